/*
 * Keeps one lazily created StartupInitializer, built under a lock on the holder instance so
 * concurrent first calls create only one.
 */
package app.startup;

import android.content.Context;

public final class StartupInitializerHolder {
    public static final StartupInitializerHolder INSTANCE;
    public StartupInitializer cachedInitializer = null;

    static {
        StartupInitializerHolder holder = new StartupInitializerHolder();
        INSTANCE = holder;
    }

    public static StartupInitializer getInstance(Context context) {
        Context context2 = context;
        StartupInitializerHolder instance = INSTANCE;
        synchronized (instance) {
            if (instance.cachedInitializer == null) {
                // The application context is preferred when available; otherwise the given context
                // is used.
                if (context.getApplicationContext() != null) {
                    context2 = context.getApplicationContext();
                }
                // Created only on the first call. Later calls ignore their context argument and
                // return this same instance.
                instance.cachedInitializer = new StartupInitializer(context2, false);
            }
            return instance.cachedInitializer;
        }
    }
}
