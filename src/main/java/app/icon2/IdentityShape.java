package app.icon2;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * The identity (unfiltered) icon: a white picture outline holding an equals sign, the picture left
 * as it is.
 */
public final class IdentityShape extends IconDrawable3 {
    public final RectF frame = new RectF();
    public float[] linePoints = new float[0];

    public IdentityShape() {
        super(-1);
    }

    @Override
    public final PathPaintStyle[] getStyles() {
        return new PathPaintStyle[]{PathPaintStyle.STROKE};
    }

    @Override
    public final void updateShape() {
        strokePaint.setStrokeWidth(size * 0.06f);
        // For size 100 the outline spans 15..85 and the two bars run from 35 to 65 at y 42 and 58.
        frame.set(size * 0.15f, size * 0.15f, size * 0.85f, size * 0.85f);
        linePoints = new float[]{
                size * 0.35f, size * 0.42f, size * 0.65f, size * 0.42f,
                size * 0.35f, size * 0.58f, size * 0.65f, size * 0.58f,
        };
    }

    @Override
    public final void drawShape(Canvas canvas) {
        canvas.drawRoundRect(frame, size * 0.08f, size * 0.08f, strokePaint);
        canvas.drawLines(linePoints, strokePaint);
    }
}
