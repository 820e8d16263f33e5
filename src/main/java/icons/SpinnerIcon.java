package icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.color.AppUtils;
import app.icons.BasePaintDrawable;
import app.icons.PaintStyle;

/**
 * Eight arcs round a circle whose alpha falls off along the turn, like a busy spinner. Direction 0
 * turns clockwise and 1 counter-clockwise.
 */
public final class SpinnerIcon extends BasePaintDrawable {
    public final int direction;
    public final RectF arcRect = new RectF();

    public SpinnerIcon() {
        this(0);
    }

    public SpinnerIcon(int direction) {
        this.direction = direction;
    }

    @Override
    public final PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{PaintStyle.STROKE};
    }

    @Override
    public final void updatePaint() {
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void updateBounds() {
        obtainRect().set(size * 0.1f, size * 0.1f, size * 0.9f, size * 0.9f);
    }

    @Override
    public final void updateLayout() {
        strokePaint.setStrokeWidth(size * 0.1f);
        arcRect.set(size * 0.15f, size * 0.15f, size * 0.85f, size * 0.85f);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float sweep = direction == 1 ? -30f : 30f;
        for (int i = 0; i < 8; i++) {
            // The head arc is opaque and each following one fades by 28, down to 59 for the last.
            AppUtils.setPaintColor(strokePaint, 0xFFFFFFFFL);
            strokePaint.setAlpha(255 - i * 28);
            canvas.drawArc(arcRect, -90f - i * 45f * Math.signum(sweep), sweep, false, strokePaint);
        }
    }
}
