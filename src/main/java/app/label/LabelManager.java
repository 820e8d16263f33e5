package app.label;

import java.util.ArrayList;

/**
 * Supplies the pager bar of the overlay items: the preset groups, their labels, and the item ids
 * of one group.
 */
public interface LabelManager {
    /** The preset group ids, shown as the pager's tabs; the first one is used when no item is selected. */
    ArrayList getPresets();

    /** The labels of the preset groups, in the order of getPresets. */
    ArrayList getLabels();

    /** The item ids of the preset group id. */
    ArrayList getIds(int id);

    /**
     * The overlay ids of preset group 0 to 4. The ids are not in numeric order; the order listed here
     * is the order returned. An unknown group gives an empty list.
     */
    static ArrayList<Integer> overlayIds(int group) {
        int[][] groups = {{101, 100, 102, 103, 106, 107, 108, 109}, {104, 105, 110, 112, 114, 115},
                {116, 117, 118, 119, 120, 122, 121, 123}, {125, 126, 139, 140},
                {132, 131, 134, 133, 135, 136, 137, 138, 127, 128, 129, 130}};
        ArrayList<Integer> ids = new ArrayList<>();
        if (group >= 0 && group < groups.length) {
            for (int id : groups[group]) ids.add(id);
        }
        return ids;
    }
}
