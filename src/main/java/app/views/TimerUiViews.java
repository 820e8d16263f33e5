package app.views;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.layout.binding.RootBinding;
import app.pathstyle.PanelViews;

/**
 * The views of the shape-clip screen (ShapeClipFragment): the root, the banner container, the
 * container that holds the clip view, the action strip's binding and the start panel.
 */
public final class TimerUiViews {
    public final LinearLayout root;
    public final RelativeLayout adContainer;
    public final RelativeLayout clipContainer;
    public final RootBinding rootBinding;
    public final PanelViews startPanel;

    public TimerUiViews(LinearLayout root, RelativeLayout adContainer, RelativeLayout clipContainer,
            RootBinding rootBinding, PanelViews startPanel) {
        this.root = root;
        this.adContainer = adContainer;
        this.clipContainer = clipContainer;
        this.rootBinding = rootBinding;
        this.startPanel = startPanel;
    }
}
