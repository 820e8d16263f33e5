package app.typeface;

import android.os.Build;

/**
 * Stand-in for the androidx paint compat helper; only the members the app calls.
 */
public final class PaintCompat {
    public static final int level = Build.VERSION.SDK_INT;
}
