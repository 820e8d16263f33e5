/*
 * Fills a shape chosen by type in the current colour, then writes sample text in black over it.
 * setType and setColor swap these and request a redraw, and framed adds a grey outline of the
 * whole bounds.
 */
package com.fenleza.common.graphics.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.fenleza.common.graphics.drawable.OnePaintDrawable;
import com.fenleza.common.text.TextBkgType;

/**
 * A text background of one type in its colour behind a sample "Abc"; the preview (framed) draws a
 * grey border around the bounds too.
 */
public class TextBkgDrawable extends OnePaintDrawable {
    private final RectF rect = new RectF();
    private TextBkgType type;
    private final boolean framed;
    private int color = Color.WHITE;

    public TextBkgDrawable(TextBkgType type, boolean framed) {
        this.type = type;
        this.framed = framed;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setType(TextBkgType type) {
        this.type = type;
        invalidateSelf();
    }

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        // The shape box keeps the middle 80% of the width and 50% of the height, so bounds of 100
        // by 80 give a box of 80 by 40.
        rect.inset(rect.width() * 0.1f, rect.height() * 0.25f);
        if (framed) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(getBounds(), paint);
            // The style goes back to FILL so the shape and text below are filled, not outlined.
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(color);
        switch (type) {
            case RECT:
                canvas.drawRect(rect, paint);
                break;
            case ROUND_RECT:
                canvas.drawRoundRect(rect, rect.height() / 4, rect.height() / 4, paint);
                break;
            case OVAL:
                canvas.drawOval(rect, paint);
                break;
            // NO_BKG reaches this case and draws no shape, only the sample text.
            default:
                break;
        }
        paint.setColor(Color.BLACK);
        // The text size is half the box height, so the 40 px box above gets 20 px text.
        paint.setTextSize(rect.height() * 0.5f);
        canvas.drawText("Abc", rect.centerX(), rect.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
