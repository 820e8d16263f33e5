package app.colorbar;

/**
 * A save screen as its format dialog sees it: the activity that takes the chosen compress format.
 */
public interface ActivityResultListener {
}
