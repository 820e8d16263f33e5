/*
 * Fills one polygon or band inside the item's rectangle. The constructor fixes shapeType and wraps
 * a type-specific supplier in pathCache. onLayout writes that type's coordinates into the supplied
 * object as fractions of getRect(), and drawContent paints the same object with fillPaint. Types
 * 17 to 22 become axis-aligned RectF bands. Every other int, including values outside 0 to 29,
 * becomes a closed four- or five-point Path. shapeType and pathCache are the only state the three
 * switches share, so the constructor, onLayout and drawContent have to pick the same branch for a
 * given shapeType.
 */
package app.hint;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import factory.EmptyShape;
import app.annotation.shapes.RectangleItem;
import lazy.LazyValue;

/**
 * One icon draws exactly one shape, picked by shapeType when it is built. Its geometry is rebuilt
 * from getRect() in onLayout and painted in drawContent with the inherited fillPaint.
 */
public final class ShapeIcon extends RectangleItem {

    /**
     * onLayout mutates the object returned by getValue() and drawContent paints the object
     * returned by getValue(). The painted shape reflects the last layout only while getValue()
     * returns the same instance on every call. The field is public and final, so the wrapper can
     * never be swapped, but outside code can still read and change its value.
     */
    public final LazyValue          pathCache;
    /**
     * Final, so the supplier chosen in the constructor, the branch taken in onLayout and the
     * branch taken in drawContent always agree for the life of the object.
     */
    public final int                shapeType;

    /**
     * Accepts any int without a range check. Values 0 to 29 select their own supplier. Every other
     * value, negative ones included, takes the default branch here and the default branch in both
     * onLayout and drawContent.
     */
    public ShapeIcon(int color, int shapeType) {
        super(color);
        this.shapeType = shapeType;

        // Each shape type lazily creates its own Path (or RectF for types 17-22).
        switch (shapeType) {
            // onLayout and drawContent cast the value for types 0 to 3 to Path, so whatever these
            // EmptyShape suppliers return for these arguments has to be a Path, or the first
            // layout fails with ClassCastException.
            case 0: pathCache = new LazyValue(new EmptyShape(8)); break;
            case 1: pathCache = new LazyValue(new EmptyShape(9)); break;
            case 2: pathCache = new LazyValue(new EmptyShape(10)); break;
            case 3: pathCache = new LazyValue(new EmptyShape(11)); break;
            // From here on, each PathSupplier argument is one less than shapeType: 3 through 28
            // for types 4 through 29. Keep that offset when inserting a new type.
            case 4: pathCache = new LazyValue(new PathSupplier(3)); break;
            case 5: pathCache = new LazyValue(new PathSupplier(4)); break;
            case 6: pathCache = new LazyValue(new PathSupplier(5)); break;
            case 7: pathCache = new LazyValue(new PathSupplier(6)); break;
            case 8: pathCache = new LazyValue(new PathSupplier(7)); break;
            case 9: pathCache = new LazyValue(new PathSupplier(8)); break;
            case 10: pathCache = new LazyValue(new PathSupplier(9)); break;
            case 11: pathCache = new LazyValue(new PathSupplier(10)); break;
            case 12: pathCache = new LazyValue(new PathSupplier(11)); break;
            case 13: pathCache = new LazyValue(new PathSupplier(12)); break;
            case 14: pathCache = new LazyValue(new PathSupplier(13)); break;
            case 15: pathCache = new LazyValue(new PathSupplier(14)); break;
            case 16: pathCache = new LazyValue(new PathSupplier(15)); break;
            // Types 17-22 are cast to RectF in onLayout and drawContent, so their supplier must
            // yield a RectF. Anything else throws ClassCastException on first layout.
            case 17: pathCache = new LazyValue(new PathSupplier(16)); break;
            case 18: pathCache = new LazyValue(new PathSupplier(17)); break;
            case 19: pathCache = new LazyValue(new PathSupplier(18)); break;
            case 20: pathCache = new LazyValue(new PathSupplier(19)); break;
            case 21: pathCache = new LazyValue(new PathSupplier(20)); break;
            case 22: pathCache = new LazyValue(new PathSupplier(21)); break;
            case 23: pathCache = new LazyValue(new PathSupplier(22)); break;
            case 24: pathCache = new LazyValue(new PathSupplier(23)); break;
            case 25: pathCache = new LazyValue(new PathSupplier(24)); break;
            case 26: pathCache = new LazyValue(new PathSupplier(25)); break;
            case 27: pathCache = new LazyValue(new PathSupplier(26)); break;
            case 28: pathCache = new LazyValue(new PathSupplier(27)); break;
            // Type 29 has a supplier but no case of its own in onLayout or drawContent, so it is
            // laid out and drawn by the default (right notch) branch. That branch casts to Path.
            case 29: pathCache = new LazyValue(new PathSupplier(28)); break;
            // Out-of-range types reuse the supplier argument of type 0, yet onLayout and
            // drawContent send them to the right-notch branch. That branch therefore reshapes
            // whatever Path this supplier returns.
            default: pathCache = new LazyValue(new EmptyShape(8)); break;
        }
    }

    /**
     * Must run after the rect changes and before drawContent. Drawing only replays what was stored
     * here, so a stale layout draws the old size. Every Path branch calls reset() first; without
     * it, each layout would append another outline to the same cached Path. Worked numbers below
     * assume left = top = 0, width = height = 100.
     */
    @Override
    public final void onLayout() {
        // Every Path case calls reset() before moveTo, and every case reads getRect() afresh.
        // Calling onLayout twice with the same rect therefore leaves the same geometry, and
        // calling it after a resize fully replaces the old outline.
        switch(shapeType) {
            // Five-point tab against the left edge whose tip points right. Traced on the 100 x 100
            // rect: (0,90), (0,70), (70,70), tip (80,80), (70,90).
            case 0: {
                leftTabPath().reset();
                // baseY lies 10% of the height above the bottom, leaving that margin below the
                // tab. Every other vertex in this case is an offset from baseY.
                final float baseY = getRect().bottom - getRect().height() * 0.1f;
                leftTabPath().moveTo(getRect().left, baseY);
                leftTabPath().lineTo(getRect().left, baseY - getRect().height() * 0.2f);
                leftTabPath().lineTo(getRect().left + getRect().width() * 0.7f, baseY - getRect().height() * 0.2f);
                leftTabPath().lineTo(getRect().left + getRect().width() * 0.8f, baseY - getRect().height() * 0.1f);
                leftTabPath().lineTo(getRect().left + getRect().width() * 0.7f, baseY);
                // close() supplies the closing edge from (70,90) back to (0,90), so the lower side
                // of the tab is filled without an explicit lineTo.
                leftTabPath().close();
            } break;

            // Mirror of case 0 against the right edge, made by subtracting from right instead of
            // adding to left: (100,90), (100,70), (30,70), tip (20,80), (30,90).
            case 1: {
                rightTabPath().reset();
                final float baseY = getRect().bottom - getRect().height() * 0.1f;
                rightTabPath().moveTo(getRect().right, baseY);
                rightTabPath().lineTo(getRect().right, baseY - getRect().height() * 0.2f);
                rightTabPath().lineTo(getRect().right - getRect().width() * 0.7f, baseY - getRect().height() * 0.2f);
                rightTabPath().lineTo(getRect().right - getRect().width() * 0.8f, baseY - getRect().height() * 0.1f);
                rightTabPath().lineTo(getRect().right - getRect().width() * 0.7f, baseY);
                rightTabPath().close();
            } break;

            // Taller variant of case 0. The top edge rises 25% above baseY and ends at 65% of the
            // width, giving (0,90), (0,65), (65,65), (80,80), (70,90). The tip keeps its 10%
            // offset, so it sits below the vertical middle of the tab (77.5).
            case 2: {
                leftWideTabPath().reset();
                final float baseY = getRect().bottom - getRect().height() * 0.1f;
                leftWideTabPath().moveTo(getRect().left, baseY);
                leftWideTabPath().lineTo(getRect().left, baseY - getRect().height() * 0.25f);
                leftWideTabPath().lineTo(getRect().left + getRect().width() * 0.65f, baseY - getRect().height() * 0.25f);
                leftWideTabPath().lineTo(getRect().left + getRect().width() * 0.8f, baseY - getRect().height() * 0.1f);
                leftWideTabPath().lineTo(getRect().left + getRect().width() * 0.7f, baseY);
                leftWideTabPath().close();
            } break;

            // Mirror of case 2 against the right edge: (100,90), (100,65), (35,65), tip (20,80),
            // (30,90).
            case 3: {
                rightWideTabPath().reset();
                final float baseY = getRect().bottom - getRect().height() * 0.1f;
                rightWideTabPath().moveTo(getRect().right, baseY);
                rightWideTabPath().lineTo(getRect().right, baseY - getRect().height() * 0.25f);
                rightWideTabPath().lineTo(getRect().right - getRect().width() * 0.65f, baseY - getRect().height() * 0.25f);
                rightWideTabPath().lineTo(getRect().right - getRect().width() * 0.8f, baseY - getRect().height() * 0.1f);
                rightWideTabPath().lineTo(getRect().right - getRect().width() * 0.7f, baseY);
                rightWideTabPath().close();
            } break;

            // Slanted band across the lower-left corner. The points come out as (30,100),
            // (55,100), (0,45), (0,70), so the band covers 25 units of the bottom edge and 25
            // units of the left edge. The terms multiplied by 1.0 and 0.0 reduce to bottom and
            // left.
            case 4: {
                final float bottomRightBaseY = getRect().top + (getRect().height() * 1.0f);
                final float rightBaseY       = getRect().top + (getRect().height() * 0.45f);
                final float leftBaseY        = getRect().top + (getRect().height() * 0.7f);

                final float leftX  = getRect().left + (getRect().width() * 0.3f);
                final float rightX = getRect().left + (getRect().width() * 0.55f);

                final float topLeftBaseX    = getRect().left + (getRect().width() * 0.0f);
                final float bottomLeffBaseX = getRect().left + (getRect().width() * 0.0f);

                PointF topLeft = new PointF(
                        leftX,
                        bottomRightBaseY
                );
                PointF topRight = new PointF(
                        rightX,
                        bottomRightBaseY
                );
                PointF rightCorner = new PointF(
                        topLeftBaseX,
                        rightBaseY
                );
                PointF leftCorner = new PointF(
                        bottomLeffBaseX,
                        leftBaseY
                );

                // reset() runs only after all four points are known. The walk goes along the
                // bottom, diagonally up to the left edge, then down it. On a square rect the two
                // diagonals (55,100)-(0,45) and (0,70)-(30,100) both have slope 1, so the quad is
                // a parallel band with no crossing edges.
                bottomLeftWedgePath().reset();
                bottomLeftWedgePath().moveTo(topLeft.x, topLeft.y);
                bottomLeftWedgePath().lineTo(topRight.x, topRight.y);
                bottomLeftWedgePath().lineTo(rightCorner.x, rightCorner.y);
                bottomLeftWedgePath().lineTo(leftCorner.x, leftCorner.y);
                bottomLeftWedgePath().close();
            } break;

            // Same band in the lower-right corner: (45,100), (70,100), (100,70), (100,45).
            // rightCorner and leftCorner both land on the right edge, since both x values are left
            // plus the full width.
            case 5: {
                final float bottomLeftBaseY  = getRect().top + (getRect().height() * 1.0f);
                final float bottomRightBaseY = getRect().top + (getRect().height() * 1.0f);
                final float rightBaseY       = getRect().top + (getRect().height() * 0.7f);
                final float leftBaseY        = getRect().top + (getRect().height() * 0.45f);

                final float topLeftBaseX    = getRect().left + (getRect().width() * 0.45f);
                final float topRightBaseX   = getRect().left + (getRect().width() * 0.70f);
                final float bottomLeffBaseX = getRect().left + (getRect().width() * 1.0f);
                final float bottomRightX    = getRect().left + (getRect().width() * 1.0f);

                PointF topLeft = new PointF(
                        topLeftBaseX,
                        bottomLeftBaseY
                );
                PointF topRight = new PointF(
                        topRightBaseX,
                        bottomRightBaseY
                );
                PointF rightCorner = new PointF(
                        bottomLeffBaseX,
                        rightBaseY
                );
                PointF leftCorner = new PointF(
                        bottomRightX,
                        leftBaseY
                );

                bottomRightWedgePath().reset();
                bottomRightWedgePath().moveTo(topLeft.x, topLeft.y);
                bottomRightWedgePath().lineTo(topRight.x, topRight.y);
                bottomRightWedgePath().lineTo(rightCorner.x, rightCorner.y);
                bottomRightWedgePath().lineTo(leftCorner.x, leftCorner.y);
                bottomRightWedgePath().close();
            } break;

            // Band across the top-left corner. With the top multiplied by 0.0 it yields (30,0),
            // (55,0), (0,55), (0,30), covering y 30 to 55 of the left edge.
            case  6: {
                final float bottomRightBaseY = getRect().top + (getRect().height() * 0.0f);
                final float rightBaseY       = getRect().top + (getRect().height() * 0.55f);
                final float leftBaseY        = getRect().top + (getRect().height() * 0.3f);

                final float topLeftBaseX    = getRect().left + (getRect().width() * 0.3f);
                final float topRightBaseX   = getRect().left + (getRect().width() * 0.55f);
                final float bottomLeffBaseX = getRect().left + (getRect().width() * 0.0f);
                final float bottomRightX    = getRect().left + (getRect().width() * 0.0f);

                PointF topLeft = new PointF(
                        topLeftBaseX,
                        bottomRightBaseY
                );
                PointF topRight = new PointF(
                        topRightBaseX,
                        bottomRightBaseY
                );
                PointF rightCorner = new PointF(
                        bottomLeffBaseX,
                        rightBaseY
                );
                PointF leftCorner = new PointF(
                        bottomRightX,
                        leftBaseY
                );

                topLeftWedgePath().reset();
                topLeftWedgePath().moveTo(topLeft.x, topLeft.y);
                topLeftWedgePath().lineTo(topRight.x, topRight.y);
                topLeftWedgePath().lineTo(rightCorner.x, rightCorner.y);
                topLeftWedgePath().lineTo(leftCorner.x, leftCorner.y);
                topLeftWedgePath().close();
            } break;

            // Band across the top-right corner: (45,0), (70,0), (100,30), (100,55). Together with
            // cases 4 to 6 this gives one band per corner, each touching two edges over 25 units.
            case 7: {
                final float bottomRightBaseY = getRect().top + (getRect().height() * 0.0f);
                final float rightBaseY       = getRect().top + (getRect().height() * 0.30f);
                final float leftBaseY        = getRect().top + (getRect().height() * 0.55f);

                final float topLeftBaseX    = getRect().left + (getRect().width() * 0.45f);
                final float topRightBaseX   = getRect().left + (getRect().width() * 0.70f);
                final float bottomLeffBaseX = getRect().left + (getRect().width() * 1.0f);
                final float bottomRightX    = getRect().left + (getRect().width() * 1.0f);

                PointF topLeft = new PointF(
                        topLeftBaseX,
                        bottomRightBaseY
                );
                PointF topRight = new PointF(
                        topRightBaseX,
                        bottomRightBaseY
                );
                PointF rightCorner = new PointF(
                        bottomLeffBaseX,
                        rightBaseY
                );
                PointF leftCorner = new PointF(
                        bottomRightX,
                        leftBaseY
                );

                topRightWedgePath().reset();
                topRightWedgePath().moveTo(topLeft.x, topLeft.y);
                topRightWedgePath().lineTo(topRight.x, topRight.y);
                topRightWedgePath().lineTo(rightCorner.x, rightCorner.y);
                topRightWedgePath().lineTo(leftCorner.x, leftCorner.y);
                topRightWedgePath().close();
            } break;



            // Full-width band tilting up toward the right: (0,65), (100,55), (100,85), (0,95).
            // Both vertical edges span 30 units, so the band keeps a constant height while it
            // slopes.
            case 8: {

                leftWavePath().reset();
                final float waveTopLeftY00     = getRect().top + getRect().height() * 0.65f;
                final float waveTopRightY01    = getRect().top + getRect().height() * 0.55f;
                final float waveBottomRightY10 = getRect().top + getRect().height() * 0.85f;
                final float waveBottomLeftY11  = getRect().top + getRect().height() * 0.95f;
                final float labelRight         = getRect().right;
                final float labelLeft          = getRect().left;
                leftWavePath().moveTo(labelLeft, waveTopLeftY00);
                leftWavePath().lineTo(labelRight, waveTopRightY01);
                leftWavePath().lineTo(labelRight, waveBottomRightY10);
                leftWavePath().lineTo(labelLeft, waveBottomLeftY11);
                leftWavePath().close();
            }
            break;


            // Full-height strip leaning right. The top edge runs from x 55 to 85 and the bottom
            // edge from 95 back to 65, so both are 30 wide and the strip shifts 10 units right
            // from top to bottom.
            case 9: {

                rightSlantPath().reset();

                float topRightSlantX = getRect().left + getRect().width() * 0.55f;
                float topLeftSlantX = getRect().left + getRect().width() * 0.85f;
                float bottomLeftSlantX = getRect().left + getRect().width() * 0.95f;
                float bottomRightSlantX = getRect().left + getRect().width() * 0.65f;

                rightSlantPath().moveTo(topRightSlantX, getRect().top);
                rightSlantPath().lineTo(topLeftSlantX, getRect().top);
                rightSlantPath().lineTo(bottomLeftSlantX, getRect().bottom);
                rightSlantPath().lineTo(bottomRightSlantX, getRect().bottom);
                rightSlantPath().close();
            }
            break;

            // Like case 8 but tapering. The left edge spans y 55 to 75 (20 tall) and the right
            // edge 50 to 80 (30 tall), so the band widens toward the right.
            case 10: {
                rightWavePath().reset();

                float waveTopLeftY = getRect().top + getRect().height() * 0.55f;
                float waveTopRightY = getRect().top + getRect().height() * 0.50f;
                float waveBottomRightY = getRect().top + getRect().height() * 0.80f;
                float waveBottomLeftY = getRect().top + getRect().height() * 0.75f;
                float labelRight = getRect().right;
                float labelLeft = getRect().left;

                rightWavePath().moveTo(labelLeft, waveTopLeftY);
                rightWavePath().lineTo(labelRight, waveTopRightY);
                rightWavePath().lineTo(labelRight, waveBottomRightY);
                rightWavePath().lineTo(labelLeft, waveBottomLeftY);
                rightWavePath().close();
            }
            break;

            // Low notch on the bottom-left: (0,100), (0,80), (40,80), (50,100). It is 20 tall, and
            // its right side leans outward by 10 units.
            case 11: {
                bottomLeftNotchPath().reset();
                bottomLeftNotchPath().moveTo(getRect().left, getRect().bottom);
                bottomLeftNotchPath().lineTo(getRect().left, getRect().bottom - getRect().height() * 0.20f);
                bottomLeftNotchPath().lineTo(getRect().left + getRect().width() * 0.40f, getRect().bottom - getRect().height() * 0.20f);
                bottomLeftNotchPath().lineTo(getRect().left + getRect().width() * 0.50f, getRect().bottom);
                bottomLeftNotchPath().close();

            }
            break;

            // On the 100 x 100 rect, bigW 75, midW 45, midH 32 and smallH 18 give (0,82), (45,68),
            // (75,100), (0,100). The upper edge climbs from the left side to the inner point at
            // (45,68), then drops steeply to the bottom at x 75.
            case 12: {
                bottomLeftCornerPath().reset();

                final float bigW   = getRect().width()  * 0.75f;   // wide end
                final float midW   = getRect().width()  * 0.45f;   // steep step
                final float midH   = getRect().height() * 0.32f;   // inner corner
                final float smallH = getRect().height() * 0.18f;   // outer corner

                PointF topLeft     = new PointF(getRect().left,            getRect().bottom - smallH); // leading bottom
                PointF topRight    = new PointF(getRect().left + midW,     getRect().bottom - midH);   // inside bottom
                PointF bottomRight = new PointF(getRect().left + bigW,     getRect().bottom);          // low end
                PointF bottomLeft  = new PointF(getRect().left,            getRect().bottom);          // base start

                bottomLeftCornerPath().moveTo(topLeft.x, topLeft.y);
                bottomLeftCornerPath().lineTo(topRight.x, topRight.y);
                bottomLeftCornerPath().lineTo(bottomRight.x, bottomRight.y);
                bottomLeftCornerPath().lineTo(bottomLeft.x, bottomLeft.y);
                bottomLeftCornerPath().close();
            }
            break;

            // Vertical flip of case 12 against the top edge: (0,0), (75,0), (45,32), (0,18). The
            // inner point now hangs 32 below the top.
            case 13: {
                topLeftCornerPath().reset();

                final float bigW   = getRect().width()  * 0.75f;
                final float midW   = getRect().width()  * 0.45f;
                final float midH   = getRect().height() * 0.32f;
                final float smallH = getRect().height() * 0.18f;

                PointF topLeft     = new PointF(getRect().left,            getRect().top); // base start
                PointF topRight    = new PointF(getRect().left + bigW,     getRect().top); // wide top
                PointF bottomLeft  = new PointF(getRect().left + midW,     getRect().top + midH); // steep inside
                PointF rightCorner = new PointF(getRect().left,            getRect().top + smallH); // outer corner

                topLeftCornerPath().moveTo(topLeft.x, topLeft.y);
                topLeftCornerPath().lineTo(topRight.x, topRight.y);
                topLeftCornerPath().lineTo(bottomLeft.x, bottomLeft.y);
                topLeftCornerPath().lineTo(rightCorner.x, rightCorner.y);
                topLeftCornerPath().close();
            }
            break;

            // Traced from the inner point: (55,68), (100,82), (100,100), (25,100). Its four edges
            // are exactly those of case 12 reflected through x becoming 100 - x, only walked from
            // a different vertex.
            case 14: {
                bottomRightCornerPath().reset();

                final float bigW   = getRect().width()  * 0.75f;
                final float midW   = getRect().width()  * 0.45f;
                final float midH   = getRect().height() * 0.32f;
                final float smallH = getRect().height() * 0.18f;

                // Mirrored from bottomLeft to bottomRight
                PointF topRight    = new PointF(getRect().right - midW, getRect().bottom - midH); // inside bottom
                PointF bottomRight = new PointF(getRect().right,        getRect().bottom);        // low end
                PointF bottomLeft  = new PointF(getRect().right - bigW, getRect().bottom);        // base start
                PointF topLeft     = new PointF(getRect().right,        getRect().bottom - smallH); // leading bottom

                bottomRightCornerPath().moveTo(topRight.x, topRight.y);
                bottomRightCornerPath().lineTo(topLeft.x, topLeft.y);
                bottomRightCornerPath().lineTo(bottomRight.x, bottomRight.y);
                bottomRightCornerPath().lineTo(bottomLeft.x, bottomLeft.y);
                bottomRightCornerPath().close();
            }
            break;

            // Points (25,0), (100,0), (100,18), (55,32): the edges of case 13 reflected across the
            // vertical centre line.
            case 15: {
                topRightCornerPath().reset();

                final float bigW   = getRect().width()  * 0.75f;
                final float midW   = getRect().width()  * 0.45f;
                final float midH   = getRect().height() * 0.32f;
                final float smallH = getRect().height() * 0.18f;

                // Mirrored from topLeft to topRight
                PointF topLeft     = new PointF(getRect().right - bigW, getRect().top); // base start
                PointF topRight    = new PointF(getRect().right,        getRect().top); // wide top
                PointF bottomRight = new PointF(getRect().right,        getRect().top + smallH); // outer corner
                PointF bottomLeft  = new PointF(getRect().right - midW, getRect().top + midH); // inside

                topRightCornerPath().moveTo(topLeft.x, topLeft.y);
                topRightCornerPath().lineTo(topRight.x, topRight.y);
                topRightCornerPath().lineTo(bottomRight.x, bottomRight.y);
                topRightCornerPath().lineTo(bottomLeft.x, bottomLeft.y);
                topRightCornerPath().close();
            }
            break;

            // Traced on the 100 x 100 rect: (60,0), (85,0), (90,100), (55,100). The top edge is 25
            // wide and the bottom 35, both left of case 9's strip at the bottom.
            case 16: {
                topRightSlantPath().reset();

                // A slanted quadrilateral; the bottom edge is wider than the top.
                float topLeftSlantX     = getRect().left + getRect().width() * 0.60f;
                float topRightSlantX    = getRect().left + getRect().width() * 0.85f;
                float bottomRightSlantX = getRect().left + getRect().width() * 0.90f;
                float bottomLeftSlantX  = getRect().left + getRect().width() * 0.55f;

                topRightSlantPath().moveTo(topLeftSlantX, getRect().top);
                topRightSlantPath().lineTo(topRightSlantX, getRect().top);
                topRightSlantPath().lineTo(bottomRightSlantX, getRect().bottom);
                topRightSlantPath().lineTo(bottomLeftSlantX, getRect().bottom);
                topRightSlantPath().close();
            }
            break;

            // set() overwrites all four edges of the RectF, so no reset is needed. Here the rect
            // becomes (0,70)-(100,100), the lowest 30% of the height.
            case 17: {
                RectF r1 = (RectF) pathCache.getValue();
                r1.set(getRect().left, getRect().top + getRect().height() * 0.70f, getRect().right, getRect().bottom);
            }
            break;

            // Becomes (0,60)-(100,85): a full-width band 25 tall, lifted 15 above the bottom.
            case 18: {
                RectF r2 = (RectF) pathCache.getValue();
                r2.set(getRect().left,
                        getRect().top + getRect().height() * 0.60f,
                        getRect().right,
                        getRect().top + getRect().height() * 0.85f);
            }
            break;

            // Becomes (60,0)-(85,100): an upright full-height column 25 wide, spanning the same x
            // range as the top edge of case 16.
            case 19: {
                RectF r3 = (RectF) pathCache.getValue();
                r3.set(getRect().left + getRect().width() * 0.60f,
                        getRect().top,
                        getRect().left + getRect().width() * 0.85f,
                        getRect().bottom);
            }
            break;

            // Becomes (0,0)-(30,100): the left 30% of the width.
            case 20: {
                RectF r4 = (RectF) pathCache.getValue();
                r4.set(getRect().left,
                        getRect().top,
                        getRect().left + getRect().width() * 0.30f,
                        getRect().bottom);
            }
            break;

            // Becomes (70,0)-(100,100). Measured from right, it tracks the right edge when the
            // width changes: the mirror of case 20.
            case 21: {
                RectF r5 = (RectF) pathCache.getValue();
                r5.set(getRect().right - getRect().width() * 0.30f,
                        getRect().top,
                        getRect().right,
                        getRect().bottom);
            }
            break;

            // Becomes (0,0)-(100,30): the top 30% of the height, the upper counterpart of case 17.
            case 22: {
                RectF r6 = (RectF) pathCache.getValue();
                r6.set(getRect().left,
                        getRect().top,
                        getRect().right,
                        getRect().top + getRect().height() * 0.30f);
            }
            break;

            // Bottom block (0,70), (100,60), (100,100), (0,100). Its top edge rises from 30% of
            // the height on the left to 40% on the right.
            case 23: {
                bottomSlopePath().reset();

                bottomSlopePath().moveTo(getRect().left, getRect().bottom - getRect().height() * 0.3f);
                bottomSlopePath().lineTo(getRect().right, getRect().bottom - getRect().height() * 0.4f);
                bottomSlopePath().lineTo(getRect().right, getRect().bottom);
                bottomSlopePath().lineTo(getRect().left, getRect().bottom);
                bottomSlopePath().close();
            }
            break;

            // Tab on the bottom-left: (0,100), (0,75), (50,75), (75,100). It is 25 tall, and its
            // right side slants outward by 25.
            case 24: {
                bottomLeftTabPath().reset();
                bottomLeftTabPath().moveTo(getRect().left, getRect().bottom);
                bottomLeftTabPath().lineTo(getRect().left, getRect().bottom - getRect().height() * 0.25f);
                bottomLeftTabPath().lineTo(getRect().left + getRect().width() * 0.5f,
                        getRect().bottom - getRect().height() * 0.25f);
                bottomLeftTabPath().lineTo(getRect().left + getRect().width() * 0.75f, getRect().bottom);
                bottomLeftTabPath().close();
            }
            break;

            // Mirror of case 24, traced from the bottom-right corner: (100,100), (25,100),
            // (50,75), (100,75).
            case 25: {
                bottomRightTabPath().reset();
                bottomRightTabPath().moveTo(getRect().right, getRect().bottom);
                bottomRightTabPath().lineTo(getRect().right - getRect().width() * 0.75f, getRect().bottom);
                bottomRightTabPath().lineTo(getRect().right - getRect().width() * 0.5f,
                        getRect().bottom - getRect().height() * 0.25f);
                bottomRightTabPath().lineTo(getRect().right, getRect().bottom - getRect().height() * 0.25f);
                bottomRightTabPath().close();
            }
            break;

            // With inset 30, side 10 and h 25 the points are (10,100), (30,75), (70,75), (90,100).
            // The result is a trapezoid on the bottom edge, 80 wide at its base and 40 at its top.
            case 26: {
                bottomTrapezoidPath().reset();

                final float inset = getRect().width() * 0.30f; // top corners inside by 30% width
                final float side  = getRect().width() * 0.10f; // bottom corners in by 10% width
                final float h     = getRect().height() * 0.25f;

                // Define corners
                float leftTopX     = getRect().left + inset;
                float rightTopX    = getRect().right - inset;
                float leftBottomX  = getRect().left + side;
                float rightBottomX = getRect().right - side;

                bottomTrapezoidPath().moveTo(leftBottomX, getRect().bottom);          // bottom-left
                bottomTrapezoidPath().lineTo(leftTopX, getRect().bottom - h);         // lift up-left
                bottomTrapezoidPath().lineTo(rightTopX, getRect().bottom - h);        // top bar
                bottomTrapezoidPath().lineTo(rightBottomX, getRect().bottom);         // bottom-right
                bottomTrapezoidPath().close();
            }
            break;

            // Inverse of case 26, hung from the top edge. Inset 10, side 30 and h 25 give (10,0),
            // (90,0), (70,25), (30,25), wide at the top and narrow below.
            case 27: {
                topTrapezoidPath().reset();

                final float inset = getRect().width() * 0.10f;   // top corners inset
                final float side  = getRect().width() * 0.30f;   // bottom corners inward
                final float h     = getRect().height() * 0.25f;

                float leftTopX     = getRect().left + inset;
                float rightTopX    = getRect().right - inset;
                float leftBottomX  = getRect().left + side;
                float rightBottomX = getRect().right - side;

                topTrapezoidPath().moveTo(leftTopX, getRect().top);                    // top-left
                topTrapezoidPath().lineTo(rightTopX, getRect().top);                   // top-right
                topTrapezoidPath().lineTo(rightBottomX, getRect().top + h);            // bottom bar right
                topTrapezoidPath().lineTo(leftBottomX, getRect().top + h);             // bottom bar left
                topTrapezoidPath().close();
            }
            break;

            // Unbraced case; its statements run on to the break at its end. It builds (0,0),
            // (30,0), (40,100), (0,100), a left column that widens from 30 to 40.
            case 28:
                leftSlantPath().reset();
                leftSlantPath().moveTo(getRect().left, getRect().top);
                leftSlantPath().lineTo(getRect().left + getRect().width() * 0.3f, getRect().top);
                leftSlantPath().lineTo(getRect().left + getRect().width() * 0.4f, getRect().bottom);
                leftSlantPath().lineTo(getRect().left, getRect().bottom);
                leftSlantPath().close();
                break;

            // Reached by type 29 and by every out-of-range type. It builds (70,0), (100,0),
            // (100,100), (60,100), which is case 28 reflected onto the right edge.
            default:
                rightNotchPath().reset();
                rightNotchPath().moveTo(getRect().right - getRect().width() * 0.3f, getRect().top);
                rightNotchPath().lineTo(getRect().right, getRect().top);
                rightNotchPath().lineTo(getRect().right, getRect().bottom);
                rightNotchPath().lineTo(getRect().right - getRect().width() * 0.4f, getRect().bottom);
                rightNotchPath().close();
                break;

        }
    }

    /**
     * Computes no geometry and only paints what onLayout last wrote. Before any layout it paints
     * the value exactly as getValue() first returns it. Types 17 to 22 go through drawRect because
     * their value is a RectF; every other type goes through drawPath.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        switch(shapeType) {
            case  0: canvas.drawPath(leftTabPath(), fillPaint); break;
            case  1: canvas.drawPath(rightTabPath(), fillPaint); break;
            case  2: canvas.drawPath(leftWideTabPath(), fillPaint); break;
            case  3: canvas.drawPath(rightWideTabPath(), fillPaint); break;
            case  4: canvas.drawPath(bottomLeftWedgePath(), fillPaint); break;
            case  5: canvas.drawPath(bottomRightWedgePath(), fillPaint); break;
            case  6: canvas.drawPath(topLeftWedgePath(), fillPaint); break;
            case  7: canvas.drawPath(topRightWedgePath(), fillPaint); break;
            case  8: canvas.drawPath(leftWavePath(), fillPaint); break;
            case  9: canvas.drawPath(rightSlantPath(), fillPaint); break;
            case 10: canvas.drawPath(rightWavePath(), fillPaint); break;
            case 11: canvas.drawPath(bottomLeftNotchPath(), fillPaint); break;
            case 12: canvas.drawPath(bottomLeftCornerPath(), fillPaint); break;
            case 13: canvas.drawPath(topLeftCornerPath(), fillPaint); break;
            case 14: canvas.drawPath(bottomRightCornerPath(), fillPaint); break;
            case 15: canvas.drawPath(topRightCornerPath(), fillPaint); break;
            case 16: canvas.drawPath(topRightSlantPath(), fillPaint); break;
            // These six cases repeat the same cast and call. Any new RectF type has to be added
            // here, in onLayout and in the constructor together.
            case 17: canvas.drawRect((RectF) pathCache.getValue(),fillPaint); break;
            case 18: canvas.drawRect((RectF) pathCache.getValue(),fillPaint); break;
            case 19: canvas.drawRect((RectF) pathCache.getValue(),fillPaint); break;
            case 20: canvas.drawRect((RectF) pathCache.getValue(),fillPaint); break;
            case 21: canvas.drawRect((RectF) pathCache.getValue(),fillPaint); break;
            case 22: canvas.drawRect((RectF) pathCache.getValue(),fillPaint); break;
            case 23: canvas.drawPath(bottomSlopePath(), fillPaint); break;
            case 24: canvas.drawPath(bottomLeftTabPath(), fillPaint); break;
            case 25: canvas.drawPath(bottomRightTabPath(), fillPaint); break;
            case 26: canvas.drawPath(bottomTrapezoidPath(), fillPaint); break;
            case 27: canvas.drawPath(topTrapezoidPath(), fillPaint); break;
            case 28: canvas.drawPath(leftSlantPath(), fillPaint); break;
            // Covers type 29 and out-of-range types, in step with the default branch of onLayout.
            default: canvas.drawPath(rightNotchPath(), fillPaint); break;
        }
    }

    /**
     * Each accessor below returns the same pathCache value cast to Path. The name records which
     * onLayout case uses it; it does not select a separate object. Calling one on an icon of type
     * 17 to 22, whose value is a RectF, throws ClassCastException.
     */
    public Path leftSlantPath()            { return (Path) pathCache.getValue(); }
    public Path leftTabPath()              { return (Path) pathCache.getValue(); }

    public Path rightNotchPath()           { return (Path) pathCache.getValue(); }
    public Path rightTabPath()             { return (Path) pathCache.getValue(); }

    public Path leftWideTabPath()          { return (Path) pathCache.getValue(); }
    public Path rightWideTabPath()         { return (Path) pathCache.getValue(); }

    public Path bottomLeftWedgePath()      { return (Path) pathCache.getValue(); }
    public Path bottomRightWedgePath()     { return (Path) pathCache.getValue(); }

    public Path topLeftWedgePath()         { return (Path) pathCache.getValue(); }
    public Path topRightWedgePath()        { return (Path) pathCache.getValue(); }

    /**
     * leftWavePath serves case 8 and rightWavePath case 10. Both read the one value, so on a given
     * icon only the accessor matching its shapeType is meaningful.
     */
    public Path leftWavePath()             { return (Path) pathCache.getValue(); }
    public Path rightSlantPath()           { return (Path) pathCache.getValue(); }
    public Path rightWavePath()            { return (Path) pathCache.getValue(); }
    public Path bottomLeftNotchPath()      { return (Path) pathCache.getValue(); }
    public Path bottomLeftCornerPath()     { return (Path) pathCache.getValue();}
    public Path topLeftCornerPath()        { return (Path) pathCache.getValue();}
    public Path bottomRightCornerPath()    { return (Path) pathCache.getValue();}
    public Path topRightCornerPath()       { return (Path) pathCache.getValue(); }
    public Path topRightSlantPath()        { return (Path) pathCache.getValue(); }
    public Path bottomSlopePath()          { return (Path) pathCache.getValue(); }
    public Path bottomLeftTabPath()        { return (Path) pathCache.getValue(); }
    public Path bottomRightTabPath()       { return (Path) pathCache.getValue(); }
    public Path bottomTrapezoidPath()      { return (Path) pathCache.getValue(); }
    /**
     * Read only by case 27 in onLayout and drawContent.
     */
    public Path topTrapezoidPath()         { return (Path) pathCache.getValue(); }

}
