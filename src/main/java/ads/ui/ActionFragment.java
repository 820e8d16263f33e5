package ads.ui;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

import app.menu.MenuItemWrapper;

/**
 * A compat menu item seen as a framework MenuItem.
 */
public final class ActionFragment extends MenuItemWrapperICS {
    public ActionFragment(Context context, MenuItemWrapper item) {
        super(context, item);
    }
}
