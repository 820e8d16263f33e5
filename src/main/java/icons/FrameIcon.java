package icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.color.AppUtils;
import app.icons.BasePaintDrawable;
import app.icons.PaintStyle;
import app.path2.IconFactory;

/**
 * A white square picture frame: an outer square border and a smaller inner one. With
 * shadowEnabled both strokes get a dark drop shadow, as the IconDrawable icons beside it do.
 */
public final class FrameIcon extends BasePaintDrawable {
    public final boolean shadowEnabled;
    public final Path outerPath = new Path();
    public final Path innerPath = new Path();

    public FrameIcon(boolean shadowEnabled) {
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
        // For size 100 the outer square is 15..85 and the inner one 30..70.
        outerPath.reset();
        IconFactory.addFrame(outerPath, size * 0.7f);
        outerPath.offset(size * 0.15f, size * 0.15f);
        innerPath.reset();
        IconFactory.addFrame(innerPath, size * 0.4f);
        innerPath.offset(size * 0.3f, size * 0.3f);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        strokePaint.setStrokeWidth(size * 0.08f);
        canvas.drawPath(outerPath, strokePaint);
        strokePaint.setStrokeWidth(size * 0.04f);
        canvas.drawPath(innerPath, strokePaint);
    }
}
