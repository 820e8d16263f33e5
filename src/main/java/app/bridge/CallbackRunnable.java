/*
 * Defers a boolean result to run later. With outerHashCode 0 it passes success to an l4.l_2
 * callback; with any other value it treats callback as a ProVerManager and starts a
 * latest-purchase query, giving success to a UiUpdateTask.
 */
package app.bridge;

import app.clip.store.ProVerManager;
import app.billing.core.PurchaseQueryType;
import app.billing.core.UiUpdateTask;

public final class CallbackRunnable implements Runnable {
    public final Object callback;
    public final boolean success;
    public final int outerHashCode;

    public CallbackRunnable(Object callback, boolean success, int outerHashCode) {
        this.outerHashCode = outerHashCode;
        this.callback = callback;
        this.success = success;
    }

    @Override
    public final void run() {
        // Only zero versus nonzero matters here, and the cast in each branch throws if callback
        // has the other type.
        switch (outerHashCode == 0 ? 0 : 1) {
            default: {
                ProVerManager bridge2 = (ProVerManager) callback;
                UiUpdateTask bridge = new UiUpdateTask(bridge2, success);
                bridge2.runPurchaseQuery(PurchaseQueryType.LATEST_ONE, bridge);
                break;
            }
            case 0: {
                ((l4.l_2) callback).f(success);
            }
        }
    }

}
