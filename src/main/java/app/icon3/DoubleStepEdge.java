/*
 * Builds a stepped edge outline plus pairs of square dots at the corners. drawBounds derives
 * nineteen distances into fields from shadowRadius, edgeScale, cornerRadius, arcDepth and
 * depthOffset. Each drawCorner method adds two closed squares with Path.addRect, and each drawSide
 * method chains lineTo steps measured from its (x, y) anchor. Because every other method reads the
 * fields, drawBounds must run first; otherwise all geometry collapses onto the anchor.
 * drawSideTop, drawSideTopRight, drawSideRight and drawSideBottom carry the stepped pattern. The
 * other four sides are single right angles at inset, and only drawSideTop and drawSideLeft start a
 * contour with moveTo.
 */
package app.icon3;

import android.graphics.Path;
import android.graphics.Rect;
import app.geometry.GraphicsUtils;
import app.icon2.CurveDrawable;
import app.icon2.IconDrawable3;
import app.util.Preconditions;

// Edge outline with stepped notches along each side and two square dots at every corner.
public final class DoubleStepEdge extends AbstractShapeDrawer {
    /**
     * stepA to stepH are positions along a stepped side, and stepU to stepZ are depths across it.
     * drawSideTop swaps the two roles after the corner, so each group reappears with x and y
     * exchanged.
     */
    public float stepA;
    public float stepB;
    public float stepC;
    public float stepD;
    public float stepE;
    public float stepF;
    public float stepG;
    public float stepH;
    /**
     * Side of the outer corner square, placed outerOffset in from the anchor. innerSquareSize,
     * half of it, is the side of the inner square, placed innerOffset in.
     */
    public float squareSize;
    public float innerSquareSize;
    public float outerOffset;
    public float innerOffset;
    public float edgeOffset;
    public float stepU;
    public float stepV;
    public float stepW;
    public float stepX;
    public float stepY;
    public float stepZ;

    @Override
    public void drawBounds(float shadowRadius, Rect bounds, float cornerRadius, float arcDepth, float depthOffset, float edgeScale) {
        Preconditions.checkNotNullParameter(bounds, "bounds");
        // Every step is depthOffset plus a multiple of unit = shadowRadius × 0.012 × edgeScale.
        // With unit 1.2 (shadowRadius 100, edgeScale 1) and depthOffset 0 this gives innerOffset
        // 1.2, edgeOffset 6.0, stepU 3.6, stepV 2.4, stepW 1.2, stepX 4.8, stepY 3.24 and stepZ
        // 1.2. It also gives stepA 10.8, stepB 8.4, stepC 9.6, stepD 7.2, stepE 12.0, stepF 15.24,
        // stepG 13.2 and stepH 16.68.
        float unit = shadowRadius * 0.012f * edgeScale;
        float doubleUnit = 2 * unit;
        float stepUnit = 1.7f * unit;
        float quadUnit = 4 * unit;
        this.squareSize = quadUnit;
        this.innerSquareSize = doubleUnit;
        // outerOffset is the only value that depends on cornerRadius and arcDepth. depthOffset
        // moves every other offset but leaves the outer square where it is.
        this.outerOffset = cornerRadius + arcDepth;
        // Simplifies to depthOffset + unit, since 4u − u − 2u = u.
        this.innerOffset = depthOffset + quadUnit - unit - doubleUnit;
        // edgeOffset is built in two assignments and ends at depthOffset + 5 × unit.
        this.edgeOffset = quadUnit + depthOffset;
        this.edgeOffset = this.edgeOffset + unit;
        this.stepU = depthOffset + doubleUnit + unit;
        this.stepV = this.stepU - unit;
        this.stepW = this.stepV - unit;
        this.stepX = this.stepW + unit + unit + unit;
        // stepY is depthOffset + 2.7 × unit. stepZ drops back to depthOffset + unit, the same
        // value as stepW and innerOffset.
        float stepTop = depthOffset + unit + stepUnit;
        this.stepY = stepTop;
        this.stepZ = stepTop - stepUnit;
        // stepA to stepH chain from edgeOffset. In units above depthOffset they are 9, 7, 8, 6,
        // 10, 12.7, 11 and 13.9, so stepH is the point of the run furthest from the corner.
        this.stepA = this.edgeOffset + doubleUnit + doubleUnit;
        this.stepB = this.stepA - doubleUnit;
        this.stepC = this.stepB + unit;
        this.stepD = this.stepC - unit - unit;
        this.stepE = this.stepD + unit + doubleUnit + unit;
        this.stepF = this.stepE + unit + stepUnit;
        this.stepG = this.stepF - stepUnit;
        this.stepH = this.stepG + stepUnit + (unit * 1.2f);
    }

    /**
     * Adds two clockwise squares below and to the right of (x, y). The outer one spans outerOffset
     * to outerOffset + squareSize on both axes, and the inner one spans innerOffset to innerOffset
     * + innerSquareSize. With outerOffset 0, depthOffset 0 and unit 1.2 that is 0 to 4.8 and 1.2
     * to 3.6, so the inner square sits centered in the outer one.
     */
    @Override
    public void drawCornerTopLeft(Path path, float x, float y, float inset) {
        Preconditions.checkNotNullParameter(path, "path");
        float outer = this.outerOffset;
        float size = this.squareSize;
        path.addRect(x + outer, y + outer, x + outer + size, y + outer + size, Path.Direction.CW);
        float inner = this.innerOffset;
        float innerSize = this.innerSquareSize;
        path.addRect(x + inner, y + inner, x + inner + innerSize, y + inner + innerSize, Path.Direction.CW);
    }

    /**
     * Same squares mirrored to the left of x. The left edge is written as x − (offset + size) so
     * that left stays below right in addRect's left, top, right, bottom order.
     */
    @Override
    public void drawCornerTopRight(Path path, float x, float y, float inset) {
        Preconditions.checkNotNullParameter(path, "path");
        float outer = this.outerOffset;
        float size = this.squareSize;
        path.addRect(x - (outer + size), y + outer, x - outer, y + outer + size, Path.Direction.CW);
        float inner = this.innerOffset;
        float innerSize = this.innerSquareSize;
        path.addRect(x - (inner + innerSize), y + inner, x - inner, y + inner + innerSize, Path.Direction.CW);
    }

    /**
     * Mirrored on both axes, so both squares sit above and to the left of (x, y).
     */
    @Override
    public void drawCornerBottomRight(Path path, float x, float y, float inset) {
        Preconditions.checkNotNullParameter(path, "path");
        float outer = this.outerOffset;
        float size = this.squareSize;
        path.addRect(x - (outer + size), y - (size + outer), x - outer, y - outer, Path.Direction.CW);
        float inner = this.innerOffset;
        float innerSize = this.innerSquareSize;
        path.addRect(x - (inner + innerSize), y - (innerSize + inner), x - inner, y - inner, Path.Direction.CW);
    }

    /**
     * Mirrored on y only, so the squares sit above and to the right of (x, y), with their bottom
     * edges at y − offset.
     */
    @Override
    public void drawCornerBottomLeft(Path path, float x, float y, float inset) {
        Preconditions.checkNotNullParameter(path, "path");
        float outer = this.outerOffset;
        float size = this.squareSize;
        path.addRect(x + outer, y - (outer + size), x + outer + size, y - outer, Path.Direction.CW);
        float inner = this.innerOffset;
        float innerSize = this.innerSquareSize;
        path.addRect(x + inner, y - (inner + innerSize), x + inner + innerSize, y - inner, Path.Direction.CW);
    }

    /**
     * Uses the same code, 28, that getShapeId returns.
     */
    @Override
    public IconDrawable3 createPart(int size) {
        return new CurveDrawable(size, 28);
    }

    @Override
    public int getShapeId() {
        return 28;
    }

    /**
     * Opens a contour at (endX, y + inset) and walks toward the corner. It drops to depths stepZ
     * and stepY between stepH and stepF, returns to the edge line, then descends through stepX,
     * stepW, stepV and stepU between stepE and stepA. After the square corner at edgeOffset, the
     * same steps repeat with x and y swapped, and topOffset stands where y + inset stood.
     */
    @Override
    public void drawSideTop(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.moveTo(endX, y + inset);
        path.lineTo(this.stepH + x, y + inset);
        path.lineTo(this.stepH + x, y + this.stepZ);
        path.lineTo(this.stepG + x, y + this.stepZ);
        path.lineTo(this.stepG + x, y + this.stepY);
        path.lineTo(this.stepF + x, y + this.stepY);
        path.lineTo(this.stepF + x, y + inset);
        path.lineTo(this.stepE + x, y + inset);
        path.lineTo(this.stepE + x, y + this.stepX);
        path.lineTo(this.stepD + x, y + this.stepX);
        path.lineTo(this.stepD + x, y + this.stepW);
        path.lineTo(this.stepC + x, y + this.stepW);
        path.lineTo(this.stepC + x, y + this.stepV);
        path.lineTo(this.stepB + x, y + this.stepV);
        path.lineTo(this.stepB + x, y + this.stepU);
        path.lineTo(this.stepA + x, y + this.stepU);
        path.lineTo(x + this.stepA, y + inset);
        path.lineTo(x + this.edgeOffset, y + inset);
        // lineToSum receives the current x (x + edgeOffset) and the anchor values. Its result is
        // the x of every return-to-edge point in the second half and of the final run to endY.
        float topOffset = GraphicsUtils.lineToSum(y, this.edgeOffset, path, x + this.edgeOffset, x, inset);
        path.lineTo(topOffset, y + this.edgeOffset);
        path.lineTo(topOffset, y + this.stepA);
        path.lineTo(x + this.stepU, y + this.stepA);
        path.lineTo(x + this.stepU, y + this.stepB);
        path.lineTo(x + this.stepV, y + this.stepB);
        path.lineTo(x + this.stepV, y + this.stepC);
        path.lineTo(x + this.stepW, y + this.stepC);
        path.lineTo(x + this.stepW, y + this.stepD);
        path.lineTo(x + this.stepX, y + this.stepD);
        path.lineTo(x + this.stepX, y + this.stepE);
        path.lineTo(topOffset, y + this.stepE);
        path.lineTo(topOffset, y + this.stepF);
        path.lineTo(x + this.stepY, y + this.stepF);
        path.lineTo(x + this.stepY, y + this.stepG);
        path.lineTo(x + this.stepZ, y + this.stepG);
        path.lineTo(x + this.stepZ, y + this.stepH);
        path.lineTo(topOffset, y + this.stepH);
        path.lineTo(topOffset, endY);
    }

    /**
     * drawSideTop reflected about x and walked in reverse, continuing the current contour with
     * lineTo. Where drawSideTop uses topOffset, this method uses x − inset directly. The corner is
     * an explicit square step through (x − edgeOffset, y + edgeOffset).
     */
    @Override
    public void drawSideTopRight(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x - inset, y + this.stepH);
        path.lineTo(x - this.stepZ, y + this.stepH);
        path.lineTo(x - this.stepZ, y + this.stepG);
        path.lineTo(x - this.stepY, y + this.stepG);
        path.lineTo(x - this.stepY, y + this.stepF);
        path.lineTo(x - inset, y + this.stepF);
        path.lineTo(x - inset, y + this.stepE);
        path.lineTo(x - this.stepX, y + this.stepE);
        path.lineTo(x - this.stepX, y + this.stepD);
        path.lineTo(x - this.stepW, y + this.stepD);
        path.lineTo(x - this.stepW, y + this.stepC);
        path.lineTo(x - this.stepV, y + this.stepC);
        path.lineTo(x - this.stepV, y + this.stepB);
        path.lineTo(x - this.stepU, y + this.stepB);
        path.lineTo(x - this.stepU, y + this.stepA);
        path.lineTo(x - inset, y + this.stepA);
        path.lineTo(x - inset, y + this.edgeOffset);
        path.lineTo(x - this.edgeOffset, y + this.edgeOffset);
        path.lineTo(x - this.edgeOffset, y + inset);
        path.lineTo(x - this.stepA, y + inset);
        path.lineTo(x - this.stepA, y + this.stepU);
        path.lineTo(x - this.stepB, y + this.stepU);
        path.lineTo(x - this.stepB, y + this.stepV);
        path.lineTo(x - this.stepC, y + this.stepV);
        path.lineTo(x - this.stepC, y + this.stepW);
        path.lineTo(x - this.stepD, y + this.stepW);
        path.lineTo(x - this.stepD, y + this.stepX);
        path.lineTo(x - this.stepE, y + this.stepX);
        path.lineTo(x - this.stepE, y + inset);
        path.lineTo(x - this.stepF, y + inset);
        path.lineTo(x - this.stepF, y + this.stepY);
        path.lineTo(x - this.stepG, y + this.stepY);
        path.lineTo(x - this.stepG, y + this.stepZ);
        path.lineTo(x - this.stepH, y + this.stepZ);
        path.lineTo(x - this.stepH, y + inset);
        path.lineTo(endX, y + inset);
    }

    /**
     * drawSideTop turned 180° about (x, y), with lineToDifference giving rightOffset. It begins
     * with lineTo, so it joins the contour already in path rather than opening one.
     */
    @Override
    public void drawSideRight(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x - this.stepH, y - inset);
        path.lineTo(x - this.stepH, y - this.stepZ);
        path.lineTo(x - this.stepG, y - this.stepZ);
        path.lineTo(x - this.stepG, y - this.stepY);
        path.lineTo(x - this.stepF, y - this.stepY);
        path.lineTo(x - this.stepF, y - inset);
        path.lineTo(x - this.stepE, y - inset);
        path.lineTo(x - this.stepE, y - this.stepX);
        path.lineTo(x - this.stepD, y - this.stepX);
        path.lineTo(x - this.stepD, y - this.stepW);
        path.lineTo(x - this.stepC, y - this.stepW);
        path.lineTo(x - this.stepC, y - this.stepV);
        path.lineTo(x - this.stepB, y - this.stepV);
        path.lineTo(x - this.stepB, y - this.stepU);
        path.lineTo(x - this.stepA, y - this.stepU);
        path.lineTo(x - this.stepA, y - inset);
        path.lineTo(x - this.edgeOffset, y - inset);
        float rightOffset = GraphicsUtils.lineToDifference(y, this.edgeOffset, path, x - this.edgeOffset, x, inset);
        path.lineTo(rightOffset, y - this.edgeOffset);
        path.lineTo(rightOffset, y - this.stepA);
        path.lineTo(x - this.stepU, y - this.stepA);
        path.lineTo(x - this.stepU, y - this.stepB);
        path.lineTo(x - this.stepV, y - this.stepB);
        path.lineTo(x - this.stepV, y - this.stepC);
        path.lineTo(x - this.stepW, y - this.stepC);
        path.lineTo(x - this.stepW, y - this.stepD);
        path.lineTo(x - this.stepX, y - this.stepD);
        path.lineTo(x - this.stepX, y - this.stepE);
        path.lineTo(rightOffset, y - this.stepE);
        path.lineTo(rightOffset, y - this.stepF);
        path.lineTo(x - this.stepY, y - this.stepF);
        path.lineTo(x - this.stepY, y - this.stepG);
        path.lineTo(x - this.stepZ, y - this.stepG);
        path.lineTo(x - this.stepZ, y - this.stepH);
        path.lineTo(rightOffset, y - this.stepH);
        path.lineTo(rightOffset, endY);
    }

    /**
     * A single right angle at (x − inset, y − inset), with no steps on this side.
     */
    @Override
    public void drawSideBottomRight(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x - inset, y - inset);
        path.lineTo(x - inset, endY);
    }

    /**
     * drawSideTopRight turned 180°: the same step sequence with both offsets negated, ending at
     * (endX, y − inset).
     */
    @Override
    public void drawSideBottom(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x + inset, y - this.stepH);
        path.lineTo(x + this.stepZ, y - this.stepH);
        path.lineTo(x + this.stepZ, y - this.stepG);
        path.lineTo(x + this.stepY, y - this.stepG);
        path.lineTo(x + this.stepY, y - this.stepF);
        path.lineTo(x + inset, y - this.stepF);
        path.lineTo(x + inset, y - this.stepE);
        path.lineTo(x + this.stepX, y - this.stepE);
        path.lineTo(x + this.stepX, y - this.stepD);
        path.lineTo(x + this.stepW, y - this.stepD);
        path.lineTo(x + this.stepW, y - this.stepC);
        path.lineTo(x + this.stepV, y - this.stepC);
        path.lineTo(x + this.stepV, y - this.stepB);
        path.lineTo(x + this.stepU, y - this.stepB);
        path.lineTo(x + this.stepU, y - this.stepA);
        path.lineTo(x + inset, y - this.stepA);
        path.lineTo(x + inset, y - this.edgeOffset);
        path.lineTo(x + this.edgeOffset, y - this.edgeOffset);
        path.lineTo(x + this.edgeOffset, y - inset);
        path.lineTo(x + this.stepA, y - inset);
        path.lineTo(x + this.stepA, y - this.stepU);
        path.lineTo(x + this.stepB, y - this.stepU);
        path.lineTo(x + this.stepB, y - this.stepV);
        path.lineTo(x + this.stepC, y - this.stepV);
        path.lineTo(x + this.stepC, y - this.stepW);
        path.lineTo(x + this.stepD, y - this.stepW);
        path.lineTo(x + this.stepD, y - this.stepX);
        path.lineTo(x + this.stepE, y - this.stepX);
        path.lineTo(x + this.stepE, y - inset);
        path.lineTo(x + this.stepF, y - inset);
        path.lineTo(x + this.stepF, y - this.stepY);
        path.lineTo(x + this.stepG, y - this.stepY);
        path.lineTo(x + this.stepG, y - this.stepZ);
        path.lineTo(x + this.stepH, y - this.stepZ);
        path.lineTo(x + this.stepH, y - inset);
        path.lineTo(endX, y - inset);
    }

    @Override
    public void drawSideBottomLeft(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x + inset, y - inset);
        path.lineTo(endX, y - inset);
    }

    /**
     * Starts a new contour with moveTo, then turns one right angle at (x + inset, y + inset)
     * before running to endY.
     */
    @Override
    public void drawSideLeft(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.moveTo(endX, y + inset);
        path.lineTo(x + inset, y + inset);
        path.lineTo(x + inset, endY);
    }

    @Override
    public void drawSideTopLeft(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x - inset, y + inset);
        path.lineTo(endX, y + inset);
    }
}
