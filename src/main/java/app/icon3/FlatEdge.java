/*
 * Builds an edge outline in which each side is a right angle at inset, except four sides that also
 * carry a square notch. drawBounds sets edgeOffset and edgeDepth, which only drawSideBottomRight,
 * drawSideBottomLeft, drawSideLeft and drawSideTopLeft read, so it must run before those four.
 * drawSideTop and drawSideLeft start new contours with moveTo, while the others extend the current
 * one with lineTo. The drawCorner methods do nothing but the null check on path.
 */
package app.icon3;

import android.graphics.Path;
import android.graphics.Rect;
import app.geometry.GraphicsUtils;
import app.icon2.CurveDrawable;
import app.icon2.IconDrawable3;
import app.util.Preconditions;

// Edge outline with a single square notch on the alternate corner sides.
public final class FlatEdge extends AbstractShapeDrawer {
    /**
     * Inner and outer walls of the notch, measured from the anchor; edgeDepth − edgeOffset is
     * always one unit.
     */
    public float edgeOffset;
    public float edgeDepth;

    @Override
    public void drawBounds(float shadowRadius, Rect bounds, float cornerRadius, float arcDepth, float depthOffset, float edgeScale) {
        Preconditions.checkNotNullParameter(bounds, "bounds");
        // unit = shadowRadius × 0.02 × edgeScale. With shadowRadius 100, edgeScale 1, arcDepth 0
        // and cornerRadius 0 this gives unit 2, edgeOffset 2 and edgeDepth 4, so the notch is 2
        // wide.
        float unit = shadowRadius * 0.02f * edgeScale;
        this.edgeOffset = arcDepth + unit + cornerRadius;
        this.edgeDepth = this.edgeOffset + unit;
    }

    @Override
    public void drawCornerTopLeft(Path path, float x, float y, float inset) {
        Preconditions.checkNotNullParameter(path, "path");
    }

    @Override
    public void drawCornerTopRight(Path path, float x, float y, float inset) {
        Preconditions.checkNotNullParameter(path, "path");
    }

    @Override
    public void drawCornerBottomRight(Path path, float x, float y, float inset) {
        Preconditions.checkNotNullParameter(path, "path");
    }

    @Override
    public void drawCornerBottomLeft(Path path, float x, float y, float inset) {
        Preconditions.checkNotNullParameter(path, "path");
    }

    @Override
    public IconDrawable3 createPart(int size) {
        return new CurveDrawable(size, 29);
    }

    @Override
    public int getShapeId() {
        return 19;
    }

    /**
     * Opens a contour at (endX, y + inset) and turns one right angle at (x + inset, y + inset)
     * before running to endY.
     */
    @Override
    public void drawSideTop(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.moveTo(endX, y + inset);
        path.lineTo(x + inset, y + inset);
        path.lineTo(x + inset, endY);
    }

    @Override
    public void drawSideTopRight(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x - inset, y + inset);
        path.lineTo(endX, y + inset);
    }

    @Override
    public void drawSideRight(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x - inset, y - inset);
        path.lineTo(x - inset, endY);
    }

    /**
     * Notch at the corner: the path enters at x − edgeDepth and takes its x from lineToDifference.
     * It then traces the box between edgeOffset and edgeDepth and leaves along that x to endY.
     */
    @Override
    public void drawSideBottomRight(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x - this.edgeDepth, y - inset);
        float sideX = GraphicsUtils.lineToDifference(y, this.edgeOffset, path, x - this.edgeDepth, x, inset);
        path.lineTo(sideX, y - this.edgeOffset);
        path.lineTo(sideX, y - inset);
        path.lineTo(x - this.edgeOffset, y - inset);
        path.lineTo(x - this.edgeOffset, y - this.edgeDepth);
        path.lineTo(sideX, y - this.edgeDepth);
        path.lineTo(sideX, endY);
    }

    @Override
    public void drawSideBottom(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x + inset, y - inset);
        path.lineTo(endX, y - inset);
    }

    /**
     * Draws two boxes that share the corner (x + inset, y − inset). The first reaches edgeOffset
     * along x and edgeDepth up. The second reaches edgeDepth along x and edgeOffset up.
     */
    @Override
    public void drawSideBottomLeft(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x + inset, y - this.edgeDepth);
        path.lineTo(x + this.edgeOffset, y - this.edgeDepth);
        path.lineTo(x + this.edgeOffset, y - inset);
        path.lineTo(x + inset, y - inset);
        path.lineTo(x + inset, y - this.edgeOffset);
        path.lineTo(x + this.edgeDepth, y - this.edgeOffset);
        path.lineTo(x + this.edgeDepth, y - inset);
        path.lineTo(endX, y - inset);
    }

    /**
     * drawSideBottomRight turned 180° about (x, y). It opens a new contour with moveTo and takes
     * the notch's x from lineToSum.
     */
    @Override
    public void drawSideLeft(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.moveTo(endX, y + inset);
        path.lineTo(x + this.edgeDepth, y + inset);
        float sideX = GraphicsUtils.lineToSum(y, this.edgeOffset, path, x + this.edgeDepth, x, inset);
        path.lineTo(sideX, y + this.edgeOffset);
        path.lineTo(sideX, y + inset);
        path.lineTo(x + this.edgeOffset, y + inset);
        path.lineTo(x + this.edgeOffset, y + this.edgeDepth);
        path.lineTo(sideX, y + this.edgeDepth);
        path.lineTo(sideX, endY);
    }

    /**
     * drawSideBottomLeft turned 180° about (x, y), drawing the same two boxes at (x − inset, y +
     * inset).
     */
    @Override
    public void drawSideTopLeft(Path path, float x, float y, float inset, int endX, int endY) {
        Preconditions.checkNotNullParameter(path, "path");
        path.lineTo(x - inset, y + this.edgeDepth);
        path.lineTo(x - this.edgeOffset, y + this.edgeDepth);
        path.lineTo(x - this.edgeOffset, y + inset);
        path.lineTo(x - inset, y + inset);
        path.lineTo(x - inset, y + this.edgeOffset);
        path.lineTo(x - this.edgeDepth, y + this.edgeOffset);
        path.lineTo(x - this.edgeDepth, y + inset);
        path.lineTo(endX, y + inset);
    }
}
