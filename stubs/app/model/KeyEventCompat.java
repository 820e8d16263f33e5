/*
 * Stand-in for androidx.core.view.ViewCompat's package-private unhandled-key dispatch
 * (dispatchUnhandledKeyEventBeforeCallback and the manager's view map), which has no public form.
 * Only the members AndroidUtils uses.
 */
package app.model;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

public final class KeyEventCompat {
    /**
     * Views with unhandled-key listeners. Nothing in the app registers one, so it stays empty.
     */
    public static final WeakHashMap tagMap = new WeakHashMap();

    private KeyEventCompat() {
    }

    /**
     * True when an unhandled-key listener under root took the event; with no listener registered
     * (tagMap empty) none can.
     */
    public static boolean dispatchUnhandled(View root, KeyEvent event) {
        return false;
    }
}
