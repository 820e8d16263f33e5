/*
 * Builds an edge outline around a rectangle from axis-aligned lineTo steps, with one method per
 * side and corner side. drawBounds turns shadowRadius, edgeScale and cornerRadius into nine
 * distances kept in fields. Each drawSide method reads those fields as offsets from its (offsetA,
 * offsetB) anchor, so drawBounds has to run first; until it does, all nine are 0 and every step
 * collapses onto the anchor. drawSideTop and drawSideLeft open new contours with moveTo, while the
 * other six extend the current contour with lineTo. The four drawCorner methods do nothing but the
 * null check on path.
 */
package app.icon3;

import android.graphics.Path;
import android.graphics.Rect;
import app.geometry.GraphicsUtils;
import app.icon2.IconDrawable3;
import app.util.Preconditions;

// Edge outline with stepped cut corners on one set of corner sides and square notches on the other.
public final class CutCornerEdge extends AbstractShapeDrawer {
    /**
     * Inner wall of the notch drawn by drawSideBottomRight, drawSideBottomLeft, drawSideLeft and
     * drawSideTopLeft, measured from the anchor; outerWidth is the outer wall, one gap further in.
     */
    public float edgeWidth;
    /**
     * drawSideTop, drawSideTopRight, drawSideRight and drawSideBottom each pass through the point
     * cornerInset away from the anchor on both axes, with the signs set by the corner.
     */
    public float cornerInset;
    /**
     * innerStepA, innerStepB and innerStepC are depths across a stepped side, and stepV, stepW and
     * stepX are positions along it. The stepped methods swap the two roles on the far side of the
     * corner.
     */
    public float innerStepA;
    public float innerStepB;
    public float innerStepC;
    public float outerWidth;
    public float stepV;
    public float stepW;
    public float stepX;

    @Override
    public void drawBounds(float shadowRadius, Rect bounds, float cornerRadius, float arcDepth, float depthOffset, float edgeScale) {
        Preconditions.checkNotNullParameter(bounds, "bounds");
        // Every distance scales with radius = shadowRadius × 0.012 × edgeScale. With shadowRadius
        // 100, edgeScale 1 and cornerRadius 0 this gives radius 1.2, gap 1.44, depth 2.04, notch
        // 2.28 and span 2.88, so edgeWidth 6.36, cornerInset 2.04, innerStepA 4.92, innerStepB
        // 1.2, innerStepC 3.48, outerWidth 7.8, stepV 11.52, stepW 9.24 and stepX 12.96.
        float radius = shadowRadius * 0.012f * edgeScale;
        float gap = 1.2f * radius;
        float depth = radius * 0.5f + gap;
        float notch = 1.9f * radius;
        float span = radius * 2.4f;
        // cornerRadius reaches every field through baseDepth or inset, so a larger corner radius
        // moves the whole pattern inward by that amount without changing its shape.
        float baseDepth = depth + span + gap + cornerRadius;
        this.edgeWidth = baseDepth;
        float inset = cornerRadius + depth;
        this.cornerInset = inset;
        this.innerStepA = inset + span;
        // innerStepB steps back by a notch plus a gap and innerStepC comes forward by one notch,
        // so innerStepA − innerStepC is exactly gap (4.92 − 3.48 = 1.44 in the example).
        this.innerStepB = this.innerStepA - (notch + gap);
        this.innerStepC = this.innerStepB + notch;
        // outerWidth − edgeWidth is gap, so the notch on the notched sides is gap wide (7.8 − 6.36
        // = 1.44).
        this.outerWidth = baseDepth + gap;
        // stepW is one notch short of stepV, and stepX works out to stepV + gap. That makes stepX
        // the point of the stepped run furthest from the corner.
        this.stepV = 3 * gap + (inset + span) + notch;
        this.stepW = this.stepV - notch;
        this.stepX = this.stepW + notch + gap;
    }

    @Override
    public void drawCornerTopLeft(Path path, float arcOffsetA, float arcOffsetB, float arcWidth) {
        Preconditions.checkNotNullParameter(path, "path");
    }

    @Override
    public void drawCornerTopRight(Path path, float arcOffsetA, float arcOffsetB, float arcWidth) {
        Preconditions.checkNotNullParameter(path, "path");
    }

    @Override
    public void drawCornerBottomRight(Path path, float arcOffsetA, float arcOffsetB, float arcWidth) {
        Preconditions.checkNotNullParameter(path, "path");
    }

    @Override
    public void drawCornerBottomLeft(Path path, float arcOffsetA, float arcOffsetB, float arcWidth) {
        Preconditions.checkNotNullParameter(path, "path");
    }

    @Override
    public IconDrawable3 createPart(int size) {
        return new PathIcon(size, 0);
    }

    @Override
    public int getShapeId() {
        return 20;
    }

    /**
     * Opens a contour at (endX, offsetB + arcRadius) and steps toward the corner. In the example,
     * relative to the anchor, it visits (12.96, 3.48), (9.24, 3.48), (9.24, 1.2), (11.52, 1.2),
     * (11.52, 4.92), (2.04, 4.92) and then the corner (2.04, 2.04). The points after the corner
     * repeat those before it with x and y swapped.
     */
    @Override
    public void drawSideTop(Path path, float offsetA, float offsetB, float arcRadius, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.moveTo(endX, offsetB + arcRadius);
        path.lineTo(this.stepX + offsetA, offsetB + arcRadius);
        path.lineTo(this.stepX + offsetA, this.innerStepC + offsetB);
        path.lineTo(this.stepW + offsetA, this.innerStepC + offsetB);
        path.lineTo(this.stepW + offsetA, this.innerStepB + offsetB);
        path.lineTo(this.stepV + offsetA, this.innerStepB + offsetB);
        path.lineTo(this.stepV + offsetA, this.innerStepA + offsetB);
        path.lineTo(this.cornerInset + offsetA, this.innerStepA + offsetB);
        path.lineTo(this.cornerInset + offsetA, this.cornerInset + offsetB);
        path.lineTo(this.innerStepA + offsetA, this.cornerInset + offsetB);
        path.lineTo(this.innerStepA + offsetA, this.stepV + offsetB);
        path.lineTo(this.innerStepB + offsetA, this.stepV + offsetB);
        path.lineTo(this.innerStepB + offsetA, this.stepW + offsetB);
        path.lineTo(this.innerStepC + offsetA, this.stepW + offsetB);
        // The x of the last two points is the value GraphicsUtils.lineToSum returns when given the
        // current x (offsetA + innerStepC) and the anchor values. The run then leaves along that x
        // to endY.
        float sumWidth = GraphicsUtils.lineToSum(offsetB, this.stepX, path, offsetA + this.innerStepC, offsetA, arcRadius);
        path.lineTo(sumWidth, offsetB + this.stepX);
        path.lineTo(sumWidth, endY);
    }

    /**
     * Extends the current contour with lineTo, so path must already hold a point. The points are
     * drawSideTop's, reflected about offsetA and walked in reverse order, with the corner at
     * (offsetA − cornerInset, offsetB + cornerInset).
     */
    @Override
    public void drawSideTopRight(Path path, float offsetA, float offsetB, float arcRadius, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(offsetA - arcRadius, this.stepX + offsetB);
        path.lineTo(offsetA - this.innerStepC, this.stepX + offsetB);
        path.lineTo(offsetA - this.innerStepC, this.stepW + offsetB);
        path.lineTo(offsetA - this.innerStepB, this.stepW + offsetB);
        path.lineTo(offsetA - this.innerStepB, this.stepV + offsetB);
        path.lineTo(offsetA - this.innerStepA, this.stepV + offsetB);
        path.lineTo(offsetA - this.innerStepA, this.cornerInset + offsetB);
        path.lineTo(offsetA - this.cornerInset, this.cornerInset + offsetB);
        path.lineTo(offsetA - this.cornerInset, this.innerStepA + offsetB);
        path.lineTo(offsetA - this.stepV, this.innerStepA + offsetB);
        path.lineTo(offsetA - this.stepV, this.innerStepB + offsetB);
        path.lineTo(offsetA - this.stepW, this.innerStepB + offsetB);
        path.lineTo(offsetA - this.stepW, this.innerStepC + offsetB);
        path.lineTo(offsetA - this.stepX, this.innerStepC + offsetB);
        path.lineTo(offsetA - this.stepX, arcRadius + offsetB);
        path.lineTo(endX, arcRadius + offsetB);
    }

    /**
     * drawSideTop turned 180° about the anchor: every offset is subtracted from both offsetA and
     * offsetB, and lineToDifference takes the place of lineToSum. It starts with lineTo, so it
     * joins the contour already in path.
     */
    @Override
    public void drawSideRight(Path path, float offsetA, float offsetB, float arcRadius, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(offsetA - this.stepX, offsetB - arcRadius);
        path.lineTo(offsetA - this.stepX, offsetB - this.innerStepC);
        path.lineTo(offsetA - this.stepW, offsetB - this.innerStepC);
        path.lineTo(offsetA - this.stepW, offsetB - this.innerStepB);
        path.lineTo(offsetA - this.stepV, offsetB - this.innerStepB);
        path.lineTo(offsetA - this.stepV, offsetB - this.innerStepA);
        path.lineTo(offsetA - this.cornerInset, offsetB - this.innerStepA);
        path.lineTo(offsetA - this.cornerInset, offsetB - this.cornerInset);
        path.lineTo(offsetA - this.innerStepA, offsetB - this.cornerInset);
        path.lineTo(offsetA - this.innerStepA, offsetB - this.stepV);
        path.lineTo(offsetA - this.innerStepB, offsetB - this.stepV);
        path.lineTo(offsetA - this.innerStepB, offsetB - this.stepW);
        path.lineTo(offsetA - this.innerStepC, offsetB - this.stepW);
        float differenceWidth = GraphicsUtils.lineToDifference(offsetB, this.stepX, path, offsetA - this.innerStepC, offsetA, arcRadius);
        path.lineTo(differenceWidth, offsetB - this.stepX);
        path.lineTo(differenceWidth, endY);
    }

    /**
     * Cuts a notch into the side. The path runs in to x = offsetA − outerWidth and takes its x
     * from lineToDifference. It then traces a box between offsets edgeWidth and outerWidth (6.36
     * and 7.8 in the example) and leaves along that x to endY.
     */
    @Override
    public void drawSideBottomRight(Path path, float offsetA, float offsetB, float arcRadius, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(offsetA - this.outerWidth, offsetB - arcRadius);
        float differenceWidth = GraphicsUtils.lineToDifference(offsetB, this.edgeWidth, path, offsetA - this.outerWidth, offsetA, arcRadius);
        path.lineTo(differenceWidth, offsetB - this.edgeWidth);
        path.lineTo(differenceWidth, offsetB - arcRadius);
        path.lineTo(offsetA - this.edgeWidth, offsetB - arcRadius);
        path.lineTo(offsetA - this.edgeWidth, offsetB - this.outerWidth);
        path.lineTo(differenceWidth, offsetB - this.outerWidth);
        path.lineTo(differenceWidth, endY);
    }

    /**
     * drawSideTopRight turned 180° about the anchor: the same points with both signs flipped,
     * ending at (endX, offsetB − arcRadius).
     */
    @Override
    public void drawSideBottom(Path path, float offsetA, float offsetB, float arcRadius, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(offsetA + arcRadius, offsetB - this.stepX);
        path.lineTo(this.innerStepC + offsetA, offsetB - this.stepX);
        path.lineTo(this.innerStepC + offsetA, offsetB - this.stepW);
        path.lineTo(this.innerStepB + offsetA, offsetB - this.stepW);
        path.lineTo(this.innerStepB + offsetA, offsetB - this.stepV);
        path.lineTo(this.innerStepA + offsetA, offsetB - this.stepV);
        path.lineTo(this.innerStepA + offsetA, offsetB - this.cornerInset);
        path.lineTo(this.cornerInset + offsetA, offsetB - this.cornerInset);
        path.lineTo(this.cornerInset + offsetA, offsetB - this.innerStepA);
        path.lineTo(this.stepV + offsetA, offsetB - this.innerStepA);
        path.lineTo(this.stepV + offsetA, offsetB - this.innerStepB);
        path.lineTo(this.stepW + offsetA, offsetB - this.innerStepB);
        path.lineTo(this.stepW + offsetA, offsetB - this.innerStepC);
        path.lineTo(this.stepX + offsetA, offsetB - this.innerStepC);
        path.lineTo(this.stepX + offsetA, offsetB - arcRadius);
        path.lineTo(endX, offsetB - arcRadius);
    }

    /**
     * Draws two boxes that share the corner (offsetA + arcRadius, offsetB − arcRadius). The first
     * reaches edgeWidth along x and outerWidth up. The second reaches outerWidth along x and
     * edgeWidth up.
     */
    @Override
    public void drawSideBottomLeft(Path path, float offsetA, float offsetB, float arcRadius, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(offsetA + arcRadius, offsetB - this.outerWidth);
        path.lineTo(this.edgeWidth + offsetA, offsetB - this.outerWidth);
        path.lineTo(this.edgeWidth + offsetA, offsetB - arcRadius);
        path.lineTo(offsetA + arcRadius, offsetB - arcRadius);
        path.lineTo(offsetA + arcRadius, offsetB - this.edgeWidth);
        path.lineTo(this.outerWidth + offsetA, offsetB - this.edgeWidth);
        path.lineTo(this.outerWidth + offsetA, offsetB - arcRadius);
        path.lineTo(endX, offsetB - arcRadius);
    }

    /**
     * Opens a new contour at (endX, offsetB + arcRadius). The rest is drawSideBottomRight turned
     * 180°, with lineToSum supplying the notch's x.
     */
    @Override
    public void drawSideLeft(Path path, float offsetA, float offsetB, float arcRadius, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.moveTo(endX, arcRadius + offsetB);
        path.lineTo(offsetA + this.outerWidth, offsetB + arcRadius);
        float sumBottom = GraphicsUtils.lineToSum(offsetB, this.edgeWidth, path, offsetA + this.outerWidth, offsetA, arcRadius);
        path.lineTo(sumBottom, offsetB + this.edgeWidth);
        path.lineTo(sumBottom, offsetB + arcRadius);
        path.lineTo(this.edgeWidth + offsetA, arcRadius + offsetB);
        path.lineTo(offsetA + this.edgeWidth, offsetB + this.outerWidth);
        path.lineTo(sumBottom, offsetB + this.outerWidth);
        path.lineTo(sumBottom, endY);
    }

    /**
     * drawSideBottomLeft turned 180° about the anchor, so it draws the same two boxes at (offsetA
     * − arcRadius, offsetB + arcRadius).
     */
    @Override
    public void drawSideTopLeft(Path path, float offsetA, float offsetB, float arcRadius, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(offsetA - arcRadius, offsetB + this.outerWidth);
        path.lineTo(offsetA - this.edgeWidth, offsetB + this.outerWidth);
        path.lineTo(offsetA - this.edgeWidth, offsetB + arcRadius);
        path.lineTo(offsetA - arcRadius, offsetB + arcRadius);
        path.lineTo(offsetA - arcRadius, offsetB + this.edgeWidth);
        path.lineTo(offsetA - this.outerWidth, offsetB + this.edgeWidth);
        path.lineTo(offsetA - this.outerWidth, offsetB + arcRadius);
        path.lineTo(endX, offsetB + arcRadius);
    }
}
