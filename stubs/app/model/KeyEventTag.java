/*
 * Stand-in for the per-view state of androidx.core.view.ViewCompat's private
 * UnhandledKeyEventManager, as AndroidUtils.onUnhandledKeyEvent reads and writes it.
 * Only the members AndroidUtils uses.
 */
package app.model;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventTag {
    /**
     * Views that currently have unhandled-key listeners.
     */
    public static final ArrayList sViewsWithHandlers = new ArrayList();

    public WeakHashMap<View, Boolean> viewsWithHandlers;
    /**
     * The view that took each key code on its press, by key code.
     */
    public SparseArray<WeakReference<View>> capturedKeys;
    /**
     * The last event seen, so the same event is not processed twice.
     */
    public WeakReference<KeyEvent> lastEvent;
}
