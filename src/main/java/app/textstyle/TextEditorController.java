/*
 * Holds the collaborators a text-editing screen needs and exposes them to the base scrapbook
 * controller and to ToolbarActionListener, which reads these public fields when its buttons are
 * pressed. getPresenter and getActionBar both return tabBars, and getItemsHolder returns the
 * callback. onReset nulls every collaborator except the final lazyBarListener. After that, these
 * getters and the toolbar's checkNotNull calls throw, so the controller must not be used once
 * reset.
 */
package app.textstyle;

import checks.Preconditions;

import app.colorbar.OnValuesChangedListener;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import app.collage.ui.ComponentFactory;

import lazy.LazyValue;

import app.picker.PositionValueListener;

import app.scrapbook.SbBaseController;
import app.scrapbook.ItemsHolder;
import app.scrapbook.Presenter;
import app.scrapbook.StickerBoardView;

import app.tabs.TabBarsController;

public final class TextEditorController extends SbBaseController {
    public PositionValueListener fontSource;
    public TabBarsController tabBars;
    public TextStyleSource styleSource;
    public BarStyleProvider seekBarHost;
    public ToolIndexProvider indexProvider;
    public ItemListSource styleList;
    public TextStyleCallback callback;
    public OnValuesChangedListener resources;
    public final LazyValue lazyBarListener;

    public TextEditorController(StickerBoardView stickerBoard, ImgLabelBtnBarKt actionBar, TabBarsController tabBars,
                                TextStyleSource styleSource, BarStyleProvider seekBarHost, ToolIndexProvider indexProvider,
                                ItemListSource styleList, TextStyleCallback callback, PositionValueListener fontSource,
                                OnValuesChangedListener resources) {
        super(stickerBoard, actionBar);

        this.tabBars = tabBars;
        this.styleSource = styleSource;
        this.seekBarHost = seekBarHost;
        this.indexProvider = indexProvider;
        this.styleList = styleList;
        this.callback = callback;
        this.fontSource = fontSource;
        this.resources = resources;
        // The bar listener is built on first get by a ComponentFactory given 18 and this
        // controller.
        this.lazyBarListener = new LazyValue(new ComponentFactory(18, this));
    }

    @Override
    public final ItemsHolder getItemsHolder() {
        TextStyleCallback callback = this.callback;
        // Throws when callback is null, as it is after onReset.
        Preconditions.checkNotNull(callback);
        return callback;
    }

    @Override
    public final Presenter getPresenter() {
        TabBarsController tabBars = this.tabBars;
        Preconditions.checkNotNull(tabBars);
        return tabBars;
    }

    @Override
    public final void onReset() {
        this.tabBars = null;
        this.styleSource = null;
        this.seekBarHost = null;
        this.indexProvider = null;
        this.styleList = null;
        this.callback = null;
        this.fontSource = null;
        this.resources = null;
    }

    @Override
    public final TabBarsController getActionBar() {
        TabBarsController tabBars = this.tabBars;
        Preconditions.checkNotNull(tabBars);
        return tabBars;
    }
}
