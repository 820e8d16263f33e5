/*
 * A stand-in for an ad SDK internal (its error log, not served): logError writes to the Android
 * log.
 */
package h1;

import android.util.Log;

public final class FillMode {
    private FillMode() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
