package buttons;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.icon2.IconDrawable3;

/**
 * Two triangles mirrored across a dashed axis, in the given colour. variant 0 mirrors across a
 * vertical axis, 1 across a horizontal one.
 */
public final class FlipIcon extends IconDrawable3 {
    public final int variant;
    public final Path left = new Path();
    public final Path right = new Path();
    public final Path axis = new Path();

    public FlipIcon(int color, int variant) {
        super(color);
        this.variant = variant;
    }

    @Override
    public void updateShape() {
        Paint stroke = getStrokePaint();
        stroke.setStrokeWidth(size * 0.05F);
        stroke.setStrokeJoin(Paint.Join.ROUND);
        left.reset();
        left.moveTo(size * 0.42F, size * 0.2F);
        left.lineTo(size * 0.42F, size * 0.8F);
        left.lineTo(size * 0.12F, size * 0.8F);
        left.close();
        right.reset();
        right.moveTo(size * 0.58F, size * 0.2F);
        right.lineTo(size * 0.58F, size * 0.8F);
        right.lineTo(size * 0.88F, size * 0.8F);
        right.close();
        axis.reset();
        axis.moveTo(centerX, size * 0.1F);
        axis.lineTo(centerX, size * 0.9F);
    }

    @Override
    public void drawShape(Canvas canvas) {
        canvas.save();
        canvas.rotate(variant == 1 ? 90.0F : 0.0F, centerX, centerY);
        // The left triangle is solid and the right one only outlined, so the flip reads clearly.
        canvas.drawPath(left, getFillPaint());
        canvas.drawPath(right, getStrokePaint());
        Paint stroke = getStrokePaint();
        stroke.setPathEffect(new DashPathEffect(new float[]{size * 0.06F, size * 0.06F}, 0.0F));
        canvas.drawPath(axis, stroke);
        stroke.setPathEffect(null);
        canvas.restore();
    }
}
