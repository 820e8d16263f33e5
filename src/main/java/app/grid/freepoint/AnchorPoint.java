/*
 * Holds one polygon corner in units scaled by the view size, with a fixed mode; toScreenPoint
 * turns it into pixels.
 */
package app.grid.freepoint;

import app.tiling.MathUtil;

import android.graphics.Point;
import android.graphics.PointF;

public final class AnchorPoint {
    public boolean pinned;
    public boolean visible;
    public final AnchorMode mode;
    public final PointF point;

    public AnchorPoint(AnchorMode mode, float x, float y) {
        this.point = new PointF(x, y);
        this.mode = mode;
    }

    public final Point toScreenPoint(int width, int height) {
        // For example (0.25, 0.5) on a 400 by 200 view gives (100, 100).
        return new Point(MathUtil.round(this.point.x * width), MathUtil.round(this.point.y * height));
    }
}
