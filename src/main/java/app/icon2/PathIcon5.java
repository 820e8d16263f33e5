/*
 * Fills one path made of three closed subpaths scaled to the icon square, which updateShape
 * rebuilds in place on each bounds change. Only a fill paint is created, so drawShape uses
 * fillPaint alone.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import lazy.LazyValue;
import app.checks.Preconditions;

public final class PathIcon5 extends IconDrawable3 {
    public final LazyValue pathHolder = new LazyValue(new ShapeProvider(4));

    public PathIcon5() {
        super(-1);
    }

    @Override
    public PathPaintStyle[] getStyles() {
        return new PathPaintStyle[] { PathPaintStyle.FILL };
    }

    @Override
    public void drawShape(final Canvas canvas) {
        final Path path = getPath();
        final Paint mFillPaint = this.fillPaint;
        Preconditions.checkNotNull(mFillPaint);
        canvas.drawPath(path, mFillPaint);
    }

    @Override
    public void updateShape() {
        final float size = this.size;
        this.getPath().reset();
        this.getPath().moveTo(0.035f * size, size * 0.47f);
        this.getPath().lineTo(0.715f * size, size * 0.47f);
        this.getPath().lineTo(0.715f * size, size * 0.91f);
        // First subpath: a rectangle from 0.035 to 0.715 across and 0.47 to 0.91 down.
        this.getPath().lineTo(0.035f * size, size * 0.91f);
        this.getPath().close();
        this.getPath().moveTo(0.305f * size, size * 0.81f);
        this.getPath().lineTo(0.445f * size, size * 0.81f);
        // arcTo first draws a line to the arc's start at 60 degrees, then sweeps 300 degrees back
        // round the circle centred at (0.375, 0.63). This outline turns the opposite way to the
        // rectangle, so it stays unfilled inside the rectangle under either winding or even-odd
        // fill.
        this.getPath().arcTo(new RectF(0.305f * size, size * 0.56f, 0.445f * size, size * 0.7f), 60.0f, -300.0f);
        this.getPath().close();
        // Third subpath: an arch of band width 0.1*size between two half-circles, its legs ending
        // at 0.45*size just above the rectangle's top at 0.47*size.
        this.getPath().moveTo(0.865f * size, size * 0.45f);
        this.getPath().lineTo(0.865f * size, size * 0.33f);
        this.getPath().arcTo(new RectF(0.605f * size, 0.2f * size, 0.865f * size, size * 0.46f), 0.0f, -180.0f);
        this.getPath().lineTo(0.605f * size, size * 0.45f);
        this.getPath().lineTo(0.505f * size, size * 0.45f);
        this.getPath().lineTo(0.505f * size, size * 0.33f);
        this.getPath().arcTo(new RectF(0.505f * size, 0.1f * size, size * 0.965f, size * 0.56f), 180.0f, 180.0f);
        this.getPath().lineTo(0.965f * size, size * 0.45f);
        this.getPath().close();
    }

    public final Path getPath() {
        return (Path) pathHolder.getValue();
    }
}
