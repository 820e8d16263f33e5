/*
 * Builds one closed outline into a single Path, chosen by shape (6–10) and variant, and draws it
 * as a white filled shape over a translucent copy shifted down and right. updateLayout rebuilds
 * the path and the shift from size, and drawContent only reads them, so the path is empty and the
 * shift zero until a layout has run. For shapes 8–10, a non-zero variant reuses the variant-0
 * coordinates mirrored across the vertical centre line (x becomes 1 − x). updateBounds reports a
 * box for each group of shapes.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import checks.Preconditions;
import render.PathRenderer;

public final class PathShape extends BasePaintDrawable {
    /**
     * Zero picks the first set of outlines in updateLayout; any other value picks the second set.
     */
    public final int variant;
    /**
     * Only 6–10 produce geometry or bounds; any other value leaves the path empty and the bounds
     * rectangle untouched.
     */
    public final int shape;
    /**
     * Shadow shift in pixels, 0.05·size, applied on both axes.
     */
    public float offset;
    public final Path path = new Path();

    public PathShape(final int shape, final int variant) {
        this.variant = variant;
        this.shape = shape;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // translucent shadow shifted by offset, then the shape itself in white
        Paint paint = fillPaint;
        Preconditions.checkNotNull(paint);
        paint.setColor(0x55555555);
        // This save is not restored in this method; balancing it is left to
        // PathRenderer.drawPathAndRestore.
        canvas.save();
        canvas.translate(offset, offset);
        Paint fill = fillPaint;
        Path path = this.path;
        PathRenderer.drawPathAndRestore(fill, canvas, path, fill);
        Paint fill2 = fillPaint;
        Preconditions.checkNotNull(fill2);
        // The same fill paint is recoloured for the main pass, so the shadow has to be drawn
        // before this line.
        AppUtils.setPaintColor(fill2, 0xffffffffL);
        Paint fill3 = fillPaint;
        Preconditions.checkNotNull(fill3);
        canvas.drawPath(path, fill3);
    }

    @Override
    public final PaintStyle[] createPaintStyles() {
        // drawContent uses only fillPaint, so a single fill style is requested.
        return new PaintStyle[] {PaintStyle.FILL};
    }

    /**
     * Empty because drawContent sets both fill colours on every call.
     */
    @Override
    public final void updatePaint() {
    }

    @Override
    public final void updateLayout() {
        Path path = this.path;
        // Reset first so a repeated layout replaces the outline instead of appending to it.
        path.reset();
        final int variant = this.variant;
        if (variant == 0) {
            switch (shape) {
                case 6:
                    IconFactory.addSquircleShape(path, size);
                    break;
                case 7: {
                    var s = size;
                    // Built through GraphicsUtils helpers whose returned values feed the next
                    // coordinate, so these calls must keep their order.
                    float y = GraphicsUtils.moveToScaledY(s, 0.105f, path, 0.74f * s, s, 0.97f);
                    y = GraphicsUtils.lineToScaledY(s, 0.72f, path, y, s, 0.795f);
                    path.lineTo(y, y);
                    float x = 0.28f * s;
                    x = GraphicsUtils.lineToScaledY(s, 0.81f, path, x, s, 0.185f);
                    x = GraphicsUtils.lineToScaledY(s, 0.91f, path, x, s, 0.195f);
                    x = GraphicsUtils.lineToScaledY(s, 0.8f, path, x, s, 0.055f);
                    x = GraphicsUtils.lineToScaledY(s, 0.735f, path, x, s, 0.06f);
                    path.lineTo(x, 0.36f * s);
                    path.close();
                    break;
                }
                case 8:
                {
                    var s = size;
                    // Ten quadratic segments whose last end point repeats the start point (0.775,
                    // 0.285)·size, forming a closed loop that stays within about 0.0 to 0.99 of
                    // size.
                    path.moveTo(0.775f * s, 0.285f * s);
                    path.quadTo(0.68f * s, 0.13f * s, 0.54f * s, 0.205f * s);
                    path.quadTo(0.335f * s, 0.07f * s, 0.265f * s, 0.265f * s);
                    path.quadTo(0.035f * s, 0.25f * s, 0.12f * s, 0.49f * s);
                    path.quadTo(0.0f * s, 0.7f * s, 0.23f * s, 0.75f * s);
                    path.quadTo(0.225f * s, 0.83f * s, 0.165f * s, 0.88f * s);
                    path.quadTo(0.275f * s, 0.855f * s, 0.305f * s, 0.79f * s);
                    path.quadTo(0.43f * s, 0.905f * s, 0.56f * s, 0.825f * s);
                    path.quadTo(0.81f * s, 0.895f * s, 0.815f * s, 0.72f * s);
                    path.quadTo(0.99f * s, 0.67f * s, 0.91f * s, 0.49f * s);
                    path.quadTo(0.97f * s, 0.295f * s, 0.775f * s, 0.285f * s);
                    path.close();
                    break;
                }
                case 9: {
                    var s = size;
                    // A box from 0.1 to 0.9 across and 0.2 to 0.7 down, whose bottom edge detours
                    // through the points placed by the GraphicsUtils calls before it continues to
                    // the bottom-right corner.
                    path.moveTo(0.1f * s, 0.2f * s);
                    path.lineTo(0.1f * s, 0.7f * s);
                    float y = 0.7f * s;
                    float x = GraphicsUtils.lineToScaledX(s, 0.17f, path, y, s, 0.29f);
                    x = GraphicsUtils.lineToScaledY(s, 0.8f, path, x, s, 0.27f);
                    path.lineTo(x, y);
                    path.lineTo(0.9f * s, y);
                    path.lineTo(0.9f * s, 0.2f * s);
                    path.close();
                    break;
                }
                case 10: {
                    var s = size;
                    float y = 0.75f * s;

                    // Same layout as case 9, with the top at 0.15 and the bottom at 0.75. Each
                    // corner is rounded by a quadratic curve whose control point is the square
                    // corner, cutting 0.07·size from each side; for example, the top-left corner
                    // runs from (0.17, 0.15) to (0.1, 0.22) with control point (0.1, 0.15).
                    path.moveTo(0.17f * s, 0.15f * s);
                    path.quadTo(0.1f * s, 0.15f * s, 0.1f * s, 0.22f * s);
                    path.lineTo(0.1f * s, 0.68f * s);
                    path.quadTo(0.1f * s, y, 0.17f * s, y);
                    float x = GraphicsUtils.lineToScaledX(s, 0.23f, path, y, s, 0.19f);
                    x = GraphicsUtils.lineToScaledY(s, 0.85f, path, x, s, 0.34f);
                    path.lineTo(x, y);
                    path.lineTo(0.83f * s, y);
                    path.quadTo(0.9f * s, y, 0.9f * s, 0.68f * s);
                    path.lineTo(0.9f * s, 0.22f * s);
                    path.quadTo(0.9f * s, 0.15f * s, 0.83f * s, 0.15f * s);
                    path.close();
                    break;
                }
            }
        } else {
            // For a non-zero variant, shape 6 uses a different IconFactory outline, and shapes
            // 8–10 repeat the variant-0 coordinates with x replaced by 1 − x, e.g. 0.775 becomes
            // 0.225, so the same outline faces the other way.
            switch (shape) {
                case 6:
                    IconFactory.addCloudOutline(path, size);
                    break;
                case 7: {
                    var s = size;
                    var y  = GraphicsUtils.moveToScaledY(s, 0.105f, path, s * 0.26f, s, 0.03f);
                    path.lineTo(y, 0.72f * s);
                    path.lineTo(0.72f * s, GraphicsUtils.lineToScaledY(s, 0.795f, path, 0.205f * s, s, 0.81f));
                    float x = 0.815f * s;
                    x = GraphicsUtils.lineToScaledY(s, 0.91f, path, x, s, 0.805f);
                    x = GraphicsUtils.lineToScaledY(s, 0.8f, path, x, s, 0.945f);
                    x = GraphicsUtils.lineToScaledY(s, 0.735f, path, x, s, 0.94f);
                    path.lineTo(x, 0.36f * s);

                    path.close();
                    break;
                }
                case 8:
                {
                    var s = size;
                    path.moveTo(0.225f * s, 0.285f * s);
                    path.quadTo(0.32f * s, 0.13f * s, 0.46f * s, 0.205f * s);
                    path.quadTo(0.665f * s, 0.07f * s, 0.735f * s, 0.265f * s);
                    path.quadTo(0.965f * s, 0.25f * s, 0.88f * s, 0.49f * s);
                    path.quadTo(1.0f * s, 0.7f * s, 0.77f * s, 0.75f * s);
                    path.quadTo(0.775f * s, 0.83f * s, 0.835f * s, 0.88f * s);
                    path.quadTo(0.725f * s, 0.855f * s, 0.695f * s, 0.79f * s);
                    path.quadTo(0.57f * s, 0.905f * s, 0.44f * s, 0.825f * s);
                    path.quadTo(0.19f * s, 0.895f * s, 0.185f * s, 0.72f * s);
                    path.quadTo(0.01f * s, 0.67f * s, 0.09f * s, 0.49f * s);
                    path.quadTo(0.03f * s, 0.295f * s, 0.225f * s, 0.285f * s);
                    break;
                }
                case 9: {
                    var s = size;
                    path.moveTo(0.9f * s, 0.2f * s);
                    path.lineTo(0.9f * s, 0.7f * s);
                    float y = 0.7f * s;
                    float x = GraphicsUtils.lineToScaledX(s, 0.83f, path, y, s, 0.71f);
                    x = GraphicsUtils.lineToScaledY(s, 0.8f, path, x, s, 0.73f);
                    path.lineTo(x, y);
                    path.lineTo(0.1f * s, y);
                    path.lineTo(0.1f * s, 0.2f * s);
                    path.close();

                    break;
                }
                case 10: {
                    var s = size;
                    // right is 0.83·size, the mirror of the 0.17 used for this corner in variant
                    // 0.
                    float right = 0.83f * s;
                    float y = 0.75f * s;

                    path.moveTo(0.83f * s, 0.15f * s);
                    path.quadTo(0.9f * s, 0.15f * s, 0.9f * s, 0.22f * s);
                    path.lineTo(0.9f * s, 0.68f * s);
                    path.quadTo(0.9f * s, y, right, y);
                    float t = GraphicsUtils.lineToScaledX(s, 0.77f, path, y, s, 0.81f);
                    t = GraphicsUtils.lineToScaledY(s, 0.85f, path, t, s, 0.66f);
                    path.lineTo(t, y);
                    path.lineTo(0.17f * s, y);
                    path.quadTo(0.1f * s, y, 0.1f * s, 0.68f * s);
                    path.lineTo(0.1f * s, 0.22f * s);
                    path.quadTo(0.1f * s, 0.15f * s, 0.17f * s, 0.15f * s);
                    path.close();
                    break;
                }
            }
        }
        // Set after the path is built, whichever shape was chosen, so drawContent shifts the
        // shadow by 5 pixels at size 100.
        offset = size * 0.05f;
    }

    @Override
    public final void updateBounds() {
        // Shapes 6–8 get a nearly full box (inset 0.05, right edge at 0.98), while 9 and 10 get
        // one trimmed to 0.15–0.85 vertically, which at size 100 is (5, 15, 98, 85).
        switch (shape) {
            case 6:
            case 7:
            case 8: {
                RectF r = obtainRect();
                float s = size;
                r.set(0.05f * s, 0.05f * s, 0.98f*s, 0.95f * s);
                break;
            }
            case 9:
            case 10: {
                RectF r = obtainRect();
                float s = size;
                r.set(0.05f * s, 0.15f * s, 0.98f*s, 0.85f * s);
                break;
            }
        }
    }
}
