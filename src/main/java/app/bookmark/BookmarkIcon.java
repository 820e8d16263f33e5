package app.bookmark;

import android.graphics.Canvas;
import android.graphics.Path;

import app.icon2.IconDrawable3;
import app.icon2.PathPaintStyle;

/**
 * A bookmark ribbon: an upright band with a V notch cut into its lower end, drawn as an outline
 * in the given colour.
 */
public final class BookmarkIcon extends IconDrawable3 {
    public final Path ribbonPath = new Path();

    public BookmarkIcon(int color) {
        super(color);
    }

    @Override
    public PathPaintStyle[] getStyles() {
        return new PathPaintStyle[] { PathPaintStyle.STROKE };
    }

    /**
     * For size 100 the band spans x 25 to 75 and y 12 to 88, and the notch tip sits at (50, 68).
     */
    @Override
    public void updateShape() {
        float left = this.size * 0.25f;
        float right = this.size * 0.75f;
        float top = this.size * 0.12f;
        float bottom = this.size * 0.88f;
        ribbonPath.reset();
        ribbonPath.moveTo(left, top);
        ribbonPath.lineTo(right, top);
        ribbonPath.lineTo(right, bottom);
        ribbonPath.lineTo(this.size * 0.5f, this.size * 0.68f);
        ribbonPath.lineTo(left, bottom);
        ribbonPath.close();
        if (this.strokePaint != null) {
            this.strokePaint.setStrokeWidth(this.size * 0.06f);
            this.strokePaint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
        }
    }

    @Override
    public void drawShape(Canvas canvas) {
        if (this.strokePaint != null) {
            canvas.drawPath(ribbonPath, this.strokePaint);
        }
    }
}
