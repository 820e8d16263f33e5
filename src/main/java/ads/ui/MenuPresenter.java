/*
 * Contract for presenting a MenuBuilder: setup, view refresh, action-item flagging, item
 * selection, sub-menu open and close, and menu close.
 */
package ads.ui;

import android.content.Context;

public interface MenuPresenter {

    boolean flagActionItems();

    void initForMenu(Context context, MenuBuilder menuBuilder);

    boolean onCloseSubMenu(MenuItemImpl menuItemImpl);

    void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll);

    boolean onMenuItemSelected(MenuItemImpl menuItemImpl);

    boolean onOpenSubMenu(SubMenuBuilder subMenuBuilder);

    void setCallback(MenuCallback callback);

    void updateMenuView();
}
