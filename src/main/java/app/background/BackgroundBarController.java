package app.background;

import app.scrapbook.ItemsHolder;
import app.scrapbook.Presenter;
import app.scrapbook.SbBaseController;
import app.scrapbook.StickerBoardView;
import app.tabs.TabBarsController;
import app.util.Preconditions;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import lazy.LazyValue;

/**
 * Drives the footer bar of a selected image sticker (item type 2): closing, the sticker's action
 * list and the ordering actions. onReset drops the collaborators; the getters then fail their
 * checkNotNull.
 */
public final class BackgroundBarController extends SbBaseController {
    public TabBarsController tabBars;
    public ItemsHolder itemsHolder;
    // Built on first read with this controller and kept from then on.
    public final LazyValue lazyBarListener;

    public BackgroundBarController(StickerBoardView sbItemsContainerView, ImgLabelBtnBarKt footerBar,
                                   TabBarsController tabBars, ItemsHolder itemsHolder) {
        super(sbItemsContainerView, footerBar);
        this.tabBars = tabBars;
        this.itemsHolder = itemsHolder;
        this.lazyBarListener = new LazyValue(() -> new BackgroundBarListener(this));
    }

    @Override
    public final TabBarsController getActionBar() {
        TabBarsController tabBars = this.tabBars;
        Preconditions.checkNotNull(tabBars);
        return tabBars;
    }

    @Override
    public final Presenter getPresenter() {
        TabBarsController tabBars = this.tabBars;
        Preconditions.checkNotNull(tabBars);
        return tabBars;
    }

    @Override
    public final ItemsHolder getItemsHolder() {
        ItemsHolder itemsHolder = this.itemsHolder;
        Preconditions.checkNotNull(itemsHolder);
        return itemsHolder;
    }

    @Override
    public final void onReset() {
        this.tabBars = null;
        this.itemsHolder = null;
    }
}
