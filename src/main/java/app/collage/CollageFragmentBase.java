package app.collage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import actionbar.ActionBarHolder;

import ads.ui.ListenerBridge;

import app.annotation.shapes.StickerItem;
import app.background.BackgroundBarController;
import background.ColorBackground;
import fill.SolidShape;
import app.collage.ui.CollageBarPresenter;
import app.fenrotor.BarController;
import app.fenrotor.ColorSource;
import app.fenrotor.IndexMapper;
import app.fenrotor.ItemListProvider;
import app.framebar.FrameColorSource;
import app.framebar.FrameIndexMapper;
import app.framebar.FrameItemListProvider;
import app.gridbar.CropController;
import app.pathstyle.IndexProvider;
import app.pathstyle.LineOptionsController;
import app.textstyle.BarStyleProvider;
import app.textstyle.ItemListSource;
import app.textstyle.TextEditorController;
import app.textstyle.TextStyleCallback;
import app.textstyle.TextStyleSource;
import app.textstyle.ToolIndexProvider;
import app.ar.actionbar.CollageHost;
import app.collage.bounds.BoundsController;
import app.label.LabelManager;
import app.label.LabelSource;
import app.lists.ListUtils;
import app.collage.bounds.FrameView;
import app.colorbar.BaseImageInfo;
import app.colorbar.ColorPreviewView;
import app.colorbar.FitSizer;
import app.colorbar.IntSize;
import app.colorbar.OnValuesChangedListener;
import app.colorbar.OptionsPanel;
import app.delegate.TaggedDelegate;
import app.fonts.ImageCache;
import app.coroutine.impl.VertexFactory;
import app.frame.FrameManager;
import app.frame.FrameUiListener;
import app.colorbar.BarStyleSource;
import app.colorbar.LayoutUtils;
import app.colorbar.OnChangedListener;
import app.colorbar.SettingsProvider;
import app.colorbar.ZoomFactorCalculator;
import app.fragment.FragmentBase;
import app.grid.CollageGridView;
import app.grid.GridsContainer;
import app.header.HeaderBar;
import app.path2.IconFactory;
import app.layout.binding.ClipEditorFragment;
import app.layout.binding.ContentBinding;
import app.layout.binding.EditorBinding;
import app.picker.PositionValueListener;
import app.scrapbook.ItemsHolder;
import app.scrapbook.SbPanel;
import app.scrapbook.StickerBoardView;
import app.tabs.CollageListener;
import app.tabs.TabBarsWithAds;
import app.tabs.TabBinding;

import com.fenleza.common.widget.FooterBar0Kt;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.util.ArrayList;

import lineoptions.LineOptionsListener;
import lineoptions.LineStyleSource;
import titlebar.TitleBar;
import widget.labelbar.actions.BarActionsCallback;
import widget.labelbar.actions.BarPanel;
import widget.labelbar.actions.LabelBarController;

/**
 * The collage editor's main fragment. Its page holds the title bar, the canvas (background, inner
 * area, grids and scrapbook items, stacked in cf_container_layout), the option bars and the footer
 * bar. The canvas is built by setupNewGridCanvas once the images are decoded; the grids take the
 * style and number handed in as arguments. mUiHandler applies results on the UI thread,
 * mNonUiHandler decodes and rebuilds on a worker thread.
 */
public abstract class CollageFragmentBase extends FragmentBase
        implements TabBinding, PositionValueListener, OnValuesChangedListener, ItemsHolder,
        TextStyleSource, BarStyleProvider, ToolIndexProvider, ItemListSource, TextStyleCallback,
        IndexProvider, LineStyleSource, LineOptionsListener, BarPanel, BarActionsCallback,
        SbPanel, IndexMapper, ItemListProvider, ColorSource, FrameIndexMapper, FrameItemListProvider, FrameColorSource,
        FrameManager, FrameUiListener, BarStyleSource, SettingsProvider, OnChangedListener,
        app.picker.ItemListSource, LabelSource, LabelManager {

    public EditorBinding binding;
    public FrameView bkgView;
    public ColorPreviewView innerAreaView;
    public StickerBoardView sbItemsContainerView;
    private CollageGridView gridsContainerView;
    private BoundsController clgController;
    private TabBarsWithAds actionItemsBarContainer;
    private TitleBar titleBar;
    private ActionBarHolder rootBinding;
    private ActionBarHolder headerBinding;
    private OptionsPanel optionsBinding;

    public CollageHandler mUiHandler;
    public CollageHandler mNonUiHandler;
    private HandlerThread handlerThread;

    private Context hostContext;
    private CollageListener listener;
    private CollageHost manager;

    public int gridStyle;
    public int gridNumber;
    // 0 while the grids menu shows; 1 solid, 2 gradient, 3 tile background menu
    public int currentMode;
    public int[] itemIds;
    public Toast toast;
    public boolean isDirty;
    // the full-size source of the last clip bitmap
    public Bitmap currentBkgBitmap;
    // the settings of the options bar's style and levels lists (OptionsPanel.setup)
    public final ZoomFactorCalculator densityProvider = LayoutUtils.INSTANCE.createDefaultConfig();
    // the canvas's width over height: its first size's, then the ratio tool's
    private float canvasRatio;

    // The footer bars of the scrapbook items, each made when its item type is first selected
    // (ListenerBridge.setProgress) and kept from then on.
    public CollageBarPresenter clgDisposable;
    public TextEditorController sbDisposable;
    public BackgroundBarController bkgDisposable;
    public BarController titleDisposable;
    public BarController footerDisposable;
    public LineOptionsController clgDisposable2;
    public CropController gridDisposable;
    // the text bar's ids for users without pro or try-out
    public ArrayList<Integer> tempItemIds;
    private ArrayList<Integer> footerItemIds;
    private LabelBarController labelBarController;

    @Override
    public void onAttach2(Context context) {
        hostContext = context;
        listener = (CollageListener) context;
        manager = (CollageHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            gridStyle = args.getInt("gridStyle", 0);
            gridNumber = args.getInt("gridNumber", 0);
        }
        mUiHandler = new CollageHandler(this);
        handlerThread = new HandlerThread("CollageFragment");
        handlerThread.start();
        mNonUiHandler = new CollageHandler(this, handlerThread.getLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_collage_main, container, false);
        RelativeLayout root = (RelativeLayout) view;

        LinearLayout topRow = view.findViewById(R.id.cf_top_row);
        RelativeLayout actionBar = view.findViewById(R.id.cf_action_bar);
        TextView headerLabel = view.findViewById(R.id.cf_header_label);
        // the row's icon takes the delegate's drawable; the action title's label shows a selected
        // item's or cell's title (titleView) and a tool's (headerBar)
        ContentBinding titleRow = new ContentBinding(topRow, (ImageView) view.findViewById(R.id.cf_title_icon), headerLabel);
        titleBar = new TitleBar(new TaggedDelegate(titleRow), topRow, new HeaderBar(headerLabel), actionBar);

        LinearLayout barsLayout = view.findViewById(R.id.cf_bars_layout);
        ActionBarHolder backButton = new ActionBarHolder(barsLayout, view.findViewById(R.id.cf_primary_list),
                view.findViewById(R.id.cf_secondary_list), view.findViewById(R.id.cf_preview_image),
                view.findViewById(R.id.cf_extra_view));
        View headerBars = view.findViewById(R.id.cf_header_bars);
        ActionBarHolder helpButton = new ActionBarHolder(headerBars, null, null, null, null);
        View adContainer = view.findViewById(R.id.cf_ad_container);
        ActionBarHolder rightButton = new ActionBarHolder(adContainer, null, null, null, null);
        RelativeLayout toolbarView = view.findViewById(R.id.cf_toolbar);
        OptionsPanel toolbar = OptionsPanel.bindActionsBar(toolbarView);

        binding = new EditorBinding(root, toolbar, backButton, actionBar,
                (LinearLayout) view.findViewById(R.id.cf_left_panel),
                (FooterBar0Kt) view.findViewById(R.id.cf_footer_bar), rightButton, topRow,
                (LinearLayout) view.findViewById(R.id.cf_bottom_row), helpButton,
                (LinearLayout) view.findViewById(R.id.cf_side_column),
                (ClipEditorFragment) view.findViewById(R.id.cf_overlay),
                (LinearLayout) view.findViewById(R.id.cf_bottom_panel),
                (RelativeLayout) view.findViewById(R.id.cf_container_layout));
        // the footer bars span the screen's width, as the photo editor's do
        Resources res = view.getResources();
        IntSize barSize = new IntSize(res.getDisplayMetrics().widthPixels, res.getDimensionPixelSize(R.dimen.footer_bar_height));
        binding.footerBar.mainFooterBar.setup(barSize, IconFactory.getColorCompat(res, R.color.footer_bar_bg));
        binding.footerBar.subFooterBar.setup(barSize, IconFactory.getColorCompat(res, R.color.main_panel_bg));
        rootBinding = backButton;
        headerBinding = helpButton;
        optionsBinding = toolbar;
        // a panel opening or closing under the canvas gives it another room, which it fits again
        binding.containerLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (clgController != null && (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
                v.post(this::fitCanvas);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        if (clgController != null && gridsContainerView.gridsContainer != null) {
            gridsContainerView.getGridsContainer().reset();
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (handlerThread != null) {
            handlerThread.getLooper().quit();
        }
        super.onDestroy();
    }

    /**
     * Builds the canvas views in the container, their controller and the grids of the style and
     * number handed in; the views stay invisible until the images are set. Runs on the UI thread.
     */
    public final void setupNewGridCanvas() {
        RelativeLayout container = binding.containerLayout;
        int width = container.getWidth();
        int height = container.getHeight();
        // not laid out yet: a square as wide as the screen
        if (width == 0 || height == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            width = dm.widthPixels;
            height = dm.widthPixels;
        }
        canvasRatio = width * 1.0f / height;
        Context context = hostContext;
        container.removeAllViews();
        bkgView = new FrameView(context);
        innerAreaView = new ColorPreviewView(context);
        gridsContainerView = new CollageGridView(context, gridStyle);
        sbItemsContainerView = new StickerBoardView(context);
        // the selected item's footer bar follows the item selection
        sbItemsContainerView.getSbItemsContainer().listener = new ListenerBridge(this);
        View touchView = new View(context);
        View[] layers = {bkgView, innerAreaView, gridsContainerView, sbItemsContainerView};
        for (View layer : layers) {
            layer.setVisibility(View.INVISIBLE);
            container.addView(layer, new RelativeLayout.LayoutParams(width, height));
        }
        container.addView(touchView, new RelativeLayout.LayoutParams(width, height));

        GridsContainer gridsContainer = gridsContainerView.getGridsContainer();
        gridsContainer.fragment = this;
        clgController = new BoundsController(width, height, gridsContainerView, bkgView, innerAreaView,
                sbItemsContainerView, touchView);
        // the canvas starts with the frame list's first frame (200), which a frame pick replaces
        app.bounds.BoundsChangeEvent frame = app.startup.AndroidUtils.createBoundsEventForId(200);
        frame.groupId = 100;
        bkgView.setMFrame(frame);
        bkgView.setMFrameShapePath(frame.createPath(width, height));
        // a plain white background, as the photo editor's canvas starts with
        ColorBackground bkg = new ColorBackground();
        bkg.color = new SolidShape(-1);
        bkgView.setColorBkg(bkg);

        gridsContainer.replaceCells(null, gridNumber, 0);
        gridsContainerView.updateCellStyle();
        gridsContainerView.updateBorderWidths();
        gridsContainerView.refreshFpBitmap();
        // the grids are in place: the menus and the title follow them
        mUiHandler.sendMessage(mUiHandler.obtainMessage(122));
    }

    //region ## members ##begin
    public final CollageGridView getGridsContainerView() {
        return gridsContainerView;
    }

    public final BoundsController getClgController() {
        return clgController;
    }

    /**
     * The option bars; made on first use.
     */
    public final TabBarsWithAds getActionItemsBarContainer() {
        TabBarsWithAds bars = actionItemsBarContainer;
        if (bars == null) {
            bars = new TabBarsWithAds(this, getResources());
            actionItemsBarContainer = bars;
        }
        return bars;
    }

    public final TitleBar getTitleBar() {
        return titleBar;
    }

    public final StickerBoardView getSbBarController() {
        return sbItemsContainerView;
    }

    /**
     * The bars of a group of scrapbook items; made on first use.
     */
    public final LabelBarController getLabelBarController() {
        LabelBarController controller = labelBarController;
        if (controller == null) {
            controller = new LabelBarController(sbItemsContainerView, binding.footerBar.mainFooterBar,
                    getActionItemsBarContainer(), this, this, this);
            labelBarController = controller;
        }
        return controller;
    }

    /**
     * The ids of the sticker footer bar, in display order; built once and shared.
     */
    public final ArrayList<Integer> getFooterItemIds() {
        if (footerItemIds == null) {
            footerItemIds = new ArrayList<>();
            for (int id = 0; id <= 14; id++) {
                footerItemIds.add(id);
            }
        }
        return footerItemIds;
    }

    public final CollageListener getListener() {
        return listener;
    }

    public final CollageHost getManager() {
        return manager;
    }

    public final Context getHostContext() {
        return hostContext;
    }

    public final Resources getResources2() {
        return hostContext.getResources();
    }

    /**
     * The number of cells of the current grids.
     */
    public final int getGridCount() {
        return gridsContainerView.getGridsContainer().cells.size();
    }

    @Override
    public final ActionBarHolder getHeaderBinding() {
        return headerBinding;
    }

    @Override
    public final OptionsPanel getOptionsBinding() {
        return optionsBinding;
    }

    @Override
    public final ActionBarHolder getRootBinding() {
        return rootBinding;
    }
    //endregion ## members ##end

    //region ## menus ##begin
    /**
     * Sets the bars up for the current grid style; the subclasses add the style's own parts.
     */
    public void setupUi() {
    }

    /**
     * Fills the footer's grid menu.
     */
    public void onOptionsChanged() {
    }

    /**
     * Fills the footer's menu for the selected grid.
     */
    public void onGridSelected(int selectedGridIndex) {
    }

    /**
     * The default title names the grid count.
     */
    public final void updateTitleLabel(int count) {
        ((TextView) binding.topRow.findViewById(R.id.cf_title_text)).setText(count > 1 ? R.string.collage_title_grids : R.string.collage_title_grid);
        titleBar.showDefaultTitle();
    }

    /**
     * Back to the grids menu: no mode, no open bar, the default title and the collage's main bar
     * (no cell is selected, so the cell's bar, the footer's second, gives way).
     */
    public final void showGridsMenu() {
        currentMode = 0;
        clgController.clearMode();
        getActionItemsBarContainer().hideAll();
        titleBar.showDefaultTitle();
        onOptionsChanged();
        binding.footerBar.setDisplayedChild(0);
        animateFooterIn();
    }

    /**
     * The scrapbook items' menu: the bars close and the items take the touches.
     */
    public final void showSbMenu() {
        getActionItemsBarContainer().reset();
        clgController.clearMode();
        clgController.mode = 8;
        titleBar.showDefaultTitle();
        sbItemsContainerView.invalidate();
    }

    /**
     * Opens the background bar on page (0 solid colours, 1 tiles, 2 gradients).
     */
    public final void showBkgMenu(int page) {
        prepareBkgMenu();
        currentMode = page == 2 ? 2 : 1;
        binding.footerBar.setSubFooterBarSelectedAtIndex(0);
        // the tabs of the solid colours (0) and the gradients (2); the background view takes the
        // picks
        ArrayList<Integer> pages = new ArrayList<>();
        pages.add(0);
        pages.add(2);
        ArrayList<String> labels = new ArrayList<>();
        labels.add(getResources2().getString(2131624248));
        labels.add(getResources2().getString(2131624145));
        getActionItemsBarContainer().getTabStyleBarsNode().setUp(bkgView, bkgView, this, bkgView, bkgView, this,
                pages, labels, page);
    }

    /**
     * The background menu replaces the main footer bar with the background's own, headed
     * Background: its colours (BackgroundTileTabListener's 0) and an image (2); the collage has no
     * tiles page (1).
     */
    public final void prepareBkgMenu() {
        getActionItemsBarContainer().reset();
        clgController.clearMode();
        ((HeaderBar) titleBar.headerBar).setHeaderLabelTextId(2131623987);
        titleBar.showActionTitle();
        BackgroundTileTabListener tabs = new BackgroundTileTabListener(this);
        tabs.mActions = ListUtils.toArrayList(0, 2);
        IconFactory.populateBkgFooter(binding.footerBar.subFooterBar, tabs.getActions(), tabs);
        binding.footerBar.setDisplayedChild(1);
    }

    public final void hideBkgOptions() {
        currentMode = 0;
        getActionItemsBarContainer().hideAll();
        binding.footerBar.setDisplayedChild(0);
        titleBar.showDefaultTitle();
    }

    /**
     * Leaves every mode and bar and redraws the canvas.
     */
    public final void refreshAll() {
        resetUiMode();
        bkgView.invalidate();
        gridsContainerView.invalidate();
        sbItemsContainerView.invalidate();
    }

    public final void resetUiMode() {
        currentMode = 0;
        clgController.clearMode();
        getActionItemsBarContainer().hideAll();
        titleBar.showDefaultTitle();
        binding.footerBar.setDisplayedChild(0);
    }

    /**
     * The action title shows while a panel or mode is open.
     */
    public final void refreshTitleBar() {
        titleBar.showActionTitle();
    }

    public final void animateFooterIn() {
        FooterBar0Kt footer = binding.footerBar;
        footer.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, 0, footer.getHeight(), 0);
        animation.setDuration(200);
        footer.startAnimation(animation);
    }

    /**
     * The tiles page of the background menu, on tile index in the given colour.
     */
    public final void showGridPicker(int index, int color) {
        prepareBkgMenu();
        currentMode = 3;
        binding.footerBar.setSubFooterBarSelectedAtIndex(1);
    }
    //endregion ## menus ##end

    //region ## helpers ##begin
    public final void showToast(int id, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(hostContext, id, duration);
        toast.show();
    }

    /**
     * A message about the items (string id, toast duration).
     */
    @Override
    public final void onValuesChanged(int id, int duration) {
        showToast(id, duration);
    }

    /**
     * The item bars are closed: the scrapbook selection goes with them, and the collage's own
     * title and footer bar come back.
     */
    @Override
    public final void clear() {
        sbItemsContainerView.clearSelection();
        resetUiMode();
        updateTitleLabel(getGridCount());
        onGridSelected(getGridCount());
    }

    @Override
    public final void onItemChanged(int position, int value) {
        clgController.refreshMenu();
    }

    /** The group bar's cancel leaves the item as clear() does. */
    @Override
    public final void clearSelection() {
        clear();
    }

    /**
     * The shape bar's seek bars (transparency 4, border width 5, line spacing 6) use the spacing
     * modes' ids; an unmapped id gives -1.
     */
    @Override
    public final int mapIndex(int actionId) {
        switch (actionId) {
            case 4: return 10;
            case 5: return 11;
            case 6: return 22;
            default: return -1;
        }
    }

    /**
     * The shape groups 0 to 4, the tabs of the shape bar, labelled by their positions 1 to 5.
     */
    @Override
    public final ArrayList getSets() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(i);
        }
        return list;
    }

    /** The overlay pager bar's tabs: the same groups and labels as the shape bar's. */
    @Override
    public final ArrayList getPresets() {
        return getSets();
    }

    @Override
    public final ArrayList getIds(int id) {
        return LabelManager.overlayIds(id);
    }

    /** The overlay transparency bar is shown under the shape transparency bar's id. */
    @Override
    public final int getTransparencyId() {
        return mapIndex(4);
    }

    @Override
    public final ArrayList getLabels() {
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            labels.add(String.valueOf(i));
        }
        return labels;
    }

    /**
     * The selected tile background's colour for that size, as the photo editor's background gives it.
     */
    @Override
    public final int getColor(int value) {
        return bkgView.getTileColorForIndex(value);
    }

    /**
     * The text bar's edit action: the host shows the text input with the item's text, alignment
     * and font.
     */
    @Override
    public final void onTypefaceSelected(String text, int align, Typeface font) {
        ((CollageActivityKt) manager).showTextInputDialog(text, align, font, 102);
    }

    /**
     * The text colour bar's tabs: the text, outline and shadow colours (TabStyleController's modes 0
     * to 2), and their labels.
     */
    @Override
    public final ArrayList getStyleList() {
        return ListUtils.toArrayList(0, 1, 2);
    }

    @Override
    public final ArrayList getFontList() {
        Resources res = getResources2();
        return ListUtils.toArrayList(res.getString(R.string.text),
                res.getString(R.string.footer_outline), res.getString(R.string.footer_shadow));
    }

    @Override
    public final ArrayList getItems() {
        return new ArrayList();
    }

    @Override
    public final int getBarStyle(int id) {
        return id;
    }

    @Override
    public final int resolveIndex(int id) {
        return id;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final int getStyle() {
        return 0;
    }

    /**
     * The background bar's solid colours.
     */
    @Override
    public final ArrayList getMonoItems() {
        return VertexFactory.getPresetColors(false);
    }

    /**
     * The background bar's gradient palettes, 0 to 17.
     */
    @Override
    public final ArrayList getLgItems() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < 18; i++) {
            list.add(i);
        }
        return list;
    }

    @Override
    public final ZoomFactorCalculator getSettings() {
        return densityProvider;
    }

    /**
     * A settings change of the options bar was written: the canvas takes the new ratio.
     */
    @Override
    public final void onChanged() {
        canvasRatio = densityProvider.computeScale();
        fitCanvas();
    }

    /**
     * The canvas layers take the largest size of the canvas's ratio in their container, as the
     * photo editor's picture does, and are drawn again.
     */
    private void fitCanvas() {
        if (binding == null || binding.containerLayout.getHeight() == 0) {
            return;
        }
        FitSizer fit = new FitSizer();
        fit.width = binding.containerLayout.getWidth();
        fit.height = binding.containerLayout.getHeight();
        IntSize size = fit.computeFitSize(canvasRatio, false);
        if (size.width == clgController.size.width && size.height == clgController.size.height) {
            return;
        }
        for (int i = 0; i < binding.containerLayout.getChildCount(); i++) {
            binding.containerLayout.getChildAt(i).setLayoutParams(new RelativeLayout.LayoutParams(size.width, size.height));
        }
        clgController.setViewSize(size.width, size.height);
        gridsContainerView.invalidate();
        sbItemsContainerView.invalidate();
    }

    /**
     * The frame list's ids of a tab (group 100 to 102, 200 to 202), each starting with the plain
     * frame 200; an unknown group has none.
     */
    @Override
    public final ArrayList getIdsForGroup(int groupId) {
        int[] ids;
        switch (groupId) {
            case 100:
                ids = new int[]{200, 100, 101, 102, 103, 104, 105, 123};
                break;
            case 101:
                ids = new int[]{200, 112, 110, 106, 107, 108, 109, 111, 113, 114, 115};
                break;
            case 102:
                ids = new int[]{200, 118, 122, 120, 121, 119, 116, 124, 125};
                break;
            case 200:
                ids = new int[]{200, 201, 202, 203, 204, 205, 206, 207, 208};
                break;
            case 201:
                ids = new int[]{200, 209, 210, 211, 212, 213, 214, 215, 216};
                break;
            case 202:
                ids = new int[]{200, 217, 218, 219, 220, 221, 222, 223, 224, 225, 226};
                break;
            default:
                ids = new int[0];
                break;
        }
        ArrayList<Integer> list = new ArrayList<>();
        for (int id : ids) {
            list.add(id);
        }
        return list;
    }

    /**
     * The image of the selected item (sticker, else grid cell), scaled to fit maxSize; its full
     * source is kept in currentBkgBitmap. Null when nothing is selected.
     */
    public final Bitmap getClipBitmap(int maxSize) {
        String key = null;
        ImageCache cache = clgController.borderSettings;
        StickerItem sticker = sbItemsContainerView.getSbItemsContainer().getSelectedSticker();
        if (sticker != null) {
            key = sticker.getBaseInfo().uriString;
        } else {
            BaseImageInfo info = gridsContainerView.getGridsContainer().getSelectedItemData();
            if (info != null) {
                key = info.uriString;
            }
        }
        if (key == null || cache == null) {
            return null;
        }
        Bitmap source = cache.getBitmap(key);
        currentBkgBitmap = source;
        if (source == null || source.isRecycled()) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        float scale = Math.min(1.0f, maxSize * 1.0f / Math.max(w, h));
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
        // at scale 1 that is the cache's own bitmap, which the callers must not recycle
        return scaled != source ? scaled : source.copy(source.getConfig(), false);
    }
    //endregion ## helpers ##end
}
