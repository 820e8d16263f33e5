/*
 * Adapts one target object to many callback interfaces: each callback casts the public target
 * field to the type it needs, so an instance serves only the callbacks whose cast matches what it
 * holds, and any other callback throws ClassCastException. The ad callbacks wrap an outcome,
 * either a throwable's message or a result, and hand it to the target under the target's own lock.
 * The menu callbacks forward to an ActionMenuView's menu, and the seek bar callback zooms the
 * selected grid cell. The scrapbook callbacks refill the editor's footer bar for a chosen group or
 * reset the UI mode, and the consent callback updates an app-info screen. The static loadAd
 * chooses between a queued background task and an inline query.
 */
package ads.ui;

import ads.client.AdClientLoader;
import ads.client.AdResult;
import ads.config.AdConfig;
import ads.exec.AdExecutors;
import ads.query.QueryCallback;
import ads.request.AdRequestData;
import ads.wrapper.WrappedObject;
import app.annotation.shapes.CanvasItem;
import app.annotation.shapes.LineComponent;
import app.annotation.shapes.StrokedShape;
import app.background.BackgroundBarController;
import app.background.BackgroundBarListener;
import app.bridge.MessageDispatchHandler;
import app.collage.CollageFragmentBase;
import app.collage.ui.CollageBarPresenter;
import app.color.AppUtils;
import app.colorbar.BaseImageInfo;
import app.colorbar.OnValuesChangedListener;
import app.colorbar.SeekBarListener;
import app.consent.ConsentManager;
import app.consent.ConsentResultCallback;
import app.delegate.TaggedDelegate;
import app.dialog.SiaClickListener;
import render.PathRenderer;
import app.geometry.GraphicsUtils;
import app.grid.GridsView;
import app.gridbar.CropController;
import app.label.LabelManager;
import app.label.LabelSource;
import app.layout.binding.EditorBinding;
import app.lists.ListUtils;
import app.menu.MenuItemHandler;
import app.path2.IconFactory;
import app.pathstyle.LineOptionsController;
import app.picker.PositionValueListener;
import app.scrapbook.SbItemsListener;
import app.scrapbook.SbPanel;
import app.scrapbook.StickerBoardView;
import app.fenrotor.BarClickListener;
import app.fenrotor.BarController;
import app.fenrotor.ColorSource;
import app.fenrotor.IndexMapper;
import app.fenrotor.ItemListProvider;
import app.startup.AndroidUtils;
import app.strokebar.StrokeBarListener;
import app.framebar.FrameColorSource;
import app.framebar.FrameIndexMapper;
import app.framebar.FrameItemListProvider;
import app.tabs.TabBarsController;
import app.tabs.TabBarsWithAds;
import app.tasks.TaskRunnable;
import app.textstyle.TextEditorController;
import app.textstyle.ToolbarActionListener;
import app.util.Preconditions;
import widget.labelbar.actions.GroupBarClickListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.A8;
import com.google.android.gms.internal.ads.Ao;
import com.google.android.gms.internal.ads.Ni;
import com.google.android.gms.internal.ads.Wx;
import com.google.android.gms.internal.ads.Xw;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.bD;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.play_billing.m0_2;
import com.fenleza.common.preference.TwoLinesPopupKt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.common.widget.SeekBar1DirIntKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes callbacks from several listener interfaces to the object held in {@code target}.
 */
public final class ListenerBridge implements
        ProviderFactory,
        MenuItemHandler,
        SbItemsListener,
        Xw,
        ix,
        ConsentResultCallback,
        SeekBarListener {

    // The object the callbacks act on; its type depends on the callback that is invoked.
    public Object target;

    /**
     * Each callback reads target when it is invoked, so assigning the public field later takes
     * effect from the next callback on.
     */
    public ListenerBridge(Object target) {
        this.target = target;
    }

    /**
     * Runs the ad query on the background executor when the flags allow it, otherwise directly.
     */
    public static void loadAd(Context context, AdRequestData adRequest, QueryCallback callback) {
        Z7.a(context);
        // The background path needs both flags to be true; if the first is false, the second is
        // never read. The casts unbox the flag values, so a null flag throws NullPointerException
        // here.
        if ((Boolean) A8.j.p()) {
            if ((Boolean) AdConfig.instance.flags.read(Z7.sb)) {
                // The TaskRunnable takes the context, request and callback plus the fixed
                // arguments 11 and false. Returning right after queueing it keeps the query from
                // also being started by the inline line below.
                AdExecutors.backgroundExecutor.execute(new TaskRunnable(context, adRequest, callback, 11, false));
                return;
            }
        }
        // Inline path: only the request's payload is passed on, not the whole request object, and
        // the callback is handed to o.
        new jc(context, 0, adRequest.payload).o(callback);
    }

    // ProviderFactory

    @Override
    public WrappedObject getBanner() {
        // The target must be an AdClientLoader. The banner request passes the loader's own config,
        // the format string BANNER, a zero and a fresh empty Bundle, with every other argument
        // null, and the wrapped object inside the result is returned.
        AdClientLoader loader = (AdClientLoader) target;
        return (WrappedObject) loader.requestAd(loader.adConfig, null, "BANNER", null, null, 0, null, new Bundle(), null).result.unwrap();
    }

    // Xw

    @Override
    public void A(Throwable t) {
        // The target is cast to kj but held as bD, and both the monitor and the y1 call use that
        // one object. The throwable's message, which can be null, goes into a Wx together with the
        // fixed value 5.
        bD loaderHolder = (kj) target;
        // Locking the target serialises this call with a(Object) below, which locks the same
        // object, so within this class the two outcome paths never run y1 at the same time.
        synchronized (loaderHolder) {
            loaderHolder.y1(new Wx(t.getMessage(), 5));
        }
    }

    // ix

    @Override
    public void a(Object obj) {
        // obj must be an AdResult. The cast runs inside the synchronized block, so a wrong type
        // throws ClassCastException there, and the lock is released as the exception leaves the
        // block.
        bD loaderHolder = (kj) target;
        synchronized (loaderHolder) {
            loaderHolder.y1(new Ao(14, (AdResult) obj));
        }
    }

    /**
     * Forwards the selected item, by id and with flags 0, to the target ActionMenuView's own menu,
     * and returns that menu's handled flag. The subMenu argument is not used.
     */
    @Override
    public boolean onMenuItemSelected(CollageActivity subMenu, MenuItem item) {
        ActionMenuView wrapper = (ActionMenuView) target;
        // The view's own menu hands the item to the view's item-click listener; a toolbar asks its
        // menu providers first, and the first that reports the item handled stops the search.
        // Also false when there is no listener at all.
        return wrapper.getMenu().performIdentifierAction(item.getItemId(), 0);
    }

    /**
     * The subMenu argument is ignored. The cast requires the ActionMenuView's menu to be a
     * MenuBuilder, otherwise it throws ClassCastException.
     */
    @Override
    public void onMenuChanged(CollageActivity subMenu) {
        // The view's own menu tells the view's menu callback; with no callback set, a menu change
        // is ignored.
        ((MenuBuilder) ((ActionMenuView) target).getMenu()).changeMenuMode();
    }

    @Override
    public void onProgressChanged(SeekBar1DirIntKt seekBar1DirIntKt, int progress) {
        // Only the container's selected cell is zoomed; the seekBar argument is not read, and
        // progress is the bar's new integer value.
        GridsView gridsView = (GridsView) target;
        app.gridimage.GridImageController cell = gridsView.getMGridsContainer().getSelectedCell();
        // Nothing is selected, or the zoom level is unchanged: skip the zoom and the redraw, so
        // dragging to the same value does not repaint. The cell's clip follows the zoomed source
        // rect, as the bar's value is the cell's zoom (the vignette bar has its own listener).
        if (cell != null && progress != cell.gridZoomData.progress) {
            // Order matters: the zoom is applied first so that getImgSrcRect returns the zoomed
            // rect for the clip, and invalidate comes last so the redraw sees both changes. For
            // example, with a stored progress of 40, a reported 40 does nothing, while 41 runs all
            // three steps.
            cell.applyZoom(progress);
            cell.gridData.getClip().setBounds(cell.getImgSrcRect());
            gridsView.invalidate();
        }
    }

    /**
     * Nothing is needed when a drag starts, because each value is applied as it arrives in
     * onProgressChanged.
     */
    @Override
    public void onTrackingStarted(SeekBar1DirIntKt seekBar1DirIntKt) {
        // no-op
    }

    /**
     * Nothing is needed when a drag stops either, since the last value was already applied during
     * the drag.
     */
    @Override
    public void onTrackingStopped(SeekBar1DirIntKt seekBar1DirIntKt) {
        // no-op
    }

    // SbItemsListener

    @Override
    public void setProgress(int index) {
        // index picks one of eight groups, 0 to 7. Each case sets the title, builds the group's
        // controller on first use and keeps it on the fragment, sets the listener's action id
        // list, and fills the main footer bar from it.
        CollageFragmentBase fragment = (CollageFragmentBase) target;
        // Dismissing first closes any action-items bar opened for the previously chosen group
        // before the footer is refilled.
        fragment.getActionItemsBarContainer().dismiss();
        // Sets the title and fills the footer bar for the selected group.
        switch (index) {
            case 0: {
                // Only group 0 sets currentMode, to 1; the other groups leave it as it was.
                fragment.currentMode = 1;
                ((TaggedDelegate) fragment.getTitleBar().titleView).setTitle(2131624116);
                CollageBarPresenter filterDisposable = fragment.clgDisposable;
                // The controller is built lazily: the first selection creates it from the
                // container view, the footer bar, the tab bars and the fragment in each listener
                // role, and later selections reuse the stored one. Groups 1, 2, 3, 4, 6 and 7
                // follow the same pattern.
                if (filterDisposable == null) {
                    StickerBoardView collageView = fragment.sbItemsContainerView;
                    if (collageView != null) {
                        ImgLabelBtnBarKt filterBar = fragment.binding.footerBar.mainFooterBar;
                        TabBarsWithAds barContainer = fragment.getActionItemsBarContainer();
                        Preconditions.checkNotNullValue(filterBar, "footerBar");
                        filterDisposable = new CollageBarPresenter(collageView, filterBar, barContainer, fragment, fragment, fragment, fragment, fragment);
                    } else {
                        // The container view must already be set. The explicit throw null makes
                        // the branch end in a NullPointerException even if throwUninitialized were
                        // to return.
                        Preconditions.throwUninitialized("mSbItemsContainerView");
                        throw null;
                    }
                }
                fragment.clgDisposable = filterDisposable;
                app.collage.ui.ToolbarActionListener filterAdapter = (app.collage.ui.ToolbarActionListener) filterDisposable.lazyHolder.getValue();
                ArrayList<Integer> footerIds = fragment.getFooterItemIds();
                // The result is discarded; the call throws NullPointerException when the listener
                // is null, before mActions is assigned. The same call recurs in the other groups.
                filterAdapter.getClass();
                // The listener's ids are replaced with the fragment's current footer ids each time
                // group 0 is chosen.
                filterAdapter.mActions = footerIds;
                EditorBinding viewBinding = fragment.binding;
                Preconditions.checkNotNull(viewBinding);
                // The listener is passed both as the source of the actions and as the click target
                // for the icons it fills in.
                IconFactory.populateEffectFooter(viewBinding.footerBar.mainFooterBar, filterAdapter.getActions(), filterAdapter);
                break;
            }
            case 1: {
                ((TaggedDelegate) fragment.getTitleBar().titleView).setTitle(2131624118);
                TextEditorController textDisposable = fragment.sbDisposable;
                if (textDisposable == null) {
                    StickerBoardView collageView2 = fragment.sbItemsContainerView;
                    if (collageView2 != null) {
                        ImgLabelBtnBarKt footerBar = fragment.binding.footerBar.mainFooterBar;
                        TabBarsWithAds barContainer = fragment.getActionItemsBarContainer();
                        Preconditions.checkNotNullValue(footerBar, "footerBar");
                        textDisposable = new TextEditorController(collageView2, footerBar, barContainer, fragment, fragment, fragment, fragment, fragment, fragment, fragment);
                    } else {
                        Preconditions.throwUninitialized("mSbItemsContainerView");
                        throw null;
                    }
                }
                fragment.sbDisposable = textDisposable;
                ToolbarActionListener textAdapter = (ToolbarActionListener) textDisposable.lazyBarListener.getValue();
                ArrayList<Integer> textStyles;
                // Users who are pro or in probation get the list from getOneToTenIds; everyone
                // else gets a shorter list cached on the fragment.
                if (((CollageActivityKt) fragment.getManager()).isProOrInProbation()) {
                    textStyles = AndroidUtils.getOneToTenIds();
                } else {
                    // The restricted list is built once per fragment from the ids 0 to 5 and 7,
                    // leaving out 6, and 10 is then passed to appendId along with the list. Later
                    // selections reuse that same ArrayList.
                    if (fragment.tempItemIds == null) {
                        fragment.tempItemIds = new ArrayList<>();
                        fragment.tempItemIds.add(0);
                        fragment.tempItemIds.add(1);
                        fragment.tempItemIds.add(2);
                        fragment.tempItemIds.add(3);
                        fragment.tempItemIds.add(4);
                        fragment.tempItemIds.add(5);
                        fragment.tempItemIds.add(7);
                        PathRenderer.appendId(10, fragment.tempItemIds);
                    }
                    textStyles = fragment.tempItemIds;
                    Preconditions.checkNotNull(textStyles);
                }
                textAdapter.getClass();
                textAdapter.mActions = textStyles;
                EditorBinding viewBinding = fragment.binding;
                Preconditions.checkNotNull(viewBinding);
                IconFactory.populateTextFooter(viewBinding.footerBar.mainFooterBar, textAdapter.getActions(), textAdapter);
                break;
            }
            case 2: {
                ((TaggedDelegate) fragment.getTitleBar().titleView).setTitle(2131624117);
                BackgroundBarController layerDisposable = fragment.bkgDisposable;
                if (layerDisposable == null) {
                    StickerBoardView collageView3 = fragment.sbItemsContainerView;
                    if (collageView3 != null) {
                        ImgLabelBtnBarKt footerBar2 = fragment.binding.footerBar.mainFooterBar;
                        TabBarsWithAds barContainer = fragment.getActionItemsBarContainer();
                        Preconditions.checkNotNullValue(footerBar2, "footerBar");
                        layerDisposable = new BackgroundBarController(collageView3, footerBar2, barContainer, fragment);
                    } else {
                        Preconditions.throwUninitialized("mSbItemsContainerView");
                        throw null;
                    }
                }
                fragment.bkgDisposable = layerDisposable;
                BackgroundBarListener layerAdapter = (BackgroundBarListener) layerDisposable.lazyBarListener.getValue();
                // The three codes 0, 1 and 2 live in a static field of AppUtils, so one list is
                // shared by every fragment and built once per class load.
                if (AppUtils.cachedEffectCodes == null) {
                    AppUtils.cachedEffectCodes = new ArrayList<>();
                    AppUtils.cachedEffectCodes.add(0);
                    AppUtils.cachedEffectCodes.add(1);
                    AppUtils.cachedEffectCodes.add(2);
                }
                ArrayList<Integer> layerEffects = AppUtils.cachedEffectCodes;
                Preconditions.checkNotNull(layerEffects);
                layerAdapter.getClass();
                layerAdapter.mActions = layerEffects;
                EditorBinding viewBinding = fragment.binding;
                Preconditions.checkNotNull(viewBinding);
                IconFactory.populateLayerFooter(viewBinding.footerBar.mainFooterBar, layerAdapter.getActions(), layerAdapter);
                break;
            }
            case 3: {
                ((TaggedDelegate) fragment.getTitleBar().titleView).setTitle(2131624377);
                // Groups 3 and 4 both use BarController. Group 3 passes the fragment in its
                // IndexMapper, ItemListProvider and ColorSource roles, group 4 in the frame roles,
                // so each group keeps its own controller field.
                BarController titleDisposable = fragment.titleDisposable;
                if (titleDisposable == null) {
                    StickerBoardView collageView4 = fragment.sbItemsContainerView;
                    if (collageView4 != null) {
                        ImgLabelBtnBarKt textBar = fragment.binding.footerBar.mainFooterBar;
                        TabBarsWithAds barContainer = fragment.getActionItemsBarContainer();
                        Preconditions.checkNotNullValue(textBar, "footerBar");
                        titleDisposable = new BarController(collageView4, textBar, (TabBarsController) barContainer, (IndexMapper) fragment, (ItemListProvider) fragment, (ColorSource) fragment, (PositionValueListener) fragment, (SbPanel) fragment, (OnValuesChangedListener) fragment);
                    } else {
                        Preconditions.throwUninitialized("mSbItemsContainerView");
                        throw null;
                    }
                }
                fragment.titleDisposable = titleDisposable;
                BarClickListener titleAdapter = (BarClickListener) titleDisposable.holder.getValue();
                StickerBoardView collageView5 = fragment.sbItemsContainerView;
                if (collageView5 != null) {
                    // The footer ids depend on the currently selected ellipse, so group 3 expects
                    // one to be selected; without one, checkNotNull fails before the listener's
                    // ids change.
                    LineComponent component = collageView5.getSbItemsContainer().getSelectedEllipse();
                    Preconditions.checkNotNull(component);
                    ArrayList<Integer> footerIds2 = AppUtils.getFooterIds(component);
                    titleAdapter.getClass();
                    titleAdapter.mActions = footerIds2;
                    EditorBinding viewBinding = fragment.binding;
                    Preconditions.checkNotNull(viewBinding);
                    IconFactory.populateFilterFooter(viewBinding.footerBar.mainFooterBar, titleAdapter.getActions(), titleAdapter);
                    break;
                }
                Preconditions.throwUninitialized("mSbItemsContainerView");
                throw null;
            }
            case 4: {
                ((TaggedDelegate) fragment.getTitleBar().titleView).setTitle(2131624055);
                BarController footerDisposable = fragment.footerDisposable;
                if (footerDisposable == null) {
                    StickerBoardView collageView6 = fragment.sbItemsContainerView;
                    if (collageView6 != null) {
                        ImgLabelBtnBarKt footerBar3 = fragment.binding.footerBar.mainFooterBar;
                        TabBarsWithAds barContainer = fragment.getActionItemsBarContainer();
                        Preconditions.checkNotNullValue(footerBar3, "footerBar");
                        footerDisposable = new BarController(collageView6, footerBar3, (TabBarsController) barContainer, (FrameIndexMapper) fragment, (FrameItemListProvider) fragment, (FrameColorSource) fragment, (PositionValueListener) fragment, (SbPanel) fragment, (OnValuesChangedListener) fragment);
                    } else {
                        Preconditions.throwUninitialized("mSbItemsContainerView");
                        throw null;
                    }
                }
                fragment.footerDisposable = footerDisposable;
                StrokeBarListener footerAdapter = (StrokeBarListener) footerDisposable.holder.getValue();
                StickerBoardView collageView7 = fragment.sbItemsContainerView;
                if (collageView7 != null) {
                    // Group 4 takes its ids from the item types of the selected curve, so a curve
                    // must be selected or checkNotNull fails.
                    StrokedShape strokedShape = collageView7.getSbItemsContainer().getSelectedCurve();
                    Preconditions.checkNotNull(strokedShape);
                    ArrayList<Integer> collectedIds = IconFactory.collectItemTypes(strokedShape);
                    footerAdapter.getClass();
                    footerAdapter.mActions = collectedIds;
                    EditorBinding viewBinding = fragment.binding;
                    Preconditions.checkNotNull(viewBinding);
                    IconFactory.populateTransformFooter(viewBinding.footerBar.mainFooterBar, footerAdapter.getActions(), footerAdapter);
                    break;
                }
                Preconditions.throwUninitialized("mSbItemsContainerView");
                throw null;
            }
            case 5: {
                ((TaggedDelegate) fragment.getTitleBar().titleView).setTitle(2131624160);
                // Group 5 keeps no controller on the fragment; its listener comes from the label
                // bar controller, and the ids 0 to 3 are cached in a static field of IconFactory.
                GroupBarClickListener flipAdapter = (GroupBarClickListener) fragment.getLabelBarController().lazyBarListener.getValue();
                if (IconFactory.cachedTypeList == null) {
                    IconFactory.cachedTypeList = new ArrayList<>();
                    IconFactory.cachedTypeList.add(0);
                    IconFactory.cachedTypeList.add(1);
                    IconFactory.cachedTypeList.add(2);
                    IconFactory.cachedTypeList.add(3);
                }
                ArrayList<Integer> flipTypes = IconFactory.cachedTypeList;
                Preconditions.checkNotNull(flipTypes);
                flipAdapter.getClass();
                flipAdapter.mActions = flipTypes;
                EditorBinding viewBinding = fragment.binding;
                Preconditions.checkNotNull(viewBinding);
                IconFactory.populateFlipFooter(viewBinding.footerBar.mainFooterBar, flipAdapter.getActions(), flipAdapter);
                break;
            }
            case 6: {
                ((TaggedDelegate) fragment.getTitleBar().titleView).setTitle(2131624183);
                LineOptionsController styleDisposable = fragment.clgDisposable2;
                if (styleDisposable == null) {
                    StickerBoardView collageView8 = fragment.sbItemsContainerView;
                    if (collageView8 != null) {
                        ImgLabelBtnBarKt adjustBar = fragment.binding.footerBar.mainFooterBar;
                        TabBarsWithAds barContainer = fragment.getActionItemsBarContainer();
                        Preconditions.checkNotNullValue(adjustBar, "footerBar");
                        styleDisposable = new LineOptionsController(collageView8, adjustBar, barContainer, fragment, fragment, fragment, fragment, fragment, fragment);
                    } else {
                        Preconditions.throwUninitialized("mSbItemsContainerView");
                        throw null;
                    }
                }
                fragment.clgDisposable2 = styleDisposable;
                app.pathstyle.ToolbarActionListener titleAdapter = (app.pathstyle.ToolbarActionListener) styleDisposable.lazyBarListener.getValue();
                // The ids 0 to 9 are cached in the static field m0_2.a. The write-back stores a
                // newly built list for later selections and leaves an existing one unchanged.
                ArrayList<Integer> fontResIds = m0_2.a;
                if (fontResIds == null) {
                    fontResIds = ListUtils.toArrayList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
                }
                m0_2.a = fontResIds;
                titleAdapter.getClass();
                titleAdapter.mActions = fontResIds;
                EditorBinding viewBinding = fragment.binding;
                Preconditions.checkNotNull(viewBinding);
                IconFactory.populateAdjustFooter(viewBinding.footerBar.mainFooterBar, titleAdapter.getActions(), titleAdapter);
                break;
            }
            case 7: {
                ((TaggedDelegate) fragment.getTitleBar().titleView).setTitle(2131624287);
                CropController paintDisposable = fragment.gridDisposable;
                if (paintDisposable == null) {
                    StickerBoardView collageView9 = fragment.sbItemsContainerView;
                    if (collageView9 != null) {
                        ImgLabelBtnBarKt cropBar = fragment.binding.footerBar.mainFooterBar;
                        TabBarsWithAds barContainer = fragment.getActionItemsBarContainer();
                        Preconditions.checkNotNullValue(cropBar, "footerBar");
                        // The CropController constructor takes only the view and the bar. The
                        // tab bars and the five listeners are set right after it, before any code
                        // below runs.
                        paintDisposable = new CropController(collageView9, cropBar);
                        paintDisposable.actionItemsBar = barContainer;
                        paintDisposable.labelSource = (LabelSource) fragment;
                        paintDisposable.manager = (LabelManager) fragment;
                        paintDisposable.colorHost = fragment;
                        paintDisposable.colorCallback = fragment;
                        paintDisposable.valuesListener = fragment;
                    } else {
                        Preconditions.throwUninitialized("mSbItemsContainerView");
                        throw null;
                    }
                }
                fragment.gridDisposable = paintDisposable;
                // Unlike the other groups, the listener here is read from a plain field on the
                // controller and not from a lazy holder.
                SiaClickListener paintAdapter = paintDisposable.itemClickListener;
                // The bar listener is created once and kept on the controller; its mActions are
                // replaced on every selection.
                if (paintAdapter == null) {
                    paintAdapter = new SiaClickListener(1, paintDisposable);
                }
                paintDisposable.itemClickListener = paintAdapter;
                // The ids are taken from getOneToFourIds on every selection rather than kept in a
                // list cached in this method.
                paintAdapter.mActions = AndroidUtils.getOneToFourIds();
                EditorBinding viewBinding = fragment.binding;
                Preconditions.checkNotNull(viewBinding);
                IconFactory.populateCropFooter(viewBinding.footerBar.mainFooterBar, paintAdapter.getActions(), paintAdapter);
                break;
            }
            // An index outside 0 to 7 leaves the footer's contents as they were, yet the steps
            // after the switch still run.
            default:
                break;
        }
        // the item's bar is the main bar, also when the item comes from the cell menu (Take out)
        fragment.binding.footerBar.setDisplayedChild(0);
        // After any index, including an unknown one, the title bar is refreshed, the footer is
        // animated in, and the controller's mode is set to 7.
        fragment.refreshTitleBar();
        fragment.animateFooterIn();
        fragment.getClgController().mode = 7;
    }

    /**
     * Only an item of type 6, added while the action-items tab bar's root is VISIBLE (0), closes
     * that bar and clears the footer's selection. The && short-circuits, so for any other type the
     * target is never used.
     */
    @Override
    public void addLayer(CanvasItem item) {
        CollageFragmentBase fragment = (CollageFragmentBase) target;
        if (item.getType() == 6 && ((LinearLayout) fragment.getActionItemsBarContainer().tabBindingHolder.root).getVisibility() == 0) {
            fragment.getActionItemsBarContainer().dismiss();
            EditorBinding viewBinding = fragment.binding;
            Preconditions.checkNotNull(viewBinding);
            viewBinding.footerBar.mainFooterBar.deselectAll();
        }
    }

    /**
     * reset and refresh differ only in the string id passed to onValuesChanged. Both pass 0, and
     * the UI mode is reset only after onValuesChanged has run.
     */
    @Override
    public void reset() {
        CollageFragmentBase fragment = (CollageFragmentBase) target;
        fragment.onValuesChanged(2131624457, 0);
        fragment.resetUiMode();
    }

    /**
     * Same steps as reset with the other string id; see reset for the order.
     */
    @Override
    public void refresh() {
        CollageFragmentBase fragment = (CollageFragmentBase) target;
        fragment.onValuesChanged(2131624456, 0);
        fragment.resetUiMode();
    }

    // ConsentResultCallback

    @Override
    public void onResult(boolean isPersonalizedAdsRequested) {
        // The target must be the app-info activity. The argument only ends up in the final log
        // text, while the logged status and the popup's description both come from
        // consentManager.needsConsent().
        PhotoFancieAppInfoActivityKt activity = (PhotoFancieAppInfoActivityKt) target;
        ConsentManager consentManager = activity.consentStore;
        Preconditions.checkNotNull(consentManager);
        GraphicsUtils.logBoolean("consent status has been selected => record the consent status. isPersonalizedAds ? ",
                "log", consentManager.needsConsent());
        // Both the handler and the message's target come from activity.messageHandler, so the
        // message with what 101 is sent by that handler to itself.
        Handler handler = activity.messageHandler;
        Preconditions.checkNotNull(handler);
        MessageDispatchHandler messageDispatchHandler = activity.messageHandler;
        Preconditions.checkNotNull(messageDispatchHandler);
        handler.sendMessage(Message.obtain(messageDispatchHandler, 101));
        // The binding must be initialised; otherwise the method ends before the popup or the
        // dialog is touched, although the message has already been sent.
        Ni binding = activity.mViewBinding;
        if (binding == null) {
            Preconditions.throwUninitialized("mViewBinding");
            throw null;
        }
        TwoLinesPopupKt popup = (TwoLinesPopupKt) binding.e;
        ConsentManager consentManager2 = activity.consentStore;
        Preconditions.checkNotNull(consentManager2);
        // needsConsent() is read again here, after the message was sent, to choose between the two
        // string ids for the description.
        popup.setDescription(consentManager2.needsConsent() ? 2131624295 : 2131624264);
        // The waiting dialog is closed after the popup text is set.
        activity.dismissDialog();
        Preconditions.checkNotNullValue("is free ads preferred ? " + isPersonalizedAdsRequested, "log");
    }

    /**
     * Leaves target null, so callbacks that dereference it throw NullPointerException until the
     * public field is assigned.
     */
    public ListenerBridge() {}
}
