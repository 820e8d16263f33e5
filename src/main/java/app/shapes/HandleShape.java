/*
 * Lets a shape with a movable body, corner handles for scale and rotation, and four edge-midpoint
 * handles find, draw and follow touch handles. getHandleAt turns a touch into a code, and
 * onHandleDrag applies that code's change on each move event. drawOverlay draws the bounds and
 * handles only while no drag code is active. The handles list decides which handles exist, and
 * touchState and centerPt come from the parent class.
 */
package app.shapes;

import app.annotation.shapes.LineComponent;
import app.colorbar.IntSize;
import app.colorbar.PointOffset;
import app.colorbar.TouchPointRenderer;
import render.PathRenderer;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

public abstract class HandleShape extends LineComponent {
    /**
     * Both calls are made after the parent constructor, in this order; a subclass override runs
     * before that subclass's own field initializers.
     */
    public HandleShape(IntSize containerSize, float userScale, float baseSize, PointF centerPtR) {
        super(containerSize, userScale, baseSize, centerPtR);
        onDetach();
        onAttach();
    }

    /**
     * Handles one move event for a code from getHandleAt and always returns false. Edge codes pass
     * both points, as offsets from the reference point, to applyHandleDrag.
     */
    @Override
    public final boolean onHandleDrag(int hit, PointF start, PointF now) {
        float dx = now.x - start.x;
        float dy = now.y - start.y;
        PointF center = centerPt;
        switch (hit) {
            case 3: {      // Move
                centerPt.offset(dx, dy);
                syncRefFromPt();
                break;
            }
            case 200:   // Left
            case 202:   // Right
            case 201:   // Top
            case 203: { // Bottom
                if (applyHandleDrag(new PointOffset(getRefPt(), start), new PointOffset(getRefPt(), now), hit)) {
                    // Paths are rebuilt only when applyHandleDrag reports true.
                    onRelease();
                }
                break;
            }
            case 5: {          // Scale drag
                float startX = start.x - center.x;
                float startY = start.y - center.y;
                float nowX = now.x - center.x;
                float nowY = now.y - center.y;
                // The square root of the PathRenderer.ratio result multiplies userScale, so a
                // result of 4 doubles the scale.
                float ratio = (float) Math.sqrt(PathRenderer.ratio(startY, startY, startX * startX, nowY * nowY + nowX * nowX));
                setScale2(userScale * ratio);
                break;
            }
            case 6: {          // Rotate drag
                // atan2 gives each point's angle around the center in radians, and dividing the
                // difference by π/180 gives degrees: from (10, 0) to (0, 10) relative to the
                // center is π/2, which is 90.
                double oldAngle = Math.atan2(start.y - center.y, start.x - center.x);
                double newAngle = Math.atan2(now.y - center.y, now.x - center.x);
                // Whole degrees are added on each event and the fraction is carried to the next,
                // so sub-degree motion between events is kept.
                addRotation((float) ((newAngle - oldAngle) / 0.017453292519943295));
                break;
            }
        }
        // start is overwritten with now, so the next event's deltas are measured from this event,
        // not from where the drag began.
        start.set(now.x, now.y);
        return false;
    }

    /**
     * Returns at once during any drag code, so handles are hidden while dragging. Handles are
     * drawn in the rotated frame centered on centerPt, last list entry first, so the entry
     * getHandleAt tests first ends up on top.
     */
    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        switch (touchState) {
            case 200:
            case 202:
            case 201:
            case 203:
            case 6:
            case 5:
            case 3:
                return;
        }
        RectF containerPt = getBoundsPadded();
        // save and restore bracket the translate and rotate, so the caller's canvas transform is
        // unchanged afterwards.
        canvas.save();
        canvas.translate(centerPt.x, centerPt.y);
        canvas.rotate(rotation);
        hinter.drawBounds(canvas, containerPt);
        for (int i = handles.size() - 1; i >= 0; i--) {
            int item = handles.get(i);
            switch (item) {
                case 1: {
                    hinter.drawSideHandle(canvas, getBottomRight(containerPt));
                    break;
                }
                case 2: {
                    hinter.drawCenterHandle(canvas, getTopRight(containerPt));
                    break;
                }
                case 3: {
                    hinter.drawDotAt(canvas, getLeftMid(containerPt));
                    break;
                }
                case 4: {
                    hinter.drawDotAt(canvas, getRightMid(containerPt));
                    break;
                }
                case 5: {
                    hinter.drawDotAt(canvas, getTopMid(containerPt));
                    break;
                }
                case 6: {
                    hinter.drawDotAt(canvas, getBottomMid(containerPt));
                    break;
                }
            }
        }
        canvas.restore();
    }

    /**
     * Returns the code of the first handle, in list order, within the radius of the touch mapped
     * by toLocal. Edge midpoints give 200 to 203, top-right gives 6, bottom-right gives 5 and the
     * body gives 3. Returns 0 on no hit. containsPoint gets the raw point, not the mapped one.
     */
    @Override
    public final int getHandleAt(PointF now, float hitRadius) {
        RectF rectF = getBoundsPadded();
        PointF mapped = toLocal(now);

        for (Integer item : handles) {
            switch (item) {
                case 6: {
                    PointF center = getBottomMid(rectF);
                    float dx = mapped.x - center.x;
                    float dy = mapped.y - center.y;
                    // hitRadius comes squared from the callers, so it is compared with the squared
                    // distance.
                    if (dx * dx + dy * dy < hitRadius) return 203;
                    break;
                }
                case 5: {
                    PointF center = getTopMid(rectF);
                    float dx = mapped.x - center.x;
                    float dy = mapped.y - center.y;
                    if (dx * dx + dy * dy < hitRadius) return 201;
                    break;
                }
                case 4: {
                    PointF center = getRightMid(rectF);
                    float dx = mapped.x - center.x;
                    float dy = mapped.y - center.y;
                    if (dx * dx + dy * dy < hitRadius) return 202;
                    break;
                }
                case 3: {
                    PointF center = getLeftMid(rectF);
                    float dx = mapped.x - center.x;
                    float dy = mapped.y - center.y;
                    if (dx * dx + dy * dy < hitRadius) return 200;
                    break;
                }
                case 2: {
                    PointF topRightPt = getTopRight(rectF);
                    float dx2 = mapped.x - topRightPt.x;
                    float dy2 = mapped.y - topRightPt.y;
                    if (dx2 * dx2 + dy2 * dy2 < hitRadius) return 6;
                    break;
                }
                case 1: {
                    PointF rightBottomPt = getBottomRight(rectF);
                    float dx1 = mapped.x - rightBottomPt.x;
                    float dy1 = mapped.y - rightBottomPt.y;
                    if (dx1 * dx1 + dy1 * dy1 < hitRadius) return 5;
                    break;
                }
                case 0: {
                    if (containsPoint(now, hitRadius)) return 3;
                    break;
                }
            }
        }
        return 0;
    }
}
