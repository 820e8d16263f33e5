/*
 * Coordinates the line-editing toolbar for a board. It holds the collaborators passed at
 * construction, such as the tab bars, index provider, style source, listeners and items holder,
 * and ToolbarActionListener and the arrow picker read them from it. onReset drops them all, while
 * the accessors and applyLineOption read them through Preconditions checks, so those calls depend
 * on running before onReset. applyLineOption opens or toggles the arrow picker list for the start
 * or end arrow of the selected line.
 */
package app.pathstyle;

import app.annotation.shapes.PolylineShape;
import app.collage.ui.ComponentFactory;
import app.colorbar.OnValuesChangedListener;
import app.colorbar.OptionsPanel;
import app.core2.ComponentHolder;
import app.picker.PositionValueListener;
import app.remote.RemoteCreatorWrapper;
import lineoptions.LineOptionsListener;
import lineoptions.LineStyleSource;
import app.scrapbook.ItemsHolder;
import app.scrapbook.Presenter;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.tabs.TabBarsController;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import android.content.res.Resources;
import android.view.View;

import lazy.LazyValue;

import recycler.FilterAdapter;

import checks.Preconditions;

public final class LineOptionsController extends RemoteCreatorWrapper {
    /**
     * Created on first use by a ComponentFactory that is given this controller.
     */
    public final LazyValue lazyBarListener;
    public PositionValueListener lineOptionsSetting;
    public TabBarsController optionsBar;
    public ItemsHolder actionsHelper;
    public LineOptionsListener lineOptionsHelper;
    public OnValuesChangedListener toolbarHelper;
    public LineStyleSource lineOptions;
    /**
     * Supplies the seek bar id used by toolbar action 4.
     */
    public IndexProvider indexProvider;
 
    public LineOptionsController(StickerBoardView stickerBoard, ImgLabelBtnBarKt labelBtnBar, TabBarsController tabBarsController, IndexProvider indexProvider, LineStyleSource options, LineOptionsListener pointFactory, 
            PositionValueListener clipEditorView, ItemsHolder holder, OnValuesChangedListener toolbar) {
        super(stickerBoard, labelBtnBar);
        this.optionsBar = tabBarsController;
        this.indexProvider = indexProvider;
        this.lineOptions = options;
        this.lineOptionsHelper = pointFactory;
        this.lineOptionsSetting = clipEditorView;
        this.actionsHelper = holder;
        this.toolbarHelper = toolbar;
 
        ComponentFactory factory = new ComponentFactory(16, this);
        this.lazyBarListener = new LazyValue(factory);
    }

    @Override
    public final void onReset() {
        // Releases every collaborator; after this, the accessors below and applyLineOption read
        // null fields.
        this.optionsBar = null;
        this.indexProvider = null;
        this.lineOptions = null;
        this.lineOptionsHelper = null;
        this.lineOptionsSetting = null;
        this.actionsHelper = null;
        this.toolbarHelper = null;
    }
 
    @Override
    public final ItemsHolder getItemsHolder() {
        ItemsHolder i = this.actionsHelper;
        Preconditions.checkNotNull(i);
        return i;
    }
 
    @Override
    public final Presenter getPresenter() {
        TabBarsController tbc = this.optionsBar;
        Preconditions.checkNotNull(tbc);
        Presenter tb = tbc;
        return tb;
    }
 
    /**
     * Opens or toggles the arrow picker for listType 1 (start arrow) or 2 (end arrow). If the
     * picker list is visible with a ColorAdapter whose selectedIndex equals listType, the call
     * only hides the panel. Otherwise it hides the panel, wires the OptionsPanel to the board,
     * seeds the adapter with the arrow's current shapeType and shows the list. Example: with the
     * start list open, action 6 passes 2; selectedIndex 1 differs, so the list switches to the end
     * arrow.
     */
    public static final void applyLineOption(LineOptionsController lineOptionsController, View view, PolylineShape shape, int listType) {
        TabBarsController tbc = lineOptionsController.optionsBar;
        Preconditions.checkNotNull(tbc);
        OptionsPanel options = tbc.optionsBinding;
        // The OptionsPanel is created lazily from the tab bar's actions bar and resources, then
        // stored back so later calls reuse it.
        if (options == null) {
            ComponentHolder actionsBar = tbc.optionsActionsBar;
            Resources resources = tbc.resources;
            Preconditions.checkNotNullParameter(actionsBar, "optionsActionsBar");
            options = new OptionsPanel(actionsBar, resources, 3);
        }
        tbc.optionsBinding = options;
        ComponentHolder presentable = (ComponentHolder) options.optionsBar;
        boolean sameState = false;
        FilterAdapter adapter = presentable.getAdapter3();
        boolean isVisible = presentable.isListVisible();
        // The instanceof test keeps another adapter type shown in the same slot from counting as
        // this picker.
        if (isVisible && adapter != null && (adapter instanceof ColorAdapter)) {
            if (((ColorAdapter)adapter).selectedIndex == listType) {
                sameState = true;
            }
        }
        if (sameState) {
            Presenter lineOptionsController1 = lineOptionsController.optionsBar;
            Preconditions.checkNotNull(lineOptionsController1);
            lineOptionsController1.hidePanel();
        } else {
            Presenter lineOptionsController2 = lineOptionsController.optionsBar;
            Preconditions.checkNotNull(lineOptionsController2);
            lineOptionsController2.hidePanel();
            TabBarsController tbc2 = lineOptionsController.optionsBar;
            Preconditions.checkNotNull(tbc2);
            OptionsPanel options2 = tbc2.optionsBinding;
            // The panel was already stored above, so this normally reuses it.
            if (options2 == null) {
                ComponentHolder actionsBar2 = tbc2.optionsActionsBar;
                Resources resources2 = tbc2.resources;
                Preconditions.checkNotNullParameter(actionsBar2, "optionsActionsBar");
                options2 = new OptionsPanel(actionsBar2, resources2, 3);
            }
            LazyValue itemClickCache = (LazyValue) options2.barList;
            tbc2.optionsBinding = options2;
            LineOptionsListener lineOptionsHelper = lineOptionsController.lineOptionsHelper;
            Preconditions.checkNotNull(lineOptionsHelper);
            StickerBoardView controller3 = (StickerBoardView) lineOptionsController.secondary;
            Preconditions.checkNotNull(controller3);
            StickerBoardView view1 = (StickerBoardView) lineOptionsController.secondary;
            Preconditions.checkNotNull(view1);
            // The board serves as both manager and listener; ItemClickListener later casts
            // listener back to reach setSelectedCap.
            options2.barStyleManager = lineOptionsHelper;
            options2.manager = controller3;
            options2.listener = view1;
            ScrapbookItemManager container = controller3.sbItemsContainer;
            // Stays 0 for any other listType or when no line is selected, and ColorAdapter then
            // draws the 0 item as selected.
            int arrowSize = 0;
            if (listType != 1) {
                if (listType == 2) {
                    PolylineShape selShape = container.getSelectedLine();
                    if (selShape != null) {
                        arrowSize = selShape.endArrow.shapeType;
                    }
                }
            } else {
                PolylineShape shape1 = container.getSelectedLine();
                if (shape1 != null) {
                    arrowSize = shape1.startArrow.shapeType;
                }
            }
            ((ItemClickListener) itemClickCache.get()).selectedIndex = listType;
            ColorAdapter pickerAdapter = options2.getPickerAdapter();
            ItemClickListener clickListener = (ItemClickListener) itemClickCache.get();
            Preconditions.checkNotNullParameter(clickListener, "listener");
            pickerAdapter.clickListener = clickListener;
            options2.getPickerAdapter().selectedIndex = listType;
            options2.getPickerAdapter().selectedColor = arrowSize;
            ComponentHolder holder1 = (ComponentHolder) options2.optionsBar;
            FilterAdapter current = holder1.getAdapter3();
            // The picker is passed in only when the current adapter is not already a ColorAdapter;
            // otherwise null is passed instead.
            boolean isListChanged = current == null || !(current instanceof ColorAdapter);
            holder1.showSecondList(isListChanged ? options2.getPickerAdapter() : null);
            // Bar visibility follows the seeded value, through the same call ItemClickListener
            // makes for values other than 0 and 1.
            options2.updateVisibility(arrowSize, listType);
            view.setSelected(true);
        }
    }
}
