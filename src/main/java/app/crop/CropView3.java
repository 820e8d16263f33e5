/*
 * Shows a bitmap fitted into the view with a movable, resizable crop shape on top, and maps that
 * shape back to bitmap pixels. The constructor fits the bitmap into the view, sets the starting
 * clip rectangle, and builds the shape path from it. Touch handling then moves the rectangle or
 * resizes it from its bottom-right corner, keeping the shape's aspect ratio and staying inside the
 * bitmap area. `getClipSrc` converts the result to bitmap coordinates. `clipRect` and the shape
 * path must change together: each change either rebuilds the path or offsets it by the same
 * amount.
 */
package app.crop;

import app.ar.actionbar.ShapeClipFragment;
import app.bridge.BaseFragmentActivity;
import app.bridge.MultiTypeBridge;
import app.color.AppUtils;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import lazy.LazyValue;
import app.logging.DebugLog;
import app.tiling.AdUtils;
import app.tiling.MathUtil;
import app.util.Preconditions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public final class CropView3 extends View {
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;
    /**
     * Full bitmap bounds, used as the source rectangle when drawing.
     */
    public final Rect bitmapRect;
    /**
     * Area of the view the bitmap is drawn into, in view coordinates, with the bitmap's aspect
     * ratio; the clip rectangle is kept inside it.
     */
    public final RectF viewRect;
    /**
     * Crop rectangle in view coordinates; the shape path is built from it.
     */
    public final RectF clipRect;
    /**
     * Last touch point while dragging; each move event measures only the change since this point.
     */
    public final LazyValue dragStartHolder;
    public final LazyValue shapePathHolder;
    // 0 = none, 1 = resizing from the corner handle, 2 = moving the clip region
    public int dragMode;
    public FloatSize aspectSize;
    public int shapeType;
    public Bitmap bitmap;
    public ClipListener clipListener;
    /**
     * Bitmap pixels per view pixel inside `viewRect`; it stays 1 when there is no bitmap.
     */
    public float scale;
    /**
     * Smallest width the corner resize allows.
     */
    public float minSize;
    public float strokeWidth;
    public float innerStrokeWidth;
    public float handleRadius;
    public float touchRadius;

    /**
     * With a null bitmap the constructor stops early, leaving the stroke sizes, `viewRect` and
     * `clipRect` at zero, and `onDraw` draws nothing.
     */
    public CropView3(final BaseFragmentActivity context, final IntSize size, final Rect initialRect, final int shapeType, final Bitmap bitmap) {
        super(context);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmapRect = new Rect();
        this.viewRect = new RectF();
        this.clipRect = new RectF();
        this.dragStartHolder = new LazyValue(new ObjectFactory(2));
        this.scale = 1.0F;
        this.shapePathHolder = new LazyValue(new ObjectFactory(3));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        AppUtils.setPaintColor(this.strokePaint, 3422617344L);
        this.fillPaint.setStyle(Paint.Style.FILL);
        AppUtils.setPaintColor(this.fillPaint, 4294967295L);
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);
        this.setShape(shapeType);
        this.bitmap = bitmap;
        if (bitmap == null) {
            return;
        }
        final int width = bitmap.getWidth();
        final Bitmap bitmap2 = this.bitmap;
        Preconditions.checkNotNull(bitmap2);
        this.bitmapRect.set(0, 0, width, bitmap2.getHeight());
        // Sizes scale with the view's shorter side: for 1000 px, the outline is 5, the inner
        // stroke 10, the handle radius 20 and the touch box half-width 100.
        final float minSide = size.getMin();
        this.strokeWidth = 0.005f * minSide;
        this.innerStrokeWidth = 0.01f * minSide;
        this.handleRadius = minSide * 0.02f;
        this.touchRadius = this.handleRadius * 5;
        final Bitmap bitmap3 = this.bitmap;
        Preconditions.checkNotNull(bitmap3);
        final float width2 = bitmap3.getWidth() * 1.0f;
        final Bitmap bitmap4 = this.bitmap;
        Preconditions.checkNotNull(bitmap4);
        MathUtil.fitRectToRatio(this.viewRect, width2 / bitmap4.getHeight(), size.width, size.height);
        final Bitmap bitmap5 = this.bitmap;
        Preconditions.checkNotNull(bitmap5);
        // Example: a bitmap 2000 px wide in a `viewRect` 1000 px wide gives scale 2.
        this.scale = bitmap5.getWidth() / this.viewRect.width();
        final RectF scaledRect;
        // `initialRect` is in bitmap pixels; dividing by `scale` turns it into view size, and the
        // offset then moves it into `viewRect`. At scale 2, a left edge of 400 becomes 200 +
        // `viewRect.left`.
        if (initialRect == null) {
            scaledRect = null;
        }
        else {
            final float scale = this.scale;
            scaledRect = new RectF(initialRect.left / scale, initialRect.top / scale, initialRect.right / scale, initialRect.bottom / scale);
        }
        if (scaledRect == null) {
            // With no initial rectangle, the clip gets the target aspect ratio, sized within
            // `viewRect` by `setRectForRatio`.
            final float targetAspectRatio = this.getTargetAspectRatio();
            final float width3 = this.viewRect.width();
            final float height = this.viewRect.height();
            final RectF rectF = new RectF();
            MathUtil.setRectForRatio(rectF, targetAspectRatio, width3, height);
            this.clipRect.set(rectF);
            this.clipRect.offset(this.viewRect.left, this.viewRect.top);
        }
        else {
            scaledRect.offset(this.viewRect.left, this.viewRect.top);
            this.clipRect.set(scaledRect);
        }
        this.updateMinSize();
        this.getShapePath().reset();
        AdUtils.buildShape(this.getShapePath(), this.shapeType, this.clipRect);
    }

    private final float getTargetAspectRatio() {
        // A shape with no aspect size is treated as square (ratio 1).
        if (aspectSize == null) {
            return 1.0f;
        }
        Preconditions.checkNotNull(aspectSize);
        float width = aspectSize.width;
        Preconditions.checkNotNull(aspectSize);
        return width / aspectSize.height;
    }

    /**
     * Half of the shorter side of `viewRect`, multiplied by the aspect ratio only when the ratio
     * is below 1. Example: a 1000x800 view gives 400; with ratio 0.5 it gives 200.
     */
    public final void updateMinSize() {
        final float n = 0.5f;
        final RectF viewRect = this.viewRect;
        float n2;
        if (viewRect.width() > viewRect.height()) {
            n2 = viewRect.height();
        }
        else {
            n2 = viewRect.width();
        }
        float min = n2 * n;
        final float targetAspectRatio = this.getTargetAspectRatio();
        if (targetAspectRatio == 1.0f) {
            this.minSize = min;
            return;
        }
        if (targetAspectRatio > 1.0f) {
            this.minSize = min;
            return;
        }
        min *= targetAspectRatio;
        this.minSize = min;
    }

    /**
     * Call this after `setShape`: it recomputes the minimum size, reshapes `clipRect` to the new
     * ratio within `viewRect`, and rebuilds the path.
     */
    public final void refreshClip() {
        this.updateMinSize();
        final float targetAspectRatio = this.getTargetAspectRatio();
        final RectF viewRect = this.viewRect;
        final RectF clipRect = this.clipRect;
        clipRect.set(MathUtil.adjustRect(clipRect, targetAspectRatio, viewRect));
        this.getShapePath().reset();
        AdUtils.buildShape(this.getShapePath(), this.shapeType, clipRect);
    }

    /**
     * Maps `clipRect` from view to bitmap pixels by removing the `viewRect` offset and multiplying
     * by `scale`, then clamps to the bitmap bounds; with no bitmap it returns an empty `Rect`.
     */
    public final Rect getClipSrc() {
        final Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return new Rect();
        }
        Preconditions.checkNotNull(bitmap);
        final int width = bitmap.getWidth();
        final Bitmap bitmap2 = this.bitmap;
        Preconditions.checkNotNull(bitmap2);
        final int height = bitmap2.getHeight();
        final RectF clipRect = this.clipRect;
        final RectF viewRect = this.viewRect;
        int left = MathUtil.roundToInt((clipRect.left - viewRect.left) * this.scale);
        int top = MathUtil.roundToInt((clipRect.top - viewRect.top) * this.scale);
        // These hold the right and bottom edges, not sizes, so they are clamped against the bitmap
        // width and height.
        int width2 = MathUtil.roundToInt(clipRect.width() * this.scale) + left;
        int height2 = MathUtil.roundToInt(clipRect.height() * this.scale) + top;
        if (left < 0) {
            left = 0;
        }
        if (top < 0) {
            top = 0;
        }
        if (width2 > width) {
            width2 = width;
        }
        if (height2 > height) {
            height2 = height;
        }
        return new Rect(left, top, width2, height2);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        final Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        Preconditions.checkNotNull(bitmap);
        canvas.drawBitmap(bitmap, this.bitmapRect, this.viewRect, this.bitmapPaint);
        // Clipping out the shape path means the fill covers only the area outside the crop shape;
        // save/restore removes the clip before the outline is drawn.
        canvas.save();
        final Path shapePath = this.getShapePath();
        Preconditions.checkNotNullParameter(shapePath, "path");
        canvas.clipOutPath(shapePath);
        final Paint fillPaint = this.fillPaint;
        // The fill paint's color is set again before each use, because the same paint is reused
        // for the corner handle in another color.
        AppUtils.setPaintColor(fillPaint, 2298478591L);
        canvas.drawRect(this.viewRect, fillPaint);
        canvas.restore();
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        canvas.drawPath(this.getShapePath(), this.strokePaint);
        canvas.save();
        // A stroke is centred on its path, so clipping to `clipRect` keeps only the inner half of
        // the wider inner stroke.
        canvas.clipRect(this.clipRect);
        this.strokePaint.setStrokeWidth(this.innerStrokeWidth);
        canvas.drawRect(this.clipRect, this.strokePaint);
        canvas.restore();
        AppUtils.setPaintColor(fillPaint, 3422617344L);
        // The resize handle sits at the bottom-right corner, the same point the touch test checks.
        canvas.drawCircle(this.clipRect.right, this.clipRect.bottom, this.handleRadius, fillPaint);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        Preconditions.checkNotNullParameter(event, "event");
        final PointF pointF = new PointF(event.getX(), event.getY());
        // Action values follow `MotionEvent`: 0 is down, 1 is up and 2 is move. Every path returns
        // true, so the view consumes all touch events.
        switch (event.getAction()) {
            case 2: {
                if (this.dragMode == 1) {
                    // Resizing uses only horizontal movement. Width grows by dx but not below
                    // `minSize` and not past `viewRect.right`. Height follows from width / ratio
                    // and is capped at `viewRect.bottom`, then width is recomputed as ratio ×
                    // height. Example: ratio 2, width 400, dx 50 gives width 450 and height 225,
                    // unless the bottom cap shortens both.
                    final float targetAspectRatio = this.getTargetAspectRatio();
                    float n = pointF.x - this.getDragStartPt().x;
                    this.getDragStartPt().set(pointF);
                    float max;
                    if ((max = this.clipRect.width() + n) < this.minSize) {
                        max = this.minSize;
                    }
                    if ((n = max + this.clipRect.left) > this.viewRect.right) {
                        n = this.viewRect.right;
                    }
                    final float n2 = n - this.clipRect.left;
                    // If the caps leave the size unchanged, the rectangle and path are left as
                    // they are and nothing is redrawn.
                    if (n2 != this.clipRect.width()) {
                        float n3;
                        if ((n3 = n2 / targetAspectRatio + this.clipRect.top) > this.viewRect.bottom) {
                            n3 = this.viewRect.bottom;
                        }
                        final float n4 = n3 - this.clipRect.top;
                        if (n4 != this.clipRect.height()) {
                            if ((max = targetAspectRatio * n4) < this.minSize) {
                                max = this.minSize;
                            }
                            this.clipRect.right = this.clipRect.left + max;
                            this.clipRect.bottom = this.clipRect.top + n4;
                            this.getShapePath().reset();
                            AdUtils.buildShape(this.getShapePath(), this.shapeType, this.clipRect);
                            this.invalidate();
                            return true;
                        }
                    }
                }
                else if (this.dragMode == 2) {
                    final FloatSize offset = new FloatSize(pointF.x - this.getDragStartPt().x, pointF.y - this.getDragStartPt().y);
                    this.getDragStartPt().set(pointF);
                    // `clampOffset` limits the move so the rectangle stays inside `viewRect`.
                    // Because the size does not change, the path is shifted instead of rebuilt.
                    final FloatSize clampOffset = MathUtil.clampOffset(offset, this.clipRect, this.viewRect);
                    if (clampOffset.width != 0.0f || clampOffset.height != 0.0f) {
                        this.clipRect.offset(clampOffset.width, clampOffset.height);
                        this.getShapePath().offset(clampOffset.width, clampOffset.height);
                        this.invalidate();
                        return true;
                    }
                    return true;
                }
                break;
            }
            case 0: {
                final ClipListener clipListener = this.clipListener;
                if (clipListener != null) {
                    // Pressing down flags the listener's fragment as having a pending update; the
                    // listener is read as a `MultiTypeBridge` whose target is a
                    // `ShapeClipFragment`.
                    final ShapeClipFragment shapeClipFragment = (ShapeClipFragment) ((MultiTypeBridge) clipListener).target;
                    if (!shapeClipFragment.pendingUpdate) {
                        shapeClipFragment.pendingUpdate = true;
                    }
                }
                // The corner test uses a square box of ±`touchRadius` and is checked first, so a
                // press near the corner resizes even when it is also inside the rectangle.
                if (Math.abs(pointF.x - this.clipRect.right) <= this.touchRadius && Math.abs(pointF.y - this.clipRect.bottom) <= this.touchRadius) {
                    this.dragMode = 1;
                }
                else if (this.clipRect.contains(pointF.x, pointF.y)) {
                    this.dragMode = 2;
                }
                else {
                    this.dragMode = 0;
                }
                // The start point is recorded only when a drag began, since move events read it as
                // their reference.
                if (this.dragMode != 0) {
                    this.getDragStartPt().set(pointF.x, pointF.y);
                }
                DebugLog.logValue(this.dragMode, "mClickPos = ", "log");
                return true;
            }
            case 1: {
                // Lifting the finger ends any drag, so later move events change nothing until the
                // next press.
                this.dragMode = 0;
                break;
            }
        }
        return true;
    }

    private final PointF getDragStartPt() {
        return (PointF)this.dragStartHolder.getValue();
    }

    /**
     * Applies only to the bitmap paint, so the crop overlay keeps its colors; it takes effect on
     * the next draw.
     */
    public final void setColorFilter(final ColorFilter filter) {
        Preconditions.checkNotNullParameter(filter, "filter");
        this.bitmapPaint.setColorFilter(filter);
    }

    public final void setOnClipRegionChangeListener(final ClipListener listener) {
        Preconditions.checkNotNullParameter(listener, "listener");
        this.clipListener = listener;
    }

    private final Path getShapePath() {
        return (Path)this.shapePathHolder.getValue();
    }

    /**
     * Only updates the type and aspect size; `clipRect` and the path keep their old shape until
     * `refreshClip` runs.
     */
    public final void setShape(final int shapeType) {
        this.shapeType = shapeType;
        this.aspectSize = AdUtils.getAspectRatio(shapeType);
    }
}
