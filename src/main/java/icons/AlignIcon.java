/*
 * Draws the alignment glyph as four horizontal stroked lines: updateShape recomputes their end
 * points and the stroke width from size into linePoints, and drawShape draws whatever that array
 * last held in one drawLines call.
 */
package icons;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.icon2.IconDrawable3;
import app.icon2.PathPaintStyle;

/**
 * Four white text lines of alternating length, the short ones aligned left (alignment 0), centred
 * (1) or aligned right (2).
 */
public final class AlignIcon extends IconDrawable3 {
    public final int alignment;
    /**
     * Empty until updateShape runs, so nothing is drawn before then.
     */
    public float[] linePoints = new float[0];

    public AlignIcon(int alignment) {
        super(-1);
        this.alignment = alignment;
    }

    @Override
    public final PathPaintStyle[] getStyles() {
        return new PathPaintStyle[]{PathPaintStyle.STROKE};
    }

    @Override
    public final void onInit() {
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void updateShape() {
        strokePaint.setStrokeWidth(size * 0.07f);
        float left = size * 0.15f;
        float right = size * 0.85f;
        // The short lines are 0.45 of size long; at size 100 a centred one runs from 27.5 to 72.5.
        float shortLength = size * 0.45f;
        float shortLeft;
        switch (alignment) {
            case 0:
                shortLeft = left;
                break;
            case 1:
                shortLeft = (size - shortLength) * 0.5f;
                break;
            // Any alignment other than 0 or 1 is aligned right.
            default:
                shortLeft = right - shortLength;
                break;
        }
        // Four lines of x0, y0, x1, y1 each, the layout that drawLines reads.
        float[] points = new float[16];
        for (int i = 0; i < 4; i++) {
            // Lines sit at 0.2, 0.4, 0.6 and 0.8 of size; even indices run the full 0.15 to 0.85
            // span.
            float y = size * (0.2f + 0.2f * i);
            boolean full = i % 2 == 0;
            points[i * 4] = full ? left : shortLeft;
            points[i * 4 + 1] = y;
            points[i * 4 + 2] = full ? right : shortLeft + shortLength;
            points[i * 4 + 3] = y;
        }
        linePoints = points;
    }

    @Override
    public final void drawShape(Canvas canvas) {
        canvas.drawLines(linePoints, strokePaint);
    }
}
