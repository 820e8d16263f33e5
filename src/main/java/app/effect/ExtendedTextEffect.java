package app.effect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Type 2: a wavy underline, one wave every four stroke widths, swinging by half the distance
 * below the text; that swing adds to the room it takes.
 */
public final class ExtendedTextEffect extends TextEffect {
    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void updateSize() {
        height = size * 1.5f + strokeWidth;
    }

    @Override
    public void updateStrokeWidth() {
        height = size * 1.5f + strokeWidth;
    }

    @Override
    public void drawLine(Canvas canvas, Paint paint, float left, float y, float right) {
        float amplitude = size * 0.5f;
        float wave = strokeWidth * 4 > 0 ? strokeWidth * 4 : 1;
        Path path = new Path();
        path.moveTo(left, y);
        boolean up = true;
        for (float x = left; x < right; x += wave) {
            float end = Math.min(x + wave, right);
            path.quadTo((x + end) * 0.5f, up ? y - amplitude : y + amplitude, end, y);
            up = !up;
        }
        canvas.drawPath(path, paint);
    }
}
