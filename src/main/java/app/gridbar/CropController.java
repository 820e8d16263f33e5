package app.gridbar;

import android.view.View;

import app.colorbar.ItemSource;
import app.colorbar.MeasureHolder;
import app.colorbar.OnValuesChangedListener;
import app.colorbar.OptionsPanel;
import app.core.Dispatcher;
import app.core2.ComponentHolder;
import app.dialog.SiaClickListener;
import app.label.LabelActionListener;
import app.scrapbook.ItemsHolder;
import app.scrapbook.StickerBoardView;
import app.tabs.TabBarsController;
import app.util.Preconditions;

import com.fenleza.common.widget.ActionLayerKt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;

import lazy.LazyValue;

/**
 * The footer controller of the overlay label items (item type 7) of a sticker board. Footer id 0
 * closes the bars and drops the selection, id 4 opens the ordering actions; ids 1 to 3 are
 * handled by the SiaClickListener (kind 1) kept in itemClickListener. The creator sets the bars
 * and the sources after construction.
 */
public final class CropController extends LabelActionListener {
    // the bars the ordering actions open in and that closing releases
    public TabBarsController actionItemsBar;
    // the editor fragment, also the items holder whose clear() leaves the item
    public OnValuesChangedListener valuesListener;
    // made once by the first user and kept
    public SiaClickListener itemClickListener;

    public CropController(StickerBoardView boardView, ImgLabelBtnBarKt footerBar) {
        Preconditions.checkNotNull(boardView);
        Preconditions.checkNotNull(footerBar);
        this.boardView = boardView;
        this.footerBar = footerBar;
    }

    @Override
    public final void onFirstAction() {
        TabBarsController bars = actionItemsBar;
        Preconditions.checkNotNull(bars);
        bars.release();
        ((StickerBoardView) boardView).clearSelection();
        ((ItemsHolder) valuesListener).clear();
    }

    /**
     * Opens the ordering actions for the selected item; when they already show, the click only
     * closes them.
     */
    @Override
    public final void onFooterClick(View view) {
        TabBarsController bars = actionItemsBar;
        Preconditions.checkNotNull(bars);
        ComponentHolder optionsActionsBar = bars.optionsActionsBar;
        Dispatcher holder = bars.tabDividerBar;
        if (holder == null) {
            holder = new Dispatcher(optionsActionsBar, (byte) 0);
        }
        bars.tabDividerBar = holder;
        ComponentHolder bar = (ComponentHolder) holder.target;
        ItemSource adapter = ((ActionLayerKt) ((OptionsPanel) bar.owner).optionsBar).getAdapter();
        if (bar.isMainVisible() && adapter != null && adapter instanceof MeasureHolder) {
            bars.release();
            return;
        }
        bars.release();
        StickerBoardView board = (StickerBoardView) boardView;
        ((ComponentHolder) holder.target).showActionAdapter((MeasureHolder) ((LazyValue) holder.helper).get(),
                board.getOnSbItemOrderActionClickListener());
        view.setSelected(true);
    }
}
