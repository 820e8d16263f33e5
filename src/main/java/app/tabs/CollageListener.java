package app.tabs;

/**
 * The collage screen as the listener of its main fragment.
 */
public interface CollageListener {
}
