/*
 * Strokes three circles around the centre of the icon square, outermost first, each fainter than
 * the last. updateShape, run on each bounds change, resizes the three oval rectangles from size
 * and the centre and picks their stroke widths. drawShape then reuses the one stroke paint for all
 * three, setting width and alpha before each oval.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import lazy.LazyValue;
import app.checks.Preconditions;

public final class ConcentricCirclesIcon extends IconDrawable3 {

    public float outerStrokeWidth;
    public float middleStrokeWidth;
    public float innerStrokeWidth;
    /**
     * Each holder gives a RectF that updateShape resizes in place, one per circle.
     */
    public final LazyValue outerOvalHolder = new LazyValue(new ShapeProvider(8));
    public final LazyValue middleOvalHolder = new LazyValue(new ShapeProvider(9));
    public final LazyValue innerOvalHolder = new LazyValue(new ShapeProvider(10));

    public ConcentricCirclesIcon() {
        super(-1);
    }

    @Override
    public PathPaintStyle[] getStyles() {
        return new PathPaintStyle[] { PathPaintStyle.STROKE };
    }

    @Override
    public void drawShape(final Canvas canvas) {
        final Paint strokePaint = this.strokePaint;
        Preconditions.checkNotNull(strokePaint);
        strokePaint.setStrokeWidth(outerStrokeWidth);
        final Paint strokePaint2 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint2);
        // Alpha must be reset to 255 here, because the previous draw left the shared paint at 80
        // from the inner circle.
        strokePaint2.setAlpha(255);
        final RectF rectF = (RectF)this.outerOvalHolder.getValue();
        final Paint mStrokePaint = this.strokePaint;
        Preconditions.checkNotNull(mStrokePaint);
        canvas.drawOval(rectF, mStrokePaint);
        final Paint strokePaint3 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint3);
        strokePaint3.setStrokeWidth(middleStrokeWidth);
        final Paint strokePaint4 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint4);
        // Alpha 160 for the middle circle and 80 for the inner one make each circle fainter than
        // the one outside it.
        strokePaint4.setAlpha(160);
        final RectF rectF2 = (RectF)this.middleOvalHolder.getValue();
        final Paint strokePaint5 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint5);
        canvas.drawOval(rectF2, strokePaint5);
        final Paint strokePaint6 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint6);
        strokePaint6.setStrokeWidth(innerStrokeWidth);
        final Paint strokePaint7 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint7);
        strokePaint7.setAlpha(80);
        final RectF rectF3 = (RectF)this.innerOvalHolder.getValue();
        final Paint strokePaint8 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint8);
        canvas.drawOval(rectF3, strokePaint8);
    }

    @Override
    public void updateShape() {
        final float size = this.size;
        // Radii are 0.37, 0.27 and 0.19 of size. With size 100 and centre (50, 50), the outer oval
        // spans 13 to 87 and the inner oval spans 31 to 69.
        final float n = size * 0.37f;
        ((RectF) outerOvalHolder.getValue()).set(this.centerX - n, this.centerY - n, this.centerX + n, this.centerY + n);
        final float n2 = size * 0.27f;
        ((RectF) middleOvalHolder.getValue()).set(this.centerX - n2, this.centerY - n2, this.centerX + n2, this.centerY + n2);
        final float n3 = size * 0.19f;
        ((RectF) innerOvalHolder.getValue()).set(this.centerX - n3, this.centerY - n3, this.centerX + n3, this.centerY + n3);
        // The outer ring is drawn thickest: 6 against 4 for the other two when size is 100.
        this.outerStrokeWidth = 0.06f * size;
        this.middleStrokeWidth = size * 0.04f;
        this.innerStrokeWidth = size * 0.04f;
    }
}
