package shapeicons;

import android.graphics.Canvas;

import app.icon2.IconDrawable3;

/**
 * A white ring whose line is width twentieths of the icon thick (3 gives 0.15).
 */
public final class StrokeIcon extends IconDrawable3 {
    public final int width;

    public StrokeIcon(int width) {
        super(-1);
        this.width = width;
    }

    @Override
    public void updateShape() {
        getStrokePaint().setStrokeWidth(size * 0.05F * width);
    }

    @Override
    public void drawShape(Canvas canvas) {
        float radius = size * 0.4F - 0.5F * getStrokePaint().getStrokeWidth();
        canvas.drawCircle(centerX, centerY, radius, getStrokePaint());
    }
}
