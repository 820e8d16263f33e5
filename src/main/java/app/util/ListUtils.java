package app.util;

import java.util.List;

/** List helpers. */
public final class ListUtils {

    private ListUtils() {
    }

    /** Appends the four values to the list in the order given. */
    public static void addFour(Integer first, List<Integer> list, Integer second, Integer third, Integer fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }
}
