/*
 * Message handler tied to a SiaFragment that passes each message on to Handler.handleMessage only
 * while the fragment's activity is null or not finishing. The one-argument constructor binds to
 * the main looper and sets mode 1. The other constructor uses the given looper and sets mode 0.
 * Both modes filter messages the same way.
 */
package app.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.checks.Preconditions;

public final class ActivityHandler extends Handler {
    public final int mode;
    public final SiaFragment activityRef;

    public ActivityHandler(SiaFragment activityRef) {
        super(Looper.getMainLooper());
        mode = 1;
        this.activityRef = activityRef;
    }

    public ActivityHandler(SiaFragment activityRef, Looper looper) {
        super(looper);
        mode = 0;
        this.activityRef = activityRef;
    }

    // Messages are handled only while the activity is not finishing
    @Override
    public final void handleMessage(Message msg) {
        Preconditions.checkNotNullParameter(msg, "msg");
        switch(mode) {
            case 0:
                Activity activity = activityRef.getActivity();
                // A null activity does not block the message; only a finishing one drops it.
                if (activity == null || !activity.isFinishing()) {
                    super.handleMessage(msg);
                }
                break;
            default:
                activity = activityRef.getActivity();
                if (activity == null || !activity.isFinishing()) {
                    super.handleMessage(msg);
                }
        }

    }
}
