/*
 * Draws a filled rectangle spanning the full height between two insets, with a stroked vertical
 * line on each inset edge. onBoundsChange sets the rectangle held in a LazyValue and the line
 * endpoints. draw replays both and fails with an uninitialized error if bounds were never set.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import checks.Preconditions;
import app.color.AppUtils;
import lazy.LazyValue;

public final class StripedBarDrawable extends Drawable {
    /**
     * A RectF that is updated in place on each bounds change.
     */
    public final LazyValue barRect;
    public final Paint fillPaint;
    public final float inset;
    /**
     * Two segments for Canvas.drawLines, four floats each. It is null until onBoundsChange runs.
     */
    public float[] linePoints;
    public final Paint strokePaint;
    
    public StripedBarDrawable(float inset, float strokeWidth) {
        this.inset = inset;
        ShapeFactory rectFactory = new ShapeFactory(25);
        this.barRect = new LazyValue(rectFactory);
        this.fillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(strokeWidth);
        AppUtils.setPaintColor(this.fillPaint, 0xFFFFFFFFL);
        AppUtils.setPaintColor(this.strokePaint, 0xFFFFFFFFL);
    }
    
    @Override  // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        // The fill goes first, so the edge lines are stroked over it.
        canvas.drawRect(((RectF)this.barRect.get()), this.fillPaint);
        float[] points = this.linePoints;
        if(points == null) {
            Preconditions.throwUninitialized("mLinePts");
            throw null;
        }
        canvas.drawLines(points, this.strokePaint);
    }
    
    @Override  // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
    
    @Override  // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect bounds) {
        Preconditions.checkNotNullParameter(bounds, "bounds");
        super.onBoundsChange(bounds);
        // Example: width 50, height 20 and inset 3 give the rectangle (3, 0, 47, 20) and lines at
        // x = 3 and x = 47. Coordinates start at 0, not at bounds.left.
        int width = bounds.width();
        float height = (float)bounds.height();
        float widthF = (float)width;
        // Two vertical lines along the left and right inset edges.
        this.linePoints = new float[]{this.inset, 0.0f, this.inset, height, widthF - this.inset, 0.0f, widthF - this.inset, height};
        ((RectF)this.barRect.get()).set(this.inset, 0.0f, widthF - this.inset, height);
    }
    
    /**
     * Alpha requests leave both paints unchanged.
     */
    @Override  // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }
    
    @Override  // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
