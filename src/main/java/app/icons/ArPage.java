/*
 * Draws one of several single-path icons chosen by an integer type, in a filled or an outlined
 * variant. The constructor fixes type and outlined and prepares the inherited paints. updateLayout
 * rebuilds the shared path and the stroke width from the inherited size, and updateBounds writes
 * the type's box into the rect from obtainRect. drawContent paints the path with the fill paint
 * and, when outlined, also with the stroke paint. The path starts empty and holds absolute
 * coordinates, so drawContent shows the shape at the size of the last updateLayout. Type 0 takes
 * the constructor's default branch, while type 3 takes the default branch of drawContent,
 * updateBounds and updateLayout.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.color.AppUtils;
import app.path2.IconFactory;
import render.PathRenderer;
import app.util.Preconditions;

public final class ArPage extends BasePaintDrawable {

    /**
     * Fixed at construction. It decides whether updateLayout sets a stroke width and whether
     * drawContent draws with the stroke paint at all.
     */
    public final boolean outlined;
    /**
     * Selects the branch in every switch; any value outside the listed cases falls to that
     * switch's default branch.
     */
    public final int type;
    /**
     * A single geometry shared by both paints. Each constructor branch creates it empty, and
     * updateLayout refills it in place after a reset.
     */
    public final Path path;

    public ArPage(int type, boolean outlined) {
        super();
        this.type = type;
        // Every branch assigns path and outlined before returning because both are final, and Java
        // requires final fields to be definitely assigned on every exit. Types 1 to 3 share
        // identical setup.
        switch (type) {
            case 1:
                this.path = new Path();
                this.outlined = outlined;
                // The filled variant calls clearPaint and then adds a shadow to the fill paint.
                // The outlined variant instead sets the fill paint's colour through
                // AppUtils.setPaintColor and adds no shadow.
                if (!outlined) {

                    clearPaint();

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setShadowLayerColor(fillPaint, 1f, 1f, 1f, 0xFF000000L);
                    return;
                } else {
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFFF2C5E0L);
                    return;
                }
            case 2:
                this.path = new Path();
                this.outlined = outlined;
                if (!outlined) {

                    clearPaint();

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setShadowLayerColor(fillPaint, 1f, 1f, 1f, 0xFF000000L);
                    return;
                } else {
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFFF2C5E0L);
                    return;
                }
            case 3:
                this.path = new Path();
                this.outlined = outlined;
                if (!outlined) {

                    clearPaint();

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setShadowLayerColor(fillPaint, 1f, 1f, 1f, 0xFF000000L);
                    return;
                } else {
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFFF2C5E0L);
                    return;
                }
            // Type 0 and every value other than 1 to 3 come here. Unlike the cases above, the
            // outlined variant colours the stroke paint rather than the fill paint. The filled
            // variant sets its shadow directly through Paint.setShadowLayer, with radius 1 and
            // offset (1, 1).
            default:
                this.path = new Path();
                this.outlined = outlined;
                if (!outlined) {

                    clearPaint();

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    fillPaint.setShadowLayer(1, 1, 1, 0xff000000);
                    return;
                } else {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    AppUtils.setPaintColor(strokePaint, 0xFFAABBCCL);
                    return;
                }
        }
    }

    private void noOpStyle0() {
    }

    private void noOpStyle1() {
    }

    private void noOpStyle2() {
    }

    private void noOpStyle3() {
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Types 0 to 2 fill first and stroke second, so the stroke is painted over the edge of the
        // fill.
        switch (type) {
            case 0: {
                Path fillPath = this.path;
                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                canvas.drawPath(fillPath, fillPaint);

                if (outlined) {
                    Path strokePath = this.path;
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    canvas.drawPath(strokePath, strokePaint);
                }
                break;
            }
            case 1: {
                Path fillPath = this.path;
                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                canvas.drawPath(fillPath, fillPaint);

                if (outlined) {
                    Path strokePath = this.path;
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    canvas.drawPath(strokePath, strokePaint);
                }
                break;
            }
            case 2: {
                Path fillPath = this.path;
                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                canvas.drawPath(fillPath, fillPaint);

                if (outlined) {
                    Path strokePath = this.path;
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    canvas.drawPath(strokePath, strokePaint);
                }
                break;
            }
            // Type 3 and other values reverse the order: the fill is painted last and covers
            // whatever part of the stroke lies inside the filled area.
            default: {
                if (outlined) {
                    Path strokePath = this.path;
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    canvas.drawPath(strokePath, strokePaint);
                }

                Path fillPath = this.path;
                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                canvas.drawPath(fillPath, fillPaint);
                break;
            }
        }
    }

    @Override
    public final void updateBounds() {
        // Each type reserves a box given as fractions of size. For size 100, type 0 gives (0, 20,
        // 100, 80), type 1 gives (10, 10, 90, 90), type 2 gives (5, 5, 95, 95), and all other
        // types get the full square.
        switch (type) {
            case 0: {
                RectF bounds = this.obtainRect();
                float size = this.size;
                bounds.set(0f, 0.2f * size, size, 0.8f * size);
                break;
            }
            case 1: {
                RectF bounds = this.obtainRect();
                float size = this.size;
                bounds.set(0.1f * size, 0.1f * size, 0.9f * size, 0.9f * size);
                break;
            }
            case 2: {
                RectF bounds = this.obtainRect();
                float size = this.size;
                bounds.set(0.05f * size, 0.05f * size, 0.95f * size, 0.95f * size);
                break;
            }
            default: {
                RectF bounds = this.obtainRect();
                float size = this.size;
                bounds.set(0f, 0f, size, size);
                break;
            }
        }
    }

    @Override
    public final void updateLayout() {
        // Stroke widths are set here rather than in the constructor because they scale with size:
        // 0.04 of size for type 0 and 0.02 for the rest, so size 100 gives 4 or 2. They change
        // only when outlined.
        switch (type) {
            case 0: {
                if (outlined) {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    strokePaint.setStrokeWidth(0.04f * size);
                }

                // The reset before adding the shape keeps repeated layouts from stacking copies of
                // the shape in the same path.
                final Path path = this.path;
                path.reset();
                IconFactory.addCurlShape(path, size);

                break;
            }
            case 1: {
                if (outlined) {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    strokePaint.setStrokeWidth(0.02f * size);
                }

                final Path path = this.path;
                path.reset();
                IconFactory.addBlobShape(path, size);

                break;
            }
            case 2: {
                if (outlined) {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    strokePaint.setStrokeWidth(0.02f * size);
                }

                // The shape is built at 0.8 of size and then shifted by 0.1 of size on both axes.
                // For size 100 it is built at scale 80 and moved by 10.
                float crownSize = 0.8f * size;
                final Path path = this.path;
                path.reset();
                IconFactory.addCrownShape(path, crownSize);

                path.offset(0.1f * size, 0.1f * size);
                break;
            }
            default: {
                if (outlined) {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    strokePaint.setStrokeWidth(0.02f * size);
                }

                // A circle surrounded by triangular rays
                final Path path = this.path;
                path.reset();
                // The circle has its centre at (0.5, 0.5) and a radius of 0.25 of size. For size
                // 100 the disc spans 25 to 75 on each axis, so the ray bases at 20 and 80 leave a
                // gap of 5.
                path.addCircle(0.5f * size,
                        0.5f * size,
                        0.25f * size,
                        Path.Direction.CW);

                // All eight rays share one geometry: the tip lies 0.42 of size from the centre,
                // the base midpoint lies 0.3 from it, and the half-width is about 0.05. For a
                // diagonal ray, (0.5 - 0.203) × √2 ≈ 0.42, which matches the top tip at 0.5 -
                // 0.08.
                path.moveTo(0.5f * size, 0.08f * size);
                path.lineTo(0.55f * size, 0.2f * size);
                path.lineTo(0.45f * size, 0.2f * size);
                path.close();

                path.moveTo(0.203f * size, 0.203f * size);
                path.lineTo(0.323f * size, 0.253f * size);
                path.lineTo(0.253f * size, 0.323f * size);
                path.close();

                path.moveTo(0.08f * size, 0.5f * size);
                path.lineTo(0.2f * size, 0.45f * size);
                path.lineTo(0.2f * size, 0.55f * size);
                path.close();

                path.moveTo(0.203f * size, 0.797f * size);
                path.lineTo(0.253f * size, 0.677f * size);
                path.lineTo(0.323f * size, 0.747f * size);
                path.close();

                path.moveTo(0.5f * size, 0.92f * size);
                path.lineTo(0.45f * size, 0.8f * size);
                path.lineTo(0.55f * size, 0.8f * size);
                path.close();

                path.moveTo(0.797f * size, 0.797f * size);
                // The last three rays pass their two base corners to
                // PathRenderer.lineToTwiceAndClose after the moveTo to the tip. Their tips mirror
                // earlier rays across the centre; for example, (0.797, 0.797) mirrors (0.203,
                // 0.203).
                PathRenderer.lineToTwiceAndClose(path, 0.677f * size, 0.747f * size, 0.747f * size, 0.677f * size);

                path.moveTo(0.92f * size, 0.5f * size);
                PathRenderer.lineToTwiceAndClose(path, 0.8f * size, 0.55f * size, 0.8f * size, 0.45f * size);

                path.moveTo(0.797f * size, 0.203f * size);
                PathRenderer.lineToTwiceAndClose(path, 0.747f * size, 0.323f * size, 0.677f * size, 0.253f * size);
                break;
            }
        }
    }

    @Override
    public final void updatePaint() {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                break;
        }
    }
}
