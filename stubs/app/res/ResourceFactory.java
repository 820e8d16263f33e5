package app.res;

/**
 * Stand-in for a resource factory, made only by ComponentFactory kind 24, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public final class ResourceFactory {
    public final Object resources;

    public ResourceFactory(Object resources) {
        this.resources = resources;
    }
}
