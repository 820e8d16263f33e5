/*
 * Stand-in for androidx.core.view.ViewCompat's package-private unhandled-key dispatch
 * (dispatchUnhandledKeyEventBeforeCallback), which has no public form.
 * Only the members AndroidUtils uses.
 */
package app.model;

import android.view.KeyEvent;
import android.view.View;

public final class KeyEventCompat {
    private KeyEventCompat() {
    }

    /**
     * True when an unhandled-key listener under root took the event; nothing in the app registers
     * one, so none can.
     */
    public static boolean dispatchUnhandled(View root, KeyEvent event) {
        return false;
    }
}
