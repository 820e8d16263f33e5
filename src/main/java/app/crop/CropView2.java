/*
 * An Android View that draws a bitmap fitted into the view and lets the user drag a crop rectangle
 * over it, then maps that rectangle back to bitmap pixels. All geometry lives in view coordinates:
 * dstRect is where the bitmap is drawn, clipRegion is the crop rectangle kept inside dstRect, and
 * scale converts view pixels to bitmap pixels for getClipSrc. ACTION_DOWN in onTouchEvent records
 * which edge or area was grabbed in clickPos, and later ACTION_MOVE events use it. With a target
 * size set, each edge drag is followed by adjustToAspectRatio. Every change to clipRegion is
 * followed by updateLinePoints, so onDraw renders the current thirds grid.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.ar.actionbar.ClipRegionFragment;
import checks.Preconditions;
import app.color.AppUtils;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.delegate.TaggedDelegate;
import app.hint.PathFactory;
import lazy.LazyValue;
import render.PathRenderer;
import app.tiling.MathUtil;

public final class CropView2 extends View {
    /**
     * The clickPos value for nothing grabbed; onTouchEvent returns false while clickPos holds it.
     */
    public static final int INITIAL_MODE = 0;
    public Bitmap bitmap;
    public ClipListener clipListener;
    /**
     * Bitmap pixels per view pixel, taken from widths only; for example, a 2000-pixel-wide bitmap
     * drawn 1000 pixels wide gives 2.
     */
    public float scale;
    /**
     * Null means a free crop; otherwise width divided by height is the ratio the crop is locked
     * to.
     */
    public FloatSize targetSize;
    public final Paint strokePaint = new Paint(1);
    public final Paint fillPaint = new Paint(1);
    public final Paint bitmapPaint = new Paint(1);
    // Touched part of the clip region: 1 left, 2 top, 3 right, 4 bottom edge, 9 inside, 0 none
    public int clickPos = INITIAL_MODE;
    /**
     * These four sizes are fractions of the view's shorter side and stay zero without a bitmap;
     * for a 1000-pixel side they are 2, 10, 20 and 100.
     */
    public float lineWidth = 0.0f;
    public float outlineWidth = 0.0f;
    public float handleRadius = 0.0f;
    /**
     * How far outside an edge a touch still grabs that edge.
     */
    public float touchSlop = 0.0f;
    /**
     * Lazily created holders read through the typed getters below, whose casts require a Rect,
     * RectF, FloatSize, RectF and PointF respectively.
     */
    public final LazyValue srcRect = new LazyValue(new PathFactory(27));
    public final LazyValue dstRect = new LazyValue(new PathFactory(28));
    public final LazyValue minSize = new LazyValue(new PathFactory(29));
    public final LazyValue clipRegion = new LazyValue(new ObjectFactory(0));
    public final LazyValue dragStartPt = new LazyValue(new ObjectFactory(1));
    /**
     * Endpoints of the four grid segments, four floats per segment; null until updateLinePoints
     * runs, and onDraw throws on null.
     */
    public float[] linePts = null;

    /**
     * Without a bitmap, only the paints and the target size are set, so the view draws nothing and
     * every geometry field keeps its default.
     */
    public CropView2(Context activity, IntSize viewSize, Rect cropRect, FloatSize arSize, Bitmap bitmap) {
        super(activity);
        this.scale = 1.0f;
        this.strokePaint.setStyle(Paint.Style.STROKE);
        AppUtils.setPaintColor(this.strokePaint, 4294967295L);
        this.fillPaint.setStyle(Paint.Style.FILL);
        AppUtils.setPaintColor(this.fillPaint, 4294967295L);
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);
        setTargetArSize(arSize);
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            getSrcRect().set(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
            float min = viewSize.getMin();
            this.lineWidth = min * 0.002f;
            this.outlineWidth = min * 0.01f;
            this.handleRadius = min * 0.02f;
            this.touchSlop = 0.1f * min;
            // Fills dstRect from the bitmap's width-to-height ratio and the view size; scale on
            // the next line depends on the result.
            MathUtil.fitRect(getDstRect(), (this.bitmap.getWidth() * 1.0f) / this.bitmap.getHeight(), viewSize.width, viewSize.height);
            this.scale = this.bitmap.getWidth() / getDstRect().width();
            // cropRect is in bitmap pixels, so dividing by scale gives view-relative numbers; with
            // scale 2, (200,100,1200,700) becomes (100,50,600,350) before the offset below.
            RectF rectF = cropRect != null ? new RectF(cropRect.left / this.scale, cropRect.top / this.scale, cropRect.right / this.scale, cropRect.bottom / this.scale) : null;
            if (rectF != null) {
                rectF.offset(getDstRect().left, getDstRect().top);
                getClipRegion().set(rectF);
            } else if (this.targetSize == null) {
                getClipRegion().set(getDstRect());
            } else {
                // The fitted rectangle is sized only from dstRect's width and height, so the next
                // line shifts it onto dstRect's origin.
                MathUtil.fitRectCentered(getClipRegion(), getTargetAr(), getDstRect().width(), getDstRect().height());
                getClipRegion().offset(getDstRect().left, getDstRect().top);
            }
            // Both calls need the final clipRegion and dstRect.
            updateLinePoints();
            updateMinSize();
        }
    }

    private final RectF getClipRegion() {
        return (RectF) this.clipRegion.get();
    }

    private final PointF getDragStartPt() {
        return (PointF) this.dragStartPt.get();
    }

    private final RectF getDstRect() {
        return (RectF) this.dstRect.get();
    }

    private final FloatSize getMinSize() {
        return (FloatSize) this.minSize.get();
    }

    private final Rect getSrcRect() {
        return (Rect) this.srcRect.get();
    }

    /**
     * Width over height of the target, or 1 when no target is set; a 16 by 9 target gives about
     * 1.78.
     */
    private final float getTargetAr() {
        FloatSize floatSize = this.targetSize;
        if (floatSize == null) {
            return 1.0f;
        }
        Preconditions.checkNotNull(floatSize);
        float f = floatSize.width;
        FloatSize floatSize2 = this.targetSize;
        Preconditions.checkNotNull(floatSize2);
        return f / floatSize2.height;
    }

    /**
     * The longer side of the minimum crop is half of dstRect's shorter side, and the other side
     * follows the ratio; for a 1000 by 600 dstRect, min is 300, so ratio 2 gives 300 by 150 and
     * ratio 0.5 gives 150 by 300.
     */
    public final void updateMinSize() {
        float min = (getDstRect().width() > getDstRect().height() ? getDstRect().height() : getDstRect().width()) * 0.5f;
        FloatSize minSize = getMinSize();
        float targetAr = getTargetAr();
        if (targetAr == 1.0f) {
            minSize.width = min;
            minSize.height = min;
        } else if (targetAr > 1.0f) {
            minSize.width = min;
            minSize.height = min / targetAr;
        } else {
            minSize.width = targetAr * min;
            minSize.height = min;
        }
    }

    /**
     * Two vertical segments at one and two thirds of the width, then two horizontal ones at one
     * and two thirds of the height, each spanning the whole region.
     */
    public final void updateLinePoints() {
        float width = getClipRegion().width() / 3.0f;
        float height = getClipRegion().height() / 3.0f;
        this.linePts = new float[]{getClipRegion().left + width, getClipRegion().top, getClipRegion().left + width, getClipRegion().bottom, getClipRegion().right - width, getClipRegion().top, getClipRegion().right - width, getClipRegion().bottom, getClipRegion().left, getClipRegion().top + height, getClipRegion().right, getClipRegion().top + height, getClipRegion().left, getClipRegion().bottom - height, getClipRegion().right, getClipRegion().bottom - height};
    }

    /**
     * Subtracts dstRect's origin and multiplies by scale; right and bottom add the rounded size to
     * the rounded origin. With dstRect left 50, clip left 150 and scale 2, left becomes 200. Left
     * and top are clamped only at 0, and right and bottom only at the bitmap size.
     */
    public final Rect getClipSrc() {
        if (this.bitmap != null) {
            Preconditions.checkNotNull(bitmap);
            int width = bitmap.getWidth();
            Preconditions.checkNotNull(this.bitmap);
            int height = bitmap.getHeight();
            float f = this.scale;
            int left = MathUtil.roundToInt((getClipRegion().left - getDstRect().left) * f);
            int top = MathUtil.roundToInt((getClipRegion().top - getDstRect().top) * f);
            int right = MathUtil.roundToInt(getClipRegion().width() * f) + left;
            int bottom = MathUtil.roundToInt(getClipRegion().height() * f) + top;
            if (left < 0) {
                left = 0;
            }
            if (top < 0) {
                top = 0;
            }
            if (right > width) {
                right = width;
            }
            if (bottom > height) {
                bottom = height;
            }
            return new Rect(left, top, right, bottom);
        }
        return new Rect();
    }

    /**
     * After a left or right drag the height is recomputed as width over ratio, and after a top or
     * bottom drag the width as height times ratio; clickPos decides which case applies and, when
     * the size is capped, which edge is pulled back.
     */
    public final void adjustToAspectRatio() {
        float targetAr = getTargetAr();
        int i = this.clickPos;
        if (i == 1 || i == 3) {
            float newHeight = (getClipRegion().right - getClipRegion().left) / targetAr;
            float height = getClipRegion().height();
            // A growing height may leave dstRect, so it is capped at dstRect's height and the
            // dragged edge is pulled back so the width matches the ratio again.
            if (newHeight > height) {
                if (newHeight > getDstRect().height()) {
                    newHeight = getDstRect().height();
                    float newWidth = targetAr * newHeight;
                    if (this.clickPos == 1) {
                        getClipRegion().left = getClipRegion().right - newWidth;
                    } else {
                        getClipRegion().right = getClipRegion().left + newWidth;
                    }
                }
                // Reached with equal heights only when the cap lands on the current height, which
                // leaves nothing to move.
                if (newHeight == height) {
                    return;
                }
                // Grows around the current vertical center, pins bottom to dstRect's bottom,
                // rebuilds top, pins top to dstRect's top, then rebuilds bottom. For center 300,
                // new height 400 and dstRect 0..500, bottom 500 stays and top becomes 100.
                getClipRegion().bottom = getClipRegion().centerY() + (0.5f * newHeight);
                getClipRegion().bottom = (getClipRegion().bottom < getDstRect().bottom ? getClipRegion() : getDstRect()).bottom;
                getClipRegion().top = getClipRegion().bottom - newHeight;
                getClipRegion().top = (getClipRegion().top > getDstRect().top ? getClipRegion() : getDstRect()).top;
                getClipRegion().bottom = getClipRegion().top + newHeight;
                return;
            }
            // A shrinking height stays centered; it lies within the old span, so no clamping is
            // needed.
            getClipRegion().top = getClipRegion().centerY() - (0.5f * newHeight);
            getClipRegion().bottom = getClipRegion().top + newHeight;
        } else if (i == 2 || i == 4) {
            float newWidth = targetAr * (getClipRegion().bottom - getClipRegion().top);
            float width = getClipRegion().width();
            if (newWidth > width) {
                if (newWidth > getDstRect().width()) {
                    newWidth = getDstRect().width();
                    float newHeight = newWidth / targetAr;
                    if (this.clickPos == 2) {
                        getClipRegion().top = getClipRegion().bottom - newHeight;
                    } else {
                        getClipRegion().bottom = getClipRegion().top + newHeight;
                    }
                }
                if (newWidth == width) {
                    return;
                }
                getClipRegion().right = getClipRegion().centerX() + (0.5f * newWidth);
                getClipRegion().right = (getClipRegion().right < getDstRect().right ? getClipRegion() : getDstRect()).right;
                getClipRegion().left = getClipRegion().right - newWidth;
                getClipRegion().left = (getClipRegion().left > getDstRect().left ? getClipRegion() : getDstRect()).left;
                getClipRegion().right = getClipRegion().left + newWidth;
                return;
            }
            getClipRegion().left = getClipRegion().centerX() - (0.5f * newWidth);
            getClipRegion().right = getClipRegion().left + newWidth;
        }
    }

    /**
     * Recomputes the minimum size first, because it depends on the current target ratio.
     */
    public final void constrainClipRegion() {
        updateMinSize();
        if (this.targetSize == null) {
            if (getClipRegion().width() < getMinSize().width) {
                // Expands to the minimum around the current center, then shifts the span inside
                // dstRect: center 500 with minimum width 300 gives 350..650, and a dstRect right
                // of 600 turns that into 300..600.
                float centerX = getClipRegion().centerX() - (getMinSize().width * 0.5f);
                float left = centerX < getDstRect().left ? getDstRect().left : centerX;
                float right = left + getMinSize().width;
                if (right > getDstRect().right) {
                    right = getDstRect().right;
                }
                float newLeft = right - getMinSize().width;
                getClipRegion().left = newLeft;
                getClipRegion().right = right;
            }
            if (getClipRegion().height() < getMinSize().height) {
                float centerY = getClipRegion().centerY() - (getMinSize().height * 0.5f);
                float top = centerY < getDstRect().top ? getDstRect().top : centerY;
                float bottom = top + getMinSize().height;
                if (bottom > getDstRect().bottom) {
                    bottom = getDstRect().bottom;
                }
                float newTop = bottom - getMinSize().height;
                getClipRegion().top = newTop;
                getClipRegion().bottom = bottom;
            }
        } else {
            // With a ratio set, MathUtil.constrainRect's result from the region, ratio and dstRect
            // replaces the region entirely.
            getClipRegion().set(MathUtil.constrainRect(getClipRegion(), getTargetAr(), getDstRect()));
        }
        updateLinePoints();
    }

    /**
     * Adds delta, then raises the result to min and lowers it to max, with max winning if min
     * exceeds it; value 100, delta -30, min 80, max 200 gives 80.
     */
    public static float moveWithin(float value, float delta, float min, float max) {
        float moved = value + delta;
        if (!(moved < min)) {
            min = moved;
        }
        return min > max ? max : min;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Preconditions.checkNotNullParameter(event, "event");
        float x = event.getX();
        float y = event.getY();
        boolean changed = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ClipListener clipListener = this.clipListener;
                if (clipListener != null) {
                    // The listener must be a TaggedDelegate whose target is a ClipRegionFragment,
                    // or this cast throws; a touch down sets that fragment's isPaused flag.
                    ClipRegionFragment clipRegionFragment = (ClipRegionFragment) ((TaggedDelegate) clipListener).target;
                    if (!clipRegionFragment.isPaused) {
                        clipRegionFragment.isPaused = true;
                    }
                }
                float width = getClipRegion().width();
                float height = getClipRegion().height();
                // Depth of the edge grab zones: a fifth of the shorter side
                float edge = (width > height ? height : width) * 0.2f;
                // The bands are tested left, right, top, bottom. Each band runs from touchSlop
                // outside its edge to edge inside it, and leaves out the corner stretches within
                // edge of the crossing sides; those fall to 9 if inside, else 0. For region
                // 100..500 by 100..400, edge is 60 and touchSlop 100; touch (120,250) passes the
                // left test, giving 1.
                this.clickPos = (getClipRegion().left - this.touchSlop >= x || x >= getClipRegion().left + edge || getClipRegion().top + edge >= y || y >= getClipRegion().bottom - edge) ? ((getClipRegion().right - edge >= x || x >= getClipRegion().right + this.touchSlop || getClipRegion().top + edge >= y || y >= getClipRegion().bottom - edge) ? ((getClipRegion().top - this.touchSlop >= y || y >= getClipRegion().top + edge || getClipRegion().left + edge >= x || x >= getClipRegion().right - edge) ? ((getClipRegion().bottom - edge >= y || y >= getClipRegion().bottom + this.touchSlop || getClipRegion().left + edge >= x || x >= getClipRegion().right - edge) ? (getClipRegion().contains(x, y) ? 9 : INITIAL_MODE) : 4) : 2) : 3) : 1;
                // The drag start is recorded only for a grab, since moves compute deltas from it.
                if (this.clickPos != 0) {
                    getDragStartPt().set(x, y);
                }
                PathRenderer.logWithPrefix(this.clickPos, "mClickPos = ", "log");
                break;
            case MotionEvent.ACTION_UP:
                this.clickPos = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                Preconditions.checkNotNullParameter("MotionEvent.ACTION_MOVE...x = " + x, "log");
                // Each case takes the delta from the last recorded point, then stores the new
                // point, so deltas stay per event rather than per gesture.
                int i = this.clickPos;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i == 9) {
                                    FloatSize floatSize = new FloatSize(x - getDragStartPt().x, y - getDragStartPt().y);
                                    getDragStartPt().set(x, y);
                                    // clampOffset gets the raw delta with the region and dstRect,
                                    // and its result is applied only when nonzero.
                                    FloatSize clampOffset = MathUtil.clampOffset(floatSize, getClipRegion(), getDstRect());
                                    if (!(clampOffset.width == 0.0f && clampOffset.height == 0.0f)) {
                                        changed = true;
                                    }
                                    if (changed) {
                                        getClipRegion().offset(clampOffset.width, clampOffset.height);
                                    }
                                }
                            } else {
                                float delta = y - getDragStartPt().y;
                                getDragStartPt().y = y;
                                // The bottom edge may go no higher than top plus the minimum
                                // height and no lower than dstRect's bottom.
                                float newEdge = moveWithin(getClipRegion().bottom, delta, getClipRegion().top + getMinSize().height, getDstRect().bottom);
                                // changed is set when the edge would stay put and then inverted,
                                // so it ends true only for a real move.
                                if (getClipRegion().bottom == newEdge) {
                                    changed = true;
                                }
                                changed = !changed;
                                if (changed) {
                                    getClipRegion().bottom = newEdge;
                                    // With a locked ratio the other dimension is reshaped to
                                    // follow the moved edge.
                                    if (this.targetSize != null) {
                                        adjustToAspectRatio();
                                    }
                                }
                            }
                        } else {
                            float delta = x - getDragStartPt().x;
                            getDragStartPt().x = x;
                            float newEdge = moveWithin(getClipRegion().right, delta, getClipRegion().left + getMinSize().width, getDstRect().right);
                            if (getClipRegion().right == newEdge) {
                                changed = true;
                            }
                            changed = !changed;
                            if (changed) {
                                getClipRegion().right = newEdge;
                                if (this.targetSize != null) {
                                    adjustToAspectRatio();
                                }
                            }
                        }
                    } else {
                        float delta = y - getDragStartPt().y;
                        getDragStartPt().y = y;
                        // The top edge stays between dstRect's top and bottom minus the minimum
                        // height; left and right drags use the same bounds horizontally.
                        float newEdge = moveWithin(getClipRegion().top, delta, getDstRect().top, getClipRegion().bottom - getMinSize().height);
                        if (getClipRegion().top == newEdge) {
                            changed = true;
                        }
                        changed = !changed;
                        if (changed) {
                            getClipRegion().top = newEdge;
                            if (this.targetSize != null) {
                                adjustToAspectRatio();
                            }
                        }
                    }
                } else {
                    float delta = x - getDragStartPt().x;
                    getDragStartPt().x = x;
                    float newEdge = moveWithin(getClipRegion().left, delta, getDstRect().left, getClipRegion().right - getMinSize().width);
                    if (getClipRegion().left == newEdge) {
                        changed = true;
                    }
                    changed = !changed;
                    if (changed) {
                        getClipRegion().left = newEdge;
                        if (this.targetSize != null) {
                            adjustToAspectRatio();
                        }
                    }
                }
                // The grid and the redraw are refreshed only when the region actually changed.
                if (changed) {
                    updateLinePoints();
                    invalidate();
                    break;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.clickPos = 0;
                break;
        }
        // Returning true while something is grabbed keeps the rest of the gesture coming to this
        // view.
        return this.clickPos != 0;
    }

    /**
     * Paints in layers: the bitmap, then a dimming fill over dstRect outside the region, then the
     * grid and outline clipped to the region, then edge handles. Each clip is bracketed by save
     * and restore so it does not reach later drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.bitmap != null) {
            Bitmap bitmap = this.bitmap;
            Preconditions.checkNotNull(bitmap);
            canvas.drawBitmap(bitmap, getSrcRect(), getDstRect(), this.bitmapPaint);
            canvas.save();
            RectF clipRegion = getClipRegion();
            Preconditions.checkNotNullParameter(clipRegion, "rect");
            canvas.clipOutRect(clipRegion);
            Paint fill = this.fillPaint;
            AppUtils.setPaintColor(fill, 2298478591L);
            canvas.drawRect(getDstRect(), fill);
            canvas.restore();
            canvas.save();
            canvas.clipRect(getClipRegion());
            float f = this.lineWidth;
            Paint stroke = this.strokePaint;
            stroke.setStrokeWidth(f);
            AppUtils.setPaintColor(stroke, 4294967295L);
            float[] points = this.linePts;
            // linePts is filled by the constructor only when a bitmap was given then, so a bitmap
            // assigned afterwards needs updateLinePoints before drawing.
            if (points == null) {
                Preconditions.throwUninitialized("mLinePts");
                throw null;
            }
            canvas.drawLines(points, stroke);
            stroke.setStrokeWidth(this.outlineWidth);
            AppUtils.setPaintColor(stroke, 3422617344L);
            canvas.drawRect(getClipRegion(), stroke);
            canvas.restore();
            AppUtils.setPaintColor(fill, 3422617344L);
            // Handles sit at the midpoints of the four edges and are drawn after restore, so they
            // are not cut off by the region clip.
            canvas.drawCircle(getClipRegion().centerX(), getClipRegion().top, this.handleRadius, fill);
            canvas.drawCircle(getClipRegion().centerX(), getClipRegion().bottom, this.handleRadius, fill);
            canvas.drawCircle(getClipRegion().left, getClipRegion().centerY(), this.handleRadius, fill);
            canvas.drawCircle(getClipRegion().right, getClipRegion().centerY(), this.handleRadius, fill);
        }
    }

    /**
     * Only bitmapPaint takes the filter, so the dimming, grid and handles keep their colors.
     */
    public final void setColorFilter(ColorFilter filter) {
        Preconditions.checkNotNullParameter(filter, "filter");
        this.bitmapPaint.setColorFilter(filter);
    }

    /**
     * onTouchEvent casts this listener on every touch down, so it must meet the cast there.
     */
    public final void setOnClipRegionChangeListener(ClipListener listener) {
        Preconditions.checkNotNullParameter(listener, "listener");
        this.clipListener = listener;
    }

    /**
     * Only stores the size; the minimum size and region are not refit until constrainClipRegion
     * runs.
     */
    public final void setTargetArSize(FloatSize size) {
        this.targetSize = size;
    }
}
