/*
 * Draws a pair of numeric labels with two stacked dots between them. Vertical mode adds a ring-arc
 * drawable above them, and horizontal mode adds two rules below. The constructor formats the
 * labels, updateShape places everything from size, centerX and centerY, taking label lengths into
 * account, and drawShape paints the result.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;

import app.tiling.MathUtil;
import lazy.LazyValue;

public final class ValueMarkers extends IconDrawable3 {
    public float[] linePoints;
    public float markerRadius;
    public String startLabel;
    public String endLabel;
    public final LazyValue iconDrawable;
    public final LazyValue startLabelPos;
    public final LazyValue endLabelPos;
    public final LazyValue topMarkerPos;
    public final LazyValue bottomMarkerPos;
    public final boolean vertical;

    public ValueMarkers(float start, float end, boolean vertical) {
        super(-1);
        startLabel = "1";
        endLabel = "1";
        iconDrawable = new LazyValue(new PathFactory2(5));
        startLabelPos = new LazyValue(new PathFactory2(6));
        endLabelPos = new LazyValue(new PathFactory2(7));
        topMarkerPos = new LazyValue(new PathFactory2(8));
        bottomMarkerPos = new LazyValue(new PathFactory2(9));
        // If the value minus MathUtil.round of it is zero, the label goes through an int cast, so
        // 3.0 shows as "3"; otherwise the float text is kept, such as "2.5".
        startLabel = start - MathUtil.round(start) == 0 ? String.valueOf((int) start) : String.valueOf(start);
        endLabel = end - MathUtil.round(end) == 0 ? String.valueOf((int) end) : String.valueOf(end);
        this.vertical = vertical;
    }

    @Override
    public void drawShape(Canvas canvas) {
        canvas.drawCircle(((PointF) topMarkerPos.get()).x, ((PointF) topMarkerPos.get()).y, markerRadius, getFillPaint());
        canvas.drawCircle(((PointF) bottomMarkerPos.get()).x, ((PointF) bottomMarkerPos.get()).y, markerRadius, getFillPaint());
        getFillPaint().setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(startLabel, ((PointF) startLabelPos.get()).x, ((PointF) startLabelPos.get()).y, getFillPaint());
        getFillPaint().setTextAlign(Paint.Align.LEFT);
        canvas.drawText(endLabel, ((PointF) endLabelPos.get()).x, ((PointF) endLabelPos.get()).y, getFillPaint());
        if (vertical) {
            // Moves the arc down by 0.1·size, the same offset that updateShape adds to the labels
            // and dots.
            canvas.translate(0, 0.1f * size);
            ((RingArcDrawable) iconDrawable.get()).draw(canvas);

        } else {
            canvas.drawLines(linePoints, getStrokePaint());
        }
    }

    @Override
    public void updateShape() {
        markerRadius = 0.03f * size;
        getFillPaint().setTextSize(0.3f * size);

        // By default the dots sit on centerX, 0.05·size above and below centerY + y, and each
        // label sits 0.15·size to the side.
        float x = centerX, dy = 0.05f * size, dx = 0.15f * size, y;
        if (vertical) {
            // In vertical mode the arc's bounds span size wide around centerX and 0.3·size tall
            // from the top.
            y = 0.1f * size;
            ((RingArcDrawable) iconDrawable.get()).setBounds(
                    MathUtil.round(centerX - 0.5f * size),
                    0,
                    MathUtil.round(centerX + 0.5f * size),
                    MathUtil.round(0.3f * size));
            getFillPaint().setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

        } else {
            y = 0;
            // The two rules span 10%..90% of size, at 75% and 81% down.
            float left = 0.1f * size, top = 0.75f * size;
            float right = 0.9f * size, bottom = 0.81f * size;
            linePoints = new float[]{left, top, right, top,
                    left, bottom, right, bottom};
            getStrokePaint().setStrokeWidth(0.03f * size);
            getFillPaint().setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        }
        // Two-character labels pull the text closer in. A single mismatch moves the dots away from
        // the longer label. Example: size 100, centerX 50, "10" and "5" give x 58 and dx 13, so
        // the start label ends at 45 and the end label starts at 71.
        if (startLabel.length() == 2 && endLabel.length() == 2) {
            dx = 0.1f * size;

        } else if (startLabel.length() == 2 && endLabel.length() == 1) {
            x = centerX + 0.08f * size;
            dx = 0.13f * size;

        } else if (startLabel.length() == 1 && endLabel.length() == 2) {
            x = centerX - 0.08f * size;
            dx = 0.13f * size;
        }

        ((PointF) topMarkerPos.get()).set(x, centerY + y - dy);
        ((PointF) bottomMarkerPos.get()).set(x, centerY + y + dy);
        ((PointF) startLabelPos.get()).set(x - dx, 0.6f * size + y);
        ((PointF) endLabelPos.get()).set(x + dx, 0.6f * size + y);
    }

    @Override
    public void onInit() {
        // A shadow radius of 0 makes Paint clear its shadow layer rather than draw one.
        getFillPaint().setShadowLayer(0, 1, 1, -0x1000000);
    }
}
