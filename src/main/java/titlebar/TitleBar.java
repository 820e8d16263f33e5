package titlebar;

import android.view.View;

/**
 * The title bar of an editor screen. It shows either the default title (defaultView, the screen's
 * own title row) or the action title (actionView), whose label titleView sets to a selected item's
 * or cell's title; headerBar is the other label an editor sets.
 */
public final class TitleBar {
    public final Object titleView;
    public final Object headerBar;
    public Object delegate;
    public final View defaultView;
    public final View actionView;

    public TitleBar(Object titleView, View defaultView, Object headerBar, View actionView) {
        this.titleView = titleView;
        this.defaultView = defaultView;
        this.headerBar = headerBar;
        this.actionView = actionView;
        this.delegate = titleView;
    }

    public final void showDefaultTitle() {
        actionView.setVisibility(View.GONE);
        defaultView.setVisibility(View.VISIBLE);
    }

    public final void showActionTitle() {
        defaultView.setVisibility(View.GONE);
        actionView.setVisibility(View.VISIBLE);
    }

    /** True while the action title (the second page) is shown. */
    public final boolean isSecondPageShown() {
        return actionView.getVisibility() == View.VISIBLE;
    }
}
