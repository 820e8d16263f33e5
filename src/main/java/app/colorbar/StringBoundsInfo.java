/*
 * Records where a measured string sits: its bounding rectangle, the point it is drawn from and the
 * horizontal extent of its underline. Constructors copy the given rectangle and point, and offset
 * moves all of them together.
 */
package app.colorbar;

import android.graphics.PointF;
import android.graphics.RectF;

import app.checks.Preconditions;

public final class StringBoundsInfo {

    public final RectF bounds;
    public final PointF drawPoint;
    public float underlineEndX;
    public float underlineStartX;

    public StringBoundsInfo() {
        this(new RectF(), new PointF(), 0.0F, 0.0F);
    }

    /**
     * Note the parameter order: end x comes before start x.
     */
    public StringBoundsInfo(RectF bounds, PointF drawPt, float underlineEndX, float underlineStartX) {
        Preconditions.checkNotNullParameter(bounds, "bounds");
        Preconditions.checkNotNullParameter(drawPt, "drawPt");
        this.bounds = new RectF(bounds);
        this.drawPoint = new PointF(drawPt.x, drawPt.y);
        this.underlineEndX = underlineEndX;
        this.underlineStartX = underlineStartX;
    }

    public StringBoundsInfo(StringBoundsInfo bi) {
        this(bi.bounds, bi.drawPoint, bi.underlineEndX, bi.underlineStartX);

    }

    /**
     * Underline values change only by dX; for example, a 10 to 40 underline offset by dX 5 spans
     * 15 to 45.
     */
    public final void offset(float dX, float dY) {
        this.bounds.offset(dX, dY);
        this.drawPoint.offset(dX, dY);
        this.underlineStartX += dX;
        this.underlineEndX += dX;
    }
}
