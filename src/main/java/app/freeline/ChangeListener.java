package app.freeline;

/**
 * Watches a control point: the cells whose corners follow it.
 */
public interface ChangeListener {
}
