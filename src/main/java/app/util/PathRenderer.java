package app.util;

import android.util.Log;

/** Debug log lines made of labels and values. */
public final class PathRenderer {

    private PathRenderer() {
    }

    /** Logs label followed by value under tag. */
    public static void logValue(Object value, String label, String tag) {
        Log.d(tag, label + value);
    }

    /** Logs the two labelled values on one line under tag. */
    public static void logPair(String firstLabel, Object first, String secondLabel, Object second, String tag) {
        Log.d(tag, firstLabel + first + secondLabel + second);
    }
}
