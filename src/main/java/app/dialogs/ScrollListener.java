package app.dialogs;

/**
 * Told by an {@link ImageLoader} when a thumbnail could not be decoded for lack of memory.
 */
public interface ScrollListener {

    void finishHost(OutOfMemoryError error);
}
