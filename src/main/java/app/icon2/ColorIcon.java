package app.icon2;

import android.graphics.Canvas;

/**
 * A colour swatch: a disc in color, rimmed by a thin ring in the colour given to the constructor.
 * color is read on every draw, so a new value shows on the next draw.
 */
public final class ColorIcon extends IconDrawable3 {
    public int color;
    public float radius;

    public ColorIcon(int color) {
        super(color);
        this.color = color;
    }

    @Override
    public final void updateShape() {
        // For size 100 the disc has radius 40 and the ring is 4 wide.
        radius = size * 0.4f;
        strokePaint.setStrokeWidth(size * 0.04f);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        fillPaint.setColor(color);
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        canvas.drawCircle(centerX, centerY, radius, strokePaint);
    }
}
