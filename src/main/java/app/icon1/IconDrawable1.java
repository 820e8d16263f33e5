package app.icon1;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.icon2.IconDrawable3;

/**
 * The footer icon of one corner of the decoration: a white square outline with the edges that meet
 * at that corner drawn thick. corner is 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, as
 * the decoration footer's ids 5 to 8 pick corners 0 to 3.
 */
public final class IconDrawable1 extends IconDrawable3 {
    /** The colour every corner icon is built with: white (-1), as the other footer icons. */
    public static int defaultSize = -1;

    public final int corner;
    public final Path outline = new Path();
    public final Path cornerPath = new Path();

    public IconDrawable1(int corner) {
        super(defaultSize);
        this.corner = corner;
    }

    @Override
    public void updateShape() {
        float edge = size * 0.2F;
        float end = size * 0.8F;
        Paint stroke = getStrokePaint();
        stroke.setStrokeWidth(size * 0.03F);
        outline.reset();
        outline.addRect(edge, edge, end, end, Path.Direction.CW);
        // The corner's two edges run half way along the square's sides.
        float mid = size * 0.5F;
        float x = (corner == 1 || corner == 3) ? end : edge;
        float y = (corner == 2 || corner == 3) ? end : edge;
        cornerPath.reset();
        cornerPath.moveTo(mid, y);
        cornerPath.lineTo(x, y);
        cornerPath.lineTo(x, mid);
    }

    @Override
    public void drawShape(Canvas canvas) {
        Paint stroke = getStrokePaint();
        float width = stroke.getStrokeWidth();
        canvas.drawPath(outline, stroke);
        stroke.setStrokeWidth(width * 3.0F);
        canvas.drawPath(cornerPath, stroke);
        stroke.setStrokeWidth(width);
    }
}
