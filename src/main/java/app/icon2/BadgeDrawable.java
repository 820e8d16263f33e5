/*
 * Draws a corner label: a coloured band rotated -45 degrees about the centre, with centred bold
 * text between two stroked lines. The constructor picks the text and stroke colour from the
 * license tier, updateShape derives every coordinate from size, and drawShape only reads those
 * values, so updateShape must run before the first draw.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import app.color.AppUtils;
import app.license.LicenseTier;
import lazy.LazyValue;

public final class BadgeDrawable extends IconDrawable3 {

    public final LazyValue labelBounds;
    public String label;
    public float textX;
    public float textY;
    public float[] lineCoords;
    public float strokeWidth;
    public int labelColor;

    public BadgeDrawable(LicenseTier licenseTier, int n) {
        super(-1);
        labelBounds = new LazyValue(new PathRectFFactory(9));
        label = "PRO";
        labelColor = -5636096;
        // Every branch ends by storing n, so the band colour is always n; ordinal 0 or any
        // unlisted ordinal keeps "PRO" and leaves the stroke colour unchanged.
        switch (licenseTier.ordinal()) {
            default:
                labelColor = n;
                break;
            case 1:
                labelColor = -12163682;
                AppUtils.setPaintColor(strokePaint, 4294967295L);
                label = "APP";
                labelColor = n;
                break;
            case 2:
                labelColor = -5636096;
                AppUtils.setPaintColor(strokePaint, 4294955008L);
                label = "PRO";
                labelColor = n;
                break;
            case 3:
                labelColor = -5636096;
                AppUtils.setPaintColor(strokePaint, 4294955008L);
                label = "BETA";
                labelColor = n;
                break;
        }
    }

    @Override
    public final void drawShape(Canvas canvas) {
        canvas.save();
        // Rotating about the centre lets updateShape lay the band out as a plain horizontal strip;
        // restore removes the rotation afterwards.
        canvas.rotate(-45.0f, centerX, centerY);
        fillPaint.setColor(labelColor);
        canvas.drawRect((RectF) labelBounds.getValue(), fillPaint);
        // fillPaint serves both the band and the text, so its colour is switched after the
        // rectangle is drawn.
        AppUtils.setPaintColor(fillPaint, 4294967295L);
        canvas.drawText(label, textX, textY, fillPaint);
        canvas.drawLines(lineCoords, strokePaint);
        canvas.restore();
    }

    /**
     * With size 100 the band spans y -10 to 14 across x 0..100, the text is 12 high and centred at
     * x 50 on baseline 6, and the lines sit at y -7 and 11 with width 2.
     */
    @Override
    public final void updateShape() {
        ((RectF) labelBounds.getValue()).set(0.0f, -0.1f * size, size, 0.14f * size);
        fillPaint.setTextSize(size * 0.12f);
        textX = 0.5f * size;
        textY = 0.06f * size;
        lineCoords = new float[]{
                0.0f, -0.07f * size, size, -0.07f * size,
                0.0f, 0.11f * size, size, 0.11f * size
        };
        strokeWidth = 0.02f * size;
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public final void onInit() {
        // Style 1 is bold, and centre alignment makes textX the middle of the text.
        fillPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
        fillPaint.setTextAlign(Paint.Align.CENTER);
    }
}
