package app.pathstyle;

/**
 * Stand-in for a click listener of the path style panel, made only by ComponentFactory kind 17, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public final class PanelClickListener {
    public final PanelViews views;

    public PanelClickListener(PanelViews views) {
        this.views = views;
    }
}
