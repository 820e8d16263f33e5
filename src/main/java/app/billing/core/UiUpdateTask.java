package app.billing.core;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;

import app.clip.store.ProVerManager;

/**
 * Gets the result of the purchase query that follows a purchase update. A new purchase is
 * acknowledged to the store, then the screen waiting on the manager is told whether pro is owned.
 */
public final class UiUpdateTask implements l4.l_2 {
    public final ProVerManager manager;
    public final boolean success;

    public UiUpdateTask(ProVerManager manager, boolean success) {
        this.manager = manager;
        this.success = success;
    }

    @Override
    public final Object f(Object obj) {
        Purchase purchase;
        l4.l_2 listener;
        synchronized (ProVerManager.class) {
            purchase = manager.proPurchase;
            listener = manager.purchaseListener;
        }
        if (success && (Boolean) obj && !purchase.isAcknowledged() && manager.billingClient != null) {
            manager.billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    billingResult -> { });
        }
        if (listener != null) {
            listener.f(obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
