package app.coloricon;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import app.icon2.IconDrawable3;

/**
 * A framed photo of two colours: the frame filled with secondaryColor, and a hill and a sun drawn
 * in primaryColor. Variant 0 is the plain photo; variant 1 marks it selected with a thicker frame
 * in primaryColor. variant is read only in updateShape, so a change takes effect at the next
 * update.
 */
public final class ColoredIconDrawable extends IconDrawable3 {
    public int variant;
    public int primaryColor = 0xff333333;
    public int secondaryColor = 0xffffffff;

    private final RectF frame = new RectF();
    private final Path hill = new Path();
    private float sunRadius;
    private float frameStroke;

    public ColoredIconDrawable() {
        super(-1);
    }

    @Override
    public final void updateShape() {
        // The frame is inset 11.5% on each side, as the grid icons are.
        frame.set(this.size * 0.115f, this.size * 0.115f, this.size * 0.885f, this.size * 0.885f);
        hill.reset();
        hill.moveTo(frame.left, frame.bottom);
        hill.lineTo(frame.left + frame.width() * 0.4f, frame.top + frame.height() * 0.45f);
        hill.lineTo(frame.left + frame.width() * 0.65f, frame.top + frame.height() * 0.7f);
        hill.lineTo(frame.left + frame.width() * 0.8f, frame.top + frame.height() * 0.55f);
        hill.lineTo(frame.right, frame.top + frame.height() * 0.75f);
        hill.lineTo(frame.right, frame.bottom);
        hill.close();
        sunRadius = frame.width() * 0.09f;
        frameStroke = this.size * (this.variant == 1 ? 0.08f : 0.05f);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        this.fillPaint.setColor(secondaryColor);
        canvas.drawRect(frame, this.fillPaint);
        this.fillPaint.setColor(primaryColor);
        canvas.drawPath(hill, this.fillPaint);
        canvas.drawCircle(frame.left + frame.width() * 0.28f, frame.top + frame.height() * 0.28f, sunRadius, this.fillPaint);
        this.strokePaint.setColor(primaryColor);
        this.strokePaint.setStrokeWidth(frameStroke);
        canvas.drawRect(frame, this.strokePaint);
    }
}
