/*
 * Models a four-cornered band drawn across a container and lets touches move its corners: across
 * the width in mode 0, and down the height in any other mode. Corner positions are kept twice: as
 * pixels in left, top, bottom and right, and as shares of the measuring extent in the fraction
 * fields. moveHandle updates both copies together, and onLayoutChanged rebuilds the pixels and the
 * gap limits from the fractions after a size change. Every change ends in updatePathHorizontal or
 * updatePathVertical, which rebuild the Path that draw fills. The isNear methods hit-test corners
 * and edge midpoints, and the draw hint methods put dots on several of those points. In this class
 * minGap, maxGap and center are set only by onLayoutChanged, so they stay 0 until it runs.
 */
package app.hint;

import app.annotation.shapes.BaseShape;
import app.colorbar.IntSize;
import app.colorbar.TouchPointRenderer;
import lazy.LazyValue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.Objects;

public abstract class RangeHandle extends BaseShape {
    /**
     * These are gap limits as shares of the measuring extent, turned into pixels by
     * onLayoutChanged. For example, a 1000-pixel extent gives minGap 60 and maxGap 450.
     */
    private static final float MAX_GAP_RATIO = 0.45f;
    private static final float MIN_GAP_RATIO = 0.06f;
    /**
     * Only the value 0 is tested in the draw, move, layout and hint switches, so any mode other
     * than 0 takes the vertical branches there.
     */
    private final static int MODE_HORIZONTAL = 0;
    private final static int MODE_VERTICAL = 1;
    /**
     * Every mode switch below reads this; it is set once in the constructor and never changed.
     */
    public final int mode;

    public RangeHandle(int mode) {
        super();
        this.mode = mode;

        // Both branches build the same anti-aliased fill paint and path source; the final fields
        // must be assigned here, before onStart runs.
        switch (mode) {
            case MODE_VERTICAL:
                pathSource = new LazyValue(() -> new Path());

                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);

                break;
            default:
                pathSource = new LazyValue(() -> new Path());

                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);

                break;
        }

        // onStart runs inside the constructor after pathSource and paint exist, so an override can
        // use them, but a subclass's own field initializers have not run yet at this point.
        onStart();
    }

    /**
     * Both branches read the same pathSource. The update methods call this once per path step, so
     * their segments form one outline only when pathSource hands back the same Path on every
     * get().
     */
    public final Path getPath() {
        switch (mode)       {
            case MODE_HORIZONTAL:
                return (Path) pathSource.get();
            default:
                return (Path) pathSource.get();
        }
    }

    public final LazyValue pathSource;

    // In horizontal mode left/right are the y positions at x = 0 and top/bottom those at x = width;
    // in vertical mode left/top are the x positions at y = 0 and right/bottom those at y = height.
    public float left;
    public float top;
    public float bottom;
    public float right;
    /**
     * Positions as shares of the height in mode 0 and of the width otherwise; they survive a
     * resize, and onLayoutChanged multiplies them back into pixels, e.g. leftFraction 0.25 on an
     * 800-pixel height gives left 200.
     */
    public float leftFraction;
    public float topFraction;
    public float bottomFraction;
    public float rightFraction;
    /**
     * Pixel bounds on the distance between paired ends (right minus left and bottom minus top in
     * mode 0, top minus left and bottom minus right otherwise), enforced by moveHandle.
     */
    public float minGap;
    public float maxGap;

    /**
     * Half the width in mode 0 and half the height otherwise; hint dots and midpoint tests use it
     * as the coordinate halfway across the band.
     */
    public float center;

    /**
     * Shared fill paint; draw writes color and alpha into it directly except on a first pass,
     * which works on a copy.
     */
    public final Paint paint;

    /**
     * Uses the mode-1 geometry: edges from (left, 0) to (right, height) and from (top, 0) to
     * (bottom, height), each interpolated at the point's y. E.g. height 1000, left 100, right 300,
     * top 400, bottom 600 and y 500 give bounds 200 and 500, so x 350 is inside.
     */
    public boolean isInsideRangeX(PointF point) {
        float topBoundary = (right - left) / containerSize.height *
                (point.y - 0) + left;
        float bottomBoundary = (bottom - top) / containerSize.height *
                (point.y - 0) + top;
        return isInRange(point.x, topBoundary, bottomBoundary);
    }

    /**
     * Strict on both ends and order-sensitive: a point exactly on an edge is outside, and so is
     * every point when a exceeds b.
     */
    private boolean isInRange(float p, float a, float b) {
        return p > a && p < b;
    }

    /**
     * delta is compared with the squared distance, so it acts as a squared radius: delta 400
     * accepts touches within 20 pixels of (width, bottom), a corner of the mode-0 outline.
     */
    public boolean isNearBottomEnd(PointF point, float delta) {
        float dx = point.x - containerSize.width;
        float dy = point.y - bottom;
        return dy * dy + dx * dx < delta;
    }

    /**
     * Same squared-distance test, against the mode-0 corner at (width, top).
     */
    public boolean isNearTopEnd(PointF point, float delta) {
        float dx = point.x - containerSize.width;
        float dy = point.y - top;
        return dy * dy + dx * dx < delta;
    }


    /**
     * Mode-0 counterpart of isInsideRangeX: edges from (0, left) to (width, top) and from (0,
     * right) to (width, bottom) are interpolated at the point's x, and y must lie strictly between
     * them.
     */
    public boolean isInsideRangeY(PointF point) {
        float leftBoundary = (top - left) / containerSize.width *
                (point.x - 0) + left;
        float rightBoundary = (bottom - right) / containerSize.width *
                (point.x - 0) + right;
        return isInRange(point.y, leftBoundary, rightBoundary);
    }

    /**
     * reset drops the old shape first; the four corners are then joined around the band so the
     * fill covers only the area between its two slanted edges.
     */
    public void updatePathHorizontal() {
        getPath().reset();
        getPath().moveTo(0, left);
        getPath().lineTo(containerSize.width, top);
        getPath().lineTo(containerSize.width, bottom);
        getPath().lineTo(0, right);
        getPath().close();
    }
    /**
     * Mode-1 outline: (left, 0), (top, 0), (bottom, height), (right, height) in that order, so the
     * band's long sides run left to right and top to bottom.
     */
    public void updatePathVertical() {
        getPath().reset();
        getPath().moveTo(left, 0);
        getPath().lineTo(top, 0);
        getPath().lineTo(bottom, containerSize.height);
        getPath().lineTo(right, containerSize.height);
        getPath().close();
    }

    /**
     * On a first pass the shared paint is copied, so the color and alpha set here do not stick to
     * it; other passes change the shared paint in place.
     */
    @Override
    public final void draw(Canvas canvas, boolean isFirst) {
        Paint p;
        switch (mode) {
            case MODE_HORIZONTAL:
                p = isFirst ? new Paint(paint) : paint;
                // setAlpha has to follow setColor, because setColor also replaces the paint's
                // alpha with the color's own alpha channel.
                p.setColor(color);
                p.setAlpha(opacity);
                canvas.drawPath(getPath(), p);
                break;
            default:
                p = isFirst ? new Paint(paint) : paint;
                p.setColor(color);
                p.setAlpha(opacity);
                canvas.drawPath(getPath(), p);
                break;
        }
    }

    /**
     * Hit-tests the band itself: mode 0 gives the same result as isInsideRangeY, every other mode
     * the same as isInsideRangeX.
     */
    @Override
    public final boolean containsPoint(PointF point, float touchRadius) {
        switch (mode) {
            case MODE_HORIZONTAL:
                float leftBoundary = (top - left) / containerSize.width *
                        (point.x - 0) + left;
                float rightBoundary = (bottom - right) / containerSize.width *
                        (point.x - 0) + right;
                return isInRange(point.y, leftBoundary, rightBoundary);
            default:
                float topBoundary = (right - left) / containerSize.height *
                        (point.y - 0) + left;
                float bottomBoundary = (bottom - top) / containerSize.height *
                        (point.y - 0) + top;
                return isInRange(point.x, topBoundary, bottomBoundary);
        }
    }


    /**
     * index picks which ends move; mode 0 reads only offsety and other modes only offsetx. Each
     * case clamps the motion, returns early when nothing would change, and otherwise writes
     * pixels, fractions and outline together so they stay in step. Unknown indexes do nothing.
     */
    @Override
    public final void moveHandle(int index, float offsetx, float offsety) {
        switch (mode) {
            case MODE_HORIZONTAL: {
                IntSize size = containerSize;
                // Shared lower bound for the single-end cases: it starts at 0, so when the partner
                // minus maxGap is negative the moving end still stops at 0.
                float clamped = 0.0F;
                switch (index) {
                    case 200: {
                        // shifts left and right together
                        float from;
                        float to;
                        // Negative moves stop when left reaches 0 and positive ones when right
                        // reaches height, which treats left as the smaller end. E.g. height 1000,
                        // left 100, right 300, offsety -150: to is -50, clamped to 0, so both ends
                        // move by -100.
                        if (offsety < 0.0F) {
                            from = this.left;
                            to = offsety + from;
                            if (to < 0.0F) {
                                to = 0.0F;
                            }
                        } else {
                            from = this.right;
                            to = offsety + from;
                            int height = size.height;
                            if (to > height) {
                                to = height;
                            }
                        }
                        float delta = to - from;
                        // A zero offset takes the positive branch with to equal to right, so delta
                        // is 0 and the outline is not rebuilt.
                        if (delta == 0.0F) {
                            break;
                        }
                        // The compound assignment updates the field and yields the new value, so
                        // each fraction is computed from the moved position.
                        float newLeft = this.left += delta;
                        float newRight = this.right += delta;
                        int height = size.height;
                        // Mode-0 fractions are shares of the height, the same extent
                        // onLayoutChanged multiplies them by.
                        leftFraction = newLeft / height;
                        rightFraction = newRight / height;
                        updatePathHorizontal();
                        break;
                    }
                    case 201: {
                        // shifts left and top together, limited by the gaps to right and bottom
                        float right = this.right;
                        float left = this.left;
                        float startGap = right - left;
                        float bottom = this.bottom;
                        float top = this.top;
                        float endGap = bottom - top;
                        float delta;
                        if (offsety < 0.0F) {
                            float from;
                            // Moving up, the smaller of left and top stops at 0, and the wider gap
                            // is capped at maxGap by setting delta to the old widest gap minus
                            // maxGap. E.g. maxGap 450, left 300, top 350, right 600, bottom 700,
                            // offsety -200: moved -200, gap 550, delta -100, leaving top-to-bottom
                            // at 450.
                            if (left > top) {
                                from = top;
                            } else {
                                from = left;
                            }
                            float to = offsety + from;
                            float moved = (to < 0.0F ? 0.0F : to) - from;
                            float gap = (!(startGap > endGap) ? endGap : startGap) - moved;
                            float maxGap = this.maxGap;
                            delta = moved - (gap > maxGap ? maxGap - gap : 0.0F);
                        } else {
                            float from;
                            // Moving down, the side with the smaller gap is followed and stops
                            // minGap before its partner. With minGap 60 and the values above, the
                            // gaps are 300 and 350, so left is followed and the limit is 540.
                            // offsety 400 gives delta 240, leaving gaps 60 and 110.
                            if (startGap > endGap) {
                                from = top;
                            } else {
                                from = left;
                            }
                            float limit = (startGap > endGap ? bottom : right) - minGap;
                            float to = offsety + from;
                            delta = (!(to > limit) ? to : limit) - from;
                        }
                        if (delta == 0.0F) {
                            break;
                        }
                        float newLeft = this.left = left + delta;
                        float newTop = this.top = top + delta;
                        int height = size.height;
                        leftFraction = newLeft / height;
                        topFraction = newTop / height;
                        updatePathHorizontal();
                        break;
                    }
                    case 202: {
                        // shifts top and bottom together
                        float from;
                        float to;
                        // Same clamping as case 200 but on the x = width ends: top stops at 0 and
                        // bottom at height.
                        if (offsety < 0.0F) {
                            from = this.top;
                            to = offsety + from;
                            if (to < 0.0F) {
                                to = 0.0F;
                            }
                        } else {
                            from = this.bottom;
                            to = offsety + from;
                            int height = size.height;
                            if (to > height) {
                                to = height;
                            }
                        }
                        float delta = to - from;
                        if (delta == 0.0F) {
                            break;
                        }
                        float newTop = this.top += delta;
                        float newBottom = this.bottom += delta;
                        int height = size.height;
                        topFraction = newTop / height;
                        bottomFraction = newBottom / height;
                        updatePathHorizontal();
                        break;
                    }
                    case 203: {
                        // shifts right and bottom together, limited by the gaps to left and top
                        float right = this.right;
                        float left = this.left;
                        float startGap = right - left;
                        float bottom = this.bottom;
                        float top = this.top;
                        float endGap = bottom - top;
                        float delta;
                        // Mirror of case 201 for the other edge: moving down, the larger of right
                        // and bottom stops at height and the wider gap is capped at maxGap; moving
                        // up, the side with the smaller gap stops minGap past its partner.
                        if (offsety > 0.0F) {
                            float from;
                            if (right > bottom) {
                                from = right;
                            } else {
                                from = bottom;
                            }
                            float to = offsety + from;
                            int height = size.height;
                            float moved = (to > height ? height : to) - from;
                            float gap = (!(startGap > endGap) ? endGap : startGap) + moved;
                            float maxGap = this.maxGap;
                            delta = moved + (gap > maxGap ? maxGap - gap : 0.0F);
                        } else {
                            float from;
                            if (startGap > endGap) {
                                from = bottom;
                            } else {
                                from = right;
                            }
                            float limit = (startGap > endGap ? top : left) + minGap;
                            float to = offsety + from;
                            delta = (!(to < limit) ? to : limit) - from;
                        }
                        if (delta == 0.0F) {
                            break;
                        }
                        float newRight = this.right = right + delta;
                        float newBottom = this.bottom = bottom + delta;
                        int height = size.height;
                        rightFraction = newRight / height;
                        bottomFraction = newBottom / height;
                        updatePathHorizontal();
                        break;
                    }
                    case 204: {
                        // shifts all four positions together
                        float from;
                        float to;
                        // Going up, the smaller of left and top stops at 0; going down, the larger
                        // of right and bottom stops at height. E.g. height 1000, right 900, bottom
                        // 950, offsety 100: from is 950, to is clamped to 1000, so all four move
                        // by 50.
                        if (offsety < 0.0F) {
                            from = this.left;
                            float top = this.top;
                            if (from > top) {
                                from = top;
                            }
                            to = offsety + from;
                            if (to < 0.0F) {
                                to = 0.0F;
                            }
                        } else {
                            from = this.right;
                            float bottom = this.bottom;
                            if (!(from > bottom)) {
                                from = bottom;
                            }
                            to = offsety + from;
                            int height = size.height;
                            if (to > height) {
                                to = height;
                            }
                        }
                        float delta = to - from;
                        if (delta == 0.0F) {
                            break;
                        }
                        float newLeft = this.left += delta;
                        float newTop = this.top += delta;
                        float newRight = this.right += delta;
                        float newBottom = this.bottom += delta;
                        int height = size.height;
                        leftFraction = newLeft / height;
                        topFraction = newTop / height;
                        rightFraction = newRight / height;
                        bottomFraction = newBottom / height;
                        updatePathHorizontal();
                        break;
                    }
                    case 207: {
                        // moves left alone, keeping its distance to right between minGap and maxGap
                        float right = this.right;
                        // left is kept within [max(0, right - maxGap), right - minGap]; the upper
                        // bound is applied last, so it wins if the two cross. E.g. right 600,
                        // minGap 60, maxGap 450 give [150, 540]; left 300 with offsety -200
                        // targets 100 and lands on 150.
                        float newLeft = right - minGap;
                        float farthest = right - this.maxGap;
                        if (!(farthest < 0.0F)) {
                            clamped = farthest;
                        }
                        float left = this.left;
                        float target = offsety + left;
                        if (!(target < clamped)) {
                            clamped = target;
                        }
                        if (!(clamped > newLeft)) {
                            newLeft = clamped;
                        }
                        if (left == newLeft) {
                            break;
                        }
                        this.left = newLeft;
                        leftFraction = newLeft / size.height;
                        updatePathHorizontal();
                        break;
                    }
                    case 208: {
                        // moves top alone, keeping its distance to bottom between minGap and maxGap
                        float bottom = this.bottom;
                        // Same bounds as case 207 with bottom as partner: top stays within [max(0,
                        // bottom - maxGap), bottom - minGap].
                        float newTop = bottom - minGap;
                        float farthest = bottom - this.maxGap;
                        if (!(farthest < 0.0F)) {
                            clamped = farthest;
                        }
                        float top = this.top;
                        float target = offsety + top;
                        if (!(target < clamped)) {
                            clamped = target;
                        }
                        if (!(clamped > newTop)) {
                            newTop = clamped;
                        }
                        if (top == newTop) {
                            break;
                        }
                        this.top = newTop;
                        topFraction = newTop / size.height;
                        updatePathHorizontal();
                        break;
                    }
                    case 209: {
                        // moves bottom alone, keeping its distance to top between minGap and maxGap
                        float top = this.top;
                        // bottom is kept within [top + minGap, min(top + maxGap, height)], upper
                        // bound last. E.g. height 1000, top 700, minGap 60, maxGap 450 give [760,
                        // 1000]; bottom 900 with offsety 300 targets 1200 and lands on 1000.
                        float nearest = minGap + top;
                        float newBottom = top + this.maxGap;
                        int height = size.height;
                        if (newBottom > height) {
                            newBottom = height;
                        }
                        float bottom = this.bottom;
                        float target = offsety + bottom;
                        if (!(target < nearest)) {
                            nearest = target;
                        }
                        if (!(nearest > newBottom)) {
                            newBottom = nearest;
                        }
                        if (bottom == newBottom) {
                            break;
                        }
                        this.bottom = newBottom;
                        bottomFraction = newBottom / height;
                        updatePathHorizontal();
                        break;
                    }
                    case 210: {
                        // moves right alone, keeping its distance to left between minGap and maxGap
                        float left = this.left;
                        // Same as case 209 with left as partner: right stays within [left +
                        // minGap, min(left + maxGap, height)].
                        float nearest = minGap + left;
                        float newRight = left + this.maxGap;
                        int height = size.height;
                        if (newRight > height) {
                            newRight = height;
                        }
                        float right = this.right;
                        float target = offsety + right;
                        if (!(target < nearest)) {
                            nearest = target;
                        }
                        if (!(nearest > newRight)) {
                            newRight = nearest;
                        }
                        if (right == newRight) {
                            break;
                        }
                        this.right = newRight;
                        rightFraction = newRight / height;
                        updatePathHorizontal();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                IntSize size = containerSize;
                // The same zero floor as in mode 0, used here by cases 211 and 214.
                float clamped = 0.0F;
                switch (index) {
                    case 200: {
                        // shifts left and right together, limited by the gaps to top and bottom
                        float top = this.top;
                        float left = this.left;
                        float startGap = top - left;
                        float bottom = this.bottom;
                        float right = this.right;
                        float endGap = bottom - right;
                        float delta;
                        // Mode-1 form of the mode-0 case 201, measured along the width, with gaps
                        // top - left at y = 0 and bottom - right at y = height. Moving left, the
                        // smaller of left and right stops at 0 and the wider gap is capped at
                        // maxGap; moving right, the smaller-gap side stops minGap before its
                        // partner.
                        if (offsetx < 0.0F) {
                            float from;
                            if (left > right) {
                                from = right;
                            } else {
                                from = left;
                            }
                            float to = offsetx + from;
                            float moved = (to < 0.0F ? 0.0F : to) - from;
                            float gap = (!(startGap > endGap) ? endGap : startGap) - moved;
                            float maxGap = this.maxGap;
                            delta = moved - (gap > maxGap ? maxGap - gap : 0.0F);
                        } else {
                            float from;
                            if (startGap > endGap) {
                                from = right;
                            } else {
                                from = left;
                            }
                            float limit = (startGap > endGap ? bottom : top) - minGap;
                            float to = offsetx + from;
                            delta = (!(to > limit) ? to : limit) - from;
                        }
                        if (delta == 0.0F) {
                            break;
                        }
                        float newLeft = this.left = left + delta;
                        float newRight = this.right = right + delta;
                        // Mode-1 fractions are shares of the width, matching onLayoutChanged for
                        // this mode.
                        int width = size.width;
                        leftFraction = newLeft / width;
                        rightFraction = newRight / width;
                        updatePathVertical();
                        break;
                    }
                    case 201: {
                        // shifts left and top together
                        float from;
                        float to;
                        // Plain shift of the two y = 0 ends: left stops at 0 going left and top at
                        // width going right, which treats left as the smaller end.
                        if (offsetx < 0.0F) {
                            from = this.left;
                            to = offsetx + from;
                            if (to < 0.0F) {
                                to = 0.0F;
                            }
                        } else {
                            from = this.top;
                            to = offsetx + from;
                            int width = size.width;
                            if (to > width) {
                                to = width;
                            }
                        }
                        float delta = to - from;
                        if (delta == 0.0F) {
                            break;
                        }
                        float newLeft = this.left += delta;
                        float newTop = this.top += delta;
                        int width = size.width;
                        leftFraction = newLeft / width;
                        topFraction = newTop / width;
                        updatePathVertical();
                        break;
                    }
                    case 202: {
                        // shifts top and bottom together, limited by the gaps to left and right
                        float top = this.top;
                        float left = this.left;
                        float startGap = top - left;
                        float bottom = this.bottom;
                        float right = this.right;
                        float endGap = bottom - right;
                        float delta;
                        // Mirror of case 200 for the other edge: moving right, the larger of top
                        // and bottom stops at width with the wider gap capped at maxGap; moving
                        // left, the side with the smaller gap stops minGap past its partner.
                        if (offsetx > 0.0F) {
                            float from;
                            if (bottom > top) {
                                from = bottom;
                            } else {
                                from = top;
                            }
                            float to = offsetx + from;
                            int width = size.width;
                            float moved = (to > width ? width : to) - from;
                            float gap = (!(startGap > endGap) ? endGap : startGap) + moved;
                            float maxGap = this.maxGap;
                            delta = moved + (gap > maxGap ? maxGap - gap : 0.0F);
                        } else {
                            float from;
                            if (startGap > endGap) {
                                from = bottom;
                            } else {
                                from = top;
                            }
                            float limit = (startGap > endGap ? right : left) + minGap;
                            float to = offsetx + from;
                            delta = (!(to < limit) ? to : limit) - from;
                        }
                        if (delta == 0.0F) {
                            break;
                        }
                        float newTop = this.top = top + delta;
                        float newBottom = this.bottom = bottom + delta;
                        int width = size.width;
                        topFraction = newTop / width;
                        bottomFraction = newBottom / width;
                        updatePathVertical();
                        break;
                    }
                    case 203: {
                        // shifts right and bottom together
                        float from;
                        float to;
                        // Plain shift of the two y = height ends: right stops at 0 going left and
                        // bottom at width going right.
                        if (offsetx < 0.0F) {
                            from = this.right;
                            to = offsetx + from;
                            if (to < 0.0F) {
                                to = 0.0F;
                            }
                        } else {
                            from = this.bottom;
                            to = offsetx + from;
                            int width = size.width;
                            if (to > width) {
                                to = width;
                            }
                        }
                        float delta = to - from;
                        if (delta == 0.0F) {
                            break;
                        }
                        float newRight = this.right += delta;
                        float newBottom = this.bottom += delta;
                        int width = size.width;
                        rightFraction = newRight / width;
                        bottomFraction = newBottom / width;
                        updatePathVertical();
                        break;
                    }
                    // The whole-band move in this mode uses index 205 rather than 204. Going left,
                    // the smaller of left and right stops at 0; going right, the larger of bottom
                    // and top stops at width.
                    case 205: {
                        // shifts all four positions together
                        float from;
                        float to;
                        if (offsetx < 0.0F) {
                            from = this.left;
                            float right = this.right;
                            if (from > right) {
                                from = right;
                            }
                            to = offsetx + from;
                            if (to < 0.0F) {
                                to = 0.0F;
                            }
                        } else {
                            from = this.bottom;
                            float top = this.top;
                            if (!(from > top)) {
                                from = top;
                            }
                            to = offsetx + from;
                            int width = size.width;
                            if (to > width) {
                                to = width;
                            }
                        }
                        float delta = to - from;
                        if (delta == 0.0F) {
                            break;
                        }
                        float newLeft = this.left += delta;
                        float newTop = this.top += delta;
                        float newRight = this.right += delta;
                        float newBottom = this.bottom += delta;
                        int width = size.width;
                        leftFraction = newLeft / width;
                        topFraction = newTop / width;
                        rightFraction = newRight / width;
                        bottomFraction = newBottom / width;
                        updatePathVertical();
                        break;
                    }
                    case 211: {
                        // moves left alone, keeping its distance to top between minGap and maxGap
                        float top = this.top;
                        // left is kept within [max(0, top - maxGap), top - minGap], as in mode-0
                        // case 207 but paired with top and measured along the width.
                        float newLeft = top - minGap;
                        float farthest = top - this.maxGap;
                        if (!(farthest < 0.0F)) {
                            clamped = farthest;
                        }
                        float left = this.left;
                        float target = offsetx + left;
                        if (!(target < clamped)) {
                            clamped = target;
                        }
                        if (!(clamped > newLeft)) {
                            newLeft = clamped;
                        }
                        if (left == newLeft) {
                            break;
                        }
                        this.left = newLeft;
                        leftFraction = newLeft / size.width;
                        updatePathVertical();
                        break;
                    }
                    case 212: {
                        // moves top alone, keeping its distance to left between minGap and maxGap
                        float left = this.left;
                        // top is kept within [left + minGap, min(left + maxGap, width)], with the
                        // upper bound applied last.
                        float nearest = minGap + left;
                        float newTop = left + this.maxGap;
                        int width = size.width;
                        if (newTop > width) {
                            newTop = width;
                        }
                        float top = this.top;
                        float target = offsetx + top;
                        if (!(target < nearest)) {
                            nearest = target;
                        }
                        if (!(nearest > newTop)) {
                            newTop = nearest;
                        }
                        if (top == newTop) {
                            break;
                        }
                        this.top = newTop;
                        topFraction = newTop / width;
                        updatePathVertical();
                        break;
                    }
                    case 213: {
                        // moves bottom alone, keeping its distance to right between minGap and maxGap
                        float right = this.right;
                        // bottom is kept within [right + minGap, min(right + maxGap, width)], with
                        // the upper bound applied last.
                        float nearest = minGap + right;
                        float newBottom = right + this.maxGap;
                        int width = size.width;
                        if (newBottom > width) {
                            newBottom = width;
                        }
                        float bottom = this.bottom;
                        float target = offsetx + bottom;
                        if (!(target < nearest)) {
                            nearest = target;
                        }
                        if (!(nearest > newBottom)) {
                            newBottom = nearest;
                        }
                        if (bottom == newBottom) {
                            break;
                        }
                        this.bottom = newBottom;
                        bottomFraction = newBottom / width;
                        updatePathVertical();
                        break;
                    }
                    case 214: {
                        // moves right alone, keeping its distance to bottom between minGap and maxGap
                        float bottom = this.bottom;
                        // right is kept within [max(0, bottom - maxGap), bottom - minGap], with
                        // the upper bound applied last.
                        float newRight = bottom - minGap;
                        float farthest = bottom - this.maxGap;
                        if (!(farthest < 0.0F)) {
                            clamped = farthest;
                        }
                        float right = this.right;
                        float target = offsetx + right;
                        if (!(target < clamped)) {
                            clamped = target;
                        }
                        if (!(clamped > newRight)) {
                            newRight = clamped;
                        }
                        if (right == newRight) {
                            break;
                        }
                        this.right = newRight;
                        rightFraction = newRight / size.width;
                        updatePathVertical();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * Recomputes the pixel positions and gap limits from the fractions and the current size, so a
     * resize keeps the band in proportion. The outline is rebuilt last because it reads the new
     * pixels. E.g. mode 0 with width 600 and height 800 gives center 300, minGap 48 and maxGap
     * 360.
     */
    @Override
    public final void onLayoutChanged() {
        switch (mode) {
            case MODE_HORIZONTAL:
                this.center = containerSize.width * (0.5f);

                this.left = leftFraction * containerSize.height;
                this.top = topFraction * containerSize.height;
                this.bottom = bottomFraction * containerSize.height;
                this.right = rightFraction * containerSize.height;


                this.minGap = MIN_GAP_RATIO * containerSize.height;
                this.maxGap = MAX_GAP_RATIO * containerSize.height;
                updatePathHorizontal();
                break;

            default:
                this.center = containerSize.height * (0.5f);

                this.left = leftFraction * containerSize.width;
                this.top = topFraction * containerSize.width;
                this.bottom = bottomFraction * containerSize.width;
                this.right = rightFraction * containerSize.width;


                this.minGap = MIN_GAP_RATIO * containerSize.width;
                this.maxGap = MAX_GAP_RATIO * containerSize.width;
                updatePathVertical();
                break;
        }
    }

    /**
     * In mode 0 the dot sits at x = center on the edge from (0, right) to (width, bottom); halfway
     * across, that edge's y is the mean of right and bottom. Other modes place it midway along the
     * y = height side. A null hinter throws NullPointerException before anything is drawn.
     */
    public final void drawEndHint(Canvas canvas, TouchPointRenderer hinter) {
        switch (mode) {
            case MODE_HORIZONTAL:
                Objects.requireNonNull(hinter, "hinter");
                hinter.drawDot(canvas, center,
                        (right+bottom) * 0.5f);
                break;
            default:
                Objects.requireNonNull(hinter, "hinter");
                hinter.drawDot(canvas,
                                (right+bottom) * 0.5f,
                        containerSize.height);
                break;
        }
    }

    /**
     * Squared-distance test, with delta as a squared radius, around the same points drawEndHint
     * marks in each mode.
     */
    public final boolean isNearCenterEnd(PointF point, float delta) {
        switch (mode) {
            case MODE_HORIZONTAL: {
                float midY = (right + bottom) * 0.5f;
                float dx = point.x - center;
                float dy = point.y - midY;
                return dy * dy + dx * dx < delta;
            }
            default: {
                float midX = (right + bottom) * 0.5f;
                float dx = point.x - midX;
                float dy = point.y - containerSize.height;
                return dy * dy + dx * dx < delta;
            }
        }
    }


    /**
     * Draws at ((left + right) / 2, center) in every mode. In mode 1 that is the middle of the
     * edge from (left, 0) to (right, height), the point isNearMidpointX tests in that mode.
     */
    public void drawMidHintX(Canvas canvas, TouchPointRenderer hinter) {
        Objects.requireNonNull(hinter, "hinter");
        hinter.drawDot(canvas,
                (left + right) * 0.5f,
                center);
    }
    /**
     * Squared-distance test against (right, height), a corner of the mode-1 outline.
     */
    public boolean isNearRightCorner(PointF point, float delta) {
        float dx = point.x - right;
        float dy = point.y - containerSize.height;
        return dy * dy + dx * dx < delta;
    }


    // the mid handles use a doubled touch radius
    public final boolean isNearMidpointX(PointF point, float delta) {
        // Because delta bounds the squared distance, doubling it widens the radius by about 1.41
        // times: delta 400 accepts about 28 pixels instead of 20. Mode 0 tests the middle of the x
        // = 0 side, and other modes the middle of the left-to-right edge.
        switch (mode) {
            case MODE_HORIZONTAL: {
                float midY = (left + right) * 0.5f;
                float dx = point.x - 0;
                float dy = point.y - midY;
                return dy * dy + dx * dx < delta * 2;
            }
            default: {
                float midX = (left + right) * 0.5f;
                float dx = point.x - midX;
                float dy = point.y - center;
                return dy * dy + dx * dx < delta * 2;
            }
        }
    }

    /**
     * Squared-distance test against (bottom, height), the other mode-1 corner on the y = height
     * side.
     */
    public boolean isNearLeftCorner(PointF point, float delta) {
        float dx = point.x - bottom;
        float dy = point.y - containerSize.height;
        return dy * dy + dx * dx < delta;
    }

    /**
     * Uses the same doubled squared bound as isNearMidpointX. Mode 0 tests the middle of the x =
     * width side, and other modes the middle of the edge from (top, 0) to (bottom, height) at y =
     * center.
     */
    public final boolean isNearLeftMidpoint(PointF point, float delta) {
        switch (mode) {
            case MODE_HORIZONTAL: {
                float midY = (top + bottom) * 0.5f;
                float dx = point.x - containerSize.width;
                float dy = point.y - midY;
                return dy * dy + dx * dx < delta * 2;
            }
            default: {
                float midX = (top + bottom) * 0.5f;
                float dx = point.x - midX;
                float dy = point.y - center;
                return dy * dy + dx * dx < delta * 2;
            }
        }
    }

    /**
     * Squared-distance test against (left, 0), a corner of the mode-1 outline.
     */
    public boolean isNearLeftEdge(PointF point, float delta) {
        float dx = point.x - left;
        float dy = point.y - 0;
        return dy * dy + dx * dx < delta;
    }


    /**
     * Squared-distance test against (top, 0), the other mode-1 corner on the y = 0 side.
     */
    public boolean isNearRightEdge(PointF point, float delta) {
        float dx = point.x - top;
        float dy = point.y - 0;
        return dy * dy + dx * dx < delta;
    }

    /**
     * Draws at (center, (left + top) / 2) in every mode. In mode 0 that is the middle of the edge
     * from (0, left) to (width, top), the point isNearMidpointY tests in that mode.
     */
    public void drawMidHintY(Canvas canvas, TouchPointRenderer hinter) {
        Objects.requireNonNull(hinter, "hinter");
        hinter.drawDot(canvas,
                center,
                (left + top) * 0.5f);
    }

    /**
     * Unlike the other midpoint tests this keeps the plain squared bound. Mode 0 tests the middle
     * of the edge from (0, left) to (width, top), and other modes the middle of the y = 0 side.
     */
    public final boolean isNearMidpointY(PointF point, float delta) {
        switch (mode) {
            case MODE_HORIZONTAL: {
                float midY = (left + top) * 0.5f;
                float dx = point.x - center;
                float dy = point.y - midY;
                return dy * dy + dx * dx < delta;
            }
            default: {
                float midX = (left + top) * 0.5f;
                float dx = point.x - midX;
                float dy = point.y - 0;
                return dy * dy + dx * dx < delta;
            }
        }
    }

    /**
     * Squared-distance test against (0, right), a corner of the mode-0 outline.
     */
    public boolean isNearBottomEdge(PointF point, float delta) {
        float dx = point.x - 0;
        float dy = point.y - right;
        return dy * dy + dx * dx < delta;
    }

    /**
     * Squared-distance test against (0, left), the other mode-0 corner on the x = 0 side.
     */
    public boolean isNearTopEdge(PointF point, float delta) {
        float dx = point.x - 0;
        float dy = point.y - left;
        return dy * dy + dx * dx < delta;
    }

    /**
     * Marks the points isNearLeftMidpoint tests: the middle of the x = width side in mode 0, and
     * the middle of the top-to-bottom edge at y = center otherwise. A null hinter throws before
     * drawing.
     */
    public final void drawStartHint(Canvas canvas, TouchPointRenderer hinter) {
        switch (mode) {
            case MODE_HORIZONTAL:
                Objects.requireNonNull(hinter, "hinter");
                hinter.drawDot(canvas, containerSize.width, (top+bottom) * 0.5f);
                break;
            default:
                Objects.requireNonNull(hinter, "hinter");
                hinter.drawDot(canvas, (top+bottom) * 0.5f, center);
                break;
        }
    }

}
