/*
 * Preferences subclass whose only addition is a volatile shared-instance field visible across
 * threads.
 */
package app.settings;

import android.content.Context;

import app.colorbar.AppPrefs;

public final class SettingsDbHelper extends AppPrefs {
    public SettingsDbHelper(Context context, String name) {
        super(context, name);
    }

    public static volatile SettingsDbHelper sInstance;
}
