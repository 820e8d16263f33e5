/*
 * Draws one of two icons chosen by variant: a blurred eight-pointed star filled with the fill
 * paint, or a shield filled with diagonal hatch lines. createPaintStyles gives each variant only
 * the paint it draws with. updateLayout rebuilds the path and stores variant-specific data in
 * layoutData, and updatePaint sets the hatch color. Any variant other than V_STAR takes the
 * hatched branch in every switch.
 */
package app.icons;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import checks.Preconditions;

public final class PatternIcon extends BasePaintDrawable {
    static final int V_STAR = 0, V_SUPPORT = 1;

    public final Path path;

    public final int variant;

    // blur filter for the star variant, line points for the hatched variant
    public Object layoutData;

    /**
     * The star variant.
     */
    public PatternIcon() {
        this(V_STAR);
    }

    public PatternIcon(int variant) {
        this.variant = variant;
        initPaints();

        switch (variant) {
            case V_SUPPORT: {
                path = new Path();
                break;
            }
            default: {
                path = new Path();
            }
        }
    }

    private void onDetach() {
    }

    @Override
    public PaintStyle[] createPaintStyles() {
        // The star draws only with fillPaint and the hatch only with strokePaint, so each variant
        // asks for just that one style.
        switch (variant) {
            case V_STAR: {
                return new PaintStyle[]{PaintStyle.FILL};
            }
            default: {
                return new PaintStyle[]{PaintStyle.STROKE};
            }
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        switch (variant) {
            case V_STAR: {
                Path path = this.path;
                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);

                canvas.drawPath(path, fillPaint);
                break;
            }
            default: {
                canvas.save();
                // Clipping to the shield first keeps the hatch lines, which span the whole square,
                // inside the shield; restore drops the clip afterwards.
                canvas.clipPath(path);

                float[] linePts = (float[]) layoutData;
                // layoutData is null until updateLayout has run.
                if (linePts == null)
                    Preconditions.throwUninitialized("mLinesPts");

                Paint paint = strokePaint;
                Preconditions.checkNotNull(paint);

                canvas.drawLines(linePts, paint);
                canvas.restore();
                break;
            }
        }
    }

    @Override
    public void updateLayout() {
        switch (variant) {
            case V_STAR: {
                Path path = this.path;
                path.reset();

                // Eight points alternate with inner notches: tips on the axes at 0.1 and 0.9 of
                // size, and corners on the diagonals at 0.182 and 0.818. For size 100 the path
                // starts at the top tip (50, 10), goes in to (47.5, 44.5), then out to the corner
                // (18.2, 18.2).
                float center = size * 0.5f;
                float tipNear = size * 0.1f;
                path.moveTo(center, tipNear);

                float waistNear = size * 0.475f;
                float notchNear = size * 0.445f;
                path.lineTo(waistNear, notchNear);

                float cornerNear = 0.182f * size;
                path.lineTo(cornerNear, cornerNear);

                // lineTwiceScaled receives the path and coordinates, and its return value serves
                // as the far waist coordinate for the rest of the outline.
                float waistFar = GraphicsUtils.lineTwiceScaled(path, notchNear, waistNear, tipNear, center, size, 0.525f);
                path.lineTo(notchNear, waistFar);

                float cornerFar = 0.818f * size;
                path.lineTo(cornerNear, cornerFar);

                float notchFar = 0.555f * size;
                path.lineTo(waistNear, notchFar);

                float tipFar = size * 0.9f;
                path.lineTo(center, tipFar);
                path.lineTo(waistFar, notchFar);
                path.lineTo(cornerFar, cornerFar);
                path.lineTo(notchFar, waistFar);
                path.lineTo(tipFar, center);
                path.lineTo(notchFar, waistNear);
                path.lineTo(cornerFar, cornerNear);
                path.lineTo(waistFar, notchNear);
                path.close();

                // The blur radius scales with size, so the filter is rebuilt on each layout; it is
                // 2 for size 100.
                layoutData = new BlurMaskFilter(0.02f * size, BlurMaskFilter.Blur.NORMAL);

                Paint paint = fillPaint;
                Preconditions.checkNotNull(paint);
                paint.setMaskFilter((BlurMaskFilter) layoutData);
                break;
            }
            default: {
                Path path = this.path;
                path.reset();

                IconFactory.addShieldShape(path, size);

                float q1 = 0.1f * size;
                float q2 = 0.2f * size;
                float q3 = 0.3f * size;
                float q4 = 0.4f * size;
                float q5 = 0.5f * size;
                float q6 = 0.6f * size;
                float q7 = 0.7f * size;
                float q8 = 0.8f * size;
                float q9 = 0.9f * size;

                // 19 segments of four floats each. The first ten run from the top edge to the left
                // edge at k tenths of size, and the last nine from the right edge to the bottom
                // edge. This gives parallel diagonals, spaced 0.1 size apart along each edge,
                // across the whole square. For size 100 the first is (10,0)-(0,10) and the last
                // (100,90)-(90,100).
                layoutData = new float[]{
                        q1, 0, 0, q1,
                        q2, 0, 0, q2,
                        q3, 0, 0, q3,
                        q4, 0, 0, q4,
                        q5, 0, 0, q5,
                        q6, 0, 0, q6,
                        q7, 0, 0, q7,
                        q8, 0, 0, q8,
                        q9, 0, 0, q9,
                        size, 0, 0, size,
                        size, q1, q1, size,
                        size, q2, q2, size,
                        size, q3, q3, size,
                        size, q4, q4, size,
                        size, q5, q5, size,
                        size, q6, q6, size,
                        size, q7, q7, size,
                        size, q8, q8, size,
                        size, q9, q9, size,
                };

                Paint paint = strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(0.04f * size);
            }
        }
    }

    @Override
    public void updateBounds() {
        switch (variant) {
            case V_STAR: {
                RectF bounds = obtainRect();
                float size = this.size;
                bounds.set(0.05f * size, 0.05f * size, 0.95f * size, 0.95f * size);
                break;
            }
            default: {
                    RectF bounds = obtainRect();
                    float size = this.size;
                    // The hatched variant's bounds reach the bottom edge, unlike the star's.
                    bounds.set(0.05f * size, 0.05f * size, 0.95f * size, size);
                }
        }
    }

    @Override
    public void updatePaint() {
        int variant = this.variant;

        switch (variant) {
            case V_STAR: {
                break;
            }
            default: {
                Paint paint = strokePaint;
                Preconditions.checkNotNull(paint);

                // Only the hatch gets its color here; the star's fill color is left as the paint
                // already has it.
                AppUtils.setPaintColor(paint, 0xFFAA0000L);
            }
        }
    }
}
