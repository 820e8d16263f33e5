package app.menu;

import android.view.MenuItem;

import ads.ui.CollageActivity;

/**
 * Told when an item of a menu is selected and when the menu changes.
 */
public interface MenuItemHandler {
    boolean onMenuItemSelected(CollageActivity menu, MenuItem item);

    void onMenuChanged(CollageActivity menu);
}
