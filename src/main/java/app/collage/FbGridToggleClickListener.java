/*
 * Cycles the style of one corner of the selected clip cell when one of four corner icons is
 * clicked. The corner index comes from the clicked view's tag. Styles live in a SparseIntArray
 * keyed by corner index, taken from the cell's grid data when it has some and from the cell itself
 * otherwise. After storing the new style, it swaps the matching icon drawable, rebuilds the cell's
 * clip path and redraws the grids view. GridActionListener item 10 attaches this listener to the
 * four icons.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.checks.Preconditions;
import ads.ui.GradientStops;
import app.brimenia.CornerClip;
import app.brimenia.CornerClipState;
import app.grid.GridCell;
import app.gridimage.GridImageData;
import app.pathstyle.PanelViews;
import app.tabs.TabBarsWithAds;

public final class FbGridToggleClickListener implements View.OnClickListener {
    public final CollageGridPanel fragment;

    public FbGridToggleClickListener(CollageGridPanel fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View view) {
        Preconditions.checkParameter(view, "view");
        // A missing tag, or a tag that is not an Integer, ends the click with no change.
        Object item =  view.getTag(); Integer itemId = item instanceof Integer ? (Integer) item : null;
        if (itemId == null) return;
        CollageFragmentBase frgmt = fragment;
        GridCell cell = frgmt.getGridsContainerView().getFbGridsContainer().getSelectedCell();
        CornerClip cornerClip = cell instanceof CornerClip ? (CornerClip) cell : null;
        GradientStops cornerStyles = null;
        if (cornerClip != null) {
            if (cornerClip.hasGridData()) {
                GridImageData img_data_2 = cornerClip.gridData;
                // With grid data present, the data must be a CornerClipState, because its styles
                // take priority over the cell's own.
                CornerClipState ccState = img_data_2 instanceof CornerClipState ? (CornerClipState) img_data_2 : null;
                Preconditions.checkNotNull(ccState);
                cornerStyles = ccState.cornerStyles;
            } else {
                cornerStyles = cornerClip.cornerStyles;
            }
        }
        // When the selected cell is not a CornerClip, or its styles are null, nothing changes.
        if (cornerStyles == null) return;
        SparseIntArray cStyles = (SparseIntArray) cornerStyles.values;
        // A corner with no stored style counts as style 1. Styles cycle 0 to 1 to 2 and back to 0,
        // and any other value resets to 1. For example, an unset corner reads 1 and is stored as
        // 2.
        int cStyle = cStyles.get(itemId, 1);
        switch (cStyle) {
            case 0:
                cStyle = 1; break;
            case 1:
                cStyle = 2; break;
            case 2:
                cStyle = 0; break;
            default : cStyle = 1; break;
        }
        cStyles.put(itemId, cStyle);
        // set icons
        TabBarsWithAds abb = frgmt.getActionItemsBarContainer();
        int iconId = itemId;
        PanelViews cb = abb.adTabBinding;
        // Only tags 0 to 3 have icons. Any other tag still gets its style stored but changes no
        // icon.
        switch (iconId) {
            case 0: ((ImageView) cb.imageView0).setImageDrawable((Drawable) ((SparseArray) cb.drawables0).get(cStyle)); break;
            case 1: ((ImageView) cb.imageView1).setImageDrawable((Drawable) ((SparseArray) cb.drawables1).get(cStyle)); break;
            case 2: ((ImageView) cb.imageView2).setImageDrawable((Drawable) ((SparseArray) cb.drawables2).get(cStyle)); break;
            case 3: ((ImageView) cb.imageView3).setImageDrawable((Drawable) ((SparseArray) cb.drawables3).get(cStyle)); break;
        }

        // rebuild the clip path and redraw
        cell = frgmt.getGridsContainerView().getFbGridsContainer().getSelectedCell();
        cornerClip = cell instanceof CornerClip ? (CornerClip) cell : null;
        if (cornerClip != null) {
            cornerClip.updateClipPath();
        }
        frgmt.getGridsContainerView().invalidate();
    }
}
