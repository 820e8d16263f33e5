package app.bounds;

/**
 * Stand-in for a bounds presenter, made only by ComponentFactory kind 21, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public final class BoundsPresenter {
    public final Object resources;

    public BoundsPresenter(Object resources) {
        this.resources = resources;
    }
}
