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
}
