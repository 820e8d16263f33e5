/*
 * Keeps a four-cornered crop region in two forms, pixel points and ratios of the container size,
 * and turns drags on numbered handles into clamped moves of one corner, one edge or the whole
 * region. Each move writes the pixel point and its ratio together and calls updatePath only when a
 * coordinate really changed, so the shared Path, draw and containsPoint always read the latest
 * corners. onLayoutChanged rebuilds the pixel points and the min/max offsets from the ratios;
 * until it runs, the offsets are 0. type picks the storage: with type 0 the pixel corners are lazy
 * values in ptA..ptD and topLeft..bottomLeft hold ratios; with type 1 the corners are
 * topLeft..bottomLeft and ptB..ptE hold their ratios.
 */
package app.hint;

import app.annotation.shapes.BaseShape;
import app.colorbar.TouchPointRenderer;
import render.PathRenderer;
import lazy.LazyValue;
import factory.EmptyShape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

/**
 * Every layout-dependent method switches on type, which is final, so a subclass fixes the layout
 * once through the constructor argument.
 */
public abstract class CropShape extends BaseShape {

    /**
     * With type 1 a PointF holding the bottom-left ratio; otherwise a LazyValue whose value
     * getPath casts to Path when type is 0.
     */
    public final Object ptE;

    /**
     * Type 1: top-left corner in pixels. Type 0: the top-left ratio that onLayoutChanged scales
     * into getPtA() and that corner moves keep in step.
     */
    public final PointF topLeft;

    /**
     * Same dual role as topLeft, for the top-right corner (pixel point for type 1, ratio of
     * getPtB() for type 0).
     */
    public final PointF topRight;

    /**
     * Same dual role as topLeft, for the bottom-right corner (pixel point for type 1, ratio of
     * getPtC() for type 0).
     */
    public final PointF bottomRight;

    /**
     * Same dual role as topLeft, for the bottom-left corner (pixel point for type 1, ratio of
     * getPtD() for type 0).
     */
    public final PointF bottomLeft;

    /**
     * Anti-aliased fill paint built in the constructor; draw sets its colour and alpha on each
     * call.
     */
    public final Paint fillPaint;

    /**
     * Always a LazyValue: with type 1 its value is the Path, otherwise the top-left pixel corner,
     * which is why getPtA and getPath cast the same value differently.
     */
    public final LazyValue ptA;

    /**
     * PointF with the top-right ratio for type 1, otherwise a LazyValue yielding the bottom-right
     * pixel corner.
     */
    public final Object ptC;

    /**
     * PointF with the top-left ratio for type 1, otherwise a LazyValue yielding the top-right
     * pixel corner.
     */
    public final Object ptB;

    /**
     * PointF with the bottom-right ratio for type 1, otherwise a LazyValue yielding the
     * bottom-left pixel corner.
     */
    public final Object ptD;

    /**
     * Layout selector set once by the constructor; constructor branches test for 1, all other
     * methods test for 0.
     */
    public final int type;

    /**
     * Smallest horizontal pixel gap a moved corner or edge keeps from its reference;
     * onLayoutChanged derives it from the container width.
     */
    public float xMinOffset;

    /**
     * Largest horizontal pixel distance allowed from the reference; it bounds the far side of a
     * drag before the container clip applies.
     */
    public float xMaxOffset;

    /**
     * Vertical counterpart of xMinOffset, derived from the container height in onLayoutChanged.
     */
    public float yMinOffset;

    /**
     * Vertical counterpart of xMaxOffset; with type 0 it is 45% of the height, so vertical corner
     * drags get a tighter range.
     */
    public float yMaxOffset;

    /**
     * Casts ptD to LazyValue, so it only works when ptD was built lazily (constructor type other
     * than 1); with type 1 the cast throws ClassCastException, and the type-1 branches never call
     * it.
     */
    public PointF getPtD() {

        return (PointF) ((LazyValue) ptD).getValue();
    }

    public PointF getPtA() {

        return (PointF) ptA.getValue();
    }

    /**
     * Returns the one Path object that updatePath refills in place, taken from ptE for type 0 and
     * from ptA otherwise.
     */
    public final Path getPath() {

        switch (type) {
            case 0: {
                return (Path) ((LazyValue) ptE).getValue();
            }
            default: {
                return (Path) ptA.getValue();
            }

        }
    }

    /**
     * Lazy-value cast like getPtD; valid only when ptC was built as a LazyValue.
     */
    public PointF getPtC() {

        return (PointF) ((LazyValue) ptC).getValue();
    }

    public PointF getPtB() {

        return (PointF) ((LazyValue) ptB).getValue();
    }

    /**
     * Not final, so a subclass can widen or narrow the drag range; onLayoutChanged reads these
     * four scales only outside type 0.
     */
    public float getYMaxScale() {

        return 1.f;
    }

    public float getXMaxScale() {

        return 1.f;
    }

    public float getYMinScale() {

        // Evaluated in float as 0.06; with a 600 px tall container yMinOffset becomes 36 px.
        return (6.f / 100);
    }

    public float getXMinScale() {

        return (6.f / 100);
    }

    /**
     * r2 is a squared radius, so comparing squared distances avoids a square root; with r2 = 400 a
     * touch counts within 20 px of the bottom edge's midpoint.
     */
    public boolean isNearBottomEdge(final PointF touch, final float r2) {

        float cx;
        float cy;

        cx = (bottomLeft.x + bottomRight.x) * 0.5f;
        cy = (bottomLeft.y + bottomRight.y) * 0.5f;
        float dx = touch.x - cx;
        float dy = touch.y - cy;
        return (dy * dy + dx * dx < r2);
    }

    /**
     * Doubles r2, so side edges react within sqrt(2) times the top/bottom radius: r2 = 400 gives
     * about 28.3 px instead of 20 px.
     */
    public boolean isNearLeftEdge(final PointF touch, final float r2) {

        float cx;
        float cy;

        cx = (topLeft.x + bottomLeft.x) * 0.5f;
        cy = (topLeft.y + bottomLeft.y) * 0.5f;
        float dx = touch.x - cx;
        float dy = touch.y - cy;
        return (dy * dy + dx * dx < (2 * r2));
    }

    /**
     * Strict test against r2, so a touch exactly on the radius does not count; the same holds for
     * every corner and edge test here.
     */
    public boolean isNearBottomLeft(final PointF touch, final float r2) {

        float dx = touch.x - bottomLeft.x;
        float dy = touch.y - bottomLeft.y;
        return (dy * dy + dx * dx < r2);
    }

    public boolean isNearTopLeft(final PointF touch, final float r2) {

        float dx = touch.x - topLeft.x;
        float dy = touch.y - topLeft.y;
        return (dy * dy + dx * dx < r2);
    }

    /**
     * Distance is symmetric, so the order of pt and p does not change the result.
     */
    public boolean isNearPoint(final PointF pt, final PointF p, final float r2) {

        float dx = p.x - pt.x;
        float dy = p.y - pt.y;
        return (dy * dy + dx * dx < r2);
    }

    /**
     * Uses the same doubled radius as isNearLeftEdge.
     */
    public boolean isNearRightEdge(final PointF touch, final float r2) {

        float cx;
        float cy;

        cx = (topRight.x + bottomRight.x) * 0.5f;
        cy = (topRight.y + bottomRight.y) * 0.5f;
        float dx = touch.x - cx;
        float dy = touch.y - cy;
        return (dy * dy + dx * dx < (2 * r2));
    }

    public boolean isNearBottomRight(final PointF touch, final float r2) {

        float dx = touch.x - bottomRight.x;
        float dy = touch.y - bottomRight.y;
        return (dy * dy + dx * dx < r2);
    }

    public boolean isNearTopRight(final PointF touch, final float r2) {

        float dx = touch.x - topRight.x;
        float dy = touch.y - topRight.y;
        return (dy * dy + dx * dx < r2);
    }

    /**
     * Midpoint of the top edge, tested with the plain r2 like the bottom edge.
     */
    public boolean isNearTopEdge(final PointF touch, final float r2) {

        float cx;
        float cy;

        cx = (topLeft.x + topRight.x) * 0.5f;
        cy = (topLeft.y + topRight.y) * 0.5f;
        float dx = touch.x - cx;
        float dy = touch.y - cy;
        return (dy * dy + dx * dx < r2);
    }

    /**
     * Reset before redrawing so the old outline does not accumulate; corners go in order top-left,
     * top-right, bottom-right, bottom-left, and close() adds the fourth side.
     */
    public final void updatePath() {

        switch (type) {
            case 0: {
                getPath().reset();
                getPath().moveTo(getPtA().x, getPtA().y);
                getPath().lineTo(getPtB().x, getPtB().y);
                getPath().lineTo(getPtC().x, getPtC().y);
                getPath().lineTo(getPtD().x, getPtD().y);
                getPath().close();
                break;
            }
            default: {
                getPath().reset();
                getPath().moveTo(topLeft.x, topLeft.y);
                getPath().lineTo(topRight.x, topRight.y);
                getPath().lineTo(bottomRight.x, bottomRight.y);
                getPath().lineTo(bottomLeft.x, bottomLeft.y);
                getPath().close();
                break;
            }

        }
    }

    /**
     * Both branches scale a ratio by the container size: ratio (0.25, 0.5) in an 800×600 container
     * sets pt to (200, 300).
     */
    public final void setPointFromRatio(final PointF pt, final PointF ptR) {

        switch (type) {
            case 0: {
                pt.set(ptR.x * containerSize.width, ptR.y * containerSize.height);
                break;
            }
            default: {
                pt.set(ptR.x * containerSize.width, ptR.y * containerSize.height);
                break;
            }

        }
    }

    /**
     * Moves one corner by (dx, dy) inside the box given by two x and two y limits, clipped to the
     * container, and writes the ratio back into dstR.
     */
    public void moveCornerClamped(final PointF dst, final PointF dstR, final float xo0, final float xo1,
                                  final float yo0, final float yo1, final float dx, final float dy) {

        int changed;

        // Sorting lets callers pass the limits in either order; afterwards x0/y0 are the upper
        // bounds and x1/y1 the lower.
        float x0 = xo0 > xo1 ? xo0 : xo1;
        float x1 = xo0 < xo1 ? xo0 : xo1;
        float y0 = yo0 > yo1 ? yo0 : yo1;
        float y1 = yo0 < yo1 ? yo0 : yo1;
        // Clips the box to the container so a corner can never leave it, even if the offsets reach
        // past the edges.
        if (x0 > containerSize.width) {
            x0 = containerSize.width;
        }
        if (x1 < 0) {
            x1 = 0;
        }
        if (y0 > containerSize.height) {
            y0 = containerSize.height;
        }
        if (y1 < 0) {
            y1 = 0;
        }
        float cx = dst.x;
        float cy = dst.y;
        cx = cx + dx;
        cy = cy + dy;
        // The lower bound is applied first and the upper last, so if clipping makes the bounds
        // cross, the upper bound wins.
        cx = (cx < x1 ? x1 : cx);
        cy = (cy < y1 ? y1 : cy);
        cx = (cx > x0 ? x0 : cx);
        cy = (cy > y0 ? y0 : cy);
        // One flag for both axes means a diagonal drag rebuilds the path once, not twice.
        changed = 0;
        if (dst.x != cx) {
            dst.x = cx;
            // Keeping the ratio in step lets onLayoutChanged restore the same spot after a resize.
            dstR.x = (dst.x / containerSize.width);
            changed = 1;
        }
        if (dst.y != cy) {
            dst.y = cy;
            dstR.y = (dst.y / containerSize.height);
            changed = 1;
        }
        if (changed != 0) {
            updatePath();
        }
    }

    /**
     * Moves one coordinate of a single corner between refPt + dir·xo0 and refPt + dir·xo1; dir −1
     * keeps the corner before the reference, +1 after it.
     */
    public final void moveEdgeClamped(final PointF targetPt, final PointF targetPtR, final float refPt, final int dir,
                                      final float xo0, final float xo1, final float delta, final boolean isHor) {

        // Example: refPt 800, dir −1, offsets 60 and 1000 give 740 and −200; after the swap and
        // the clip below, the range is [0, 740], so the corner stays at least 60 px left of the
        // reference.
        float x0 = refPt + (dir * xo0);
        float x1 = refPt + (dir * xo1);
        // Unlike moveCornerClamped, here x0 ends as the lower bound and x1 as the upper.
        if (x0 > x1) {
            float tmp = x0;
            x0 = x1;
            x1 = tmp;
        }
        if (x0 < 0) {
            x0 = 0;
        }
        switch (type) {
            case 0: {
                // this layout always moves along x
                if (x1 > containerSize.width) {
                    x1 = containerSize.width;
                }
                float dstX = targetPt.x + delta;
                dstX = (dstX < x0 ? x0 : dstX);
                dstX = (dstX > x1 ? x1 : dstX);
                if (targetPt.x != dstX) {
                    targetPt.x = dstX;
                    targetPtR.x = (targetPt.x / containerSize.width);
                    updatePath();
                }
                break;
            }
            default: {
                // isHor picks the axis, the container size that caps the range, and which ratio
                // component is rewritten.
                final float sizeRef = (isHor ? containerSize.width : containerSize.height);
                if (x1 > sizeRef) {
                    x1 = sizeRef;
                }
                float dstX = (isHor ? targetPt.x : targetPt.y);
                dstX = dstX + delta;
                dstX = (dstX < x0 ? x0 : dstX);
                dstX = (dstX > x1 ? x1 : dstX);
                // Unchanged coordinates skip the ratio write and the path rebuild.
                if ((isHor ? targetPt.x : targetPt.y) != dstX) {
                    if (isHor) {
                        targetPt.x = dstX;
                        targetPtR.x = (targetPt.x / containerSize.width);
                    } else {
                        targetPt.y = dstX;
                        targetPtR.y = (targetPt.y / containerSize.height);
                    }
                    updatePath();
                }
                break;
            }

        }
    }

    /**
     * Vertical-only version of moveCornerClamped, used by type 0 for handles 219 to 222.
     */
    public void moveYClamped(final PointF dst, final PointF dstR, final float yo0, final float yo1, final float dy) {

        float y0;
        float y1;

        y0 = yo0 > yo1 ? yo0 : yo1;
        y1 = yo0 < yo1 ? yo0 : yo1;
        if (y0 > containerSize.height) {
            y0 = containerSize.height;
        }
        if (y1 < 0) {
            y1 = 0;
        }
        float cy = dst.y + dy;
        cy = (cy < y1 ? y1 : cy);
        cy = (cy > y0 ? y0 : cy);
        // A drag that the bounds absorb completely leaves the point, ratio and path untouched.
        if (dst.y == cy) {
            return;
        }
        dst.y = cy;
        dstR.y = (dst.y / containerSize.height);
        updatePath();
    }

    /**
     * Moves one corner with bounds taken from reference corners rather than passed in: p0/p1 give
     * the x reference, r0/r1 the y reference, and d0/d1 say which side of them the corner must
     * stay on.
     */
    public void moveCornerWithRefs(final PointF dst, final PointF dstR, final PointF p0, final PointF p1,
                                   final PointF r0, final PointF r1, final int d0, final int d1, final float dx,
                                   final float dy) {

        float cx;
        float cy;

        float x0;
        float x1;
        float y0;
        float y1;
        float ref;
        float tmp;

        // d0 < 0 takes the nearer (smaller) x of the two references so the corner stays left of
        // both; otherwise the larger x so it stays right of both.
        ref = d0 < 0 ? (p0.x < p1.x ? p0.x : p1.x) : (p0.x > p1.x ? p0.x : p1.x);
        // Example: references at x 800 and 780, d0 −1, offsets 60 and 1000 give bounds 720 and
        // −220, clipped to [0, 720].
        x0 = ref + (d0 * xMinOffset);
        x1 = ref + (d0 * xMaxOffset);
        tmp = x0;
        x0 = (tmp > x1 ? tmp : x1);
        x1 = (tmp < x1 ? tmp : x1);
        if (x1 < 0) {
            x1 = 0;
        }
        if (x0 > containerSize.width) {
            x0 = containerSize.width;
        }
        // Same choice on y with d1, so a top corner stays above the higher of the two bottom
        // references.
        ref = d1 < 0 ? (r0.y < r1.y ? r0.y : r1.y) : (r0.y > r1.y ? r0.y : r1.y);
        y0 = ref + (d1 * yMinOffset);
        y1 = ref + (d1 * yMaxOffset);
        tmp = y0;
        y0 = (tmp > y1 ? tmp : y1);
        y1 = (tmp < y1 ? tmp : y1);
        if (y1 < 0) {
            y1 = 0;
        }
        if (y0 > containerSize.height) {
            y0 = containerSize.height;
        }
        cx = dst.x + dx;
        cy = dst.y + dy;
        cx = (cx < x1 ? x1 : cx);
        cy = (cy < y1 ? y1 : cy);
        cx = (cx > x0 ? x0 : cx);
        cy = (cy > y0 ? y0 : cy);
        int changed = 0;
        if (dst.y != cy) {
            dst.y = cy;
            dstR.y = (dst.y / containerSize.height);
            changed = 1;
        }
        if (dst.x != cx) {
            dst.x = cx;
            dstR.x = (dst.x / containerSize.width);
            changed = 1;
        }
        if (changed != 0) {
            updatePath();
        }
    }

    /**
     * Moves both points of one edge by the same shift along one axis, so the edge keeps its slant;
     * the bounds come from r0/r1 as in moveCornerWithRefs.
     */
    public void moveEdgeWithRefs(final PointF dst0, final PointF dst1, final PointF dstR0, final PointF dstR1,
                                 final PointF r0, final PointF r1, final float dir, final float delta,
                                 final boolean isHor) {

        final float xo0 = (isHor ? xMinOffset : yMinOffset);
        final float xo1 = (isHor ? xMaxOffset : yMaxOffset);
        final float sizeRef = (isHor ? containerSize.width : containerSize.height);
        // dir < 0 uses the smaller reference coordinate, dir > 0 the larger, on the axis chosen by
        // isHor.
        float ref = dir < 0 ? (isHor ? (r0.x < r1.x ? r0.x : r1.x) : (r0.y < r1.y ? r0.y : r1.y)) : (isHor ? (r0.x > r1.x ? r0.x : r1.x) : (r0.y > r1.y ? r0.y : r1.y));
        float x0 = ref + (dir * xo0);
        float x1 = ref + (dir * xo1);
        final float tmp = x0;
        // After this sort x0 is the upper bound and x1 the lower.
        x0 = (tmp > x1 ? tmp : x1);
        x1 = (tmp < x1 ? tmp : x1);
        if (x1 < 0) {
            x1 = 0;
        }
        if (x0 > sizeRef) {
            x0 = sizeRef;
        }
        // dstO becomes the lower of the two edge coordinates and dst_0 the higher, so each
        // direction is limited by the point that would hit a bound first.
        float dst_0 = (isHor ? dst0.x : dst0.y);
        float dst_1 = (isHor ? dst1.x : dst1.y);
        final float dstO = (dst_0 < dst_1 ? dst_0 : dst_1);
        dst_0 = (dst_0 > dst_1 ? dst_0 : dst_1);
        // Example: left edge at x 100 and 120, bounds [0, 720], delta −150: dstLow is −50, clamped
        // to 0, giving a shift of −100, so the points end at 0 and 20.
        dst_1 = dst_0 + delta;
        final float dstLow = dstO + delta;
        // shift of the edge, clamped so that both points stay inside the bounds
        dst_0 = (delta < 0 ? (dstLow < x1 ? x1 : dstLow) - dstO : (dst_1 > x0 ? x0 : dst_1) - dst_0);
        // A zero shift means the edge is already at its limit, so nothing is written and the path
        // stays as is.
        if (dst_0 == 0) {
            return;
        }
        if (isHor) {
            dst0.x += dst_0;
            dst1.x += dst_0;
            dstR0.x = (dst0.x / containerSize.width);
            dstR1.x = (dst1.x / containerSize.width);
        } else {
            dst0.y += dst_0;
            dst1.y += dst_0;
            dstR0.y = (dst0.y / containerSize.height);
            dstR1.y = (dst1.y / containerSize.height);
        }
        updatePath();
    }

    /**
     * Both layouts draw the same way; only which Path getPath returns differs.
     */
    @Override
    public final void draw(Canvas canvas, boolean selected) {

        switch (type) {
            case 0: {
                Paint paint;

                paint = fillPaint;
                // When selected, colour and alpha go to a fresh copy and fillPaint stays as it
                // was; unselected draws change fillPaint itself.
                if (selected) {
                    paint = new Paint(paint);
                }
                paint.setColor(color);
                // setColor also sets the alpha from the colour, so setAlpha must come after it for
                // opacity to apply.
                paint.setAlpha(opacity);
                canvas.drawPath(getPath(), paint);
                break;
            }
            default: {
                Paint paint;

                paint = fillPaint;
                if (selected) {
                    paint = new Paint(paint);
                }
                paint.setColor(color);
                paint.setAlpha(opacity);
                canvas.drawPath(getPath(), paint);
                break;
            }

        }
    }

    /**
     * Inside test for a convex quad: the point must lie strictly between the top and bottom edge
     * lines at its x, and strictly between the left and right edge lines at its y; points on the
     * outline count as outside.
     */
    @Override
    public final boolean containsPoint(final PointF p, final float r2) {

        switch (type) {
            case 0: {
                float y0;
                float y1;
                float m;
                float x0;
                float x1;

                // Slope of the top edge from A to B; if A.x equals B.x the float division gives an
                // infinite or NaN slope, and a NaN bound makes the strict comparisons below false.
                m = (getPtB().y - getPtA().y) / (getPtB().x - getPtA().x);
                y0 = getPtA().y + (m * (p.x - getPtA().x));
                m = (getPtC().y - getPtD().y) / (getPtC().x - getPtD().x);
                y1 = getPtD().y + (m * (p.x - getPtD().x));
                // Failing the vertical test leaves the switch and falls through to return false.
                if (!(p.y > y0 && p.y < y1)) {
                    break;
                }
                // The side edges use inverse slope (dx/dy) so near-vertical sides stay finite.
                m = (getPtD().x - getPtA().x) / (getPtD().y - getPtA().y);
                x0 = getPtA().x + (m * (p.y - getPtA().y));
                m = (getPtC().x - getPtB().x) / (getPtC().y - getPtB().y);
                x1 = getPtB().x + (m * (p.y - getPtB().y));
                if (!(p.x > x0 && p.x < x1)) {
                    break;
                }
                return true;
            }
            default: {
                float x;
                float y;
                float m;
                float y1;
                float y0;
                float x0;
                float x1;

                x = p.x;
                y = p.y;
                m = (topRight.y - topLeft.y) / (topRight.x - topLeft.x);
                // PathRenderer.valueOnLine receives the probe coordinate, the edge start on that
                // axis, the slope and the start's other coordinate, mirroring the inline formula
                // of type 0.
                y0 = PathRenderer.valueOnLine(x, topLeft.x, m, topLeft.y);
                m = (bottomRight.y - bottomLeft.y) / (bottomRight.x - bottomLeft.x);
                y1 = PathRenderer.valueOnLine(x, bottomLeft.x, m, bottomLeft.y);
                if (!(y > y0 && y < y1)) {
                    break;
                }
                m = (bottomLeft.x - topLeft.x) / (bottomLeft.y - topLeft.y);
                x0 = PathRenderer.valueOnLine(y, topLeft.y, m, topLeft.x);
                m = (bottomRight.x - topRight.x) / (bottomRight.y - topRight.y);
                x1 = PathRenderer.valueOnLine(y, topRight.y, m, topRight.x);
                return x > x0 && x < x1;
            }

        }
        return false;
    }

    /**
     * Handle id h selects the move; ids not listed for the current type are ignored.
     */
    @Override
    public final void moveHandle(final int h, final float dx, final float dy) {

        switch (type) {
            case 0: {

                // Type 0 ids: 215–218 move one corner along x against its neighbour on the same
                // horizontal edge, 219–222 along y, 207–210 in both axes; each passes the lazy
                // pixel corner plus its ratio.
                switch (h) {
                    case 215: {
                        this.moveEdgeClamped(getPtA(), topLeft, getPtB().x, -1, xMinOffset, xMaxOffset, dx, true);
                        break;
                    }
                    case 216: {
                        this.moveEdgeClamped(getPtB(), topRight, getPtA().x, 1, xMinOffset, xMaxOffset, dx, true);
                        break;
                    }
                    case 217: {
                        this.moveEdgeClamped(getPtC(), bottomRight, getPtD().x, 1, xMinOffset, xMaxOffset, dx, true);
                        break;
                    }
                    case 218: {
                        this.moveEdgeClamped(getPtD(), bottomLeft, getPtC().x, -1, xMinOffset, xMaxOffset, dx, true);
                        break;
                    }
                    case 219: {
                        // Top-left y stays between B.y and D.y − yMinOffset: with B.y 100, D.y 500
                        // and yMinOffset 30 the range is [100, 470].
                        this.moveYClamped(getPtA(), topLeft, getPtD().y - yMinOffset, getPtB().y, dy);
                        break;
                    }
                    case 220: {
                        this.moveYClamped(getPtB(), topRight, getPtC().y - yMinOffset, getPtA().y, dy);
                        break;
                    }
                    case 221: {
                        this.moveYClamped(getPtC(), bottomRight, getPtB().y + yMinOffset, getPtD().y, dy);
                        break;
                    }
                    case 222: {
                        this.moveYClamped(getPtD(), bottomLeft, getPtA().y + yMinOffset, getPtC().y, dy);
                        break;
                    }
                    case 207: {
                        // With width 1000 (xMinOffset 60, xMaxOffset 1000) and B.x 800, x is
                        // limited to [0, 740]; y lies between B.y and D.y − yMaxOffset.
                        this.moveCornerClamped(getPtA(), topLeft, getPtB().x - xMinOffset, getPtB().x - xMaxOffset, getPtD().y - yMaxOffset, getPtB().y, dx, dy);
                        break;
                    }
                    case 208: {
                        this.moveCornerClamped(getPtB(), topRight, getPtA().x + xMinOffset, getPtA().x + xMaxOffset, getPtC().y - yMaxOffset, getPtA().y, dx, dy);
                        break;
                    }
                    case 209: {
                        this.moveCornerClamped(getPtC(), bottomRight, getPtD().x + xMinOffset, getPtD().x + xMaxOffset, getPtB().y + yMaxOffset, getPtD().y, dx, dy);
                        break;
                    }
                    case 210: {
                        this.moveCornerClamped(getPtD(), bottomLeft, getPtC().x - xMinOffset, getPtC().x - xMaxOffset, getPtA().y + yMaxOffset, getPtC().y, dx, dy);
                        break;
                    }
                }
                break;
            }
            default: {

                // These casts rely on the type-1 constructor branch, where ptB..ptE are plain
                // ratio points.
                PointF targetPt;

                targetPt = (PointF) ptB;
                final PointF targetPt1 = (PointF) ptC;
                final PointF targetPt2 = (PointF) ptD;
                final PointF targetPt3 = (PointF) ptE;
                float curY = 0;
                float curX = 0;
                float delta = 0;
                boolean moved = false;
                switch (h) {
                    // Ids 200–203 move a whole edge, left, top, right and bottom, with the
                    // opposite edge's corners as references.
                    case 200: {
                        moveEdgeWithRefs(topLeft, bottomLeft, targetPt, targetPt3, topRight, bottomRight,
                                -1, dx, true);
                        break;
                    }
                    case 201: {
                        moveEdgeWithRefs(topLeft, topRight, targetPt, targetPt1, bottomLeft, bottomRight,
                                -1, dy, false);
                        break;
                    }
                    case 202: {
                        moveEdgeWithRefs(topRight, bottomRight, targetPt1, targetPt2, topLeft, bottomLeft,
                                1, dx, true);
                        break;
                    }
                    case 203: {
                        moveEdgeWithRefs(bottomLeft, bottomRight, targetPt3, targetPt2, topLeft, topRight,
                                1, dy, false);
                        break;
                    }
                    // Shifts all four corners vertically; moving up is limited by the higher top
                    // corner reaching 0, moving down by the lower bottom corner reaching the
                    // height.
                    case 204: {
                        if (dy < 0) {
                            curY = dy + (topLeft.y > topRight.y ? topRight.y : topLeft.y);
                            curY = (curY < 0 ? 0 : curY);
                        } else {
                            curY = dy + (bottomLeft.y > bottomRight.y ? bottomLeft.y : bottomRight.y);
                            curY = (curY > containerSize.height ? containerSize.height : curY);
                        }
                        // Example: height 600, bottom corners at 580 and 570, dy 40: curY is 620,
                        // clipped to 600, so delta is 20 and every corner moves down 20.
                        delta = curY - (dy < 0 ? (topLeft.y > topRight.y ? topRight.y : topLeft.y) : (bottomLeft.y > bottomRight.y ? bottomLeft.y : bottomRight.y));
                        if (delta == 0) {
                            return;
                        }
                        topLeft.y += delta;
                        topRight.y += delta;
                        bottomLeft.y += delta;
                        bottomRight.y += delta;
                        targetPt.y = topLeft.y / containerSize.height;
                        targetPt1.y = topRight.y / containerSize.height;
                        targetPt3.y = bottomLeft.y / containerSize.height;
                        targetPt2.y = bottomRight.y / containerSize.height;
                        this.updatePath();
                        break;
                    }
                    // Horizontal counterpart of 204, limited by the leftmost left corner and the
                    // rightmost right corner.
                    case 205: {
                        if (dx < 0) {
                            curX = dx + (topLeft.x < bottomLeft.x ? topLeft.x : bottomLeft.x);
                            curX = (curX < 0 ? 0 : curX);
                        } else {
                            curX = dx + (topRight.x > bottomRight.x ? topRight.x : bottomRight.x);
                            curX = (curX > containerSize.width ? containerSize.width : curX);
                        }
                        delta = curX - (dx < 0 ? (topLeft.x < bottomLeft.x ? topLeft.x : bottomLeft.x) : (topRight.x > bottomRight.x ? topRight.x : bottomRight.x));
                        if (delta == 0) {
                            return;
                        }
                        topLeft.x += delta;
                        topRight.x += delta;
                        bottomLeft.x += delta;
                        bottomRight.x += delta;
                        targetPt.x = topLeft.x / containerSize.width;
                        targetPt1.x = topRight.x / containerSize.width;
                        targetPt3.x = bottomLeft.x / containerSize.width;
                        targetPt2.x = bottomRight.x / containerSize.width;
                        this.updatePath();
                        break;
                    }
                    // Does the vertical and the horizontal whole-region shift in one call,
                    // rebuilding the path once at the end if either axis moved.
                    case 206: {
                        if (dy < 0) {
                            curY = dy + (topLeft.y > topRight.y ? topRight.y : topLeft.y);
                            curY = (curY < 0 ? 0 : curY);
                        } else {
                            curY = dy + (bottomLeft.y > bottomRight.y ? bottomLeft.y : bottomRight.y);
                            curY = (curY > containerSize.height ? containerSize.height : curY);
                        }
                        delta = curY - (dy < 0 ? (topLeft.y > topRight.y ? topRight.y : topLeft.y) : (bottomLeft.y > bottomRight.y ? bottomLeft.y : bottomRight.y));
                        if (delta != 0) {
                            topLeft.y += delta;
                            topRight.y += delta;
                            bottomLeft.y += delta;
                            bottomRight.y += delta;
                            targetPt.y = topLeft.y / containerSize.height;
                            targetPt1.y = topRight.y / containerSize.height;
                            targetPt3.y = bottomLeft.y / containerSize.height;
                            targetPt2.y = bottomRight.y / containerSize.height;
                            moved = true;
                        }
                        if (dx < 0) {
                            curX = dx + (topLeft.x < bottomLeft.x ? topLeft.x : bottomLeft.x);
                            curX = (curX < 0 ? 0 : curX);
                        } else {
                            curX = dx + (topRight.x > bottomRight.x ? topRight.x : bottomRight.x);
                            curX = (curX > containerSize.width ? containerSize.width : curX);
                        }
                        delta = curX - (dx < 0 ? (topLeft.x < bottomLeft.x ? topLeft.x : bottomLeft.x) : (topRight.x > bottomRight.x ? topRight.x : bottomRight.x));
                        if (delta != 0) {
                            topLeft.x += delta;
                            topRight.x += delta;
                            bottomLeft.x += delta;
                            bottomRight.x += delta;
                            targetPt.x = topLeft.x / containerSize.width;
                            targetPt1.x = topRight.x / containerSize.width;
                            targetPt3.x = bottomLeft.x / containerSize.width;
                            targetPt2.x = bottomRight.x / containerSize.width;
                            moved = true;
                        }
                        // Unlike 204 and 205, which return early, a zero move here just skips the
                        // rebuild.
                        if (moved) {
                            this.updatePath();
                        }
                        break;
                    }
                    // Corner handles keep each corner on its side of the two opposite corners on
                    // each axis, using the min/max offsets.
                    case 207: {
                        this.moveCornerWithRefs(topLeft, targetPt, topRight, bottomRight, bottomLeft, bottomRight, -1, -1, dx, dy);
                        break;
                    }
                    case 208: {
                        this.moveCornerWithRefs(topRight, targetPt1, topLeft, bottomLeft, bottomLeft, bottomRight, 1, -1, dx, dy);
                        break;
                    }
                    case 209: {
                        this.moveCornerWithRefs(bottomRight, targetPt2, topLeft, bottomLeft, topLeft, topRight, 1, 1, dx, dy);
                        break;
                    }
                    case 210: {
                        this.moveCornerWithRefs(bottomLeft, targetPt3, topRight, bottomRight, topLeft, topRight, -1, 1, dx, dy);
                        break;
                    }
                    // Type-1 ids 215–222 move a single corner along one axis against its neighbour
                    // on the same edge, horizontally for 215–218 and vertically for 219–222.
                    case 215: {
                        this.moveEdgeClamped(topLeft, targetPt, topRight.x, -1, xMinOffset, xMaxOffset, dx, true);
                        break;
                    }
                    case 216: {
                        this.moveEdgeClamped(topRight, targetPt1, topLeft.x, 1, xMinOffset, xMaxOffset, dx, true);
                        break;
                    }
                    case 217: {
                        this.moveEdgeClamped(bottomRight, targetPt2, bottomLeft.x, 1, xMinOffset, xMaxOffset, dx, true);
                        break;
                    }
                    case 218: {
                        this.moveEdgeClamped(bottomLeft, targetPt3, bottomRight.x, -1, xMinOffset, xMaxOffset, dx, true);
                        break;
                    }
                    // Example: height 600 (yMinOffset 36, yMaxOffset 600), bottom-left y 500: the
                    // bounds 464 and −100 become [0, 464].
                    case 219: {
                        this.moveEdgeClamped(topLeft, targetPt, bottomLeft.y, -1, yMinOffset, yMaxOffset, dy, false);
                        break;
                    }
                    case 220: {
                        this.moveEdgeClamped(topRight, targetPt1, bottomRight.y, -1, yMinOffset, yMaxOffset, dy, false);
                        break;
                    }
                    case 221: {
                        this.moveEdgeClamped(bottomRight, targetPt2, topRight.y, 1, yMinOffset, yMaxOffset, dy, false);
                        break;
                    }
                    case 222: {
                        this.moveEdgeClamped(bottomLeft, targetPt3, topLeft.y, 1, yMinOffset, yMaxOffset, dy, false);
                        break;
                    }
                }
                break;
            }

        }
    }

    /**
     * Must run whenever the container size changes: pixel corners are rebuilt from the stored
     * ratios, offsets from the new size, and the path is refilled.
     */
    @Override
    public final void onLayoutChanged() {

        switch (type) {
            case 0: {
                this.setPointFromRatio(getPtA(), topLeft);
                this.setPointFromRatio(getPtB(), topRight);
                this.setPointFromRatio(getPtC(), bottomRight);
                this.setPointFromRatio(getPtD(), bottomLeft);
                // Type 0 uses fixed fractions: a 1000×600 container gives xMinOffset 60,
                // xMaxOffset 1000, yMinOffset 30, yMaxOffset 270.
                this.xMinOffset = (6 / 100.f) * containerSize.width;
                this.xMaxOffset = 1 * containerSize.width;
                this.yMinOffset = (5 / 100.f) * containerSize.height;
                this.yMaxOffset = (45 / 100.f) * containerSize.height;
                updatePath();
                break;
            }
            default: {
                PointF src;

                src = (PointF) ptB;
                this.setPointFromRatio(topLeft, src);
                src = (PointF) ptC;
                this.setPointFromRatio(topRight, src);
                src = (PointF) ptD;
                this.setPointFromRatio(bottomRight, src);
                src = (PointF) ptE;
                this.setPointFromRatio(bottomLeft, src);
                // Other types use the overridable scales: the same container gives 60, 1000, 36
                // and 600.
                this.xMinOffset = getXMinScale() * containerSize.width;
                this.xMaxOffset = getXMaxScale() * containerSize.width;
                this.yMinOffset = getYMinScale() * containerSize.height;
                this.yMaxOffset = getYMaxScale() * containerSize.height;
                updatePath();
                break;
            }

        }
    }

    /**
     * Draws a dot at the bottom edge's midpoint, the same point isNearBottomEdge tests against.
     */
    public void drawBottomHint(final Canvas c, final TouchPointRenderer h) {

        h.drawDot(c, (bottomLeft.x + bottomRight.x) * 0.5f, (bottomLeft.y + bottomRight.y) * 0.5f);
    }

    /**
     * Dot at the left edge's midpoint, matching isNearLeftEdge.
     */
    public void drawLeftHint(final Canvas c, final TouchPointRenderer h) {

        h.drawDot(c, (topLeft.x + bottomLeft.x) * 0.5f, (topLeft.y + bottomLeft.y) * 0.5f);
    }

    /**
     * For type 0 the dot goes on the lazy pixel corner, since bottomLeft holds a ratio there.
     */
    public final void drawBottomLeftHint(final Canvas c, final TouchPointRenderer h) {

        switch (type) {
            case 0: {
                h.drawDot(c, getPtD().x, getPtD().y);
                break;
            }
            default: {
                h.drawDot(c, bottomLeft.x, bottomLeft.y);
                break;
            }

        }
    }

    public final void drawTopLeftHint(final Canvas c, final TouchPointRenderer h) {

        switch (type) {
            case 0: {
                h.drawDot(c, getPtA().x, getPtA().y);
                break;
            }
            default: {
                h.drawDot(c, topLeft.x, topLeft.y);
                break;
            }

        }
    }

    /**
     * Dot at the right edge's midpoint, matching isNearRightEdge.
     */
    public void drawRightHint(final Canvas c, final TouchPointRenderer h) {

        h.drawDot(c, (topRight.x + bottomRight.x) * 0.5f, (topRight.y + bottomRight.y) * 0.5f);
    }

    public final void drawBottomRightHint(final Canvas c, final TouchPointRenderer h) {

        switch (type) {
            case 0: {
                h.drawDot(c, getPtC().x, getPtC().y);
                break;
            }
            default: {
                h.drawDot(c, bottomRight.x, bottomRight.y);
                break;
            }

        }
    }

    public final void drawTopRightHint(final Canvas c, final TouchPointRenderer h) {

        switch (type) {
            case 0: {
                h.drawDot(c, getPtB().x, getPtB().y);
                break;
            }
            default: {
                h.drawDot(c, topRight.x, topRight.y);
                break;
            }

        }
    }

    /**
     * Dot at the top edge's midpoint, matching isNearTopEdge.
     */
    public void drawTopHint(final Canvas c, final TouchPointRenderer h) {

        h.drawDot(c, (topLeft.x + topRight.x) * 0.5f, (topLeft.y + topRight.y) * 0.5f);
    }

    /**
     * type is stored before the switch, and every final field is assigned before onStart runs.
     */
    public CropShape(int type) {

        super();
        this.type = type;
        // Only 1 gets plain PointF ratios; any other value gets lazy corners and a lazy Path.
        switch (type) {
            case 1: {
                // corners are plain points, ptB..ptE hold their ratios and ptA the path
                topLeft = new PointF();
                topRight = new PointF();
                bottomRight = new PointF();
                bottomLeft = new PointF();
                ptB = new PointF();
                ptC = new PointF();
                ptD = new PointF();
                ptE = new PointF();
                ptA = new LazyValue(new PathSupplier(0));
                break;
            }
            default: {
                // corners are lazy points in ptA..ptD, the path lives in ptE
                ptA = new LazyValue(new EmptyShape(25));
                ptB = new LazyValue(new EmptyShape(26));
                ptC = new LazyValue(new EmptyShape(27));
                ptD = new LazyValue(new EmptyShape(28));
                topLeft = new PointF();
                topRight = new PointF();
                bottomRight = new PointF();
                bottomLeft = new PointF();
                ptE = new LazyValue(new EmptyShape(29));
                break;
            }
        }
        // The paint is built after the switch, so it exists for both layouts before onStart.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Called last, so whatever onStart reaches already sees the corners, the paint and the
        // path holder.
        this.onStart();
    }


}
