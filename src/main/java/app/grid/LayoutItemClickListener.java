package app.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.brimenia.ThumbnailAdapter;
import app.collage.bounds.BoundsController;
import app.colorbar.OptionsPanel;
import binding.FontViewBinding;

/**
 * The layouts menu's thumbnail click (TabBarsWithAds.getAdPresenter): the Integer tag of the
 * clicked view is the layout index, laid out over the current cell count. The panel holds the tab
 * bar in optionsBar and the bounds controller in manager.
 */
public final class LayoutItemClickListener implements View.OnClickListener {
    public final OptionsPanel panel;

    public LayoutItemClickListener(OptionsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof Integer)) {
            return;
        }
        int layoutIndex = (Integer) tag;
        FontViewBinding tabs = (FontViewBinding) panel.optionsBar;
        RecyclerView list = (RecyclerView) tabs.primaryList;
        ThumbnailAdapter adapter = (ThumbnailAdapter) list.getAdapter();
        // the layout already selected does nothing
        if (adapter == null || adapter.selectedPosition == layoutIndex) {
            return;
        }
        adapter.selectedPosition = layoutIndex;
        adapter.notifyDataSetChanged();

        BoundsController controller = (BoundsController) panel.manager;
        CollageGridView gridsView = controller.frameView;
        GridsContainer gridsContainer = gridsView.getGridsContainer();
        // the cell count stays, so only the arrangement changes and no images move
        gridsContainer.replaceCells(null, gridsContainer.cells.size(), layoutIndex);
        gridsView.updateCellStyle();
        gridsView.invalidate();
        gridsView.drawFpCells();
    }
}
