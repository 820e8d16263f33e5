package app.model;

/**
 * Stand-in for a failure listener of a task; only the members the app calls.
 */
public interface CanvasItemListener {
    void onFailure(Exception exception);
}
