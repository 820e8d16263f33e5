package app.colorbar;

import android.graphics.PointF;
import android.graphics.RectF;

import app.checks.Preconditions;

public final class StringBoundsInfo {

    public final RectF bounds;
    public final PointF drawPoint;
    public float originX;
    public float originY;

    public StringBoundsInfo() {
        this(new RectF(), new PointF(), 0.0F, 0.0F);
    }

    public StringBoundsInfo(RectF bounds, PointF drawPt, float originX, float originY) {
        Preconditions.checkNotNullParameter(bounds, "bounds");
        Preconditions.checkNotNullParameter(drawPt, "drawPt");
        // Defensive copies, so later changes to the caller's rectangle or point do not move this
        // object.
        this.bounds = new RectF(bounds);
        this.drawPoint = new PointF(drawPt.x, drawPt.y);
        this.originX = originX;
        this.originY = originY;
    }

    public StringBoundsInfo(StringBoundsInfo bi) {
        this(bi.bounds, bi.drawPoint, bi.originX, bi.originY);

    }

    public final void offset(float dX, float dY) {
        // The bounds and the draw point move together, so the text stays at the same place inside
        // its bounds.
        this.bounds.offset(dX, dY);
        this.drawPoint.offset(dX, dY);
        // originX and originY are both x positions (the ends of the line's underline), so both
        // move by dX.
        this.originY += dX;
        this.originX += dX;
    }
}
