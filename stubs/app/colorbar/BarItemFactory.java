package app.colorbar;

/**
 * Stand-in for the source of a clip editor state, made only by ComponentFactory kind 1, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public class BarItemFactory {
}
