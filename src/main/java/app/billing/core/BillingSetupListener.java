package app.billing.core;

/**
 * Told once the billing setup has finished: 0 on success, 2 when billing is unavailable.
 */
public interface BillingSetupListener {
    void onSetupFinished(int resultCode);
}
