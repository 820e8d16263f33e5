package icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.color.AppUtils;
import app.icons.BasePaintDrawable;
import app.icons.PaintStyle;
import app.path2.IconFactory;

/**
 * A preset figure: white, with a dark drop shadow and a translucent inner copy on top. PresetIcon(int)
 * picks the figure by kind (0 heart, 1 star burst, 2 droplet, 3 flame, 4 bolt, 5 bulb, 6 cloud,
 * 7 pin, 8 paw, 9 fish, 10 flag, 11 shell, 12 balloon, 13 blob, 14 tree, 15 wave, 16 spark; any
 * other kind the heart). PresetIcon(long) is a colour swatch: a disc in that ARGB colour with a
 * white rim.
 */
public final class PresetIcon extends BasePaintDrawable {
    /**
     * -1 for a colour swatch.
     */
    public final int kind;
    public final long color;
    public Path firstPath;
    public Path secondPath;

    public PresetIcon(int kind) {
        this.kind = kind;
        this.color = 0xFFFFFFFFL;
        this.firstPath = new Path();
        this.secondPath = new Path();
    }

    public PresetIcon(long color) {
        this.kind = -1;
        this.color = color;
        this.firstPath = new Path();
        this.secondPath = new Path();
    }

    @Override
    public final PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{PaintStyle.FILL, PaintStyle.STROKE};
    }

    @Override
    public final void updatePaint() {
        AppUtils.setShadowLayerColor(fillPaint, 1f, 1f, 1f, 0xFF000000L);
    }

    @Override
    public final void updateBounds() {
        obtainRect().set(size * 0.1f, size * 0.1f, size * 0.9f, size * 0.9f);
    }

    /**
     * Adds the figure of this kind at the given edge length, from the origin.
     */
    public final void addFigure(Path path, float edge) {
        switch (kind) {
            case 1: IconFactory.addStarBurstShape(path, edge); break;
            case 2: IconFactory.addDropletShape(path, edge); break;
            case 3: IconFactory.addFlameShape(path, edge); break;
            case 4: IconFactory.addBoltShape(path, edge); break;
            case 5: IconFactory.addBulbShape(path, edge); break;
            case 6: IconFactory.addCloudShape(path, edge); break;
            case 7: IconFactory.addPinShape(path, edge); break;
            case 8: IconFactory.addPawShape(path, edge); break;
            case 9: IconFactory.addFishShape(path, edge); break;
            case 10: IconFactory.addFlagShape(path, edge); break;
            case 11: IconFactory.addShellShape(path, edge); break;
            case 12: IconFactory.addBalloonShape(path, edge); break;
            case 13: IconFactory.addBlobShape(path, edge); break;
            case 14: IconFactory.addTreeShape(path, edge); break;
            case 15: IconFactory.addWaveShape(path, edge); break;
            case 16: IconFactory.addSparkShape(path, edge); break;
            default: IconFactory.addHeartShape(path, edge); break;
        }
    }

    @Override
    public final void updateLayout() {
        Path first = firstPath;
        Path second = secondPath;
        first.reset();
        second.reset();
        strokePaint.setStrokeWidth(size * 0.06f);
        if (kind < 0) {
            // For size 100: the disc has radius 35 about the centre.
            first.addCircle(size * 0.5f, size * 0.5f, size * 0.35f, Path.Direction.CW);
            return;
        }
        // The figure spans 80% of size, its inner copy 40%, both centred: 10..90 and 30..70 at
        // size 100.
        addFigure(first, size * 0.8f);
        first.offset(size * 0.1f, size * 0.1f);
        addFigure(second, size * 0.4f);
        second.offset(size * 0.3f, size * 0.3f);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        if (kind < 0) {
            AppUtils.setPaintColor(fillPaint, color);
            canvas.drawPath(firstPath, fillPaint);
            AppUtils.setPaintColor(strokePaint, 0xFFFFFFFFL);
            canvas.drawPath(firstPath, strokePaint);
            return;
        }
        AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
        canvas.drawPath(firstPath, fillPaint);
        // The inner copy is drawn without the shadow, in translucent black, and the shadow is put
        // back for the next draw.
        AppUtils.setShadowLayerColor(fillPaint, 0f, 0f, 0f, 0L);
        fillPaint.setColor(0x55000000);
        canvas.drawPath(secondPath, fillPaint);
        AppUtils.setShadowLayerColor(fillPaint, 1f, 1f, 1f, 0xFF000000L);
    }
}
