/*
 * Strokes a border path that onBoundsChange rebuilds from the new bounds each time. The path is
 * either a single line along the bottom or a frame open at the bottom whose short feet reach both
 * side edges. draw only strokes the stored path, so both the geometry and the stroke width come
 * from onBoundsChange.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import lazy.LazyValue;
import app.tiling.MathUtil;

public final class EdgeBorderDrawable
extends Drawable {
    public final LazyValue pathHolder;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint strokePaint = new Paint(1);
    public final boolean withSides;

    public EdgeBorderDrawable(boolean withSides) {
        this.pathHolder = new LazyValue(new ShapeFactory2(16));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor((int)4281545523L);
        this.withSides = withSides;
    }

    public final Path getPath() {
        return (Path)this.pathHolder.value();
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawPath((Path)this.pathHolder.value(), this.strokePaint);
    }

    @Override
    public final int getOpacity() {
        return -2;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int n = rect.width();
        int n2 = rect.height();
        float f = n > n2 ? n2 : n;
        // Half the stroke width: 3% of the shorter side, at least one pixel.
        int n3 = MathUtil.roundToInt(f * 0.03f);
        int n4 = n3 <= 1 ? 1 : n3;
        this.strokePaint.setStrokeWidth((float)(n4 * 2));
        this.getPath().reset();
        // Each line runs n4 in from its edge, so a stroke 2·n4 wide ends flush with the bounds.
        // For example, 200×100 bounds give n4 = 3, width 6, the top at y 3 and the feet at y 97.
        if (this.withSides) {
            this.getPath().moveTo(0.0f, n2 - n4);
            this.getPath().lineTo(n4, n2 - n4);
            this.getPath().lineTo(n4, n4);
            this.getPath().lineTo(n - n4, n4);
            this.getPath().lineTo(n - n4, n2 - n4);
            this.getPath().lineTo(n, n2 - n4);
            return;
        }
        this.getPath().moveTo(0.0f, n2 - n4);
        this.getPath().lineTo(n, n2 - n4);
    }

    @Override
    public final void setAlpha(int n) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
