/*
 * Draws a small outlined icon in one of two layouts chosen by the constructor: three vertical line
 * segments, or a path outline built by IconFactory. updateLayout sets shape and both stroke widths
 * from size, and drawContent reads them, so updateLayout must run first; in the line layout shape
 * stays null until it does. Each draw strokes the same geometry twice, first a wide white pass and
 * then a narrower pass on top, which leaves a white rim around the inner stroke.
 */
package app.icons;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.path2.IconFactory;

/**
 * Stroked icon: three vertical lines (mode 0) or an outlined path shape (mode 1).
 */
public final class ShapeIcon extends BasePaintDrawable {

    // float[] line points in mode 0, Path in mode 1
    public Object shape;
    /**
     * Width of the outer white pass; half its difference from innerStrokeWidth is the rim on each
     * side, e.g. 2 px at size 100 in the line layout (12 vs 8).
     */
    public float strokeWidth;
    public float innerStrokeWidth;

    /**
     * In the line layout only zero versus nonzero matters, choosing which side the shortest line
     * is on; in the path layout it colors the inner stroke.
     */
    public final int color;
    public final int mode;

    public ShapeIcon(int value) {
        mode = 0;
        color = value;
    }

    /**
     * The cast keeps only the low 32 bits of the long as the ARGB color; the path is made once
     * here and reset on every layout.
     */
    public ShapeIcon(long value) {
        mode = 1;
        shape = new Path();
        color = (int) value;
    }

    private void setup() {
    }

    private void cleanup() {
    }

    @Override
    public PaintStyle[] createPaintStyles() {
        if (mode == 0) {
            return new PaintStyle[]{PaintStyle.STROKE};
        }
        return new PaintStyle[]{PaintStyle.STROKE};
    }

    @Override
    public void updatePaint() {
        if (mode == 0) {
        }
    }

    @Override
    public void updateBounds() {
        if (mode == 0) {
            RectF rect = obtainRect();
            // At size 100 this gives the rect 25,15 to 75,85.
            float margin = size * 0.25f;
            rect.set(
                    margin,
                    size * 0.15f,
                    size - margin,
                    size * 0.85f
            );
        } else {
            RectF rect = obtainRect();
            float margin = size * 0.05f;
            rect.set(
                    margin,
                    margin,
                    size * 0.95f,
                    size * 0.95f
            );
        }
    }

    @Override
    public void updateLayout() {
        if (mode == 0) {
            if (color == 0) {
                // At size 100 the lines sit at x 33, 50 and 67, all start at y 17 and end at 67,
                // 75 and 83; w2 doubles as the first line's end y. The branch below mirrors this
                // so lengths grow right to left.
                float w3 = size * 0.33f;
                float h3 = size * 0.17f;
                float w2 = size * 0.67f;
                float w1 = size * 0.50f;
                shape = new float[]{
                        w3, h3,
                        w3, w2,

                        w1, h3,
                        w1, size * 0.75f,

                        w2, h3,
                        w2, size * 0.83f
                };
            } else {
                float w3 = size * 0.33f;
                float h3 = size * 0.17f;
                float w2 = size * 0.67f;
                float w1 = size * 0.50f;

                shape = new float[]{
                        w2, h3,
                        w2, w2,

                        w1, h3,
                        w1, size * 0.75f,

                        w3, h3,
                        w3, size * 0.83f
                };
            }
            strokeWidth = size * 0.12f;
            innerStrokeWidth = size * 0.08f;
        } else {
            // The shape is built in a 76% box and shifted by half the leftover on both axes, 12 px
            // at size 100.
            float actualSize = size * 0.76f;
            float yOffset = (size - actualSize) * 0.5f;
            Path path = (Path) shape;
            path.reset();
            IconFactory.addCrownShape(path, actualSize);
            path.offset(yOffset, yOffset);
            strokeWidth = size * 0.08f;
            innerStrokeWidth = size * 0.06f;
            // Set on strokePaint itself, so the blur softens both passes and stays on the paint.
            strokePaint.setMaskFilter(new BlurMaskFilter(size * 0.02f, BlurMaskFilter.Blur.NORMAL));
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (mode == 0) {
            AppUtils.setPaintColor(strokePaint, 0xffffffffL);
            strokePaint.setStrokeWidth(strokeWidth);
            float[] pts = (float[]) shape;
            canvas.drawLines(pts, strokePaint);
            AppUtils.setPaintColor(strokePaint, 0xff000000L);
            strokePaint.setStrokeWidth(innerStrokeWidth);
            canvas.drawLines(pts, strokePaint);
        } else {
            AppUtils.setPaintColor(strokePaint, 0xffffffffL);
            strokePaint.setStrokeWidth(strokeWidth);
            Path path = (Path) shape;
            canvas.drawPath(path, strokePaint);
            strokePaint.setColor(color);
            strokePaint.setStrokeWidth(innerStrokeWidth);
            canvas.drawPath(path, strokePaint);
        }
    }

}
