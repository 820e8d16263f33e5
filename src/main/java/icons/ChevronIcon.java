package icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.color.AppUtils;
import app.icons.BasePaintDrawable;
import app.icons.PaintStyle;

/**
 * Stroked chevrons pointing right, or left when direction is 1. The variant sets how many are
 * stacked (variant + 1, so 0 to 3 give one to four).
 */
public final class ChevronIcon extends BasePaintDrawable {
    public final int direction;
    public final int variant;
    public final Path path = new Path();

    public ChevronIcon(int direction, int variant) {
        this.direction = direction;
        this.variant = variant;
    }

    @Override
    public final PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{PaintStyle.STROKE};
    }

    @Override
    public final void updatePaint() {
        Paint paint = strokePaint;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        AppUtils.setShadowLayerColor(paint, 1f, 1f, 1f, 0xFF000000L);
    }

    @Override
    public final void updateBounds() {
        obtainRect().set(size * 0.1f, size * 0.15f, size * 0.9f, size * 0.85f);
    }

    @Override
    public final void updateLayout() {
        int count = Math.max(1, Math.min(variant + 1, 4));
        strokePaint.setStrokeWidth(size * 0.08f);
        path.reset();
        // The chevrons share the width 0.2..0.8 of size; for size 100 and two of them, each is 30
        // wide.
        float step = size * 0.6f / count;
        for (int i = 0; i < count; i++) {
            float left = size * 0.2f + step * i;
            path.moveTo(left, size * 0.2f);
            path.lineTo(left + step * 0.8f, size * 0.5f);
            path.lineTo(left, size * 0.8f);
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.save();
        // Direction 1 mirrors the chevrons about the vertical centre line.
        if (direction == 1) {
            canvas.scale(-1f, 1f, pivotX, pivotY);
        }
        canvas.drawPath(path, strokePaint);
        canvas.restore();
    }
}
