/*
 * Single-method callback that receives a StyleList when an item is selected.
 */
package icons;

import style.StyleList;

public interface ItemCallback {
    void onSelected(StyleList styleList);
}
