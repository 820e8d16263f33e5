package app.textstyle;

import java.util.ArrayList;

/**
 * Supplies a list of items.
 */
public interface ItemListSource
{
    /**
     * Gets the items.
     *
     * @return The items
     */
    ArrayList getItems();
}
