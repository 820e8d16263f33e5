/*
 * Draws one string in a fixed colour with bold serif type. layoutShape measures the text and
 * stores an anchor point, and drawShape draws at that point. Alignment centres the text
 * horizontally on the anchor, and subtracting the bounds' centerY centres its measured box
 * vertically there.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;

import lazy.LazyValue;

public final class CenteredText extends BaseShapeDrawable {
    public final LazyValue textPos;
    public final String text;

    public CenteredText(String text, long color) {
        super(-1);
        textPos = new LazyValue(new ShapeFactory2(12));

        this.text = text;
        getFillPaint().setColor((int) color);
        getFillPaint().setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
        getFillPaint().setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public PaintStyle[] getStyles() {
        return new PaintStyle[]{PaintStyle.FILL};
    }

    @Override
    public void drawShape(Canvas canvas) {
        canvas.drawText(text, ((PointF) textPos.get()).x, ((PointF) textPos.get()).y, getFillPaint());
    }

    @Override
    public void layoutShape() {
        getFillPaint().setTextSize(size * 0.5f);

        Rect textBounds = new Rect();
        getFillPaint().getTextBounds(text, 0, text.length(), textBounds);
        // Spare space is split in half, but each margin is capped, which pushes text toward the
        // bottom-right. Example: width 200, height 100, size 100, bounds 60×40 give hMargin 70→25
        // and vMargin 30→15, so x = 200−25−30 = 145 and y = 100−15−20 = 65.
        float hMargin = (width - textBounds.width()) * 0.5f;
        float vMargin = (height - textBounds.height()) * 0.5f;
        if (hMargin > 0.25f * size) hMargin = 0.25f * size;
        if (vMargin > 0.15f * size) vMargin = 0.15f * size;
        float x = width - hMargin - textBounds.width() * 0.5f;
        float y = height - vMargin - textBounds.height() * 0.5f;

        ((PointF) textPos.get()).x = x;
        ((PointF) textPos.get()).y = y - textBounds.centerY();
    }


}
