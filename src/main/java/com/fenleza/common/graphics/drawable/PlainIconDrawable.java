/*
 * Draws a centred rounded square in the current colour with the word over it in white. setColor,
 * setWord and setScale change these values and call invalidateSelf, so the next draw shows them.
 */
package com.fenleza.common.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Placeholder art of the old screens' icons: one rounded square in the icon's colour with its word
 * in white, scaled to the bounds it is given (times setScale).
 */
public class PlainIconDrawable extends OnePaintDrawable {
    private final RectF square = new RectF();
    private int color;
    private String word;
    private float scale = 1.0f;

    public PlainIconDrawable(int color, String word) {
        this.color = color;
        this.word = word;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    void setWord(String word) {
        this.word = word;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The side is 80% of the shorter bound times scale. For example, bounds of 100 by 60 at
        // scale 1 give a 48 px side, a corner radius of 8 and a text size of 14.4.
        float side = Math.min(b.width(), b.height()) * 0.8f * scale;
        square.set(b.exactCenterX() - side / 2, b.exactCenterY() - side / 2,
                b.exactCenterX() + side / 2, b.exactCenterY() + side / 2);
        paint.setColor(color);
        canvas.drawRoundRect(square, side / 6, side / 6, paint);
        if (!word.isEmpty()) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(side * 0.3f);
            float width = paint.measureText(word);
            // A word wider than 90% of the side has its size cut in proportion, so at a side of 48
            // a 60 px word shrinks to about 43.2 px.
            if (width > side * 0.9f) {
                paint.setTextSize(paint.getTextSize() * side * 0.9f / width);
            }
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically in
            // the square.
            canvas.drawText(word, square.centerX(), square.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
