/*
 * Dispatches the grid editing tab's action items 0 to 11 for the selected cell. Every click first
 * clears the sub-footer selection, and most items also reset cell state and close the action bars.
 * Items that open a seek bar, option bar or corner panel act as toggles: a click while that panel
 * is visible only closes it. Other items hand off to the collage activity, or detach, copy, rotate
 * or restyle the selected cell's image. Any other item id does nothing more.
 */
package app.collage;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.core2.ComponentHolder;
import app.checks.Preconditions;
import app.collage.bounds.BoundsController;
import ads.ui.GradientStops;
import app.colorbar.ActionClickListener2;
import app.colorbar.OptionsPanel;
import app.colorbar.BaseImageInfo;
import app.colorbar.ImageStateAdapter;
import app.colorbar.ItemSource;
import app.colorbar.IntSize;
import app.crop.CropState;
import app.dialogs.ConfirmSaveDialogFragment;
import app.brimenia.CornerClip;
import app.brimenia.CornerClipState;
import app.gridimage.GridImageController;
import app.gridimage.GridImageData;
import app.grid.GridCell;
import app.grid.GridsContainer;
import app.grid.GridsView;
import app.grid.GridsView;
import app.layout.binding.EditorBinding;
import app.pathstyle.PanelViews;
import app.fonts.ImageCache;
import app.tabs.CollageListener;
import app.tabs.TabBarsController;
import app.tabs.TabBarsWithAds;
import com.fenleza.common.widget.ActionLayerKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;
import java.util.ArrayList;

public final class GridActionListener extends ActionClickListener2 {
    public final CollageGridPanel fragment;

    public GridActionListener(CollageGridPanel fragment) { this.fragment = fragment; }

    @Override
    public void onActionClick(View v, int itemId) {
        CollageGridPanel frgmt = fragment;
        EditorBinding frgmt_b = frgmt.binding; Preconditions.checkNotNull(frgmt_b);
        frgmt_b.footerBar.subFooterBar.deselectAll();

        switch (itemId) {
            case 0:
                // Cell state is reset and the bars are closed before the save confirmation dialog
                // opens.
                frgmt.getGridsContainerView().resetCellState();
                frgmt.getActionItemsBarContainer().hideAll();
                ((CollageActivityKt) frgmt.getListener()).showDialogFragment2(new ConfirmSaveDialogFragment());
                return;
            case 1: {
                frgmt.getGridsContainerView().resetCellState();
                frgmt.getActionItemsBarContainer().hideAll();
                // Item 1 takes the image out of the selected cell and re-adds it as a free item
                // centred on the canvas.
                BoundsController controller = frgmt.getClgController();
                GridsView layout = controller.gridsView;
                GridImageController imgController = layout.getMGridsContainer().getSelectedCell();
                BaseImageInfo image = null;
                if (imgController != null && imgController.hasGridData()) {
                    GridImageData imgData = imgController.gridData;
                    if (imgData != null) {
                        image = imgData.imgData;
                        // Grid data is cleared before the crop is set. The image keeps the clip
                        // bounds as its crop rect only in mode 1; in any other mode it is given
                        // null.
                        imgController.setGridData(null);
                        image.setCropRect(imgData.mode == 1 ? imgData.getClip().bounds : null);
                    }
                }
                // the image leaves its cell and goes onto the free layer
                if (image != null) {
                    layout.invalidateIfHasCells();
                }
                if (image != null) {
                    // The free item is a new BaseImageInfo built from the detached image, placed
                    // at the normalised centre (0.5, 0.5).
                    controller.sideBarView.addImageItem(new BaseImageInfo(image), new PointF(0.5F, 0.5F), 0, true);
                }
                break;
            }
            case 2: {
                // Item 2 toggles the selected cell's pressState between 1 and 0, together with the
                // container's needsRedraw flag. Nothing happens when no cell is selected.
                GridCell cell = frgmt.getGridsContainerView().getGridsContainer().getSelectedCell();
                if (cell == null) {
                    break;
                }
                // A cell already at 1 is set back to 0 and redrawn, and its toast is cancelled.
                // The action bars are left untouched on this path.
                if (cell.pressState == 1) {
                    GridsContainer gContainer = frgmt.getGridsContainerView().getGridsContainer();
                    GridCell selected = gContainer.getSelectedCell(); Preconditions.checkNotNull(selected); selected.pressState = 0;
                    gContainer.needsRedraw = false;
                    frgmt.getGridsContainerView().invalidateIfHasCells();
                    Toast toast = frgmt.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    return;
                }
                // Otherwise the bars close, the cell goes to 1 with needsRedraw set, the view is
                // marked selected and a short toast appears.
                frgmt.getActionItemsBarContainer().hideAll();
                GridsContainer gContainer = frgmt.getGridsContainerView().getGridsContainer();
                GridCell selected = gContainer.getSelectedCell(); Preconditions.checkNotNull(selected); selected.pressState = 1;
                gContainer.needsRedraw = true;
                frgmt.getGridsContainerView().invalidateIfHasCells();
                v.setSelected(true);
                frgmt.showToast(2131624400, 0);
                return;
            }
            case 3: {
                // Grid style 0 sets the flag passed to showArActionBarPicker.
                boolean isEditSquareCell = frgmt.getGridsContainerView().getGridStyle() == 0;
                frgmt.getGridsContainerView().resetCellState();
                frgmt.getActionItemsBarContainer().hideAll();
                ((CollageActivityKt) frgmt.getListener()).showArActionBarPicker(isEditSquareCell);
                return;
            }
            case 4: {
                // Item 4 opens a zoom seek bar only for a cell whose image data is in mode 0. An
                // empty cell, no selection or any other mode shows a toast instead.
                GridImageController imgController = frgmt.getGridsContainerView().getGridsContainer().getSelectedCell();
                GridImageData imgData = imgController != null && imgController.hasGridData() ? imgController.gridData : null;
                boolean freeTransform = imgData != null && imgData.mode == 0;
                frgmt.getGridsContainerView().resetCellState();
                if (freeTransform) {
                    // If seek bar 14 is already showing, this click closes it.
                    if (frgmt.getActionItemsBarContainer().optionsActionsBar.isSeekBarShowing(14)) {
                        frgmt.getActionItemsBarContainer().hideAll();
                        return;
                    }
                    imgController = frgmt.getGridsContainerView().getGridsContainer().getSelectedCell();
                    if (imgController != null) {
                        // logGridZoomData is called on the selected cell before its gridZoomData
                        // progress is read below.
                        imgController.logGridZoomData();
                    }
                    frgmt.getActionItemsBarContainer().hideAll();
                    // The grids view's zoom listener is set on the tab bars before the bar is
                    // shown.
                    frgmt.getActionItemsBarContainer().setTabListener(frgmt.getGridsContainerView().getOnGridImgZoomSeekBarChangeListener());
                    TabBarsController abb = frgmt.getActionItemsBarContainer();
                    imgController = frgmt.getGridsContainerView().getGridsContainer().getSelectedCell();
                    int progress = 0;
                    if (imgController != null) {
                        CropState gridZoomData = imgController.gridZoomData;
                        progress = gridZoomData.progress;
                    }
                    // Seek bar 14 has a range of 100 and starts at the cell's stored progress, or
                    // at 0 when no cell is selected. For example, a stored progress of 40 opens
                    // the bar at 40 of 100.
                    abb.applyTabStyle(14, 100, progress);
                    v.setSelected(true);
                } else {
                    frgmt.showToast(2131624320, 0);
                }
                return;
            }
            case 5: {
                frgmt.getGridsContainerView().resetCellState();
                frgmt.getActionItemsBarContainer().hideAll();
                GridsView gridsView = frgmt.getGridsContainerView();
                GridsContainer mGridsContainer = gridsView.getMGridsContainer();
                GridImageController imgController = mGridsContainer.getSelectedCell();
                if (imgController != null) {
                    IntSize pivot = mGridsContainer.canvasSize;
                    // The image is rotated and re-fitted to the container's canvas size. The view
                    // is redrawn even when no cell is selected.
                    imgController.rotate(pivot.width, pivot.height);
                }
                gridsView.invalidate();
                return;
            }
            case 6: {
                frgmt.getGridsContainerView().resetCellState();
                // Item 6 toggles the flip options. When the action layer is visible and its
                // adapter is an ImageStateAdapter, the panel counts as open and the click closes
                // it.
                ComponentHolder actionsBar = (ComponentHolder) frgmt.getActionItemsBarContainer().getActionsBar().component;
                ItemSource adapter = ((ActionLayerKt) ((OptionsPanel) actionsBar.owner).optionsBar).getAdapter();
                if (actionsBar.isActionLayerVisible() && adapter != null && adapter instanceof ImageStateAdapter) {
                    frgmt.getActionItemsBarContainer().hideAll();
                    return;
                }
                BaseImageInfo img_info = frgmt.getGridsContainerView().getGridsContainer().getSelectedItemData();
                // A flip menu is shown on only while the image is flipped on that axis (scale
                // -1). With no selected image, both are off.
                boolean enableLeftMenu = img_info != null && img_info.scaleX == -1;
                boolean enableTopMenu = false;
                img_info = frgmt.getGridsContainerView().getGridsContainer().getSelectedItemData();
                if (img_info != null && img_info.scaleY == -1) {
                    enableTopMenu = true;
                }
                frgmt.getActionItemsBarContainer().hideAll();
                // For example, an image with scaleX -1 and scaleY 1 opens the options with only
                // the left menu on. The grids view is passed along with both flags.
                frgmt.getActionItemsBarContainer().getActionsBar().applyGridOptions(enableLeftMenu, enableTopMenu, frgmt.getGridsContainerView());
                v.setSelected(true);
                return;
            }
            case 7: {
                frgmt.getActionItemsBarContainer().hideAll();
                frgmt.getGridsContainerView().resetCellState();
                // Item 7 requires a selected image. Its filter index and vignette alpha go to the
                // filter/vignette screen.
                BaseImageInfo imgInfo = frgmt.getGridsContainerView().getGridsContainer().getSelectedItemData();
                CollageListener lsnr = frgmt.getListener();
                Preconditions.checkNotNull(imgInfo);
                ((CollageActivityKt) lsnr).showFilterVignette(imgInfo.filterIndex, imgInfo.vignetteAlpha);
                return;
            }
            case 8: {
                frgmt.getGridsContainerView().resetCellState();
                // Item 8 toggles seek bar 15 for the selected image's vignette alpha, and a click
                // while that bar shows closes it.
                if (frgmt.getActionItemsBarContainer().optionsActionsBar.isSeekBarShowing(15)) {
                    frgmt.getActionItemsBarContainer().hideAll();
                    return;
                }
                frgmt.getActionItemsBarContainer().hideAll();
                frgmt.getActionItemsBarContainer().setTabListener(frgmt.getGridsContainerView().getOnGridImgVignetteAlphaChangeListener());
                TabBarsController abb = frgmt.getActionItemsBarContainer();
                BaseImageInfo imgInfo = frgmt.getGridsContainerView().getGridsContainer().getSelectedItemData();
                Preconditions.checkNotNull(imgInfo);
                // The bar has a range of 255 and starts at the image's current vignetteAlpha. For
                // example, an alpha of 128 opens the bar at 128 of 255.
                abb.applyTabStyle(15, 255, imgInfo.vignetteAlpha);
                v.setSelected(true);
                return;
            }
            case 9: {
                frgmt.getGridsContainerView().resetCellState();
                frgmt.getActionItemsBarContainer().hideAll();
                // Item 9 duplicates the selected cell's image and leaves the original in place.
                // The crop rule is the same as item 1: clip bounds in mode 1, null otherwise.
                BoundsController controller = frgmt.getClgController();
                GridsView layout = controller.gridsView;
                GridsContainer gContainer = layout.getGridsContainer();
                GridImageController imgController = gContainer.getSelectedCell();
                BaseImageInfo copy = null;
                if (imgController != null && imgController.hasGridData()) {
                    GridImageData imgData = imgController.gridData;
                    Preconditions.checkNotNull(imgData);
                    copy = new BaseImageInfo(imgData.imgData);
                    copy.setCropRect(imgData.mode == 1 ? imgData.getClip().bounds : null);
                }
                if (copy != null) {
                    // the copy goes into the first empty cell, or onto the free layer when no cell is empty
                    ArrayList cells = gContainer.cells;
                    int emptyIndex = -1;
                    int size = cells.size();
                    // The scan stops at the first cell without grid data. With cells full, empty,
                    // empty, the copy goes to index 1.
                    for (int i = 0; i < size; i++) {
                        if (!((GridCell) cells.get(i)).hasGridData()) {
                            emptyIndex = i;
                            break;
                        }
                    }
                    if (emptyIndex >= 0) {
                        layout.setCellImage(copy, emptyIndex);
                    } else {
                        layout.invalidateIfHasCells();
                        controller.sideBarView.addImageItem(copy, new PointF(0.5F, 0.5F), 0, true);
                    }
                    ImageCache recorder = controller.borderSettings;
                    Preconditions.checkNotNull(recorder);
                    // The copy's URI string is queued on the controller's borderSettings. This
                    // happens whether the copy went into a cell or onto the free layer.
                    String path = new StringBuilder(copy.uriString).toString();
                    recorder.enqueue(path);
                    return;
                }
                // A selected cell with no image leaves copy null, so nothing more happens.
                break;
            }
            case 10: {
                frgmt.getGridsContainerView().resetCellState();
                // Item 10 toggles the corner panel. A visible adContainer means the panel is open,
                // so the click closes it.
                if (frgmt.getActionItemsBarContainer().adContainer.getVisibility() == View.VISIBLE) {
                    frgmt.getActionItemsBarContainer().hideAll();
                    return;
                }
                frgmt.getActionItemsBarContainer().hideAll();
                TabBarsWithAds abb1 = frgmt.getActionItemsBarContainer();
                // Corner styles are found the same way as in FbGridToggleClickListener. Here,
                // though, they must be non-null instead of being skipped.
                GridCell cell2 = frgmt.getGridsContainerView().getFbGridsContainer().getSelectedCell();
                CornerClip cornerClip2 = cell2 instanceof CornerClip ? (CornerClip) cell2 : null;
                GradientStops cornerStyles2 = null;
                if (cornerClip2 != null) {
                    if (cornerClip2.hasGridData()) {
                        GridImageData img_data_2 = cornerClip2.gridData;
                        CornerClipState ccState = img_data_2 instanceof CornerClipState ? (CornerClipState) img_data_2 : null;
                        Preconditions.checkNotNull(ccState);
                        cornerStyles2 = ccState.cornerStyles;
                    } else {
                        cornerStyles2 = cornerClip2.cornerStyles;
                    }
                }
                Preconditions.checkNotNull(cornerStyles2);
                SparseIntArray cStyles2 = (SparseIntArray) cornerStyles2.values;
                // The listener from pagerAdapter is attached to all four corner icons. Each icon
                // then shows the drawable for its corner's style, with 1 used when no style is
                // stored.
                FbGridToggleClickListener listener = (FbGridToggleClickListener) frgmt.pagerAdapter.getValue();
                Preconditions.checkParameter(listener, "listener");
                PanelViews cb = abb1.adTabBinding;
                ImageView v3 = (ImageView) cb.imageView3;
                ImageView v2 = (ImageView) cb.imageView2;
                ImageView v1 = (ImageView) cb.imageView1;
                ImageView v0 = (ImageView) cb.imageView0;
                v0.setOnClickListener(listener);
                v1.setOnClickListener(listener);
                v2.setOnClickListener(listener);
                v3.setOnClickListener(listener);
                v0.setImageDrawable((Drawable) ((SparseArray) cb.drawables0).get(cStyles2.get(0, 1)));
                v2.setImageDrawable((Drawable) ((SparseArray) cb.drawables2).get(cStyles2.get(2, 1)));
                v1.setImageDrawable((Drawable) ((SparseArray) cb.drawables1).get(cStyles2.get(1, 1)));
                v3.setImageDrawable((Drawable) ((SparseArray) cb.drawables3).get(cStyles2.get(3, 1)));
                // The panel becomes visible only after all four icons and listeners are set.
                abb1.adContainer.setVisibility(View.VISIBLE);
                v.setSelected(true);
                return;
            }
            case 11:
                frgmt.getGridsContainerView().resetCellState();
                frgmt.getActionItemsBarContainer().hideAll();
                ((CollageActivityKt) frgmt.getListener()).pickSingleImage(108);
                return;
            default:
                break;
        }
    }
}
