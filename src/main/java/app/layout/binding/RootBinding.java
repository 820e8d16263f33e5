/*
 * Wraps a layout's root LinearLayout, with no children bound.
 */
package app.layout.binding;

import android.widget.LinearLayout;

public final class RootBinding {
    public final LinearLayout rootLayout;

    public RootBinding(LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }
}
