/*
 * Completion callback whose behaviour depends on the constructor that built it. Kind 0 relays the
 * boolean to another l4.l_2 through the upgrade handler; kind 1 runs an upgrade action or reports
 * failure.
 */
package app.bridge;

import android.os.Handler;

import app.util.Preconditions;

public final class UpgradeCallback implements l4.l_2 {
    public final int kind;
    public final Object callback;
    public final BaseProActivity activity;

    /**
     * The overload is picked by the static type of the second argument, and that choice sets kind.
     */
    public UpgradeCallback(BaseProActivity bridge, l4.a_2 jobRunnableParam) {
        super();
        this.kind = 1;
        this.callback = jobRunnableParam;
        this.activity = bridge;
    }

    public UpgradeCallback(BaseProActivity bridge, l4.l_2 resultCallback) {
        super();
        this.kind = 0;
        this.activity = bridge;
        this.callback = resultCallback;
    }

    @Override
    public final Object f(Object obj) {
        switch (kind) {
            case 0: {
                l4.l_2 resultCallback = (l4.l_2) this.callback;
                boolean hasBilling = (Boolean) obj;
                Handler handler = this.activity.mUpgradeHandler;
                if (handler == null) {
                    Preconditions.throwUninitialized("mUpgradeHandler");
                    throw null;
                }
                // Posting with outerHashCode 0 makes CallbackRunnable call resultCallback.f with
                // hasBilling later, on the handler's thread.
                handler.post(new CallbackRunnable(resultCallback, hasBilling, 0));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                l4.a_2 runnableParam = (l4.a_2) this.callback;
                // A null obj throws on unboxing; true runs the action, and false closes the dialog
                // and shows a toast.
                if ((Boolean) obj) {
                    runnableParam.a();
                } else {
                    BaseProActivity bridge = this.activity;
                    bridge.dismissDialog();
                    bridge.showToast(2131624440, 1);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
