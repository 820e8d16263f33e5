package app.icon2;

import android.graphics.Canvas;

/**
 * A sheer checkerboard: count by count squares over 80% of the shorter side, centred, with every
 * other square filled in the colour given to the constructor and the rest left clear.
 */
public final class SheerCheckered extends IconDrawable3 {
    public final int count;
    public float inset;
    public float step;

    public SheerCheckered(int color, int count) {
        super(color);
        this.count = count;
    }

    @Override
    public final PathPaintStyle[] getStyles() {
        return new PathPaintStyle[]{PathPaintStyle.FILL};
    }

    @Override
    public final void updateShape() {
        // Example size 100, count 6: board 80, inset 10, squares 13.33 wide.
        float boardSize = 0.8f * size;
        inset = (size - boardSize) * 0.5f;
        step = boardSize / count;
    }

    @Override
    public final void drawShape(Canvas canvas) {
        for (int column = 0; column < count; column++) {
            for (int row = 0; row < count; row++) {
                if ((column + row) % 2 != 0) {
                    continue;
                }
                float left = inset + column * step;
                float top = inset + row * step;
                canvas.drawRect(left, top, left + step, top + step, fillPaint);
            }
        }
    }
}
