/*
 * Draws a circular arrow outline with a text label in its lower middle, all with the single fill
 * paint. onInit sets the label's font and alignment once. updateShape rebuilds the outline and the
 * label anchor from the current size, and drawShape then paints both, so updateShape must run
 * before drawShape for the geometry to match the size. The filled flag picks one of two
 * mirror-image outlines.
 */
package app.icon2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import lazy.LazyValue;

public final class PowerIcon extends IconDrawable3 {
    public final boolean filled;
    public final String label;

    /**
     * getPath and updateShape cast these holders' values, so path must yield a Path and center a
     * PointF. The same objects are reset and reused on every update.
     */
    public final LazyValue path = new LazyValue(new PathFactory(12));

    public final LazyValue center = new LazyValue(new PathFactory(13));


    public PowerIcon(boolean filled, String title) {
        super(-1);
        this.filled = filled;
        label = title;
    }

    @Override
    public PathPaintStyle[] getStyles() {
        return new PathPaintStyle[]{PathPaintStyle.FILL};
    }

    @Override
    public void drawShape(Canvas canvas) {
        Path path = getPath();
        Paint paint = fillPaint;
        canvas.drawPath(path, paint);
        float x = ((PointF) center.getValue()).x;
        float y = ((PointF) center.getValue()).y;
        Paint paint2 = fillPaint;
        // onInit centres the text, so x is the middle of the label and y is its baseline, not its
        // top.
        canvas.drawText(label, x, y, paint2);
    }

    @Override
    public void onInit() {
        Paint paint = fillPaint;
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        Paint paint2 = fillPaint;
        paint2.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void updateShape() {
        Paint paint = fillPaint;
        // Text follows the icon size: at size 100 the text size is 35 and the label is anchored at
        // (50, 63).
        paint.setTextSize(size * 0.35f);
        // Reset first, otherwise each update would append another outline to the previous ones.
        getPath().reset();
        if (filled) {
            // The arc starts at 0° and sweeps back 330° inside the 0.1–0.9 box. The curves below
            // continue from the arc's end, near (0.85, 0.7) of size, and finish in a small
            // arrowhead triangle before closing.
            getPath().addArc(new RectF(0.1f * size, 0.1f * size,  0.9f * size, 0.9f * size), 0.0f, -330.0f);
            getPath().cubicTo(size * 0.73f, size * 0.89f, size * 0.4f, size * 0.905f, size * 0.26f, size * 0.75f);
            getPath().cubicTo(size * 0.155f, size * 0.635f, size * 0.095f, size * 0.42f, size * 0.285f, size * 0.245f);
            getPath().cubicTo(size * 0.455f, size * 0.09f, size * 0.8f, size * 0.14f, size * 0.835f, size * 0.5f);
            getPath().lineTo(size * 0.755f, size * 0.46f);
            getPath().lineTo(size * 0.865f, size * 0.605f);
            getPath().lineTo(size * 0.96f, size * 0.47f);
            getPath().close();
        } else {
            // Mirror of the branch above about x = 0.5: each x becomes 1 − x (0.73 ↔ 0.27, 0.755 ↔
            // 0.245). The arc therefore starts at 180° and sweeps forward 330°.
            getPath().addArc(new RectF(0.1f * size, 0.1f * size, 0.9f * size, 0.9f * size), 180.0f, 330.0f);
            getPath().cubicTo(0.27f * size, 0.89f * size, 0.6f * size, 0.905f * size, 0.74f * size, 0.75f * size);
            getPath().cubicTo(0.845f * size, 0.635f * size, 0.905f * size, 0.42f * size, 0.715f * size, 0.245f * size);
            getPath().cubicTo(0.545f * size, 0.09f * size, 0.2f * size, 0.14f * size, 0.165f * size, 0.5f * size);
            getPath().lineTo(0.245f * size, 0.46f * size);
            getPath().lineTo(0.135f * size, 0.605f * size);
            getPath().lineTo(0.04f * size, 0.47f * size);
            getPath().close();
        }
        ((PointF) center.getValue()).set(size * 0.5f, size * 0.63f);
    }

    public Path getPath() {
        return (Path)this.path.getValue();
    }
}
