package label;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

/**
 * A text label of a diagram, drawn centred on its position. applyTextStyle measures the text with
 * the paint that will draw it, so it must run after the paint's text size changes.
 */
public final class LabelHandle {
    public final String text;
    public final PointF position = new PointF();
    public final Rect textBounds = new Rect();

    public LabelHandle(String text) {
        this.text = text;
    }

    public void applyTextStyle(Paint paint) {
        paint.getTextBounds(text, 0, text.length(), textBounds);
    }

    public void setPosition(float x, float y) {
        position.set(x, y);
    }

    /** Draws the text centred on the position: across by the paint's centre alignment, up and down by its measured bounds. */
    public void draw(Canvas canvas, Paint paint) {
        float x = position.x;
        float y = position.y - textBounds.exactCenterY();
        canvas.drawText(text, x, y, paint);
    }
}
