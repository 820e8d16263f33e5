/*
 * Routes many unrelated callbacks through one class: each interface method casts `target` to the
 * type it expects and acts on it, and the few methods that serve more than one role switch on
 * `type`. The constructors pick `type` and `target` together, and some also set up icons or text
 * on the views they are given. Only a method whose expected type matches the stored `target` can
 * be called on an instance. Any other method fails with ClassCastException, or with
 * NullPointerException when `target` was never set. The largest paths drive the editor's tool
 * panels, forward Play Billing and WebView message results, and adjust scrolling, zoom and layout
 * metrics.
 */
package app.delegate;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.NestedScrollView;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.WebViewFeature;
import android.view.ViewConfiguration;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Ni;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Rt;
import com.google.android.gms.internal.ads.Sp;
import com.google.android.gms.internal.ads.Vs;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.jC;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.fenleza.common.widget.FooterBar0Kt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.common.widget.SeekBar1DirIntKt;

import ads.ui.GradientStops;

import app.adsession.ActionBarHolder;
import app.annotation.shapes.CanvasItem;
import app.annotation.shapes.LineComponent;
import app.annotation.shapes.StrokedShape;
import app.bridge.BaseProActivity;
import app.callback.ClipDataSource;
import kotlin.collections.CollectionsKt;
import app.color.AppUtils;
import app.colorbar.OnValuesChangedListener;
import app.colorbar.OptionsPanel;
import app.colorbar.SeekBar2DirFloatListener;
import app.transform.Transform2DFragment;
import app.layout.binding.MainPanelBinding;
import protractor.TrigTable;
import app.colorbar.SeekBarListener;
import content.ContentListener;
import app.tasks.Cancellable;
import app.core.Dispatcher;
import app.core2.ComponentHolder;
import app.crop.ClipListener;
import app.crop.CropState;
import app.deco.DecoView;
import app.deco.GridImageView;
import app.deco.ImageBoundsController;
import app.deco.TabStyleView;
import app.dialog.SiaClickListener;
import app.dialog.SiaFragment;
import app.dialogs.ScrollListener;
import app.filepicker.ImageGridFragment;
import app.gridbar.CropController;
import app.gridimage.GridImageController;
import app.label.LabelManager;
import app.label.LabelSource;
import app.gridimage.GridImageData;
import app.icon2.CurveDrawable;
import app.icon2.DualPathIcon;
import app.icon2.IconDrawable3;
import app.icon2.IconStateDrawable;
import app.icon2.PathIcon3;
import app.icon3.Decoration;
import app.inject.Provider;
import app.layout.LayoutParams;
import app.layout.ScrollHost;
import app.layout.binding.ButtonRowBinding;
import app.layout.binding.ContentBinding;
import app.lifecycle.FinishingHolder;
import app.message.AlertDialogBuilder;
import app.message.PeerFactory;
import app.metrics.MetricsRecorder;
import app.model.CanvasItemListener;
import app.model.ContentInfoHelper;
import app.model.ScrollMetrics;
import app.path2.IconFactory;
import app.pathstyle.LineOptionsController;
import app.reflect.ObjectCreator;
import signals.ResultListener;
import app.scrapbook.SbItemsListener;
import app.scrapbook.SbPanel;
import app.scrapbook.StickerBoardView;
import app.fenrotor.BarClickListener;
import app.fenrotor.BarController;
import app.fenrotor.ColorSource;
import app.fenrotor.IndexMapper;
import app.fenrotor.ItemListProvider;
import app.framebar.FrameColorSource;
import app.framebar.FrameIndexMapper;
import app.framebar.FrameItemListProvider;
import app.picker.PositionValueListener;
import app.background.BackgroundBarController;
import app.background.BackgroundBarListener;
import widget.labelbar.actions.GroupBarClickListener;
import app.startup.AndroidUtils;
import app.status.StatusException;
import app.strokebar.StrokeBarListener;
import app.tabs.TabBarsController;
import app.text.TextViewHelper;
import app.textstyle.TextEditorController;
import app.textstyle.ToolbarActionListener;
import app.transport.ValueHolder;
import app.util.Preconditions;

import task.ListenableFutureTask;
import titlebar.TitleBar;
import task.TaskFunction;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type values that appear in this class are 3, 11, 12, 13, 16, 17, 23 and 29. The switch-based
 * methods fall back to a default branch for any other value, so adding a new type needs a matching
 * case wherever its behaviour must differ.
 */
public final class TaggedDelegate implements WebMessageListenerBoundaryInterface, ScrollListener, CanvasItemListener, ScrollMetrics, ClipDataSource, TaskFunction, SbItemsListener, SeekBarListener, ResultListener, ContentListener, ObjectCreator, SeekBar2DirFloatListener, Rt, ClipListener, ScrollHost, ef, ActivityResultCallback {
    // Selects which of the shared behaviours this instance provides.
    public final int type;
    /**
     * Holds the object that every interface method casts and works on. It stays null when the
     * int-only constructor is used.
     */
    public Object target;

    /**
     * Leaves `target` null, so this instance suits only methods that never read it, such as
     * getSupportedFeatures or the tracking callbacks.
     */
    public TaggedDelegate(int i) {
        this.type = i;
    }

    /**
     * General form: the caller must pass a `target` whose class matches the methods that will be
     * invoked for this `type`.
     */
    public TaggedDelegate(int i, Object object) {
        this.type = i;
        this.target = object;
    }

    /**
     * Type 29 starts with an empty concurrent map as its target.
     */
    public TaggedDelegate() {
        this.type = 29;
        this.target = new ConcurrentHashMap<>();
        new AtomicInteger(0);
    }

    /**
     * Type 11 keeps the binding so that setTitle can later write to its label. The icon is built
     * from three identical PathIcon3 states with the float values 0.8, 0.68 and 0.8.
     */
    public TaggedDelegate(ContentBinding contentBinding) {
        this.type = 11;
        this.target = contentBinding;
        contentBinding.iconView.setImageDrawable(new IconStateDrawable(new PathIcon3(-1, 0), new PathIcon3(-1, 0), new PathIcon3(-1, 0), 0.8f, 0.68f, 0.8f));
    }

    /**
     * Type 13 keeps the button row binding. Its icon's first CurveDrawable state differs from the
     * other two only in its first argument.
     */
    public TaggedDelegate(ButtonRowBinding buttonRowBinding) {
        this.type = 13;
        this.target = buttonRowBinding;
        ImageView imageView = buttonRowBinding.imageView;
        imageView.setImageDrawable(new IconStateDrawable(new CurveDrawable(-11184811, 5), new CurveDrawable(-1, 5), new CurveDrawable(-1, 5), 0.7f, 0.595f, 0.7f));
    }

    /**
     * Type 12 sets up the options panel once: the panel's fields are cast to concrete view
     * classes, the actions layout starts disabled, and the list icon is enlarged by setting its
     * scale to 1.1.
     */
    public TaggedDelegate(OptionsPanel optionsPanel) {
        this.type = 12;
        this.target = optionsPanel;
        ((ImageView) optionsPanel.resources).setImageDrawable(new IconStateDrawable(new DualPathIcon(-1, 0), new DualPathIcon(-1, 0), new DualPathIcon(-1, 0), 0.8f, 0.68f, 0.8f));
        RelativeLayout llOptions = (RelativeLayout) optionsPanel.barActions;
        llOptions.setEnabled(false);
        IconDrawable3 iconDrawable3 = new PathIcon3(-1, 0);
        iconDrawable3.scale = 1.1f;
        ((ImageView) optionsPanel.barList).setImageDrawable(iconDrawable3);
        ((TextView) optionsPanel.listener).setText(2131624106);
    }

    /**
     * Type 16 does not keep the TextView itself. It wraps it in a TextViewHelper that becomes the
     * target.
     */
    public TaggedDelegate(TextView textView) {
        this.type = 16;
        this.target = new TextViewHelper(textView);
    }

    /**
     * Type 3 fails fast on a null ContentInfo before conversion. getClip, getFlags, getSource,
     * getContentInfo and toString all rely on this target.
     */
    public TaggedDelegate(ContentInfo contentInfo) {
        this.type = 3;
        Objects.requireNonNull(contentInfo);
        this.target = ContentInfoHelper.toContentInfo(contentInfo);
    }

    private final void skipTrackingStart(SeekBar1DirIntKt seekbar) {
    }

    private final void skipTrackingStop(SeekBar1DirIntKt seekbar) {
    }

    private final void skipProgressReset(SeekBar1DirIntKt seekbar) {
    }

    private final void skipSeekBarRelease(SeekBar1DirIntKt seekbar) {
    }

    /**
     * Opens one editor tool panel by index 1 to 7. Each case sets the title, reuses the fragment's
     * controller or creates and stores one, gives its listener the action id list and fills the
     * sub-footer bar. Any other index skips straight to the shared tail, which resets the title
     * bar, flips the footer forward and sets dragState to 1.
     */
    @Override
    public final void setProgress(int index) {
        SiaFragment fragment = (SiaFragment) this.target;
        TabBarsController barContainer = fragment.mActionItemsBarContainer;
        // A missing bar container aborts with an exception before any panel state changes.
        if (barContainer == null) {
            Preconditions.throwUninitialized("mActionItemsBarContainer");
            throw null;
        }
        // The current tab bar is dismissed first, so whichever panel opens next starts without a
        // stale bar showing.
        barContainer.dismiss();
        switch (index) {
            case 1:
                {
                    TitleBar titleBar = fragment.mTitleBar;
                    if (titleBar == null) {
                        Preconditions.throwUninitialized("mTitleBar");
                        throw null;
                    }
                    ((TaggedDelegate) titleBar.titleView).setTitle(2131624118);
                    // The text controller is created only on first use and stored back on the
                    // fragment, so later calls reuse the same instance and its lazily built
                    // listener.
                    TextEditorController textEditorController = fragment.textEditorController;
                    if (textEditorController == null) {
                        StickerBoardView stickerBoardView = fragment.mSbItemsContainerView;
                        if (stickerBoardView == null) {
                            Preconditions.throwUninitialized("mSbItemsContainerView");
                            throw null;
                        }
                        Ni binding = fragment.binding;
                        Preconditions.checkNotNull(binding);
                        ImgLabelBtnBarKt footerBar = ((FooterBar0Kt) binding.g).subFooterBar;
                        TabStyleView itemsBar = fragment.mActionItemsBarContainer;
                        if (itemsBar == null) {
                            Preconditions.throwUninitialized("mActionItemsBarContainer");
                            throw null;
                        }
                        Preconditions.checkExpressionValue(footerBar, "footerBar");
                        // The fragment fills all seven listener roles of the controller.
                        textEditorController = new TextEditorController(stickerBoardView, footerBar, itemsBar, fragment, fragment, fragment, fragment, fragment, fragment, fragment);
                    }
                    fragment.textEditorController = textEditorController;
                    ToolbarActionListener toolbarActionListener = (ToolbarActionListener) textEditorController.lazyBarListener.getValue();
                    // A fresh id list from getOneToTenIds becomes the listener's action list, and
                    // getActions then feeds the footer builder.
                    ArrayList list = AndroidUtils.getOneToTenIds();
                    toolbarActionListener.mActions = list;
                    Ni binding = fragment.binding;
                    Preconditions.checkNotNull(binding);
                    IconFactory.populateTextFooter(((FooterBar0Kt) binding.g).subFooterBar, toolbarActionListener.getActions(), toolbarActionListener);
                    break;
                }
            case 2:
                {
                    TitleBar titleBar = fragment.mTitleBar;
                    if (titleBar == null) {
                        Preconditions.throwUninitialized("mTitleBar");
                        throw null;
                    }
                    ((TaggedDelegate) titleBar.titleView).setTitle(2131624117);
                    // The same lazy create-and-store pattern as the text panel, using the
                    // fragment's layerBarController slot.
                    BackgroundBarController styleBarController = fragment.layerBarController;
                    if (styleBarController == null) {
                        StickerBoardView stickerBoardView = fragment.mSbItemsContainerView;
                        if (stickerBoardView == null) {
                            Preconditions.throwUninitialized("mSbItemsContainerView");
                            throw null;
                        }
                        Ni binding = fragment.binding;
                        Preconditions.checkNotNull(binding);
                        ImgLabelBtnBarKt footerBar = ((FooterBar0Kt) binding.g).subFooterBar;
                        TabStyleView itemsBar = fragment.mActionItemsBarContainer;
                        if (itemsBar == null) {
                            Preconditions.throwUninitialized("mActionItemsBarContainer");
                            throw null;
                        }
                        Preconditions.checkExpressionValue(footerBar, "footerBar");
                        styleBarController = new BackgroundBarController(stickerBoardView, footerBar, itemsBar, fragment);
                    }
                    fragment.layerBarController = styleBarController;
                    BackgroundBarListener styleBarHolder = (BackgroundBarListener) styleBarController.lazyBarListener.getValue();
                    // Builds the static list [0, 1, 2] once. The holder gets the same list object,
                    // not a copy, so changing mActions changes the shared cache for every later
                    // caller.
                    if (AppUtils.cachedEffectCodes == null) {
                        AppUtils.cachedEffectCodes = new ArrayList<>();
                        ArrayList<Integer> arrayList = AppUtils.cachedEffectCodes;
                        Preconditions.checkNotNull(arrayList);
                        arrayList.add(0);
                        ArrayList<Integer> arrayList2 = AppUtils.cachedEffectCodes;
                        Preconditions.checkNotNull(arrayList2);
                        arrayList2.add(1);
                        ArrayList<Integer> arrayList3 = AppUtils.cachedEffectCodes;
                        Preconditions.checkNotNull(arrayList3);
                        arrayList3.add(2);
                    }
                    ArrayList<Integer> list = AppUtils.cachedEffectCodes;
                    Preconditions.checkNotNull(list);
                    styleBarHolder.mActions = list;
                    Ni binding = fragment.binding;
                    Preconditions.checkNotNull(binding);
                    IconFactory.populateLayerFooter(((FooterBar0Kt) binding.g).subFooterBar, styleBarHolder.getActions(), styleBarHolder);
                    break;
                }
            case 3:
                {
                    TitleBar titleBar = fragment.mTitleBar;
                    if (titleBar == null) {
                        Preconditions.throwUninitialized("mTitleBar");
                        throw null;
                    }
                    ((TaggedDelegate) titleBar.titleView).setTitle(2131624377);
                    // Case 3 builds a BarController from the fragment's plain index, list and
                    // colour interfaces. Case 4 builds the same class from the Frame variants
                    // instead, and keeps it in a separate field.
                    BarController barController = fragment.barController;
                    if (barController == null) {
                        StickerBoardView stickerBoardView = fragment.mSbItemsContainerView;
                        if (stickerBoardView == null) {
                            Preconditions.throwUninitialized("mSbItemsContainerView");
                            throw null;
                        }
                        Ni binding = fragment.binding;
                        Preconditions.checkNotNull(binding);
                        ImgLabelBtnBarKt footerBar = ((FooterBar0Kt) binding.g).subFooterBar;
                        TabStyleView itemsBar = fragment.mActionItemsBarContainer;
                        if (itemsBar == null) {
                            Preconditions.throwUninitialized("mActionItemsBarContainer");
                            throw null;
                        }
                        Preconditions.checkExpressionValue(footerBar, "footerBar");
                        barController = new BarController(stickerBoardView, footerBar, (TabBarsController) itemsBar, (IndexMapper) fragment, (ItemListProvider) fragment, (ColorSource) fragment, (PositionValueListener) fragment, (SbPanel) fragment, (OnValuesChangedListener) fragment);
                    }
                    fragment.barController = barController;
                    BarClickListener itemHolder = (BarClickListener) barController.holder.getValue();
                    StickerBoardView stickerBoardView = fragment.mSbItemsContainerView;
                    if (stickerBoardView == null) {
                        Preconditions.throwUninitialized("mSbItemsContainerView");
                        throw null;
                    }
                    // A selected ellipse is required here: with none selected, checkNotNull throws
                    // after the controller has already been stored.
                    LineComponent lineComponent = stickerBoardView.getSbItemsContainer().getSelectedEllipse();
                    Preconditions.checkNotNull(lineComponent);
                    // The footer ids come from the selected ellipse, so the actions shown depend
                    // on what is selected.
                    ArrayList list = AppUtils.getFooterIds(lineComponent);
                    itemHolder.mActions = list;
                    Ni binding = fragment.binding;
                    Preconditions.checkNotNull(binding);
                    IconFactory.populateFilterFooter(((FooterBar0Kt) binding.g).subFooterBar, itemHolder.getActions(), itemHolder);
                    break;
                }
            case 4:
                {
                    TitleBar titleBar = fragment.mTitleBar;
                    if (titleBar == null) {
                        Preconditions.throwUninitialized("mTitleBar");
                        throw null;
                    }
                    ((TaggedDelegate) titleBar.titleView).setTitle(2131624055);
                    BarController barController2 = fragment.fenroTorController;
                    if (barController2 == null) {
                        StickerBoardView stickerBoardView = fragment.mSbItemsContainerView;
                        if (stickerBoardView == null) {
                            Preconditions.throwUninitialized("mSbItemsContainerView");
                            throw null;
                        }
                        Ni binding = fragment.binding;
                        Preconditions.checkNotNull(binding);
                        ImgLabelBtnBarKt footerBar = ((FooterBar0Kt) binding.g).subFooterBar;
                        TabStyleView itemsBar = fragment.mActionItemsBarContainer;
                        if (itemsBar == null) {
                            Preconditions.throwUninitialized("mActionItemsBarContainer");
                            throw null;
                        }
                        Preconditions.checkExpressionValue(footerBar, "footerBar");
                        // Same constructor as case 3, but with the fragment cast to
                        // FrameIndexMapper, FrameItemListProvider and FrameColorSource. The result
                        // goes to fenroTorController.
                        barController2 = new BarController(stickerBoardView, footerBar, (TabBarsController) itemsBar, (FrameIndexMapper) fragment, (FrameItemListProvider) fragment, (FrameColorSource) fragment, (PositionValueListener) fragment, (SbPanel) fragment, (OnValuesChangedListener) fragment);
                    }
                    fragment.fenroTorController = barController2;
                    StrokeBarListener holder = (StrokeBarListener) barController2.holder.getValue();
                    StickerBoardView stickerBoardView = fragment.mSbItemsContainerView;
                    if (stickerBoardView == null) {
                        Preconditions.throwUninitialized("mSbItemsContainerView");
                        throw null;
                    }
                    // A selected curve must exist. Its item types become the footer's action list.
                    StrokedShape strokedShape = stickerBoardView.getSbItemsContainer().getSelectedCurve();
                    Preconditions.checkNotNull(strokedShape);
                    ArrayList list = IconFactory.collectItemTypes(strokedShape);
                    holder.mActions = list;
                    Ni binding = fragment.binding;
                    Preconditions.checkNotNull(binding);
                    IconFactory.populateTransformFooter(((FooterBar0Kt) binding.g).subFooterBar, holder.getActions(), holder);
                    break;
                }
            case 5:
                {
                    TitleBar titleBar = fragment.mTitleBar;
                    if (titleBar == null) {
                        Preconditions.throwUninitialized("mTitleBar");
                        throw null;
                    }
                    ((TaggedDelegate) titleBar.titleView).setTitle(2131624160);
                    // Case 5 creates no controller of its own: the listener comes from the
                    // fragment's items presenter.
                    GroupBarClickListener flipBarHolder = (GroupBarClickListener) fragment.getSbItemsPresenter().lazyBarListener.getValue();
                    // The list [0, 1, 2, 3] is built once in a static field, and every later call
                    // hands that same list object to the listener.
                    if (IconFactory.cachedTypeList == null) {
                        IconFactory.cachedTypeList = new ArrayList<>();
                        ArrayList<Integer> list1 = IconFactory.cachedTypeList;
                        Preconditions.checkNotNull(list1);
                        list1.add(0);
                        ArrayList<Integer> list2 = IconFactory.cachedTypeList;
                        Preconditions.checkNotNull(list2);
                        list2.add(1);
                        ArrayList<Integer> list3 = IconFactory.cachedTypeList;
                        Preconditions.checkNotNull(list3);
                        list3.add(2);
                        ArrayList<Integer> list4 = IconFactory.cachedTypeList;
                        Preconditions.checkNotNull(list4);
                        list4.add(3);
                    }
                    ArrayList<Integer> typeList = IconFactory.cachedTypeList;
                    Preconditions.checkNotNull(typeList);
                    flipBarHolder.mActions = typeList;
                    Ni binding = fragment.binding;
                    Preconditions.checkNotNull(binding);
                    IconFactory.populateFlipFooter(((FooterBar0Kt) binding.g).subFooterBar, flipBarHolder.getActions(), flipBarHolder);
                    break;
                }
            case 6:
                {
                    TitleBar titleBar = fragment.mTitleBar;
                    if (titleBar == null) {
                        Preconditions.throwUninitialized("mTitleBar");
                        throw null;
                    }
                    ((TaggedDelegate) titleBar.titleView).setTitle(2131624183);
                    LineOptionsController lineOptionsController = fragment.lineOptionsController;
                    if (lineOptionsController == null) {
                        StickerBoardView stickerBoardView = fragment.mSbItemsContainerView;
                        if (stickerBoardView == null) {
                            Preconditions.throwUninitialized("mSbItemsContainerView");
                            throw null;
                        }
                        Ni binding = fragment.binding;
                        Preconditions.checkNotNull(binding);
                        ImgLabelBtnBarKt footerBar = ((FooterBar0Kt) binding.g).subFooterBar;
                        TabStyleView itemsBar = fragment.mActionItemsBarContainer;
                        if (itemsBar == null) {
                            Preconditions.throwUninitialized("mActionItemsBarContainer");
                            throw null;
                        }
                        Preconditions.checkExpressionValue(footerBar, "footerBar");
                        lineOptionsController = new LineOptionsController(stickerBoardView, footerBar, itemsBar, fragment, fragment, fragment, fragment, fragment, fragment);
                    }
                    fragment.lineOptionsController = lineOptionsController;
                    app.pathstyle.ToolbarActionListener adjustBarHolder = (app.pathstyle.ToolbarActionListener) lineOptionsController.lazyBarListener.getValue();
                    // The static list 0 to 9 is created only when absent, then written back so
                    // later calls share the same instance.
                    ArrayList adjustTypes = m0_2.a;
                    if (adjustTypes == null) {
                        adjustTypes = CollectionsKt.arrayListOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
                    }
                    m0_2.a = adjustTypes;
                    adjustBarHolder.mActions = adjustTypes;
                    Ni binding = fragment.binding;
                    Preconditions.checkNotNull(binding);
                    IconFactory.populateAdjustFooter(((FooterBar0Kt) binding.g).subFooterBar, adjustBarHolder.getActions(), adjustBarHolder);
                    break;
                }
            case 7:
                {
                    TitleBar titleBar = fragment.mTitleBar;
                    if (titleBar == null) {
                        Preconditions.throwUninitialized("mTitleBar");
                        throw null;
                    }
                    ((TaggedDelegate) titleBar.titleView).setTitle(2131624287);
                    CropController cropController = fragment.cropController;
                    if (cropController == null) {
                        // Unlike the other panels, crop works on the grid sticker board rather
                        // than mSbItemsContainerView.
                        StickerBoardView gridView = fragment.mGridSbItemsContainerView;
                        if (gridView == null) {
                            Preconditions.throwUninitialized("mGridSbItemsContainerView");
                            throw null;
                        }
                        Ni binding = fragment.binding;
                        Preconditions.checkNotNull(binding);
                        ImgLabelBtnBarKt footerBar = ((FooterBar0Kt) binding.g).subFooterBar;
                        TabStyleView itemsBar = fragment.mActionItemsBarContainer;
                        if (itemsBar == null) {
                            Preconditions.throwUninitialized("mActionItemsBarContainer");
                            throw null;
                        }
                        Preconditions.checkExpressionValue(footerBar, "footerBar");
                        // After the two-argument constructor, the bar container, label source,
                        // colour host, colour callback, label manager and values listener are
                        // assigned field by field. The fragment fills every role except the two
                        // bar slots.
                        cropController = new CropController(gridView, footerBar);
                        cropController.actionItemsBar = itemsBar;
                        cropController.barContainer = itemsBar;
                        cropController.labelSource = (LabelSource) fragment;
                        cropController.colorHost = fragment;
                        cropController.colorCallback = fragment;
                        cropController.manager = (LabelManager) fragment;
                        cropController.valuesListener = fragment;
                    }
                    fragment.cropController = cropController;
                    // The click listener is created once per crop controller and reused, but its
                    // action list is replaced with a fresh getOneToFourIds list on every call.
                    SiaClickListener siaClickListener = cropController.itemClickListener;
                    if (siaClickListener == null) {
                        siaClickListener = new SiaClickListener(1, cropController);
                    }
                    cropController.itemClickListener = siaClickListener;
                    siaClickListener.mActions = AndroidUtils.getOneToFourIds();
                    Ni binding = fragment.binding;
                    Preconditions.checkNotNull(binding);
                    IconFactory.populateCropFooter(((FooterBar0Kt) binding.g).subFooterBar, siaClickListener.getActions(), siaClickListener);
                    break;
                }
            default:
                break;
        }
        fragment.resetTitleBar();
        Ni binding = fragment.binding;
        Preconditions.checkNotNull(binding);
        FooterBar0Kt footerView = (FooterBar0Kt) binding.g;
        // The footer is flipped only while it shows its first child. If another child is already
        // showing, it is left as is.
        if (footerView.getDisplayedChild() == 0) {
            // The animations are set before showNext so that they apply to this switch.
            AppUtils.setFlipperAnimations(footerView, 400, 400);
            footerView.showNext();
        }
        ImageBoundsController controller = fragment.siaController;
        Preconditions.checkNotNull(controller);
        // dragState 1 marks a panel as open. reset and refresh put it back to 0.
        controller.dragState = 1;
    }

    /**
     * Works as a one-shot latch: isReady is cleared before message 101 is sent, so repeated calls
     * post only one message until isReady is set true again.
     */
    public final void sendUpgradeMessage() {
        BaseProActivity baseProActivity = (BaseProActivity) this.target;
        if (baseProActivity.isReady) {
            baseProActivity.isReady = false;
            Handler handler = baseProActivity.mUpgradeHandler;
            if (handler == null) {
                Preconditions.throwUninitialized("mUpgradeHandler");
                throw null;
            }
            handler.sendMessage(Message.obtain(handler, 101));
            return;
        }
    }

    /**
     * Valid only when the target is a ContentBinding, as set up by the type 11 constructor.
     * setProgress reaches this through the title bar's titleView.
     */
    public final void setTitle(int id) {
        ((ContentBinding) this.target).labelView.setText(id);
    }

    @Override
    public final ClipData getClip() {
        // Forwards to ContentInfoHelper. It expects the type 3 target.
        return ContentInfoHelper.getClip((ContentInfo) this.target);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Handles the result of an external billing dialog. The response code is read from the
        // returned intent, sent to the activity's result receiver if one exists, logged when
        // anything is not a success, and the activity is always finished.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.getData();
        int responseCode = t_2.e(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = t_2.receiverOf(proxyBillingActivityV2);
        if (resultReceiver != null) {
            // The extras are forwarded only when the result carries data. Otherwise the receiver
            // gets null extras alongside the code.
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.getResultCode();
        // A log line is written when the activity result is not RESULT_OK (-1) or when the billing
        // response code is not 0. Either mismatch alone is enough.
        if (resultCode != -1 || responseCode != 0) {
            t_2.h("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final void addLayer(CanvasItem layer) {
        SiaFragment fragment = (SiaFragment) this.target;
        // Only layers of type 6 react. All other layer types return without any effect.
        if (layer.getType() == 6) {
            TabBarsController barContainer = fragment.mActionItemsBarContainer;
            if (barContainer == null) {
                Preconditions.throwUninitialized("mActionItemsBarContainer");
                throw null;
            }
            // Visibility 0 is View.VISIBLE. Adding the layer closes the tab bar and clears the
            // footer selection only while the bar is on screen.
            if (((LinearLayout) barContainer.tabBindingHolder.root).getVisibility() == 0) {
                TabBarsController tabBarsController = fragment.mActionItemsBarContainer;
                if (tabBarsController == null) {
                    Preconditions.throwUninitialized("mActionItemsBarContainer");
                    throw null;
                }
                tabBarsController.dismiss();
                Ni binding = fragment.binding;
                Preconditions.checkNotNull(binding);
                ((FooterBar0Kt) binding.g).subFooterBar.deselectAll();
                return;
            }
            return;
        }
    }

    @Override
    public final int getMaxOffset() {
        RecyclerView.LayoutManager layoutHelper = (RecyclerView.LayoutManager) this.target;
        // Height minus bottom padding, so a 1000 px view with 40 px bottom padding yields 960.
        return layoutHelper.getHeight() - layoutHelper.getPaddingBottom();
    }

    @Override
    public final void onTrackingStarted(SeekBar1DirIntKt seekbar) {
        int kind = this.type;
    }

    @Override
    public final int getTopInset(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        // Subtracts both the decoration inset and the margin from the view's top. For example, top
        // 200, inset 10 and margin 8 give 182.
        return child.getTop() - ((LayoutParams) child.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    @Override
    public final void onTrackingStopped(SeekBar1DirIntKt seekbar) {
        int kind = this.type;
    }

    @Override
    public final Object get() {
        // The provider is read on every call, so each returned ValueHolder uses the current
        // context together with the static version value.
        Context context = (Context) ((Provider) this.target).get();
        int version = ValueHolder.version;
        return new ValueHolder(version, context, "com.google.android.datatransport.events");
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Advertises the two WebView features. onPostMessage checks the array-buffer one again at
        // runtime before it reads typed payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Type 23 is the angle seek bar of Transform2DFragment: the new angle goes to the history and
     * the protractor, then the matrix, the angle text and the transformed point are redrawn.
     */
    @Override
    public final void onProgressChanged(float value) {
        switch (this.type) {
            case 23:
                {
                    Transform2DFragment fragment = (Transform2DFragment) this.target;
                    fragment.history.theta = value;
                    fragment.history.refresh();
                    fragment.drawable.sweepAngle = value;
                    fragment.drawable.updateRotatedPoint();
                    fragment.drawable.updateRotatedKeys();
                    MainPanelBinding panel = fragment.binding;
                    // iconA is invalidated after the drawable's angle and rotated points change,
                    // so that its next draw uses the new values.
                    panel.iconA.invalidate();
                    ((TextView) panel.iconH).setText(String.valueOf(value));
                    ((ImageView) panel.iconE).setImageDrawable(new TrigTable(fragment.rotatedItem, value, 2.0f));
                    fragment.updateTransformed();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Type 17 rescales a decoration. Every other type treats the target as a GridImageView and
     * applies zoom.
     */
    @Override
    public final void onProgressChanged(SeekBar1DirIntKt seekbar, int progress) {
        switch (this.type) {
            case 17:
                {
                    DecoView decoView = (DecoView) this.target;
                    if (decoView.hasDeco()) {
                        Decoration decoration = decoView.deco;
                        // Nothing is redrawn when the progress equals the current scale. The shape
                        // is rebuilt only when the decoration has a positive size, but the view is
                        // invalidated in both cases.
                        if (decoration.scale != progress) {
                            decoration.scale = progress;
                            if (decoration.size > 0.0f) {
                                decoration.refreshShape();
                            }
                            decoView.invalidate();
                        }
                    }
                    return;
                }
            default:
                {
                    GridImageView grid = (GridImageView) this.target;
                    GridImageController controller = grid.grid;
                    CropState state = controller.gridZoomData;
                    // The grid's zoom data must have been initialised before the seek bar moves.
                    // Otherwise this throws.
                    if (state == null) {
                        Preconditions.throwUninitialized("mGridZoomData");
                        throw null;
                    }
                    // An unchanged progress is ignored. Otherwise zoom is applied first, because
                    // the source rectangle used for the clip bounds is read after applyZoom.
                    if (progress != state.progress) {
                        controller.applyZoom(progress);
                        GridImageData gridImageData = controller.gridData;
                        Preconditions.checkNotNull(gridImageData);
                        Rect rect = controller.getImgSrcRect();
                        Preconditions.checkExpressionValue(rect, "src");
                        gridImageData.getClip().setBounds(rect);
                        grid.invalidate();
                    }
                    return;
                }
        }
    }

    @Override
    public final boolean fling(float velocityY) {
        // A zero velocity returns false and leaves any running scroll alone. Otherwise the current
        // fling is stopped first, then a new one starts with the velocity truncated toward zero:
        // 1234.7 becomes 1234 and -1234.7 becomes -1234.
        if (velocityY == 0.0f) {
            return false;
        }
        abortScroll();
        ((NestedScrollView) this.target).fling((int) velocityY);
        return true;
    }

    @Override
    public final void recordTiming(int streamType, long startMillis) {
        ((MetricsRecorder) this.target).logger.logTiming(streamType, System.currentTimeMillis() - startMillis);
    }

    @Override
    public final int getFlags() {
        return ContentInfoHelper.getFlags((ContentInfo) this.target);
    }

    @Override
    public final void onFailure(Exception exception) {
    }

    @Override
    public final ContentInfo getContentInfo() {
        // Returns the stored ContentInfo itself, with no conversion.
        return (ContentInfo) this.target;
    }

    @Override
    public final View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    @Override
    public final int getItemCount() {
        // Counts the layout manager's attached child views, which can be fewer than the adapter's
        // items.
        return ((RecyclerView.LayoutManager) this.target).getChildCount();
    }

    @Override
    public final void onCancel() {
        ((Cancellable) this.target).cancel();
    }

    @Override
    public final void onPostMessage(WebView view, InvocationHandler boundaryInterfaceReplyProxy, Uri sourceOrigin, boolean isMainFrame, InvocationHandler jsReplyProxy) {
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) AppUtils.newProxy(WebMessageBoundaryInterface.class, boundaryInterfaceReplyProxy);
        InvocationHandler[] ports = webMessage.getPorts();
        GradientStops[] gradientStopsArr = new GradientStops[ports.length];
        // Each port handler is wrapped in its own port proxy object, one per array slot.
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler boundaryPort = ports[i];
            GradientStops port = new GradientStops();
            port.boundaryInterface = (WebMessagePortBoundaryInterface) AppUtils.newProxy(WebMessagePortBoundaryInterface.class, boundaryPort);
            gradientStopsArr[i] = port;
        }
        AlertDialogBuilder message;
        // Typed payloads are read only when the WebView supports array buffers. Without that
        // support, the message is read with getData as a string.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER)) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) AppUtils.newProxy(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            switch (payload.getType()) {
                case 0:
                    String string = payload.getAsString();
                    message = new AlertDialogBuilder(16, string);
                    break;
                case 1:
                    byte[] arrayBuffer = payload.getAsArrayBuffer();
                    message = new AlertDialogBuilder(arrayBuffer);
                    break;
                // A payload type other than 0 or 1 yields no message, and the method returns
                // silently.
                default:
                    message = null;
                    break;
            }
        } else {
            String str = webMessage.getData();
            message = new AlertDialogBuilder(16, str);
        }
        if (message == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) AppUtils.newProxy(JsReplyProxyBoundaryInterface.class, jsReplyProxy);
        ReplyProxy peer = (ReplyProxy) replyProxy.getOrCreatePeer(new PeerFactory(4, replyProxy));
        ActionBarHolder sessionHolder = (ActionBarHolder) ((Sp) this.target).j;
        // Only a message whose type is 0 is processed further. Any other type throws
        // IllegalStateException before the JSON is parsed.
        int dataType = message.type;
        if (dataType != 0) {
            String error = new StringBuilder("Wrong data accessor type detected. ")
                    .append(dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String").append(" expected, but got ")
                    .append("String").toString();
            throw new IllegalStateException(error);
        }
        String sessionMessageJson = (String) message.data;
        try {
            // Both "method" and "data.adSessionId" must be present: a missing key or malformed
            // JSON throws JSONException, which is caught and logged, and no session changes.
            JSONObject jSONObject = new JSONObject(sessionMessageJson);
            String method = jSONObject.getString("method");
            String sessionId = jSONObject.getJSONObject("data").getString("adSessionId");
            if (method.equals("startSession")) {
                ActionBarHolder.startSession(sessionHolder, sessionId);
                return;
            }
            // finishSession acts only on a known id: it calls the session's a() and then removes
            // it from the map. An unknown id, or any method other than the two handled, does
            // nothing.
            if (method.equals("finishSession")) {
                HashMap sessions = (HashMap) sessionHolder.sessions;
                Vs session = (Vs) sessions.get(sessionId);
                if (session != null) {
                    session.a();
                    sessions.remove(sessionId);
                    return;
                }
            }
        } catch (JSONException e) {
            jC.i("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    /**
     * Post-processes a finished task. Successful or cancelled tasks, and failures that are not
     * StatusException, are returned unchanged.
     */
    @Override
    public final Object transform(ListenableFutureTask task) {
        Dispatcher dispatcher = (Dispatcher) this.target;
        if (task.isSuccessful() || task.canceled) {
            return task;
        }
        Exception failure = task.getException();
        if (failure instanceof StatusException) {
            StatusException statusException = (StatusException) failure;
            switch (statusException.status.code) {
                // Status 15 and 43000 replace the failure with a new task that carries a
                // user-facing message. Codes 17 and 43001 to 43003 start a fresh getProductDetails
                // call instead.
                case 15:
                    Exception exception = new Exception("The operation to get app set ID timed out. Please try again later.");
                    ListenableFutureTask task2 = new ListenableFutureTask();
                    task2.setException(exception);
                    task = task2;
                    return task;
                case 17:
                case 43001:
                case 43002:
                case 43003:
                    // Instead of the failed task, this returns the new task from a fresh
                    // getProductDetails call.
                    return ((ComponentHolder) dispatcher.helper).getProductDetails();
                case 43000:
                    Exception exception2 = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    ListenableFutureTask task3 = new ListenableFutureTask();
                    task3.setException(exception2);
                    task = task3;
                    return task;
                default:
                    return task;
            }
        }
        return task;
    }

    @Override
    public final int getSource() {
        return ContentInfoHelper.getSource((ContentInfo) this.target);
    }

    @Override
    public final int getBottomInset(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        // Adds the decoration inset and the margin below the view. For example, bottom 500, inset
        // 10 and margin 8 give 518.
        return child.getBottom() + ((LayoutParams) child.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    @Override
    public final void finishHost(OutOfMemoryError error) {
        ((ImageGridFragment) this.target).requireActivity().finish();
    }

    @Override
    public final void onSessionEvent(String name, int state, String message, boolean usedOrphanedSession) {
        // All four event arguments are ignored. The only effect is c0() on the held session, and
        // only when one exists.
        Oe session = ((FinishingHolder) this.target).session;
        if (session != null) {
            session.c0();
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 3:
                // Only type 3 prints the wrapped ContentInfo inside "ContentInfoCompat{...}".
                // Every other type uses Object.toString.
                return "ContentInfoCompat" + "{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final float getScrollDirection() {
        NestedScrollView scrollView = (NestedScrollView) this.target;
        // Negates the platform's scaled vertical scroll factor, so a factor of 64 returns -64.
        return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(scrollView.getContext()), scrollView.getContext());
    }

    @Override
    public final Object createInstance() {
        Constructor other = (Constructor) this.target;
        try {
            // A null argument array means no arguments, so the target must be a no-arg
            // constructor.
            return other.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + other + " with no args", e);
        } catch (InvocationTargetException e) {
            // The wrapped exception is unwrapped, so the RuntimeException carries the
            // constructor's own failure as its cause.
            throw new RuntimeException("Failed to invoke " + other + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void recordEvent(int streamType, long startMillis, String str) {
        ((MetricsRecorder) this.target).logger.logEvent(streamType, System.currentTimeMillis() - startMillis, null, null, str);
    }

    /**
     * Shows a toast, returns dragState to 0 and refreshes the fragment's views. refresh does the
     * same steps and differs only in the toast's message resource.
     */
    @Override
    public final void reset() {
        SiaFragment fragment = (SiaFragment) this.target;
        fragment.showToast(2131624457, 0);
        ImageBoundsController controller = fragment.siaController;
        Preconditions.checkNotNull(controller);
        controller.dragState = 0;
        fragment.refreshViews();
    }

    @Override
    public final void abortScroll() {
        ((NestedScrollView) this.target).fling(0);
    }

    @Override
    public final void refresh() {
        SiaFragment fragment = (SiaFragment) this.target;
        fragment.showToast(2131624456, 0);
        ImageBoundsController controller = fragment.siaController;
        Preconditions.checkNotNull(controller);
        controller.dragState = 0;
        fragment.refreshViews();
    }
}
