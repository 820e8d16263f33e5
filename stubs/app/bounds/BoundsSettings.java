package app.bounds;

/**
 * Stand-in for the bounds settings, made only by ComponentFactory kind 21, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public class BoundsSettings {
    public Object resources;
}
