package footer;

import java.util.ArrayList;

/**
 * Supplies the preset ids that the footer items offer.
 */
public interface FooterItemsListener {
    ArrayList<Integer> getPresetIds();
}
