package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Placeholder art of a control that has none: one filled rounded box over the whole bounds with a
 * word in its middle. The word shrinks to fit the bounds' width.
 */
public final class LabelIcon extends IconDrawable3 {
    public final String label;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF box = new RectF();

    public LabelIcon(String label, int color, int textColor) {
        super(color);
        this.label = label;
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public PathPaintStyle[] getStyles() {
        return new PathPaintStyle[]{PathPaintStyle.FILL};
    }

    @Override
    public void updateShape() {
        // the size-by-size box is centred in the bounds, so the bounds start at minus the offset
        float inset = 0.06f * size;
        box.set(inset - translateX, inset - translateY, width - translateX - inset, height - translateY - inset);
        textPaint.setTextSize(0.4f * size);
        float textWidth = textPaint.measureText(label);
        if (textWidth > 0.85f * box.width()) {
            textPaint.setTextSize(0.4f * size * 0.85f * box.width() / textWidth);
        }
    }

    @Override
    public void drawShape(Canvas canvas) {
        canvas.drawRoundRect(box, 0.12f * size, 0.12f * size, fillPaint);
        canvas.drawText(label, centerX, centerY - (textPaint.ascent() + textPaint.descent()) * 0.5f, textPaint);
    }
}
