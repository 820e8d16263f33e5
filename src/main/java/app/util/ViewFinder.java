package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Looks up the views a hand-written binding holds. */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The descendant of rootView with the given id, or null when there is none. */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
