/*
 * Keeps a single AppPrefs subclass instance in a volatile field and creates it under a class-wide
 * lock.
 */
package app.tabs;

import android.content.Context;

import app.colorbar.AppPrefs;

public final class AdsHelper extends AppPrefs {
    public static volatile AdsHelper instance;

    public AdsHelper(Context context, String packageName) {
        super(context, packageName);
    }

    /** The one instance, over the "PhotoFanciePrefs" file; created on the first call. */
    public static AdsHelper getInstance(Context context) {
        // The check is repeated inside the lock, so two threads racing past the first check still
        // create only one instance; only the first caller's context is used.
        if (instance == null) {
            synchronized (AdsHelper.class) {
                if (instance == null) {
                    instance = new AdsHelper(context, "PhotoFanciePrefs");
                }
            }
        }
        return instance;
    }
}
