package app.menu;

import androidx.core.internal.view.SupportMenuItem;

/**
 * A compat menu item, which RemoteCreatorWrapper.wrapMenuItem wraps as a framework MenuItem.
 */
public interface MenuItemWrapper extends SupportMenuItem {
}
