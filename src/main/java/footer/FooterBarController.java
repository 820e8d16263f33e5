package footer;

import android.view.View;

import java.util.ArrayList;

/**
 * Holds the sub footer bar of the editing screen and the adapter of its items; made once by
 * SiaFragment.obtainFooterBarController.
 */
public final class FooterBarController {
    public View itemsContainer;
    public View footerBar;
    public Object barsContainer;
    public FooterItemsListener itemsListener;
    public FooterItemsSource itemsSource;
    public Object host;
    public final ItemsAdapter itemsAdapter = new ItemsAdapter();

    public FooterBarController(View itemsContainer, View footerBar, Object barsContainer,
            FooterItemsListener itemsListener, FooterItemsSource itemsSource, Object host) {
        this.itemsContainer = itemsContainer;
        this.footerBar = footerBar;
        this.barsContainer = barsContainer;
        this.itemsListener = itemsListener;
        this.itemsSource = itemsSource;
        this.host = host;
    }

    /** Drops the views and listeners when the fragment's view goes. */
    public void release() {
        itemsContainer = null;
        footerBar = null;
        barsContainer = null;
        itemsListener = null;
        itemsSource = null;
        host = null;
    }

    /** The item ids shown on the sub footer bar and the one selected. */
    public static final class ItemsAdapter {
        public ArrayList<Integer> itemIds = new ArrayList<>();
        public int selectedIndex = -1;

        public int getSelectedIndex() {
            return selectedIndex;
        }
    }
}
