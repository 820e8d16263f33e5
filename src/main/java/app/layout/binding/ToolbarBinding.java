package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.tiling.MathUtil;

/**
 * Views of a tool bar: the container that shows or hides it, its seek bar, the options panel
 * beside it and the flipper that pages it. The slots are untyped; each user casts them to the
 * views its layout holds.
 */
public final class ToolbarBinding {
    public final Object container;
    public final Object seekBar;
    public final Object optionsPanel;
    public final Object flipper;

    public ToolbarBinding(Object container, Object seekBar, Object optionsPanel, Object flipper) {
        this.container = container;
        this.seekBar = seekBar;
        this.optionsPanel = optionsPanel;
        this.flipper = flipper;
    }

    /**
     * Binds a seek bar row: the row itself is the container, its seek bar (id 2131231191, as in
     * the options bar's seek bar row) the seek bar. Throws NullPointerException naming the seek bar
     * when the row has none.
     */
    public static ToolbarBinding bind(View view) {
        View seekBar = MathUtil.findChildViewById(view, 2131231191);
        if (seekBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231191)));
        }
        return new ToolbarBinding((LinearLayout) view, seekBar, null, null);
    }
}
