/*
 * Adds touch handles to a stroked shape that can be moved, scaled, rotated and resized from its
 * edges. The handles list chooses which handles exist: drawOverlay draws them, getHandleAt turns a
 * touch into a drag code, and onHandleDrag applies that code to each move. Drawing uses a canvas
 * moved to centerPt and turned by rotation, while hit-testing first passes the touch through
 * toLocal, and both place handles on getBoundsPadded. The skipped touchState values in drawOverlay
 * are exactly the non-zero codes getHandleAt returns, so no handles are drawn while such a drag is
 * in progress.
 */
package app.shape;

import app.annotation.shapes.StrokedShape;
import app.colorbar.IntSize;
import app.colorbar.PointOffset;
import app.colorbar.TouchPointRenderer;
import geometry.ScaleMath;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseHandleShape extends StrokedShape {

    @Override
    public final void drawOverlay(Canvas canvas, TouchPointRenderer hinter) {
        switch (this.touchState) {
            // No handles are drawn while one of the drag states is active.
            case 3:
            case 200:
            case 202:
            case 201:
            case 203:
            case 5:
            case 6:
                return;
            default:
                // Handles sit on the padded bounds, the same rectangle getHandleAt tests against,
                // so a dot is found where it is drawn.
                RectF bounds = getBoundsPadded();
                canvas.save();
                canvas.translate(this.centerPt.x, this.centerPt.y);
                canvas.rotate(this.rotation);
                hinter.drawBounds(canvas, bounds);
                ArrayList arrayList = this.handles;
                // The loop runs from the end of handles, so the first entry, which getHandleAt
                // tests first, is drawn last and ends up on top.
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    // Entry 0 hands off to drawExtra, and entries 1 to 6 draw at the bottom-right
                    // corner, the top-right corner and the left, right, top and bottom midpoints.
                    switch ((Integer) arrayList.get(size)) {
                        case 0:
                            drawExtra(canvas, bounds, hinter);
                            break;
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
                        case 5:
                            hinter.drawDotAt(canvas, new PointF(bounds.centerX(), bounds.top));
                            break;
                        case 6:
                            hinter.drawDotAt(canvas, new PointF(bounds.centerX(), bounds.bottom));
                            break;
                        default:
                            break;
                    }
                }
                // restore pairs with the save above; without it the translate and rotate would
                // stay on the canvas for later drawing.
                canvas.restore();
                return;
        }
    }

    /**
     * Hook for handle entry 0, called inside the translated and rotated canvas with the padded
     * bounds; subclasses override it to draw their body.
     */
    public void drawExtra(Canvas canvas, RectF boundsShown, TouchPointRenderer hinter) {
        // Nothing to draw by default.
    }

    /**
     * Returns the drag code of the first entry in handles whose spot is hit, or 0 when none is:
     * entry 0 gives 3, 1 gives 5, 2 gives 6, 3 gives 200, 4 gives 202, 5 gives 201 and 6 gives
     * 203, and an empty list always gives 0.
     */
    @Override
    public final int getHandleAt(PointF point, float f) {
        RectF boundsShown = getBoundsPadded();
        PointF toLocal = toLocal(point);
        Iterator it = this.handles.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            switch (((Number) next).intValue()) {
                case 0:
                    // The body test is the only one that uses the untransformed point; it passes f
                    // unchanged to isHit.
                    if (isHit(point, f)) {
                        return 3;
                    }
                    break;
                case 1: {
                    PointF bottomRight = getBottomRight(boundsShown);
                    float dx = toLocal.x - bottomRight.x;
                    float dy = toLocal.y - bottomRight.y;
                    // f is compared with a squared distance, so it acts as a squared radius: with
                    // the handle at (10,0) and the local touch at (13,4), 9+16=25, a hit when f is
                    // 30 but not when f is 25, since the test is strict.
                    if (dy * dy + dx * dx < f) {
                        return 5;
                    }
                    break;
                }
                case 2: {
                    PointF topRight = getTopRight(boundsShown);
                    float dx = toLocal.x - topRight.x;
                    float dy = toLocal.y - topRight.y;
                    if (dy * dy + dx * dx < f) {
                        return 6;
                    }
                    break;
                }
                case 3: {
                    PointF leftMid = getLeftMid(boundsShown);
                    float dx = toLocal.x - leftMid.x;
                    float dy = toLocal.y - leftMid.y;
                    if (dy * dy + dx * dx < f) {
                        return 200;
                    }
                    break;
                }
                case 4: {
                    PointF rightMid = getRightMid(boundsShown);
                    float dx = toLocal.x - rightMid.x;
                    float dy = toLocal.y - rightMid.y;
                    if (dy * dy + dx * dx < f) {
                        return 202;
                    }
                    break;
                }
                case 5: {
                    PointF pointF = new PointF(boundsShown.centerX(), boundsShown.top);
                    float dx = toLocal.x - pointF.x;
                    float dy = toLocal.y - pointF.y;
                    if (dy * dy + dx * dx < f) {
                        return 201;
                    }
                    break;
                }
                case 6: {
                    PointF pointF2 = new PointF(boundsShown.centerX(), boundsShown.bottom);
                    float dx = toLocal.x - pointF2.x;
                    float dy = toLocal.y - pointF2.y;
                    if (dy * dy + dx * dx < f) {
                        return 203;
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
     * Applies one move of a drag chosen by getHandleAt, then copies movedPt into downPt, so the
     * caller's downPt is changed and the next call measures only the new movement. It always
     * returns false.
     */
    @Override
    public final boolean onHandleDrag(int handleState, PointF downPt, PointF movedPt) {
        float f = movedPt.x - downPt.x;
        float f2 = movedPt.y - downPt.y;
        PointF pointF = this.centerPt;
        switch (handleState) {
            case 3:
                // Code 3 moves the center by the whole delta, and syncRefFromPt is called only
                // after the center has changed.
                pointF.offset(f, f2);
                syncRefFromPt();
                break;
            case 5:
                // Code 5 measures the down and moved points as vectors from the center and passes
                // them to ScaleMath.scaleFactorSquared; the square root of the result multiplies
                // userScale.
                float f3 = downPt.x - pointF.x;
                float f4 = downPt.y - pointF.y;
                float f5 = movedPt.x - pointF.x;
                float f6 = movedPt.y - pointF.y;
                setScale2(this.userScale * (float) Math.sqrt(ScaleMath.scaleFactorSquared(f4, f4, f3 * f3, (f6 * f6) + (f5 * f5))));
                break;
            case 6:
                float f7 = downPt.x - pointF.x;
                float f8 = downPt.y - pointF.y;
                float f9 = movedPt.x - pointF.x;
                float f10 = movedPt.y - pointF.y;
                // This is the angle between the down and moved vectors, converted from radians to
                // degrees; whole degrees are added and the fraction is carried to the next event.
                // For example, (10,0) to (0,10) adds 90.
                addRotation((float) ((Math.atan2(f10, f9) - Math.atan2(f8, f7)) / 0.017453292519943295));
                break;
            case 200:
            case 201:
            case 202:
            case 203:
                // Edge codes 200 to 203 pair getRefPt with each point for applyHandleDrag, and
                // onRelease rebuilds the paths only when that call returns true.
                if (applyHandleDrag(new PointOffset(getRefPt(), downPt), new PointOffset(getRefPt(), movedPt), handleState)) {
                    onRelease();
                    break;
                }
                break;
            default:
                break;
        }
        downPt.set(movedPt.x, movedPt.y);
        return false;
    }

    /**
     * onDetach runs before onAttach, so a subclass fills handles before sizing itself; both run
     * inside this constructor, before any subclass field initializer.
     */
    public BaseHandleShape(IntSize sizeContainer, float scaleContainer, float scaleUser, PointF centerPt) {
        super(sizeContainer, scaleContainer, scaleUser, centerPt);
        onDetach();
        onAttach();
    }
}
