package f2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Helpers of the hand-written view bindings and the bounds controller.
 */
public final class a_2 {
    private a_2() {
    }

    /** The child of rootView with the given id, or null when it has none. */
    public static View d(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** value rounded to the nearest int. */
    public static int l(float value) {
        return Math.round(value);
    }
}
