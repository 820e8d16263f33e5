/*
 * Builds Android Path outlines for a notched, stepped frame, drawn around an anchor point at each
 * corner and along each side. drawBounds turns size, offset and markSize into seventeen inward
 * offsets held in the public fields. Every corner and side method reads those fields and adds them
 * to or subtracts them from the anchor (x, y), which mirrors one outline into the four directions.
 * The final style field picks, in every switch, between two sets of proportions and two outlines,
 * so one instance always draws one layout. Several side methods open with lineTo and so extend
 * whatever contour the shared Path is on, which makes the order of calls on one Path part of the
 * result.
 */
package app.icon3;

import android.graphics.Path;
import android.graphics.Rect;
import app.geometry.GraphicsUtils;
import app.icon2.IconDrawable3;

/**
 * Draws a stepped border in one of two layouts: style 0, or the second layout for any other style value.
 * The offsets are recomputed in {@link #drawBounds} before any drawing.
 */
public final class EdgeBorderShape extends AbstractShapeDrawer {
    /**
     * Zero selects the first layout. Every other value, negative ones included, falls to the
     * default branches, so for example 1 and 5 draw identically and share shape id 27.
     */
    public final int style;

    /**
     * Offsets measured inward from a corner anchor; in this class only drawBounds writes them, and
     * until it runs they hold Java's default 0. In the default layout the corner paths use the
     * cornerY values as x offsets and cornerX2 and cornerX4 as y offsets, so the names do not fix
     * an axis.
     */
    public float cornerX1;
    public float cornerX2;
    public float cornerX3;
    public float cornerX4;
    public float cornerY1;
    public float cornerY2;
    public float cornerY3;
    public float cornerY4;

    /**
     * In style 0 these sit at 1, 3, 3, 1, 5, 8, 6 and 9 units past offset, with notchEnd at 10
     * units. In the default layout notch1 to notch8 and notchEnd lie 9.3, 7.5, 2.6, 1.6, 10.3,
     * 12.9, 11.3, 13.9 and 14.9 units past offset.
     */
    public float notch1;
    public float notch2;
    public float notch3;
    public float notch4;
    public float notch5;
    public float notch6;
    public float notch7;
    public float notch8;
    public float notchEnd;


    public EdgeBorderShape(int style) {
        super();
        this.style = style;
    }


    /**
     * Here markSize scales the unit, while the drawing methods take their own markSize as an inset
     * from the anchor. Each branch writes all seventeen fields before returning, so no field keeps
     * a value from an earlier call made with another size.
     */
    @Override // AbstractShapeDrawer
    public final void drawBounds(float size, Rect bounds, float offset, float sizeX, float sizeY, float markSize) {
        switch (style) {
            case 0: {
                // Example used in the traces below: size 100 and markSize 1 give unit 1.6, so
                // fourUnits is 6.4, twoUnits 3.2 and threeUnits 4.8.
                float unit = size * 0.016f * markSize;
                float fourUnits = 4 * unit;
                float two = 2;
                float twoUnits = unit * two;
                float threeUnits = 3 * unit;
                // With offset 0: cornerX1 = 6.4 + 1.6 = 8.0, cornerX2 = 3.2, stepWidth = 9.6 - 1.6
                // = 8.0, cornerX3 = 11.2 and cornerX4 = 6.4, that is 5, 2, 7 and 4 units.
                this.cornerX1 = fourUnits + unit + offset;
                this.cornerX2 = this.cornerX1 - threeUnits;
                float stepWidth = two * threeUnits - unit;
                this.cornerX3 = this.cornerX2 + stepWidth;
                this.cornerX4 = this.cornerX3 - threeUnits;
                // The y offsets run 6.4, 11.2, 3.2 and 8.0 (4, 7, 2 and 5 units). Because cornerY3
                // drops below cornerY1, the corner outline reverses direction in y at that step.
                this.cornerY1 = offset + fourUnits;
                this.cornerY2 = this.cornerY1 + threeUnits;
                this.cornerY3 = this.cornerY2 - stepWidth;
                this.cornerY4 = this.cornerY3 + threeUnits;
                // notch3 and notch4 are built from offset directly, not from start. The trace
                // gives 1.6, 4.8, 4.8, 1.6, 8.0, 12.8, 9.6 and 14.4, with notchEnd at 16.0.
                float start = offset + unit;
                this.notch1 = start;
                this.notch2 = start + twoUnits;
                this.notch3 = offset + threeUnits;
                this.notch4 = this.notch3 - twoUnits;
                this.notch5 = start + fourUnits;
                this.notch6 = this.notch5 + threeUnits;
                this.notch7 = this.notch6 - twoUnits;
                this.notch8 = twoUnits + unit + this.notch7;
                this.notchEnd = this.notch8 + unit;
                return;
            }
            default: {
                // Same example: size 100 and markSize 1 give unit 1.4, longStep 2.52 and shortStep
                // 2.24.
                float unit = size * 0.014f * markSize;
                float twoUnits = 2 * unit;
                float oneUnit = 1 * unit;
                float longStep = 1.8f * unit;
                float shortStep = 1.6f * unit;
                // cornerX1 = 6.3 leaves out offset because it is used as a length, the side of the
                // square the default corners add, not as a position. base = offset + 1.5 units,
                // which is 2.1 with offset 0.
                this.cornerX1 = 4.5f * unit;
                float base = this.cornerX1 + offset - unit - twoUnits;
                this.cornerX2 = base;
                // cornerX3 = 2.1 + 2.8 + 2.8 + 1.4 = 9.1 and cornerX4 = 4.9. cornerX3 later serves
                // as the middle turning point of the default notched sides.
                this.cornerX3 = base + twoUnits + twoUnits + oneUnit;
                this.cornerX4 = base + twoUnits;
                // With offset 0: cornerY1 = 1.4, cornerY2 = 5.32, cornerY3 = 2.8 (offset plus two
                // units) and cornerY4 = 7.7.
                this.cornerY1 = offset + unit;
                this.cornerY2 = this.cornerY1 + unit + longStep;
                this.cornerY3 = this.cornerY2 - longStep;
                this.cornerY4 = base + twoUnits + twoUnits;
                // notch1 = 13.02 and notch2 = 10.5, so notch1 exceeds notch2 by exactly longStep.
                this.notch1 = base + twoUnits + twoUnits + oneUnit + unit + longStep;
                this.notch2 = base + twoUnits + twoUnits + oneUnit + unit;
                // notch3 and notch4 come from offset alone: 3.64 and 2.24.
                float sideStart = offset + shortStep;
                this.notch3 = sideStart + unit;
                this.notch4 = sideStart;
                // notch5 to notchEnd chain off notch1: 14.42, 18.06, 15.82, 19.46 and 20.86.
                this.notch5 = this.notch1 + unit;
                this.notch6 = this.notch5 + shortStep + unit;
                this.notch7 = this.notch6 - shortStep;
                this.notch8 = this.notch7 + shortStep + unit;
                this.notchEnd = this.notch8 + unit;
                return;
            }
        }
    }

    /**
     * Offsets are added to x and subtracted from y. Style 0 closes a ten-point polygon that starts
     * at the inset point. With the traced fields and markSize 1 it visits, as (right, up) from the
     * anchor: (1,1), (1,6.4), (8,6.4), (8,11.2), (3.2,11.2), (3.2,3.2), (11.2,3.2), (11.2,8),
     * (6.4,8) and (6.4,1).
     */
    @Override // AbstractShapeDrawer
    public final void drawCornerBottomLeft(Path path, float x, float y, float markSize) {
        switch (style) {
            case 0: {
                float innerX = x + markSize;
                float innerY = y - markSize;
                path.moveTo(innerX, innerY);
                path.lineTo(innerX, y - this.cornerY1);
                path.lineTo(this.cornerX1 + x, y - this.cornerY1);
                path.lineTo(this.cornerX1 + x, y - this.cornerY2);
                path.lineTo(this.cornerX2 + x, y - this.cornerY2);
                path.lineTo(this.cornerX2 + x, y - this.cornerY3);
                path.lineTo(this.cornerX3 + x, y - this.cornerY3);
                path.lineTo(this.cornerX3 + x, y - this.cornerY4);
                path.lineTo(this.cornerX4 + x, y - this.cornerY4);
                path.lineTo(x + this.cornerX4, innerY);
                // close() joins the last point back to the inset start, so this contour is
                // complete on its own, unlike the default branch's outline.
                path.close();
                break;
            }
            // The default outline is left open, and its seventeen points are symmetric about the
            // corner's diagonal. The k-th point from the start is the k-th point from the end with
            // x and y swapped, and the middle point sits at (cornerX2, cornerX2).
            default: {
                path.moveTo(this.cornerY3 + x, y - this.notch1);
                path.lineTo(this.cornerY3 + x, y - this.notch2);
                path.lineTo(this.cornerY2 + x, y - this.notch2);
                path.lineTo(this.cornerY2 + x, y - this.notch1);
                path.lineTo(this.cornerY1 + x, y - this.notch1);
                path.lineTo(this.cornerY1 + x, y - this.cornerY4);
                path.lineTo(this.cornerX4 + x, y - this.cornerY4);
                path.lineTo(this.cornerX4 + x, y - this.cornerX2);
                path.lineTo(x + this.cornerX2, y - this.cornerX2);
                path.lineTo(this.cornerX2 + x, y - this.cornerX4);
                path.lineTo(this.cornerY4 + x, y - this.cornerX4);
                path.lineTo(this.cornerY4 + x, y - this.cornerY1);
                path.lineTo(this.notch1 + x, y - this.cornerY1);
                path.lineTo(this.notch1 + x, y - this.cornerY2);
                path.lineTo(this.notch2 + x, y - this.cornerY2);
                path.lineTo(this.notch2 + x, y - this.cornerY3);
                path.lineTo(this.notch1 + x, y - this.cornerY3);
                float square = this.cornerX1;
                // addRect starts a separate clockwise contour: a square of side cornerX1 (6.3 in
                // the trace), inset by markSize from both anchor edges.
                path.addRect(x + markSize, y - (markSize + square), square + markSize + x, y - markSize, Path.Direction.CW);
                break;
            }
        }
    }

    /**
     * Same polygon as drawCornerBottomLeft, but with y offsets added instead of subtracted, so in
     * Android's y-down coordinates the steps extend downward from the anchor.
     */
    @Override // AbstractShapeDrawer
    public final void drawCornerTopLeft(Path path, float x, float y, float markSize) {
        switch (style) {
            case 0: {
                float innerX = x + markSize;
                float innerY = y + markSize;
                path.moveTo(innerX, innerY);
                path.lineTo(innerX, this.cornerY1 + y);
                path.lineTo(x + this.cornerX1, this.cornerY1 + y);
                path.lineTo(x + this.cornerX1, this.cornerY2 + y);
                path.lineTo(x + this.cornerX2, this.cornerY2 + y);
                path.lineTo(x + this.cornerX2, this.cornerY3 + y);
                path.lineTo(x + this.cornerX3, this.cornerY3 + y);
                path.lineTo(x + this.cornerX3, this.cornerY4 + y);
                path.lineTo(x + this.cornerX4, this.cornerY4 + y);
                path.lineTo(x + this.cornerX4, innerY);
                path.close();
                break;
            }
            // The default points here are drawCornerBottomLeft's, mirrored in y and visited in
            // reverse order, starting at (notch1, cornerY3).
            default: {
                path.moveTo(this.notch1 + x, this.cornerY3 + y);
                path.lineTo(this.notch2 + x, this.cornerY3 + y);
                path.lineTo(this.notch2 + x, this.cornerY2 + y);
                path.lineTo(this.notch1 + x, this.cornerY2 + y);
                path.lineTo(this.notch1 + x, this.cornerY1 + y);
                path.lineTo(this.cornerY4 + x, this.cornerY1 + y);
                path.lineTo(this.cornerY4 + x, this.cornerX4 + y);
                path.lineTo(this.cornerX2 + x, this.cornerX4 + y);
                path.lineTo(x + this.cornerX2, this.cornerX2 + y);
                path.lineTo(this.cornerX4 + x, this.cornerX2 + y);
                path.lineTo(this.cornerX4 + x, this.cornerY4 + y);
                path.lineTo(this.cornerY1 + x, this.cornerY4 + y);
                path.lineTo(this.cornerY1 + x, this.notch1 + y);
                path.lineTo(this.cornerY2 + x, this.notch1 + y);
                path.lineTo(this.cornerY2 + x, this.notch2 + y);
                path.lineTo(this.cornerY3 + x, this.notch2 + y);
                // The last point goes through GraphicsUtils.lineToSum instead of a direct lineTo,
                // and its returned value is reused as the left edge of the square added next.
                float lastX = x + this.cornerY3;
                float left = GraphicsUtils.lineToSum(y, this.notch1, path, lastX, x, markSize);
                float square = this.cornerX1;
                path.addRect(left, y + markSize, markSize + square + x, markSize + square + y, Path.Direction.CW);
                break;
            }
        }
    }

    /**
     * Offsets are subtracted from both x and y, so style 0 mirrors the bottom-left polygon to the
     * left of and above the anchor.
     */
    @Override // AbstractShapeDrawer
    public final void drawCornerBottomRight(Path path, float x, float y, float markSize) {
        switch (style) {
            case 0: {
                float innerX = x - markSize;
                float innerY = y - markSize;
                path.moveTo(innerX, innerY);
                path.lineTo(innerX, y - this.cornerY1);
                path.lineTo(x - this.cornerX1, y - this.cornerY1);
                path.lineTo(x - this.cornerX1, y - this.cornerY2);
                path.lineTo(x - this.cornerX2, y - this.cornerY2);
                path.lineTo(x - this.cornerX2, y - this.cornerY3);
                path.lineTo(x - this.cornerX3, y - this.cornerY3);
                path.lineTo(x - this.cornerX3, y - this.cornerY4);
                path.lineTo(x - this.cornerX4, y - this.cornerY4);
                path.lineTo(x - this.cornerX4, innerY);
                path.close();
                break;
            }
            // Default visits the same point order as drawCornerTopLeft and ends with an explicit
            // lineTo to (cornerY3, notch1).
            default: {
                path.moveTo(x - this.notch1, y - this.cornerY3);
                path.lineTo(x - this.notch2, y - this.cornerY3);
                path.lineTo(x - this.notch2, y - this.cornerY2);
                path.lineTo(x - this.notch1, y - this.cornerY2);
                path.lineTo(x - this.notch1, y - this.cornerY1);
                path.lineTo(x - this.cornerY4, y - this.cornerY1);
                path.lineTo(x - this.cornerY4, y - this.cornerX4);
                path.lineTo(x - this.cornerX2, y - this.cornerX4);
                path.lineTo(x - this.cornerX2, y - this.cornerX2);
                path.lineTo(x - this.cornerX4, y - this.cornerX2);
                path.lineTo(x - this.cornerX4, y - this.cornerY4);
                path.lineTo(x - this.cornerY1, y - this.cornerY4);
                path.lineTo(x - this.cornerY1, y - this.notch1);
                path.lineTo(x - this.cornerY2, y - this.notch1);
                path.lineTo(x - this.cornerY2, y - this.notch2);
                path.lineTo(x - this.cornerY3, y - this.notch2);
                path.lineTo(x - this.cornerY3, y - this.notch1);
                float square = this.cornerX1;
                // The square is inset by markSize from both anchor edges and reaches cornerX1
                // further to the left and upward.
                path.addRect(x - (markSize + square), y - (square + markSize), x - markSize, y - markSize, Path.Direction.CW);
                break;
            }
        }
    }

    /**
     * x offsets are subtracted and y offsets added; otherwise the outlines match the other
     * corners' style 0 polygon and default outline.
     */
    @Override // AbstractShapeDrawer
    public final void drawCornerTopRight(Path path, float x, float y, float markSize) {
        switch (style) {
            case 0: {
                float innerX = x - markSize;
                float innerY = markSize + y;
                path.moveTo(innerX, innerY);
                path.lineTo(innerX, this.cornerY1 + y);
                path.lineTo(x - this.cornerX1, this.cornerY1 + y);
                path.lineTo(x - this.cornerX1, this.cornerY2 + y);
                path.lineTo(x - this.cornerX2, this.cornerY2 + y);
                path.lineTo(x - this.cornerX2, this.cornerY3 + y);
                path.lineTo(x - this.cornerX3, this.cornerY3 + y);
                path.lineTo(x - this.cornerX3, this.cornerY4 + y);
                path.lineTo(x - this.cornerX4, y + this.cornerY4);
                path.lineTo(x - this.cornerX4, innerY);
                path.close();
                break;
            }
            default: {
                path.moveTo(x - this.notch1, this.cornerY3 + y);
                path.lineTo(x - this.notch2, this.cornerY3 + y);
                path.lineTo(x - this.notch2, this.cornerY2 + y);
                path.lineTo(x - this.notch1, this.cornerY2 + y);
                path.lineTo(x - this.notch1, this.cornerY1 + y);
                path.lineTo(x - this.cornerY4, this.cornerY1 + y);
                path.lineTo(x - this.cornerY4, this.cornerX4 + y);
                path.lineTo(x - this.cornerX2, this.cornerX4 + y);
                path.lineTo(x - this.cornerX2, this.cornerX2 + y);
                path.lineTo(x - this.cornerX4, this.cornerX2 + y);
                path.lineTo(x - this.cornerX4, this.cornerY4 + y);
                path.lineTo(x - this.cornerY1, this.cornerY4 + y);
                path.lineTo(x - this.cornerY1, this.notch1 + y);
                path.lineTo(x - this.cornerY2, this.notch1 + y);
                path.lineTo(x - this.cornerY2, this.notch2 + y);
                path.lineTo(x - this.cornerY3, this.notch2 + y);
                path.lineTo(x - this.cornerY3, this.notch1 + y);
                float square = this.cornerX1;
                path.addRect(x - (markSize + square), y + markSize, x - markSize, markSize + square + y, Path.Direction.CW);
                break;
            }
        }
    }

    /**
     * A new PathIcon is created on each call for part index i, and its second argument depends
     * only on style.
     */
    @Override // AbstractShapeDrawer
    public final IconDrawable3 createPart(int i) {
        switch (style) {
            case 0:
                return new PathIcon(i, 4);
            default:
                return new PathIcon(i, 7);
        }
    }

    /**
     * The id depends only on style, so instances with equal style report the same value, and all
     * non-zero styles share one value.
     */
    @Override // AbstractShapeDrawer
    public final int getShapeId() {
        switch (style) {
            case 0:
                return 24;
            default:
                return 27;
        }
    }

    @Override // AbstractShapeDrawer
    public final void drawSideBottom(Path path, float x, float y, float markSize, int clipLeft, int clipRight) {
        // Both styles draw this side the same way
        switch (style) {
            case 0: {
                // Ends the contour the path is on at (x + markSize, y - notchEnd). It then opens a
                // new contour notchEnd to the right of x and runs along y - markSize to x =
                // clipLeft. In style 0's trace that run starts 16.0 from the anchor.
                path.lineTo(x + markSize, y - this.notchEnd);
                float startX = x + this.notchEnd;
                float lineY = y - markSize;
                path.moveTo(startX, lineY);
                path.lineTo(clipLeft, lineY);
                break;
            }
            default: {
                path.lineTo(x + markSize, y - this.notchEnd);
                float startX = x + this.notchEnd;
                float lineY = y - markSize;
                path.moveTo(startX, lineY);
                path.lineTo(clipLeft, lineY);
                break;
            }
        }
    }

    @Override // AbstractShapeDrawer
    public final void drawSideTop(Path path, float x, float y, float markSize, int clipLeft, int clipRight) {
        switch (style) {
            case 0: {
                // Opens its own contour at x = clipLeft on the inset line y + markSize. The
                // helper's return value becomes the x of a vertical run from y + notchEnd to y =
                // clipRight, so clipRight acts as a y coordinate here.
                path.moveTo(clipLeft, y + markSize);
                float lineX = GraphicsUtils.lineToSum(y, markSize, path, x + this.notchEnd, x, markSize);
                path.moveTo(lineX, y + this.notchEnd);
                path.lineTo(lineX, clipRight);
                break;
            }
            default: {
                path.moveTo(clipLeft, y + markSize);
                float lineX = GraphicsUtils.lineToSum(y, markSize, path, x + this.notchEnd, x, markSize);
                path.moveTo(lineX, y + this.notchEnd);
                path.lineTo(lineX, clipRight);
                break;
            }
        }
    }

    @Override // AbstractShapeDrawer
    public final void drawSideRight(Path path, float x, float y, float markSize, int clipLeft, int clipRight) {
        switch (style) {
            case 0: {
                // No moveTo comes before the helper call. Its returned value fixes the x of the
                // vertical run from y - notchEnd to y = clipRight.
                float lineX = GraphicsUtils.lineToDifference(y, markSize, path, x - this.notchEnd, x, markSize);
                path.moveTo(lineX, y - this.notchEnd);
                path.lineTo(lineX, clipRight);
                break;
            }
            default: {
                float lineX = GraphicsUtils.lineToDifference(y, markSize, path, x - this.notchEnd, x, markSize);
                path.moveTo(lineX, y - this.notchEnd);
                path.lineTo(lineX, clipRight);
                break;
            }
        }
    }

    @Override // AbstractShapeDrawer
    public final void drawSideTopRight(Path path, float x, float y, float markSize, int clipLeft, int clipRight) {
        switch (style) {
            case 0: {
                // Mirror of drawSideBottom: the contour is ended at (x - markSize, y + notchEnd),
                // and a new one runs from notchEnd left of x along y + markSize to x = clipLeft.
                path.lineTo(x - markSize, this.notchEnd + y);
                float startX = x - this.notchEnd;
                float lineY = y + markSize;
                path.moveTo(startX, lineY);
                path.lineTo(clipLeft, lineY);
                break;
            }
            default: {
                path.lineTo(x - markSize, this.notchEnd + y);
                float startX = x - this.notchEnd;
                float lineY = y + markSize;
                path.moveTo(startX, lineY);
                path.lineTo(clipLeft, lineY);
                break;
            }
        }
    }

    @Override // AbstractShapeDrawer
    public final void drawSideBottomLeft(Path path, float x, float y, float markSize, int clipLeft, int clipRight) {
        switch (style) {
            case 0: {
                // Continues the current contour with nineteen points symmetric about the diagonal,
                // with (notch1, notch1) in the middle. In style 0 units, as (right, up) from the
                // anchor with m = markSize, the points are (m,9), (1,9), (1,6), (3,6), (3,8),
                // (m,8), (m,5), (3,5), (3,1) and (1,1), then the same points swapped back out to
                // (9,m). After that the path runs along the inset line to x = clipLeft.
                float edgeX = x + markSize;
                path.lineTo(edgeX, y - this.notch8);
                path.lineTo(this.notch4 + x, y - this.notch8);
                path.lineTo(this.notch4 + x, y - this.notch7);
                path.lineTo(this.notch3 + x, y - this.notch7);
                path.lineTo(this.notch3 + x, y - this.notch6);
                path.lineTo(edgeX, y - this.notch6);
                path.lineTo(edgeX, y - this.notch5);
                path.lineTo(this.notch2 + x, y - this.notch5);
                path.lineTo(this.notch2 + x, y - this.notch1);
                path.lineTo(x + this.notch1, y - this.notch1);
                path.lineTo(this.notch1 + x, y - this.notch2);
                path.lineTo(this.notch5 + x, y - this.notch2);
                float turnX = this.notch5 + x;
                float edgeY = y - markSize;
                path.lineTo(turnX, edgeY);
                path.lineTo(this.notch6 + x, edgeY);
                path.lineTo(this.notch6 + x, y - this.notch3);
                path.lineTo(this.notch7 + x, y - this.notch3);
                path.lineTo(this.notch7 + x, y - this.notch4);
                path.lineTo(this.notch8 + x, y - this.notch4);
                path.lineTo(x + this.notch8, edgeY);
                path.lineTo(clipLeft, edgeY);
                break;
            }
            default: {
                // Default keeps the nineteen-point symmetry, with (cornerX3, cornerX3) in the
                // middle. Each pair of notch values forms a rectangular tab that reaches out from
                // the inset line to notch4 or notch3.
                float edgeX = x + markSize;
                path.lineTo(edgeX, y - this.notch8);
                path.lineTo(this.notch4 + x, y - this.notch8);
                path.lineTo(this.notch4 + x, y - this.notch7);
                path.lineTo(edgeX, y - this.notch7);
                path.lineTo(edgeX, y - this.notch6);
                path.lineTo(this.notch3 + x, y - this.notch6);
                path.lineTo(this.notch3 + x, y - this.notch5);
                path.lineTo(edgeX, y - this.notch5);
                path.lineTo(edgeX, y - this.cornerX3);
                path.lineTo(x + this.cornerX3, y - this.cornerX3);
                float turnX = this.cornerX3 + x;
                float edgeY = y - markSize;
                path.lineTo(turnX, edgeY);
                path.lineTo(this.notch5 + x, edgeY);
                path.lineTo(this.notch5 + x, y - this.notch3);
                path.lineTo(this.notch6 + x, y - this.notch3);
                path.lineTo(this.notch6 + x, edgeY);
                path.lineTo(this.notch7 + x, edgeY);
                path.lineTo(this.notch7 + x, y - this.notch4);
                path.lineTo(this.notch8 + x, y - this.notch4);
                path.lineTo(x + this.notch8, edgeY);
                path.lineTo(clipLeft, edgeY);
                break;
            }
        }
    }

    @Override // AbstractShapeDrawer
    public final void drawSideLeft(Path path, float x, float y, float markSize, int clipLeft, int clipRight) {
        switch (style) {
            case 0: {
                // Starts its own contour at x = clipLeft and walks the bottom-left notch pattern
                // in reverse, with y offsets added. On the second leg the points at the edge take
                // their x from the helper's return value, and the walk ends at y = clipRight.
                path.moveTo(clipLeft, y + markSize);
                float startX = x + this.notch8;
                float edgeY = y + markSize;
                path.lineTo(startX, edgeY);
                path.lineTo(x + this.notch8, this.notch4 + y);
                path.lineTo(x + this.notch7, this.notch4 + y);
                path.lineTo(x + this.notch7, this.notch3 + y);
                path.lineTo(x + this.notch6, this.notch3 + y);
                path.lineTo(x + this.notch6, edgeY);
                path.lineTo(x + this.notch5, edgeY);
                path.lineTo(x + this.notch5, y + this.notch2);
                path.lineTo(x + this.notch1, y + this.notch2);
                path.lineTo(x + this.notch1, y + this.notch1);
                path.lineTo(x + this.notch2, y + this.notch1);
                float turnX = x + this.notch2;
                float edgeX = GraphicsUtils.lineToSum(y, this.notch5, path, turnX, x, markSize);
                path.lineTo(edgeX, y + this.notch5);
                path.lineTo(edgeX, y + this.notch6);
                path.lineTo(this.notch3 + x, this.notch6 + y);
                path.lineTo(this.notch3 + x, this.notch7 + y);
                path.lineTo(this.notch4 + x, this.notch7 + y);
                path.lineTo(this.notch4 + x, this.notch8 + y);
                path.lineTo(edgeX, y + this.notch8);
                path.lineTo(edgeX, clipRight);
                break;
            }
            default: {
                path.moveTo(clipLeft, y + markSize);
                float startX = this.notch8 + x;
                float edgeY = y + markSize;
                path.lineTo(startX, edgeY);
                path.lineTo(this.notch8 + x, this.notch4 + y);
                path.lineTo(this.notch7 + x, this.notch4 + y);
                path.lineTo(this.notch7 + x, edgeY);
                path.lineTo(this.notch6 + x, edgeY);
                path.lineTo(this.notch6 + x, this.notch3 + y);
                path.lineTo(this.notch5 + x, this.notch3 + y);
                path.lineTo(this.notch5 + x, edgeY);
                path.lineTo(this.cornerX3 + x, edgeY);
                // The helper receives cornerX3 both as the offset and, added to x, as the current
                // x, which is the default pattern's middle point.
                float step = this.cornerX3;
                float edgeX = GraphicsUtils.lineToSum(y, step, path, x + step, x, markSize);
                path.lineTo(edgeX, y + this.cornerX3);
                path.lineTo(edgeX, y + this.notch5);
                path.lineTo(this.notch3 + x, this.notch5 + y);
                path.lineTo(this.notch3 + x, this.notch6 + y);
                path.lineTo(edgeX, y + this.notch6);
                path.lineTo(edgeX, y + this.notch7);
                path.lineTo(this.notch4 + x, this.notch7 + y);
                path.lineTo(this.notch4 + x, this.notch8 + y);
                path.lineTo(edgeX, y + this.notch8);
                path.lineTo(edgeX, clipRight);
                break;
            }
        }
    }

    /**
     * Follows the drawSideLeft walk point for point, with both x and y offsets subtracted and
     * lineToDifference used where drawSideLeft uses lineToSum. It continues the current contour
     * rather than opening one, and it ends at y = clipRight.
     */
    @Override // AbstractShapeDrawer
    public final void drawSideBottomRight(Path path, float x, float y, float markSize, int clipLeft, int clipRight) {
        switch (style) {
            case 0: {
                float startX = x - this.notch8;
                float edgeY = y - markSize;
                path.lineTo(startX, edgeY);
                path.lineTo(x - this.notch8, y - this.notch4);
                path.lineTo(x - this.notch7, y - this.notch4);
                path.lineTo(x - this.notch7, y - this.notch3);
                path.lineTo(x - this.notch6, y - this.notch3);
                path.lineTo(x - this.notch6, edgeY);
                path.lineTo(x - this.notch5, edgeY);
                path.lineTo(x - this.notch5, y - this.notch2);
                path.lineTo(x - this.notch1, y - this.notch2);
                path.lineTo(x - this.notch1, y - this.notch1);
                path.lineTo(x - this.notch2, y - this.notch1);
                float turnX = x - this.notch2;
                float edgeX = GraphicsUtils.lineToDifference(y, this.notch5, path, turnX, x, markSize);
                path.lineTo(edgeX, y - this.notch5);
                path.lineTo(edgeX, y - this.notch6);
                path.lineTo(x - this.notch3, y - this.notch6);
                path.lineTo(x - this.notch3, y - this.notch7);
                path.lineTo(x - this.notch4, y - this.notch7);
                path.lineTo(x - this.notch4, y - this.notch8);
                path.lineTo(edgeX, y - this.notch8);
                path.lineTo(edgeX, clipRight);
                break;
            }
            default: {
                float startX = x - this.notch8;
                float edgeY = y - markSize;
                path.lineTo(startX, edgeY);
                path.lineTo(x - this.notch8, y - this.notch4);
                path.lineTo(x - this.notch7, y - this.notch4);
                path.lineTo(x - this.notch7, edgeY);
                path.lineTo(x - this.notch6, edgeY);
                path.lineTo(x - this.notch6, y - this.notch3);
                path.lineTo(x - this.notch5, y - this.notch3);
                path.lineTo(x - this.notch5, edgeY);
                path.lineTo(x - this.cornerX3, edgeY);
                float step = this.cornerX3;
                float edgeX = GraphicsUtils.lineToDifference(y, step, path, x - step, x, markSize);
                path.lineTo(edgeX, y - this.cornerX3);
                path.lineTo(edgeX, y - this.notch5);
                path.lineTo(x - this.notch3, y - this.notch5);
                path.lineTo(x - this.notch3, y - this.notch6);
                path.lineTo(edgeX, y - this.notch6);
                path.lineTo(edgeX, y - this.notch7);
                path.lineTo(x - this.notch4, y - this.notch7);
                path.lineTo(x - this.notch4, y - this.notch8);
                path.lineTo(edgeX, y - this.notch8);
                path.lineTo(edgeX, clipRight);
                break;
            }
        }
    }

    /**
     * Follows the bottom-left walk in the same order, with x offsets subtracted and y offsets
     * added. It continues the current contour and finishes along the inset line y + markSize at x
     * = clipLeft.
     */
    @Override // AbstractShapeDrawer
    public final void drawSideTopLeft(Path path, float x, float y, float markSize, int clipLeft, int clipRight) {
        switch (style) {
            case 0: {
                float edgeX = x - markSize;
                path.lineTo(edgeX, this.notch8 + y);
                path.lineTo(x - this.notch4, this.notch8 + y);
                path.lineTo(x - this.notch4, this.notch7 + y);
                path.lineTo(x - this.notch3, this.notch7 + y);
                path.lineTo(x - this.notch3, this.notch6 + y);
                path.lineTo(edgeX, this.notch6 + y);
                path.lineTo(edgeX, this.notch5 + y);
                path.lineTo(x - this.notch2, this.notch5 + y);
                path.lineTo(x - this.notch2, this.notch1 + y);
                path.lineTo(x - this.notch1, this.notch1 + y);
                path.lineTo(x - this.notch1, this.notch2 + y);
                path.lineTo(x - this.notch5, this.notch2 + y);
                float turnX = x - this.notch5;
                float edgeY = markSize + y;
                path.lineTo(turnX, edgeY);
                path.lineTo(x - this.notch6, edgeY);
                path.lineTo(x - this.notch6, this.notch3 + y);
                path.lineTo(x - this.notch7, this.notch3 + y);
                path.lineTo(x - this.notch7, this.notch4 + y);
                path.lineTo(x - this.notch8, y + this.notch4);
                path.lineTo(x - this.notch8, edgeY);
                path.lineTo(clipLeft, edgeY);
                break;
            }
            default: {
                // Default follows drawSideBottomLeft's default points in the same order, with the
                // same sign change.
                float edgeX = x - markSize;
                path.lineTo(edgeX, this.notch8 + y);
                path.lineTo(x - this.notch4, this.notch8 + y);
                path.lineTo(x - this.notch4, this.notch7 + y);
                path.lineTo(edgeX, this.notch7 + y);
                path.lineTo(edgeX, this.notch6 + y);
                path.lineTo(x - this.notch3, this.notch6 + y);
                path.lineTo(x - this.notch3, this.notch5 + y);
                path.lineTo(edgeX, this.notch5 + y);
                path.lineTo(edgeX, this.cornerX3 + y);
                path.lineTo(x - this.cornerX3, this.cornerX3 + y);
                float turnX = x - this.cornerX3;
                float edgeY = markSize + y;
                path.lineTo(turnX, edgeY);
                path.lineTo(x - this.notch5, edgeY);
                path.lineTo(x - this.notch5, this.notch3 + y);
                path.lineTo(x - this.notch6, this.notch3 + y);
                path.lineTo(x - this.notch6, edgeY);
                path.lineTo(x - this.notch7, edgeY);
                path.lineTo(x - this.notch7, this.notch4 + y);
                path.lineTo(x - this.notch8, y + this.notch4);
                path.lineTo(x - this.notch8, edgeY);
                path.lineTo(clipLeft, edgeY);
                break;
            }
        }
    }
}
