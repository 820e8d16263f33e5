package compat;

import android.view.Window;

/**
 * The newer-API forms of AppUtils.hideSystemUi: the window's content is laid out behind the
 * status and navigation bars, as the older flags LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION and
 * LAYOUT_FULLSCREEN do; each screen then pads its root by the bar insets.
 */
public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    public static void applyApi35(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void applyApi30(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
