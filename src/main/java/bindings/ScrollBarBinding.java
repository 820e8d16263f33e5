package bindings;

import android.view.View;

/**
 * Binding of a horizontally scrolling bar of the photo editor's main layout (the tabs styles bar
 * and the line point position bar).
 */
public final class ScrollBarBinding {
    public final View rootView;

    public ScrollBarBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ScrollBarBinding bindTabsBar(View view) {
        return new ScrollBarBinding(view);
    }

    public static ScrollBarBinding bindPositionBar(View view) {
        return new ScrollBarBinding(view);
    }
}
