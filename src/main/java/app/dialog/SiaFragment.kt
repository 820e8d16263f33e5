/*
 * A fragment that builds the editing screen, keeps its stacked layer views the same size, and acts
 * as the callback and data source for its option bars, footer bars and pickers. onCreateView looks
 * up each required child view, wraps them in binding, and starts the banner and a worker
 * HandlerThread. onDestroyView releases bitmaps, backgrounds and bar controllers and clears
 * binding, and onDestroy quits the thread and destroys the banner. Many methods read binding or
 * siaController with !!, so they may run only while a view exists and after siaController is set.
 */
package app.dialog

import app.decor.DecorationColorPicker as ActionItemsBar
import app.ads.banner.AdHost
import app.ads.banner.BannerAdManager as BannerController
import app.color.AppUtils
import app.startup.AndroidUtils
import background.Background
import background.ColorBackground as FillBackground
import background.TileBackground
import actionbar.ActionBarHolder as ScrollBarBinding
import app.path2.IconFactory as PatternBitmaps
import catalog.BkgCatalog
import app.colorpicker.ColorPickerFragment
import colors.ColorListener
import colors.ColorOptionsController
import app.dialog.ColorPickerHost
import app.fenrotor.ColorSource
import app.fenrotor.BarController
import app.fenrotor.IndexMapper
import app.fenrotor.ItemListProvider
import app.framebar.FrameColorSource
import app.framebar.FrameIndexMapper
import app.framebar.FrameItemListProvider
import app.scrapbook.SbPanel
import app.label.LabelManager
import app.label.LabelSource
import app.background.BackgroundBarController
import app.gridbar.CropController
import widget.labelbar.actions.BarActionsCallback
import widget.labelbar.actions.BarPanel
import widget.labelbar.actions.LabelBarController
import app.colorbar.BarStyleSource
import app.colorbar.ZoomFactorCalculator
import app.colorbar.FitSizer
import app.colorbar.LayoutUtils
import app.colorbar.OnChangedListener
import app.colorbar.OnValuesChangedListener
import app.colorbar.OptionsPanel
import app.colorbar.SettingsProvider
import components.BasicComponents
import components.ExtraComponents
import components.PrimaryComponents
import components.SecondaryComponents
import controls.ControlHost
import app.icon3.MultiCornerDrawer as CornerDecoration
import app.filepicker.OptionsFragment
import fill.GradientShape as GradientFill
import filters.FilterListener
import filters.FilterSource
import footer.FooterBarController
import footer.FooterItemsListener
import footer.FooterItemsSource
import app.fragment.FragmentBase
import itemlists.ItemCountSource
import itemlists.ItemSelectionHost
import itemlists.ItemStyleSource
import app.scrapbook.StickerBoardView as SbItemsContainerView
import app.pathstyle.IndexProvider
import app.pathstyle.LineOptionsController
import lineoptions.LineOptionsListener
import lineoptions.LineStyleSource
import render.PathRenderer
import numberoptions.NumberOptionsHost
import app.tabs.AdUnitIdProvider
import app.tabs.TabBinding
import picker.PickerItemSource
import app.picker.PositionValueListener
import app.coroutine.impl.VertexFactory as StylePresets
import app.util.ViewFinder as Renderer
import shapeoptions.ShapeListener
import shapeoptions.ShapeOptionsController
import shapeoptions.ShapeSource
import shapeoptions.ShapeStyleSource
import app.deco.TabStyleView as ActionItemsBarContainer
import app.deco.FrameBackgroundView as SiaBkgView
import app.deco.ImageBoundsController as SiaController
import app.deco.DecoView as SiaDecoView
import app.deco.GridImageView as SiaGridView
import app.deco.VignetteView as SiaInnerAreaView
import styles.StyleController
import app.textstyle.BarStyleProvider
import app.textstyle.ItemListSource
import app.textstyle.TextStyleCallback
import app.textstyle.TextEditorController as TextStyleController
import app.textstyle.TextStyleSource
import app.textstyle.ToolIndexProvider
import titlebar.TitleBar
import app.delegate.TaggedDelegate
import app.frame.FrameManager
import app.frame.FrameUiListener
import app.picker.ItemListSource as PagerItemSource
import app.layout.binding.ToolbarBinding
import utils.UiUtils

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.HandlerThread
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.google.android.gms.internal.ads.Ni
import com.google.android.gms.internal.play_billing.m0_2
import com.fenleza.common.widget.FooterBar0Kt
import com.fenleza.sia.ui.SiaActivityKt

/**
 * Editing screen that hosts the grid, decoration and background views together with
 * the action items bar and the footer bar.
 */
class SiaFragment
    : FragmentBase(),
        BarStyleSource, SettingsProvider, OnChangedListener, ControlHost, NumberOptionsHost,
        FilterSource, FilterListener, PositionValueListener, PickerItemSource,
        ItemSelectionHost, ItemCountSource, ItemStyleSource,
        ShapeSource, ShapeListener, ShapeStyleSource,
        TextStyleSource, BarStyleProvider, ToolIndexProvider, TextStyleCallback, ItemListSource,
        IndexProvider, LineStyleSource, LineOptionsListener,
        ColorSource, ColorListener, ColorPickerHost,
        FooterItemsListener, FooterItemsSource,
        OnValuesChangedListener, TabBinding, PagerItemSource, FrameManager, FrameUiListener,
        BarPanel, BarActionsCallback, SbPanel, IndexMapper, ItemListProvider,
        FrameIndexMapper, FrameItemListProvider, FrameColorSource, LabelSource, LabelManager {

    var pendingTask: SiaTask? = null
    @JvmField var textEditorController: TextStyleController? = null
    var styleController: StyleController? = null
    var primaryShapeController: ShapeOptionsController? = null
    var secondaryShapeController: ShapeOptionsController? = null
    var footerBarController: FooterBarController? = null
    var colorOptionsController: ColorOptionsController? = null
    @JvmField var lineOptionsController: LineOptionsController? = null
    // The tool bars' controllers, made by TaggedDelegate on first use of their tool.
    @JvmField var layerBarController: BackgroundBarController? = null
    @JvmField var barController: BarController? = null
    @JvmField var fenroTorController: BarController? = null
    @JvmField var cropController: CropController? = null
    @JvmField var labelBarController: LabelBarController? = null
    // Set in onCreateView only once every required view is found, and set to null in
    // onDestroyView; every binding!! read outside that span throws NullPointerException.
    @JvmField var binding: Ni? = null
    lateinit var mContext: Context
    lateinit var mResources: Resources
    // Made in onCreateView. The grid layout's layout listener overwrites its height and fullHeight
    // whenever that layout's height changes, and updateViewSizes asks it for the fitted size.
    lateinit var mViewSizeCalculator: FitSizer
    // Set by SiaMessageHandler from the toolbar: titleView is the editing page's TaggedDelegate of
    // a ContentBinding (setTitle; its iconView cancels the editing), headerBar the default page's
    // TaggedDelegate of an OptionsPanel.
    lateinit var mTitleBar: TitleBar
    var isBusy = false
    // Set once the image is loaded and every layer is shown.
    @JvmField var viewsReady = false
    // showBkgStyleOptions, showSizeSelector, onCornerItemClicked and showFooterBar each call
    // hideAll on it before showing anything, so a newly opened bar replaces the one that was open.
    lateinit var mActionItemsBarContainer: ActionItemsBarContainer
    lateinit var mSiaGridView: SiaGridView
    lateinit var mGridSbItemsContainerView: SbItemsContainerView
    lateinit var mSiaDecoView: SiaDecoView
    lateinit var mSiaBkgView: SiaBkgView
    lateinit var mSiaInnerAreaView: SiaInnerAreaView
    lateinit var mSbItemsContainerView: SbItemsContainerView
    lateinit var mSiaTouchView: View
    // Read with !! by onEditFinished, cancelEditing, updateViewSizes and footer item 5, so those
    // need it set; onDestroyView and the posted resize check it for null instead.
    @JvmField var siaController: SiaController? = null
    var adHost: AdHost? = null
    var bannerController: BannerController? = null
    @JvmField var siaClickListener: SiaClickListener? = null
    // The decoration footer listener (made with 3) and the background one (made with 2), kept once made.
    @JvmField var footerClickListener: FooterClickListener? = null
    @JvmField var footerClickListener2: FooterClickListener? = null
    var toast: Toast? = null
    // Bottom offset for showToast, computed in onCreateView from two dimension resources plus the
    // navigation bar height.
    var toastOffsetY = 0
    @JvmField var hostActivity: SiaHost? = null
    var navigator: MainFragmentHost? = null
    var workerHandler: WorkerHandler? = null
    var session: SiaSession? = null
    var currentTask: SiaTask? = null
    // Handed to the option bars by getSettings as this same instance; its computeScale result is
    // the scale updateViewSizes fits the layers with.
    @JvmField val densityProvider: ZoomFactorCalculator = LayoutUtils.createDefaultConfig()
    // Stays -1 until onColorTargetClicked gets a target in 100..112; targets outside that range
    // leave the last stored value in place.
    var selectedColorTarget = -1
    @JvmField val tabIds = intArrayOf(0, 1, 3)

    companion object {
        /** Shows the color items for one corner of the decoration, or hides them when they are already shown. */
        @JvmStatic
        fun onCornerItemClicked(fragment: SiaFragment, view: View, position: Int) {
            // A second click on the corner whose colours are already shown only hides the bars:
            // the bar is showing and its mode equals the clicked position.
            val shownBar: ActionItemsBar = fragment.mActionItemsBarContainer.getTabBarsStyler()
            if (shownBar.isShowing() && shownBar.mode == position) {
                fragment.mActionItemsBarContainer.hideAll()
                return
            }
            fragment.mActionItemsBarContainer.hideAll()
            val actionItemsBar = fragment.mActionItemsBarContainer.getTabBarsStyler()
            val decoView = fragment.mSiaDecoView
            // Fallback selection for a mode outside 0..3, since the position is stored as the mode
            // unchanged; e.g. position 5 keeps index 18.
            var colorIndex = 18
            // These are the same IDs that getActionIdsForTab lists after 0 for groups 2 and 3.
            val items = arrayListOf(18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28)
            // The deco view is both the bar's container and its listener, so a colour picked in
            // the bar goes straight to it.
            actionItemsBar.mDecorationContainer = decoView
            actionItemsBar.mListener = decoView
            actionItemsBar.mode = position
            val decoration = decoView.decoration
            if (decoration is CornerDecoration) {
                // Each mode 0..3 reads the colour index held by one part of the decoration; e.g.
                // position 2 selects the index from mRb.
                when (actionItemsBar.mode) {
                    0 -> colorIndex = decoration.mLt.getColorIndex()
                    1 -> colorIndex = decoration.mLb.getColorIndex()
                    2 -> colorIndex = decoration.mRb.getColorIndex()
                    3 -> colorIndex = decoration.mRt.getColorIndex()
                }
                // show runs only for a CornerDecoration; with any other decoration the bar stays
                // hidden after the hideAll above.
                actionItemsBar.show(colorIndex, items)
            }
            view.isSelected = true
        }
    }

    fun onEditFinished() {
        // Ends an edit with editMode 0. Unlike cancelEditing, it leaves the controller's drag
        // state as it is, then returns to the main footer bar.
        val controller = siaController!!
        controller.editMode = 0
        showFooterBar()
    }

    // Each known group's list opens with 0, followed by that group's action ids. For example,
    // group 2 gives [0, 18, 19, 20, 21, 22], and any group outside 0..5 gets an empty list. A new
    // list is built on every call, so callers may change it freely.
    fun getActionIdsForTab(group: Int): ArrayList<Int> {
        val list = ArrayList<Int>()
        when (group) {
            0 -> {
                list.add(0)
                list.add(5)
                list.add(6)
                list.add(7)
                list.add(8)
                list.add(29)
            }
            1 -> {
                list.add(0)
                list.add(9)
                list.add(10)
                list.add(11)
                list.add(12)
                list.add(13)
                list.add(14)
                list.add(15)
                list.add(16)
            }
            2 -> {
                list.add(0)
                list.add(18)
                list.add(19)
                list.add(20)
                list.add(21)
                list.add(22)
            }
            3 -> {
                list.add(0)
                list.add(23)
                list.add(24)
                list.add(25)
                list.add(26)
                list.add(27)
                list.add(28)
            }
            4 -> {
                list.add(0)
                list.add(200)
                list.add(201)
                list.add(202)
                list.add(203)
                list.add(204)
            }
            5 -> {
                list.add(0)
                list.add(17)
                list.add(32)
                list.add(33)
                list.add(34)
                list.add(30)
                list.add(31)
                list.add(35)
            }
        }
        return list
    }

    override fun getPrimaryComponents(): ArrayList<Int> = PrimaryComponents.components

    /** Creates the footer bar controller on first use. */
    fun obtainFooterBarController(): FooterBarController {
        var controller = footerBarController
        if (controller == null) {
            val sbItemsContainerView = mSbItemsContainerView
            val footerBar = (binding!!.g as FooterBar0Kt).subFooterBar
            // Bound to the sticker items view and the sub footer bar, with this fragment passed
            // for all three callback roles.
            controller = FooterBarController(sbItemsContainerView, footerBar, mActionItemsBarContainer,
                    this, this, this)
        }
        // The controller is kept until onDestroyView releases and clears it, so the next view gets
        // one bound to its own footer bar.
        footerBarController = controller
        return controller
    }

    override fun getPresetIds(): ArrayList<Int> = StylePresets.createList(false)

    fun showBkgStyleOptions(bkgColorIndex: Int) {
        // The type labels live in the shared BkgCatalog.bkgTypeLabels list. That list is created
        // when null and refilled in place on each call, so every holder of it sees the new labels.
        mActionItemsBarContainer.hideAll()
        val optionsBar = mActionItemsBarContainer.getTabStyleBarsNode()
        val bkgView = mSiaBkgView
        val bkgTypes = BkgCatalog.getBkgTypes()
        val resources = mResources
        var labels = BkgCatalog.bkgTypeLabels
        if (labels == null) {
            labels = ArrayList()
        }
        BkgCatalog.bkgTypeLabels = labels
        labels.clear()
        val types = BkgCatalog.getBkgTypes()
        val typeLabels = BkgCatalog.bkgTypeLabels!!
        val size = types.size
        for (i in 0 until size) {
            // Only types 0 and 2 get a label; any other type adds none, so the label list can be
            // shorter than bkgTypes.
            when (types[i]) {
                0 -> typeLabels.add(resources.getString(2131624248))
                2 -> typeLabels.add(resources.getString(2131624145))
            }
        }
        // The background view fills five of the bar's roles and this fragment two, so changes made
        // in the bar reach the view directly.
        optionsBar.setUp(bkgView, bkgView, this, bkgView, bkgView, this,
                bkgTypes, BkgCatalog.bkgTypeLabels!!,
                bkgColorIndex)
    }

    override fun getExtraComponents(): ArrayList<Int> = ExtraComponents.components

    fun resetTitleBar() {
        mTitleBar.showActionTitle()
    }

    override fun getTypeCount(): Int = 3

    fun showSizeSelector(hMin: Int, hThisSc: Int) {
        mActionItemsBarContainer.hideAll()
        val numberOptionsBar = mActionItemsBarContainer.getTabModel()
        val bkgView = mSiaBkgView
        val gridSizes = UiUtils.getGridSizes()
        var labels = UiUtils.gridSizeLabels
        if (labels == null) {
            labels = ArrayList()
        }
        UiUtils.gridSizeLabels = labels
        labels.clear()
        val sizeLabels = UiUtils.gridSizeLabels!!
        val size = UiUtils.getGridSizes().size
        sizeLabels.clear()
        // The labels are the 1-based positions of the grid sizes: i is raised before it is added,
        // so four sizes give "1", "2", "3", "4".
        var i = 0
        while (i < size) {
            i++
            sizeLabels.add(i.toString())
        }
        // hMin and hThisSc are handed to the bar unchanged, together with this fragment, the
        // background view and the shared size labels.
        numberOptionsBar.show(this, bkgView, gridSizes, UiUtils.gridSizeLabels!!, hMin, hThisSc)
    }

    override fun getFilterMode(paramId: Int): Int = when (paramId) {
        1 -> 0
        2 -> 1
        3 -> 6
        else -> -1
    }

    /** Resizes all stacked views to the size calculated for the current screen. */
    fun updateViewSizes() {
        val calculator = mViewSizeCalculator
        val density = densityProvider.computeScale()
        // The fitted size depends on the current scale and on whether the host allows ads, so it
        // can change when either does; the host must be a SiaActivityKt or the cast throws.
        val size = calculator.computeFitSize(density, (hostActivity!! as SiaActivityKt).isAdsAllowed())
        val params = mSiaGridView.layoutParams as LinearLayout.LayoutParams
        // The grid view's current layout params stand for the size last applied. When they already
        // match, nothing below runs, so the frame path, the backgrounds and every layer keep their
        // state.
        if (params.width == size.width && params.height == size.height) {
            return
        }
        val controller = siaController!!
        val width = size.width
        val height = size.height
        // The controller and the background view's size and bounds are updated first, because the
        // frame path and background bitmaps below are built from mViewSize.
        controller.setViewSize(width, height)
        val bkgView = controller.frameShape
        val viewSize = bkgView.mViewSize
        viewSize.width = width
        viewSize.height = height
        bkgView.mViewBounds.set(0, 0, width, height)
        val clipShape = bkgView.mFrame
        // A set frame gets its path rebuilt for the new width and height; without a frame, no path
        // is made.
        if (clipShape != null) {
            bkgView.mFrameShapePath = clipShape.createPath(bkgView.mViewSize.width, bkgView.mViewSize.height)
        }
        // Only the background of the selected style is resized; other entries cached in mBkgMap
        // keep the sizes they were made for.
        val background = bkgView.mBkgMap.get(bkgView.mSelectedBkgStyle) as Background?
        if (background != null) {
            val type = background.getType()
            // Type 0 is a colour background. Its fill needs new work only when it is a gradient:
            // updateGradient gets the new width and height, and then createGradient builds it
            // again.
            if (type == 0) {
                val fill = (background as FillBackground).getColor()
                if (fill is GradientFill) {
                    fill.updateGradient(bkgView.mViewSize.width.toFloat(), bkgView.mViewSize.height.toFloat())
                    fill.createGradient()
                }
            } else if (type == 1) {
                // The tile bitmap is recreated for the view's short side and swapped in before
                // the old one is recycled, so the field never holds a recycled bitmap.
                val tileBackground = background as TileBackground
                val bitmap = PatternBitmaps.createIcon(tileBackground.col, tileBackground.row,
                        bkgView.mViewSize.getMin())
                val oldBitmap = tileBackground.patternBitmap
                tileBackground.patternBitmap = bitmap
                if (oldBitmap != null && !oldBitmap.isRecycled) {
                    oldBitmap.recycle()
                }
            }
        }
        // The bounds inset is recomputed only after the controller holds the new size.
        controller.updateBoundsInset()
        // The same width and height then go to all seven stacked views so they cover one another
        // exactly. Each cast requires a LinearLayout parent, and assigning layoutParams asks for a
        // new layout.
        params.width = size.width
        params.height = size.height
        mSiaGridView.layoutParams = params

        val gridItemsParams = mGridSbItemsContainerView.layoutParams as LinearLayout.LayoutParams
        gridItemsParams.width = size.width
        gridItemsParams.height = size.height
        mGridSbItemsContainerView.layoutParams = gridItemsParams

        val decoParams = mSiaDecoView.layoutParams as LinearLayout.LayoutParams
        decoParams.width = size.width
        decoParams.height = size.height
        mSiaDecoView.layoutParams = decoParams

        val bkgParams = mSiaBkgView.layoutParams as LinearLayout.LayoutParams
        bkgParams.width = size.width
        bkgParams.height = size.height
        mSiaBkgView.layoutParams = bkgParams

        val innerAreaParams = mSiaInnerAreaView.layoutParams as LinearLayout.LayoutParams
        innerAreaParams.width = size.width
        innerAreaParams.height = size.height
        mSiaInnerAreaView.layoutParams = innerAreaParams

        val sbItemsParams = mSbItemsContainerView.layoutParams as LinearLayout.LayoutParams
        sbItemsParams.width = size.width
        sbItemsParams.height = size.height
        mSbItemsContainerView.layoutParams = sbItemsParams

        val touchParams = mSiaTouchView.layoutParams as LinearLayout.LayoutParams
        touchParams.width = size.width
        touchParams.height = size.height
        mSiaTouchView.layoutParams = touchParams
    }

    override fun getCountLabels(): ArrayList<String> {
        // Same shared-list pattern as the background type labels. BkgCatalog.countLabels is made
        // if null and refilled with 1-based positions, one per count; e.g. three counts give "1",
        // "2", "3".
        var labels = BkgCatalog.countLabels
        if (labels == null) {
            labels = ArrayList()
        }
        BkgCatalog.countLabels = labels
        labels.clear()
        val countLabels = BkgCatalog.countLabels!!
        val size = BkgCatalog.getCounts().size
        countLabels.clear()
        var i = 0
        while (i < size) {
            i++
            countLabels.add(i.toString())
        }
        return BkgCatalog.countLabels!!
    }

    override fun getHeaderBinding(): ScrollBarBinding = binding!!.k as ScrollBarBinding

    override fun getSecondaryComponents(): ArrayList<Int> = SecondaryComponents.components

    override fun getPrimaryLabels(): ArrayList<String> {
        // The shared PrimaryComponents.labels list is filled only while it is empty, so later
        // calls return the strings from the first call. Components 0 and 1 each add one string,
        // and others add none.
        val resources = mResources
        val labels = PrimaryComponents.labels
        if (labels.isEmpty()) {
            val components = PrimaryComponents.components
            val size = components.size
            for (i in 0 until size) {
                when (components[i]) {
                    0 -> labels.add(resources.getString(2131624055))
                    1 -> labels.add(resources.getString(2131623987))
                }
            }
        }
        return PrimaryComponents.labels
    }

    // Each list opens with 200 and then gives the group's ids in display order. Groups outside
    // 100..102 and 200..202 get an empty list, and getIdsForGroup returns these same lists.
    override fun getSubItemIds(group: Int): ArrayList<Int> {
        val list = ArrayList<Int>()
        when (group) {
            100 -> {
                list.add(200)
                list.add(100)
                list.add(101)
                list.add(102)
                list.add(103)
                list.add(104)
                list.add(105)
                list.add(123)
            }
            101 -> {
                list.add(200)
                list.add(112)
                list.add(110)
                list.add(106)
                list.add(107)
                list.add(108)
                list.add(109)
                list.add(111)
                list.add(113)
                list.add(114)
                list.add(115)
            }
            102 -> {
                list.add(200)
                list.add(118)
                list.add(122)
                list.add(120)
                list.add(121)
                list.add(119)
                list.add(116)
                list.add(124)
                list.add(125)
            }
            200 -> {
                list.add(200)
                list.add(201)
                list.add(202)
                list.add(203)
                list.add(204)
                list.add(205)
                list.add(206)
                list.add(207)
                list.add(208)
            }
            201 -> {
                list.add(200)
                list.add(209)
                list.add(210)
                list.add(211)
                list.add(212)
                list.add(213)
                list.add(214)
                list.add(215)
                list.add(216)
            }
            202 -> {
                list.add(200)
                list.add(217)
                list.add(218)
                list.add(219)
                list.add(220)
                list.add(221)
                list.add(222)
                list.add(223)
                list.add(224)
                list.add(225)
                list.add(226)
            }
        }
        return list
    }

    override fun getSettings(): ZoomFactorCalculator = densityProvider

    // navigator is set in onAttach and must be a SiaActivityKt here, or the !! or the cast throws.
    override fun showOptionsDialog() {
        (navigator!! as SiaActivityKt).showSubFragment(OptionsFragment())
    }

    override fun onTypefaceSelected(name: String, index: Int, typeface: Typeface) {
        (navigator!! as SiaActivityKt).showTextInputDialog(name, index, typeface, 102)
    }

    override fun onAttach(context: Context) {
        // The context may fill any of the three roles. as? leaves a role null when the context
        // does not implement it, and later !! uses of that role throw.
        super.onAttach(context)
        hostActivity = context as? SiaHost
        navigator = context as? MainFragmentHost
        adHost = context as? AdHost
    }

    override fun getColumnCount(): Int = 8

    override fun getOptionsBinding(): OptionsPanel = binding!!.b as OptionsPanel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        mContext = requireContext()
        mResources = resources
        val view = inflater.inflate(2131427421, container, false)
        // Each required child is looked up in turn, and missingId always holds the id currently
        // sought, so the exception at the end names the first one that was not found.
        var missingId = 2131230776
        val actionOptionsView = Renderer.findChildViewById(view, 2131230776)
        if (actionOptionsView != null) {
            val actionOptionsBar = OptionsPanel.bindActionsBar(actionOptionsView)
            missingId = 2131230777
            val tabsStylesView = Renderer.findChildViewById(view, 2131230777)
            if (tabsStylesView != null) {
                val tabsStylesBar = ScrollBarBinding.bindTabsBar(tabsStylesView)
                missingId = 2131230790
                val adContainer = Renderer.findChildViewById(view, 2131230790) as RelativeLayout?
                if (adContainer != null) {
                    missingId = 2131230818
                    val centerLayout = Renderer.findChildViewById(view, 2131230818) as LinearLayout?
                    if (centerLayout != null) {
                        missingId = 2131230943
                        val editLayout = Renderer.findChildViewById(view, 2131230943) as LinearLayout?
                        if (editLayout != null) {
                            missingId = 2131230980
                            val footerBar = Renderer.findChildViewById(view, 2131230980) as FooterBar0Kt?
                            if (footerBar != null) {
                                missingId = 2131230997
                                val gridLayout = Renderer.findChildViewById(view, 2131230997) as LinearLayout?
                                if (gridLayout != null) {
                                    missingId = 2131230999
                                    val gridItemsLayout = Renderer.findChildViewById(view, 2131230999) as LinearLayout?
                                    if (gridItemsLayout != null) {
                                        missingId = 2131231076
                                        val innerLayout = Renderer.findChildViewById(view, 2131231076) as LinearLayout?
                                        if (innerLayout != null) {
                                            missingId = 2131231106
                                            val linePtPosView = Renderer.findChildViewById(view, 2131231106)
                                            if (linePtPosView != null) {
                                                val linePtPosBar = ScrollBarBinding.bindPositionBar(linePtPosView)
                                                missingId = 2131231121
                                                // This view is required to exist but is not kept in
                                                // the binding.
                                                if (Renderer.findChildViewById(view, 2131231121) as LinearLayout? != null) {
                                                    missingId = 2131231176
                                                    val optionsLayout = Renderer.findChildViewById(view, 2131231176) as LinearLayout?
                                                    if (optionsLayout != null) {
                                                        missingId = 2131231261
                                                        val toolbarView = Renderer.findChildViewById(view, 2131231261)
                                                        if (toolbarView != null) {
                                                            val toolbar = ToolbarBinding.bindTitleBar(toolbarView)
                                                            missingId = 2131231285
                                                            val siaLayout = Renderer.findChildViewById(view,
                                                                    2131231285) as LinearLayout?
                                                            if (siaLayout != null) {
                                                                missingId = 2131231300
                                                                val topLayout = Renderer.findChildViewById(view,
                                                                        2131231300) as RelativeLayout?
                                                                if (topLayout != null) {
                                                                    val root = view as RelativeLayout
                                                                    // binding is assigned only after every lookup above
                                                                    // has succeeded.
                                                                    binding = Ni(root, actionOptionsBar, tabsStylesBar,
                                                                            adContainer, centerLayout, editLayout,
                                                                            footerBar, gridLayout, gridItemsLayout,
                                                                            innerLayout, linePtPosBar, optionsLayout,
                                                                            toolbar, siaLayout, topLayout)
                                                                    var bannerSpec: AdUnitIdProvider? = null
                                                                    // The size calculator exists before the listener
                                                                    // that updates it is added.
                                                                    mViewSizeCalculator = LayoutUtils.computeLayoutSizes(mContext)
                                                                    // the picture area's room changes as a bar opens or closes above
                                                                    // the footer: the layers fit its height again
                                                                    gridLayout.addOnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom ->
                                                                        if (bottom - top != oldBottom - oldTop) {
                                                                            // Only a height change counts. The new height
                                                                            // becomes both the height and the full height that
                                                                            // the layers are fitted into.
                                                                            mViewSizeCalculator.height = bottom - top
                                                                            mViewSizeCalculator.fullHeight = bottom - top
                                                                            // The resize is posted so it runs after the current
                                                                            // layout pass. It is skipped when the view was
                                                                            // destroyed meanwhile or no controller is set yet.
                                                                            v.post { if (binding != null && siaController != null) updateViewSizes() }
                                                                        }
                                                                    }
                                                                    // The offset is the first dimension, plus the
                                                                    // navigation bar height, plus the second dimension;
                                                                    // e.g. 48 + 126 + 100 px gives 274 px.
                                                                    val dimensionPixelSize = mResources.getDimensionPixelSize(2131099843)
                                                                    val offset = UiUtils.getNavigationBarHeight(mResources) + dimensionPixelSize
                                                                    toastOffsetY = mResources.getDimensionPixelSize(2131100100) + offset
                                                                    // The banner is only shown when the host is not ad free.
                                                                    if (!(hostActivity!! as SiaActivityKt).isAdsAllowed()) {
                                                                        val host = adHost
                                                                        if (host != null) {
                                                                            bannerSpec = host.getAdUnitIdProvider()
                                                                        }
                                                                    }
                                                                    // A banner from an earlier view is destroyed before
                                                                    // the choice is made again, so at most one
                                                                    // controller exists. When ads are allowed or there
                                                                    // is no AdHost, none is made.
                                                                    bannerController?.destroy()
                                                                    bannerController = null
                                                                    if (bannerSpec != null) {
                                                                        val bannerContainer = binding!!.d as RelativeLayout
                                                                        // adHost is not null here, because bannerSpec could
                                                                        // only come from it.
                                                                        val adaptive = adHost!!.isNonPersonalized()
                                                                        bannerController = BannerController(bannerContainer, bannerSpec, adaptive)
                                                                    }
                                                                    WorkerHandler(this)
                                                                    // The handler thread runs until onDestroy, or the next
                                                                    // onCreateView, quits the looper.
                                                                    workerHandler?.looper?.quit()
                                                                    val thread = HandlerThread("SiaFragment")
                                                                    thread.start()
                                                                    val looper = thread.looper
                                                                    // Work posted to workerHandler runs on this new
                                                                    // thread, off the main thread.
                                                                    workerHandler = WorkerHandler(this, looper)
                                                                    return binding!!.a as RelativeLayout
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of
        // missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // The spacing modes also answer mapIndex and getTransparencyId; e.g. id 4 gives 10, and
    // unknown ids give -1.
    override fun getSpacingMode(paramId: Int): Int = when (paramId) {
        4 -> 10
        5 -> 11
        6 -> 22
        else -> -1
    }

    override fun onDestroy() {
        // Quitting the looper ends the worker thread started in onCreateView; messages still
        // queued on it are dropped.
        if (workerHandler != null) {
            workerHandler!!.looper.quit()
        }
        if (bannerController != null) {
            bannerController!!.destroy()
        }
        super.onDestroy()
    }

    override fun getColorIds(): ArrayList<Int> {
        // Colour ids 0..17, eighteen in all, in a new list on each call; getLgItems hands out this
        // same list.
        val list = ArrayList<Int>()
        for (i in 0 until 18) {
            list.add(i)
        }
        return list
    }

    override fun onDestroyView() {
        // The bitmap, background and item cleanup runs only when a controller exists.
        val controller = siaController
        if (controller != null) {
            val gridView = controller.gridImageView
            val gridBitmap = gridView.overlayBitmap
            // The overlay bitmap is recycled once and the field is cleared, so a later draw cannot
            // reach a recycled bitmap.
            if (gridBitmap != null && !gridBitmap.isRecycled) {
                gridView.overlayBitmap!!.recycle()
                gridView.overlayBitmap = null
            }
            val bkgCache = controller.frameShape.mBkgMap
            val size = bkgCache.size()
            // Every cached background frees what it holds, not only the selected one; entries are
            // read by index up to size().
            for (i in 0 until size) {
                val background = bkgCache.valueAt(i) as Background?
                if (background != null) {
                    background.release()
                }
            }
            controller.boundsViewSide.clearItems()
            controller.boundsViewMain.clearItems()
        }
        textEditorController?.onReset()
        styleController?.release()
        primaryShapeController?.release()
        secondaryShapeController?.release()
        footerBarController?.release()
        // The footer and label controllers are dropped so that the next view makes fresh ones; the
        // other controllers are released but stay referenced.
        footerBarController = null
        colorOptionsController?.release()
        lineOptionsController?.onReset()
        labelBarController?.onReset()
        labelBarController = null
        // binding is cleared last, after everything above that could read it.
        binding = null
        super.onDestroyView()
    }

    // getColor answers with this same value.
    override fun getBkgColor(index: Int): Int = mSiaBkgView.getTileImgBkgColor(index)

    override fun getPatternIds(group: Int): ArrayList<Int> {
        // Each group maps to a pattern count, and the ids run from 0 to count - 1. Group 101 gives
        // 0..12, groups 100 and 102 give 0..10, and an unknown group gives an empty list.
        val count = when (group) {
            100, 102 -> 11
            101 -> 13
            103 -> 6
            104 -> 10
            105 -> 8
            else -> 0
        }
        val list = ArrayList<Int>()
        for (i in 0 until count) {
            list.add(i)
        }
        return list
    }

    override fun onViewSizeChanged() {
        // Takes the same path as a layout height change, including the early return when the size
        // is unchanged.
        updateViewSizes()
    }

    override fun onPause() {
        // The banner pauses with the fragment, and a visible toast is cancelled so it does not
        // stay on screen while the fragment is paused.
        if (bannerController != null) {
            bannerController!!.pause()
        }
        if (toast != null) {
            toast!!.cancel()
        }
        super.onPause()
    }

    override fun getCounts(): ArrayList<Int> = BkgCatalog.getCounts()

    override fun onResume() {
        super.onResume()
        // The banner resumes only after super.onResume, the reverse of the order in onPause.
        if (bannerController != null) {
            bannerController!!.resume()
        }
    }

    override fun getShapeIds(group: Int): ArrayList<Int> = LabelManager.overlayIds(group)

    /** Remembers which color target was picked and opens the color picker with its current color. */
    override fun onColorTargetClicked(target: Int, color: Int) {
        // Any target still opens the picker, but only targets in 100..112 are stored in
        // selectedColorTarget.
        if (target in 100..112) {
            selectedColorTarget = target
        }
        val activity = navigator!! as SiaActivityKt
        val fragment: FragmentBase = ColorPickerFragment()
        // The arguments bundle is fetched or made, given the input colour and the forColor2Color
        // flag, and set back before the fragment is shown.
        val bundle: Bundle = fragment.getOrCreateArguments()
        bundle.putInt("inputColor", color)
        bundle.putBoolean("forColor2Color", true)
        fragment.setArguments(bundle)
        activity.showSubFragment(fragment)
    }

    override fun getBasicComponents(): ArrayList<Int> = BasicComponents.components

    override fun getRowCount(): Int = 7

    override fun getExtraLabels(): ArrayList<String> {
        val resources = mResources
        val labels = ExtraComponents.labels
        // Filled once, while empty, by m0_2.E from the extra components and the resources; later
        // calls return the cached list.
        if (labels.isEmpty()) {
            m0_2.E(ExtraComponents.components, labels, resources)
        }
        return labels
    }

    // Like the other mode and index maps here, this only translates fixed param ids and answers -1
    // for any other id; e.g. param 6 gives align mode 5.
    override fun getAlignMode(paramId: Int): Int = when (paramId) {
        4 -> 4
        6 -> 5
        else -> -1
    }

    override fun getFontMode(paramId: Int): Int = when (paramId) {
        0 -> 110
        1 -> 111
        else -> -1
    }

    override fun getStyleMode(paramId: Int): Int = when (paramId) {
        0 -> 0
        1 -> 2
        3 -> 1
        else -> -1
    }

    override fun getFontIndex(modeId: Int): Int = when (modeId) {
        4 -> 23
        5 -> 24
        6 -> 25
        else -> -1
    }

    override fun showToast(msgId: Int, duration: Int) {
        // Cancelling the previous toast first keeps at most one message from this fragment on
        // screen.
        toast?.cancel()
        val newToast = Toast.makeText(mContext, msgId, duration)
        toast = newToast
        // Shown at the bottom and lifted by toastOffsetY, which includes the navigation bar
        // height.
        newToast.setGravity(Gravity.BOTTOM, 0, toastOffsetY)
        toast!!.show()
    }

    override fun getSecondaryLabels(): ArrayList<String> {
        // Same once-only fill as getPrimaryLabels, here into SecondaryComponents.labels.
        val resources = mResources
        val labels = SecondaryComponents.labels
        if (labels.isEmpty()) {
            val components = SecondaryComponents.components
            for (component in components) {
                when (component) {
                    0 -> labels.add(resources.getString(2131623991))
                    1 -> labels.add(resources.getString(2131623993))
                }
            }
        }
        return SecondaryComponents.labels
    }

    override fun getAlignIndex(modeId: Int): Int = when (modeId) {
        0 -> 107
        1 -> 108
        2 -> 109
        else -> -1
    }

    override fun getMaxItemCount(): Int = 20

    fun onFooterItemSelected(itemId: Int) {
        // Item 5 opens the crop tool on the sub footer bar, 6 empties the sticker items, and 7
        // adds a grid item to the grid items view; any other id does nothing.
        when (itemId) {
            5 -> {
                (mTitleBar.titleView as TaggedDelegate).setTitle(2131623970)
                // Reading the adapter makes the footer bar controller on first use.
                val adapter = obtainFooterBarController().itemsAdapter
                // The ID list is built once, with 0 followed by the ID added by
                // PathRenderer.addIndex(1, ...), and later calls reuse the cached list.
                if (BkgCatalog.footerItemIds == null) {
                    val ids = ArrayList<Int>()
                    BkgCatalog.footerItemIds = ids
                    ids.add(0)
                    PathRenderer.addIndex(1, ids)
                }
                val footerItemIds = BkgCatalog.footerItemIds!!
                adapter.itemIds = footerItemIds
                // The sub footer bar is filled from the adapter, with the adapter's selected index
                // marked.
                UiUtils.populateBar((binding!!.g as FooterBar0Kt).subFooterBar, adapter.getSelectedIndex(), adapter)
                resetTitleBar()
                val footerBar = binding!!.g as FooterBar0Kt
                // Flip to the sub bar when the main bar is displayed.
                if (footerBar.displayedChild == 0) {
                    // The flip to the sub bar is animated with 400 here, against 300 on the way
                    // back in showFooterBar.
                    AppUtils.setFlipperAnimations(footerBar, 400, 400)
                    footerBar.showNext()
                }
                val controller = siaController!!
                // Edit mode 2 is set only after the sub bar is shown; onEditFinished and
                // cancelEditing set it back to 0.
                controller.editMode = 2
                controller.boundsViewSide.initCropRegion()
            }
            6 -> mSbItemsContainerView.clearItems()
            7 -> {
                // Made with id 101 and touchState 0, then added under the tag BoundsGrid.
                val gridItem = AndroidUtils.createFilterForId(101)
                gridItem.touchState = 0
                mGridSbItemsContainerView.addItem(gridItem, "BoundsGrid")
            }
        }
    }

    override fun getRootBinding(): ScrollBarBinding = binding!!.c as ScrollBarBinding

    fun cancelEditing() {
        // Unlike onEditFinished, this also resets the controller's drag state, so a drag left half
        // done is dropped.
        val controller = siaController!!
        controller.resetDragState()
        controller.editMode = 0
        showFooterBar()
    }

    fun showFooterBar() {
        // Open option bars are hidden and both footer bars lose their selection before the flip
        // back, so no item stays marked.
        mActionItemsBarContainer.hideAll()
        (binding!!.g as FooterBar0Kt).subFooterBar.deselectAll()
        (binding!!.g as FooterBar0Kt).mainFooterBar.deselectAll()
        val footerBar = binding!!.g as FooterBar0Kt
        // Flip back to the main bar when another child is displayed.
        if (footerBar.displayedChild != 0) {
            AppUtils.setFlipperAnimations(footerBar, 300, 300)
            footerBar.showNext()
        }
        // The title bar always ends on the default title, whichever bar was shown before.
        mTitleBar.showDefaultTitle()
    }

    // Seek bar style of the option bars (BarStyleSource, BarStyleManager, BarStyleProvider).
    override fun getStyle(): Int = 0

    // Ids pass through unchanged here and in resolveIndex.
    override fun getBarStyle(id: Int): Int = id

    override fun getIndex(): Int = 0

    override fun resolveIndex(id: Int): Int = id

    // A settings change was written: the layers take the new ratio's size and are drawn again.
    override fun onChanged() {
        updateViewSizes()
        // Both views are redrawn even when updateViewSizes returned early on an unchanged size.
        mSiaGridView.invalidate()
        mSiaDecoView.invalidate()
    }

    override fun onItemChanged(position: Int, value: Int) {
        // position and value are not used; only a redraw of the items is asked for.
        mSbItemsContainerView.invalidate()
    }

    // This and the next two methods return a new empty list on each call.
    override fun getStyleList(): ArrayList<Any?> = ArrayList()

    override fun getFontList(): ArrayList<Any?> = ArrayList()

    override fun getItems(): ArrayList<Any?> = ArrayList()

    // The item bars are closed: the item selection goes with them, and the main bar comes back
    // with the drag state reset, so a tap on an item selects it again.
    override fun clear() {
        mSbItemsContainerView.clearSelection()
        cancelEditing()
    }

    override fun getColor(value: Int): Int = getBkgColor(value)

    // A message about the items (string id, toast duration).
    override fun onValuesChanged(selectedPosition: Int, newLevel: Int) {
        showToast(selectedPosition, newLevel)
    }

    // The background options bar (PagerController): the solid colors of its first page and the
    // gradient palettes (0 to 17) of its second page.
    override fun getMonoItems(): ArrayList<Int> = getPresetIds()

    override fun getLgItems(): ArrayList<Int> = getColorIds()

    // The frame picker's groups (200 to 202) list the same ids as getSubItemIds.
    override fun getIdsForGroup(groupId: Int): ArrayList<Int> = getSubItemIds(groupId)

    /** The bars of the selected sticker items (flip, group, region selection); made on first use. */
    fun getSbItemsPresenter(): LabelBarController {
        var controller = labelBarController
        // Made once and kept until onDestroyView clears it. It is bound to the sticker items view
        // and the sub footer bar, with this fragment for all three callback roles.
        if (controller == null) {
            controller = LabelBarController(mSbItemsContainerView, (binding!!.g as FooterBar0Kt).subFooterBar,
                    mActionItemsBarContainer, this, this, this)
            labelBarController = controller
        }
        return controller
    }

    // The item selection is dropped when the label bars cancel theirs.
    override fun clearSelection() {
        mSbItemsContainerView.clearSelection()
    }

    // The shape bar's seek bars (transparency 4, border width 5, line spacing 6) use the spacing
    // modes' ids.
    override fun mapIndex(actionId: Int): Int = getSpacingMode(actionId)

    // The shape groups 0 to 4 (getShapeIds), the tabs of the shape bar and of the overlay pager
    // bar, labelled by their positions 1 to 5.
    override fun getSets(): ArrayList<Int> = getPresets()

    override fun getPresets(): ArrayList<Int> {
        // Five shape groups with ids 0..4; getLabels labels them "1".."5", so group p is shown as
        // p + 1.
        val list = ArrayList<Int>()
        for (i in 0 until 5) {
            list.add(i)
        }
        return list
    }

    override fun getLabels(): ArrayList<String> {
        val labels = ArrayList<String>()
        for (i in 1..5) {
            labels.add(i.toString())
        }
        return labels
    }

    // The overlay ids of one shape group.
    override fun getIds(id: Int): ArrayList<Int> = getShapeIds(id)

    // The overlay transparency bar is shown under the shape transparency bar's id.
    override fun getTransparencyId(): Int = getSpacingMode(4)

    // The click listeners' name for closing the sub footer bar.
    fun hideFooterBar() {
        // Closing the sub footer bar is the same as returning to the main bar, with bars hidden,
        // selections cleared and the default title shown.
        showFooterBar()
    }

    // After the item listener resets the selection: the item bars close and the items are drawn
    // again.
    fun refreshViews() {
        showFooterBar()
        mSbItemsContainerView.invalidate()
    }
}
