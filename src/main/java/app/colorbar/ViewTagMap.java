/*
 * Keeps tags for views in a HashMap keyed by the View itself, leaving the view's own tag
 * untouched. Entries hold strong references until clearTags. getTag returns null for unknown views
 * or an empty map.
 */
package app.colorbar;

import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTagMap {
    public final HashMap viewTags = new HashMap<>();

    public final void clearTags() {
        this.viewTags.clear();
    }

    public final Object getTag(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (viewTags.size() > 0) {
            return viewTags.get(view);
        }
        return null;
    }

    /**
     * Setting a tag again for the same view replaces the old tag. Unlike getTag, this method does
     * not check the view for null.
     */
    public final void setTag(View view, Object obj) {
        viewTags.put(view, obj);
    }
}
