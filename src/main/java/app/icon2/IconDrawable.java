package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

/**
 * The font file icon: a page outline with a folded corner and a bold "A" on it, all in the colour
 * given to the constructor.
 */
public final class IconDrawable extends IconDrawable3 {
    public final Path page = new Path();
    public float textBaseline;

    public IconDrawable(int color) {
        super(color);
    }

    @Override
    public final void onInit() {
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
    }

    @Override
    public final void updateShape() {
        strokePaint.setStrokeWidth(size * 0.05f);
        // For size 100 the page spans x 20..80 and y 10..90, its top-right corner folded over 20.
        page.reset();
        page.moveTo(size * 0.2f, size * 0.1f);
        page.lineTo(size * 0.6f, size * 0.1f);
        page.lineTo(size * 0.8f, size * 0.3f);
        page.lineTo(size * 0.8f, size * 0.9f);
        page.lineTo(size * 0.2f, size * 0.9f);
        page.close();
        page.moveTo(size * 0.6f, size * 0.1f);
        page.lineTo(size * 0.6f, size * 0.3f);
        page.lineTo(size * 0.8f, size * 0.3f);
        fillPaint.setTextSize(size * 0.4f);
        textBaseline = size * 0.75f;
    }

    @Override
    public final void drawShape(Canvas canvas) {
        canvas.drawPath(page, strokePaint);
        canvas.drawText("A", centerX, textBaseline, fillPaint);
    }
}
