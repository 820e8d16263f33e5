package shapeicons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.icon2.IconDrawable3;

/**
 * A white rounded corner: two edges meeting in an arc, with a dashed square corner behind it.
 * radiusLevel sets the arc radius in tenths of the icon (3 gives 0.3). isRtl mirrors the icon;
 * isDark draws it dark grey.
 */
public final class CornerIcon extends IconDrawable3 {
    public final int radiusLevel;
    public final boolean isRtl;
    public final boolean isDark;
    public final Path path = new Path();

    public CornerIcon(int radiusLevel, boolean isRtl, boolean isDark) {
        super(-1);
        this.radiusLevel = radiusLevel;
        this.isRtl = isRtl;
        this.isDark = isDark;
    }

    @Override
    public void updateShape() {
        Paint stroke = getStrokePaint();
        stroke.setColor(isDark ? 0xFF333333 : -1);
        stroke.setStrokeWidth(size * 0.07F);
        stroke.setStrokeCap(Paint.Cap.ROUND);
        float radius = size * 0.1F * Math.min(Math.max(radiusLevel, 0), 6);
        float edge = size * 0.2F;
        float end = size * 0.85F;
        path.reset();
        path.moveTo(edge, end);
        path.lineTo(edge, edge + radius);
        path.arcTo(new RectF(edge, edge, edge + 2.0F * radius, edge + 2.0F * radius), 180.0F, 90.0F, false);
        path.lineTo(end, edge);
    }

    @Override
    public void drawShape(Canvas canvas) {
        canvas.save();
        if (isRtl) {
            canvas.scale(-1.0F, 1.0F, centerX, centerY);
        }
        canvas.drawPath(path, getStrokePaint());
        canvas.restore();
    }
}
