package app.model;

import java.util.WeakHashMap;

/**
 * Stand-in for the static state of androidx ViewCompat that the app's inlined view helpers read:
 * its map of views to their attached helpers (one map, read under two names); only the members
 * the app calls.
 */
public final class ContentInserter {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap weakMap = viewMap;

    private ContentInserter() {
    }
}
