package app.colorbar;

/**
 * A save screen as its format list sees it: the activity whose save format the list sets.
 */
public interface ActivityLifecycle {
}
