package app.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The underline of a text item. size is its distance below the text and strokeWidth its
 * thickness; height is the room it takes below each line. Type 0 is no underline, which the text
 * item neither lays out nor draws.
 */
public abstract class TextEffect {
    /** The outline level of a new text item. */
    public static int DEFAULT = 0;

    public float size;
    public float strokeWidth;
    public float height;

    public abstract int getType();

    public void updateSize() {
        height = size + strokeWidth;
    }

    public void updateStrokeWidth() {
        height = size + strokeWidth;
    }

    /**
     * Draws the underline of one line from left to right below y. pass is 2 for the shadow, 1 for
     * the outline and 0 for the fill; the caller sets the paint for each.
     */
    public void draw(Canvas canvas, Paint paint, float left, float y, float right, int pass) {
        float lineY = y + size + strokeWidth * 0.5f;
        Paint.Style style = paint.getStyle();
        float width = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        drawLine(canvas, paint, left, lineY, right);
        paint.setStyle(style);
        paint.setStrokeWidth(width);
    }

    public void drawLine(Canvas canvas, Paint paint, float left, float y, float right) {
        canvas.drawLine(left, y, right, y, paint);
    }
}
