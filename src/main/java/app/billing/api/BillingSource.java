package app.billing.api;

import task.ListenableFutureTask;

/**
 * Starts a lookup and returns the task that completes with its result.
 */
public interface BillingSource {
    ListenableFutureTask getProductDetails();
}
