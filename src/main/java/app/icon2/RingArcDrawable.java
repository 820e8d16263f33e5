/*
 * Draws a pill-shaped bar 60% of the bounds' width in one fixed fill colour. draw only fills the
 * Path that onBoundsChange last built, so the shape always matches the latest bounds.
 */
package app.icon2;

import app.color.AppUtils;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import lazy.LazyValue;
import checks.Preconditions;

public final class RingArcDrawable extends Drawable {

    public final LazyValue pathHolder;
    public final Paint fillPaint;

    public RingArcDrawable() {
        this.pathHolder = new LazyValue(new IndexedFactory(25));

        Paint paint = new Paint(1);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        AppUtils.setPaintColor(paint, 4278241535L);
    }

    public final Path getPath() {
        return (Path) this.pathHolder.getValue();
    }

    // Draws the path on the given canvas with the fill paint
    @Override
    public final void draw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        canvas.drawPath(getPath(), this.fillPaint);
    }

    /**
     * Alpha and colour filter calls are ignored, so the colour stays as set in the constructor.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    // -2 means translucent
    @Override
    public final int getOpacity() {
        return -2;
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
    }

    // Rebuilds a rounded bar path centred in the given bounds
    @Override
    public final void onBoundsChange(Rect bounds) {
        Preconditions.checkNotNullParameter(bounds, "bounds");
        super.onBoundsChange(bounds);
        float w = ((float) bounds.width()) * 1.0f;
        float h = ((float) bounds.height()) * 1.0f;
        // For 100 by 50 bounds: width 60, padding 4.2, cap diameter 8.4 (also the bar's height), x
        // 20 and y 20.8.
        float width = w * 0.6f;
        float padding = 0.07f * width;
        float diameter = padding * 2;
        float x = (w - width) * 0.5f;
        float y = (h - diameter) * 0.5f;
        // Reset so each bounds change replaces the outline instead of adding to it.
        getPath().reset();
        getPath().moveTo(x + padding, y);
        // The left cap sweeps from its top through its leftmost point to its bottom, the right cap
        // from bottom through rightmost to top, and close draws the top edge.
        getPath().arcTo(new RectF(x, y, x + diameter, y + diameter), 270.0f, -180.0f);
        getPath().lineTo(x + width - padding, y + diameter);
        getPath().arcTo(new RectF((x + width) - diameter, y, x + width, y + diameter), 90.0f, -180.0f);
        getPath().close();
    }
}
