package app.billing.core;

import app.bridge.BaseProActivity;

/**
 * Gets whether the pro product details are known. Then the purchase screen opens; else the
 * waiting dialog closes with the inventory failure toast. kind tells the callers apart.
 */
public final class PurchaseResultHandler implements l4.l_2 {
    public final int kind;
    public final BaseProActivity activity;

    public PurchaseResultHandler(int kind, BaseProActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj) {
        activity.dismissDialog();
        if ((Boolean) obj) {
            activity.launchProPurchase();
        } else {
            activity.showToast(2131624440, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
