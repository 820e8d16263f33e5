package app.lists;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds mutable lists.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** A new ArrayList holding the elements in order. */
    public static ArrayList toArrayList(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
