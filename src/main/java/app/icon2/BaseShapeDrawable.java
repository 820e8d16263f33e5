/*
 * Base for shape icons drawn in a square area centred in the bounds. The constructor creates a
 * fill and/or stroke Paint in the given colour for each style getStyles lists, then calls onInit.
 * onBoundsChange derives size and centre and calls layoutShape to place the geometry. draw scales
 * the canvas about that centre by scale and then calls drawShape.
 */
package app.icon2;

import kotlin.NoWhenBranchMatchedException;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import checks.Preconditions;

public abstract class BaseShapeDrawable extends Drawable {

    public Paint fillPaint;
    public Paint strokePaint;

    public final Paint getFillPaint() {
        return fillPaint;
    }

    public final Paint getStrokePaint() {
        return strokePaint;
    }
    public int width;
    public int height;
    public float size;
    public float centerX;
    public float centerY;
    /**
     * Drawing scale about the centre, 1 by default; ScaleStateDrawable sets it per state, so 0.9
     * draws the shape at 90% size around the same centre.
     */
    public float scale;

    /**
     * getStyles and onInit run inside this constructor, before any subclass field initializers, so
     * overrides must not rely on subclass fields. A style missing from getStyles leaves its Paint
     * null.
     */
    public BaseShapeDrawable(int color) {
        this.scale = 1.0f;
        PaintStyle[] styles = getStyles();
        int length = styles.length;
        int i = 0;
        while (i < length) {
            PaintStyle style = styles[i];
            switch (style.ordinal()) {
                case 0: {
                    Paint paint = new Paint(1);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(color);
                    this.fillPaint = paint;
                    i++;
                    break;
                }
                case 1: {
                    Paint strokePaint = new Paint(1);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    Paint tmp = strokePaint;
                    tmp.setColor(color);
                    this.strokePaint = strokePaint;
                    i++;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        onInit();
    }

    // Returns PaintStyle array (FILL and STROKE)
    public PaintStyle[] getStyles() {
        return new PaintStyle[]{PaintStyle.FILL, PaintStyle.STROKE};
    }

    // Draws shapes on canvas
    public abstract void drawShape(Canvas canvas);

    // Updates shapes based on size and center
    public abstract void layoutShape();

    // Initializes shapes
    public void onInit() {
    }

    // Drawable方法：绘制图形（调用子类实现的drawShape方法）
    @Override
    public final void draw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        final float angle = (float) 0;
        // Each save is paired with a restore, so the rotation and scale do not carry into later
        // drawing on the same canvas.
        canvas.save();
        canvas.rotate(angle, centerX, centerY);
        canvas.save();
        canvas.scale(scale, scale, centerX, centerY);
        drawShape(canvas);
        canvas.restore();
        canvas.restore();
    }

    // Drawable方法：获取不透明度（返回半透明）
    @Override
    public final int getOpacity() {
        return -2;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        Preconditions.checkNotNullParameter(bounds, "bounds");
        this.width = bounds.width();
        this.height = bounds.height();
        // The smaller side sets size, so 120 by 80 bounds give size 80 and centre (60, 40);
        // layoutShape runs only after these fields are set.
        this.size = ((float) Math.min(this.width, this.height)) * 1.0f;
        this.centerX = ((float) this.width) * 0.5f;
        this.centerY = ((float) this.height) * 0.5f;
        layoutShape();
        super.onBoundsChange(bounds);
    }
}
