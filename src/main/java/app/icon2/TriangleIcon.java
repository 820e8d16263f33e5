/*
 * Fills one path along the bottom edge: a bar of the given thickness with a raised right end.
 * layoutShape rebuilds it from the inherited width, height and size.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import lazy.LazyValue;
import app.checks.Preconditions;

public final class TriangleIcon extends BaseShapeDrawable {

    public final float thickness;
    public final LazyValue pathHolder = new LazyValue(new PathFactory2(29));

    public TriangleIcon(final float thickness) {
        super(-1);
        this.thickness = thickness;
        final Paint mFillPaint = this.fillPaint;
        Preconditions.checkNotNull(mFillPaint);
        mFillPaint.setColor(-1);
    }

    @Override
    public PaintStyle[] getStyles() {
        return new PaintStyle[] { PaintStyle.FILL };
    }

    @Override
    public void drawShape(final Canvas canvas) {
        final Path path = getPath();
        final Paint mFillPaint = this.fillPaint;
        Preconditions.checkNotNull(mFillPaint);
        canvas.drawPath(path, mFillPaint);
    }

    @Override
    public void layoutShape() {
        final float size = this.size;
        final float n = size * 0.2f;
        getPath().reset();
        // The shape's right and bottom edges sit 2*thickness in from width and height.
        final float n2 = 2 * thickness;
        final float n3 = width - n2;
        final float n4 = height - n2;
        // With width, height and size 100 and thickness 4, the points are (0, 92), (92, 92), (92,
        // 72), (76, 88) and (0, 88). The slanted edge runs at 45 degrees from the top of the
        // raised end down to the top of the bar.
        getPath().moveTo(0.0f, n4);
        getPath().lineTo(n3, n4);
        getPath().lineTo(n3, n4 - n);
        getPath().lineTo(n3 - (n - thickness), n4 - thickness);
        getPath().lineTo(0.0f, n4 - thickness);
        getPath().close();
    }

    public final Path getPath() {
        return (Path) pathHolder.getValue();
    }
}
