package app.colorbar;

/**
 * Stand-in for a screen adapter, made only by ComponentFactory kind 7, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public final class ScreenAdapter {
    public final ScreenConfig config;

    public ScreenAdapter(ScreenConfig config) {
        this.config = config;
    }
}
