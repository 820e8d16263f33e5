package icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.color.AppUtils;
import app.icons.BasePaintDrawable;
import app.icons.PaintStyle;
import app.path2.IconFactory;

/**
 * A white ring, filled between the outer and inner circle, with a dark drop shadow.
 */
public final class RingIcon extends BasePaintDrawable {
    public final Path path = new Path();

    @Override
    public final PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{PaintStyle.FILL};
    }

    @Override
    public final void updatePaint() {
        AppUtils.setShadowLayerColor(fillPaint, 1f, 1f, 1f, 0xFF000000L);
    }

    @Override
    public final void updateBounds() {
        obtainRect().set(size * 0.1f, size * 0.1f, size * 0.9f, size * 0.9f);
    }

    @Override
    public final void updateLayout() {
        path.reset();
        // The ring spans 80% of size and is centred, so for size 100 it is 80 wide at offset 10.
        IconFactory.addRingShape(path, size * 0.8f);
        path.offset(size * 0.1f, size * 0.1f);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.drawPath(path, fillPaint);
    }
}
