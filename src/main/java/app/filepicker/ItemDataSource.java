/*
 * Gives the list's item count and the image entry at each position.
 */
package app.filepicker;

import app.colorbar.ImageEntry;

public interface ItemDataSource {
    int getItemCount();
    ImageEntry getItemData(int itemPosition);
}
