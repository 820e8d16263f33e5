/*
 * Adds a selection-clearing hook to an items holder for the label bar.
 */
package widget.labelbar.actions;

import app.scrapbook.ItemsHolder;

public interface BarActionsCallback extends ItemsHolder {
    void clearSelection();
}
