package app.colorbar;

/**
 * Stand-in for a screen configuration, made only by ComponentFactory kind 7, which nothing in the program
 * constructs; it holds what it is given and nothing more.
 */
public class ScreenConfig {
}
