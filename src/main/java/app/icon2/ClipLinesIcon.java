/*
 * Draws one of two stroke-only line icons inside the icon square, chosen by variant. updateShape,
 * run from the base class's onBoundsChange, sets the clip rectangle, linePts and the two float
 * fields from size, and drawShape reads them back, so a draw before the first bounds change
 * reaches throwUninitialized on linePts. Variant 0 repeats one diagonal segment across the clipped
 * rectangle and then outlines the rectangle. Any other variant draws three clipped segments and
 * then the outline, changing the shared stroke paint's width between the two.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import lazy.LazyValue;
import app.checks.Preconditions;

public final class ClipLinesIcon extends IconDrawable3 {

    /**
     * Holds the RectF used both as the clip and as the outline; which factory builds it depends on
     * variant.
     */
    public final LazyValue clipRectHolder;
    /**
     * Variant 0: horizontal step between repeated segments. Other variants: stroke width of the
     * segments.
     */
    public float lineSpacing;
    /**
     * Variant 0: horizontal shift before the first segment. Other variants: stroke width of the
     * outline.
     */
    public float offset;
    public float[] linePts;
    public final int variant;

    public ClipLinesIcon(final int variant) {
        // The super constructor calls getStyles while variant still reads 0; both branches return
        // STROKE, so every variant gets only a stroke paint.
        super(-1);
        this.variant = variant;
        switch (variant) {
            case 1: {
                this.clipRectHolder = new LazyValue(new PathRectFFactory(22));
                break;
            }
            default: {
                this.clipRectHolder = new LazyValue(new PathFactory2(24));
                break;
            }
        }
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
                canvas.save();
                canvas.clipRect((RectF)this.clipRectHolder.getValue());
                canvas.translate(this.offset, 0.0f);
                // Fifteen copies, i from 0 to 14. With size 100 the segment starts at x 30, 40, up
                // to 170 and runs down-left to x minus 100 at y 100; the clip keeps only the part
                // inside the rectangle from 10 to 90.
                for (int i = 0; i <= 14; ++i) {
                    final float[] mLinePts = this.linePts;
                    if (mLinePts == null) {
                        Preconditions.throwUninitialized("mLinePts");
                        throw null;
                    }
                    final Paint mStrokePaint = this.strokePaint;
                    Preconditions.checkNotNull(mStrokePaint);
                    canvas.drawLines(mLinePts, mStrokePaint);
                    canvas.translate(this.lineSpacing, 0.0f);
                }
                // Restoring first removes both the clip and the translation, so the outline sits
                // at the rectangle's own position and the clip does not cut off the outer half of
                // its stroke.
                canvas.restore();
                final RectF rectF = (RectF)this.clipRectHolder.getValue();
                final Paint paint = strokePaint;
                Preconditions.checkNotNull(paint);
                canvas.drawRect(rectF, paint);
                break;
            }
            default: {
                final Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                // This branch sets the width on each draw because the segments and the outline use
                // different widths, held in lineSpacing and offset.
                strokePaint.setStrokeWidth(this.lineSpacing);
                canvas.save();
                canvas.clipRect((RectF)this.clipRectHolder.getValue());
                final float[] mLinePts2 = this.linePts;
                if (mLinePts2 == null) {
                    Preconditions.throwUninitialized("mLinePts");
                    throw null;
                }
                final Paint mStrokePaint2 = this.strokePaint;
                Preconditions.checkNotNull(mStrokePaint2);
                canvas.drawLines(mLinePts2, mStrokePaint2);
                canvas.restore();
                final Paint strokePaint2 = this.strokePaint;
                Preconditions.checkNotNull(strokePaint2);
                strokePaint2.setStrokeWidth(this.offset);
                final RectF rectF2 = (RectF)this.clipRectHolder.getValue();
                final Paint strokePaint3 = this.strokePaint;
                Preconditions.checkNotNull(strokePaint3);
                canvas.drawRect(rectF2, strokePaint3);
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
                ((RectF)this.clipRectHolder.getValue()).set(0.1f * size, 0.1f * size, size * 0.9f, size * 0.9f);
                // One segment from (0, 0) to (-size, size), a 45-degree line running down and to
                // the left.
                this.linePts = new float[] { 0 * size, 0 * size, -1 * size, 1 * size };
                this.lineSpacing = 0.1f * size;
                this.offset = size * 0.3f;
                final Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                // Variant 0 sets its only stroke width here, because its drawShape branch never
                // changes it.
                strokePaint.setStrokeWidth(this.size * 0.04f);
                break;
            }
            default: {
                final float size2 = this.size;
                this.lineSpacing = 0.04f * size2;
                this.offset = 0.06f * size2;
                ((RectF)this.clipRectHolder.getValue()).set(0.1f * size2, 0.1f * size2, size2 * 0.9f, size2 * 0.9f);
                (this.linePts = new float[12])[0] = 0.1f * size2;
                this.linePts[1] = 0.5f * size2;
                this.linePts[2] = 0.9f * size2;
                this.linePts[3] = 0.5f * size2;
                this.linePts[4] = 0.42f * size2;
                this.linePts[5] = 0.5f * size2;
                this.linePts[6] = 0.42f * size2;
                this.linePts[7] = 0.9f * size2;
                this.linePts[8] = 0.1f * size2;
                this.linePts[9] = 0.7f * size2;
                this.linePts[10] = 0.42f * size2;
                this.linePts[11] = 0.7f * size2;
                break;
            }
        }
    }
}
