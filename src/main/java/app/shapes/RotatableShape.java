/*
 * Adds a one-axis resize and a sliding inner point to a line shape. Left and right edge drags
 * change the width and re-place the center from the reference point, and a slide handle changes
 * the offset held in slide. getHandleAt maps touches to codes, onHandleDrag dispatches each move
 * event, applyHandleDrag does the width and slide arithmetic, and draw and drawOverlay work in the
 * rotated, scaled frame. Paths are rebuilt through onRelease after every edge or slide event and
 * after flipX.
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

public abstract class RotatableShape extends LineComponent {
    /**
     * Offset of the slide point from the center in unscaled units; the overlay draws and hit-tests
     * it at slide times getScale on the local x axis.
     */
    public float slide;
    /**
     * Lower bound used by every clamp in applyHandleDrag.
     */
    public float minSlide;

    /**
     * Multiplies the width or the slide by the factor from computeProjection. Returns true when an
     * edge drag changed the width. In that case the center is set half the new scaled width from
     * the reference point, along the rotation, or opposite to it for the left edge. An unhandled
     * code also returns true, and because pushOffset stays 0 the center is set onto the reference
     * point itself.
     */
    @Override
    public final boolean applyHandleDrag(PointOffset start, PointOffset end, int touchState) {
        boolean notApplied;
        float drag = computeProjection(start, end);
        float pushOffset = 0f;
        int rotationAdjust = rotation;
        switch (touchState) {
            case 200: {
                final float oldDim = size2.width;
                // Half the width minus slide is kept fixed, and the width may not drop below that
                // plus minSlide. With width 40, slide 0, minSlide 10 and drag 0.5: center is 20,
                // the new width 20 is raised to 30, and slide becomes 15 - 20 = -5.
                final float center = oldDim * 0.5f - slide;
                final float minCenter = center + minSlide;

                final float newDim = oldDim * drag;
                size2.width = newDim < minCenter ? minCenter : newDim;
                slide = 0.5f * size2.width - center;
                notApplied = size2.width != oldDim;
                pushOffset = 0.5f * size2.width * getScale();
                // The left edge pushes the center in the direction opposite to the right edge.
                rotationAdjust += 180;
                break;
            }
            case 202: {
                final float oldDim = size2.width;
                // Mirror of the left case: half the width plus slide stays fixed. With width 40,
                // slide 0, minSlide 10 and drag 2: the width becomes 80 and slide becomes 20 - 40
                // = -20.
                final float center = oldDim * 0.5f + slide;
                final float minCenter = center + minSlide;

                final float newDim = oldDim * drag;
                size2.width = newDim < minCenter ? minCenter : newDim;
                slide = center - 0.5f * size2.width;
                notApplied = size2.width != oldDim;
                pushOffset = 0.5f * size2.width * getScale();
                break;
            }
            case 205:{
                // Only the slide handle moves; the size stays
                final float reference = size2.width * 0.5f - slide;
                // Both clamps use minSlide. With width 40, slide 0, minSlide 10 and drag 0.25: 20
                // becomes 5, which is raised to 10. Then 40 - 10 = 30 stays, so slide ends at -20
                // + 30 = 10.
                float newVal = reference * drag;
                slide = newVal < minSlide ? minSlide : newVal;

                newVal = size2.width - slide;
                slide = -0.5f * size2.width + (newVal < minSlide ? minSlide : newVal);
                notApplied = false;
                break;
            }
            default:
                notApplied = true;
                break;
        }
        if (notApplied) {
            // The angle is converted from degrees to radians; its cosine and sine split pushOffset
            // into x and y shifts from the reference point.
            double resetRad = rotationAdjust * 0.017453292519943295;
            float resetPushXOffset = (float) Math.cos(resetRad) * pushOffset;
            float resetPushYOffset = (float) Math.sin(resetRad) * pushOffset;
            setCenterXY(getRefPt().x + resetPushXOffset, getRefPt().y + resetPushYOffset);
        }
        return notApplied;
    }

    /**
     * Edge and slide codes always rebuild the paths through onRelease, whatever applyHandleDrag
     * returns. start is advanced to now at the end, so each delta is measured from the previous
     * event. Always returns false.
     */
    @Override
    public final boolean onHandleDrag(int hit, PointF start, PointF now) {
        float dx = now.x - start.x;
        float dy = now.y - start.y;
        switch (hit) {
            case 3: {
                centerPt.offset(dx, dy);
                syncRefFromPt();
                break;
            }
            case 200:
            case 202:
            case 205: {
                applyHandleDrag(new PointOffset(getRefPt(), start), new PointOffset(getRefPt(), now), hit);
                onRelease();
                break;
            }
            case 5: {
                PointF center = centerPt;
                float startX = start.x - center.x;
                float startY = start.y - center.y;
                float nowX = now.x - center.x;
                float nowY = now.y - center.y;
                float ratio = (float) Math.sqrt(PathRenderer.ratio(startY, startY, startX * startX, nowY * nowY + nowX * nowX));
                setScale2(userScale * ratio);
                break;
            }
            case 6: {
                PointF center = centerPt;
                // The swept angle around the center is converted from radians to degrees, so a
                // quarter turn adds 90.
                double oldAngle = Math.atan2(start.y - center.y, start.x - center.x);
                double newAngle = Math.atan2(now.y - center.y, now.x - center.x);
                // Whole degrees are added on each event and the fraction is carried to the next,
                // so sub-degree motion between events is kept.
                addRotation((float) ((newAngle - oldAngle) / 0.017453292519943295));
                break;
            }
        }
        start.set(now.x, now.y);
        return false;
    }

    /**
     * Draws in the local frame: origin at centerPt, rotated by rotation degrees, and scaled by
     * getScale with y negated when flippedY. componentState 0 draws the first path, 1 the second
     * and 2 both; any other value draws nothing.
     */
    @Override
    public final void draw(Canvas canvas, boolean opaque) {
        final float scale = getScale();
        canvas.save();
        canvas.translate(centerPt.x, centerPt.y);
        canvas.rotate(rotation);
        canvas.scale(scale, scale * (flippedY ? -1 : 1));
        switch (componentState) {
            case 0:
                drawFirstPath(canvas, opaque);
                break;
            case 1:
                drawSecondPath(canvas, opaque);
                break;
            case 2:
                drawFirstPath(canvas, opaque);
                drawSecondPath(canvas, opaque);
                break;
        }
        canvas.restore();
    }

    /**
     * Hidden during any drag code. Entry 7 is drawn at the scaled slide offset on the local x
     * axis, so the dot follows slide. Entries are drawn last to first, so the first-tested handle
     * ends up on top.
     */
    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        switch (touchState) {
            case 200:
            case 202:
            case 205:
            case 6:
            case 5:
            case 3:
                return;
        }
        RectF rectF = getBoundsPadded();
        canvas.save();
        canvas.translate(centerPt.x, centerPt.y);
        canvas.rotate(rotation);
        hinter.drawBounds(canvas, rectF);
        for (int i = handles.size() - 1; i >= 0; i--) {
            int item = handles.get(i);
            switch (item) {
                case 1: {
                    hinter.drawSideHandle(canvas, getBottomRight(rectF));
                    break;
                }
                case 2: {
                    hinter.drawCenterHandle(canvas, getTopRight(rectF));
                    break;
                }
                case 3: {
                    hinter.drawDotAt(canvas, getLeftMid(rectF));
                    break;
                }
                case 4: {
                    hinter.drawDotAt(canvas, getRightMid(rectF));
                    break;
                }
                case 7: {
                    final PointF dotPt = new PointF(slide * getScale(), 0);
                    hinter.drawDotAt(canvas, dotPt);
                    break;
                }
            }
        }
        canvas.restore();
    }

    /**
     * The first hit in list order wins: the slide dot gives 205, the right and left midpoints 202
     * and 200, top-right 6, bottom-right 5 and the body 3. Returns 0 when nothing is hit. The body
     * test receives the unmapped point.
     */
    @Override
    public final int getHandleAt(PointF now, float hitRadius) {
        RectF rectF = getBoundsPadded();
        PointF mapped = toLocal(now);

        for (Integer item : handles) {
            switch (item) {
                case 7: {
                    final PointF dotPt = new PointF(slide * getScale(), 0);
                    float dx = mapped.x - dotPt.x;
                    float dy = mapped.y - dotPt.y;
                    if (dx * dx + dy * dy < hitRadius) return 205;
                    break;
                }
                case 4: {
                    PointF rightMid = getRightMid(rectF);
                    float dx = mapped.x - rightMid.x;
                    float dy = mapped.y - rightMid.y;
                    if (dx * dx + dy * dy < hitRadius) return 202;
                    break;
                }
                case 3: {
                    PointF leftMid = getLeftMid(rectF);
                    float dx = mapped.x - leftMid.x;
                    float dy = mapped.y - leftMid.y;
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

    /**
     * During a slide drag, placeRefPt is also given half the scaled width and the rotation in
     * radians after the move.
     */
    @Override
    public final void moveTo(PointF location) {
        super.moveTo(location);
        if (touchState == 205) {
            // For example, rotation 90 gives π/2, and width 40 at scale 2 gives an offset of 40.
            double rotationRad = rotation * 0.017453292519943295;
            float offset = 0.5f * size2.width * getScale();
            placeRefPt(offset, rotationRad);
        }
    }

    @Override
    public final void flipX() {
        super.flipX();
        // Paths are rebuilt after the flip so they use the new flippedX.
        onRelease();
    }

    public RotatableShape(IntSize canvasSize, float canvasScale, float anchorRef, PointF centerPtR) {
        super(canvasSize, canvasScale, anchorRef, centerPtR);
    }
}
