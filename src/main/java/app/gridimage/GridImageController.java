/*
 * Manages the image shown inside one grid cell. It keeps rectangles for the view, inset bounds,
 * crop, grid and the image source window, and updates them on touch, rotation and zoom. When the
 * grid data is in mode 0, a one-finger drag pans the source window inside the image and a pinch
 * scales it. In mode 1, a drag moves an offset that clampOffset keeps within the bounds.
 * onTouchDown stores the start point and enters drag mode, onSecondPointerDown may switch to
 * pinch, and onTouchMove applies each step. applyZoom needs logGridZoomData to have stored a
 * CropState first.
 */
package app.gridimage;

import app.colorbar.BaseImageInfo;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.colorbar.TwoFingerGestureHandler;
import app.crop.CropState;
import app.crop.CropView2;
import app.crop.ObjectFactory;
import app.tiling.CompatUtils;
import app.tiling.MathUtil;
import transform.ImageTransform;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;

public abstract class GridImageController {
    /**
     * The getters below cast these LazyValue results, and the code changes the returned Rect and
     * IntSize objects in place with set, offset and field writes rather than replacing them.
     */
    public final LazyValue viewRect = new LazyValue(new ObjectFactory(12));
    public final LazyValue boundsRect = new LazyValue(new ObjectFactory(13));
    public final LazyValue cropRect = new LazyValue(new ObjectFactory(14));

    public final LazyValue imgSrcRect = new LazyValue(new ObjectFactory(15));
    public final LazyValue gridRect = new LazyValue(new ObjectFactory(16));
    /**
     * Margin that updateBounds removes from each side of viewRect.
     */
    public int inset;
    /**
     * Zero means idle, as isIdle tests.
     */
    public int state;
    /**
     * Stays -1 until a touch arrives; 1 is a one-finger drag set by onTouchDown, and 2 is a pinch
     * set by onSecondPointerDown.
     */
    public int touchMode = -1;
    public GridImageData gridData;
    public final LazyValue offsetPoint = new LazyValue(new ObjectFactory(17));
    /**
     * Set by logGridZoomData; applyZoom throws while it is still null.
     */
    public CropState gridZoomData;
    public float scale;

    public abstract Path buildPath();

    public final Rect getCropRect() {
        return (Rect) this.cropRect.getValue();
    }

    public final Rect getGridRect() {
        return (Rect) this.gridRect.getValue();
    }

    public final Rect getViewRect() {
        return (Rect) this.viewRect.getValue();
    }

    public final IntSize getOffsetPoint() {
        return (IntSize) this.offsetPoint.getValue();
    }

    public final Rect getImgSrcRect() {
        return (Rect) this.imgSrcRect.getValue();
    }

    public final Rect getBoundsRect() {
        return (Rect) this.boundsRect.getValue();
    }

    /**
     * Width over height of boundsRect in float arithmetic; a zero-height bounds gives Infinity or
     * NaN instead of an exception.
     */
    public final float getAspectRatio() {
        return (getBoundsRect().width() * 1.0f) / getBoundsRect().height();
    }

    /**
     * Returns the bounds size, swapping width and height when the rotation is 1 or 3; for example,
     * bounds of 400x300 with rotation 1 give 300x400.
     */
    public final FloatSize getImageSize() {
        if (!hasGridData()) {
            return new FloatSize(getBoundsRect().width(), getBoundsRect().height());
        }

        GridImageData gridImageData = gridData;
        Intrinsics.checkNotNull(gridImageData);
        switch (gridImageData.imgData.transform.rotation) {
            case 0:
            case 2: {
                return new FloatSize(getBoundsRect().width(), getBoundsRect().height());
            }
            case 1:
            case 3: {
                return new FloatSize(getBoundsRect().height(), getBoundsRect().width());
            }
        }
        // Rotation values outside 0 to 3 fall back to the unswapped size.
        return new FloatSize(getBoundsRect().width(), getBoundsRect().height());
    }

    /**
     * Captures the image size and the current source window in a new CropState and stores it as
     * the baseline that applyZoom scales from; gridData must be set or checkNotNull throws.
     */
    public final void logGridZoomData() {
        GridImageData gridImageData = gridData;
        Intrinsics.checkNotNull(gridImageData);
        BaseImageInfo mImgData = gridImageData.imgData;

        CropState gridZoomData;
        IntSize mImgDataImgSize = mImgData.imgSize;
        Rect mImgSrcRect = getImgSrcRect();
        this.gridZoomData = gridZoomData = new CropState(mImgDataImgSize, mImgSrcRect);

        String text = "mGridZoomData = " + gridZoomData;
        Intrinsics.checkNotNullParameter(text, "log");
    }

    /**
     * Derives the grid rect from the crop rect, the image scale and the rotation. It then fits a
     * source window with the grid's aspect ratio into the image and writes it to imgSrcRect.
     */
    public final void computeImgSrcRect() {
        GridImageData gridImageData = gridData;
        Intrinsics.checkNotNull(gridImageData);
        BaseImageInfo mImgData = gridImageData.imgData;
        CompatUtils.computeRotatedBounds(getCropRect(), mImgData.scaleX, mImgData.scaleY,
                mImgData.transform.rotation, getGridRect());

        // v1 is the grid's width-to-height ratio, which the source window must match.
        float v1 = (((float) getGridRect().width()) * 1.0F) / getGridRect().height();
        IntSize mImgDataImgSize = mImgData.imgSize;
        GridImageData gridImageData2 = gridData;
        Intrinsics.checkNotNull(gridImageData2);
        Rect rect = gridImageData2.getClip().bounds;
        // With clip bounds the window is built around that region; without them the whole image is
        // center-cropped.
        if (rect != null) {
            Rect dst = getImgSrcRect();
            int width2 = mImgDataImgSize.width;
            int height2 = mImgDataImgSize.height;

            float v5 = (((float) rect.width()) * 1.0F) / rect.height();
            int rectW = rect.width();
            int rectH = rect.height();
            Rect mImgDataRect = new Rect(rect);
            // The clip is wider than the grid, so keep its width and derive the height as rectW /
            // v1, unless that is taller than the image.
            if (v5 > v1) {
                int round = MathUtil.round(rectW / v1);
                // Too tall for the image: use the full image height and narrow the width to
                // height2 * v1, centered on the clip and pushed back inside the clip's left and
                // right edges.
                if (round > height2) {
                    int min = (int) (height2 * v1);
                    int x0 = rect.centerX() - min / 2;
                    int left = rect.left;
                    if (x0 < left) {
                        x0 = left;
                    }
                    int right = min + x0;
                    int right2 = rect.right;
                    if (right > right2) {
                        x0 = right2 - min;
                    }
                    mImgDataRect.set(x0, 0, min + x0, height2);
                } else {
                    // Otherwise center the derived height on the clip and clamp it to the image.
                    // For example, with image height 800, round 300 and clip centerY 700, y is 550
                    // and bottom is 850, so y becomes 500 and the window spans 500 to 800.
                    int centerY = rect.centerY();
                    int y = centerY - round / 2;
                    mImgDataRect.top = y;
                    if (y < 0) {
                        y = 0;
                    }
                    mImgDataRect.top = y;
                    int bottom = y + round;
                    int height = height2;
                    if (bottom >= height) {
                        y = height - round;
                    }
                    mImgDataRect.top = y;
                    mImgDataRect.bottom = y + round;
                }
            } else {
                // The clip is narrower, so the same steps run with the axes swapped, deriving the
                // width as rectH * v1. When v5 equals v1, neither branch runs and the clip bounds
                // are used unchanged.
                if (v5 < v1) {
                    int round2 = MathUtil.round(rectH * v1);
                    if (round2 > width2) {
                        int min2 = (int) (width2 / v1);
                        int centerY2 = rect.centerY() - min2 / 2;
                        int top2 = rect.top;
                        if (centerY2 < top2) {
                            centerY2 = top2;
                        }
                        int bottom2 = min2 + centerY2;
                        int bottom3 = rect.bottom;
                        if (bottom2 > bottom3) {
                            centerY2 = bottom3 - min2;
                        }
                        mImgDataRect.set(0, centerY2, width2, min2 + centerY2);
                    } else {
                        int centerX = rect.centerX() - round2 / 2;
                        mImgDataRect.left = centerX;
                        if (centerX < 0) {
                            centerX = 0;
                        }
                        mImgDataRect.left = centerX;
                        int right3 = centerX + round2;
                        int width = width2;
                        if (right3 >= width) {
                            centerX = width - round2;
                        }
                        mImgDataRect.left = centerX;
                        mImgDataRect.right = centerX + round2;
                    }
                }
            }
            dst.set(mImgDataRect);
        } else {
            Rect dst2 = getImgSrcRect();
            int width = mImgDataImgSize.width;
            int height = mImgDataImgSize.height;
            Intrinsics.checkNotNullParameter(dst2, "dst");
            // Example: a 1000x800 image with a square grid (v1 = 1.0) takes this branch. i2 is
            // 800, so the window becomes (100, 0, 900, 800).
            if ((((float) width) * 1.0F) / ((float) height) > v1) {
                int i2 = (int) ((height) * v1);
                dst2.set((width - i2) / 2, 0, ((width - i2) / 2) + i2, height);
            } else {
                int i3 = (int) (width / v1);
                dst2.set(0, (height - i3) / 2, width, ((height - i3) / 2) + i3);
            }
        }
    }

    /**
     * Only in mode 1 with grid data, limits the offset per axis so that the crop rect moved by it
     * stays inside boundsRect. In every other case the offset is reset to zero.
     */
    public final void clampOffset() {
        if (hasGridData()) {
            GridImageData gridImageData = gridData;
            Intrinsics.checkNotNull(gridImageData);

            if (gridImageData.mode == 1) {
                // Example: crop left 50 and right 250, bounds left 20, offset width -40. newLeft
                // is 10 and is clamped to 20, so the stored offset becomes -30.
                if (getOffsetPoint().width != 0) {
                    int newLeft = getCropRect().left + getOffsetPoint().width;
                    int newRight = getCropRect().right + getOffsetPoint().width;
                    if (newLeft < getBoundsRect().left) {
                        newLeft = getBoundsRect().left;
                    } else if (newRight > getBoundsRect().right) {
                        newLeft = getBoundsRect().right - getCropRect().width();
                    }
                    final IntSize offsetPoint = getOffsetPoint();
                    final int newX = newLeft - getCropRect().left;
                    final int h = getOffsetPoint().height;
                    offsetPoint.width = newX;
                    offsetPoint.height = h;
                }
                // Same clamp on the vertical axis, keeping the width already corrected above.
                if (getOffsetPoint().height != 0) {
                    int newTop = getCropRect().top + getOffsetPoint().height;
                    int newBot = getCropRect().bottom + getOffsetPoint().height;
                    if (newTop < getBoundsRect().top) {
                        newTop = getBoundsRect().top;
                    } else if (newBot > getBoundsRect().bottom) {
                        newTop = getBoundsRect().bottom - getCropRect().height();
                    }
                    final IntSize offsetPoint = getOffsetPoint();
                    final int w = getOffsetPoint().width;
                    offsetPoint.width = w;
                    offsetPoint.height = newTop - getCropRect().top;
                }
                return;
            }
        }
        final IntSize offsetPoint = getOffsetPoint();
        offsetPoint.width = 0;
        offsetPoint.height = 0;
    }

    /**
     * Sets boundsRect to viewRect shrunk by inset on all four sides. getAspectRatio and
     * getImageSize read the result, so it must be refreshed after viewRect changes.
     */
    public final void updateBounds() {
        getBoundsRect().set(getViewRect().left + this.inset, getViewRect().top + this.inset, getViewRect().right - this.inset, getViewRect().bottom - this.inset);
    }

    public final boolean isIdle() {
        return this.state == 0;
    }

    public final boolean hasGridData() {
        return this.gridData != null;
    }

    public abstract boolean onTouchHit(Point touchHitPoint, int pixels, int fingerId);

    public abstract void onZoomChanged(int x, int y, boolean fromGesture);

    public abstract void onSizeChanged(int oldWidth, int oldHeight);

    public abstract void onGridUpdated();

    /**
     * Applies one move step according to touchMode: 1 drags, 2 pinches, and any other value does
     * nothing.
     */
    public final void onTouchMove(MotionEvent event, GestureManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        int i = this.touchMode;

        if (i != 1) {
            if (i == 2) {
                TwoFingerGestureHandler twoFingerGestureHandler3 = manager.getGridImagePinchDataSetRef();
                TwoFingerGestureHandler twoFingerGestureHandler4 = manager.getGridImageOldPinchDataSetRef();
                // Only when the current pinch set accepts the event does the window get scaled and
                // the old set get refreshed.
                if (twoFingerGestureHandler3.handleTouch(event, false)) {
                    Intrinsics.checkNotNullParameter(twoFingerGestureHandler4, "oldSet");
                    if (hasGridData()) {
                        GridImageData gridImageData2 = gridData;
                        Intrinsics.checkNotNull(gridImageData2);
                        IntSize imgSize = gridImageData2.imgData.imgSize;
                        Rect mImgSrc = getImgSrcRect();

                        Intrinsics.checkNotNullParameter(mImgSrc, "mImgSrc");
                        Intrinsics.checkNotNullParameter(imgSize, "imgSize");
                        // Ratio of the previous finger distance to the current one. Spreading the
                        // fingers grows the current distance and gives a factor below 1, which
                        // shrinks the source window and so enlarges the content.
                        float floatValue = twoFingerGestureHandler4.pointerDistance / twoFingerGestureHandler3.pointerDistance;

                        final Rect mImgDataRect = new Rect(mImgSrc);
                        float v1 = (mImgDataRect.width() * 1.0f) / mImgDataRect.height();

                        int initialMode = CropView2.INITIAL_MODE;
                        // scaleSize is computed from imgSize.getMin() / 2 at ratio v1 and serves
                        // as the smallest window the clamps below allow.
                        IntSize scaleSize = CompatUtils.scaleSize(imgSize.getMin() / 2, v1);

                        int w, h;
                        // When the image has relatively more room horizontally, height is scaled
                        // first, clamped between scaleSize.height and the image height, and width
                        // follows from v1. Otherwise width drives.
                        if ((imgSize.width * 1.0F) / scaleSize.width > (imgSize.height * 1.0F) / scaleSize.height) {
                            h = MathUtil.round(mImgDataRect.height() * floatValue);
                            if (h > (int) (imgSize.height)) {
                                h = imgSize.height;
                            }
                            if (h < scaleSize.height) {
                                h = scaleSize.height;
                            }
                            w = MathUtil.round(v1 * h);
                            if (w < scaleSize.width) {
                                w = scaleSize.width;
                            }
                        } else {
                            w = MathUtil.round(mImgDataRect.width() * floatValue);
                            if (w > (int) (imgSize.width)) {
                                w = imgSize.width;
                            }
                            if (w < scaleSize.width) {
                                w = scaleSize.width;
                            }
                            h = MathUtil.round(w / v1);
                            if (h < scaleSize.height) {
                                h = scaleSize.height;
                            }
                        }

                        // Re-centers the new size on the old window's center and shifts it back
                        // inside the image. For example, with center 100, w 400 and image width
                        // 1000, left -100 becomes 0 and right becomes 400.
                        final int centerX = mImgDataRect.centerX();
                        final int centerY = mImgDataRect.centerY();
                        int left = centerX - w / 2;
                        int right = (left < 0 ? 0 : left) + w;
                        if (right > imgSize.width) {
                            right = imgSize.width;
                        }
                        left = right - w;
                        int top = centerY - h / 2;
                        int bottom = (top >= 0 ? top : 0) + h;
                        if (bottom > imgSize.height) {
                            bottom = imgSize.height;
                        }
                        top = bottom - h;
                        mImgSrc.set(left, top, right, bottom);
                    }
                    // Copying distance, angle and center makes the old set the baseline for the
                    // next move, so each step scales relative to the previous step rather than the
                    // gesture's start.
                    twoFingerGestureHandler4.pointerDistance = twoFingerGestureHandler3.pointerDistance;
                    twoFingerGestureHandler4.pointerAngle = twoFingerGestureHandler3.pointerAngle;
                    final float floatValue3 = twoFingerGestureHandler3.getCenter().x;
                    final float floatValue4 = twoFingerGestureHandler3.getCenter().y;
                    twoFingerGestureHandler4.getCenter().set(floatValue3, floatValue4);
                    return;
                }
            }
        } else {
            // Drag delta between this point and the stored start point, both converted by the
            // manager to image-point coordinates.
            Point point = manager.toImagePoint(event.getX(), event.getY());
            Point startPt = manager.getTouchGridImageStartPtRef();

            int diffX = point.x - startPt.x;
            int diffY = point.y - startPt.y;
            if (hasGridData()) {
                GridImageData gridImageData = gridData;
                Intrinsics.checkNotNull(gridImageData);

                int imgDataMode = gridImageData.mode;
                if (imgDataMode != 0) {
                    // Mode 1 adds the delta to the offset and lets clampOffset keep the crop
                    // inside the bounds.
                    if (imgDataMode == 1) {
                        final IntSize offsetPoint = getOffsetPoint();
                        final int newX = getOffsetPoint().width + diffX;
                        final int newY = getOffsetPoint().height + diffY;
                        offsetPoint.width = newX;
                        offsetPoint.height = newY;
                        clampOffset();
                    }
                } else {
                    Rect imgDataRect = new Rect(getImgSrcRect());
                    int width = imgDataRect.width(); // x-axis
                    int height = imgDataRect.height(); // y-axis

                    IntSize mImgDataImgSize = gridImageData.imgData.imgSize;
                    ImageTransform mImgDataTransform = gridImageData.imgData.transform;

                    // pixels is the window extent along the grid's width for this rotation: the
                    // window width at rotations 0 and 2, and its height at 1, 3 or any other
                    // value.
                    float pixels;
                    switch (mImgDataTransform.rotation) {
                        case 0:
                        case 2: {
                            pixels = width;
                            break;
                        }
                        case 1:
                        case 3:
                        default: {
                            pixels = height;
                            break;
                        }
                    }

                    // Converts the drag from grid units to source pixels and negates it, so the
                    // window moves opposite to the finger. For example, a window 800 wide, a grid
                    // 400 wide and diffX 10 give -20. Both axes use the grid-width ratio.
                    int gridEditDiffX = -MathUtil.round(diffX * ((pixels * 1.0F) / getGridRect().width()));
                    int gridEditDiffY = -MathUtil.round(diffY * ((pixels * 1.0F) / getGridRect().width()));

                    int offsetX;
                    int offsetY;

                    // Map the drag delta onto image axes for the current rotation
                    switch (mImgDataTransform.rotation) {
                        case 0: {
                            offsetX = gridEditDiffX * gridImageData.imgData.scaleX;
                            offsetY = gridEditDiffY * gridImageData.imgData.scaleY;
                            break;
                        }
                        // Rotation 1 swaps the axes: a vertical drag moves x, and a horizontal
                        // drag moves y with its sign flipped. Each result is multiplied by scaleX
                        // or scaleY.
                        case 1: {
                            offsetX = gridEditDiffY * gridImageData.imgData.scaleX;
                            offsetY = gridEditDiffX * gridImageData.imgData.scaleY * -1;
                            break;
                        }
                        case 2: {
                            offsetX = gridEditDiffX * gridImageData.imgData.scaleX * -1;
                            offsetY = gridEditDiffY * gridImageData.imgData.scaleY * -1;
                            break;
                        }
                        case 3: {
                            offsetX = gridEditDiffY * gridImageData.imgData.scaleX * -1;
                            // The two -1 factors cancel, so y takes gridEditDiffX times scaleY
                            // with its sign unchanged.
                            offsetY = gridEditDiffX * gridImageData.imgData.scaleY * -1 * -1;
                            break;
                        }
                        default: {
                            offsetX = 0;
                            offsetY = 0;
                            break;
                        }
                    }

                    // After the move, each edge is clamped while keeping the original width and
                    // height, so the window slides back into the image instead of shrinking.
                    imgDataRect.offset(offsetX, offsetY);
                    if (imgDataRect.left < 0) {
                        imgDataRect.left = 0;
                        imgDataRect.right = width;
                    }

                    if (imgDataRect.right > mImgDataImgSize.width) {
                        imgDataRect.right = mImgDataImgSize.width;
                        imgDataRect.left = mImgDataImgSize.width - width;
                    }

                    if (imgDataRect.top < 0) {
                        imgDataRect.top = 0;
                        imgDataRect.bottom = height;
                    }

                    if (imgDataRect.bottom > mImgDataImgSize.height) {
                        imgDataRect.bottom = mImgDataImgSize.height;
                        imgDataRect.top = mImgDataImgSize.height - height;
                    }

                    getImgSrcRect().set(imgDataRect);
                }
            }
            // Runs with or without grid data, so the next move measures from this event.
            startPt.set(point.x, point.y);
            return;
        }
    }

    /**
     * Enters pinch mode only from a drag with grid data in mode 0, and only if the old pinch set
     * accepts the event as its starting state; otherwise touchMode stays 1.
     */
    public final void onSecondPointerDown(MotionEvent event, GestureManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        if (Integer.valueOf(this.touchMode).equals(1) && hasGridData()) {
            GridImageData gridImageData = gridData;
            Intrinsics.checkNotNull(gridImageData);

            if (gridImageData.mode == 0) {
                TwoFingerGestureHandler twoFingerGestureHandler = manager.getGridImageOldPinchDataSetRef();
                if (twoFingerGestureHandler.handleTouch(event, false)) {
                    touchMode = 2;
                }
            }
        }
    }

    /**
     * Records the drag start point and sets touchMode to 1 regardless of the previous mode.
     */
    public final void onTouchDown(MotionEvent event, GestureManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        Point point;
        // With two pointers and action index 0, the point comes from pointer 1, the pointer other
        // than the one the action refers to.
        if (event.getPointerCount() == 2 && event.getActionIndex() == 0) {
            point = manager.toImagePoint(event.getX(1), event.getY(1));
        } else {
            point = manager.toImagePoint(event.getX(), event.getY());
        }
        manager.getTouchGridImageStartPtRef().set(point.x, point.y);
        touchMode = 1;
    }

    /**
     * Clears the offset, then cycles the rotation from 0 to 1 to 2 to 3 and back to 0, leaving
     * other values unchanged. In mode 1 it calls onZoomChanged with the given size before
     * onGridUpdated. Without grid data, only the offset is cleared.
     */
    public final void rotate(int width, int height) {
        final IntSize offsetPoint = getOffsetPoint();
        offsetPoint.width = 0;
        offsetPoint.height = 0;
        if (!(hasGridData())) {
            return;
        }

        GridImageData gridImageData = gridData;
        Intrinsics.checkNotNull(gridImageData);

        final ImageTransform mImgDataTransform = gridImageData.imgData.transform;
        switch (mImgDataTransform.rotation) {
            default: {
                break;
            }
            case 0: {
                mImgDataTransform.rotation = 1;
                break;
            }
            case 1: {
                mImgDataTransform.rotation = 2;
                break;
            }
            case 2: {
                mImgDataTransform.rotation = 3;
                break;
            }
            case 3: {
                mImgDataTransform.rotation = 0;
                break;
            }
        }
        if (gridImageData.mode == 1) {
            onZoomChanged(width, height, true);
        }
        onGridUpdated();
    }

    /**
     * Stores the new data, which may be null, and zeroes the offset so that no drag offset carries
     * over to it.
     */
    public final void setGridData(GridImageData gridData) {
        this.gridData = gridData;
        final IntSize offsetPoint = getOffsetPoint();
        offsetPoint.width = 0;
        offsetPoint.height = 0;
    }

    /**
     * Sizes the window from a progress value: at maxProgress it equals fitSize, and each unit
     * below adds step, capped at the image size. For example, fit width 500, maxProgress 100, step
     * 5 and progress 60 give width 700.
     */
    public final void applyZoom(int progress) {
        CropState gridZoomState = gridZoomData;
        if (gridZoomState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGridZoomData");
            throw null;
        }
        Rect srcRect = getImgSrcRect();

        float step = gridZoomState.step;

        int maxProgress = gridZoomState.maxProgress;
        IntSize fitSize = gridZoomState.fitSize;
        IntSize imgSize = gridZoomState.imageSize;

        Intrinsics.checkNotNullParameter(srcRect, "imgSrc");

        gridZoomState.progress = progress;

        int newWidth = 0;
        int newHeight = 0;

        // Mode 0 drives the width and derives the height from the current window's aspect ratio;
        // mode 1 drives the height instead. Any other mode leaves both at 0.
        switch (gridZoomState.mode) {
            case 0: {
                newWidth = fitSize.width + MathUtil.round((maxProgress - progress) * step);
                if (newWidth > (int) (imgSize.width)) {
                    newWidth = imgSize.width;
                }

                newHeight = MathUtil.round((newWidth * 1.0F) / srcRect.width() * srcRect.height());
                break;
            }

            case 1: {
                newHeight = fitSize.height + MathUtil.round((maxProgress - progress) * step);
                if (newHeight > (int) (imgSize.height)) {
                    newHeight = imgSize.height;
                }

                newWidth = MathUtil.round((srcRect.width() * 1.0F) / srcRect.height() * newHeight);
                break;
            }
        }

        // Re-centers on the current window and shifts it inside the image the same way the pinch
        // does, then writes it back to imgSrcRect.
        int centerX = srcRect.centerX();
        int centerY = srcRect.centerY();

        int left = centerX - newWidth / 2;
        int right = (left < 0 ? 0 : left) + newWidth;
        if (right > imgSize.width) {
            right = imgSize.width;
        }
        left = right - newWidth;

        int top = centerY - newHeight / 2;
        int bottom = (top >= 0 ? top : 0) + newHeight;
        if (bottom > imgSize.height) {
            bottom = imgSize.height;
        }
        top = bottom - newHeight;

        srcRect.set(left, top, right, bottom);
    }
}
