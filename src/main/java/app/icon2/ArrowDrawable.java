/*
 * Draws a horizontal pill-shaped bar, 60% of the bounds' width, in one fixed fill colour.
 * onBoundsChange rebuilds the Path from the bounds and orientation, and draw only fills it, so
 * orientation must be set before a bounds change for it to show.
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

public final class ArrowDrawable extends Drawable {

    public final LazyValue pathHolder;
    public final Paint fillPaint;
    /**
     * Read only in onBoundsChange, so a later change has no effect until the bounds change again.
     */
    public int orientation;

    public ArrowDrawable() {
        this.pathHolder = new LazyValue(new IndexedFactory(26));

        this.fillPaint = new Paint(1);
        this.orientation = 1;
        Paint paint = this.fillPaint;
        paint.setStyle(Paint.Style.FILL);
        AppUtils.setPaintColor(paint, 4278241535L);
        this.orientation = 0;
    }

    public final Path getPath() {
        return (Path) this.pathHolder.getValue();
    }

    @Override
    public final void draw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        canvas.drawPath(getPath(), this.fillPaint);
    }

    /**
     * Alpha and colour filter calls are ignored, so the colour set in the constructor stays.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final int getOpacity() {
        return -2;  // TRANSLUCENT
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        Preconditions.checkNotNullParameter(bounds, "bounds");
        super.onBoundsChange(bounds);
        // For 100 by 100 bounds: width 60, padding 4.2, diameter 8.4 (the bar's height), x 20, and
        // y 91.6 before the switch or 45.8 when centred.
        float w = ((float) bounds.width()) * 1.0f;
        float h = ((float) bounds.height()) * 1.0f;
        float width = 0.6f * w;
        float padding = 0.07f * width;
        float diameter = padding * 2;
        float x = (w - width) * 0.5f;
        float y = h - diameter;
        float y2 = y * 0.5f;
        // 0 places the bar at the top, 2 at the bottom, anything else centres it
        switch (this.orientation) {
            case 0: {
                y = 0.0f;
                break;
            }
            case 2: {
                break;
            }
            default: {
                y = y2;
                break;
            }
        }
        // Reset first so each bounds change replaces the outline instead of appending to it.
        getPath().reset();
        getPath().moveTo(x + padding, y);
        // The left cap sweeps -180 degrees from its top through its leftmost point to its bottom,
        // and the right cap from bottom through rightmost to top; close adds the top edge.
        getPath().arcTo(new RectF(x, y, x + diameter, y + diameter), 270.0f, -180.0f);
        getPath().lineTo(x + width - padding, y + diameter);
        getPath().arcTo(new RectF((x + width) - diameter, y, x + width, y + diameter), 90.0f, -180.0f);
        getPath().close();
    }
}
