/*
 * Draws an icon made of a cross of two stroked lines plus a filled dot with a stroked ring around
 * it, all scaled from the inherited size. updateShape turns size into the line endpoints, stroke
 * widths, dot radii and a dot center, and writes the center into a PointF held by a LazyValue.
 * drawShape then reads these fields back and draws with the inherited strokePaint and fillPaint.
 * updateShape must run before drawShape, because linePoints stays null until then. Mode 0 lays the
 * cross out as a plus sign and any other mode as an X.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import checks.Preconditions;
import app.icon.MiscShape;
import lazy.LazyValue;

public final class LineCircleIcon extends IconDrawable3 {
    // Selects which of the two line layouts is built.
    public final int mode;
    /**
     * Holds the PointF that updateShape writes in place with set. drawShape reads it twice, once
     * for the dot and once for the ring, so both always share one center.
     */
    public final LazyValue dotCenter;
    /**
     * Radius of the filled dot, which is 0.08 of size after updateShape.
     */
    public float dotRadius0;
    /**
     * Radius of the stroked ring around the dot, which is 0.15 of size, so the ring sits 0.07 of
     * size outside the dot's edge.
     */
    public float dotRadius1;
    /**
     * Endpoint pairs for Canvas.drawLines, four floats per segment. It is null until updateShape
     * runs.
     */
    public float[] linePoints;
    /**
     * Stroke widths for the lines (0) and the ring (1). They stay 1.0 until updateShape rescales
     * them.
     */
    public float strokeWidth0;
    public float strokeWidth1;
    
    public LineCircleIcon(int mode) {
        super(-1);
        this.mode = mode;
        // Mode 1 gets its center holder from OutlineShape(4) and every other mode from
        // MiscShape(17). drawShape casts either result to PointF.
        switch (mode) {
            case 1: {
                OutlineShape centerFactory = new OutlineShape(4);
                this.dotCenter = new LazyValue(centerFactory);
                this.strokeWidth0 = 1.0f;
                this.strokeWidth1 = 1.0f;
                return;
            }
            default: {
                MiscShape centerFactory = new MiscShape(17);
                this.dotCenter = new LazyValue(centerFactory);
                this.strokeWidth0 = 1.0f;
                this.strokeWidth1 = 1.0f;
                return;
            }
        }
    }
    
    @Override
    public final void drawShape(Canvas canvas) {
        // Both branches draw the same sequence. The shared strokePaint's width is set right before
        // each stroked draw, because the lines and the ring use different widths from one Paint.
        switch (this.mode) {
            case 0: {
                Paint lineWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(lineWidthPaint);
                lineWidthPaint.setStrokeWidth(this.strokeWidth0);
                float[] lines = this.linePoints;
                if(lines == null) {
                    // Stops with an uninitialized-field error when drawShape runs before
                    // updateShape has built linePoints.
                    Preconditions.throwUninitialized("mLinePts0");
                    throw null;
                }
                Paint linePaint = this.strokePaint;
                Preconditions.checkNotNull(linePaint);
                canvas.drawLines(lines, linePaint);
                Object center = this.dotCenter.get();
                float dotX = ((PointF)center).x;
                float dotY = ((PointF)center).y;
                float dotRadius = this.dotRadius0;
                Paint dotPaint = this.fillPaint;
                Preconditions.checkNotNull(dotPaint);
                // The dot is filled first, then the ring is stroked around the same center at the
                // larger radius.
                canvas.drawCircle(dotX, dotY, dotRadius, dotPaint);
                Paint ringWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(ringWidthPaint);
                ringWidthPaint.setStrokeWidth(this.strokeWidth1);
                Object ringCenter = this.dotCenter.get();
                float ringX = ((PointF)ringCenter).x;
                float ringY = ((PointF)ringCenter).y;
                float ringRadius = this.dotRadius1;
                Paint ringPaint = this.strokePaint;
                Preconditions.checkNotNull(ringPaint);
                canvas.drawCircle(ringX, ringY, ringRadius, ringPaint);
                return;
            }
            default: {
                Paint lineWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(lineWidthPaint);
                lineWidthPaint.setStrokeWidth(this.strokeWidth0);
                float[] lines = this.linePoints;
                if(lines == null) {
                    Preconditions.throwUninitialized("mLinePts0");
                    throw null;
                }
                Paint linePaint = this.strokePaint;
                Preconditions.checkNotNull(linePaint);
                canvas.drawLines(lines, linePaint);
                Object center = this.dotCenter.get();
                float dotX = ((PointF)center).x;
                float dotY = ((PointF)center).y;
                float dotRadius = this.dotRadius0;
                Paint dotPaint = this.fillPaint;
                Preconditions.checkNotNull(dotPaint);
                canvas.drawCircle(dotX, dotY, dotRadius, dotPaint);
                Paint ringWidthPaint = this.strokePaint;
                Preconditions.checkNotNull(ringWidthPaint);
                ringWidthPaint.setStrokeWidth(this.strokeWidth1);
                Object ringCenter = this.dotCenter.get();
                float ringX = ((PointF)ringCenter).x;
                float ringY = ((PointF)ringCenter).y;
                float ringRadius = this.dotRadius1;
                Paint ringPaint = this.strokePaint;
                Preconditions.checkNotNull(ringPaint);
                canvas.drawCircle(ringX, ringY, ringRadius, ringPaint);
                return;
            }
        }
    }
    
    @Override
    public final void updateShape() {
        // All lengths are fractions of size. For size 100, mode 0 gives a plus running from 18 to
        // 52 on each axis and crossing at (35, 35), with the dot center at (67, 67).
        switch (this.mode) {
            case 0: {
                float near = 0.18f * this.size;
                float middle = 0.35f * this.size;
                float far = 0.52f * this.size;
                // Two segments: a horizontal one at y = middle and a vertical one at x = middle,
                // which together form a plus.
                this.linePoints = new float[]{near, middle, far, middle, middle, near, middle, far};
                this.strokeWidth0 = this.size * 0.06f;
                float centerPos = this.size * 0.67f;
                ((PointF)this.dotCenter.get()).set(centerPos, centerPos);
                this.dotRadius0 = 0.08f * this.size;
                this.dotRadius1 = 0.15f * this.size;
                // The ring stroke is half the line stroke, 3 versus 6 at size 100.
                this.strokeWidth1 = this.size * 0.03f;
                return;
            }
            default: {
                float near = 0.22f * this.size;
                float far = 0.48f * this.size;
                // The two diagonals of the square from near to far, (22,22)-(48,48) and
                // (48,22)-(22,48) at size 100, form an X centered at 35.
                this.linePoints = new float[]{near, near, far, far, far, near, near, far};
                this.strokeWidth0 = this.size * 0.06f;
                float centerPos = this.size * 0.67f;
                ((PointF)this.dotCenter.get()).set(centerPos, centerPos);
                this.dotRadius0 = 0.08f * this.size;
                this.dotRadius1 = 0.15f * this.size;
                this.strokeWidth1 = this.size * 0.03f;
                return;
            }
        }
    }
}
