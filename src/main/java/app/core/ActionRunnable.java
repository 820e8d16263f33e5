package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import app.core2.ComponentHolder;

/**
 * kind picks the job: 4 clears an app set ID left unused for too long, 5 runs the wrapped task at
 * background thread priority.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                ComponentHolder holder = (ComponentHolder) target;
                Context context = (Context) holder.owner;
                SharedPreferences preferences = ComponentHolder.getAppSetPreferences(context);
                long lastUsed = preferences.getLong("app_set_id_last_used_time", -1L);
                // An ID not used for 13 months (about 390 days) is dropped.
                if (lastUsed != -1L && System.currentTimeMillis() > lastUsed + 33696000000L) {
                    preferences.edit().remove("app_set_id").remove("app_set_id_last_used_time").commit();
                }
                return;
            }
            default: {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) target).run();
                return;
            }
        }
    }
}
