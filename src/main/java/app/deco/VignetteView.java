/*
 * A view that fills the band between an inner frame rectangle and the grid clip path with a single
 * color. `setClipPath` merges the rectangle and the path under the even-odd rule, and `onDraw`
 * fills the result with the paint. A color of 0 hides the view; any other color shows it and
 * redraws it. The path and inner frame come from lazily built holders; ImageBoundsController sets
 * the frame before it passes each new clip path.
 */
package app.deco;

import app.picker.MonoListener;

import filters.FilterSettings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import lazy.LazyValue;

public final class VignetteView extends View implements MonoListener {

    public static final int DEFAULT_STYLE = 0;

    /**
     * One field backs both the color and the inner-area background color getters; only setColor
     * also updates the paint.
     */
    public int color;
    public final LazyValue pathHolder;
    public final LazyValue innerAreaFrameHolder;
    public final Paint paint;

    public VignetteView(Context context) {
        super(context);

        FilterSettings settings = new FilterSettings(15);
        this.pathHolder = new LazyValue(settings);
        this.paint = new Paint(1);
        FilterSettings settings2 = new FilterSettings(16);
        this.innerAreaFrameHolder = new LazyValue(settings2);
        // -1 is nonzero, so updateVisibility shows the view until a color of 0 is chosen.
        this.color = -1;

        this.paint.setDither(true);
        this.paint.setFilterBitmap(true);
        this.paint.setStyle(Paint.Style.FILL);
    }

    private Path getMPath() {
        return (Path) this.pathHolder.getValue();
    }

    public final void updateVisibility() {
        int operator = this.color;
        // Color 0 hides the view with GONE; any other color redraws it and makes it VISIBLE if it
        // is not already.
        if (operator == 0) {
            operator = this.getVisibility();
            if (operator != View.GONE) {
                this.setVisibility(View.GONE);
                return;
            }
        } else {
            this.invalidate();
            operator = this.getVisibility();
            if (operator == View.VISIBLE) {
                return;
            }

            this.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Each side of the inner frame is multiplied by the factor; setClipPath uses factor 1, which
     * leaves the frame unchanged.
     */
    public final RectF getScaledInnerArea(float multiplier) {
        var frame = this.getMInnerAreaFrame();
        float left = (float) frame.left * multiplier;
        frame = this.getMInnerAreaFrame();
        float top = (float) frame.top * multiplier;
        frame = this.getMInnerAreaFrame();
        float right = (float) frame.right * multiplier;
        frame = this.getMInnerAreaFrame();
        float bottom = (float) frame.bottom * multiplier;
        return new RectF(left, top, right, bottom);
    }

    @Override
    public final void onMonoSelected(int color) {
        this.setColor(color);
        this.updateVisibility();
    }

    public final void setClipPath(Path daemonPath) {
        this.getMPath().reset();
        // Under EVEN_ODD, areas covered by both the frame rectangle and the clip path stay empty,
        // so a clip path inside the frame leaves only the band between them painted.
        this.getMPath().addRect(this.getScaledInnerArea(1.0F), Path.Direction.CW);
        this.getMPath().addPath(daemonPath);
        this.getMPath().setFillType(Path.FillType.EVEN_ODD);
    }

    public final int getColor() {
        return this.color;
    }

    public final int getMInnerAreaBkgColor() {
        return this.color;
    }

    public final Rect getMInnerAreaFrame() {
        return (Rect) this.innerAreaFrameHolder.getValue();
    }

    public final Paint getMPaint() {
        return this.paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(this.getMPath(), this.paint);
    }

    public final void setColor(int color) {
        this.color = color;
        // The paint color is changed here but no redraw is requested; onMonoSelected calls
        // updateVisibility for that.
        this.paint.setColor(color);
    }

    public final void setMInnerAreaBkgColor(int color) {
        // Changes only the field and leaves the paint at its old color until setColor is called.
        this.color = color;
    }
}
