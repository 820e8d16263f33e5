package ads.ui;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu a MenuItemHandler hears from.
 */
public class CollageActivity extends MenuBuilder {
    public CollageActivity(Context context) {
        super(context);
    }
}
