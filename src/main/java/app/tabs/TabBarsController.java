/*
 * Owns a screen's bar views and hands out the panel controllers built on them. The constructor
 * gathers three groups from a TabBinding: the root binding's two horizontal lists, image view and
 * extra view go into a FontViewBinding, the options binding into a ComponentHolder, and the header
 * binding into PanelViews. Each getter builds its controller over one of these on the first call,
 * stores it in a field and returns the stored object while that field stays set. hideBars hides
 * each visible bar view and releases the banner controller, several other methods simply call it,
 * and isAnyBarVisible reports whether any bar still shows.
 */
package app.tabs;

import calc.CalculatorState;

import app.core.Dispatcher;

import data.labelkey.FreeClipBinding;

import app.icon2.IconDrawable3;
import app.icon2.MultiShapeDrawable;

import app.colorbar.DefaultValueFactory;
import app.colorbar.OptionsPanel;
import app.colorbar.SeekBarListener;
import app.colorbar.SwatchListView;

import app.pathstyle.PanelViews;

import app.bridge.MultiTypeBridge;
import app.fonts.FontManager;
import app.core2.ComponentHolder;
import app.decor.MultiModePicker;
import app.fenrotor.TabStyleController;
import app.fenrotor.TypedStyleFactory;
import app.scrapbook.ScrapbookHost;
import app.collage.ui.ComponentFactory;
import app.picker.PagerController;

import binding.FontViewBinding;

import items.CollageItemBinding;

import actionbar.ActionBarHolder;

import banner.BannerController;
import banner.BannerHolder;

import app.seekbar.SeekBarPanel;

import lazy.LazyValue;

import app.checks.Preconditions;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TabBarsController implements ScrapbookHost {
    /**
     * Built once from the options binding; it is the source for the options-side controllers and
     * is read by hideBars and isAnyBarVisible.
     */
    public final ComponentHolder optionsActionsBar;
    /**
     * Filled by getTabModel; hideBars releases a banner only once this exists.
     */
    public BannerHolder tabModel;
    /**
     * The getters fill fields like this one, not always of the matching name: getTabBadgeBar fills
     * tabRecycler and getTabTitleBar fills tabIconBar.
     */
    public SwatchListView tabRecycler;
    public Dispatcher tabDividerBar;
    public FreeClipBinding tabStateBar;
    public MultiModePicker tabHeaderBar;
    /**
     * The root binding's views, built in the constructor; most style getters wrap this container.
     */
    public final FontViewBinding tabStyleBarsContainer;
    /**
     * Filled by getOptionsActionsBar, not by the final field of that name.
     */
    public FontViewBinding optionsCache;
    public PagerController tabStyleBarsContainer2;
    public TypedStyleFactory tabLabelBar;
    public TabStyleController tabSwipeBar;
    public FontManager tabStyleBar;
    public CalculatorState actionsBar;
    public MultiTypeBridge tabPresenter;
    /**
     * Passed to most controllers built below; it is stored without a null check.
     */
    public final Resources resources;
    public TabStyleController tabBadgeBar;
    public TypedStyleFactory tabTitleBar;
    public TypedStyleFactory tabIconBar;
    public TabStyleController tabCountBar;
    public ComponentHolder optionsBar;
    public CollageItemBinding tabPagerBar;
    public holders.ActionBarHolder actionBarBinding;
    public OptionsPanel optionsBinding;
    public OptionsPanel tabMenuBar;
    /**
     * Header views; hideBars hides its barRoot and isAnyBarVisible checks it.
     */
    public final PanelViews tabBindingHolder;
    public SeekBarPanel seekBarPanel;

    public TabBarsController(TabBinding bindings, Resources resources) {
        super();
        // Fails on a null TabBinding before any view is touched.
        Preconditions.checkNotNullParameter(bindings, "bindingsContainer");
        this.resources = resources;
        ActionBarHolder rootBinding = bindings.getRootBinding();
        Preconditions.checkNotNullParameter(rootBinding, "binding");
        FontViewBinding container = new FontViewBinding();
        // The root view must be a LinearLayout, because hideBars and isAnyBarVisible cast it back
        // to LinearLayout.
        View rootView = (LinearLayout) rootBinding.rootView;
        container.rootView = rootView;
        DefaultValueFactory factory = new DefaultValueFactory(12);
        container.lazyValue = new LazyValue(factory);
        rootView.getResources();
        RecyclerView primaryList = (RecyclerView) rootBinding.primaryList;
        container.primaryList = primaryList;
        // Each list gets its own layout manager, a row across the screen. setHasFixedSize tells RecyclerView that item
        // changes do not resize the list.
        primaryList.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false));
        primaryList.setHasFixedSize(true);
        RecyclerView secondaryList = (RecyclerView) rootBinding.secondaryList;
        container.secondaryList = secondaryList;
        secondaryList.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false));
        secondaryList.setHasFixedSize(true);
        IconDrawable3 drawable = new MultiShapeDrawable(4, (byte) 0);
        drawable.scale = 0.8F;
        ImageView imageView = (ImageView) rootBinding.imageView;
        container.imageView = imageView;
        imageView.setImageDrawable(drawable);
        container.extraView = (View) rootBinding.extraView;
        this.tabStyleBarsContainer = container;
        // The options holder's owner must be an OptionsPanel, since hideBars casts it to that
        // type.
        this.optionsActionsBar = new ComponentHolder(bindings.getOptionsBinding());
        this.tabBindingHolder = new PanelViews(bindings.getHeaderBinding());
    }

    @Override
    public void hideBars() {
        // Each view is changed only when its visibility is 0, which is View.VISIBLE; a view
        // already INVISIBLE or GONE is left as it is.
        LinearLayout barRoot = (LinearLayout) this.tabBindingHolder.barRoot;
        int vis1 = barRoot.getVisibility();
        if (vis1 == 0) {
            barRoot.setVisibility(View.GONE);
        }
        LinearLayout root = (LinearLayout) this.tabStyleBarsContainer.rootView;
        int vis2 = root.getVisibility();
        if (vis2 == 0) {
            root.setVisibility(View.GONE);
        }
        // The banner is released only after getTabModel has built tabModel, and its holder's value
        // is cast to BannerController.
        if (this.tabModel != null) {
            BannerHolder model = this.tabModel;
            Preconditions.checkNotNull(model);
            Object c = model.holder.get();
            ((BannerController) c).release();
        }
        // The style list and actions row become INVISIBLE and keep their layout space, while the
        // resources layout becomes GONE and gives its space up.
        OptionsPanel presenter = (OptionsPanel) this.optionsActionsBar.owner;
        RecyclerView barStyleManager = (RecyclerView) presenter.barStyleManager;
        RelativeLayout context = (RelativeLayout) presenter.resources;
        RelativeLayout barActions = (RelativeLayout) presenter.barActions;
        int visBar = barStyleManager.getVisibility();
        if (visBar == 0) {
            RecyclerView bar = (RecyclerView) presenter.barStyleManager;
            bar.setVisibility(View.INVISIBLE);
        }
        int visActions = barActions.getVisibility();
        if (visActions == 0) {
            barActions.setVisibility(View.INVISIBLE);
        }
        int visContext = context.getVisibility();
        if (visContext == 0) {
            context.setVisibility(View.GONE);
        }
    }

    /**
     * Closes every bar: the collage screen's name for hideBars, before another bar opens.
     */
    public final void hideAll() {
        hideBars();
    }

    /**
     * Same effect as hideBars, so an overriding hideBars in a subclass runs here too.
     */
    public final void reset() {
        hideBars();
    }

    /** The scrapbook controllers' name for hideBars. */
    public final void dismiss() {
        hideBars();
    }

    @Override
    public final void hidePanel() {
        hideBars();
    }

    /**
     * hideBars also releases the banner, the one thing the bars hold.
     */
    @Override
    public final void release() {
        hideBars();
    }

    /**
     * Built over the options holder and resources rather than the root views, and stored in
     * optionsCache for later calls.
     */
    public final FontViewBinding getOptionsActionsBar() {
        FontViewBinding result = this.optionsCache;
        if (result == null) {
            ComponentHolder src = this.optionsActionsBar;
            Preconditions.checkNotNullParameter(src, "optionsActionsBar");
            FontViewBinding fv = new FontViewBinding();
            // The FontViewBinding slots hold a Resources and the ComponentHolder here, unlike the
            // views the constructor puts in them.
            fv.rootView = this.resources;
            fv.primaryList = src;
            ComponentFactory factory = new ComponentFactory(28, fv);
            LazyValue holder = new LazyValue(factory);
            fv.lazyValue = holder;
            result = fv;
        }
        this.optionsCache = result;
        return result;
    }

    /**
     * PagerController over the root container, stored in tabStyleBarsContainer2.
     */
    public final PagerController getTabStyleBarsNode() {
        PagerController result = this.tabStyleBarsContainer2;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new PagerController(container, this.resources);
        }
        this.tabStyleBarsContainer2 = result;
        return result;
    }

    /**
     * Kind 2 TypedStyleFactory stored in tabIconBar; getTabLabelBar and getTabHeaderBar keep kinds
     * 0 and 1 in other fields, so the three never share one object.
     */
    public final TypedStyleFactory getTabTitleBar() {
        TypedStyleFactory result = this.tabIconBar;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new TypedStyleFactory(container, this.resources, 2);
        }
        this.tabIconBar = result;
        return result;
    }

    /**
     * Kind 2 TabStyleController stored in tabBadgeBar; getTabCountBar and getTabDividerBar hold
     * kinds 0 and 1.
     */
    public final TabStyleController getTabIconBar() {
        TabStyleController result = this.tabBadgeBar;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new TabStyleController(container, this.resources, 2);
        }
        this.tabBadgeBar = result;
        return result;
    }

    /**
     * CalculatorState over the options holder, stored in actionsBar.
     */
    public final CalculatorState getActionsBar() {
        CalculatorState result = this.actionsBar;
        if (result == null) {
            ComponentHolder src = this.optionsActionsBar;
            Preconditions.checkNotNullParameter(src, "optionsActionsBar");
            result = new CalculatorState(src);
        }
        this.actionsBar = result;
        return result;
    }

    /**
     * MultiModePicker with 1 over the root container, stored in tabHeaderBar.
     */
    public final MultiModePicker getTabSwipeBar() {
        MultiModePicker result = this.tabHeaderBar;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new MultiModePicker(container, this.resources, 1);
        }
        this.tabHeaderBar = result;
        return result;
    }

    /**
     * Cached in seekBarPanel: the seek bar of the options holder.
     */
    public final SeekBarPanel getSeekBarPanel() {
        SeekBarPanel result = this.seekBarPanel;
        if (result == null) {
            ComponentHolder src = this.optionsActionsBar;
            Preconditions.checkNotNullParameter(src, "optionsActionsBar");
            result = new SeekBarPanel(src);
        }
        this.seekBarPanel = result;
        return result;
    }

    /**
     * MultiTypeBridge with 10 over the options holder, stored in tabPresenter.
     */
    public final MultiTypeBridge getTabMenuBar() {
        MultiTypeBridge result = this.tabPresenter;
        if (result == null) {
            ComponentHolder src = this.optionsActionsBar;
            Preconditions.checkNotNullParameter(src, "optionsActionsBar");
            result = new MultiTypeBridge(10, src);
        }
        this.tabPresenter = result;
        return result;
    }

    /**
     * Returns true at the first bar found showing, checked in this order: root container, options
     * list, options main view, header bar root. Only VISIBLE counts, so the INVISIBLE views
     * hideBars leaves behind count as hidden.
     */
    public boolean isAnyBarVisible() {
        int visStyleBars = ((LinearLayout) this.tabStyleBarsContainer.rootView).getVisibility();
        if (visStyleBars == 0) {
            return true;
        }
        boolean listVisible = this.optionsActionsBar.isListVisible();
        if (listVisible) return true;
        boolean mainVisible = this.optionsActionsBar.isMainVisible();
        if (mainVisible) return true;
        int visBarRoot = ((LinearLayout) this.tabBindingHolder.barRoot).getVisibility();
        if (visBarRoot == 0) return true;
        return false;
    }

    /**
     * FontManager over the root container, stored in tabStyleBar.
     */
    public final FontManager getTabStateBar() {
        FontManager result = this.tabStyleBar;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new FontManager(container, this.resources);
        }
        this.tabStyleBar = result;
        return result;
    }

    /**
     * Stored in the field of the same name, tabPagerBar.
     */
    public final CollageItemBinding getTabPagerBar() {
        CollageItemBinding result = this.tabPagerBar;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new CollageItemBinding(container, this.resources);
        }
        this.tabPagerBar = result;
        return result;
    }

    /**
     * SwatchListView over the root container, stored in tabRecycler.
     */
    public final SwatchListView getTabBadgeBar() {
        SwatchListView result = this.tabRecycler;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new SwatchListView(container, this.resources);
        }
        this.tabRecycler = result;
        return result;
    }

    /**
     * Rejects null first, then hands the listener to the options holder.
     */
    public final void setTabListener(SeekBarListener listener) {
        Preconditions.checkNotNullParameter(listener, "listener");
        this.optionsActionsBar.setSeekListener(listener);
    }

    public final TypedStyleFactory getTabLabelBar() {
        TypedStyleFactory result = this.tabTitleBar;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new TypedStyleFactory(container, this.resources, 0);
        }
        this.tabTitleBar = result;
        return result;
    }

    /**
     * Kind 0 controller, stored in tabCountBar.
     */
    public final TabStyleController getTabCountBar() {
        TabStyleController result = this.tabCountBar;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new TabStyleController(container, this.resources, 0);
        }
        this.tabCountBar = result;
        return result;
    }

    /**
     * Passes all three values unchanged to the options holder's showSeekBar; this controller keeps
     * no record of them.
     */
    public final void applyTabStyle(int style, int index, int extra) {
        this.optionsActionsBar.showSeekBar(style, index, extra);
    }

    /**
     * Kind 1 controller, stored in tabSwipeBar, not in tabDividerBar.
     */
    public final TabStyleController getTabDividerBar() {
        TabStyleController result = this.tabSwipeBar;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new TabStyleController(container, this.resources, 1);
        }
        this.tabSwipeBar = result;
        return result;
    }

    /**
     * FreeClipBinding over the options holder and resources, stored in tabStateBar.
     */
    public final FreeClipBinding getOptionsBar() {
        FreeClipBinding result = this.tabStateBar;
        if (result == null) {
            ComponentHolder src = this.optionsActionsBar;
            Preconditions.checkNotNullParameter(src, "optionsActionsBar");
            result = new FreeClipBinding(src, this.resources);
        }
        this.tabStateBar = result;
        return result;
    }

    /**
     * Kind 1 factory, stored in tabLabelBar.
     */
    public final TypedStyleFactory getTabHeaderBar() {
        TypedStyleFactory result = this.tabLabelBar;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new TypedStyleFactory(container, this.resources, 1);
        }
        this.tabLabelBar = result;
        return result;
    }

    /**
     * Stored in tabModel; only after this has run does hideBars release a banner.
     */
    public final BannerHolder getTabModel() {
        BannerHolder result = this.tabModel;
        if (result == null) {
            FontViewBinding container = this.tabStyleBarsContainer;
            Preconditions.checkNotNullParameter(container, "tabStyleBarsContainer");
            result = new BannerHolder(container, this.resources);
        }
        this.tabModel = result;
        return result;
    }

    /**
     * Kind 0 OptionsPanel over the options holder, stored in tabMenuBar.
     */
    public final OptionsPanel getTabPresenter() {
        OptionsPanel result = this.tabMenuBar;
        if (result == null) {
            ComponentHolder src = this.optionsActionsBar;
            Preconditions.checkNotNullParameter(src, "optionsActionsBar");
            result = new OptionsPanel(src, this.resources, 0);
        }
        this.tabMenuBar = result;
        return result;
    }

    /**
     * A second ComponentHolder that wraps the first together with resources, stored in optionsBar.
     */
    public final ComponentHolder getTabRecycler() {
        ComponentHolder result = this.optionsBar;
        if (result == null) {
            ComponentHolder src = this.optionsActionsBar;
            Preconditions.checkNotNullParameter(src, "optionsActionsBar");
            result = new ComponentHolder(src, this.resources);
        }
        this.optionsBar = result;
        return result;
    }
}
