/*
 * Draws a large outline, three rotated copies of one small shape and a further shape on top,
 * either coloured with strokes or as shadowed flat shapes. updateLayout rebuilds the three Paths,
 * the copy positions, the pivot and the stroke widths from size. drawContent reads all of these,
 * so it must run after layout. In the filled mode drawContent resets paint colours and widths
 * before each step on every frame; in the outline mode it uses the paints as they stand.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;

public final class RainIcon2 extends BasePaintDrawable {
    public final Path dropOutline = new Path();
    public final Path raindropPath = new Path();
    public final Path cloudPath = new Path();
    /**
     * True gives coloured, stroked shapes; false gives shadowed shapes drawn with the paints'
     * existing colours.
     */
    public final boolean filled;
    /**
     * drawContent reads exactly three entries; updateLayout sets them.
     */
    public PointF[] raindropPositions;
    public float dropletSize;
    /**
     * dropletStroke is the large outline's stroke width and innerStroke is the small shapes'
     * width; both equal 0.03 of size, and outerStroke is 0.02 of size.
     */
    public float dropletStroke, innerStroke, outerStroke;
    /**
     * The rotation centre in each small shape's own coordinates, half of dropletSize on both axes.
     */
    public float pivotX, pivotY;

    public RainIcon2(boolean filled) {
        this.filled = filled;

        // Only the outline mode sets a black shadow here.
        if (!filled) {
            {
                Paint paint = strokePaint;
                AppUtils.setShadowLayerColor(paint, 1f, 1f, 1f, 0xFF000000L);
            }
            {
                Paint paint = fillPaint;
                AppUtils.setShadowLayerColor(paint, 1f, 1f, 1f, 0xFF000000L);
            }
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final boolean filled = this.filled;

        // Drawing goes in painter's order: the large outline, then the three small shapes, then
        // the last shape, so each later one covers the earlier ones.
        if (filled) {
            {
                Paint paint = fillPaint;
                AppUtils.setPaintColor(paint, 0xFF333333L);
            }
            {
                Paint paint = strokePaint;
                AppUtils.setPaintColor(paint, 0xFFAABBCCL);
                paint.setStrokeWidth(dropletStroke);
            }
            {
                {
                    Paint paint = fillPaint;
                    canvas.drawPath(dropOutline, paint);
                }
                {
                    Paint paint = strokePaint;
                    canvas.drawPath(dropOutline, paint);
                }
                {
                    {
                        Paint paint = fillPaint;
                        AppUtils.setPaintColor(paint, 0xFFFFFFFFL);
                    }
                    {
                        Paint paint = strokePaint;
                        paint.setStrokeWidth(innerStroke);
                    }
                    // With size 100 the copies start at (6, 55), (47, 66) and (68, 55), each
                    // turned 20 degrees about its own (15, 15); save and restore keep each copy's
                    // transform from reaching the next.
                    for (int i = 0; i < 3; i++) {
                        canvas.save();
                        PointF position = raindropPositions[i];
                        float x = position.x;
                        float y = position.y;
                        canvas.translate(x, y);
                        final float DEGREES = 20;
                        canvas.rotate(DEGREES, pivotX, pivotY);
                        {
                            Paint paint = fillPaint;
                            Path path = raindropPath;
                            canvas.drawPath(path, paint);
                        }
                        {
                            Paint paint = strokePaint;
                            Path path = raindropPath;
                            canvas.drawPath(path, paint);
                        }
                        canvas.restore();
                    }

                    {
                        {
                            Paint paint = fillPaint;
                            AppUtils.setPaintColor(paint, 0xFFF2C600L);
                        }
                        {
                            Paint paint = strokePaint;
                            AppUtils.setPaintColor(paint, 0xFFFFFFFFL);
                        }
                        {
                            Paint paint = strokePaint;
                            paint.setStrokeWidth(outerStroke);
                        }
                        {
                            Paint paint = fillPaint;
                            Path path = cloudPath;
                            canvas.drawPath(path, paint);
                        }
                        {
                            Paint paint = strokePaint;
                            Path path = cloudPath;
                            canvas.drawPath(path, paint);
                        }
                    }
                }
            }

            return;
        }

        {
            // The outline mode strokes the large outline and fills the rest, using whatever
            // colours the paints already hold.
            Paint paint = strokePaint;
            canvas.drawPath(dropOutline, paint);
        }
        {
            for (int i = 0; i < 3; i++) {
                canvas.save();
                PointF position = raindropPositions[i];
                float x = position.x;
                float y = position.y;
                canvas.translate(x, y);
                final float DEGREES = 20;
                canvas.rotate(DEGREES, pivotX, pivotY);
                {
                    Paint paint = fillPaint;
                    Path path = raindropPath;
                    canvas.drawPath(path, paint);
                }
                canvas.restore();
            }

            {
                Paint paint = fillPaint;
                Path path = cloudPath;
                canvas.drawPath(path, paint);
            }
        }
    }

    @Override
    public final void updateBounds() {
        // The bounds cover the full size square.
        RectF volume = obtainRect();

        float size = this.size;
        volume.set(0, 0, size, size);
    }

    @Override
    public final void updateLayout() {
        {
            final Path path = dropOutline;
            path.reset();
            // The filled mode takes a ready-made shape, while the outline mode builds its own from
            // quadratic curves. The outline mode also sets the stroke width here, 4 at size 100,
            // because drawContent does not set it in that mode.
            if (filled) {
                IconFactory.addCurlShape(path, this.size);
            } else {
                float size = this.size;
                float bottomY = 0.75f * size;
                path.moveTo(size * 0.3f, bottomY);
                float controlX = GraphicsUtils.lineToScaledX(size, 0.165f, path, bottomY, size, 0.065f);
                float endX = 0.6f * size;
                path.quadTo(controlX, size * 0.7f, 0.075f * size, endX);
                path.quadTo(0.085f * size, size * 0.5f, 0.215f * size, 0.45f * size);
                final float topY = 0.25f * size;
                path.quadTo(0.275f * size, topY, 0.435f * size, topY);
                path.quadTo(0.535f * size, topY, 0.635f * size, 0.38f * size);
                path.quadTo(0.845f * size, 0.32f * size, 0.855f * size, size * 0.55f);
                final float rightX = 0.935f * size;
                path.quadTo(rightX, 0.58f * size, rightX, 0.65f * size);
                path.quadTo(rightX, 0.72f * size, size * 0.835f, bottomY);
                path.lineTo(endX, bottomY);

                float stroke = this.size * 0.04f;
                {
                    Paint paint = strokePaint;
                    paint.setStrokeWidth(stroke);
                }
            }
            // Both forms move up by 0.19 of size, 19 at size 100; size here is the field, since
            // the local one is scoped to the else block.
            path.offset(0, -size * 0.19f);
        }
        {
            Path path = cloudPath;
            path.reset();
            // This shape is built at 0.7 of size and moved by (7, 30) at size 100.
            IconFactory.addArrowHeadShape(path, size * 0.7f);
            path.offset(size * 0.07f, size * 0.3f);
        }
        // With size 100, dropletSize is 30 and the pivot sits at (15, 15).
        dropletSize = size * 0.3f;
        float radius = dropletSize * 0.5f;
        pivotX = radius;
        pivotY = radius;
        {
            Path path = raindropPath;
            path.reset();
            IconFactory.addBulbShape(path, dropletSize);
        }
        {
            float size = this.size;
            raindropPositions = new PointF[]{
                    new PointF(0.06f * size, 0.55f * size),
                    new PointF(0.47f * size, 0.66f * size),
                    new PointF(0.68f * size, 0.55f * size)
            };

        }
        // At size 100, dropletStroke and innerStroke are 3 and outerStroke is 2; drawContent
        // applies them only in the filled mode.
        dropletStroke = innerStroke = 0.03f * size;
        outerStroke = size * 0.02f;

    }

    @Override
    public final void updatePaint() {
    }
}
