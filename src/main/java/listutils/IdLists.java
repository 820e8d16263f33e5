package listutils;

import java.util.ArrayList;

/**
 * Appends the item ids of a group to a list.
 */
public final class IdLists {
    private IdLists() {
    }

    public static void addIds(int group, ArrayList<Integer> ids) {
    }
}
