/*
 * Holds the cells of one collage layout and the state shared while editing it: the cell list, the
 * selected index, canvas size, stroke width, hint dash effect and the image cache. Subclasses
 * supply the layout, cell creation and content drawing. This base class draws one cell's image
 * with its vignette, hit-tests taps to select a cell, draws dashed hint lines around the
 * selection, swaps images between cells and hands images back out when the layout is rebuilt.
 * Selection is a plain index into cells, with -1 meaning none, and getSelectedCell range-checks
 * it.
 */
package app.grid;

import app.collage.CollageFragmentBase;
import app.color.AppUtils;
import app.colorbar.BaseImageInfo;
import app.colorbar.IntSize;
import app.crop.AspectRatio;
import app.fonts.ImageCache;
import app.gridimage.GridImageController;
import app.gridimage.GridImageData;
import app.util.Preconditions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class GridsContainer {
    /**
     * Draws one cell's image and then its vignette through a canvas transform built from the
     * offset, rotation and flip, then reverses the flip, rotation and offset in the opposite
     * order. The image cache must be set and the cell must have grid data, or the null checks
     * throw. A missing or recycled bitmap draws nothing, not even the clip path.
     */
    public final void drawGridImage(Canvas canvas, Paint bitmapPaint, GridCell cell, IntSize offset,
                                    Path clipPath, PorterDuffXfermode xfermode, PorterDuffXfermode xfermode2,
                                    Bitmap mVignetteBitmap, Rect vignetteSrc) {
        Preconditions.checkNotNullParameter(bitmapPaint, "bitmapPaint");
        Preconditions.checkNotNullParameter(clipPath, "clipPath");
        Preconditions.checkNotNullParameter(vignetteSrc, "vignetteSrc");

        GridImageData gridData = cell.gridData;
        Preconditions.checkNotNull(gridData);
        BaseImageInfo imgData = gridData.imgData;

        ImageCache imgsManager = this.imgsManager;
        Preconditions.checkNotNull(imgsManager);
        Bitmap mImgSourceBitmap = imgsManager.getBitmap(imgData.uriString);

        if (mImgSourceBitmap != null) {
            if (!mImgSourceBitmap.isRecycled()) {
                if (offset != null) {
                    canvas.translate(offset.width, offset.height);
                }
                // The clip path is filled after the offset but before rotation and flip, and the
                // image is then composited over it with the first xfermode.
                canvas.drawPath(clipPath, bitmapPaint);
                if (imgData.getRotation() != 0) {
                    canvas.rotate(imgData.getRotation());
                }
                // A flip is applied only when one of the scales is -1.
                if (imgData.scaleX == -1 || imgData.scaleY == -1) {
                    canvas.scale(imgData.scaleX, imgData.scaleY);
                }
                bitmapPaint.setXfermode(xfermode);
                bitmapPaint.setColorFilter(imgData.colorFilter);
                canvas.drawBitmap(mImgSourceBitmap, cell.getImgSrcRect(), cell.getGridRect(), bitmapPaint);
                bitmapPaint.setColorFilter(null);

                // An alpha of 0 skips the vignette; otherwise the vignette is drawn over the same
                // grid rect with the second xfermode at that alpha.
                int vignetteAlpha = imgData.vignetteAlpha;
                if (0 != vignetteAlpha && !mVignetteBitmap.isRecycled()) {
                    bitmapPaint.setXfermode(xfermode2);
                    bitmapPaint.setAlpha(vignetteAlpha);
                    canvas.drawBitmap(mVignetteBitmap, vignetteSrc, cell.getGridRect(), bitmapPaint);
                }
                // Alpha and xfermode go back to their defaults, so the caller's paint is left
                // opaque and without a transfer mode.
                bitmapPaint.setAlpha(255);
                bitmapPaint.setXfermode(null);

                // Scaling by -1 is its own inverse, so each axis that was flipped is flipped
                // again.
                if (imgData.scaleX == -1 || imgData.scaleY == -1) {
                    canvas.scale(
                            imgData.scaleX == -1 ? -1 : 1,
                            imgData.scaleY == -1 ? -1 : 1
                    );
                }
                if (imgData.getRotation() != 0) {
                    canvas.rotate(-imgData.getRotation());
                }
                if (offset != null) {
                    canvas.translate(-offset.width, -offset.height);
                }
            }
        }
    }

    /**
     * Index into cells of the selected cell: -1 means none, and any out-of-range value also reads
     * as no selection.
     */
    public int selectedIndex = -1;
    public final ArrayList cells = new ArrayList();
    public final Point origin = new Point();
    public float scale = 1.0f;
    public final IntSize canvasSize = new IntSize(0,0);

    public float strokeWidth;
    public DashPathEffect hintLinePathEffect;

    public CollageFragmentBase   fragment;
    public ImageCache     imgsManager;
    /**
     * Read by the grid mode click listener as the adapter's selection when the level equals the
     * cell count.
     */
    public     int                      pendingIndex;
    public boolean             needsRedraw;
    public int                         cellCount;
    // true while an edit mode changes the grids' layout; activeIndex is the part being edited, -1 none
    public boolean editMode;
    public int activeIndex = -1;

    public abstract void reset();

    public abstract int getCellLimit();

    public abstract void drawContent(Canvas canvas, Paint bitmapPaint, Paint strokePaint, Bitmap vignetteBitmap, Rect vignetteSrc, boolean didCxlTouchLeave);

    public abstract GridImageData createCell(BaseImageInfo imgData, AspectRatio restriction);
    public abstract GridImageData createCellFromUri(String uri, IntSize imgSize, AspectRatio restriction);

    public abstract void layoutCells(int width, int height);

    /**
     * Fills the path in the given colour, then sets the paint back to opaque black so the caller's
     * paint doesn't keep that colour.
     */
    public static void fillClipPath(Canvas canvas, Paint fillPaint, int color, Path clipPath) {
        Preconditions.checkNotNullParameter(fillPaint, "fillPaint");
        Preconditions.checkNotNullParameter(clipPath, "clipPath");

        fillPaint.setColor(color);
        canvas.drawPath(clipPath, fillPaint);
        AppUtils.setPaintColor(fillPaint, 0xFF000000L);
    }

    /**
     * Counts the cells that hold grid data; an empty list gives 0.
     */
    public final int countCellsWithImage() {
        int c = 0;
        Iterator it = cells.iterator();
        Preconditions.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Preconditions.checkNotNullExpressionValue(next, "next(...)");
            c += ((GridCell) next).hasGridData() ? 1 : 0;
        }
        return c;
    }

    public abstract boolean isFixedLayout();

    public final GridCell getSelectedCell() {
        if (selectedIndex < 0 || selectedIndex >= cells.size()) {
            return null;
        } else {
            return (GridCell) cells.get(selectedIndex);
        }
    }

    public final BaseImageInfo getSelectedItemData() {
        GridImageController cell = getSelectedCell();
        GridImageData imgData = (cell != null && cell.hasGridData()) ? cell.gridData : null;
        if (imgData != null) {
            return imgData.imgData;
        }
        return null;
    }

    /**
     * Outlines the selected cell with a dashed, semi-transparent red stroke, and draws nothing
     * when no cell is selected. A cell with data in mode 1 is outlined by its bounds rect; every
     * other cell, including one without data, is outlined by its built path. The clip is set to
     * the same shape, so only the inner half of the centred stroke shows. The hint dash effect
     * must be set, or this fails as an unset property.
     */
    public final void drawHintLines(Canvas canvas, Paint strokePaint) {
        Preconditions.checkNotNullParameter(strokePaint, "strokePaint");

        GridImageController cell = getSelectedCell();
        if (cell != null) {
            strokePaint.setColor(0xAAFF0000);
            strokePaint.setStrokeWidth(strokeWidth);
            DashPathEffect hintLinePathEffect = this.hintLinePathEffect;
            if (hintLinePathEffect != null) {
                strokePaint.setPathEffect(hintLinePathEffect);
                canvas.save();
                Path mPath2;
                if (cell.hasGridData()) {
                    GridImageData gridData = cell.gridData;
                    Preconditions.checkNotNull(gridData);
                    if (gridData.mode == 1) {
                        Rect rect = cell.getBoundsRect();
                        canvas.clipRect(rect);
                        canvas.drawRect(rect, strokePaint);
                    } else {
                        mPath2 = cell.buildPath();
                        canvas.clipPath(mPath2);
                        canvas.drawPath(mPath2, strokePaint);
                    }
                } else {
                    mPath2 = cell.buildPath();
                    canvas.clipPath(mPath2);
                    canvas.drawPath(mPath2, strokePaint);
                }
                // Restoring drops the clip, and the path effect is cleared so the stroke paint
                // doesn't keep the dashes.
                canvas.restore();
                strokePaint.setPathEffect(null);
                return;
            }
            Preconditions.throwUninitializedPropertyAccessException("mHintLinePathEffect");
            throw null;
        }
    }

    /**
     * Selects the first cell, in list order, that holds grid data and is hit by the point, and
     * reports whether one was found. The old selection is cleared first, so a miss leaves nothing
     * selected, and a cell without data is never selected.
     */
    public final boolean selectCellAt(Point p) {
        selectedIndex = -1;

        ArrayList grids = cells;
        if (!grids.isEmpty()) {
            int size = grids.size();
            for (int i = 0; i < size; i++) {
                Object obj = grids.get(i);
                Preconditions.checkNotNullExpressionValue(obj, "get(...)");
                GridImageController cell = (GridCell) obj;
                IntSize canvasSize = this.canvasSize;
                int width = canvasSize.width;
                int height = canvasSize.height;
                if (cell.hasGridData()) {
                    if (cell.onTouchHit(p, width, height)) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
        }
        return selectedIndex != -1;
    }

    /**
     * Rebuilds the layout and refills it. The data of each filled cell is detached and collected
     * in cell order, and new images are appended as fresh data. The cells are then laid out again
     * for the given size, and the collected data is handed to the cells by index. Items that don't
     * fit are returned as copies of their image info, and the result is null when everything fits.
     * For example, 3 filled cells plus 2 new images, with 4 cells after layout, fill all 4 cells
     * and return 1 item.
     */
    public final ArrayList replaceCells(ArrayList images, int width, int height) {
        ArrayList grids = new ArrayList();
        ArrayList cells = this.cells;
        Iterator it1 = cells.iterator();
        Preconditions.checkNotNullExpressionValue(it1, "iterator(...)");
        while (it1.hasNext()) {
            Object next = it1.next();
            Preconditions.checkNotNullExpressionValue(next, "next(...)");
            GridImageController cell = (GridCell) next;
            GridImageData gridData = cell.gridData;
            if (gridData != null) {
                grids.add(gridData);
                cell.setGridData(null);
            }
        }
        if (images != null && images.size() > 0) {
            Iterator it2 = images.iterator();
            Preconditions.checkNotNullExpressionValue(it2, "iterator(...)");
            while (it2.hasNext()) {
                Object next = it2.next();
                Preconditions.checkNotNullExpressionValue(next, "next(...)");
                BaseImageInfo imgData = (BaseImageInfo) next;
                GridImageData gridData = createCell(imgData, new AspectRatio(1, null));
                grids.add(gridData);
            }
        }
        layoutCells(width, height);
        // The count is read after layout, so it reflects the cells that exist after layoutCells.
        int gridSize = cells.size();
        ArrayList de = null;
        if (grids.size() > gridSize) {
            de = new ArrayList();
        }

        if (grids.size() > 0) {
            int si2 = grids.size();
            for (int i = 0; i < si2; i++) {
                Object obj = grids.get(i);
                Preconditions.checkNotNullExpressionValue(obj, "get(...)");
                GridImageData gridData = (GridImageData) obj;
                BaseImageInfo imgData = gridData.imgData;
                if (i < gridSize) {
                    Object gridObj = cells.get(i);
                    GridImageController cell = (GridCell) gridObj;
                    cell.setGridData(gridData);
                } else {
                    Rect bounds = null;
                    // An overflow item in mode 1 keeps its clip bounds as its crop rect; any other
                    // mode sets the crop rect to null.
                    if (gridData.mode == 1) {
                        bounds = gridData.getClip().bounds;
                    }
                    imgData.setCropRect(bounds);
                    Preconditions.checkNotNull(de);
                    de.add(new BaseImageInfo(imgData));
                }
            }
            grids.clear();
        }
        return de;
    }

    /**
     * Exchanges the grid data of the selected cell and the cell at idx; both indexes must be
     * valid, or cells.get throws. In a layout that isn't fixed, both cells recompute their zoom
     * for the canvas size before they update. Afterwards the selection moves to idx, or is cleared
     * when selectAfterSwap is false.
     */
    public final void swapCells(int idx, boolean selectAfterSwap) {
        int selected = this.selectedIndex;
        Object obj = cells.get(selected);
        GridImageController srcCell = (GridCell) obj;
        GridImageData srcGridData = srcCell.gridData;
        obj = cells.get(idx);
        GridImageController dstCell = (GridCell) obj;
        srcCell.setGridData(dstCell.gridData);
        dstCell.setGridData(srcGridData);
        if (!isFixedLayout()) {
            IntSize canvSize = this.canvasSize;
            srcCell.onZoomChanged(canvSize.width, canvSize.height, true);
            dstCell.onZoomChanged(canvSize.width, canvSize.height, true);
        }
        srcCell.onGridUpdated();
        dstCell.onGridUpdated();
        this.selectedIndex = selectAfterSwap ? idx : -1;
    }
}
