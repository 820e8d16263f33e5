/*
 * Draws an icon as a stroked rectangle outline over content that subclasses paint while the fill
 * paint is temporarily set from colorKey. updateShape sizes the rectangle and stroke from size,
 * then calls onLayout.
 */
package app.annotation.shapes;

import app.color.AppUtils;
import app.icon2.IconDrawable3;
import app.icon2.ShapeProvider;
import lazy.LazyValue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class RectangleItem extends IconDrawable3 {
    public final long colorKey;
    public final LazyValue rectHolder;

    public RectangleItem(int n) {
        super(n);
        this.rectHolder = new LazyValue(new ShapeProvider(27));
        this.colorKey = 2294333540L;
    }

    @Override
    public final void drawShape(Canvas canvas) {
        Paint fill = fillPaint;
        // The fill color is saved here and restored after drawContent, so the color set through
        // AppUtils lasts only for this draw.
        int savedColor = fill.getColor();

        Paint paint = fillPaint;
        AppUtils.setPaintColor(paint, colorKey);

        drawContent(canvas);

        Paint paint1 = fillPaint;
        paint1.setColor(savedColor);

        RectF rect = getRect();
        Paint paint2 = strokePaint;
        canvas.drawRect(rect, paint2);
    }

    public final RectF getRect() {
        return (RectF) rectHolder.getValue();
    }

    @Override
    public final void updateShape() {
        // Insets are fractions of size. Size 100 gives the rectangle (14, 21, 86, 79) and a stroke
        // width of 4.5.
        getRect().set(size * 0.14f, size * 0.21f, size * 0.86f, size * 0.79f);

        Paint paint = strokePaint;
        paint.setStrokeWidth(size * 0.045f);

        onLayout();
    }

    public abstract void drawContent(Canvas canvas);

    public abstract void onLayout();
}
