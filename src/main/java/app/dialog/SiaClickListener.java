/*
 * Routes taps on footer-bar buttons, picking the branch by the kind given at construction: kind 0
 * treats the target as a SiaFragment and handles ids 0 to 12 of its main footer, and any other
 * kind treats it as a LabelActionListener and handles ids 0 to 4 of its button bar. Most fragment
 * ids are toggles that cancel editing when their panel is already open and otherwise set the
 * title, reset the title bar and container, bind the panel and reset the drag state. Other ids
 * fill a sub-footer with cached icons, rotate the grid or open a sub-fragment.
 */
package app.dialog;

import app.tabs.TabBarsController;
import recycler.FilterAdapter;
import app.ar.actionbar.ClipRegionFragment;
import app.core2.ComponentHolder;
import app.bounds.ItemBoundsFactory;
import app.color.AppUtils;
import app.colorbar.ActionClickListener2;
import app.colorbar.BaseImageInfo;
import items.CollageItemBinding;
import app.colorbar.SwatchAdapter;
import app.colorbar.ViewportHelper;
import app.colorpicker.ColorPickerCallback;
import app.picker.MonoListener;
import app.coroutine.impl.VertexFactory;
import app.deco.TabStyleView;
import app.deco.DecoView;
import app.deco.FrameBackgroundView;
import app.deco.GridImageView;
import app.deco.ImageBoundsController;
import app.deco.VignetteView;
import app.drawing.Geometry;
import app.filter.ui.FilterFragment;
import binding.FontViewBinding;
import app.fontpicker.CategoryFragment;
import app.fonts.FontManager;
import app.fragment.FragmentBase;
import app.geometry.GraphicsUtils;
import app.crop.CropState;
import app.gridimage.GridImageController;
import app.icon1.IconDrawable1;
import app.icon2.CurveDrawable;
import app.icon2.GradientTileIcon;
import app.icon2.IconDrawable2;
import app.icon2.IconStateDrawable;
import app.icon2.PaletteIcon;
import app.icon2.PathIcon3;
import app.icon2.SearchIcon;
import app.icon3.Decoration;
import app.label.LabelActionListener;
import app.label.LabelManager;
import app.label.LabelSource;
import app.annotation.shapes.BaseShape;
import app.decor.MultiModePicker;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.bridge.MultiTypeBridge;
import app.picker.PositionValueListener;
import app.titlebar.TitleBarView;
import titlebar.TitleBar;
import app.util.Preconditions;

import background.BackgroundView;
import background.TileBackground;

import com.google.android.gms.internal.ads.Ni;
import com.google.android.gms.internal.play_billing.m0_2;
import com.fenleza.common.widget.FooterBar0Kt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.sia.ui.SiaActivityKt;

import java.util.ArrayList;
import java.util.Iterator;

import android.os.Bundle;
import android.view.View;

/**
 * One instance serves one button bar. Both kind and target are final and set once in the
 * constructor, so a given listener always dispatches into the same top-level branch of
 * onActionClick; only the itemId passed with each tap varies. The class is final and only
 * overrides onActionClick from ActionClickListener2.
 */
public final class SiaClickListener extends ActionClickListener2 {
    /**
     * Selects the top-level branch: 0 means target is a SiaFragment, and every other value means
     * target is a LabelActionListener. A kind that does not match the target's real type is not
     * caught here; it fails with ClassCastException on the first click instead.
     */
    public final int kind;
    /**
     * The object every click acts on, held as Object and cast on each call according to kind
     * rather than once at construction.
     */
    public final Object target;

    /**
     * Stores both values without any check, so pairing the right kind with the right target type
     * is up to the caller.
     */
    public SiaClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles one tap, where view is the tapped button and itemId its position in the bar. The
     * selection of the whole bar is cleared first, then exactly one case runs. Ids with no
     * matching case do nothing beyond clearing that selection, and the method returns without a
     * value on every path.
     */
    @Override
    public final void onActionClick(View view, int itemId) {
        // The counter is shared by several fragment cases: the label loop in case 2, the listener
        // loop in case 3, the tile column in case 5 and the array copy in case 12. Only one case
        // runs per call, so each of them sees the starting value 0.
        int i = 0;
        switch (kind) {
            case 0:
                {
                    // Kind 0. Every late-set fragment field is checked right before it is used, so
                    // a click that arrives before the fragment has set mActionItemsBarContainer,
                    // mTitleBar or one of its Sia views ends at throwUninitialized with that
                    // field's name instead of failing later inside a call.
                    SiaFragment fragment = (SiaFragment) target;
                    Ni binding = fragment.binding;
                    Preconditions.checkNotNull(binding);
                    ((FooterBar0Kt) binding.g).mainFooterBar.deselectAll();
                    switch (itemId) {
                        case 0:
                            {
                                // Case 0 toggles the swatch panel: a tap while the options bar's
                                // list is visible and its adapter is a SwatchAdapter closes
                                // editing, and any other state, including a visible list with
                                // another adapter, opens it.
                                TabBarsController barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                ComponentHolder owner = (ComponentHolder) barContainer.getTabPresenter().optionsBar;
                                FilterAdapter adapter = owner.getAdapter3();
                                if (owner.isListVisible() && adapter != null && adapter instanceof SwatchAdapter) {
                                    fragment.cancelEditing();
                                    break;
                                }
                                // The opening order is title text, resetTitleBar, reset of the
                                // container, then the call that binds the panel. Cases 1, 2, 4, 6,
                                // 7 and 9 keep the same order, so the binding call is never
                                // followed by a reset of the container within the same click.
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                ((app.delegate.TaggedDelegate) titleBar.titleView).setTitle(2131624370);
                                fragment.resetTitleBar();
                                // The field is read again after each call instead of reusing the
                                // earlier local, so a value reassigned by resetTitleBar or reset
                                // is the one used next; every re-read repeats its own null check.
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                barContainer.reset();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                // The fragment fills all three parameters of setup, and the
                                // presenter comes from the container that was just reset.
                                barContainer.getTabPresenter().setup(fragment, fragment, fragment);
                                // Marks the tapped button as selected again after the deselectAll
                                // at the top, so this button shows as the active one while the
                                // panel is open.
                                view.setSelected(true);
                                // resetDragState is the last step of every opening path in this
                                // switch except case 9, which updates bounds visibility and sets
                                // dragState to 0 directly instead.
                                ImageBoundsController controller = fragment.siaController;
                                Preconditions.checkNotNull(controller);
                                controller.resetDragState();
                                break;
                            }
                        case 1:
                            {
                                // Case 1 toggles the vignette seek bar. The id 12 tested by
                                // isSeekBarShowing is the same id passed to applyTabStyle below,
                                // so a second tap on this button finds the bar showing and cancels
                                // editing.
                                TabBarsController barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                if (barContainer.optionsActionsBar.isSeekBarShowing(12)) {
                                    fragment.cancelEditing();
                                    break;
                                }
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                ((app.delegate.TaggedDelegate) titleBar.titleView).setTitle(2131624433);
                                fragment.resetTitleBar();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                barContainer.reset();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                GridImageView gridView = fragment.mSiaGridView;
                                if (gridView == null) {
                                    Preconditions.throwUninitialized("mSiaGridView");
                                    throw null;
                                }
                                // The listener is taken from mSiaGridView, so changes on this seek
                                // bar are sent to the grid view's vignette listener; it is set
                                // before applyTabStyle is called for id 12.
                                barContainer.setTabListener(gridView.getOnVignetteSeekBarChangeListener());
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                gridView = fragment.mSiaGridView;
                                if (gridView == null) {
                                    Preconditions.throwUninitialized("mSiaGridView");
                                    throw null;
                                }
                                // The third argument is read from the grid view at click time, so
                                // reopening the bar reflects any alpha change made since the last
                                // time; 255 is the second argument here, as 100 is for bar 13 in
                                // case 9.
                                barContainer.applyTabStyle(12, 255, gridView.getVignetteAlpha());
                                view.setSelected(true);
                                ImageBoundsController controller = fragment.siaController;
                                Preconditions.checkNotNull(controller);
                                controller.resetDragState();
                                break;
                            }
                        case 2:
                            {
                                // Case 2 opens the decoration picker. The same
                                // mActionItemsBarContainer field is read into a TabStyleView local
                                // here and into a TabBarsController local further down.
                                TabStyleView actionBar = fragment.mActionItemsBarContainer;
                                if (actionBar == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                // If the styler already shows bar 1, which is the first argument to
                                // initList below, the click cancels editing instead of opening
                                // the bar again.
                                if (actionBar.getTabBarsContainerStyler().isShowing(1)) {
                                    fragment.cancelEditing();
                                    break;
                                }
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                ((app.delegate.TaggedDelegate) titleBar.titleView).setTitle(2131624055);
                                fragment.resetTitleBar();
                                TabBarsController barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                barContainer.reset();
                                actionBar = fragment.mActionItemsBarContainer;
                                if (actionBar == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                MultiModePicker pickerBar = actionBar.getTabBarsContainerStyler();
                                // mSiaDecoView is fetched and checked before the label lists are
                                // touched, so an unset view stops the click before any shared
                                // static list is cleared.
                                DecoView decoView = fragment.mSiaDecoView;
                                if (decoView == null) {
                                    Preconditions.throwUninitialized("mSiaDecoView");
                                    throw null;
                                }
                                // items and the label count come from two separate calls to
                                // m0_2.I(). The labels then hold the strings 1 to n, where n is
                                // the size from the second call; for n = 3 the loop adds "1", "2"
                                // and "3", because i is incremented before it is converted.
                                ArrayList items = m0_2.I();
                                // The label list lives in a static field, is created on first use
                                // and is then cleared and refilled on every click, so initList
                                // receives the same list object each time and a later click of
                                // this case rewrites its contents.
                                ArrayList cachedLabels = m0_2.c;
                                if (cachedLabels == null) {
                                    cachedLabels = new ArrayList<>();
                                }
                                m0_2.c = cachedLabels;
                                cachedLabels.clear();
                                ArrayList numberLabels = m0_2.c;
                                Preconditions.checkNotNull(numberLabels);
                                int size = m0_2.I().size();
                                // This clear repeats the one just above on the same list, since
                                // numberLabels was read back from the static field that was just
                                // assigned.
                                numberLabels.clear();
                                while (i < size) {
                                    i++;
                                    numberLabels.add(String.valueOf(i));
                                }
                                ArrayList labels = m0_2.c;
                                Preconditions.checkNotNull(labels);
                                // These four fields are assigned before mManager is read back just
                                // below and before initList. Moving them later could leave
                                // mManager null at those checks.
                                pickerBar.mManager = fragment;
                                pickerBar.mContainer = decoView;
                                pickerBar.mListener = fragment;
                                pickerBar.mUiListener = decoView;
                                // Case 2 reads the selected type and count from getDecoration(),
                                // whereas case 3 reads its count and ids from getDeco().
                                Decoration decoration = decoView.getDecoration();
                                int selectedType = decoration.selectedType;
                                int count = decoration.count();
                                SiaFragment manager = (SiaFragment) pickerBar.mManager;
                                if (manager == null) {
                                    Preconditions.throwUninitialized("mManager");
                                    throw null;
                                }
                                // The action ids are taken for the decoration's currently selected
                                // type, and the decoration count is passed as the last argument of
                                // initList.
                                ArrayList actionIds = manager.getActionIdsForTab(selectedType);
                                if ((SiaFragment) pickerBar.mManager == null) {
                                    Preconditions.throwUninitialized("mManager");
                                    throw null;
                                }
                                // initList receives the bar id 1, the items, the numeric labels,
                                // the selected type, that type's action ids, null and the
                                // decoration count; for selectedType 2 and count 4 the call is
                                // initList(1, items, labels, 2, getActionIdsForTab(2), null, 4).
                                pickerBar.initList(1, items, labels, selectedType, actionIds, null, count);
                                view.setSelected(true);
                                ImageBoundsController controller = fragment.siaController;
                                Preconditions.checkNotNull(controller);
                                controller.resetDragState();
                                break;
                            }
                        case 3:
                            {
                                // Case 3 builds the decoration sub-footer. Unlike the panel cases
                                // it has no already-open test, and none of its paths marks the
                                // tapped view selected.
                                DecoView decoView = fragment.mSiaDecoView;
                                if (decoView == null) {
                                    Preconditions.throwUninitialized("mSiaDecoView");
                                    throw null;
                                }
                                Decoration deco = decoView.getDeco();
                                // There are three outcomes. With decorations and a non-empty id
                                // list, a sub-footer of buttons opens. With decorations but no
                                // ids, or with no decorations at all, a short message is shown
                                // instead, each with its own text id. That happens after editing
                                // is cancelled if the second title page is showing.
                                if (deco.count() != 0) {
                                    ArrayList ids = deco.getIds();
                                    if (!ids.isEmpty()) {
                                        TabBarsController barContainer = fragment.mActionItemsBarContainer;
                                        if (barContainer == null) {
                                            Preconditions.throwUninitialized("mActionItemsBarContainer");
                                            throw null;
                                        }
                                        barContainer.reset();
                                        TitleBar titleBar = fragment.mTitleBar;
                                        if (titleBar == null) {
                                            Preconditions.throwUninitialized("mTitleBar");
                                            throw null;
                                        }
                                        ((app.delegate.TaggedDelegate) titleBar.titleView).setTitle(2131624115);
                                        FooterClickListener decoListener = fragment.footerClickListener;
                                        // The click listener is created on first use with the int
                                        // 3 and kept on the fragment, so later clicks reuse the
                                        // same FooterClickListener; case 5 keeps its own listener,
                                        // built with 2, in footerClickListener2.
                                        fragment.footerClickListener = decoListener == null ? new FooterClickListener(fragment, 3) : decoListener;
                                        Ni binding1 = fragment.binding;
                                        Preconditions.checkNotNull(binding1);
                                        ImgLabelBtnBarKt footerBar = ((FooterBar0Kt) binding1.g).subFooterBar;
                                        FooterClickListener clickListener = fragment.footerClickListener;
                                        Preconditions.checkNotNull(clickListener);
                                        Preconditions.checkParameterNotNull(footerBar, "footerBar");
                                        Iterator iterator = ids.iterator();
                                        Preconditions.checkNotNullWithMessage(iterator, "iterator(...)");
                                        int itemCount = 0;
                                        // count the decoration ids that get a footer button
                                        while (iterator.hasNext()) {
                                            Object next = iterator.next();
                                            Preconditions.checkNotNullWithMessage(next, "next(...)");
                                            // Ids 0 to 3 and 5 to 8 each count once, while 4 and
                                            // any other value are skipped. The second loop below
                                            // recognises exactly the same eight ids, so itemCount
                                            // equals the number of icons placed; for ids [0, 4, 6]
                                            // it is 2.
                                            switch (((Number) next).intValue()) {
                                                case 0:
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 5:
                                                case 6:
                                                case 7:
                                                case 8:
                                                    itemCount++;
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                        // Selection is cleared and the item count set before any
                                        // icon is placed, so the icons below are placed only at
                                        // positions under the count just set.
                                        footerBar.deselectAll();
                                        footerBar.setItemCount(itemCount, true);
                                        Iterator iterator1 = ids.iterator();
                                        Preconditions.checkNotNullWithMessage(iterator1, "iterator(...)");
                                        // position advances only for recognised ids, so icons are
                                        // packed with no gaps: for ids [0, 4, 6], id 0 goes to
                                        // position 0, id 4 is skipped and id 6 goes to position 1.
                                        int position = 0;
                                        while (iterator1.hasNext()) {
                                            Object next = iterator1.next();
                                            Preconditions.checkNotNullWithMessage(next, "next(...)");
                                            switch (((Number) next).intValue()) {
                                                // Cases 0 and 5 to 8 advance position and continue
                                                // from inside the case, while cases 1 to 3 break out
                                                // of the switch to the position++ after it; both
                                                // routes add exactly one, and the default continues
                                                // without adding.
                                                case 0:
                                                    {
                                                        // Each icon is built once and cached in a static
                                                        // AppUtils field, then written back even when it was
                                                        // already there, so every click of this case reuses
                                                        // the same drawable object. It wraps three
                                                        // separately created but identically built
                                                        // drawables.
                                                        IconStateDrawable icon = AppUtils.footerIconStyle18;
                                                        if (icon == null) {
                                                            CurveDrawable normal = new CurveDrawable(9, 0, false);
                                                            CurveDrawable pressed = new CurveDrawable(9, 0, false);
                                                            CurveDrawable selected = new CurveDrawable(9, 0, false);
                                                            // In every icon built in this file the third float
                                                            // equals the first and the middle one is 0.85 times
                                                            // the first: here 0.85 × 0.85 = 0.7225, for the 0.95
                                                            // icon 0.8075, and for the 0.9 icons 0.765.
                                                            icon = new IconStateDrawable(normal, pressed, selected, 0.85F, 0.7225F, 0.85F);
                                                        }
                                                        AppUtils.footerIconStyle18 = icon;
                                                        footerBar.setItemIcon(position, icon, 2131624279);
                                                        position++;
                                                        continue;
                                                    }
                                                case 1:
                                                    {
                                                        IconStateDrawable icon = AppUtils.footerIconStyle13;
                                                        if (icon == null) {
                                                            SearchIcon normal = new SearchIcon(0);
                                                            SearchIcon pressed = new SearchIcon(0);
                                                            SearchIcon selected = new SearchIcon(0);
                                                            icon = new IconStateDrawable(normal, pressed, selected, 1.0F, 0.85F, 1.0F);
                                                        }
                                                        AppUtils.footerIconStyle13 = icon;
                                                        footerBar.setItemIcon(position, icon, 2131624470);
                                                        break;
                                                    }
                                                case 2:
                                                    {
                                                        IconStateDrawable icon = AppUtils.footerIconStyle17;
                                                        if (icon == null) {
                                                            GradientTileIcon normal = new GradientTileIcon();
                                                            GradientTileIcon pressed = new GradientTileIcon();
                                                            GradientTileIcon selected = new GradientTileIcon();
                                                            icon = new IconStateDrawable(normal, pressed, selected, 1.0F, 0.85F, 1.0F);
                                                        }
                                                        AppUtils.footerIconStyle17 = icon;
                                                        footerBar.setItemIcon(position, icon, 2131624411);
                                                        break;
                                                    }
                                                case 3:
                                                    {
                                                        IconStateDrawable icon = AppUtils.footerIconStyle16;
                                                        if (icon == null) {
                                                            IconDrawable2 normal = new IconDrawable2(7, false, false);
                                                            IconDrawable2 pressed = new IconDrawable2(7, false, false);
                                                            IconDrawable2 selected = new IconDrawable2(7, false, false);
                                                            icon = new IconStateDrawable(normal, pressed, selected, 0.95F, 0.8075F, 0.95F);
                                                        }
                                                        AppUtils.footerIconStyle16 = icon;
                                                        footerBar.setItemIcon(position, icon, 2131624376);
                                                        break;
                                                    }
                                                case 5:
                                                    {
                                                        IconStateDrawable icon = AppUtils.footerIconStyle19;
                                                        if (icon == null) {
                                                            // Ids 5 to 8 build their drawables with
                                                            // Geometry.create, passing 0, 1, 2 and 3
                                                            // respectively, and each id keeps its own cache
                                                            // field in AppUtils.
                                                            int defaultSize = IconDrawable1.defaultSize;
                                                            IconDrawable1 normal = Geometry.create(0);
                                                            IconDrawable1 pressed = Geometry.create(0);
                                                            IconDrawable1 selected = Geometry.create(0);
                                                            icon = new IconStateDrawable(normal, pressed, selected, 0.9F, 0.765F, 0.9F);
                                                        }
                                                        AppUtils.footerIconStyle19 = icon;
                                                        footerBar.setItemIcon(position, icon, 2131624043);
                                                        position++;
                                                        continue;
                                                    }
                                                case 6:
                                                    {
                                                        IconStateDrawable icon = AppUtils.footerIconStyle20;
                                                        if (icon == null) {
                                                            int defaultSize = IconDrawable1.defaultSize;
                                                            IconDrawable1 normal = Geometry.create(1);
                                                            IconDrawable1 pressed = Geometry.create(1);
                                                            IconDrawable1 selected = Geometry.create(1);
                                                            icon = new IconStateDrawable(normal, pressed, selected, 0.9F, 0.765F, 0.9F);
                                                        }
                                                        AppUtils.footerIconStyle20 = icon;
                                                        footerBar.setItemIcon(position, icon, 2131624042);
                                                        position++;
                                                        continue;
                                                    }
                                                case 7:
                                                    {
                                                        IconStateDrawable icon = AppUtils.footerIconStyle22;
                                                        if (icon == null) {
                                                            int defaultSize = IconDrawable1.defaultSize;
                                                            IconDrawable1 normal = Geometry.create(2);
                                                            IconDrawable1 pressed = Geometry.create(2);
                                                            IconDrawable1 selected = Geometry.create(2);
                                                            icon = new IconStateDrawable(normal, pressed, selected, 0.9F, 0.765F, 0.9F);
                                                        }
                                                        AppUtils.footerIconStyle22 = icon;
                                                        footerBar.setItemIcon(position, icon, 2131624044);
                                                        position++;
                                                        continue;
                                                    }
                                                case 8:
                                                    {
                                                        IconStateDrawable icon = AppUtils.footerIconStyle21;
                                                        if (icon == null) {
                                                            int defaultSize = IconDrawable1.defaultSize;
                                                            IconDrawable1 normal = Geometry.create(3);
                                                            IconDrawable1 pressed = Geometry.create(3);
                                                            IconDrawable1 selected = Geometry.create(3);
                                                            icon = new IconStateDrawable(normal, pressed, selected, 0.9F, 0.765F, 0.9F);
                                                        }
                                                        AppUtils.footerIconStyle21 = icon;
                                                        footerBar.setItemIcon(position, icon, 2131624045);
                                                        position++;
                                                        continue;
                                                    }
                                                default:
                                                    continue;
                                            }
                                            position++;
                                        }
                                        // i is still 0 here, since nothing earlier in case 3
                                        // changes it, so positions 0 to itemCount-1 all get the
                                        // shared click listener; if every id was unrecognised,
                                        // itemCount is 0 and no listener is set.
                                        for (; i < itemCount; i++) {
                                            footerBar.setItemClickListener(i, clickListener);
                                        }
                                        // The scroll and the title bar are reset only after all
                                        // buttons are filled and wired, just before the footer is
                                        // flipped.
                                        footerBar.resetScroll();
                                        fragment.resetTitleBar();
                                        Ni binding2 = fragment.binding;
                                        Preconditions.checkNotNull(binding2);
                                        FooterBar0Kt footerBar0 = (FooterBar0Kt) binding2.g;
                                        // The flipper advances only while it shows child 0, with
                                        // 400 and 400 passed to setFlipperAnimations first. When
                                        // the sub-footer is already displayed, a repeat click
                                        // refills its buttons in place without another flip.
                                        if (footerBar0.getDisplayedChild() == 0) {
                                            AppUtils.setFlipperAnimations(footerBar0, 400, 400);
                                            footerBar0.showNext();
                                        }
                                        ImageBoundsController controller = fragment.siaController;
                                        Preconditions.checkNotNull(controller);
                                        controller.resetDragState();
                                        break;
                                    }
                                    TitleBar titleBar = fragment.mTitleBar;
                                    if (titleBar == null) {
                                        Preconditions.throwUninitialized("mTitleBar");
                                        throw null;
                                    }
                                    if (titleBar.isSecondPageShown()) {
                                        fragment.cancelEditing();
                                    }
                                    fragment.showToast(2131624324, 0);
                                    break;
                                }
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                if (titleBar.isSecondPageShown()) {
                                    fragment.cancelEditing();
                                }
                                fragment.showToast(2131624326, 0);
                                break;
                            }
                        case 4:
                            {
                                // Case 4 binds the effect picker on the tab swipe bar, built from
                                // a list of effect codes and matching text labels.
                                TabBarsController barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                // If the swipe bar already shows bar 2, the click cancels editing
                                // instead of binding the bar again.
                                if (barContainer.getTabSwipeBar().isShowing(2)) {
                                    fragment.cancelEditing();
                                    break;
                                }
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                ((app.delegate.TaggedDelegate) titleBar.titleView).setTitle(2131624135);
                                fragment.resetTitleBar();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                barContainer.reset();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                MultiModePicker pickerBar = barContainer.getTabSwipeBar();
                                // The controller and background view are checked before the shared
                                // label list is cleared, so an unset mSiaBkgView ends the click
                                // while the previous labels are still intact.
                                ImageBoundsController controller = fragment.siaController;
                                Preconditions.checkNotNull(controller);
                                FrameBackgroundView bkgView = fragment.mSiaBkgView;
                                if (bkgView == null) {
                                    Preconditions.throwUninitialized("mSiaBkgView");
                                    throw null;
                                }
                                // codes, from the first getEffectCodes() call, goes to bind
                                // unchanged, while the labels are built from a second call. For
                                // codes [100, 201] the labels are [R1, NR2]; a code outside the
                                // six handled below adds no label, so the label list is then
                                // shorter than codes.
                                ArrayList codes = AppUtils.getEffectCodes();
                                // The label cache is a static list created on first use and
                                // cleared on each click, so bind receives the same list object
                                // every time.
                                ArrayList cachedLabels = AppUtils.cachedIntListAlt;
                                if (cachedLabels == null) {
                                    cachedLabels = new ArrayList<>();
                                }
                                AppUtils.cachedIntListAlt = cachedLabels;
                                cachedLabels.clear();
                                Iterator iterator = AppUtils.getEffectCodes().iterator();
                                Preconditions.checkNotNullWithMessage(iterator, "iterator(...)");
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    Preconditions.checkNotNullWithMessage(next, "next(...)");
                                    int code = ((Number) next).intValue();
                                    // Codes 100 to 102 are matched by the outer switch and give R1
                                    // to R3; any other code falls to the nested switch, where 200
                                    // to 202 give NR1 to NR3. Every arm continues the loop.
                                    switch (code) {
                                        case 100:
                                            {
                                                ArrayList labels = AppUtils.cachedIntListAlt;
                                                Preconditions.checkNotNull(labels);
                                                labels.add("R1");
                                                continue;
                                            }
                                        case 101:
                                            {
                                                ArrayList labels = AppUtils.cachedIntListAlt;
                                                Preconditions.checkNotNull(labels);
                                                labels.add("R2");
                                                continue;
                                            }
                                        case 102:
                                            {
                                                ArrayList labels = AppUtils.cachedIntListAlt;
                                                Preconditions.checkNotNull(labels);
                                                labels.add("R3");
                                                continue;
                                            }
                                        default:
                                            switch (code) {
                                                case 200:
                                                    {
                                                        ArrayList labels = AppUtils.cachedIntListAlt;
                                                        Preconditions.checkNotNull(labels);
                                                        labels.add("NR1");
                                                        continue;
                                                    }
                                                case 201:
                                                    {
                                                        ArrayList labels = AppUtils.cachedIntListAlt;
                                                        Preconditions.checkNotNull(labels);
                                                        labels.add("NR2");
                                                        continue;
                                                    }
                                                case 202:
                                                    {
                                                        ArrayList labels = AppUtils.cachedIntListAlt;
                                                        Preconditions.checkNotNull(labels);
                                                        labels.add("NR3");
                                                        continue;
                                                    }
                                                default:
                                                    continue;
                                            }
                                    }
                                }
                                ArrayList labels = AppUtils.cachedIntListAlt;
                                Preconditions.checkNotNull(labels);
                                // The fragment is passed in the first and third positions,
                                // followed by the controller, the background view, and the code
                                // and label lists in matching order.
                                pickerBar.bind(fragment, controller, fragment, bkgView, codes, labels);
                                view.setSelected(true);
                                ImageBoundsController controller1 = fragment.siaController;
                                Preconditions.checkNotNull(controller1);
                                controller1.resetDragState();
                                break;
                            }
                        case 5:
                            {
                                // Case 5 builds a two-button background sub-footer with no
                                // already-open test, so every click rebuilds it, and then opens an
                                // option panel chosen from the current background style.
                                TabBarsController barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                barContainer.reset();
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                ((app.delegate.TaggedDelegate) titleBar.titleView).setTitle(2131623987);
                                FooterClickListener bkgListener = fragment.footerClickListener2;
                                // Created on first use with the int 2 and kept in
                                // footerClickListener2, apart from the decoration listener in
                                // footerClickListener.
                                fragment.footerClickListener2 = bkgListener == null ? new FooterClickListener(fragment, 2) : bkgListener;
                                Ni binding1 = fragment.binding;
                                Preconditions.checkNotNull(binding1);
                                ImgLabelBtnBarKt footerBar = ((FooterBar0Kt) binding1.g).subFooterBar;
                                FooterClickListener clickListener = fragment.footerClickListener2;
                                Preconditions.checkNotNull(clickListener);
                                Preconditions.checkParameterNotNull(footerBar, "footerBar");
                                footerBar.deselectAll();
                                // The bar is fixed at two items, so icons go to positions 0 and 1
                                // and the loop below sets the click listener on exactly those two.
                                footerBar.setItemCount(2, true);
                                IconStateDrawable colorIcon = AppUtils.footerIconStyle14;
                                if (colorIcon == null) {
                                    PaletteIcon normal = new PaletteIcon();
                                    PaletteIcon pressed = new PaletteIcon();
                                    PaletteIcon selected = new PaletteIcon();
                                    colorIcon = new IconStateDrawable(normal, pressed, selected, 1.0F, 0.85F, 1.0F);
                                }
                                AppUtils.footerIconStyle14 = colorIcon;
                                footerBar.setItemIcon(0, colorIcon, 2131624015);
                                IconStateDrawable fillIcon = AppUtils.footerIconStyle15;
                                if (fillIcon == null) {
                                    PathIcon3 normal = new PathIcon3(21, false, false);
                                    PathIcon3 pressed = new PathIcon3(21, false, false);
                                    PathIcon3 selected = new PathIcon3(21, false, false);
                                    fillIcon = new IconStateDrawable(normal, pressed, selected, 1.0F, 0.85F, 1.0F);
                                }
                                AppUtils.footerIconStyle15 = fillIcon;
                                footerBar.setItemIcon(1, fillIcon, 2131624407);
                                for (int index = 0; index < 2; index++) {
                                    footerBar.setItemClickListener(index, clickListener);
                                }
                                footerBar.resetScroll();
                                fragment.resetTitleBar();
                                Ni binding2 = fragment.binding;
                                Preconditions.checkNotNull(binding2);
                                FooterBar0Kt footerBar0 = (FooterBar0Kt) binding2.g;
                                if (footerBar0.getDisplayedChild() == 0) {
                                    AppUtils.setFlipperAnimations(footerBar0, 400, 400);
                                    footerBar0.showNext();
                                }
                                // resetDragState runs before the style test, so it happens
                                // whichever option panel, if any, opens afterwards.
                                ImageBoundsController controller = fragment.siaController;
                                Preconditions.checkNotNull(controller);
                                controller.resetDragState();
                                FrameBackgroundView bkgView = fragment.mSiaBkgView;
                                if (bkgView == null) {
                                    Preconditions.throwUninitialized("mSiaBkgView");
                                    throw null;
                                }
                                // The current background style picks the option panel and the
                                // selected footer button. Colour is tested before gradient, and
                                // both select button 0, with panel 0 or 2. A tile background opens
                                // the size selector and selects button 1. Any other style opens
                                // nothing and leaves no button selected.
                                if (bkgView.isColorBkgStyle()) {
                                    fragment.showBkgStyleOptions(0);
                                    Ni binding3 = fragment.binding;
                                    Preconditions.checkNotNull(binding3);
                                    ((FooterBar0Kt) binding3.g).setSubFooterBarSelectedAtIndex(0);
                                    break;
                                }
                                bkgView = fragment.mSiaBkgView;
                                if (bkgView == null) {
                                    Preconditions.throwUninitialized("mSiaBkgView");
                                    throw null;
                                }
                                if (bkgView.isGradientBkgStyle()) {
                                    fragment.showBkgStyleOptions(2);
                                    Ni binding3 = fragment.binding;
                                    Preconditions.checkNotNull(binding3);
                                    ((FooterBar0Kt) binding3.g).setSubFooterBarSelectedAtIndex(0);
                                    break;
                                }
                                // The tile test looks up the selected style key in the view's
                                // background map; a null entry fails instanceof, so the case ends
                                // with no panel opened.
                                BackgroundView backgroundView = fragment.mSiaBkgView;
                                if (backgroundView == null) {
                                    Preconditions.throwUninitialized("mSiaBkgView");
                                    throw null;
                                }
                                if (backgroundView.getMBkgMap().get(backgroundView.getMSelectedBkgStyle()) instanceof TileBackground) {
                                    bkgView = fragment.mSiaBkgView;
                                    if (bkgView == null) {
                                        Preconditions.throwUninitialized("mSiaBkgView");
                                        throw null;
                                    }
                                    // The column comes from the tile background when getTileImgBkg
                                    // returns one; otherwise i keeps its starting value 0 and the
                                    // size selector opens with column 0 and getTileImgBkgColor(0).
                                    TileBackground tileImgBkg = bkgView.getTileImgBkg();
                                    if (tileImgBkg != null) {
                                        i = tileImgBkg.col;
                                    }
                                    bkgView = fragment.mSiaBkgView;
                                    if (bkgView == null) {
                                        Preconditions.throwUninitialized("mSiaBkgView");
                                        throw null;
                                    }
                                    fragment.showSizeSelector(i, bkgView.getTileImgBkgColor(i));
                                    Ni binding3 = fragment.binding;
                                    Preconditions.checkNotNull(binding3);
                                    ((FooterBar0Kt) binding3.g).setSubFooterBarSelectedAtIndex(1);
                                }
                                break;
                            }
                        case 6:
                            {
                                // Case 6 toggles the inner-area colour bar. 103 is both the id
                                // tested with isSelected and the id passed to show, so a second
                                // tap cancels editing.
                                TabBarsController barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                if (barContainer.getTabStateBar().isSelected(103)) {
                                    fragment.cancelEditing();
                                    break;
                                }
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                ((app.delegate.TaggedDelegate) titleBar.titleView).setTitle(2131624173);
                                fragment.resetTitleBar();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                barContainer.reset();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                FontManager colorBar = barContainer.getTabStateBar();
                                VignetteView innerAreaView = fragment.mSiaInnerAreaView;
                                if (innerAreaView == null) {
                                    Preconditions.throwUninitialized("mSiaInnerAreaView");
                                    throw null;
                                }
                                // The colour list comes from VertexFactory.createList(true), while
                                // the overlay colour bar in the label branch uses
                                // createList(false). The starting colour is read from the
                                // inner-area view at click time.
                                ArrayList colors = VertexFactory.createList(true);
                                VignetteView innerAreaView1 = fragment.mSiaInnerAreaView;
                                if (innerAreaView1 == null) {
                                    Preconditions.throwUninitialized("mSiaInnerAreaView");
                                    throw null;
                                }
                                colorBar.show(innerAreaView, fragment, 103, colors, innerAreaView1.getColor());
                                view.setSelected(true);
                                ImageBoundsController controller = fragment.siaController;
                                Preconditions.checkNotNull(controller);
                                controller.resetDragState();
                                break;
                            }
                        case 7:
                            {
                                // Case 7 toggles the font list. Editing is closed only when the
                                // options actions bar's primary list is visible and its adapter is
                                // an ItemBoundsFactory; any other state binds the fonts again.
                                TabBarsController barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                ComponentHolder owner = (ComponentHolder) barContainer.getOptionsActionsBar().primaryList;
                                FilterAdapter adapter = owner.getAdapter3();
                                if (owner.isListVisible() && adapter != null && adapter instanceof ItemBoundsFactory) {
                                    fragment.cancelEditing();
                                    break;
                                }
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                ((app.delegate.TaggedDelegate) titleBar.titleView).setTitle(2131623992);
                                fragment.resetTitleBar();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                barContainer.reset();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                FontViewBinding fontBar = barContainer.getOptionsActionsBar();
                                ImageBoundsController controller = fragment.siaController;
                                Preconditions.checkNotNull(controller);
                                // bindFonts receives the fragment, the controller and the
                                // fragment's tabIds field as it stands at this moment.
                                fontBar.bindFonts(fragment, controller, fragment.tabIds);
                                view.setSelected(true);
                                ImageBoundsController controller1 = fragment.siaController;
                                Preconditions.checkNotNull(controller1);
                                controller1.resetDragState();
                                break;
                            }
                        case 8:
                            {
                                // Case 8 opens the clip-region editor as a sub-fragment. Editing
                                // is cancelled first only when the title bar shows its second
                                // page; with no host activity nothing more happens and no error is
                                // raised.
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                if (titleBar.isSecondPageShown()) {
                                    fragment.cancelEditing();
                                }
                                SiaHost hostActivity = fragment.hostActivity;
                                if (hostActivity != null) {
                                    SiaActivityKt activity = (SiaActivityKt) hostActivity;
                                    boolean isPro = activity.isProVersion();
                                    ClipRegionFragment clipFragment = new ClipRegionFragment();
                                    // The arguments come from getOrCreateArguments, three flags
                                    // are put in and the same Bundle is set back; the two display
                                    // flags are always false and isPro mirrors the host activity.
                                    Bundle bundle = clipFragment.getOrCreateArguments();
                                    bundle.putBoolean("showTypePicker", false);
                                    bundle.putBoolean("showArActionBar", false);
                                    bundle.putBoolean("isPro", isPro);
                                    clipFragment.setArguments(bundle);
                                    // isSubFragment is set before showSubFragment, so the flag is
                                    // already in place when the activity receives the fragment.
                                    clipFragment.isSubFragment = true;
                                    activity.showSubFragment(clipFragment);
                                }
                                break;
                            }
                        case 9:
                            {
                                // Case 9 toggles the grid zoom seek bar with id 13. Unlike the
                                // other toggles, a second tap calls hideFooterBar rather than
                                // cancelEditing.
                                TabBarsController barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                if (barContainer.optionsActionsBar.isSeekBarShowing(13)) {
                                    fragment.hideFooterBar();
                                    break;
                                }
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                ((app.delegate.TaggedDelegate) titleBar.titleView).setTitle(2131624470);
                                fragment.resetTitleBar();
                                GridImageView gridView = fragment.mSiaGridView;
                                if (gridView == null) {
                                    Preconditions.throwUninitialized("mSiaGridView");
                                    throw null;
                                }
                                // logGridZoomData runs before the container reset and before
                                // gridZoomData is read below, so the progress passed to
                                // applyTabStyle is read after that call.
                                gridView.getGrid().logGridZoomData();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                barContainer.reset();
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                gridView = fragment.mSiaGridView;
                                if (gridView == null) {
                                    Preconditions.throwUninitialized("mSiaGridView");
                                    throw null;
                                }
                                barContainer.setTabListener(gridView.getOnGridImgZoomSeekBarChangeListener());
                                barContainer = fragment.mActionItemsBarContainer;
                                if (barContainer == null) {
                                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                                    throw null;
                                }
                                gridView = fragment.mSiaGridView;
                                if (gridView == null) {
                                    Preconditions.throwUninitialized("mSiaGridView");
                                    throw null;
                                }
                                // gridZoomData must be set by now; if it is null the click ends at
                                // throwUninitialized after the title, the reset and the new
                                // listener have already been applied.
                                CropState zoomData = gridView.getGrid().gridZoomData;
                                if (zoomData == null) {
                                    Preconditions.throwUninitialized("mGridZoomData");
                                    throw null;
                                }
                                // The seek bar gets id 13, 100 as the second argument and the
                                // stored progress as the third; a stored progress of 40 is passed
                                // as 40.
                                barContainer.applyTabStyle(13, 100, zoomData.progress);
                                view.setSelected(true);
                                ImageBoundsController controller = fragment.siaController;
                                Preconditions.checkNotNull(controller);
                                // Unlike the other opening paths, bounds visibility is updated and
                                // dragState is set straight to 0 instead of calling
                                // resetDragState.
                                controller.updateBoundsVisibility();
                                controller.dragState = 0;
                                break;
                            }
                        case 10:
                            {
                                // Case 10 rotates the grid at once with no panel: the crop
                                // rectangle's current width and height go to rotate, then
                                // invalidate asks Android to redraw the view.
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                if (titleBar.isSecondPageShown()) {
                                    fragment.cancelEditing();
                                }
                                GridImageView gridView = fragment.mSiaGridView;
                                if (gridView == null) {
                                    Preconditions.throwUninitialized("mSiaGridView");
                                    throw null;
                                }
                                GridImageController gridController = gridView.grid;
                                ViewportHelper gridsArea = gridView.gridsArea;
                                gridController.rotate(gridsArea.cropRect.width(), gridsArea.cropRect.height());
                                gridView.invalidate();
                                break;
                            }
                        case 11:
                            {
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                if (titleBar.isSecondPageShown()) {
                                    fragment.cancelEditing();
                                }
                                // Case 11 opens the filter screen only when a host activity
                                // exists. The filter index and vignette alpha are copied from the
                                // base image info into a new Bundle, so the sub-fragment receives
                                // the current values along with isPro.
                                if (fragment.hostActivity != null) {
                                    GridImageView gridView = fragment.mSiaGridView;
                                    if (gridView == null) {
                                        Preconditions.throwUninitialized("mSiaGridView");
                                        throw null;
                                    }
                                    BaseImageInfo baseImgInfo = gridView.getBaseImgInfo();
                                    SiaHost hostActivity = fragment.hostActivity;
                                    Preconditions.checkNotNull(hostActivity);
                                    int filterIndex = baseImgInfo.filterIndex;
                                    int vignetteAlpha = baseImgInfo.vignetteAlpha;
                                    SiaActivityKt activity = (SiaActivityKt) hostActivity;
                                    boolean isPro = activity.isProVersion();
                                    FragmentBase filterFragment = new FilterFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("filterIndex", filterIndex);
                                    bundle.putInt("vignetteAlpha", vignetteAlpha);
                                    bundle.putBoolean("isPro", isPro);
                                    filterFragment.setArguments(bundle);
                                    activity.showSubFragment(filterFragment);
                                }
                                break;
                            }
                        case 12:
                            {
                                // Case 12 opens the category picker with a fixed list of category
                                // ids, built as a List and copied into an int array because
                                // putIntArray stores an int[].
                                TitleBar titleBar = fragment.mTitleBar;
                                if (titleBar == null) {
                                    Preconditions.throwUninitialized("mTitleBar");
                                    throw null;
                                }
                                if (titleBar.isSecondPageShown()) {
                                    fragment.cancelEditing();
                                }
                                ArrayList list = new ArrayList<>();
                                // addFourInts receives the list together with 1, 2, 3 and 5; 6, 8
                                // and 7 are then appended in that order after whatever it adds,
                                // and the array keeps that order unsorted.
                                GraphicsUtils.addFourInts(1, list, 2, 3, 5);
                                list.add(Integer.valueOf(6));
                                list.add(Integer.valueOf(8));
                                list.add(Integer.valueOf(7));
                                int size = list.size();
                                int[] categories = new int[size];
                                // i starts at 0 here, so the copy covers every index of the list;
                                // a null element stops the loop at checkNotNullWithMessage.
                                for (; i < size; i++) {
                                    Object item = list.get(i);
                                    Preconditions.checkNotNullWithMessage(item, "get(...)");
                                    categories[i] = ((Number) item).intValue();
                                }
                                // Unlike cases 8 and 11, a null host is not skipped here;
                                // checkNotNull is applied to it directly.
                                SiaHost hostActivity = fragment.hostActivity;
                                Preconditions.checkNotNull(hostActivity);
                                SiaActivityKt activity = (SiaActivityKt) hostActivity;
                                FragmentBase categoryFragment = new CategoryFragment();
                                Bundle bundle = new Bundle();
                                bundle.putIntArray("newSbItemCategories", categories);
                                categoryFragment.setArguments(bundle);
                                activity.showSubFragment(categoryFragment);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            default:
                {
                    // Any kind other than 0 treats target as a LabelActionListener. Its button bar
                    // is deselected first; ids 0 and 4 delegate to the listener, ids 1 to 3 toggle
                    // a panel in its bar container, and any other id only clears the selection.
                    LabelActionListener listener = (LabelActionListener) target;
                    ImgLabelBtnBarKt buttonBar = (ImgLabelBtnBarKt) listener.footerBar;
                    Preconditions.checkNotNull(buttonBar);
                    buttonBar.deselectAll();
                    // The nested tests check ids in the order 0, 1, 2, 3, 4: id 0 runs
                    // onFirstAction at the bottom, and id 4 passes the tapped view to
                    // onFooterClick.
                    if (itemId != 0) {
                        if (itemId != 1) {
                            if (itemId != 2) {
                                if (itemId != 3) {
                                    if (itemId == 4) {
                                        listener.onFooterClick(view);
                                    }
                                } else {
                                    // Id 3 toggles the overlay transparency bar. The seek bar id
                                    // comes from the label source, so the open test and
                                    // forwardThreeInts use the same id.
                                    TabBarsController barContainer = listener.barContainer;
                                    Preconditions.checkNotNull(barContainer);
                                    MultiTypeBridge seekBar = barContainer.getTabMenuBar();
                                    LabelSource labelSource = listener.labelSource;
                                    Preconditions.checkNotNull(labelSource);
                                    int seekBarId = labelSource.getTransparencyId();
                                    // When that seek bar is showing, the container is only reset,
                                    // which closes it; otherwise the bar is set up for the
                                    // selected overlay.
                                    if (((ComponentHolder) seekBar.target).isSeekBarShowing(seekBarId)) {
                                        TabBarsController container = listener.barContainer;
                                        Preconditions.checkNotNull(container);
                                        container.reset();
                                    } else {
                                        StickerBoardView boardView = (StickerBoardView) listener.boardView;
                                        Preconditions.checkNotNull(boardView);
                                        // A selected overlay is required on this path: it is
                                        // fetched and checked before the container is reset, so
                                        // with no selection the click stops before any reset.
                                        BaseShape item = boardView.getSbItemsContainer().getSelectedOverlay();
                                        Preconditions.checkNotNull(item);
                                        TabBarsController container = listener.barContainer;
                                        Preconditions.checkNotNull(container);
                                        container.reset();
                                        StickerBoardView boardView1 = (StickerBoardView) listener.boardView;
                                        Preconditions.checkNotNull(boardView1);
                                        // The board view's transparency listener is installed
                                        // first, then the seek bar gets its id, 200 as the second
                                        // value and the overlay's handleSize as the third.
                                        seekBar.setCallback(boardView1.getOnOverlayTransparencyChangeListener());
                                        seekBar.forwardThreeInts(seekBarId, 200, item.handleSize);
                                        view.setSelected(true);
                                    }
                                }
                            } else {
                                // Id 2 toggles the overlay colour bar with id 104. colorHost is
                                // checked before the open test, so it must be non-null even on the
                                // close path.
                                TabBarsController barContainer = listener.barContainer;
                                Preconditions.checkNotNull(barContainer);
                                FontManager colorBar = barContainer.getTabStateBar();
                                Preconditions.checkNotNull(listener.colorHost);
                                if (colorBar.isSelected(104)) {
                                    TabBarsController container = listener.barContainer;
                                    Preconditions.checkNotNull(container);
                                    container.reset();
                                } else {
                                    TabBarsController container = listener.barContainer;
                                    Preconditions.checkNotNull(container);
                                    container.reset();
                                    StickerBoardView boardView = (StickerBoardView) listener.boardView;
                                    Preconditions.checkNotNull(boardView);
                                    BaseShape item = boardView.getSbItemsContainer().getSelectedOverlay();
                                    // With no selected overlay the bar starts from -16777216,
                                    // which is 0xFF000000, opaque black as an Android ARGB colour
                                    // int; otherwise it starts from the overlay's own colour.
                                    int color = item != null ? item.color : -16777216;
                                    TabBarsController barContainer1 = listener.barContainer;
                                    Preconditions.checkNotNull(barContainer1);
                                    FontManager colorBar1 = barContainer1.getTabStateBar();
                                    StickerBoardView boardView1 = (StickerBoardView) listener.boardView;
                                    Preconditions.checkNotNull(boardView1);
                                    MonoListener colorListener = boardView1.getOnOverlayColorEventListenerKt();
                                    PositionValueListener colorCallback = listener.colorCallback;
                                    Preconditions.checkNotNull(colorCallback);
                                    Preconditions.checkNotNull(listener.colorHost);
                                    // show receives the board's colour event listener, the
                                    // listener's colour callback, id 104, the list from
                                    // createList(false) and the starting colour chosen above.
                                    colorBar1.show(colorListener, colorCallback, 104, VertexFactory.createList(false), color);
                                    view.setSelected(true);
                                }
                            }
                        } else {
                            // Id 1 toggles the label picker on the tab pager bar. manager is
                            // checked before the open test, so a missing manager stops even the
                            // close path.
                            TabBarsController barContainer = listener.barContainer;
                            Preconditions.checkNotNull(barContainer);
                            CollageItemBinding pagerBar = barContainer.getTabPagerBar();
                            Preconditions.checkNotNull(listener.manager);
                            // Id 9 is also the first argument to initList below. If the pager
                            // bar already has it, the click only resets the container.
                            if (pagerBar.isShowing(9)) {
                                TabBarsController container = listener.barContainer;
                                Preconditions.checkNotNull(container);
                                container.reset();
                            } else {
                                TabBarsController container = listener.barContainer;
                                Preconditions.checkNotNull(container);
                                container.reset();
                                TabBarsController barContainer1 = listener.barContainer;
                                Preconditions.checkNotNull(barContainer1);
                                CollageItemBinding labelBuilder = barContainer1.getTabPagerBar();
                                LabelManager manager = listener.manager;
                                Preconditions.checkNotNull(manager);
                                StickerBoardView boardView = (StickerBoardView) listener.boardView;
                                Preconditions.checkNotNull(boardView);
                                StickerBoardView boardView1 = (StickerBoardView) listener.boardView;
                                Preconditions.checkNotNull(boardView1);
                                ScrapbookItemManager sbItemsContainer = boardView1.getSbItemsContainer();
                                Preconditions.checkParameterNotNull(sbItemsContainer, "overlayContainer");
                                // The three builder fields are set before any of them is read
                                // back, so the mManager checks that follow see the manager just
                                // assigned.
                                labelBuilder.mManager = manager;
                                labelBuilder.mBoardView = boardView;
                                labelBuilder.mContainer = sbItemsContainer;
                                // The selected overlay decides the starting entry: its category
                                // and style when one exists, otherwise the first preset and style
                                // 101. With no overlay the presets list must be non-empty, since
                                // get(0) on an empty ArrayList throws IndexOutOfBoundsException.
                                BaseShape item = sbItemsContainer.getSelectedOverlay();
                                int selectedId;
                                if (item != null) {
                                    selectedId = item.category;
                                } else {
                                    LabelManager labelManager = labelBuilder.mManager;
                                    if (labelManager == null) {
                                        Preconditions.throwUninitialized("mManager");
                                        throw null;
                                    }
                                    Object first = labelManager.getPresets().get(0);
                                    Preconditions.checkNotNullWithMessage(first, "get(...)");
                                    selectedId = ((Number) first).intValue();
                                }
                                int style = item != null ? item.style : 101;
                                LabelManager labelManager = labelBuilder.mManager;
                                if (labelManager == null) {
                                    Preconditions.throwUninitialized("mManager");
                                    throw null;
                                }
                                if (labelManager == null) {
                                    Preconditions.throwUninitialized("mManager");
                                    throw null;
                                }
                                ArrayList presets = labelManager.getPresets();
                                LabelManager labelManager1 = labelBuilder.mManager;
                                if (labelManager1 == null) {
                                    Preconditions.throwUninitialized("mManager");
                                    throw null;
                                }
                                ArrayList labels = labelManager1.getLabels();
                                LabelManager labelManager2 = labelBuilder.mManager;
                                if (labelManager2 == null) {
                                    Preconditions.throwUninitialized("mManager");
                                    throw null;
                                }
                                // The ids belong to the chosen selectedId, so the list matches the
                                // entry the picker starts on; for an overlay with category 5 and
                                // style 2 the call is initList(9, presets, labels, 5, getIds(5),
                                // null, 2).
                                ArrayList ids = labelManager2.getIds(selectedId);
                                if (labelBuilder.mManager == null) {
                                    Preconditions.throwUninitialized("mManager");
                                    throw null;
                                }
                                labelBuilder.initList(9, presets, labels, selectedId, ids, null, style);
                                view.setSelected(true);
                            }
                        }
                    } else {
                        listener.onFirstAction();
                    }
                    return;
                }
        }
    }
}
