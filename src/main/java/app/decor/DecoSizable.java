package app.decor;

/**
 * The view that takes the decoration a picker builds.
 */
public interface DecoSizable {
}
