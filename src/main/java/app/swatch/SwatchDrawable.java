package app.swatch;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.fenleza.common.graphics.drawable.OnePaintDrawable;

/**
 * A colour swatch: its bounds filled with color, inside a light rim highlightThickness pixels wide.
 * A negative thickness takes one twentieth of the shorter side. color and highlightThickness are
 * read on every draw, so new values show on the next draw.
 */
public final class SwatchDrawable extends OnePaintDrawable {
    public int color;
    public float highlightThickness = -1;
    private final RectF rect = new RectF();

    public SwatchDrawable(int color) {
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float thickness = highlightThickness >= 0 ? highlightThickness
                : Math.min(bounds.width(), bounds.height()) / 20f;
        rect.set(bounds);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66FFFFFF);
        canvas.drawRect(rect, paint);
        rect.inset(thickness, thickness);
        paint.setColor(color);
        canvas.drawRect(rect, paint);
    }
}
