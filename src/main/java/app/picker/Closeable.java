package app.picker;

/**
 * Something holding shared state that its user hands back when done.
 */
public interface Closeable {
    void release();
}
