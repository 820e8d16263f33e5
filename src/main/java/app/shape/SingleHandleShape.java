/*
 * Implements a stroked shape that is resized from left and right edge handles, with a slider whose
 * position currentOffset is kept relative to the centre. getHandleAt maps a touch to a touch
 * state. onHandleDrag turns each move event into a translation, a rotation, a scale or, for states
 * 200, 202 and 205, a call to applyHandleDrag, which changes the width or the slider position.
 * Edge drags keep the slider's distance to the far edge and re-place the centre from the reference
 * point, and draw picks which paths to render from componentState.
 */
package app.shape;

import app.annotation.shapes.StrokedShape;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.colorbar.PointOffset;
import app.colorbar.TouchPointRenderer;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import render.PathRenderer;

/**
 * Abstract {@link StrokedShape} that is resized from a left and a right handle
 * and carries a centre slider.
 *
 * Handle ids: 0 bounds (move), 1 scale, 2 rotate, 3 left, 4 right, 7 centre slider.
 * Touch states: 3 move, 5 scale, 6 rotate, 200 left, 202 right, 205 centre slider.
 */
public abstract class SingleHandleShape extends StrokedShape {

    /** Position of the centre slider, relative to the shape centre (unscaled). */
    public float currentOffset;

    /** Minimum distance kept between the centre slider and the shape's edges. */
    public float minOffset;

    public SingleHandleShape(IntSize size, float width, float height, PointF center) {
        super(size, width, height, center);
    }

    /**
     * Returns true when an edge drag changed the width, or for any state other than 200, 202 and
     * 205, where midDist 0 sets the centre onto the reference point. A slider drag always returns
     * false and leaves the centre alone.
     */
    @Override
    public final boolean applyHandleDrag(PointOffset start, PointOffset end, int handle) {
        float ratio = computeProjection(start, end);
        int angleDeg = this.rotation;
        boolean moved = false;
        FloatSize size = this.size2;
        float midDist = 0.0F;
        switch (handle) {
            case 200: {
                // left handle: the part right of the slider keeps its length
                float oldWidth = size.width;
                float rightPart = oldWidth * 0.5F - currentOffset;
                // The width can't drop below minOffset plus the kept part, so the slider stays at
                // least minOffset from the moving edge. Example: width 100, currentOffset 10 and
                // minOffset 5 give a kept part of 40 and a minimum of 45. A factor of 1.2 gives
                // width 120 and currentOffset 20, while 0.3 gives 30, raised to 45, with
                // currentOffset -17.5.
                float width = minOffset + rightPart;
                float scaled = ratio * oldWidth;
                size.width = scaled;
                if (!(scaled < width)) {
                    width = scaled;
                }
                size.width = width;
                currentOffset = width * 0.5F - rightPart;
                midDist = getScale() * width * 0.5F;
                // The extra 180 degrees puts the centre on the dragged side of the reference
                // point, which stays at the right end.
                angleDeg += 180;
                moved = oldWidth != size.width;
                break;
            }
            case 202: {
                // right handle: the part left of the slider keeps its length
                float oldWidth = size.width;
                float leftPart = oldWidth * 0.5F + currentOffset;
                float width = minOffset + leftPart;
                float scaled = ratio * oldWidth;
                size.width = scaled;
                if (!(scaled < width)) {
                    width = scaled;
                }
                size.width = width;
                // The slider stays the kept left part's length from the new left edge.
                currentOffset = -0.5F * width + leftPart;
                midDist = getScale() * width * 0.5F;
                moved = oldWidth != size.width;
                break;
            }
            case 205: {
                // centre slider: moves inside the width, keeping minOffset to each edge
                float width = size.width;
                // Scales the slider's distance to the right edge, then keeps both that distance
                // and the remaining left part at least minOffset. Example: width 100,
                // currentOffset 10 and a factor of 0.5 give a right part of 20 and currentOffset
                // -50 + 80 = 30.
                float rightPart = (0.5F * width - currentOffset) * ratio;
                float min = minOffset;
                float leftPart = width - (rightPart < min ? min : rightPart);
                currentOffset = -0.5F * width + (!(leftPart < min) ? leftPart : min);
                break;
            }
            default:
                moved = true;
                break;
        }
        if (moved) {
            double rad = angleDeg * 0.017453292519943295;
            float x = getRefPt().x;
            float newCx = (float) Math.cos(rad) * midDist + x;
            float y = getRefPt().y;
            setCenterXY(newCx, midDist * (float) Math.sin(rad) + y);
        }
        return moved;
    }

    /**
     * Applies one move event measured from startPt, then copies the current point into startPt so
     * the next event applies only the new movement. Always returns false.
     */
    @Override
    public final boolean onHandleDrag(int handleType, PointF startPt, PointF point) {
        float dx = point.x - startPt.x;
        float dy = point.y - startPt.y;
        PointF centerPt = this.centerPt;
        switch (handleType) {
            case 3:
                // syncRefFromPt keeps the reference point in step with the shifted centre.
                centerPt.offset(dx, dy);
                syncRefFromPt();
                break;
            case 6: {
                float startX = startPt.x - centerPt.x;
                float startY = startPt.y - centerPt.y;
                float nowX = point.x - centerPt.x;
                float nowY = point.y - centerPt.y;
                // Adds the angle swept around the centre since the last event in whole degrees,
                // carrying the remaining fraction to the next event.
                addRotation((float) ((Math.atan2(nowY, nowX) - Math.atan2(startY, startX)) / 0.017453292519943295));
                break;
            }
            case 5: {
                float startX = startPt.x - centerPt.x;
                float startY = startPt.y - centerPt.y;
                float nowX = point.x - centerPt.x;
                float nowY = point.y - centerPt.y;
                // The new scale is userScale times the square root of what
                // PathRenderer.squaredRatio gives for the start offset and the squared current
                // distance from the centre.
                float ratio = (float) Math.sqrt(PathRenderer.squaredRatio(startY, startY, startX * startX, nowY * nowY + nowX * nowX));
                setScale2(userScale * ratio);
                break;
            }
            case 200:
            case 202:
            case 205:
                // Both points are passed as offsets from the reference point, and onRelease runs
                // after each such event.
                applyHandleDrag(new PointOffset(getRefPt(), startPt),
                    new PointOffset(getRefPt(), point), handleType);
                onRelease();
                break;
            default:
                break;
        }
        startPt.set(point.x, point.y);
        return false;
    }

    /**
     * Draws in the local frame: translated to the centre, rotated, and scaled by getScale, with y
     * negated when flippedY is set. componentState 0 draws the second path, 1 the first, and 2
     * both with the first underneath; any other value draws nothing.
     */
    @Override
    public final void draw(Canvas canvas, boolean isSelected) {
        float strokeWidth = getScale();
        canvas.save();
        PointF centerPt = this.centerPt;
        canvas.translate(centerPt.x, centerPt.y);
        canvas.rotate(rotation);
        canvas.scale(strokeWidth, flippedY ? -strokeWidth : strokeWidth);
        switch (componentState) {
            case 0:
                drawSecondPath(canvas, isSelected);
                break;
            case 1:
                drawFirstPath(canvas, isSelected);
                break;
            case 2:
                drawFirstPath(canvas, isSelected);
                drawSecondPath(canvas, isSelected);
                break;
            default:
                break;
        }
        canvas.restore();
    }

    /** Draws the bounds and the handles while no handle is being dragged. */
    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        // Nothing is drawn while a move, scale, rotate, edge or slider drag is in progress.
        int state = this.touchState;
        if (state == 3 || state == 200 || state == 202 || state == 5 || state == 6 || state == 205) {
            return;
        }
        RectF bounds = getBoundsPadded();
        canvas.save();
        PointF centerPt = this.centerPt;
        canvas.translate(centerPt.x, centerPt.y);
        canvas.rotate(rotation);
        hinter.drawBounds(canvas, bounds);
        ArrayList handles = this.handles;
        // Walks the handle list backwards; handle 0 gets no marker beyond the frame from
        // drawBounds.
        for (int i = handles.size() - 1; i >= 0; i--) {
            switch ((Integer) handles.get(i)) {
                case 1:
                    hinter.drawSideHandle(canvas, getBottomRight(bounds));
                    break;
                case 2:
                    hinter.drawCenterHandle(canvas, getTopRight(bounds));
                    break;
                case 3:
                    hinter.drawDotAt(canvas, getLeftMid(bounds));
                    break;
                case 4:
                    hinter.drawDotAt(canvas, getRightMid(bounds));
                    break;
                case 7:
                    // centre slider, on the horizontal axis
                    hinter.drawDotAt(canvas, new PointF(getScale() * currentOffset, 0.0F));
                    break;
                default:
                    break;
            }
        }
        canvas.restore();
    }

    /** Returns the touch state for the handle under the point, or 0; hitRadius is compared with squared distances. */
    @Override
    public final int getHandleAt(PointF touchPoint, float hitRadius) {
        RectF bounds = getBoundsPadded();
        PointF localTouch = toLocal(touchPoint);

        // The first hit in list order wins. The bounds handle uses containsPoint alone, while the
        // others compare the squared distance from the local touch point.
        for (Object handle : this.handles) {
            switch (((Number) handle).intValue()) {
                case 0:
                    if (containsPoint(touchPoint, hitRadius)) {
                        return 3;
                    }
                    break;
                case 1: {
                    PointF p = getBottomRight(bounds);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 5;
                    }
                    break;
                }
                case 2: {
                    PointF p = getTopRight(bounds);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 6;
                    }
                    break;
                }
                case 3: {
                    PointF p = getLeftMid(bounds);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 200;
                    }
                    break;
                }
                case 4: {
                    PointF p = getRightMid(bounds);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 202;
                    }
                    break;
                }
                case 7: {
                    // Same spot where drawOverlay puts the slider dot: the scaled offset on the
                    // horizontal axis.
                    PointF p = new PointF(getScale() * currentOffset, 0.0F);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 205;
                    }
                    break;
                }
                default:
                    break;
            }
        }

        return 0;
    }

    /**
     * During a slider drag the reference point is re-placed half the scaled width away along the
     * rotation, after the base move.
     */
    @Override
    public final void moveTo(PointF pt) {
        super.moveTo(pt);
        if (touchState == 205) {
            double rad = rotation * 0.017453292519943295;
            float width = size2.width;
            placeRefPt(getScale() * width * 0.5F, rad);
        }
    }

    /**
     * Calls onRelease after the base flip, as onHandleDrag does after each edge or slider drag.
     */
    @Override
    public final void flipX() {
        super.flipX();
        onRelease();
    }
}
