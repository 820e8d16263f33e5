/*
 * Draws one of three path icons chosen by variant: variant 0 is five petals around a center
 * circle, while variant 1 and the default branch each draw a single closed shape that drawContent
 * can mirror. updateBounds, updatePaint and updateLayout set the rect, the colors, and the path
 * and stroke width for the current size, and drawContent then paints the path with the fill and
 * stroke paints. The meaning of scale3 depends on the variant: it is a mirror factor of ±1 for the
 * single shapes, and for the petals it is a radius that updateLayout writes.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import render.PathRenderer;
import java.util.Objects;

public final class StarIcon extends BasePaintDrawable {
    final public int variant;
    /**
     * Reset and rebuilt in place on each layout pass, not reallocated.
     */
    public Path path;
    /** Horizontal mirroring factor; in variant 0, the radius of the center circle. */
    public float scale3;

    /**
     * Variants 0 and 2 get a path here, and only variant 2 gets a scale. For that variant,
     * scale3 = 1 leaves the drawing unmirrored.
     */
    public StarIcon(int variant, byte marker) {
        this.variant = variant;
        initPaints();
        switch (this.variant) {
            case 0: {
                path = new Path();
            } break;
            case 2: {
                path = new Path();
                scale3 = 1f;
            } break;
        }
    }

    /**
     * Always builds variant 1. A layoutDir of 1 keeps the drawing as built, and any other value
     * mirrors it horizontally.
     */
    public StarIcon(int layoutDir) {
        this.variant = 1;
        initPaints();
        path = new Path();
        scale3 = layoutDir == 1 ? 1f : -1f;
    }

    @Override
    public final void updateBounds() {
        // Java matches case labels regardless of their position, so the default branch written in
        // the middle is taken only for variants other than 0 and 1.
        switch (this.variant) {
            case 0: {
                var rect = obtainRect();
                // A full square, for example (0, 0, 100, 100) for size 100.
                rect.set(0, 0, size, size);
            } break;
            default: {
                var rect = obtainRect();
                // A narrower box: size 100 gives (20, 0, 80, 100).
                rect.set(
                    0.2f * size,
                    0f,
                    0.8f * size,
                    size
                );
            } break;
            case 1: {
                var rect = obtainRect();
                rect.set(
                    0,
                    0,
                    size,
                    size
                );
            } break;
        }
    }

    @Override
    public final void updatePaint() {
        switch (this.variant) {
            case 0: {
                Objects.requireNonNull(strokePaint);
                // Only variant 0 sets a fill color here; in the other variants, this method leaves
                // fillPaint untouched.
                AppUtils.setPaintColor(strokePaint, 0xFFFF005EL);

                Objects.requireNonNull(fillPaint);
                AppUtils.setPaintColor(fillPaint, 0xFFFFD4E4L);
            } break;
            default: {
                Objects.requireNonNull(strokePaint);
                AppUtils.setPaintColor(strokePaint, 0xFFAABBCCL);
            } break;
            case 1: {
                Objects.requireNonNull(strokePaint);
                AppUtils.setPaintColor(strokePaint, 0xFF46659EL);
            } break;
        }
    }

    @Override
    public final void updateLayout() {
        switch (this.variant) {
            case 0: {
                var path = this.path;
                path.reset();
                // The petal starts and ends at (0.5, 0.4) of size and curves up to a tip at 0.1.
                // drawContent rotates copies of it around the pivot.
                float centerX = size * 0.5f;
                float baseY = 0.4f * size;
                path.moveTo(centerX, baseY);
                float midY = size * 0.25f;
                float tipY = size * 0.1f;
                path.quadTo(0.33f * size, midY, 0.43f * size, tipY);
                // The helper receives path and runs before lineTo, so whatever it adds comes
                // first. Its return value becomes this line's end x.
                path.lineTo(GraphicsUtils.lineToThenScale(size, 0.18f, path, centerX, size, 0.57f), tipY);
                path.quadTo(size * 0.67f, midY, centerX, baseY);
                path.close();

                // In this variant scale3 becomes the radius of the center circle: 5 for size 100.
                scale3 = size * 0.05f;

                Objects.requireNonNull(strokePaint);
                strokePaint.setStrokeWidth(size * 0.02f);
            } break;
            default: {
                var path = this.path;
                path.reset();

                // Each step loads a control point (xl, yl) and an end point (x, y) before its
                // curve. The last curve returns to (minx, miny), so the outline closes on its
                // start.
                float minx, miny, x, y, xl, yl, xr, yr;
                minx = 0.546f * size; miny = 0.076f * size;
                path.moveTo(minx, miny);
                xl = 0.507f * size; yl = 0.343f * size; x = 0.384f * size; y = 0.439f * size;
                path.quadTo(xl, yl, x, y);
                xl = 0.267f * size; yl = 0.549f * size; x = 0.264f * size; y = 0.688f * size;
                path.quadTo(xl, yl, x, y);
                xl = 0.265f * size; yl = 0.794f * size; x = 0.315f * size; y = 0.854f * size;
                path.quadTo(xl, yl, x, y);
                xl = 0.398f * size; yl = 0.939f * size; x = 0.526f * size; y = 0.925f * size;
                path.quadTo(xl, yl, x, y);
                xl = 0.744f * size; yl = 0.870f * size; x = 0.740f * size; y = 0.600f * size;
                path.quadTo(xl, yl, x, y);
                xr = 0.718f * size; yr = 0.266f * size;
                path.quadTo(xr, yr, minx, miny);
                path.close();

                Objects.requireNonNull(strokePaint);
                // The stroke width is 4 for size 100.
                strokePaint.setStrokeWidth(0.040f * size);
            } break;
            case 1: {
                var path = this.path;
                path.reset();
                // The start point is kept so that the final curve can end exactly on it.
                float startX = 0.18f * size;
                float startY = 0.38f * size;
                path.moveTo(startX, startY);
                path.quadTo(0.22f * size, 0.28f * size, 0.16f * size, 0.215f * size);
                float size125 = 0.125f * size;
                path.quadTo(0.09f * size, 0.115f * size, 0.19f * size, size125);
                float size135 = size * 0.135f;
                path.quadTo(0.29f * size, size135, 0.32f * size, 0.24f * size);
                path.quadTo(0.37f * size, 0.35f * size, 0.49f * size, 0.275f * size);
                path.quadTo(GraphicsUtils.addPointThenScale(size, 0.77f, path, size125, size, 0.86f),
                        0.07f * size, 0.895f * size, 0.11f * size);
                path.quadTo(0.93f * size, 0.17f * size, 0.83f * size, 0.225f * size);
                float size67 = size * 0.67f;
                // controlX is computed once and reused, as a control x in the next curve and as an
                // end x at height 0.52, so those points share one column. The helper is called
                // with path before either curve is added.
                float controlX = GraphicsUtils.lineToThenScale(size, 0.33f, path, size67, size, 0.715f);
                path.quadTo(controlX, 0.36f * size, 0.69f * size, 0.405f * size);
                float size70 = 0.7f * size;
                path.quadTo(0.68f * size, 0.43f * size, size70, 0.46f * size);
                float size725 = 0.725f * size;
                float size52 = 0.52f * size;
                path.quadTo(size725, 0.485f * size, controlX, size52);
                path.quadTo(size70, 0.56f * size, size725, 0.585f * size);
                float size615 = size * 0.615f;
                path.quadTo(0.755f * size, size615, 0.71f * size, size67);
                float size785 = 0.785f * size;
                path.quadTo(0.575f * size, size785, size52, size785);
                path.quadTo(0.455f * size, size785, 0.42f * size, 0.85f * size);
                // The inner helper call finishes first, then the outer one with its result, and
                // both run before this quadTo. Since both receive path, this order fixes the order
                // of anything they add to it.
                path.quadTo(GraphicsUtils.lineToThenScale(size, 0.75f, path,
                                GraphicsUtils.lineToThenScale(size, 0.94f, path, size * 0.355f, size, 0.08f), size, 0.13f),
                        size67, startX, 0.65f * size);
                path.quadTo(0.155f * size, size615, 0.145f * size, 0.5f * size);
                path.quadTo(size135, size * 0.445f, startX, startY);
                path.close();

                Objects.requireNonNull(strokePaint);
                strokePaint.setStrokeWidth(size * 0.04f);
            } break;
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        switch (this.variant) {
            case 0: {
                final var path = this.path;

                // Five petals around the center.
                canvas.save();
                // Five turns of 72 degrees add up to 360, so the petals are evenly spaced.
                for (int i = 0; i < 5; ++i) {
                    Objects.requireNonNull(strokePaint);
                    // The stroke is drawn before the fill here, so each fill paints over the part
                    // of its own outline that lies inside the path.
                    canvas.drawPath(path, strokePaint);

                    Objects.requireNonNull(fillPaint);
                    canvas.drawPath(path, fillPaint);

                    canvas.rotate(72, pivotX, pivotY);
                }
                // Restoring drops the rotation that built up in the loop before the center circle
                // is drawn.
                canvas.restore();
                Objects.requireNonNull(strokePaint);
                // Uses scale3 as its radius, as set by updateLayout, and is drawn stroke first and
                // then fill, like the petals.
                canvas.drawCircle(pivotX, pivotY, scale3, strokePaint);

                Objects.requireNonNull(fillPaint);
                canvas.drawCircle(pivotX, pivotY, scale3, fillPaint);
            } break;
            default: {
                canvas.save();
                // Scales x by scale3 around pivotX: 1 draws the shape as built, and -1 flips it
                // left to right.
                canvas.scale(scale3, 1f, pivotX, pivotY);
                var pathFill = path;
                Objects.requireNonNull(fillPaint);
                // The fill goes down first, so the stroke drawn next stays visible on top.
                canvas.drawPath(pathFill, fillPaint);

                PathRenderer.drawPathAndRestore(strokePaint, canvas, pathFill, strokePaint);
            } break;
            case 1: {
                canvas.save();
                // Draws the same way as the default branch; here scale3 comes from layoutDir, so
                // -1 flips the shape around pivotX.
                canvas.scale(scale3, 1f, pivotX, pivotY);
                var pathFill = path;
                Objects.requireNonNull(fillPaint);
                canvas.drawPath(pathFill, fillPaint);

                PathRenderer.drawPathAndRestore(strokePaint, canvas, pathFill, strokePaint);
            } break;
        }
    }
}
