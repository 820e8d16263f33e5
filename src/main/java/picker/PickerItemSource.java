package picker;

import java.util.ArrayList;

/**
 * Supplies the item ids of a picker's sub group.
 */
public interface PickerItemSource {
    ArrayList<Integer> getSubItemIds(int group);
}
