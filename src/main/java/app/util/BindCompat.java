package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** Service binding through the calls of newer platform versions. */
public final class BindCompat {

    private BindCompat() {
    }

    /** Binds with the callbacks run on executor (API 29 and later). */
    public static boolean bindWithExecutor(Context context, Intent intent, int flags, Executor executor,
            ServiceConnection connection) {
        return context.bindService(intent, flags, executor, connection);
    }
}
