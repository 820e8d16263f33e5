package icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.color.AppUtils;
import app.icons.BasePaintDrawable;
import app.icons.PaintStyle;
import app.path2.IconFactory;

/**
 * A white rounded-square outline. With shadowEnabled the stroke gets a dark drop shadow, as the
 * IconDrawable icons beside it do.
 */
public final class OutlineIcon extends BasePaintDrawable {
    public final boolean shadowEnabled;
    public final Path path = new Path();

    public OutlineIcon(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        if (shadowEnabled) {
            AppUtils.setShadowLayerColor(strokePaint, 1f, 1f, 1f, 0xFF000000L);
        }
    }

    @Override
    public final PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{PaintStyle.STROKE};
    }

    @Override
    public final void updatePaint() {
    }

    @Override
    public final void updateBounds() {
        obtainRect().set(size * 0.1f, size * 0.1f, size * 0.9f, size * 0.9f);
    }

    @Override
    public final void updateLayout() {
        strokePaint.setStrokeWidth(size * 0.07f);
        path.reset();
        // For size 100 the outline runs from 15 to 85 with a corner radius of 17.5.
        IconFactory.addOutlineShape(path, size * 0.7f);
        path.offset(size * 0.15f, size * 0.15f);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.drawPath(path, strokePaint);
    }
}
