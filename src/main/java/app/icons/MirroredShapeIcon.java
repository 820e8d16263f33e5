/*
 * Draws one of three two-part icons chosen by variant, each made from a primary and a secondary
 * path. The base drawable's hooks split the work: updatePaint sets the stroke color, updateBounds
 * sets the drawable's rect from size, updateLayout rebuilds both paths and the stroke width for
 * the current size, and drawContent paints them. In variants 0 and 1, scale mirrors the whole
 * drawing horizontally around the pivot. In the default variant, updateLayout overwrites scale
 * with a shift distance, so drawContent relies on updateLayout having run for the current size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import render.PathRenderer;
import java.util.Objects;

public final class MirroredShapeIcon extends BasePaintDrawable {
    /**
     * Picks the branch in every hook: 0 and 1 have their own branches, and any other value falls
     * to the default branch.
     */
    public final int variant;
    /**
     * Allocated once and reset at the start of each layout pass, so repeated layouts never stack
     * segments onto old ones.
     */
    public final Path primaryPath = new Path();
    public final Path secondaryPath = new Path();

    /** Horizontal mirroring factor; in the default variant, the sideways shift of the side shapes. */
    public float scale;

    /**
     * Always builds the default variant, and scale stays 0 until updateLayout sets it from size.
     */
    public MirroredShapeIcon() {
        this.variant = 2;
        updatePaint();
    }

    public MirroredShapeIcon(int orientation, int variant) {
        this.variant = variant;
        updatePaint();
        // Any orientation other than 1 gives -1, which flips the drawing left to right in variants
        // 0 and 1; in the default variant, layout replaces this value.
        this.scale = orientation == 1 ? 1f : -1f;
    }

    @Override
    public final void updateBounds() {
        switch (variant) {
            case 0: {
                var rect = obtainRect();
                // Example: size 100 gives the rect (13, 10, 87, 90).
                rect.set(0.13f * size, 0.1f * size, 0.87f * size, size * 0.9f);
            } break;
            case 1: {
                var rect = obtainRect();
                // Wider and shorter than variant 0: size 100 gives (5, 20, 95, 80).
                rect.set(0.05f * size, 0.2f * size, 0.95f * size, size * 0.8f);
            } break;
            default: {
                var rect = obtainRect();
                // Size 100 gives (15, 25, 85, 75).
                rect.set(0.15f * size, 0.25f * size, 0.85f * size, size * 0.75f);
            } break;
        }
    }

    @Override
    public final void updatePaint() {
        switch (variant) {
            case 0:
            case 1: {
                Objects.requireNonNull(strokePaint);
                AppUtils.setPaintColor(strokePaint, 0xFF46659EL);
            } break;
            default: {
                Objects.requireNonNull(strokePaint);
                // This outline color is the same value that drawContent later uses to fill the
                // side shapes.
                AppUtils.setPaintColor(strokePaint, 0xFF785229L);
            } break;
        }
    }

    @Override
    public final void updateLayout() {
        switch (variant) {
            case 0: {
                // Variant 0 computes its coordinates in a space 1.4 times larger and then shifts
                // them, so with size 100 every fraction is taken of 140.
                float scaledSize = size * 1.4f;
                Path path1 = primaryPath;
                path1.reset();
                // The helper receives path1 and runs before this quadTo, and its return value
                // becomes the curve's first control x, so anything it adds to the path comes
                // first.
                path1.quadTo(GraphicsUtils.moveToThenScale(scaledSize, 0.457f, path1, scaledSize * 0.638f, scaledSize, 0.792f),
                        0.436f * scaledSize, 0.783f * scaledSize, 0.546f * scaledSize);
                path1.quadTo(0.774f * scaledSize, 0.698f * scaledSize, 0.727f * scaledSize, 0.718f * scaledSize);
                path1.quadTo(0.644f * scaledSize, 0.73f * scaledSize, 0.642f * scaledSize, 0.618f * scaledSize);
                path1.close();

                Path path2 = secondaryPath;
                path2.reset();
                IconFactory.buildOverlayPath(path2, scaledSize);

                // Example with size 100: both paths move by (-25, -46.2), pulling the enlarged
                // drawing up and to the left.
                float offsetX = size * -0.25f;
                float offsetY = scaledSize * -0.33f;
                path1.offset(offsetX, offsetY);
                // Uses the same shift as path1, which keeps the two shapes aligned with each
                // other.
                path2.offset(size * -0.25f, offsetY);

                Objects.requireNonNull(strokePaint);
                // The stroke width follows size, not scaledSize: it is 4 for size 100.
                strokePaint.setStrokeWidth(size * 0.04f);
            } break;
            case 1: {
                Path path1 = primaryPath;
                path1.reset();
                path1.quadTo(GraphicsUtils.moveToThenScale(size, 0.307f, path1, size * 0.78f, size, 0.807f),
                        0.5f * size, 0.849f * size, 0.545f * size);
                path1.quadTo(0.918f * size, 0.63f * size, 0.727f * size, 0.775f * size);
                path1.quadTo(0.671f * size, 0.815f * size, 0.598f * size, 0.765f * size);
                path1.quadTo(0.528f * size, 0.732f * size, 0.459f * size, 0.756f * size);
                path1.quadTo(0.365f * size, 0.784f * size, 0.446f * size, size * 0.644f);
                path1.close();

                Path path2 = secondaryPath;
                path2.reset();
                // The start point is kept so that the last curve can end exactly on it before
                // close.
                float startX = 0.125f * size;
                float startY = 0.31f * size;
                path2.moveTo(startX, startY);
                path2.quadTo(0.169f * size, 0.253f * size, 0.214f * size, 0.261f * size);
                path2.quadTo(0.258f * size, 0.276f * size, 0.295f * size, 0.25f * size);
                path2.quadTo(0.329f * size, 0.216f * size, 0.376f * size, 0.233f * size);
                path2.quadTo(0.42f * size, 0.252f * size, 0.456f * size, 0.227f * size);
                path2.quadTo(0.502f * size, 0.186f * size, 0.542f * size, 0.205f * size);
                path2.quadTo(0.588f * size, 0.229f * size, 0.633f * size, 0.202f * size);
                path2.quadTo(0.687f * size, 0.171f * size, 0.763f * size, 0.213f * size);
                // Shared fractions are computed once and reused by several curves, so those points
                // stay exactly coincident.
                float size62 = size * 0.62f;
                path2.quadTo(0.81f * size, 0.239f * size, 0.75f * size, size62);
                float size67 = 0.67f * size;
                path2.quadTo(0.735f * size, size67, size67, size67);
                float size60 = size * 0.6f;
                path2.quadTo(size60, size67, size60, size62);
                float size605 = size * 0.605f;
                float size41 = size * 0.41f;
                // The helper runs before this quadTo, and its return value is the curve's end x,
                // so its own work on path2 lands ahead of this curve.
                path2.quadTo(size60, size67,
                        GraphicsUtils.quadToThenScale(path2, size605, size41, size60, size62, size, 0.515f), size67);
                float size44 = size * 0.44f;
                path2.quadTo(0.43f * size, size67, size44, size605);
                path2.quadTo(size44, size67,
                        GraphicsUtils.quadToThenScale(path2, 0.445f * size, 0.405f * size, size44, size605, size, 0.353f), size67);
                float size285 = size * 0.285f;
                float size59 = size * 0.59f;
                path2.quadTo(0.305f * size, size67, size285, size59);
                // Here the helper's result is used as the first control x instead of the end x.
                path2.quadTo(GraphicsUtils.quadToThenScale(path2, size * 0.27f, size41, size285, size59, size, 0.29f),
                        0.655f * size, 0.22f * size, 0.66f * size);
                path2.quadTo(0.165f * size, 0.665f * size, 0.14f * size, size59);
                path2.quadTo(0.09f * size, size * 0.345f, startX, startY);
                path2.close();

                Objects.requireNonNull(strokePaint);
                strokePaint.setStrokeWidth(size * 0.04f);
            } break;
            default: {
                Path path1 = primaryPath;
                path1.reset();
                IconFactory.buildBodyPath(path1, size);
                Objects.requireNonNull(strokePaint);
                // The outline is thinner than in variants 0 and 1: 2 against 4 for size 100.
                strokePaint.setStrokeWidth(size * 0.02f);

                Path path2 = secondaryPath;
                path2.reset();
                IconFactory.buildSidePath(path2, size);
                // Here scale is a distance, not a mirror factor. Size 100 gives 14, which is how
                // far drawContent shifts each side shape.
                scale = size * 0.14f;
            } break;
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        switch (variant) {
            case 0:
            case 1: {
                canvas.save();
                // With scale -1 this mirrors the drawing around pivotX, and with 1 it draws
                // unchanged.
                canvas.scale(scale, 1f, pivotX, pivotY);
                Objects.requireNonNull(fillPaint);
                // Each path is filled before it is stroked, so its outline stays on top. The
                // secondary path is painted after the primary and covers it.
                canvas.drawPath(primaryPath, fillPaint);

                Objects.requireNonNull(strokePaint);
                canvas.drawPath(primaryPath, strokePaint);

                Objects.requireNonNull(fillPaint);
                canvas.drawPath(secondaryPath, fillPaint);
                PathRenderer.drawPathAndRestore(strokePaint, canvas, secondaryPath, strokePaint);
            } break;
            default: {
                Objects.requireNonNull(fillPaint);
                // fillPaint is recolored twice on every draw, so the body must be filled before
                // the second color is set.
                AppUtils.setPaintColor(fillPaint, 0xFFE6C487L);
                Objects.requireNonNull(fillPaint);
                canvas.drawPath(primaryPath, fillPaint);

                Objects.requireNonNull(strokePaint);
                canvas.drawPath(primaryPath, strokePaint);

                Objects.requireNonNull(fillPaint);
                AppUtils.setPaintColor(fillPaint, 0xFF785229L);

                // The side shape is drawn twice, shifted and tilted to each side.
                canvas.save();
                // Translation comes before rotation, so each side shape tilts 20 degrees around
                // the pivot of the shifted frame. For size 100 the left copy sits 14 px to the
                // left.
                canvas.translate(-scale, 0f);
                canvas.rotate(20f, pivotX, pivotY);
                Objects.requireNonNull(fillPaint);
                canvas.drawPath(secondaryPath, fillPaint);
                // Restoring here drops the left shift and tilt, so the right copy starts from the
                // untransformed canvas.
                canvas.restore();

                canvas.save();
                // Mirrors the left copy, with the opposite shift and the opposite tilt.
                canvas.translate(scale, 0f);
                canvas.rotate(-20f, pivotX, pivotY);
                PathRenderer.drawPathAndRestore(fillPaint, canvas, secondaryPath, fillPaint);
            } break;
        }
    }
}
