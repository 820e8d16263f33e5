package app.actionbar;

/**
 * Stand-in for the datatransport scheduler provider; only the members the app calls.
 */
public interface ActionBarHolder {
    Object get();
}
