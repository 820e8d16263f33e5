/*
 * A view that draws the photo bitmap inside the grid crop area and keeps the touch state used by
 * grid gestures. `drawImage` moves the canvas to the crop rectangle, then rotates and scales it
 * using the image data. It draws the bitmap through the image's color filter into the grid
 * rectangle, and optionally adds a vignette overlay at the stored alpha. The GridFrame child holds
 * the grid data, view rectangle and clip path. `toImagePoint` and `getEffClipPath` convert between
 * view coordinates and grid coordinates, which begin at the crop rectangle's corner. The seek bar
 * listeners for zoom and vignette are created once and cached.
 */
package app.deco;

import app.bridge.MultiTypeBridge;

import app.colorbar.BaseImageInfo;
import app.colorbar.SeekBarListener;
import app.colorbar.TwoFingerGestureHandler;
import app.colorbar.ViewportHelper;

import app.color.AppUtils;

import app.crop.BoundedItem;

import app.delegate.TaggedDelegate;

import app.fonts.ImageState;

import app.gridimage.GestureManager;
import app.gridimage.GridImageController;

import render.PathRenderer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public final class GridImageView extends View implements GestureManager {
    public static final int DEFAULT_FLAGS;
    public final GridFrame grid;
    public final ViewportHelper gridsArea;
    /**
     * May be null or hold a missing or recycled bitmap; drawImage then draws nothing.
     */
    public ImageState imageManager;

    /**
     * Overlay drawn over the image; overlayRect picks its source region and the grid rectangle its
     * destination.
     */
    public Bitmap overlayBitmap;
    public final Rect overlayRect;
    public final Paint paint;

    /**
     * Grid point where a drag began, set by handleTouchDown when a touch lands on the grid.
     */
    public final Point dragStartPoint;
    public final TwoFingerGestureHandler pinchDataSet;
    public final TwoFingerGestureHandler oldPinchDataSet;

    public MultiTypeBridge vignetteListener;
    public TaggedDelegate gridZoomListener;

    static {
        DEFAULT_FLAGS = 0;
    }

    public GridImageView(Context context) {
        super(context);
        this.grid = new GridFrame();
        Resources res = getResources();
        this.gridsArea = new ViewportHelper(res);
        this.overlayRect = new Rect();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.dragStartPoint = new Point();
        this.pinchDataSet = new TwoFingerGestureHandler();
        this.oldPinchDataSet = new TwoFingerGestureHandler();

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setDither(true);
        this.paint.setFilterBitmap(true);
        AppUtils.setPaintColor(this.paint, 4294967295L);

    }

    @Override
    public final Point toImagePoint(float viewX, float viewY) {
        Rect cropRect = this.gridsArea.cropRect;
        // The float is truncated before the crop origin is subtracted: view point 150.7,80.2 with
        // crop corner 20,30 gives grid point 130,50.
        return new Point((int) viewX - cropRect.left, (int) viewY - cropRect.top);
    }

    @Override
    public TwoFingerGestureHandler getGridImagePinchDataSetRef() {
        return pinchDataSet;
    }

    @Override
    public TwoFingerGestureHandler getGridImageOldPinchDataSetRef() {
        return oldPinchDataSet;
    }

    public final void drawImage(Canvas canvas, boolean antiAlias) {
        var imgManager = this.imageManager;
        Bitmap bitmap = imgManager != null ? imgManager.bitmap : null;
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        // With a true argument the drawing works on a copy of the paint; otherwise it changes the
        // shared paint and must restore it before returning.
        Paint currentPaint = antiAlias ? new Paint(this.paint) : this.paint;

        GridImageController mGridData = this.grid;
        var gridData = mGridData.gridData;
        var imgData = gridData.imgData;

        // The translate, rotate and scale calls act on the bitmap in reverse order: it is scaled
        // first, then rotated about the crop corner, then placed.
        canvas.save();
        Rect gridsCropRect = this.gridsArea.cropRect;
        int gridsLeft = gridsCropRect.left;
        int gridsTop = gridsCropRect.top;
        PathRenderer.logPair("mGridsArea.left() = ", gridsLeft, ", mGridsArea.top() = ", gridsTop, "log");


        // 1. Move to the top-left
        canvas.translate(gridsLeft, gridsTop);

        // 2. Rotate
        canvas.rotate(imgData.getRotation());

        // 3. Scale
        canvas.scale(imgData.scaleX, imgData.scaleY);

        currentPaint.setColorFilter(imgData.colorFilter);

        canvas.drawBitmap(bitmap, mGridData.getImgSrcRect(), mGridData.getGridRect(), currentPaint);

        // The color filter is cleared before the overlay is drawn, so it affects only the photo
        // and not the vignette.
        currentPaint.setColorFilter(null);

        int vignetteAlpha = imgData.vignetteAlpha;
        // The overlay is drawn only at a nonzero alpha and with a bitmap that exists and is not
        // recycled.
        if (vignetteAlpha != 0 && overlayBitmap != null && !overlayBitmap.isRecycled()) {

            currentPaint.setAlpha(vignetteAlpha);
            Bitmap overlay = this.overlayBitmap;
            canvas.drawBitmap(overlay, this.overlayRect, this.grid.getGridRect(), currentPaint);
        }

        // The alpha is reset to 255 because the shared paint may have been left at the vignette
        // alpha.
        currentPaint.setAlpha(255);
        canvas.restore();
    }

    public final ViewportHelper getGridsArea() {
        return this.gridsArea;
    }

    public final Rect getImgSrc() {
        return this.grid.getImgSrcRect();
    }

    @Override
    public Point getTouchGridImageStartPtRef() {
        return this.dragStartPoint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawImage(canvas, false);
    }

    public final void setDragStartingPoint(Point point) {
        this.dragStartPoint.set(point.x, point.y);
    }

    public final void setImgManager(ImageState model) {
        this.imageManager = model;
    }

    public final GridFrame getGrid() {
        return this.grid;
    }

    public final int getVignetteAlpha() {
        GridImageController mGridData = this.grid;
        var gridData = mGridData.gridData;
        return gridData.imgData.vignetteAlpha;
    }

    public final void setVignetteAlpha(int opacity) {
        GridImageController mGridData = this.grid;
        var gridData = mGridData.gridData;
        // Only stores the value; no redraw happens until the view is invalidated.
        gridData.imgData.vignetteAlpha = opacity;
    }

    public final BaseImageInfo getBaseImgInfo() {
        GridImageController mGridData = this.grid;
        var gridData = mGridData.gridData;
        return gridData.imgData;
    }

    public final BoundedItem getClip() {
        GridImageController mGridData = this.grid;
        var gridData = mGridData.gridData;
        // Returns the result of copy() on the clip, not the stored clip object.
        return gridData.getClip().copy();
    }

    public final Path getEffClipPath() {
        // The android Path copy constructor leaves the grid's own path in grid coordinates, while
        // the copy is shifted by the crop corner into view coordinates.
        Path clipPath = new Path((Path) this.grid.pathHolder.getValue());
        Rect cropRect = this.gridsArea.cropRect;
        clipPath.offset((float) cropRect.left, (float) cropRect.top);
        return clipPath;
    }

    public final SeekBarListener getOnGridImgZoomSeekBarChangeListener() {
        TaggedDelegate delegate = this.gridZoomListener;
        if (delegate == null) {
            delegate = new TaggedDelegate(18, this);
        }
        this.gridZoomListener = delegate;
        SeekBarListener zoom = delegate;
        return zoom;
    }

    public final SeekBarListener getOnVignetteSeekBarChangeListener() {
        MultiTypeBridge vignette = this.vignetteListener;
        if (vignette == null) {
            vignette = new MultiTypeBridge(15, this);
        }
        this.vignetteListener = vignette;
        return vignette;
    }

    public final void setImgClip(BoundedItem clip) {
        final GridFrame grid = this.grid;
        // The clip applies only when grid data exists; onGridUpdated then recomputes the source
        // rectangle from it.
        if (grid.hasGridData()) {
            GridImageController mGridData = this.grid;
            var gridData = mGridData.gridData;
            gridData.setClip(clip);
            grid.onGridUpdated();
        }
    }
}
