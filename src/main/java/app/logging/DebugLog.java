package app.logging;

import android.util.Log;

/**
 * Debug logging of values under a tag.
 */
public final class DebugLog {
    public static void logValue(int value, String message, String tag) {
        Log.d(tag, message + value);
    }
}
