/*
 * Builds and draws one of two icons, chosen once at construction by includeSun. The constructor
 * prepares the paints and, in the sun mode, the ArPage. updateLayout sizes the outline, the stroke
 * width, the ArPage bounds and its drawing offset, and drawContent reads these, so layout must run
 * before drawing. The translation applied for the ArPage is undone before the outline is drawn.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import app.tiling.MathUtil;

/**
 * With includeSun, a rotated ArPage is drawn behind a filled and stroked curl shape. Without
 * it, only a hand-built outline is filled.
 */
public final class SunCloudIcon extends BasePaintDrawable {
    public final Path outline = new Path();
    public final boolean includeSun;
    /**
     * Created only in the sun mode; null otherwise.
     */
    public ArPage sunIcon;
    /**
     * The position where the ArPage is drawn, set by updateLayout in the sun mode only.
     */
    public float offsetX, offsetY;

    public SunCloudIcon(boolean includeSun) {
        this.includeSun = includeSun;

        // The sun mode colours the stroke paint. The plain mode calls clearPaint and gives only
        // the fill paint a black shadow, since it never strokes.
        if (includeSun) {
            sunIcon = new ArPage(3, true);
            {
                Paint paint = strokePaint;
                AppUtils.setPaintColor(paint, 0xFFAABBCCL);
            }
        } else {
            clearPaint();
            {
                Paint paint = fillPaint;
                AppUtils.setShadowLayerColor(paint, 1f, 1f, 1f, 0xFF000000L);
            }
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        Path outline = this.outline;
        if (!includeSun) {
            {
                Paint paint = fillPaint;
                canvas.drawPath(outline, paint);
            }

            return;
        }

        // save and restore confine the translation to the ArPage, so the outline below stays at
        // its own coordinates.
        canvas.save();
        {
            float offsetX = this.offsetX;
            float offsetY = this.offsetY;
            canvas.translate(offsetX, offsetY);
        }
        {
            final ArPage icon = sunIcon;
            icon.draw(canvas);
        }
        canvas.restore();

        {
            Paint paint = fillPaint;
            canvas.drawPath(outline, paint);
        }

        {
            Paint paint = strokePaint;
            canvas.drawPath(outline, paint);
        }
    }

    @Override
    public final void updateBounds() {
        RectF volume = obtainRect();

        float size = this.size;
        // With size 100 the bounds are (0, 5, 100, 95).
        volume.set(0, size * 0.05f, size, size * 0.95f);
    }

    @Override
    public final void updateLayout() {
        final Path outline = this.outline;
        outline.reset();

        if (includeSun) {
            // The curl shape is built at 0.9 of size and pushed down by 0.2 of the full size; with
            // size 100 that is a shape of size 90, moved down 20 and stroked 3.6 wide.
            final float SIZE = this.size;
            float size = SIZE * 0.9f;
            IconFactory.addCurlShape(outline, size);
            outline.offset(0, SIZE * 0.2f);

            float width = size * 0.04f;
            {
                Paint paint = strokePaint;
                paint.setStrokeWidth(width);
            }

            // The bounds are a square of round(0.8 × size) pixels at the origin, 80 at size 100,
            // and the offset below places it at (20, 5) when drawn.
            int iconSize = MathUtil.roundToInt(this.size * 0.8f);

            Rect bounds = new Rect(
                    0, 0, iconSize, iconSize
            );

            final ArPage icon = sunIcon;
            icon.setBounds(bounds);
            icon.rotation = 30;

            offsetX = this.size * 0.2f;
            offsetY = this.size * 0.05f;

            return;
        }

        // The plain mode builds a closed body of quadratic curves, then a second curved contour,
        // then several short segments that are each closed on their own.
        float size = this.size;
        outline.moveTo(0.149f * size, 0.875f * size);
        outline.quadTo(0.059f * size, 0.83f * size, 0.068f * size, 0.74f * size);
        outline.quadTo(0.077f * size, 0.65f * size, 0.194f * size, 0.605f * size);
        outline.quadTo(0.248f * size, 0.425f * size, 0.392f * size, 0.425f * size);
        outline.quadTo(0.482f * size, 0.425f * size, 0.572f * size, 0.542f * size);
        outline.quadTo(0.761f * size, 0.488f * size, 0.77f * size, 0.695f * size);
        outline.quadTo(0.842f * size, 0.722f * size, 0.842f * size, 0.785f * size);
        float startX = GraphicsUtils.quadToAndClose(outline, 0.842f * size, 0.848f * size, 0.752f * size, 0.875f * size, size, 0.4f);
        outline.moveTo(startX, 0.405f * size);
        outline.quadTo(0.495f * size, 0.41f * size, 0.58f * size, 0.515f * size);
        outline.quadTo(0.705f * size, 0.475f * size, 0.765f * size, 0.57f * size);
        outline.quadTo(0.823f * size, 0.476f * size, 0.787f * size, 0.381f * size);
        outline.quadTo(0.754f * size, 0.29f * size, 0.671f * size, 0.261f * size);
        outline.quadTo(0.58f * size, 0.231f * size, 0.496f * size, 0.279f * size);
        float endX = GraphicsUtils.quadToAndClose(outline, 0.425f * size, 0.32f * size, startX, 0.405f * size, size, 0.31f);
        // The nested helper calls run before this lineTo, because Java evaluates arguments first,
        // so whatever they add to outline comes before the segment; their returned float becomes
        // the segment's x.
        outline.lineTo(
                GraphicsUtils.lineToScaledY(size, 0.37f, outline,
                        GraphicsUtils.moveToScaledY(size, 0.28f, outline, endX, size, 0.375f),
                        size, 0.42f),
                0.29f * size
        );
        outline.close();
        // Here the helper's result is used as the end point's y rather than its x.
        outline.lineTo(
                0.495f * size,
                GraphicsUtils.moveToScaledY(size, 0.115f, outline, 0.51f * size, size, 0.235f)
        );
        outline.lineTo(0.58f * size, 0.21f * size);
        outline.close();
        outline.lineTo(
                GraphicsUtils.lineToScaledY(size, 0.22f, outline,
                        GraphicsUtils.moveToScaledY(size, 0.15f, outline, 0.775f * size, size, 0.68f),
                        size, 0.755f),
                0.265f * size
        );
        outline.close();
        outline.lineTo(
                GraphicsUtils.lineToScaledY(size, 0.345f, outline,
                        GraphicsUtils.moveToScaledY(size, 0.36f, outline, 0.93f * size, size, 0.82f),
                        size, 0.84f),
                0.43f * size
        );
        outline.close();
        outline.lineTo(
                GraphicsUtils.lineToScaledY(size, 0.53f, outline,
                        GraphicsUtils.moveToScaledY(size, 0.62f, outline, 0.9f * size, size, 0.825f),
                        size, 0.78f),
                0.61f * size
        );
        outline.close();

    }

    @Override
    public final void updatePaint() {
    }
}
