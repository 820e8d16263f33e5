package textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * A span that stands for one styled range found in a text; it keeps the range's width.
 */
public class SpanWrapper extends ReplacementSpan {
    public final TextSpanStyle style;

    public SpanWrapper(TextSpanStyle style) {
        this.style = style;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
