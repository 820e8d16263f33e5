/*
 * Wraps package queries on the stored context's PackageManager: application info, label, package
 * info and an instant-app check for the calling process. StartupInitializerHolder supplies one
 * shared instance.
 */
package app.startup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class StartupInitializer {
    public Context appContext;

    public StartupInitializer(Context context, boolean create) {
        this.appContext = context;
    }

    public ApplicationInfo getApplicationInfo2(String p0, int p1) throws PackageManager.NameNotFoundException {
        return this.appContext.getPackageManager().getApplicationInfo(p0, p1);
    }

    public CharSequence getApplicationLabel2(String p0) throws PackageManager.NameNotFoundException {
        // Looks up the label through getApplicationInfo with flags 0. An unknown package throws
        // NameNotFoundException.
        return this.appContext.getPackageManager().getApplicationLabel(this.appContext.getPackageManager().getApplicationInfo(p0, 0));
    }

    /**
     * sneakyThrow rethrows a failure unchanged, so callers can receive a checked
     * NameNotFoundException even though no throws clause declares it.
     */
    public PackageInfo getPackageInfo2(String p0, int p1) {
        try {
            return this.appContext.getPackageManager().getPackageInfo(p0, p1);
        } catch (Throwable err) {
            throw sneakyThrow(err);
        }
    }

    /**
     * A call from this app's own uid is checked through AndroidUtils.isInstantApp2. Otherwise the
     * calling uid is resolved to a package name, and the result is false when no name is found.
     */
    public boolean isCallingInstantApp() {
        Context context = this.appContext;
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AndroidUtils.isInstantApp2(context);
        } else {
            String name = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            return name != null ? context.getPackageManager().isInstantApp(name) : false;
        }
    }

    public StartupInitializer() {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
