/*
 * Draws one of two face-like icons, chosen by the constructor. The no-argument form builds a
 * composite: a ShapeIcon3 drawn twice at different offsets and scales plus a LoaderShape, with no
 * paint styles of its own. The int form builds a single path body with two pairs of short lines
 * and a dot, optionally mirrored. shape and extra hold different types per variant, so every cast
 * in drawContent and updateLayout depends on variant. updateLayout must run before drawContent to
 * set the offsets, path and line points.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import render.PathRenderer;
import checks.Preconditions;
import app.tiling.MathUtil;

public final class FaceIcon2 extends BasePaintDrawable {
    static final int VARIANT_HEAD = 0;

    /**
     * ShapeIcon3 for the head variant and a Path for the other, cast by variant.
     */
    public final Object shape;

    /**
     * These fields mean different things per variant. In the head variant, xOffset/yOffset,
     * radius/centerX and centerY/scaleX are the three translations of the child drawings. In the
     * other, xOffset and yOffset are the outline and line stroke widths, centerX, centerY and
     * radius place the dot, and scaleX is the mirror factor.
     */
    public float xOffset, yOffset;

    public float radius, centerX, centerY;

    public float scaleX;

    public final int variant;

    /**
     * LoaderShape for the head variant and the 16-float line array for the other; for the other
     * variant it stays null until updateLayout runs.
     */
    public Object extra;

    public FaceIcon2() {
        variant = VARIANT_HEAD;
        shape = new ShapeIcon3();
        extra = new LoaderShape(6);
    }

    public FaceIcon2(int facing) {
        variant = 1;
        initPaints();
        shape = new Path();
        // facing 0 keeps the drawing as is, any other value mirrors it horizontally
        scaleX = facing == 0 ? 1f : -1f;
    }

    private void onRecycle() {
    }

    private void onDetach() {
    }

    @Override
    public PaintStyle[] createPaintStyles() {
        // The head variant requests no paint styles, since it draws only through its child
        // drawables and never uses fillPaint or strokePaint.
        switch (variant) {
            case VARIANT_HEAD: {
                return new PaintStyle[0];
            }
            default: {
                return super.createPaintStyles();
            }
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        switch (variant) {
            case VARIANT_HEAD: {
                canvas.save();
                canvas.translate(xOffset, yOffset);

                ShapeIcon3 shapeIcon = (ShapeIcon3) shape;
                shapeIcon.scale = 1f;
                shapeIcon.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(radius, centerX);
                // The second copy reuses the same ShapeIcon3 at 0.66 scale, which is why the scale
                // is set back to 1 before the first copy on every draw.
                shapeIcon.scale = 0.66f;
                shapeIcon.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(centerY, scaleX);
                LoaderShape loaderShape = (LoaderShape) extra;
                loaderShape.draw(canvas);
                canvas.restore();
                break;
            }
            default: {
                // Colors and widths are set on each draw because the same two paints are switched
                // to other values for the lines and dot further down.
                Paint paint = fillPaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 0xFFFFFFFFL);

                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 0xFFAABBCCL);

                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(xOffset);

                canvas.save();
                // Mirrors about the pivot only the body's fill and outline: PathRenderer.drawPath
                // restores the canvas after the outline, so the lines and dot are drawn unmirrored.
                canvas.scale(scaleX, 1f, pivotX, pivotY);

                Path path = (Path) shape;

                paint = fillPaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(path, paint);

                paint = strokePaint;
                PathRenderer.drawPath(paint, canvas, path, paint);

                paint = fillPaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 0xFF000000L);

                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 0xFF000000L);

                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(yOffset);

                float[] linePts = (float[]) extra;
                if (linePts == null)
                    Preconditions.throwUninitialized("mLinePts");

                paint = strokePaint;
                Preconditions.checkNotNull(paint);

                canvas.drawLines(linePts, paint);

                float cx = this.centerX;
                float cy = this.centerY;
                float r = this.radius;

                paint = fillPaint;
                Preconditions.checkNotNull(paint);

                canvas.drawCircle(cx, cy, r, paint);
            }
        }
    }

    @Override
    public void updateLayout() {
        int width, height;
        int variant = this.variant;
        Object shape = this.shape;
        float size = this.size;

        switch (variant) {
            case VARIANT_HEAD: {
                // For size 100, ShapeIcon3 gets 80 by 80 bounds and is drawn at (8, -5) at full
                // size and at (33, 35) at 0.66 scale; LoaderShape gets 40 by 40 bounds at (3, 45).
                width = MathUtil.roundToInt(0.8f * size);
                height = MathUtil.roundToInt(0.4f * size);

                ((ShapeIcon3) shape).setBounds(0, 0, width, width);

                ((LoaderShape) extra).setBounds(0, 0, height, height);

                xOffset = 0.08f * size;
                yOffset = -0.05f * size;

                radius = 0.33f * size;
                centerX = 0.35f * size;

                centerY = 0.03f * size;
                scaleX = 0.45f * size;
                break;
            }
            default: {
                Path path = (Path) shape;
                path.reset();

                RectF rectF = new RectF(0.1f * size, 0.1f * size, 0.9f * size, 0.75f * size);
                // The arc starts at 100 degrees and sweeps 260, ending at 0 degrees and leaving
                // the lower-right quarter of the oval open for the curve added next.
                path.arcTo(rectF, 100f, 260f);

                // quadToAndClose receives the path and endpoint coordinates, and its return value
                // shifts the whole path vertically.
                path.offset(0f, GraphicsUtils.quadToAndClose(path, 0.9f * size, 0.65f * size, 0.4f * size, 0.85f * size, size, 0.025f));

                xOffset = 0.04f * size;
                yOffset = 0.03f * size;

                float xLeft1 = 0.32f * size;
                float xMiddleLeft1 = 0.44f * size;

                float xMiddleRight1 = 0.56f * size;
                float xRight1 = 0.68f * size;

                float yTop = 0.40f * size;
                float yBottom = 0.46f * size;

                // Four segments of four floats each, as drawLines expects; for size 100 they are
                // (32,40)-(44,40), (32,46)-(44,46), (56,40)-(68,40) and (56,46)-(68,46).
                extra = new float[]{
                        xLeft1, yTop, xMiddleLeft1, yTop,
                        xLeft1, yBottom, xMiddleLeft1, yBottom,
                        xMiddleRight1, yTop, xRight1, yTop,
                        xMiddleRight1, yBottom, xRight1, yBottom,
                };

                Paint paint = strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(0.05f * size);

                // For size 100 the dot sits at (50, 52) with radius 2.4, just below the line
                // pairs.
                radius = 0.024f * size;

                centerX = 0.5f * size;
                centerY = 0.52f * size;
            }
        }
    }

    @Override
    public void updateBounds() {
        switch (variant) {
            case VARIANT_HEAD: {
                    RectF bounds = obtainRect();
                    float size = this.size;
                    // Both variants trim 5 percent at each side; only the non-head variant also
                    // trims the top and bottom.
                    bounds.set(0.05f * size, 0, 0.95f * size, size);
                    break;
                }
            default: {
                    RectF bounds = obtainRect();
                    float size = this.size;
                    bounds.set(0.05f * size, 0.07f * size, 0.95f * size, 0.95f * size);
                }
        }
    }

    @Override
    public void updatePaint() {
        int variant = this.variant;
    }
}
