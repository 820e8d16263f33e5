/*
 * Holds the collage screen's collaborators for the sticker board's toolbar and hands them out. The
 * tab bars object serves as both presenter and action bar, and the collage fragment serves as item
 * holder. The toolbar click listener is built lazily from this presenter. onReset clears every
 * reference, so getters called afterwards meet null in their checks.
 */
package app.collage.ui;

import app.tabs.TabBarsWithAds;
import app.tabs.TabBarsController;

import app.colorbar.OnValuesChangedListener;

import app.collage.CollageFragmentBase;

import app.picker.PositionValueListener;

import app.scrapbook.Presenter;
import app.scrapbook.ItemsHolder;
import app.scrapbook.SbBaseController;
import app.scrapbook.StickerBoardView;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import lazy.LazyValue;

import app.util.Preconditions;

public final class CollageBarPresenter extends SbBaseController {

    public TabBarsWithAds host;
    public CollageFragmentBase primary2;
    /**
     * primary2 and secondary2 are only null-checked, by the toolbar listener, before its seek-bar
     * and colour-picker actions.
     */
    public CollageFragmentBase secondary2;
    /**
     * The toolbar listener calls this with a resource id and 0 when border width or colour is
     * tapped while the border state is 0.
     */
    public OnValuesChangedListener resources;
    public CollageFragmentBase collage;
    public PositionValueListener settings;

    public CollageBarPresenter(StickerBoardView v, ImgLabelBtnBarKt actionBar,
                               TabBarsWithAds host,
                               CollageFragmentBase primary, CollageFragmentBase secondary, PositionValueListener settings,
                               CollageFragmentBase collage, OnValuesChangedListener resources) {

        super(v, actionBar);
        this.host = host;
        this.primary2 = primary;
        this.secondary2 = secondary;
        this.settings = settings;
        this.collage = collage;
        this.resources = resources;
        // Kind 0 makes the factory build a ToolbarActionListener bound to this presenter, created
        // when the lazy value asks for it.
        final ComponentFactory factory = new ComponentFactory(0, this);
        lazyHolder = new LazyValue(factory);
    }
    public final LazyValue lazyHolder;

    @Override
    public final ItemsHolder getItemsHolder() {
        CollageFragmentBase collage = this.collage;
        Preconditions.checkNotNull(collage);
        return collage;
    }

    @Override
    public final Presenter getPresenter() {
        TabBarsWithAds host = this.host;
        Preconditions.checkNotNull(host);
        return host;
    }

    @Override
    public final void onReset() {
        this.host = null;
        this.primary2 = null;
        this.secondary2 = null;
        this.settings = null;
        this.collage = null;
        this.resources = null;
    }

    @Override
    public final TabBarsController getActionBar() {
        TabBarsWithAds host = this.host;
        Preconditions.checkNotNull(host);
        return host;
    }
}
