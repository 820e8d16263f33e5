/*
 * Turns a purchase-check completion into message 100 on the activity's upgrade handler, carrying
 * the billing setup result code captured at construction.
 */
package app.bridge;

import android.os.Handler;
import android.os.Message;

import app.util.Preconditions;

public final class ProVersionCallback implements l4.l_2 {

    public final BaseProActivity activity;
    public final int resultCode;

    public ProVersionCallback(BaseProActivity activity, int resultCode) {
        super();
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public final Object f(Object obj) {
        ((Boolean) obj).booleanValue();
        Handler handler = activity.mUpgradeHandler;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, 100, Integer.valueOf(resultCode)));
        } else {
            Preconditions.throwUninitialized("mUpgradeHandler");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
