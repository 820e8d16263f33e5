package icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.color.AppUtils;
import app.icons.BasePaintDrawable;
import app.icons.PaintStyle;
import app.path2.IconFactory;

/**
 * One white ornament with a dark drop shadow. The kind picks it: 0 flower, 1 petal, 2 leaf, 3
 * spiral, 4 crown, 5 bow and 6 emblem; any other kind draws the flower.
 */
public final class DecorIcon extends BasePaintDrawable {
    public final int kind;
    public final Path path = new Path();

    public DecorIcon(int kind) {
        this.kind = kind;
    }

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
        Path path = this.path;
        path.reset();
        // Built at 80% of size and centred, so for size 100 the ornament lies in 10..90.
        float inner = size * 0.8f;
        switch (kind) {
            case 1:
                IconFactory.addPetalShape(path, inner);
                break;
            case 2:
                IconFactory.addLeafShape(path, inner);
                break;
            case 3:
                IconFactory.addSpiralShape(path, inner);
                break;
            case 4:
                IconFactory.addCrownShape(path, inner);
                break;
            case 5:
                IconFactory.addBowShape(path, inner);
                break;
            case 6:
                IconFactory.addEmblem(path, inner);
                break;
            default:
                IconFactory.addFlowerShape(path, inner);
                break;
        }
        path.offset(size * 0.1f, size * 0.1f);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.drawPath(path, fillPaint);
    }
}
