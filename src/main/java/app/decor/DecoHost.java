package app.decor;

/**
 * The view that holds the decoration a picker reads.
 */
public interface DecoHost {
}
