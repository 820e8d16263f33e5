/*
 * Draws a scissors icon inside a square frame. updateShape derives the stroke widths, the frame
 * and blade paths, two pivot points and a clip path of two circles from size. drawShape then
 * renders them with the shared stroke and fill paints. The path and point objects are created
 * lazily once and mutated in place, so both methods work on the same instances.
 */
package app.ui.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import app.drawing.icon.ShapeFactory;
import app.icon2.IconDrawable3;

import render.PathRenderer;

import lazy.LazyValue;

/**
 * Scissors icon in a square frame. Every coordinate and stroke width scales with size, so
 * updateShape must run before drawShape whenever size changes.
 */
public final class ScissorsIconView extends IconDrawable3 {
    /**
     * Each lazy value yields one object that the getters below cast and return on every call.
     */
    public final LazyValue lazyFramePath = new LazyValue(new ShapeFactory(6));

    public final LazyValue lazyBladePath = new LazyValue(new ShapeFactory(7));

    public final LazyValue lazyClipPath = new LazyValue(new ShapeFactory(8));

    public final LazyValue lazyPivotPoint1 = new LazyValue(new ShapeFactory(9));

    public final LazyValue lazyPivotPoint2 = new LazyValue(new ShapeFactory(10));

    public float frameStrokeWidth;

    public float bladeStrokeWidth;

    public float pivotRadius;

    public float pivotInnerRadius;

    public float pivotStrokeWidth;

    public ScissorsIconView(int color) {
        super(color);
    }

    /**
     * The clip set before the first draw stays in effect for every later draw, frame and circles
     * included. strokePaint is shared, so its width is set again before each group of strokes.
     */
    @Override
    public final void drawShape(Canvas canvas) {
        canvas.save();

        // blade lines stay outside the pivot circles
        Path path = (Path) lazyClipPath.getValue();
        canvas.clipOutPath(path);

        Paint paint = strokePaint;
        paint.setStrokeWidth(bladeStrokeWidth);
        canvas.drawPath(getBladePath(), strokePaint);

        Paint paint2 = strokePaint;
        paint2.setStrokeWidth(frameStrokeWidth);
        PathRenderer.drawPath(strokePaint, canvas, getFramePath(), strokePaint);

        Paint paint3 = strokePaint;
        paint3.setStrokeWidth(pivotStrokeWidth);
        canvas.drawCircle(getPivotPoint1().x, getPivotPoint1().y, pivotRadius, strokePaint);
        canvas.drawCircle(getPivotPoint2().x, getPivotPoint2().y, pivotRadius, strokePaint);
        canvas.drawCircle(getPivotPoint1().x, getPivotPoint1().y, pivotInnerRadius, fillPaint);
        canvas.drawCircle(getPivotPoint2().x, getPivotPoint2().y, pivotInnerRadius, fillPaint);

    }

    /**
     * Worked example for size 100: margin 10, end 90, span 80, blade stroke 3, pivot radius 6. The
     * blade runs from (62,10) to pivot 1 at (42,38), then to pivot 2 at (58,62), then to (38,90).
     * Two more segments run from (10,38) to pivot 1 and from pivot 2 to (90,62). The clip path is
     * rebuilt last because it uses the pivot points just set.
     */
    @Override
    public final void updateShape() {
        float margin = size * 0.1f;
        float end = size - margin;
        frameStrokeWidth = size * 0.05f;
        bladeStrokeWidth = size * 0.03f;
        pivotRadius = size * 0.06f;
        pivotInnerRadius = size * 0.022f;
        pivotStrokeWidth = size * 0.026f;

        // Reset first, or each size change would add another square to the same path.
        getFramePath().reset();
        Path framePath = getFramePath();
        framePath.moveTo(margin, margin);
        getFramePath().lineTo(end, margin);
        getFramePath().lineTo(end, end);
        getFramePath().lineTo(margin, end);
        getFramePath().close();

        float span = end - margin;
        getBladePath().reset();
        getBladePath().moveTo(margin + (0.65f * span), margin);
        // The pivot point must be set before lineTo reads it.
        getPivotPoint1().set(margin + (0.4f * span), margin + (span * 0.35f));
        getBladePath().lineTo(getPivotPoint1().x, getPivotPoint1().y);

        getPivotPoint2().set(margin + (span * 0.6f), margin + (0.65f * span));
        getBladePath().lineTo(getPivotPoint2().x, getPivotPoint2().y);
        getBladePath().lineTo(margin + (span * 0.35f), end);

        getBladePath().moveTo(margin, margin + (0.35f * span));
        getBladePath().lineTo(getPivotPoint1().x, getPivotPoint1().y);

        getBladePath().moveTo(getPivotPoint2().x, getPivotPoint2().y);
        getBladePath().lineTo(end, margin + (0.65f * span));

        ((Path) lazyClipPath.getValue()).reset();
        ((Path) lazyClipPath.getValue()).addCircle(getPivotPoint1().x, getPivotPoint1().y, pivotRadius, Path.Direction.CW);
        ((Path) lazyClipPath.getValue()).addCircle(getPivotPoint2().x, getPivotPoint2().y, pivotRadius, Path.Direction.CW);
    }

    public final Path getBladePath() {
        return (Path) lazyBladePath.getValue();
    }

    public final Path getFramePath() {
        return (Path) lazyFramePath.getValue();
    }

    public final PointF getPivotPoint1() {
        return (PointF) lazyPivotPoint1.getValue();
    }

    public final PointF getPivotPoint2() {
        return (PointF) lazyPivotPoint2.getValue();
    }
}
