package D;

import java.util.WeakHashMap;

/**
 * View helpers shared by the list adapters: the map kept per view (a view is dropped from it once
 * nothing else holds it).
 */
public final class P_2 {
    /** Per-view entries, weakly keyed by the view. */
    public static final WeakHashMap a = new WeakHashMap();

    private P_2() {
    }
}
