/*
 * Implements a movable icon sticker: the icon is drawn centred on centerPt, and a gesture moves,
 * scales or rotates it according to the hit code from getHandleAt. computeBounds, a scaled box
 * centred on the origin, drives the overlay frame, the corner and hit tests, and the drop check.
 * Each move applies only the step since the previous pointer position held in getCenter().
 * Releasing a moved sticker deletes it when its rotated box misses the container.
 */
package app.annotation.shapes;

import app.colorbar.IntSize;
import app.colorbar.TouchPointRenderer;
import app.scrapbook.StickerBoardView;
import app.icons.BasePaintDrawable;
import app.color.AppUtils;
import app.tiling.MathUtil;
import render.PathRenderer;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

public final class ImageSticker extends TransformableItem {
    public final BasePaintDrawable icon;
    /**
     * Half the icon side in pixels; draw subtracts it from centerPt so the icon is centred there.
     */
    public final float halfSize;

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final void onScaleChanged() {
    }

    /**
     * Scales the icon rectangle by getScale and centres it on the origin: a 40 by 40 icon at scale
     * 1.5 gives (-30, -30, 30, 30).
     */
    public final RectF computeBounds() {
        float scale = getScale();
        RectF rectF = icon.obtainRect();
        RectF rectF2 = new RectF(0.0f, 0.0f, rectF.width() * scale, rectF.height() * scale);
        rectF2.offset(rectF2.width() * (-0.5f), rectF2.height() * (-0.5f));
        return rectF2;
    }

    @Override
    public final void draw(Canvas canvas, boolean isSnapshot) {
        // Scale and rotation are pushed to the drawable on every draw so it renders the current
        // transform.
        icon.scale = getScale();
        icon.rotation = this.rotation;
        canvas.save();
        canvas.translate(this.centerPt.x - this.halfSize, this.centerPt.y - this.halfSize);
        icon.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        Intrinsics.checkNotNullParameter(hinter, "hinter");
        // No frame is drawn during a move, scale or rotate gesture, which are the codes 3, 5 and 6
        // from getHandleAt.
        switch (this.touchState) {
            case 3:
            case 5:
            case 6:
                return;
            default:
                canvas.save();
                canvas.translate(this.centerPt.x, this.centerPt.y);
                canvas.rotate(this.rotation);
                RectF rectFComputeBounds = computeBounds();
                hinter.drawBounds(canvas, rectFComputeBounds);
                hinter.drawHandles(canvas, rectFComputeBounds.right, rectFComputeBounds.top, rectFComputeBounds.height());
                canvas.restore();
                return;
        }
    }

    @Override
    public final boolean containsPoint(PointF pt, float tolerance) {
        RectF rectFComputeBounds = computeBounds();
        PointF local = toLocal(pt);
        return rectFComputeBounds.contains(local.x, local.y);
    }

    @Override
    public final int getHandleAt(PointF pt, float threshold) {
        PointF local = toLocal(pt);
        RectF rectFComputeBounds = computeBounds();
        // threshold is a squared radius. With right edge 50, top -50 and local point (53, -46), dx
        // is 3 and dyTop is 4, so 25 is under a threshold of 36 and 6 is returned. The bottom
        // corner is tested first, so it wins when both corners are in reach.
        float dx = local.x - rectFComputeBounds.right;
        float dyBottom = local.y - rectFComputeBounds.bottom;
        float dxSquared = dx * dx;
        // Bottom-right corner scales, top-right corner rotates.
        if (dyBottom * dyBottom + dxSquared < threshold) {
            return 5;
        }
        float dyTop = local.y - rectFComputeBounds.top;
        if (dyTop * dyTop + dxSquared < threshold) {
            return 6;
        }
        return rectFComputeBounds.contains(local.x, local.y) ? 3 : 0;
    }

    @Override
    public final void onContainerResized(IntSize newContainerSize, float scale) {
        Intrinsics.checkNotNullParameter(newContainerSize, "newContainerSize");
        updateSize(newContainerSize, scale);
        syncPtFromRef();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event, StickerBoardView boardView) {
        PointF pointF = new PointF(event.getX(), event.getY());
        int actionMasked = event.getActionMasked();
        PointF centerPt = this.centerPt;
        // These are MotionEvent codes: 1 up, 2 move, 3 cancel, 5 pointer down. Moves return true,
        // those three end the gesture below and return false, and other actions return true
        // unchanged.
        if (actionMasked != 1) {
            if (actionMasked == 2) {
                int i = this.touchState;
                // centerPt2 is the previous pointer position and is reset to the pointer after
                // each branch.
                PointF centerPt2 = getCenter();
                Intrinsics.checkNotNullParameter(centerPt2, "startPt");
                switch (i) {
                    case 3:
                        translate(pointF.x - centerPt2.x, pointF.y - centerPt2.y);
                        centerPt2.set(pointF.x, pointF.y);
                        break;
                    case 5: {
                        Intrinsics.checkNotNullParameter(centerPt, "refPt");
                        // The previous and current pointer offsets from the centre feed
                        // PathRenderer.squaredRatio, and its square root multiplies userScale.
                        float f3 = centerPt2.x - centerPt.x;
                        float f4 = centerPt2.y - centerPt.y;
                        float f5 = pointF.x - centerPt.x;
                        float f6 = pointF.y - centerPt.y;
                        float ratio = (float) Math.sqrt(PathRenderer.squaredRatio(f4, f4, f3 * f3, f6 * f6 + f5 * f5));
                        setScale2(this.userScale * ratio);
                        centerPt2.set(pointF.x, pointF.y);
                        break;
                    }
                    case 6: {
                        Intrinsics.checkNotNullParameter(centerPt, "refPt");
                        float f3 = centerPt2.x - centerPt.x;
                        float f4 = centerPt2.y - centerPt.y;
                        float f5 = pointF.x - centerPt.x;
                        float f6 = pointF.y - centerPt.y;
                        // Adds the change in pointer angle about centerPt, in whole degrees; the
                        // fraction is carried to the next event. Going from 179 to -179 degrees
                        // adds -358, which rotates the same as +2.
                        addRotation((float) ((Math.atan2(f6, f5) - Math.atan2(f4, f3)) / 0.017453292519943295d));
                        centerPt2.set(pointF.x, pointF.y);
                        break;
                    }
                }
                return true;
            }
            if (actionMasked != 3 && actionMasked != 5) {
                return true;
            }
        }
        if (this.touchState == 3) {
            // The sticker is removed when it was dropped fully outside the container.
            RectF rectF = new RectF();
            // The sticker stays when the axis-aligned box of its rotated bounds, moved to the
            // centre, overlaps (0, 0) to the container size. In a 1000 by 800 container a box
            // whose right edge is -5 is removed, while one reaching x 2 stays.
            getMatrix().reset();
            getMatrix().setRotate(-this.rotation);
            getMatrix().mapRect(rectF, computeBounds());
            rectF.offset(centerPt.x, centerPt.y);
            if (!(rectF.right < 0.0f)) {
                float left = rectF.left;
                IntSize intSize = this.containerSize;
                if (!(left > intSize.width) && !(rectF.bottom < 0.0f) && !(rectF.top > intSize.height)) {
                    this.touchState = 1;
                    return false;
                }
            }
            boardView.removeSelectedItem();
        } else {
            this.touchState = 1;
        }
        return false;
    }

    public ImageSticker(int flag1, int flag2, IntSize containerSize, float scale, float factor, PointF startPoint) {
        super(factor);
        Intrinsics.checkNotNullParameter(containerSize, "containerSize");
        // The side is 30 percent of baseSize, rounded and raised to an even number so halfSize is
        // exact: 31 becomes 32, giving halfSize 16.
        int iRoundToInt = MathUtil.roundToInt(this.baseSize * 0.3f);
        if (iRoundToInt % 2 != 0) {
            iRoundToInt++;
        }
        this.halfSize = iRoundToInt / 2;
        updateSize(containerSize, scale);
        initCenter(startPoint);
        this.icon = AppUtils.createIcon(flag1, flag2);
        this.icon.setBounds(0, 0, iRoundToInt, iRoundToInt);
        setScale2(1.0f);
        this.rotation = 0;
    }
}
