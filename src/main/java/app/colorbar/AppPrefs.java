package app.colorbar;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one named SharedPreferences file: prompt flags and the chosen save format
 * and output size.
 */
public class AppPrefs {

    public final SharedPreferences prefs;

    public AppPrefs(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPreferences() {
        return prefs;
    }

    /** Stores true under key, for a prompt that has been shown once. */
    public final void setTrue(String key) {
        prefs.edit().putBoolean(key, true).commit();
    }

    public final void setPromptShown(String key) {
        setTrue(key);
    }

    /** Stores the save format and the output size under the keys the editors read them from. */
    public final void saveCollageEditorPrefs(int compressFormat, int outputSize) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("compressFormat", compressFormat);
        editor.putInt("outputSize", outputSize);
        editor.commit();
    }
}
