package app.actionbar;

/**
 * Stand-in for the datatransport scheduler interface; only the members the app calls.
 */
public interface ActionBarConfig {
}
