/*
 * Draws a rounded rectangle that fills its bounds, first filled and then outlined along the same
 * path. onBoundsChange rebuilds that path and the stroke width only when the width or height
 * differs from the last call. draw just paints the stored path twice.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import app.color.AppUtils;
import lazy.LazyValue;
import app.checks.Preconditions;

public final class RoundRectDrawable extends Drawable {
    public final float cornerRatio = 0.1f;
    public final LazyValue pathHolder;
    public int width;
    public int height;
    public float size;
    public final Paint fillPaint;
    public final Paint strokePaint;

    public RoundRectDrawable() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        fillPaint = new Paint(1);
        strokePaint = new Paint(1);
        pathHolder = new LazyValue(new ShapeProvider(11));

        fillPaint.setStyle(Paint.Style.FILL);
        AppUtils.setPaintColor(fillPaint, 4294967295L);

        strokePaint.setStyle(Paint.Style.STROKE);
        AppUtils.setPaintColor(strokePaint, 4291092817L);
    }

    @Override
    public void draw(Canvas canvas) {
        Preconditions.checkParameterIsNotNull(canvas, "canvas");
        canvas.drawPath((Path)pathHolder.getValue(), fillPaint);
        canvas.drawPath((Path)pathHolder.getValue(), strokePaint);
    }

    @Override
    public int getOpacity() {
        return -2;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        Preconditions.checkParameterIsNotNull(bounds, "bounds");
        super.onBoundsChange(bounds);
        int newWidth = bounds.width();
        int newHeight = bounds.height();
        // If the dimensions are unchanged, the rebuild is skipped and the path and stroke width
        // keep their earlier values.
        if (width != newWidth || height != newHeight) {
            width = newWidth;
            height = newHeight;
            size = 1.0f * (width > height ? height : width);
            Path boundsPath = (Path)pathHolder.getValue();
            boundsPath.reset();
            // The stroke width and corner radius follow the shorter side, but the rectangle uses
            // the full width and height.
            float strokeWidth = size * 0.02f;
            float radius = size * cornerRatio;
            // Insetting by half the stroke keeps the whole outline inside the bounds. Bounds of
            // 200 by 100 give size 100, stroke 2, radius 10, and a rectangle from (1, 1) to (199,
            // 99).
            RectF outerRect = new RectF(strokeWidth * 0.5f, strokeWidth * 0.5f, (float)width - strokeWidth * 0.5f, (float)height - strokeWidth * 0.5f);
            boundsPath.addRoundRect(outerRect, radius, radius, Path.Direction.CCW);
            strokePaint.setStrokeWidth(strokeWidth);
        }
    }
}
