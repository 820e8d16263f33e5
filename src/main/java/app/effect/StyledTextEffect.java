/*
 * Draws the underline dashed by putting a dash effect on the caller's paint for this one line
 * only.
 */
package app.effect;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;

/**
 * Type 1: a dashed underline, dashes three stroke widths long with gaps of two.
 */
public final class StyledTextEffect extends TextEffect {
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void drawLine(Canvas canvas, Paint paint, float left, float y, float right) {
        // Kept and restored so the paint's own effect survives.
        PathEffect effect = paint.getPathEffect();
        // For example, strokeWidth 2 gives dashes of 6 and gaps of 4.
        paint.setPathEffect(new DashPathEffect(new float[]{strokeWidth * 3, strokeWidth * 2}, 0f));
        canvas.drawLine(left, y, right, y, paint);
        paint.setPathEffect(effect);
    }
}
