/*
 * Draws a stroke-only icon from a rectangle outline and two pairs of line segments, in one of two
 * layouts chosen by variant. updateShape, run on each bounds change, sets the stroke widths, both
 * segment arrays and the rectangle from size. drawShape draws the first pair with lineStrokeWidth,
 * then the rectangle and the second pair with rectStrokeWidth. The two drawShape branches are
 * identical; only the geometry from updateShape differs.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import lazy.LazyValue;
import app.checks.Preconditions;

public final class LinesIcon2 extends IconDrawable3 {

    public float rectStrokeWidth;
    public float lineStrokeWidth;
    public float[] linePts0;
    /**
     * RectF that updateShape resizes in place; variant 1 gets it from ShapeProvider(3), any other
     * variant from ShapeProvider(2).
     */
    public final LazyValue rectHolder;
    public float[] linePts1;
    public final int variant;

    public LinesIcon2(final int color, final int variant) {
        // getStyles runs inside the super constructor and sees variant 0 there; both branches
        // return STROKE, so every variant gets only a stroke paint.
        super(color);
        this.variant = variant;
        ShapeProvider rectHolder;
        switch (variant) {
            case 1: {
                rectHolder = new ShapeProvider(3);
                break;
            }
            default: {
                rectHolder = new ShapeProvider(2);
                break;
            }
        }
        this.rectHolder = new LazyValue(rectHolder);
    }

    @Override
    public PathPaintStyle[] getStyles() {
        switch (variant) {
            case 0:
                return new PathPaintStyle[] { PathPaintStyle.STROKE };
            default:
                return new PathPaintStyle[] { PathPaintStyle.STROKE };
        }
    }

    @Override
    public void drawShape(final Canvas canvas) {
        final int variant = this.variant;
        switch (variant) {
            case 0: {
                final Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                strokePaint.setStrokeWidth(lineStrokeWidth);
                final float[] mLinePts0 = this.linePts0;
                if (mLinePts0 == null) {
                    Preconditions.throwUninitialized("mLinePts0");
                    throw null;
                }
                final Paint mStrokePaint = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint);
                canvas.drawLines(mLinePts0, mStrokePaint);
                final Paint strokePaint2 = this.strokePaint;
                Preconditions.checkNotNull(strokePaint2);
                // This width also applies to linePts1 below, since nothing resets it in between.
                strokePaint2.setStrokeWidth(rectStrokeWidth);
                final RectF rectF = (RectF)this.rectHolder.getValue();
                final Paint strokePaint3 = this.strokePaint;
                Preconditions.checkNotNull(strokePaint3);
                canvas.drawRect(rectF, strokePaint3);
                final float[] mLinePts2 = this.linePts1;
                if (mLinePts2 == null) {
                    Preconditions.throwUninitialized("mLinePts1");
                    throw null;
                }
                final Paint mStrokePaint2 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint2);
                canvas.drawLines(mLinePts2, mStrokePaint2);
                break;
            }
            default: {
                final Paint strokePaint4 = this.strokePaint;
                Preconditions.checkNotNull(strokePaint4);
                strokePaint4.setStrokeWidth(lineStrokeWidth);
                final float[] mLinePts3 = this.linePts0;
                if (mLinePts3 == null) {
                    Preconditions.throwUninitialized("mLinePts0");
                    throw null;
                }
                final Paint mStrokePaint3 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint3);
                canvas.drawLines(mLinePts3, mStrokePaint3);
                final Paint strokePaint5 = this.strokePaint;
                Preconditions.checkNotNull(strokePaint5);
                strokePaint5.setStrokeWidth(rectStrokeWidth);
                final RectF rectF2 = (RectF)this.rectHolder.getValue();
                final Paint strokePaint6 = this.strokePaint;
                Preconditions.checkNotNull(strokePaint6);
                canvas.drawRect(rectF2, strokePaint6);
                final float[] mLinePts4 = this.linePts1;
                if (mLinePts4 == null) {
                    Preconditions.throwUninitialized("mLinePts1");
                    throw null;
                }
                final Paint mStrokePaint4 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint4);
                canvas.drawLines(mLinePts4, mStrokePaint4);
                break;
            }
        }
    }

    @Override
    public void updateShape() {
        final int variant = this.variant;
        switch (variant) {
            case 0: {
                final float size = this.size;
                this.lineStrokeWidth = 0.06f * size;
                this.rectStrokeWidth = 0.1f * size;
                // Eight floats make two horizontal segments, the lower one wider. Size 100 gives
                // 38 to 62 at y 11, and 13 to 87 at y 19.
                this.linePts0 = new float[] { 0.38f * size, 0.11f * size, 0.62f * size, 0.11f * size, 0.13f * size, 0.19f * size, size * 0.87f, 0.19f * size };
                ((RectF)this.rectHolder.getValue()).set(0.22f * size, 0.3f * size, size * 0.78f, size * 0.86f);
                (this.linePts1 = new float[8])[0] = size * 0.4f;
                this.linePts1[1] = 0.32f * size;
                this.linePts1[2] = size * 0.4f;
                this.linePts1[3] = size * 0.84f;
                this.linePts1[4] = size * 0.6f;
                this.linePts1[5] = 0.32f * size;
                this.linePts1[6] = size * 0.6f;
                this.linePts1[7] = size * 0.84f;
                break;
            }
            default: {
                final float size2 = this.size;
                // This layout uses thinner strokes: 5 and 8 at size 100, against 6 and 10 in
                // variant 0.
                this.lineStrokeWidth = size2 * 0.05f;
                this.rectStrokeWidth = 0.08f * size2;
                // Two slanted segments in units of size: from (0.38, 0.185) up to (0.58, 0.15),
                // and from (0.19, 0.3) up to (0.78, 0.2).
                this.linePts0 = new float[] { 0.38f * size2, size2 * 0.185f, size2 * 0.58f, 0.15f * size2, 0.19f * size2, 0.3f * size2, 0.78f * size2, size2 * 0.2f };
                ((RectF)this.rectHolder.getValue()).set(0.27f * size2, size2 * 0.4f, 0.73f * size2, size2 * 0.86f);
                (this.linePts1 = new float[8])[0] = 0.42f * size2;
                this.linePts1[1] = 0.42f * size2;
                this.linePts1[2] = 0.42f * size2;
                this.linePts1[3] = size2 * 0.84f;
                this.linePts1[4] = size2 * 0.58f;
                this.linePts1[5] = 0.42f * size2;
                this.linePts1[6] = size2 * 0.58f;
                this.linePts1[7] = size2 * 0.84f;
                break;
            }
        }
    }

    @Override
    public void onInit() {
        final int variant = this.variant;
        switch (variant) {
            case 0: {
                final Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                strokePaint.setStrokeJoin(Paint.Join.ROUND);
                break;
            }
            default: {
                final Paint strokePaint2 = this.strokePaint;
                Preconditions.checkNotNull(strokePaint2);
                strokePaint2.setStrokeJoin(Paint.Join.ROUND);
                break;
            }
        }
    }
}
