package helpers;

import android.util.Log;

/**
 * Debug logging of two labelled values under a tag, and the line arithmetic of the free-line
 * drag limits, and the flag that the file manager's exit dialog sets.
 */
public final class Utils {
    public static void log(String label1, Object value1, String label2, Object value2, String tag) {
        Log.d(tag, label1 + value1 + label2 + value2);
    }

    /**
     * (offset - base) * slope + intercept: the numerator where a line of the given slope, shifted
     * by offset from base, meets another line.
     */
    public static float lineOffset(float offset, float base, float slope, float intercept) {
        return (offset - base) * slope + intercept;
    }

    /** Set when the user confirms leaving the file manager (ExitDialogFragment). */
    private static boolean shouldTryAgain;

    public static void setShouldTryAgain(boolean value) {
        shouldTryAgain = value;
    }
}
