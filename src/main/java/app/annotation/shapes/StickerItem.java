/*
 * A placed image sticker whose picture is cut to a clip shape and can be moved, scaled, rotated
 * and flipped by touch. setClip scales the chosen clip to a fixed area, then calls updateStroke
 * and updateLayout to rebuild the local-space rectangles and the path. The path, the padding and
 * the rectangles are centered on the origin and reused by draw, drawOverlay and the hit tests.
 * draw and onTouchEvent map between screen and local space through centerPt, rotation and the flip
 * signs. onTouchEvent switches touchState between drag (3), two-finger pinch (2) and corner-handle
 * (4).
 */
package app.annotation.shapes;

import app.colorbar.BaseImageInfo;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.colorbar.TouchPointRenderer;
import app.colorbar.TwoFingerGestureHandler;
import app.color.AppUtils;
import app.crop.BoundedItem;
import app.crop.ClipSnapshot;
import app.crop.PointListShape;
import app.fonts.ImageCache;
import render.PathRenderer;
import app.path2.IconFactory;
import app.scrapbook.ScrapbookItemManager;
import app.scrapbook.StickerBoardView;
import app.startup.AndroidUtils;
import app.tiling.AdUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import lazy.LazyValue;

/**
 * A new item has no clip, and the six-argument constructor also leaves baseInfo unset. setClip
 * must run, and baseInfo must be set, before draw, getClipRect or getClipType can dereference
 * them.
 */
public final class StickerItem extends TransformableItem {
    /**
     * These are lazily created, mutable geometry holders that are reused instead of reallocated.
     * bounds is the unscaled item rectangle centered on the origin. drawRect is bounds grown by
     * the manager's scaledDensity. hitRect is bounds times the current scale. hintRect is the
     * scaled outline rectangle. center is the corner-handle point.
     */
    public final LazyValue bounds;
    public final LazyValue drawRect;
    public final LazyValue hitRect;
    /**
     * Unscaled item size plus border and shadow padding on each side, written by setClip.
     */
    public final LazyValue sizeHolder;
    public final LazyValue hintRect;
    public final LazyValue path;
    /**
     * The bottom-right corner of hitRect, where the corner scale-and-rotate handle is drawn and
     * hit-tested.
     */
    public final LazyValue center;

    public final BaseImageInfo getBaseInfo() {
        BaseImageInfo base = baseInfo;
        return base;
    }

    @Override
    public final boolean isFlippedY() {
        BaseImageInfo base = baseInfo;
        // The flip state lives only in the sign of the ±1 scale factors that draw multiplies into
        // the canvas scale.
        return base.scaleY == -1;
    }

    @Override
    public final boolean isFlippedX() {
        BaseImageInfo base = baseInfo;
        return base.scaleX == -1;
    }

    @Override
    public final int getType() { return 0; }

    public final int getClipType() {
        BoundedItem boundedItem = clip;
        return boundedItem.getType();
    }

    @Override
    public final void flipX() {
        BaseImageInfo base = baseInfo;
        // Negating the sign toggles the flip, so two calls restore the original orientation.
        base.scaleX *= -1;
    }

    @Override
    public final void flipY() {
        BaseImageInfo base = baseInfo;
        base.scaleY *= -1;
    }

    /**
     * Area in unscaled units that every clip is resized to, set to (baseSize / 2)² by the main
     * constructor; for example, baseSize 400 gives 40000.
     */
    public final float targetArea;
    public Paint bitmapPaint;
    public BoundedItem clip;
    /**
     * One copy per clip type, keyed by getType(), so switching back to a type reuses the last copy
     * stored for it.
     */
    public final SparseArray clips;
    public BaseImageInfo baseInfo;
    public String tag;
    public Paint fillPaint;
    public Paint strokePaint;
    /**
     * Two pinch trackers: newPinch follows the latest MOVE event and oldPinch holds the state the
     * last increment was measured from.
     */
    public final LazyValue newPinch;
    public final LazyValue oldPinch;
    public final ComponentState border;
    public final ShadowStyle shadow;
    public final HandleConfig corner;
    public ScrapbookItemManager manager;

    /**
     * The outline rectangle is the half-size grown by the stroke width (offsetX) and then scaled.
     * Example: bounds 400x100, offsetX 3 and scale 0.8 give ±162.4 by ±42.4.
     */
    public final void updateHintBounds() {
        float scale = getScale();
        float halfWidth = getBounds().width() * 0.5f;
        float halfOffset = ((PointConfig) border.spacing).offsetX + halfWidth;
        float scaledHalfWidth = halfOffset * scale;
        float halfHeight = getBounds().height() * 0.5f;
        float halfOffset2 = ((PointConfig) border.spacing).offsetX + halfHeight;
        float scaledHalfHeight = halfOffset2 * scale;
        ((RectF) hintRect.getValue()).set(-scaledHalfWidth, -scaledHalfHeight, scaledHalfWidth, scaledHalfHeight);
    }

    public final BoundedItem getClip(int type) { return (BoundedItem) clips.get(type); }

    /**
     * The given clip is copied, so later changes to the argument do not reach this item, and the
     * copy replaces any stored clip of the same type.
     */
    public final void setClip(BoundedItem clip) {
        BoundedItem copy = clip.copy();
        this.clip = copy;
        clips.put(copy.getType(), copy);
        BoundedItem boundedItem = this.clip;

        // scale the clip so that its area matches targetArea
        Rect rect = boundedItem.bounds;
        float area = (float) (rect.width() * rect.height());
        // Scaling both sides by sqrt(targetArea / area) keeps the clip's aspect ratio and makes
        // its area equal targetArea. Example: a 200x50 clip with targetArea 40000 gets scale 2 and
        // becomes 400x100, so bounds become (-200, -50, 200, 50).
        float scale = (float) Math.sqrt(targetArea / area);

        float width = rect.width() * scale;
        float height = rect.height() * scale;

        float halfWidth = width * 0.5f;
        float halfHeight = height * 0.5f;
        getBounds().set(-halfWidth, -halfHeight, halfWidth, halfHeight);

        ScrapbookItemManager manager = this.manager;

        RectF bounds = getBounds();
        RectF dest = (RectF) drawRect.getValue();
        float scaledDensity = manager.scaledDensity;
        // drawRect extends bounds by scaledDensity on every side; the layered draw path uses it as
        // the bitmap destination.
        dest.set(
                bounds.left - scaledDensity,
                bounds.top - scaledDensity,
                bounds.right + scaledDensity,
                bounds.bottom + scaledDensity);
        // This must follow the bounds update, because stroke widths come from the new shorter
        // side. It must also precede the size computation below, which reads the offsetY it
        // writes.
        updateStroke();

        FloatSize size = (FloatSize) sizeHolder.getValue();
        size.width = (((PointConfig) border.spacing).offsetY + shadow.shadowRadius + shadow.shadowOffset) * 2 + width;
        size.height = (((PointConfig) border.spacing).offsetY + shadow.shadowRadius + shadow.shadowOffset) * 2 + height;
        // The path is rebuilt from scratch for the current clip type; a type other than 0, 1 or 2
        // leaves it empty.
        getPath().reset();

        BoundedItem current = this.clip;

        int type = current.getType();
        if (type == 0) {
            // A positive level gives rounded corners. Example: value 0.1 and a shorter
            // side of 200 give a corner radius of 20.
            if (corner.level > 0) {
                float radius = AndroidUtils.minSide(getBounds()) * corner.value;
                getPath().addRoundRect(getBounds(), radius, radius, Path.Direction.CW);
            } else {
                getPath().addRect(getBounds(), Path.Direction.CW);
            }
        } else if (type == 1) {
            ClipSnapshot item = (ClipSnapshot) this.clip;

            RectF mBounds = getBounds();
            AdUtils.buildShape(getPath(), item.value, mBounds);
        } else if (type == 2) {
            BoundedItem boundedItem2 = this.clip;

            PointListShape pointListShape = (PointListShape) boundedItem2;
            // The shape's stored points are multiplied by the bounds width and height. The path is
            // then shifted by the bounds' left and top, which puts the polygon over the
            // origin-centered rectangle.
            ArrayList ptR = (ArrayList) pointListShape.normalizedHolder$delegate.get();
            RectF rectF = getBounds();

            float pointScaleX = rectF.width();
            float pointScaleY = rectF.height();

            // The smoothing amount passed to the path builder is 5% of the shorter side; for
            // example, a 400x100 rectangle gives 5.
            float scaledPt = AndroidUtils.minSide(rectF) * 0.05f;

            ArrayList<PointF> pointF = new ArrayList<>();
            Iterator it = ptR.iterator();

            while (it.hasNext()) {
                Object next = it.next();
                PointF samplePt = (PointF) next;
                pointF.add(new PointF(samplePt.x * pointScaleX, samplePt.y * pointScaleY));
            }

            IconFactory.addSmoothClosedPath(getPath(), pointF, scaledPt, true);
            getPath().offset(rectF.left, rectF.top);
        }
        // Refreshes hitRect, the handle point and hintRect for the new bounds.
        updateLayout();
    }

    public final void updateStroke() {
        ComponentState state = border;
        PointConfig paint = (PointConfig) state.spacing;
        // The border width fraction grows with radius. Example: radius 40 gives 0.015, so a
        // shorter side of 200 gives offsetX 3, while offsetY is 8.5. The dash pattern then becomes
        // 9 on and 6 off.
        float pointX = 0.005f + 0.00025f * paint.radius;
        float min = AndroidUtils.minSide(getBounds());
        paint.offsetX = pointX * min;
        paint.offsetY = 0.0425f * min;

        float strokeWidth = ((PointConfig) state.spacing).offsetX;
        Paint stroker = strokePaint;
        stroker.setStrokeWidth(strokeWidth);
        // The dash lengths are read back from the paint after setting the width, so the pattern
        // always scales with the current stroke width.
        float width = stroker.getStrokeWidth();
        PathEffect effect = new DashPathEffect(new float[] { width * 3.0f, width * 2.0f }, 0.0F);
        stroker.setPathEffect(effect);
    }

    public final void updateLayout() {
        float scale = getScale();
        float mWidth, mHeight;
        // hitRect is the scaled half-size around the origin, and its bottom-right corner becomes
        // the handle point.
        mWidth = ((float) (getBounds().width() * 0.5f)) * scale;
        mHeight = getBounds().height() * 0.5f;
        float halfHeight = mHeight * scale;
        ((RectF) hitRect.getValue()).set(-mWidth, -halfHeight, mWidth, halfHeight);
        getCenter2().set(mWidth, halfHeight);
        // The hint rectangle depends on the same scale, so it is refreshed together with hitRect.
        updateHintBounds();
    }

    public final RectF getBounds() {
        return (RectF) bounds.getValue();
    }

    @Override
    public final void draw(Canvas canvas, boolean shouldCopyPaints) {
        ScrapbookItemManager manager = this.manager;
        ImageCache cache = manager.imgsManager;
        // The bitmap is looked up by uri in the manager's cache on every draw.
        Bitmap bitmap = cache.getBitmap(getBaseInfo().uriString);

        manager = this.manager;

        Bitmap handle = manager.handleBitmap;
        Rect rect = manager.bitmapBounds;

        float scale = getScale();
        // The return comes before any canvas save, so a missing or recycled bitmap leaves the
        // canvas state untouched.
        if (bitmap == null || bitmap.isRecycled()) return;

        // The border mode selects the paint setup. Mode 0 draws a filled shadow only. Mode 1 draws
        // a fill-and-stroke path in the border colour, twice as wide as offsetX, so the outline
        // reaches offsetX beyond the clip edge. Mode 2 draws a filled shadow plus the dashed
        // stroke drawn last.
        int border = this.border.state;
        Paint pFill = fillPaint;
        Paint pStroke = strokePaint;

        ShadowStyle shadow = this.shadow;

        if (border == 0) {
            pFill.setStyle(Paint.Style.FILL);
            BaseImageInfo baseInfo = this.baseInfo;

            // The flip signs are passed along with the shadow settings, which receive them
            // together with the fill paint.
            shadow.applyShadow(pFill, baseInfo.scaleX, baseInfo.scaleY);
            pFill.setColor(-2013265920);
        } else if (border == 1) {
            pFill.setStyle(Paint.Style.FILL_AND_STROKE);
            pFill.setStrokeWidth(((PointConfig) this.border.spacing).offsetX * 2);
            pFill.setStrokeJoin(Paint.Join.MITER);

            BaseImageInfo baseInfo = this.baseInfo;

            shadow.applyShadow(pFill, baseInfo.scaleX, baseInfo.scaleY);
            pFill.setColor(this.border.index);
        } else if (border == 2) {
            pFill.setStyle(Paint.Style.FILL);

            BaseImageInfo baseInfo = this.baseInfo;

            shadow.applyShadow(pFill, baseInfo.scaleX, baseInfo.scaleY);
            pFill.setColor(-2013265920);
            pStroke.setColor(this.border.index);
        }

        Paint paintFill;
        Paint paintMap;
        // With copies, the xfermode, alpha and colour-filter changes made below stay on throwaway
        // paints rather than the item's own paints.
        if (shouldCopyPaints) {
            paintFill = new Paint(pFill);
            paintMap = new Paint(pStroke);
        } else {
            paintFill = pFill;
            paintMap = pStroke;
        }

        Paint pBitmap = bitmapPaint;
        if (shouldCopyPaints) {
            pBitmap = new Paint(pBitmap);
        }

        canvas.save();
        // Local geometry is centered on the origin. The item is therefore placed by translating to
        // centerPt and rotating, and then scaled by the flip sign times the item scale.
        canvas.translate(centerPt.x, centerPt.y);
        canvas.rotate(rotation);
        // The inner save is undone by the first of the two restores at the end of draw. The outer
        // save is undone by the second, so both stay balanced on every path past the early return.
        canvas.save();

        BaseImageInfo baseInfo = this.baseInfo;

        canvas.scale(baseInfo.scaleX * scale, baseInfo.scaleY * scale);

        // shadow

        if (border == 0) {
            if (!shadow.disabled) canvas.drawPath(getPath(), paintFill);
        } else if (border == 1) {
            canvas.drawPath(getPath(), paintFill);
        } else if (border == 2) {
            if (!shadow.disabled) {
                canvas.drawPath(getPath(), paintFill);

                float radius = shadow.shadowRadius;
                float offset = shadow.shadowOffset;

                BaseImageInfo baseInfo1 = this.baseInfo;

                // The offset is multiplied by the flip signs because the canvas is already flipped
                // by those signs.
                float shadowX = baseInfo1.scaleX * offset;
                float shadowY = baseInfo1.scaleY * offset;
                int color = -2013265920;

                paintMap.setShadowLayer(radius, shadowX, shadowY, color);
                canvas.drawPath(getPath(), paintMap);
                // After the shadowed stroke is drawn, the stroke paint's shadow layer is set again
                // with all-zero arguments.
                AppUtils.setShadowLayerColor(paintMap, 0.0f, 0.0f, 0.0f, 0L);
            }
        }

        // bitmap, limited to the clip path
        if (shouldCopyPaints) {
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            PorterDuff.Mode mode2 = PorterDuff.Mode.SRC_ATOP;
            PorterDuffXfermode xfermodeIn = new PorterDuffXfermode(mode);
            PorterDuffXfermode xfermodeAtop = new PorterDuffXfermode(mode2);

            // The path is drawn into an offscreen layer as a mask. SRC_IN then keeps only the
            // bitmap pixels that fall inside the mask, and SRC_ATOP lays the handle bitmap only
            // over pixels already present.
            int count = canvas.saveLayer(getBounds(), null);
            canvas.drawPath(getPath(), pBitmap);

            RectF mDrawRect = (RectF) drawRect.getValue();

            pBitmap.setXfermode(xfermodeIn);

            BaseImageInfo baseInfo1 = this.baseInfo;
            pBitmap.setColorFilter(baseInfo1.colorFilter);
            canvas.drawBitmap(bitmap, getClipRect(), mDrawRect, pBitmap);
            pBitmap.setColorFilter(null);

            BaseImageInfo baseInfo2 = this.baseInfo;
            // The overlay bitmap is drawn only for a non-zero alpha and a live handle bitmap.
            // Alpha is reset to 255 afterwards in either case.
            if (baseInfo2.alpha != 0 && handle != null && !handle.isRecycled()) {
                pBitmap.setXfermode(xfermodeAtop);

                BaseImageInfo baseInfo3 = this.baseInfo;

                pBitmap.setAlpha(baseInfo3.alpha);
                canvas.drawBitmap(handle, rect, getBounds(), pBitmap);
            }
            pBitmap.setAlpha(255);
            pBitmap.setXfermode(null);
            canvas.restoreToCount(count);
        } else {
            // Without paint copies, the path clip cuts the bitmap to shape instead of layer
            // compositing, and the bitmap fills bounds rather than drawRect.
            canvas.save();
            canvas.clipPath(getPath());

            BaseImageInfo baseInfo1 = this.baseInfo;
            pBitmap.setColorFilter(baseInfo1.colorFilter);
            canvas.drawBitmap(bitmap, getClipRect(), getBounds(), pBitmap);
            pBitmap.setColorFilter(null);

            BaseImageInfo baseInfo2 = this.baseInfo;
            if (baseInfo2.alpha != 0 && handle != null && !handle.isRecycled()) {
                BaseImageInfo baseInfo3 = this.baseInfo;

                pBitmap.setAlpha(baseInfo3.alpha);
                canvas.drawBitmap(handle, rect, getBounds(), pBitmap);
            }
            pBitmap.setAlpha(255);
            canvas.restore();
        }

        if (border == 2) {
            // The dashed border is drawn after the bitmap so that it sits on top of the image.
            canvas.drawPath(getPath(), paintMap);
        }

        canvas.restore();
        canvas.restore();
    }

    public final Path getPath() {
        return (Path) path.getValue();
    }

    /**
     * This is the source rectangle of the clip, used to crop the bitmap in draw, so it needs a
     * clip to be set.
     */
    public final Rect getClipRect() {
        BoundedItem boundedItem = clip;

        return boundedItem.bounds;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event, StickerBoardView stickerBoardView) {
        PointF pt  = new PointF(event.getX(), event.getY());
        // These are Android masked action codes: 1 is UP, 2 is MOVE, 5 is POINTER_DOWN and 6 is
        // POINTER_UP. DOWN and any other action fall through to return true.
        int action = event.getActionMasked();
        PointF refPt = centerPt;

        if (action == 1) {
            // Ending any gesture other than a drag just returns to state 1.
            if (touchState != 3) {
                touchState = 1;
                return true;
            }
            // an item dragged completely outside the container is removed
            RectF hintBounds = new RectF();
            // The local hint rectangle is rotated by the negated rotation and moved to centerPt to
            // get its container-space extent. The item is removed only when that extent lies
            // wholly past one container edge.
            getMatrix().reset();
            getMatrix().setRotate(-rotation);
            getMatrix().mapRect(hintBounds, (RectF) hintRect.getValue());
            hintBounds.offset(refPt.x, refPt.y);
            if (hintBounds.right < 0.0f
                    || hintBounds.left > containerSize.width
                    || hintBounds.bottom < 0.0f
                    || hintBounds.top > containerSize.height) {
                stickerBoardView.removeSelectedItem();
                return true;
            }
            touchState = 1;
            return true;
        }

        if (action != 5) {
            if (action != 6) {
                if (action == 2) {
                    if (touchState == 2) {
                        ((TwoFingerGestureHandler) newPinch.getValue()).handleTouch(event, true);
                    }
                    // 2 = two-finger pinch, 3 = drag, 4 = corner handle scale and rotate
                    int state = touchState;
                    PointF hintBounds = getCenter();
                    TwoFingerGestureHandler oldPinch = (TwoFingerGestureHandler) this.oldPinch.getValue();
                    TwoFingerGestureHandler newPinch = (TwoFingerGestureHandler) this.newPinch.getValue();
                    if (state == 2) {
                        // Because oldPinch is overwritten with the new values after each step, the
                        // ratio is incremental. Example: userScale 1.0 with a pointer distance
                        // going from 100 to 120 gives scale 1.2.
                        setScale2(userScale * newPinch.pointerDistance / oldPinch.pointerDistance);
                        int angleDelta = (int) (newPinch.pointerAngle - oldPinch.pointerAngle);
                        rotation += angleDelta;
                        PointF latestPt = newPinch.getCenter();
                        PointF startPt =  oldPinch.getCenter();
                        translate(latestPt.x  - startPt.x, latestPt.y  -  startPt.y);
                        // Copying new into old makes each MOVE event apply only its own increment;
                        // the angle keeps the fraction not yet applied.
                        oldPinch.pointerDistance = newPinch.pointerDistance;
                        oldPinch.pointerAngle += angleDelta;
                        oldPinch.getCenter().set(newPinch.getCenter().x, newPinch.getCenter().y);
                    } else if (state == 3) {
                        // The point from getCenter() is the last touch anchor; the item moves by
                        // the finger's delta and the anchor then follows the finger.
                        translate(pt.x - hintBounds.x, pt.y - hintBounds.y);
                        hintBounds.set(pt.x, pt.y);
                    } else if (state == 4) {
                        // These are the previous and current touch positions relative to the
                        // item's center. The scale is multiplied by the result computed from them,
                        // and the rotation follows the change in their atan2 angles.
                        float a2 = hintBounds.x - refPt.x;
                        float b2 = hintBounds.y - refPt.y;
                        float c2 = pt.x - refPt.x;
                        float d2 = pt.y - refPt.y;
                        float sqrtNewDist = (float) Math.sqrt((double) PathRenderer.distanceRatioSquared(b2, b2, a2 * a2, d2 * d2 + c2 * c2));
                        setScale2(userScale * sqrtNewDist);

                        double angle2 = Math.atan2(d2, c2);
                        double angle1 = Math.atan2(b2, a2);
                        // The atan2 difference is converted to degrees. Near the ±180° seam it can
                        // be close to ±360, which is the same orientation. Whole degrees are added
                        // and the fraction is carried to the next event.
                        double delta = angle2 - angle1;
                        addRotation((float) (delta / 0.017453292519943295d));
                        hintBounds.set(pt.x, pt.y);
                    }
                }
            } else {
                // When the first of two pointers lifts, the remaining finger's coordinates become
                // the drag anchor, so the item does not jump to the lifted finger.
                if (event.getPointerCount() == 2 && event.getActionIndex() == 0) {
                    pt.set(event.getX(1), event.getY(1));
                }
                setCenter(pt);
                touchState = 3;
            }
        } else if (touchState == 3 && ((TwoFingerGestureHandler) oldPinch.getValue()).handleTouch(event, true)) {
            touchState = 2;
            return true;
        }
        return true;
    }

    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer touchPointRenderer) {
        // The selection outline and handle are hidden while any gesture (pinch, drag or corner) is
        // in progress.
        if (touchState == 4 || touchState == 3 || touchState == 2) return;

        canvas.save();
        canvas.translate(centerPt.x, centerPt.y);
        canvas.rotate(rotation);

        RectF hintBounds = (RectF) hintRect.getValue();
        touchPointRenderer.drawBounds(canvas, hintBounds);

        float x = getCenter2().x;
        float y = getCenter2().y;

        float scaledRadius = touchPointRenderer.handleRadius;

        canvas.save();
        // Shifting back by handleRadius places the marker's center on the corner point.
        canvas.translate(x - scaledRadius, y - scaledRadius);
        touchPointRenderer.handleMarker.draw(canvas);
        canvas.restore();

        canvas.restore();
    }

    @Override
    public final boolean containsPoint(PointF point, float tolerance) {
        // The point is first converted to local space by toLocal, and only hitRect decides the
        // result.
        PointF local = toLocal(point);
        return ((RectF) hitRect.getValue()).contains(local.x, local.y);
    }

    @Override
    public final int getHandleAt(PointF point, float touchRadius) {
        PointF local = toLocal(point);
        float mX = local.x - getCenter2().x;
        float mY = local.y - getCenter2().y;

        // The corner handle is tested before the body, so where the two overlap the handle wins.
        // It returns 4 and the body returns 3, the same numbers onTouchEvent uses for its corner
        // and drag states.
        if ((mX * mX + mY * mY < touchRadius)) {
            return 4;
        }

        RectF hintBounds = (RectF) hitRect.getValue();
        if (hintBounds.contains(local.x, local.y)) {
            return 3;
        }

        return 0;
    }

    @Override
    public final void onContainerResized(IntSize newSize, float baseSize) {
        // The size and scale update comes first, then the center is re-derived, and only then are
        // the scale-dependent rectangles rebuilt.
        updateSize(newSize, baseSize);
        syncPtFromRef();
        updateLayout();
    }

    public final PointF getCenter2() {
        return (PointF) center.getValue();
    }

    @Override
    public final void onScaleChanged() {
        updateLayout();
    }

    /**
     * Copy constructor. Borders, shadow, corner, paints, clips, geometry and baseInfo are rebuilt
     * as new objects, while manager and tag refer to the same objects as the source.
     */
    public StickerItem(StickerItem source) {
        super(source.baseSize);
        this.bounds = new LazyValue(new ShapeFactory(1));
        this.drawRect = new LazyValue(new ShapeFactory(2));
        this.hitRect = new LazyValue(new ShapeFactory(3));
        this.sizeHolder = new LazyValue(new ShapeFactory(4));
        this.hintRect = new LazyValue(new ShapeFactory(5));
        this.path = new LazyValue(new ShapeFactory(6));
        this.center = new LazyValue(new ShapeFactory(7));
        this.bitmapPaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.newPinch = new LazyValue(new ShapeFactory(8));
        this.oldPinch = new LazyValue(new ShapeFactory(9));

        this.targetArea = source.targetArea;
        // The source's scale is passed into updateSize together with its container size.
        updateSize(source.containerSize, source.scale);

        initCenter(source.centerRef);
        this.userScale = source.userScale;
        this.rotation = source.rotation;

        HandleConfig handleConfig = source.corner;
        HandleConfig HandleConfig = new HandleConfig(0);

        int n = handleConfig.level;
        HandleConfig.level = n;
        // value is recomputed from level as 0.005 per unit, e.g. 20 gives 0.1.
        HandleConfig.value = n * 0.005f;

        this.corner = HandleConfig;
        ComponentState source2 = source.border;
        ComponentState componentState = new ComponentState();
        {
            componentState.state = 1;
            componentState.index = -1;

            // This PointConfig is replaced a few lines below by a copy of the source's radius and
            // offsets.
            PointConfig pointConfig = new PointConfig();

            componentState.spacing = pointConfig;
            componentState.state = source2.state;
            componentState.index = source2.index;

            PointConfig width = (PointConfig) source2.spacing;
            {
                PointConfig HandleConfig2 = new PointConfig(0);
                int n2 = width.radius;
                HandleConfig2.radius = 40;
                HandleConfig2.radius = n2;
                HandleConfig2.offsetX = width.offsetX;
                HandleConfig2.offsetY = width.offsetY;
                componentState.spacing = HandleConfig2;
            }
        }
        this.border = componentState;

        ShadowStyle shadow = source.shadow;
        ShadowStyle shadowCopy = new ShadowStyle();
        shadowCopy.disabled = shadow.disabled;
        shadowCopy.shadowRadius = shadow.shadowRadius;
        shadowCopy.shadowOffset = shadow.shadowOffset;
        this.shadow = shadowCopy;

        this.bitmapPaint = new Paint(source.bitmapPaint);
        this.fillPaint = new Paint(source.fillPaint);
        this.strokePaint = new Paint(source.strokePaint);

        this.tag = (source.tag == null) ? null : source.tag;
        this.clips = new SparseArray<>();

        int size = source.clips.size();
        for (int j = 0; j < size; j++) {
            BoundedItem value = (BoundedItem) source.clips.valueAt(j);
            BoundedItem copy = value.copy();
            clips.put(copy.getType(), copy);
            // The clip becomes the copy whose type matches the source's current clip, so it
            // belongs to this item's own clips array.
            if (copy.getType() == source.clip.getType()) {
                this.clip = copy;
            }
        }

        // The geometry is copied directly rather than rebuilt through setClip, so the copy matches
        // the source even if the source's settings changed after its last setClip.
        getBounds().set(source.getBounds());
        ((RectF) drawRect.getValue()).set((RectF) source.drawRect.getValue());
        ((RectF) hitRect.getValue()).set((RectF) source.hitRect.getValue());
        ((RectF) hintRect.getValue()).set((RectF) source.hintRect.getValue());

        getPath().reset();
        getPath().addPath(source.getPath());

        FloatSize sizeCopy = (FloatSize) this.sizeHolder.getValue();
        FloatSize sourceSize = (FloatSize) source.sizeHolder.getValue();
        sizeCopy.width = sourceSize.width;
        sizeCopy.height = sourceSize.height;
        this.manager = source.manager;
        getCenter2().set(source.getCenter2().x, source.getCenter2().y);

        BaseImageInfo InfoBase = source.baseInfo;
        this.baseInfo = new BaseImageInfo(InfoBase);
        // The bounds tag is taken from the source as well.
        boundsTag = source.getBoundsTag();
    }

    public StickerItem(IntSize containerSize, float scale, float size, PointF centerRef, int rotation, BaseImageInfo baseInfo) {
        // The 0.8 passed here becomes the initial userScale, and the given baseInfo is then
        // attached.
        this(containerSize, scale, size, centerRef, 0.8f, rotation);
        this.baseInfo = baseInfo;
    }

    public StickerItem(IntSize containerSize, float scale, float size, PointF centerRef, float alpha, int rotation) {
        super(size);
        this.bounds = new LazyValue(new ShapeFactory(1));
        this.drawRect = new LazyValue(new ShapeFactory(2));
        this.hitRect = new LazyValue(new ShapeFactory(3));
        this.sizeHolder = new LazyValue(new ShapeFactory(4));
        this.hintRect = new LazyValue(new ShapeFactory(5));
        this.path = new LazyValue(new ShapeFactory(6));
        this.center = new LazyValue(new ShapeFactory(7));
        this.bitmapPaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.newPinch = new LazyValue(new ShapeFactory(8));
        this.oldPinch = new LazyValue(new ShapeFactory(9));

        float baseSize = this.baseSize * 0.5f;
        // Half the base size squared; for example, baseSize 400 gives 40000, the area of a 200x200
        // square.
        this.targetArea = baseSize * baseSize;
        updateSize(containerSize, scale);
        initCenter(centerRef);

        this.userScale = alpha;
        this.rotation = rotation;

        ComponentState componentState = new ComponentState();
        // A new item starts in border mode 1 with border colour value -1.
        componentState.state = 1;
        componentState.index = -1;
        componentState.spacing = new PointConfig();
        this.border = componentState;

        float baseInfo = this.baseSize;
        this.shadow = new ShadowStyle();

        // Shadow size scales with baseSize; for example, baseSize 1000 gives radius 8.3 and offset
        // 2.7.
        float radius = 0.0083f * baseInfo;

        this.shadow.disabled = false;
        this.shadow.shadowRadius = radius;
        this.shadow.shadowOffset = baseInfo * 0.0027f;

        this.corner = new HandleConfig(0);
        // A level of 0 makes setClip build square corners.
        this.corner.level = 0;
        this.corner.value = 0 * 0.005f;

        // Bitmap filtering and dithering are enabled because the bitmap is drawn scaled into
        // bounds or drawRect.
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);

        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.tag = null;
        // The clip array starts empty; clip itself stays null until the first setClip call.
        this.clips = new SparseArray();
    }
}
