/*
 * A stand-in for a play-services internal (its module loader's start-up check, not served): there
 * is nothing to set up here.
 */
package app.points;

import android.content.Context;

public final class PointFactory2 {
    private PointFactory2() {
    }

    public static void checkInitialized(Context context) {
    }
}
