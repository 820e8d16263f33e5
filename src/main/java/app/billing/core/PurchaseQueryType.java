package app.billing.core;

/**
 * Which owned purchase a purchase query keeps: LATEST_ONE keeps the most recent pro purchase.
 */
public enum PurchaseQueryType {
    LATEST_ONE
}
