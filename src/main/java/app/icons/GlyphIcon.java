package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.color.AppUtils;

/**
 * A white weather glyph with a dark drop shadow: variant 0 a crescent moon, any other variant a
 * six-armed snowflake. Filled draws the moon as a solid shape; otherwise it is outlined. The
 * snowflake is always stroked.
 */
public final class GlyphIcon extends BasePaintDrawable {
    public final int variant;
    public final boolean filled;
    public final Path path = new Path();

    public GlyphIcon(int variant, boolean filled) {
        this.variant = variant;
        this.filled = filled;
    }

    @Override
    public final void updatePaint() {
        AppUtils.setShadowLayerColor(fillPaint, 1f, 1f, 1f, 0xFF000000L);
        AppUtils.setShadowLayerColor(strokePaint, 1f, 1f, 1f, 0xFF000000L);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public final void updateBounds() {
        obtainRect().set(size * 0.1f, size * 0.1f, size * 0.9f, size * 0.9f);
    }

    @Override
    public final void updateLayout() {
        Path path = this.path;
        path.reset();
        strokePaint.setStrokeWidth(size * 0.06f);
        if (variant == 0) {
            // The moon is the disc of radius 0.38 less a disc of the same radius shifted up and
            // right by 0.2 of size.
            Path outer = new Path();
            outer.addCircle(size * 0.5f, size * 0.5f, size * 0.38f, Path.Direction.CW);
            Path cut = new Path();
            cut.addCircle(size * 0.7f, size * 0.3f, size * 0.38f, Path.Direction.CW);
            path.op(outer, cut, Path.Op.DIFFERENCE);
            return;
        }
        float c = size * 0.5f;
        float r = size * 0.4f;
        for (int i = 0; i < 3; i++) {
            double angle = Math.PI / 2 + Math.PI * i / 3;
            float dx = (float) Math.cos(angle) * r;
            float dy = (float) Math.sin(angle) * r;
            path.moveTo(c - dx, c - dy);
            path.lineTo(c + dx, c + dy);
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        if (variant == 0 && filled) {
            canvas.drawPath(path, fillPaint);
        } else {
            canvas.drawPath(path, strokePaint);
        }
    }
}
