/*
 * Implements a three-part stroked shape whose width is the sum of startOffset, centerOffset and
 * endOffset, each edited by dragging a handle. getHandleAt maps a touch to a touch state.
 * onHandleDrag turns each move event into a translation, a rotation, a scale or, for states 200,
 * 202, 234 and 235, a call to applyHandleDrag, which resizes one part and re-places the centre
 * from the reference point. The handles list filled by onDetach drives both hit testing and
 * drawOverlay, and moveTo re-places the reference point for the part being dragged.
 */
package app.shape;

import app.annotation.shapes.StrokedShape;
import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import app.colorbar.PointOffset;
import app.colorbar.TouchPointRenderer;
import app.drawing.icon.ShapeFactory;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import lazy.LazyValue;
import render.PathRenderer;

/**
 * Abstract {@link StrokedShape} whose width is made of a left part, a middle part
 * and a right part, each resizable by its own handle.
 *
 * Handle ids: 0 bounds (move), 1 scale, 2 rotate, 3 / 4 left / right of the middle part,
 * 7 / 8 left / right edge.
 * Touch states: 3 move, 5 scale, 6 rotate, 200 / 202 middle part, 234 / 235 edges.
 */
public abstract class DoubleHandleShape extends StrokedShape {

    /** Width of the left part. */
    public float startOffset;
    /** Width of the middle part. */
    public float centerOffset;
    /** Width of the right part. */
    public float endOffset;

    // minimum widths of the parts; a negative value disables the limit
    public float minStart;
    public float minCenter;
    public float minEnd;

    /**
     * getLeftRect overwrites this RectF in place and returns it on every call, so a caller that
     * keeps it will see it change on the next call.
     */
    public final LazyValue leftBoundsHolder;
    /**
     * Likewise reused in place by getRightRect.
     */
    public final LazyValue rightBoundsHolder;

    /**
     * onDetach fills the handle list before onAttach sets the part widths, minimums and size from
     * baseSize; the colour starts as opaque black.
     */
    public DoubleHandleShape(IntSize size, float width, float height, PointF center) {
        super(size, width, height, center);
        this.leftBoundsHolder = new LazyValue(new ShapeFactory(13));
        this.rightBoundsHolder = new LazyValue(new ShapeFactory(14));
        onDetach();
        onAttach();
        colorState.color = 0xFF000000;
        // 0 is the only state resetStates allows.
        setComponentState(0);
    }

    /**
     * Resizes one part by the factor computeProjection gives for the two offsets and clamps it to
     * its minimum. It then recomputes the width as the sum of the parts and places the centre half
     * the new scaled width from the reference point. Returns whether the dragged part changed. For
     * any state not handled below, moved stays true with midDist 0, so the centre is set onto the
     * reference point.
     */
    @Override
    public final boolean applyHandleDrag(PointOffset start, PointOffset end, int handle) {
        float localDx = computeProjection(start, end);
        int angleDeg = this.rotation;
        FloatSize size = this.size2;
        float midDist = 0.0F;
        boolean moved = true;

        switch (handle) {
            // Left handle of the middle part: the middle and right parts scale together and the
            // right part keeps its width. Example: with parts 14/28/14 and a factor of 1.5, (28 +
            // 14) * 1.5 - 14 = 49, so the width becomes 77; a factor of 0.5 gives 7, which is
            // raised to minCenter 14.
            case 200: {
                float old = centerOffset;
                float endPos = endOffset;
                float value = (old + endPos) * localDx - endPos;
                centerOffset = value;
                float min = minCenter;
                if (!(min < 0.0F) && value < min) {
                    value = min;
                }
                centerOffset = value;
                float width = size.width = startOffset + value + endPos;
                midDist = getScale() * width * 0.5F;
                // The extra 180 degrees puts the centre on the dragged side of the reference
                // point, so the reference point stays at the right end.
                angleDeg += 180;
                // When the clamp leaves the part unchanged, moved is false and the centre is not
                // touched.
                moved = old != centerOffset;
                break;
            }
            // Mirrors state 200 with the left part kept, and no 180 degrees are added, so the
            // reference point stays at the left end.
            case 202: {
                float old = centerOffset;
                float startPos = startOffset;
                float value = (old + startPos) * localDx - startPos;
                centerOffset = value;
                float min = minCenter;
                if (!(min < 0.0F) && value < min) {
                    value = min;
                }
                centerOffset = value;
                float width = size.width = startPos + value + endOffset;
                midDist = getScale() * width * 0.5F;
                moved = old != centerOffset;
                break;
            }
            // Left edge: the whole width scales by the factor and the left part takes up the
            // change. Example: with width 56, parts 14/28/14 and a factor of 1.25, 70 - 42 = 28; a
            // result below minStart is raised to it.
            case 234: {
                float old = startOffset;
                float scaled = size.width * localDx;
                float centerPos = centerOffset;
                float endPos = endOffset;
                float value = scaled - (centerPos + endPos);
                startOffset = value;
                float min = minStart;
                if (!(min < 0.0F) && value < min) {
                    value = min;
                }
                startOffset = value;
                float width = size.width = value + centerPos + endPos;
                midDist = getScale() * width * 0.5F;
                angleDeg += 180;
                moved = old != startOffset;
                break;
            }
            // Mirrors state 234, with the right part taking up the change and minEnd as its limit.
            case 235: {
                float old = endOffset;
                float scaled = size.width * localDx;
                float centerPos = centerOffset;
                float startPos = startOffset;
                float value = scaled - (centerPos + startPos);
                endOffset = value;
                float min = minEnd;
                if (!(min < 0.0F) && value < min) {
                    value = min;
                }
                endOffset = value;
                float width = size.width = startPos + centerPos + value;
                midDist = getScale() * width * 0.5F;
                moved = old != endOffset;
                break;
            }
            default:
                break;
        }

        if (moved) {
            // Degrees to radians, then the centre is offset by midDist from the reference point
            // along that angle.
            double rad = angleDeg * 0.017453292519943295;
            float x = getRefPt().x;
            float newCx = (float) Math.cos(rad) * midDist + x;
            float y = getRefPt().y;
            setCenterXY(newCx, midDist * (float) Math.sin(rad) + y);
        }
        return moved;
    }

    /** Sets the part widths and the shape size from the base size. */
    @Override
    public void onAttach() {
        // Uses the same factor as getSpacingFactor. Example: baseSize 100 gives parts 14/28/14, width
        // 56 and height 7. It also sets minStart and minEnd to 7 and minCenter to 14.
        float base = baseSize * 0.14F;
        startOffset = base;
        float center = centerOffset = 2 * base;
        endOffset = base;
        float half = 0.5F * base;
        minStart = half;
        minCenter = base;
        minEnd = half;
        FloatSize size = this.size2;
        size.width = center + base + base;
        size.height = half;
    }

    @Override
    public final void onDetach() {
        // Order matters. getHandleAt tests handles in list order and returns the first hit, so
        // scale and rotate win over the rest and move (0) is tried last. drawOverlay walks the
        // list backwards, drawing the move dot first and the scale handle last.
        ArrayList handles = this.handles;
        handles.clear();
        handles.add(1);
        handles.add(2);
        handles.add(3);
        handles.add(4);
        handles.add(7);
        handles.add(8);
        handles.add(0);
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
            case 234:
            case 235:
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

    @Override
    public final float getSpacingFactor() {
        // Matches the factor onAttach applies to baseSize.
        return 0.14F;
    }

    @Override
    public final void resetStates() {
        // Leaves a single entry, 0, the value the constructor passes to setComponentState.
        ArrayList list = spacingStates;
        list.clear();
        list.add(0);
    }

    public final boolean supportsFill() {
        return false;
    }

    /** Rectangle of the middle part, in scaled local coordinates. */
    public final RectF getLeftRect() {
        // The sides are the half width minus each outer part, scaled, while the half height stays
        // unscaled. Example: width 56 with parts 14/28/14 gives -14 * s to 14 * s.
        float s = getScale();
        FloatSize size = this.size2;
        float hw = size.width * 0.5F;
        float hh = size.height * 0.5F;
        float l = (-hw + startOffset) * s;
        float r = (hw - endOffset) * s;
        ((RectF) leftBoundsHolder.getValue()).set(l, -hh, r, hh);
        return (RectF) leftBoundsHolder.getValue();
    }

    public final RectF getRightRect() {
        // Used as the drawn frame and for the scale and rotate corners. Its half width is the half
        // width minus minEnd, scaled, and padding is added only to the scaled half height.
        // Example: width 56 and minEnd 7 give a half width of 21 * s.
        float s = getScale();
        FloatSize size = this.size2;
        float hw = (size.width * 0.5F - minEnd) * s;
        float hh = size.height * 0.5F * s + padding;
        ((RectF) rightBoundsHolder.getValue()).set(-hw, -hh, hw, hh);
        return (RectF) rightBoundsHolder.getValue();
    }

    /** Draws the bounds and the handles while no handle is being dragged. */
    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        // Nothing is drawn while a move, scale, rotate or part drag is in progress.
        int state = this.touchState;
        if (state == 3 || state == 200 || state == 202 || state == 5 || state == 6
            || state == 234 || state == 235) {
            return;
        }
        RectF leftPanel = getLeftRect();
        RectF bounds = getBoundsPadded();
        RectF rightPanel = getRightRect();

        canvas.save();
        PointF centerPt = this.centerPt;
        canvas.translate(centerPt.x, centerPt.y);
        canvas.rotate(rotation);

        hinter.drawBounds(canvas, rightPanel);

        ArrayList handles = this.handles;
        for (int i = handles.size() - 1; i >= 0; i--) {
            switch ((Integer) handles.get(i)) {
                // The move dot sits at the middle part's centre; handles 3 and 4 sit on the middle
                // part's sides, and 7 and 8 on the padded bounds' sides.
                case 0:
                    hinter.drawDot(canvas, leftPanel.centerX(), leftPanel.centerY());
                    break;
                case 1:
                    hinter.drawSideHandle(canvas, getBottomRight(rightPanel));
                    break;
                case 2:
                    hinter.drawCenterHandle(canvas, getTopRight(rightPanel));
                    break;
                case 3:
                    hinter.drawDotAt(canvas, getLeftMid(leftPanel));
                    break;
                case 4:
                    hinter.drawDotAt(canvas, getRightMid(leftPanel));
                    break;
                case 7:
                    hinter.drawDotAt(canvas, getLeftMid(bounds));
                    break;
                case 8:
                    hinter.drawDotAt(canvas, getRightMid(bounds));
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
        RectF leftPanel = getLeftRect();
        RectF rightPanel = getRightRect();
        PointF localTouch = toLocal(touchPoint);

        for (Object handle : this.handles) {
            switch (((Number) handle).intValue()) {
                case 0: {
                    // Either containsPoint or nearness to the middle part's centre selects the
                    // move state.
                    if (containsPoint(touchPoint, hitRadius)) {
                        return 3;
                    }
                    float dx = localTouch.x - leftPanel.centerX();
                    float dy = localTouch.y - leftPanel.centerY();
                    if (dy * dy + dx * dx < hitRadius) {
                        return 3;
                    }
                    break;
                }
                case 1: {
                    PointF p = getBottomRight(rightPanel);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 5;
                    }
                    break;
                }
                case 2: {
                    PointF p = getTopRight(rightPanel);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 6;
                    }
                    break;
                }
                case 3: {
                    PointF p = getLeftMid(leftPanel);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 200;
                    }
                    break;
                }
                case 4: {
                    PointF p = getRightMid(leftPanel);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 202;
                    }
                    break;
                }
                case 7: {
                    PointF p = getLeftMid(bounds);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 234;
                    }
                    break;
                }
                case 8: {
                    PointF p = getRightMid(bounds);
                    float dx = localTouch.x - p.x;
                    float dy = localTouch.y - p.y;
                    if (dy * dy + dx * dx < hitRadius) {
                        return 235;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return 0;
    }

    @Override
    public final void moveTo(PointF pt) {
        // Sets the centre alone rather than calling super.moveTo, then re-places the reference point for the part
        // being dragged.
        setCenter(pt);
        float scale = getScale();
        int state = touchState;
        FloatSize size = this.size2;
        switch (state) {
            case 200:
            case 234: {
                // For 200 and 234 the angle is the rotation, 180 degrees from the angle
                // applyHandleDrag uses for those states; 202 and 235 take the opposite pairing, at
                // the same half scaled width.
                double rad = rotation * 0.017453292519943295;
                placeRefPt(size.width * scale * 0.5F, rad);
                return;
            }
            case 202:
            case 235: {
                double rad = (rotation + 180) * 0.017453292519943295;
                placeRefPt(size.width * scale * 0.5F, rad);
                return;
            }
            default:
                return;
        }
    }

    public final boolean supportsText() {
        return false;
    }
}
