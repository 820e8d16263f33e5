package icons;

import android.graphics.Canvas;

import app.icons.BasePaintDrawable;
import app.icons.PaintStyle;
import app.icons.ShapeIcon2;

/**
 * Holds two ShapeIcon2 figures, variants 0 and 1, side by side: each gets the left or right half,
 * vertically centred.
 */
public final class ShapeIcon2Holder2 extends BasePaintDrawable {
    public final ShapeIcon2 first = new ShapeIcon2(0);
    public final ShapeIcon2 second = new ShapeIcon2(1);
    public float halfSize;
    public float top;

    @Override
    public final PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{PaintStyle.FILL};
    }

    @Override
    public final void updatePaint() {
    }

    @Override
    public final void updateBounds() {
        obtainRect().set(0f, size * 0.25f, size, size * 0.75f);
    }

    @Override
    public final void updateLayout() {
        // For size 100 each half is 50 by 50, at y 25.
        // The children draw from their own origin, so drawContent moves the canvas to each half.
        int half = Math.round(size * 0.5f);
        first.setBounds(0, 0, half, half);
        second.setBounds(0, 0, half, half);
        halfSize = half;
        top = size * 0.25f;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.save();
        canvas.translate(0f, top);
        first.draw(canvas);
        canvas.translate(halfSize, 0f);
        second.draw(canvas);
        canvas.restore();
    }
}
