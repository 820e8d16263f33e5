package app.swatch;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A colour swatch: its bounds filled with color, inside a light rim highlightThickness pixels wide.
 * A negative thickness takes one twentieth of the shorter side. color and highlightThickness are
 * read on every draw, so new values show on the next draw.
 */
public final class SwatchDrawable extends Drawable {
    public int color;
    public float highlightThickness = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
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

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
