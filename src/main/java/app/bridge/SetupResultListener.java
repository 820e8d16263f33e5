/*
 * When billing setup finishes, posts a DispatchRunnable with outerHashCode 0, so the activity's
 * pro-state branch runs on the upgrade handler's thread. The result code acts as that branch's
 * selector, and callback is the upgrade action.
 */
package app.bridge;

import android.os.Handler;

import app.billing.core.BillingSetupListener;

import app.util.Preconditions;

public final class SetupResultListener implements BillingSetupListener {
    public final BaseProActivity activity;
    public final l4.a_2 callback;

    public SetupResultListener(BaseProActivity activity, l4.a_2 callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onSetupFinished(int resultCode) {
        BaseProActivity bridge = activity;
        Handler handler = bridge.mUpgradeHandler;
        if (handler != null) {
            handler.post(new DispatchRunnable(bridge, resultCode, callback, 0));
        } else {
            Preconditions.throwUninitialized("mUpgradeHandler");
            throw null;
        }
    }
}
