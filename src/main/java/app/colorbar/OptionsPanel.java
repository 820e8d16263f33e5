/*
 * A multi-purpose holder whose seven Object fields mean different things depending on how the
 * instance was built. It can be a view binding for the options action bar (bindActionsBar) or for
 * a style list item (bindStyleItem). It can be the controller for the bar's style and level lists
 * (the ComponentHolder constructor), a cache of BarStyle objects or layout thumbnail adapters, or
 * a set of providers that get() turns into a SchedulerTask. In controller use, setup must follow
 * construction to supply the style source, settings provider and change listener. refresh then
 * reads the swatch adapter's mode to show either a zoom-factor seek bar or the level list. Each
 * method casts the fields to the types its own use expects, so only the methods matching how the
 * instance was built can run.
 */
package app.colorbar;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.annotation.shapes.PolylineShape;
import app.brimenia.ThumbnailAdapter;
import app.core2.ComponentHolder;
import app.layout.binding.SeekBarBinding;
import app.layout.binding.ToolbarBinding;
import app.pathstyle.BarStyleManager;
import app.pathstyle.ColorAdapter;
import app.pathstyle.ListenerFactory;
import app.pathstyle.StyleManager;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.tiling.MathUtil;
import barstyle.BarStyle;
import clock.TimeSource;
import com.fenleza.common.widget.ActionLayerKt;
import com.fenleza.common.widget.SeekBar2DirIntKt;
import content.ContentListener;
import geometry.Geometry;
import app.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyValue;
import app.resource.ResourceProvider;
import scheduling.Scheduler;
import scheduling.SchedulerTask;
import app.bridge.MultiTypeBridge;
import app.clip.store.ShapeFactory;
import store.EventStore;
import store.MetricsStore;
import sync.Guard;

import java.util.concurrent.Executor;

public final class OptionsPanel implements ContentListener {
    /**
     * In the controller: resources is the Resources, optionsBar the bar's ComponentHolder, and
     * barActions and barList lazy adapter values. barStyleManager, manager and listener stay null
     * until setup.
     */
    public Object resources;
    public Object optionsBar;
    public Object barActions;
    public Object barList;
    public Object barStyleManager;
    public Object manager;
    public Object listener;
    /** The photo editor's title bar (its toolbar's first page): the title and the home button. */
    public Object titleTextView;
    public Object homeIndicator;

    /**
     * Stores the values in the given order. The bind methods use it to hold the views they found,
     * and get() expects every argument to be a provider.
     */
    public OptionsPanel(Object resources, Object optionsBar, Object barActions, Object barList, Object barStyleManager, Object manager, Object listener) {
        this.resources = resources;
        this.optionsBar = optionsBar;
        this.barActions = barActions;
        this.barList = barList;
        this.barStyleManager = barStyleManager;
        this.manager = manager;
        this.listener = listener;
    }

    /**
     * Type 3 stores lazy ListenerFactory values and checks the bar for null. Any other type stores
     * lazy AdapterFactory values. No adapter is built until it is first read, and each factory
     * receives this panel.
     */
    public OptionsPanel(ComponentHolder optionsActionsBar, Resources resources, int type) {
        switch (type) {
            case 3:
            {
                Intrinsics.checkNotNullParameter(optionsActionsBar, "optionsActionsBar");
                this.resources = resources;
                this.optionsBar = optionsActionsBar;
                ListenerFactory pickerFactory = new ListenerFactory(this, 0);
                barActions = new LazyValue(pickerFactory);
                ListenerFactory listFactory = new ListenerFactory(this, 1);
                barList = new LazyValue(listFactory);
                return;
            }
            default:
            {
                this.resources = resources;
                this.optionsBar = optionsActionsBar;
                AdapterFactory styleFactory = new AdapterFactory(this, 0);
                barActions = new LazyValue(styleFactory);
                AdapterFactory levelsFactory = new AdapterFactory(this, 1);
                barList = new LazyValue(levelsFactory);
                return;
            }
        }
    }

    /**
     * Looks up each required child of the action bar in a fixed order. The panel it returns holds
     * root, action layer, actions layout, level list, style list, toolbar binding and seek bar
     * binding in field order. refresh, updateVisibility and ActionClickListener later read the
     * owner's barList, barActions and optionsBar with these types. id tracks the view being
     * sought, so the error names the first one missing.
     */
    public static OptionsPanel bindActionsBar(View view) {
        RelativeLayout root = (RelativeLayout) view;
        int id = 2131230780;
        ActionLayerKt actionLayer = (ActionLayerKt) MathUtil.findChildViewById(view, 2131230780);
        if (actionLayer != null) {
            id = 2131230781;
            RelativeLayout actionsLayout = (RelativeLayout) MathUtil.findChildViewById(view, 2131230781);
            if (actionsLayout != null) {
                id = 2131230783;
                RecyclerView levelsList = (RecyclerView) MathUtil.findChildViewById(view, 2131230783);
                if (levelsList != null) {
                    id = 2131231147;
                    RecyclerView styleList = (RecyclerView) MathUtil.findChildViewById(view, 2131231147);
                    if (styleList != null) {
                        id = 2131231192;
                        View toolbarView = MathUtil.findChildViewById(view, 2131231192);
                        if (toolbarView != null) {
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            // The seek bar's own children are searched inside it. If one of them
                            // is missing, the error message uses the seek bar view's resources to
                            // name it.
                            View seekBarView = MathUtil.findChildViewById(view, 2131231193);
                            if (seekBarView != null) {
                                int childId = 2131230882;
                                ImageView startIcon = (ImageView) MathUtil.findChildViewById(seekBarView, 2131230882);
                                if (startIcon != null) {
                                    childId = 2131230892;
                                    ImageView endIcon = (ImageView) MathUtil.findChildViewById(seekBarView, 2131230892);
                                    if (endIcon != null) {
                                        childId = 2131231191;
                                        SeekBar2DirIntKt seekBar = (SeekBar2DirIntKt) MathUtil.findChildViewById(seekBarView, 2131231191);
                                        if (seekBar != null) {
                                            LinearLayout seekBarRoot = (LinearLayout) seekBarView;
                                            SeekBarBinding seekBarBinding = new SeekBarBinding(seekBarRoot, startIcon, endIcon, seekBar);
                                            return new OptionsPanel(root, actionLayer, actionsLayout, levelsList, styleList, toolbar, seekBarBinding);
                                        }
                                    }
                                }
                                // Reached only when one of the seek bar's children is missing;
                                // childId holds the first one not found.
                                String resourceName = seekBarView.getResources().getResourceName(childId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            // Set only when the seek bar view itself is missing, so the shared
                            // error below names it.
                            id = 2131231193;
                        }
                    }
                }
            }
        }
        // Shared failure path for the outer lookups. id names the first missing view in lookup
        // order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same lookup pattern for one style list item. The fields hold root, lines icon, picker icon,
     * preview icon, value text, check icon and seek text in that order. ThemeBinder reads its
     * views back through these fields.
     */
    public static OptionsPanel bindStyleItem(View view) {
        int id = 2131230859;
        ImageView linesIcon = (ImageView) MathUtil.findChildViewById(view, 2131230859);
        if (linesIcon != null) {
            id = 2131230952;
            ImageView pickerIcon = (ImageView) MathUtil.findChildViewById(view, 2131230952);
            if (pickerIcon != null) {
                id = 2131231040;
                ImageView previewIcon = (ImageView) MathUtil.findChildViewById(view, 2131231040);
                if (previewIcon != null) {
                    id = 2131231134;
                    TextView valueText = (TextView) MathUtil.findChildViewById(view, 2131231134);
                    if (valueText != null) {
                        id = 2131231282;
                        ImageView checkIcon = (ImageView) MathUtil.findChildViewById(view, 2131231282);
                        if (checkIcon != null) {
                            id = 2131231290;
                            TextView seekText = (TextView) MathUtil.findChildViewById(view, 2131231290);
                            if (seekText != null) {
                                return new OptionsPanel((LinearLayout) view, linesIcon, pickerIcon, previewIcon, valueText, checkIcon, seekText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds at most one BarStyle per type and caches it in a field: type 0 in barStyleManager, 1
     * in manager, 2 in listener. Type 1 constructs with argument 2 and type 2 with argument 1. Any
     * other type returns null and caches nothing. resources must hold a Resources.
     */
    public BarStyle getBarStyle(int type) {
        Resources res = (Resources) this.resources;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    return null;
                }
                BarStyle style = (BarStyle) this.listener;
                if (style == null) {
                    style = new BarStyle(res, 1);
                }
                this.listener = style;
                return style;
            }
            BarStyle style = (BarStyle) this.manager;
            if (style == null) {
                style = new BarStyle(res, 2);
            }
            this.manager = style;
            return style;
        }
        BarStyle style = (BarStyle) this.barStyleManager;
        if (style == null) {
            style = new BarStyle(res, 0);
        }
        this.barStyleManager = style;
        return style;
    }

    /**
     * The same lazy barActions value is read here as a SwatchAdapter and in getPickerAdapter as a
     * ColorAdapter. Only the getter matching the constructor's factory can succeed.
     */
    public SwatchAdapter getStyleAdapter() {
        return (SwatchAdapter) ((LazyValue) barActions).getValue();
    }

    public ColorAdapter getPickerAdapter() {
        return (ColorAdapter) ((LazyValue) barActions).getValue();
    }

    public PreviewAdapter getOptionsAdapter() {
        return (PreviewAdapter) ((LazyValue) barList).getValue();
    }

    /**
     * Must run before refresh or any click handler, since they throw while manager, listener or
     * barStyleManager are unset. It copies the settings mode into the swatch adapter's style
     * before showing that adapter, then refreshes the bar.
     */
    public void setup(BarStyleSource barStyleSource, SettingsProvider settingsProvider, OnChangedListener onChangedListener) {
        Intrinsics.checkNotNullParameter(barStyleSource, "barStyleManager");
        Intrinsics.checkNotNullParameter(settingsProvider, "manager");
        Intrinsics.checkNotNullParameter(onChangedListener, "listener");
        barStyleManager = barStyleSource;
        manager = settingsProvider;
        listener = onChangedListener;
        int i = settingsProvider.getSettings().mode;
        getStyleAdapter().style = i;
        ComponentHolder actionLayer = (ComponentHolder) optionsBar;
        RecyclerView.Adapter adapter2 = actionLayer.getAdapter3();
        // null is passed when a SwatchAdapter is already the second list's adapter.
        actionLayer.showSecondList((adapter2 != null && adapter2 instanceof SwatchAdapter) ? null : getStyleAdapter());
        refresh();
    }

    /**
     * Builds a new SchedulerTask on each call from the providers held in the fields, plus a new
     * ShapeFactory and Geometry. Here barList is read as a ComponentHolder rather than a Provider.
     */
    @Override
    public Object get() {
        Context context = (Context) ((Provider) resources).get();
        ResourceProvider resourceProvider = (ResourceProvider) ((Provider) optionsBar).get();
        EventStore eventStore = (EventStore) ((Provider) barActions).get();
        Scheduler scheduler = (Scheduler) ((ComponentHolder) barList).get();
        Executor executor = (Executor) ((Provider) barStyleManager).get();
        Guard guard = (Guard) ((Provider) manager).get();
        TimeSource timeSource = new ShapeFactory(24);
        Geometry geometry = new Geometry(23);
        MetricsStore metricsStore = (MetricsStore) ((Provider) listener).get();
        return new SchedulerTask(context, resourceProvider, eventStore, scheduler, executor, guard, timeSource, geometry, metricsStore);
    }

    /**
     * Branches on the swatch adapter's mode. Mode 1 syncs the level adapter to settings.mode,
     * selects the row whose level equals settings.code and shows the level list. Mode 0 installs a
     * seek listener and shows the seek bar with 100 and the current factor. Any other mode does
     * nothing.
     */
    public void refresh() {
        ComponentHolder optionsActionsBar = (ComponentHolder) this.optionsBar;
        int selection = getStyleAdapter().mode;
        PreviewAdapter noAdapter = null;
        if (selection != 0) {
            if (selection != 1) {
                return;
            }
            SettingsProvider manager = (SettingsProvider) this.manager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mManager");
                throw null;
            }
            ZoomFactorCalculator settings = manager.getSettings();
            PreviewAdapter levelsAdapter = getOptionsAdapter();
            int mode = settings.mode;
            int index = 0;
            levelsAdapter.setMode(mode, false);
            PreviewAdapter levelsAdapter2 = getOptionsAdapter();
            int code = settings.code;
            int[] levels = levelsAdapter2.mLevels;
            Intrinsics.checkNotNullParameter(levels, "<this>");
            int length = levels.length;
            // Same linear search as the level click handler: index stays −1 when the code is not
            // in the list.
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                } else if (code == levels[index]) {
                    break;
                } else {
                    index++;
                }
            }
            levelsAdapter2.mSelectedPosition = index;
            RecyclerView.Adapter adapter3 = ((RecyclerView) ((OptionsPanel) optionsActionsBar.owner).barList).getAdapter();
            // The level adapter is passed only when the bar's level RecyclerView does not already
            // hold a PreviewAdapter; otherwise null is passed.
            optionsActionsBar.showList(adapter3 == null || !(adapter3 instanceof PreviewAdapter) ? getOptionsAdapter() : noAdapter);
            return;
        }
        SettingsProvider manager = (SettingsProvider) this.manager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mManager");
            throw null;
        }
        ZoomFactorCalculator settings = manager.getSettings();
        // The listener is installed before the seek bar is shown, so value changes route back
        // through a MultiTypeBridge bound to this panel.
        optionsActionsBar.setSeekListener(new MultiTypeBridge(9, this));
        BarStyleSource barStyleSource = (BarStyleSource) this.barStyleManager;
        if (barStyleSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBarStyleManager");
            throw null;
        }
        int style = barStyleSource.getStyle();
        optionsActionsBar.showSeekBar(style, 100, settings.factor);
    }

    /**
     * Modes 0 and 1 hide the bar's actions layout (4 is View.INVISIBLE, which keeps its space).
     * Other modes show a seek bar for the selected line's start-arrow (marker 1) or end-arrow
     * (marker 2) value, unless one is already showing for the current style. This path expects
     * barStyleManager to be a BarStyleManager and manager a StickerBoardView, not the types setup
     * stores.
     */
    public void updateVisibility(int mode, int marker) {
        ComponentHolder actionLayer = (ComponentHolder) optionsBar;
        if (mode != 0 && mode != 1) {
            BarStyleManager barStyleSource = (BarStyleManager) barStyleManager;
            if (barStyleSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBarStyleManager");
                throw null;
            }
            int d = barStyleSource.getStyle();
            if (!actionLayer.isSeekBarShowing(d)) {
                StyleManager styleManager = (StyleManager) manager;
                if (styleManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mManager");
                    throw null;
                }
                actionLayer.setSeekListener(((StickerBoardView) styleManager).getCapScaleChangeListener(marker));
                StyleManager styleManager2 = (StyleManager) manager;
                if (styleManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mManager");
                    throw null;
                }
                ScrapbookItemManager itemManager = ((StickerBoardView) styleManager2).sbItemsContainer;
                // Stays 0 when no line is selected or when marker is neither 1 nor 2.
                int markerPadding = 0;
                if (marker != 1) {
                    if (marker == 2) {
                        PolylineShape selectedLine = itemManager.getSelectedLine();
                        if (selectedLine != null) {
                            markerPadding = selectedLine.endArrow.segments;
                        }
                    }
                } else {
                    PolylineShape selectedLine = itemManager.getSelectedLine();
                    if (selectedLine != null) {
                        markerPadding = selectedLine.startArrow.segments;
                    }
                }
                // Passes 50 here, where refresh passes 100, together with the arrow's segment
                // count.
                actionLayer.showSeekBar(d, 50, markerPadding);
                return;
            }
            return;
        }
        ((RelativeLayout) ((OptionsPanel) actionLayer.owner).barActions).setVisibility(4);
    }

    /**
     * Pushes one mode value into both adapters and redraws both lists; the swatch click handler
     * calls it after toggling settings.mode.
     */
    public void setSelectedValue(int i) {
        getStyleAdapter().style = i;
        getStyleAdapter().notifyDataSetChanged();
        getOptionsAdapter().setMode(i, false);
        getOptionsAdapter().notifyDataSetChanged();
    }

    /**
     * Leaves every field null. getLayoutAdapter creates its cache on first use and builds entries
     * with whatever resources holds.
     */
    public OptionsPanel() {
    }

    /**
     * The layouts menu (TabBarsWithAds.getAdPresenter): the layout-thumbnail adapter of a grid
     * style, made once per style and kept in barList.
     */
    public ThumbnailAdapter getLayoutAdapter(int gridStyle) {
        // The cast and lazy creation work only while barList is null or already this SparseArray.
        SparseArray<ThumbnailAdapter> adapters = (SparseArray<ThumbnailAdapter>) barList;
        if (adapters == null) {
            adapters = new SparseArray<>();
            barList = adapters;
        }
        ThumbnailAdapter adapter = adapters.get(gridStyle);
        if (adapter == null) {
            adapter = new ThumbnailAdapter((Resources) resources, gridStyle);
            adapters.put(gridStyle, adapter);
        }
        return adapter;
    }
}
