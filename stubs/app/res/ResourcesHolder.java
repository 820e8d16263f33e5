package app.res;

/**
 * Stand-in for a holder of resources, made only by ComponentFactory kind 24, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public class ResourcesHolder {
    public Object resources;
}
