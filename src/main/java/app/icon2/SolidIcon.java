package app.icon2;

import android.graphics.Canvas;
import android.graphics.Path;

import app.path2.IconFactory;

/**
 * A filled glyph in white: the crown of the Pro button. kind is kept for the caller that picks the
 * glyph; the Pro button passes 3.
 */
public final class SolidIcon extends IconDrawable3 {
    public final int kind;
    public final Path path = new Path();

    public SolidIcon(int kind) {
        super(-1);
        this.kind = kind;
    }

    @Override
    public PathPaintStyle[] getStyles() {
        return new PathPaintStyle[]{PathPaintStyle.FILL};
    }

    @Override
    public final void updateShape() {
        path.reset();
        IconFactory.addCrownShape(path, this.size);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        canvas.drawPath(path, this.fillPaint);
    }
}
