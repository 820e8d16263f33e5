/*
 * Draws an icon made only of stroked lines: a cross scaled from the inherited size, plus one extra
 * diagonal drawn at a thinner width. updateShape computes both endpoint arrays and both stroke
 * widths. drawShape sets the shared strokePaint's width before each drawLines call. Mode 0 draws
 * the cross as a plus sign and any other mode as an X.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;

import checks.Preconditions;

public final class TwoLineIcon extends IconDrawable3 {
    // Selects which of the two line layouts is built.
    public final int mode;
    /**
     * The cross as two segments of four floats each.
     */
    public float[] linePoints0;
    /**
     * A single extra segment of four floats.
     */
    public float[] linePoints1;
    /**
     * Widths for linePoints0 and linePoints1. They stay 1.0 until updateShape sets them to 0.06
     * and 0.04 of size.
     */
    public float strokeWidth0;
    public float strokeWidth1;
    
    public TwoLineIcon(int mode) {
        super(-1);
        this.mode = mode;
        switch (mode) {
            // Mode 1 leaves both arrays null, so its drawShape branch throws an uninitialized
            // error until updateShape runs. Other modes start with empty arrays, which drawLines
            // draws as nothing.
            case 1: {
                this.strokeWidth0 = 1.0f;
                this.strokeWidth1 = 1.0f;
                return;
            }
            default: {
                this.linePoints0 = new float[0];
                this.linePoints1 = new float[0];
                this.strokeWidth0 = 1.0f;
                this.strokeWidth1 = 1.0f;
                return;
            }
        }
    }
    
    @Override
    public final PathPaintStyle[] getStyles() {
        // Declares only the stroke style, matching drawShape, which uses strokePaint alone.
        return new PathPaintStyle[]{PathPaintStyle.STROKE};
    }
    
    @Override
    public final void drawShape(Canvas canvas) {
        switch (this.mode) {
            case 0: {
                Paint firstWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(firstWidthPaint);
                firstWidthPaint.setStrokeWidth(this.strokeWidth0);
                float[] firstLines = this.linePoints0;
                Paint firstPaint = this.strokePaint;
                Preconditions.checkNotNull(firstPaint);
                canvas.drawLines(firstLines, firstPaint);
                Paint secondWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(secondWidthPaint);
                secondWidthPaint.setStrokeWidth(this.strokeWidth1);
                float[] secondLines = this.linePoints1;
                Paint secondPaint = this.strokePaint;
                Preconditions.checkNotNull(secondPaint);
                canvas.drawLines(secondLines, secondPaint);
                return;
            }
            default: {
                Paint firstWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(firstWidthPaint);
                firstWidthPaint.setStrokeWidth(this.strokeWidth0);
                float[] firstLines = this.linePoints0;
                if(firstLines == null) {
                    Preconditions.throwUninitialized("mLinePts0");
                    throw null;
                }
                Paint firstPaint = this.strokePaint;
                Preconditions.checkNotNull(firstPaint);
                canvas.drawLines(firstLines, firstPaint);
                Paint secondWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(secondWidthPaint);
                secondWidthPaint.setStrokeWidth(this.strokeWidth1);
                float[] secondLines = this.linePoints1;
                if(secondLines == null) {
                    Preconditions.throwUninitialized("mLinePts1");
                    throw null;
                }
                Paint secondPaint = this.strokePaint;
                Preconditions.checkNotNull(secondPaint);
                canvas.drawLines(secondLines, secondPaint);
                return;
            }
        }
    }
    
    @Override
    public final void updateShape() {
        switch (this.mode) {
            case 0: {
                float near = 0.18f * this.size;
                float middle = 0.35f * this.size;
                float far = 0.52f * this.size;
                this.linePoints0 = new float[]{near, middle, far, middle, middle, near, middle, far};
                this.strokeWidth0 = 0.06f * this.size;
                // At size 100 the extra line runs from (85, 45) to (35, 85), starting right of the
                // cross and ending below it.
                float end = 0.85f * this.size;
                this.linePoints1 = new float[]{end, 0.45f * this.size, middle, end};
                this.strokeWidth1 = this.size * 0.04f;
                return;
            }
            default: {
                float near = 0.22f * this.size;
                float far = 0.48f * this.size;
                // At size 100 the X joins (22,22)-(48,48) and (48,22)-(22,48), crossing at (35,
                // 35).
                this.linePoints0 = new float[]{near, near, far, far, far, near, near, far};
                this.strokeWidth0 = 0.06f * this.size;
                float end = 0.85f * this.size;
                this.linePoints1 = new float[]{end, 0.45f * this.size, 0.35f * this.size, end};
                this.strokeWidth1 = this.size * 0.04f;
                return;
            }
        }
    }
}
