/*
 * Draws a shield outline with a filled eye shape and a small four-pointed highlight in its lower
 * right. updateLayout builds the three paths and the two stroke widths from size. drawContent
 * recolors the shared fill and stroke paints between draws, so its steps must keep their order:
 * stroke and then fill the shield, fill the eye and highlight, then stroke the highlight.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.path2.IconFactory;
import checks.Preconditions;

public final class LayeredPathIcon extends BasePaintDrawable {
    public final Path outerPath = new Path();

    public float strokeWidth;

    public final Path innerPath = new Path();

    public final Path highlightPath = new Path();

    public float highlightStrokeWidth;

    @Override
    public void drawContent(Canvas canvas) {
        Paint paint = strokePaint;
        Preconditions.checkNotNull(paint);

        AppUtils.setPaintColor(paint, 0xFFFFFFFFL);

        paint = strokePaint;
        Preconditions.checkNotNull(paint);

        paint.setStrokeWidth(strokeWidth);

        Path outerPath = this.outerPath;

        paint = strokePaint;
        Preconditions.checkNotNull(paint);

        // Stroking before filling lets the fill cover the inner half of the outline stroke, so
        // only the outer half stays visible.
        canvas.drawPath(outerPath, paint);

        paint = fillPaint;
        Preconditions.checkNotNull(paint);

        AppUtils.setPaintColor(paint, 0xFFAA0000L);

        paint = fillPaint;
        Preconditions.checkNotNull(paint);

        canvas.drawPath(outerPath, paint);

        paint = fillPaint;
        Preconditions.checkNotNull(paint);

        AppUtils.setPaintColor(paint, 0xFFFFFFFFL);

        paint = fillPaint;
        Preconditions.checkNotNull(paint);

        canvas.drawPath(innerPath, paint);

        Path highlightPath = this.highlightPath;

        paint = fillPaint;
        Preconditions.checkNotNull(paint);

        canvas.drawPath(highlightPath, paint);

        paint = strokePaint;
        Preconditions.checkNotNull(paint);

        AppUtils.setPaintColor(paint, 0xFFFFE363L);

        paint = strokePaint;
        Preconditions.checkNotNull(paint);

        paint.setStrokeWidth(highlightStrokeWidth);

        paint = strokePaint;
        Preconditions.checkNotNull(paint);

        canvas.drawPath(highlightPath, paint);
    }

    @Override
    public void updateLayout() {
        Path path = outerPath;
        path.reset();

        IconFactory.addShieldShape(path, size);

        path = innerPath;
        path.reset();

        IconFactory.addEyeShape(path, size);

        strokeWidth = 0.01f * size;

        float unit = size / 2;

        path = highlightPath;
        path.reset();

        // Four quadratic curves join the top, left, bottom and right points through control points
        // near the center, pinching the sides into a four-pointed star.
        path.moveTo(unit * 0.5f, unit * 0.1f);
        path.quadTo(unit * 0.45f, unit * 0.45f, unit * 0.15f, unit * 0.5f);
        path.quadTo(unit * 0.45f, unit * 0.55f, unit * 0.5f, unit * 0.9f);
        path.quadTo(unit * 0.55f, unit * 0.55f, unit * 0.85f, unit * 0.5f);
        path.quadTo(unit * 0.55f, unit * 0.45f, unit * 0.5f, unit * 0.1f);

        path.close();

        // For size 100, unit is 50. The star spans 7.5 to 42.5 across and 5 to 45 down before the
        // offset, and 57.5 to 92.5 and 50 to 90 after it. Its stroke width is 2.5.
        path.offset(0.5f * size, 0.45f * size);
        highlightStrokeWidth = 0.05f * unit;
    }

    @Override
    public void updateBounds() {
        RectF bounds = obtainRect();
        float size = this.size;

        bounds.set(0.05f * size, 0.05f * size, 0.95f * size, 0.95f * size);
    }

    @Override
    public void updatePaint() {
    }
}
