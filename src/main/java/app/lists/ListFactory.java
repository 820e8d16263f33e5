package app.lists;

import java.util.Collections;
import java.util.List;

/**
 * Small fixed lists.
 */
public final class ListFactory {

    private ListFactory() {
    }

    /** An immutable list holding element alone. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
