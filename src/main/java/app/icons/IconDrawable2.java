/*
 * Draws one of sixteen numbered icons (variants 0 to 15) from two shared Path objects and the fill
 * and stroke paints inherited from BasePaintDrawable; any other variant number draws a default
 * shape. updateLayout rebuilds path and path2 in coordinates that are fractions of size, and sets
 * stroke widths that grow with size. updatePaint sets per-variant colours, joins and caps, and
 * updateBounds reports the box the icon occupies. drawContent then paints the two paths in a
 * variant-specific order, often recolouring fillPaint between draws. The paths are empty after
 * construction, so nothing of them shows until updateLayout has run.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import render.PathRenderer;
import app.path2.IconFactory;

public final class IconDrawable2 extends BasePaintDrawable {

    /**
     * Selects the branch in every switch below and is fixed at construction, so one instance draws
     * one icon for its lifetime; values outside 0–15 take each switch's default branch.
     */
    public final int variant;
    /**
     * Main shape of the current variant; updateLayout resets and rebuilds it whenever it runs, so
     * its contents match the last size laid out.
     */
    public Path path;
    /**
     * Second shape, drawn over path, clipped against it or cut out of it depending on the variant;
     * rebuilt alongside path.
     */
    public Path path2;

    /**
     * Prepares the inherited paints before the paths exist; both paths start empty until
     * updateLayout fills them.
     */
    public IconDrawable2(int variant) {
        this.variant = variant;
        initPaints();
        path = new Path();
        path2 = new Path();
    }

    /**
     * Builds variant 7 with a caller-chosen fill colour and a shadow of radius 1 offset 1 right
     * and 1 down. Variant 7 draws both paths with fillPaint alone, and updatePaint leaves its
     * colour untouched, so the colour passed here is the one the icon shows.
     */
    public IconDrawable2(long color) {
        variant = 7;
        path = new Path();
        path2 = new Path();
        // The long is narrowed to int, keeping its low 32 bits, which is the ARGB int
        // Paint.setColor takes; this lets callers pass values above Integer.MAX_VALUE.
        fillPaint.setColor((int) color);
        // Same narrowing for the shadow colour literal.
        fillPaint.setShadowLayer(1.0F, 1.0F, 1.0F, (int) 4278190080L);
    }

    /**
     * Builds variant 12. path is an outline of two halves that mirror each other across x = 0.5 ×
     * size (left 0.39, 0.235, 0.12 against right 0.61, 0.765, 0.88), and path2 is a smaller inner
     * outline mirrored the same way (0.35 against 0.65, 0.225 against 0.775). drawContent strokes
     * path, fills it, then fills path2 over it in a second colour.
     */
    private void buildOutlines() {
        path.reset();
        // Both halves of the outer outline sit on this baseline; with size 100 the left half
        // begins at (43, 80).
        float bottom = size * 0.8F;
        path.moveTo(size * 0.43F, bottom);
        path.quadTo(size * 0.39F, size * 0.4F, 0.235F * size, size * 0.23F);
        path.quadTo(0.12F * size, size * 0.095F, 0.15F * size, size * 0.25F);
        path.quadTo(size * 0.17F, size * 0.32F, 0.16F * size, 0.435F * size);
        // Java evaluates the argument first, so quadThenScale works on path before this moveTo
        // runs. Its return value becomes the x at which the right half starts on the same
        // baseline.
        path.moveTo(GraphicsUtils.quadThenScale(path, 0.135F * size, 0.625F * size, size * 0.39F, 0.82F * size, size, 0.57F), bottom);
        path.quadTo(size * 0.61F, size * 0.4F, 0.765F * size, size * 0.23F);
        path.quadTo(0.88F * size, size * 0.095F, 0.85F * size, size * 0.25F);
        path.quadTo(size * 0.83F, size * 0.32F, 0.84F * size, 0.435F * size);
        // Ends the right half at (0.61, 0.82) × size, the mirror of the (0.39, 0.82) point handed
        // to quadThenScale above.
        path.quadTo(size * 0.865F, 0.625F * size, size * 0.61F, 0.82F * size);
        path.close();
        path2.reset();
        // Shared start height for both inner halves; with size 100 it is 71.
        float innerY = 0.71F * size;
        path2.moveTo(0.39F * size, innerY);
        path2.quadTo(0.35F * size, size * 0.43F, 0.225F * size, 0.28F * size);
        path2.quadTo(size * 0.17F, 0.2F * size, 0.2F * size, size * 0.32F);
        path2.quadTo(0.21F * size, 0.37F * size, 0.21F * size, 0.47F * size);
        path2.quadTo(0.21F * size, 0.57F * size, 0.33F * size, 0.72F * size);
        // The returned x is kept so the right half both starts at it and ends on it in its last
        // quadTo, closing exactly where it began.
        float rightStartX = GraphicsUtils.quadThenScale(path2, size * 0.405F, size * 0.81F, 0.39F * size, innerY, size, 0.61F);
        path2.moveTo(rightStartX, innerY);
        path2.quadTo(0.65F * size, size * 0.43F, 0.775F * size, 0.28F * size);
        path2.quadTo(0.83F * size, 0.2F * size, size * 0.8F, size * 0.32F);
        path2.quadTo(0.79F * size, 0.37F * size, 0.79F * size, 0.47F * size);
        path2.quadTo(0.79F * size, 0.57F * size, 0.67F * size, 0.72F * size);
        path2.quadTo(0.595F * size, size * 0.81F, rightStartX, innerY);
        path2.close();
        // Stroke width follows size, 1 for size 100. It is set here because this method is the
        // whole layout for variant 12.
        strokePaint.setStrokeWidth(size * 0.01F);
    }

    /**
     * Builds variant 15. One frame is made at 0.9 × size and moved in by 0.05 × size, giving 0.05
     * + 0.9 = 0.95, the same edges updateBounds reports for this variant. A second frame is made
     * at half size and moved to a quarter of size. drawContent strokes path, fills it, then fills
     * path2 on top.
     */
    private void buildOffsetShapes() {
        strokePaint.setStrokeWidth(0.01F * size);
        float outerOffset = size * 0.05F;
        path.reset();
        IconFactory.addFrame(path, size * 0.9F);
        path.offset(outerOffset, outerOffset);
        float innerOffset = size * 0.25F;
        path2.reset();
        IconFactory.addFrame(path2, size * 0.5F);
        // The extra 0.02 × size sets the inner frame slightly lower than it is shifted across;
        // with size 100 it moves 25 horizontally and 27 vertically.
        path2.offset(innerOffset, innerOffset + size * 0.02F);
    }

    private void skipLayout() {
    }

    private void skipBounds() {
    }

    private void skipPaint() {
    }

    private void skipDraw() {
    }

    private void skipReset() {
    }

    /**
     * Variants 5, 6 and 7 draw with fillPaint alone, so they request only the FILL style; the
     * other variants use the base class's styles.
     */
    @Override
    public PaintStyle[] createPaintStyles() {
        switch (variant) {
            case 5:
                return new PaintStyle[]{PaintStyle.FILL};
            case 6:
                return new PaintStyle[]{PaintStyle.FILL};
            case 7:
                return new PaintStyle[]{PaintStyle.FILL};
            default:
                return super.createPaintStyles();
        }
    }

    /**
     * Paints the two paths prepared by updateLayout. Branches that recolour a shared paint set it
     * again before its first use in that branch, so a draw does not depend on the colour the
     * previous draw left behind.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        switch (variant) {
            case 0:
                // Variant 0: the bridge and side lines in path are only stroked, while the two
                // circles in path2 are filled and then outlined with the same stroke.
                canvas.drawPath(path, strokePaint);
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path2, strokePaint);
                return;
            case 1:
                // Variant 1: the circle is filled, then path2's arc is stroked. The arc lies on a
                // radius of 0.12 × size, inside the filled radius of 0.2 × size, so it shows
                // against the fill.
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path2, strokePaint);
                return;
            case 2:
                // Variant 2 paints path with one fill and stroke colour pair and then path2 with a
                // second pair; path2 is drawn last, so it shows wherever the two overlap.
                AppUtils.setColor(fillPaint, 4289331200L);
                AppUtils.setColor(strokePaint, 4294967295L);
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
                AppUtils.setColor(fillPaint, 4294100480L);
                AppUtils.setColor(strokePaint, 4294947584L);
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path2, strokePaint);
                return;
            case 3:
                // Variants 3 and 4 share this sequence and differ only in the body built by
                // updateLayout. The single oval in path2 is drawn four times, rotated about the
                // pivot by 10, 22, −10 and −22 degrees and shifted sideways by 0.09 or 0.28 ×
                // size. The outer pair is also moved down 0.08 × size; with size 100 the second
                // copy turns 22 degrees and moves 28 right and 8 down.
                canvas.drawPath(path, fillPaint);
                GraphicsUtils.drawAndSave(strokePaint, canvas, path, strokePaint);
                canvas.rotate(10.0F, pivotX, pivotY);
                canvas.translate(size * 0.09F, 0.0F);
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path2, strokePaint);
                // Restoring before each new save drops the previous copy's rotation and shift, so
                // the transforms do not add up from one copy to the next.
                canvas.restore();
                canvas.save();
                canvas.rotate(22.0F, pivotX, pivotY);
                canvas.translate(size * 0.28F, size * 0.08F);
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path2, strokePaint);
                canvas.restore();
                canvas.save();
                canvas.rotate(-10.0F, pivotX, pivotY);
                canvas.translate(-size * 0.09F, 0.0F);
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path2, strokePaint);
                canvas.restore();
                canvas.save();
                canvas.rotate(-22.0F, pivotX, pivotY);
                canvas.translate(-size * 0.28F, size * 0.08F);
                canvas.drawPath(path2, fillPaint);
                PathRenderer.drawAndRestore(strokePaint, canvas, path2, strokePaint);
                return;
            case 4:
                // Same four-copy placement of the oval as variant 3, drawn over variant 4's wider
                // body.
                canvas.drawPath(path, fillPaint);
                GraphicsUtils.drawAndSave(strokePaint, canvas, path, strokePaint);
                canvas.rotate(10.0F, pivotX, pivotY);
                canvas.translate(size * 0.09F, 0.0F);
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path2, strokePaint);
                canvas.restore();
                canvas.save();
                canvas.rotate(22.0F, pivotX, pivotY);
                canvas.translate(size * 0.28F, size * 0.08F);
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path2, strokePaint);
                canvas.restore();
                canvas.save();
                canvas.rotate(-10.0F, pivotX, pivotY);
                canvas.translate(-size * 0.09F, 0.0F);
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path2, strokePaint);
                canvas.restore();
                canvas.save();
                canvas.rotate(-22.0F, pivotX, pivotY);
                canvas.translate(-size * 0.28F, size * 0.08F);
                canvas.drawPath(path2, fillPaint);
                PathRenderer.drawAndRestore(strokePaint, canvas, path2, strokePaint);
                return;
            // Variant 5: the body is filled first, then path2, the panel spanning x 0.13–0.43 ×
            // size, in a second colour. The same panel is then mirrored through x = pivotX in a
            // third colour, so one shape serves both sides.
            case 5:
                AppUtils.setColor(fillPaint, 4294967295L);
                canvas.drawPath(path, fillPaint);
                AppUtils.setColor(fillPaint, 4278190284L);
                canvas.drawPath(path2, fillPaint);
                AppUtils.setColor(fillPaint, 4291559424L);
                canvas.save();
                // A horizontal scale of −1 about pivotX maps each x to 2 × pivotX − x; the save
                // just before it keeps the flip from reaching later drawing.
                canvas.scale(-1.0F, 1.0F, pivotX, pivotY);
                PathRenderer.drawAndRestore(fillPaint, canvas, path2, fillPaint);
                return;
            case 6:
                // Variant 6 has no stroke: both lobes of path are filled in one colour, then the
                // curves of path2 in another colour over them.
                AppUtils.setColor(fillPaint, 4289331200L);
                canvas.drawPath(path, fillPaint);
                AppUtils.setColor(fillPaint, 4294967295L);
                canvas.drawPath(path2, fillPaint);
                return;
            case 7:
                // Variant 7 uses fillPaint's current colour for both paths; with the long
                // constructor, that is the colour it was given.
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path2, fillPaint);
                return;
            case 8:
                // Variant 8: the stroke comes last, so path's outline lies above path2's shapes.
                AppUtils.setColor(fillPaint, 4291559424L);
                canvas.drawPath(path, fillPaint);
                AppUtils.setColor(fillPaint, 4294967295L);
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path, strokePaint);
                return;
            case 9:
                // Variant 9 strokes path before filling it. A stroke is centred on the path, so
                // the fill covers its inner half and only the outer half shows, 0.01 × size of the
                // 0.02 × size width.
                AppUtils.setColor(fillPaint, 4287370260L);
                canvas.drawPath(path, strokePaint);
                canvas.drawPath(path, fillPaint);
                AppUtils.setColor(fillPaint, 4294964446L);
                canvas.drawPath(path2, fillPaint);
                canvas.drawPath(path2, strokePaint);
                return;
            case 10:
                // Variant 10: path is filled, and path2's strokes are clipped to path so they
                // cannot run past its edge. path's outline is stroked last, over their ends.
                AppUtils.setColor(fillPaint, 4294967295L);
                canvas.drawPath(path, fillPaint);
                canvas.save();
                canvas.clipPath(path);
                PathRenderer.drawAndRestore(strokePaint, canvas, path2, strokePaint);
                canvas.drawPath(path, strokePaint);
                return;
            case 11:
                // Variant 11: clipOutPath removes path2's area, so path is filled everywhere
                // except inside path2. path2 then gets only an outline, leaving a hollow cutout.
                canvas.save();
                canvas.clipOutPath(path2);
                PathRenderer.drawAndRestore(fillPaint, canvas, path, fillPaint);
                canvas.drawPath(path2, strokePaint);
                return;
            case 12:
                // Variants 12, 14 and 15 also stroke before filling, so only the outer half of the
                // outline shows; path2 is then filled over path in another colour.
                canvas.drawPath(path, strokePaint);
                AppUtils.setColor(fillPaint, 4294967295L);
                canvas.drawPath(path, fillPaint);
                AppUtils.setColor(fillPaint, 4294156514L);
                canvas.drawPath(path2, fillPaint);
                return;
            case 13:
                // Variant 13: path is filled and outlined, then path2 is filled after turning the
                // canvas 20 degrees about the pivot.
                AppUtils.setColor(fillPaint, 4291559424L);
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
                AppUtils.setColor(fillPaint, 4294967295L);
                canvas.save();
                canvas.rotate(20.0F, pivotX, pivotY);
                PathRenderer.drawAndRestore(fillPaint, canvas, path2, fillPaint);
                return;
            case 14:
                canvas.drawPath(path, strokePaint);
                AppUtils.setColor(fillPaint, 4294100480L);
                canvas.drawPath(path, fillPaint);
                AppUtils.setColor(fillPaint, 4294967295L);
                canvas.drawPath(path2, fillPaint);
                return;
            case 15:
                // Identical to variant 14 except for the colour of path2.
                canvas.drawPath(path, strokePaint);
                AppUtils.setColor(fillPaint, 4294100480L);
                canvas.drawPath(path, fillPaint);
                AppUtils.setColor(fillPaint, 4294967040L);
                canvas.drawPath(path2, fillPaint);
                return;
            // Default: path2's line and arc are stroked first, so the blob's fill covers them
            // where they overlap. The blob is then drawn twice, once as built and once mirrored
            // through x = pivotX, each time filled with the gradient set in updateLayout and
            // outlined.
            default:
                canvas.drawPath(path2, strokePaint);
                canvas.drawPath(path, fillPaint);
                GraphicsUtils.drawAndSave(strokePaint, canvas, path, strokePaint);
                canvas.scale(-1.0F, 1.0F, pivotX, pivotY);
                canvas.drawPath(path, fillPaint);
                PathRenderer.drawAndRestore(strokePaint, canvas, path, strokePaint);
        }
    }

    /**
     * Rebuilds both paths for the current size. Each branch resets them first, so repeated calls
     * after a size change do not pile up old geometry. Coordinates are fractions of size, so with
     * size 100 a factor of 0.42 means 42 pixels. Variants 5, 6 and 7 set no stroke width because
     * they never stroke.
     */
    @Override
    public final void updateLayout() {
        switch (variant) {
            case 0:
                strokePaint.setStrokeWidth(size * 0.04F);
                path.reset();
                // The circles below are centred at 0.26 and 0.74 × size with radius 0.16, so their
                // inner edges fall at 0.42 and 0.58, exactly where this bridge curve starts and
                // ends. The side lines start at their outer edges, 0.1 and 0.9.
                path.moveTo(size * 0.42F, pivotY);
                path.quadTo(pivotX, size * 0.4F, size * 0.58F, pivotY);
                path.moveTo(size * 0.9F, pivotY);
                path.lineTo(size * 0.95F, size * 0.4F);
                path.moveTo(size * 0.1F, pivotY);
                path.lineTo(size * 0.05F, size * 0.4F);
                path2.reset();
                path2.addCircle(size * 0.26F, pivotY, size * 0.16F, Path.Direction.CCW);
                path2.addCircle(size * 0.74F, pivotY, size * 0.16F, Path.Direction.CCW);
                return;
            case 1:
                path.reset();
                path.addCircle(0.5F * size, 0.5F * size, 0.2F * size, Path.Direction.CCW);
                path2.reset();
                // Arc angles run clockwise from the positive x axis on Android's y-down canvas, so
                // 220 to 300 degrees covers the top of the oval. With size 100 the arc runs from
                // about (41, 42), through its top (50, 38) at 270 degrees, to about (56, 40).
                path2.addArc(new RectF(
                        size * 0.38F, size * 0.38F, size * 0.62F, size * 0.62F
                ), 220.0F, 80.0F);
                strokePaint.setStrokeWidth(size * 0.06F);
                return;
            case 2: {
                path.reset();
                // path's outline starts at (0.38, 0.9) and ends at (0.615, 0.9) × size; close then
                // draws the base between those two points.
                float y = 0.9F * size;
                path.moveTo(size * 0.38F, y);
                path.quadTo(size * 0.185F, 0.845F * size, size * 0.115F, 0.55F * size);
                path.quadTo(size * 0.2F, 0.67F * size, size * 0.29F, 0.655F * size);
                path.quadTo(size * 0.18F, 0.555F * size, size * 0.23F, 0.33F * size);
                path.quadTo(0.245F * size, 0.455F * size, size * 0.325F, 0.52F * size);
                path.quadTo(0.3F * size, 0.36F * size, size * 0.4F, 0.28F * size);
                path.quadTo(size * 0.46F, 0.22F * size, size * 0.42F, 0.12F * size);
                path.quadTo(0.525F * size, 0.17F * size, size * 0.575F, 0.225F * size);
                path.quadTo(0.63F * size, 0.285F * size, size * 0.645F, 0.43F * size);
                path.quadTo(0.705F * size, 0.405F * size, size * 0.75F, 0.3F * size);
                path.quadTo(0.78F * size, 0.525F * size, size * 0.69F, 0.62F * size);
                path.quadTo(0.79F * size, 0.61F * size, size * 0.86F, 0.45F * size);
                path.quadTo(0.85F * size, 0.85F * size, size * 0.615F, y);
                path.close();
                path2.reset();
                // x doubles as a control point's y in the sixth quadTo below, because both equal
                // 0.4 × size.
                float x = 0.4F * size;
                float y2 = 0.9F * size;
                path2.moveTo(x, y2);
                path2.quadTo(size * 0.25F, 0.82F * size, size * 0.215F, 0.685F * size);
                path2.quadTo(0.295F * size, 0.765F * size, size * 0.385F, 0.725F * size);
                path2.quadTo(0.29F * size, 0.67F * size, size * 0.275F, 0.54F * size);
                path2.quadTo(0.315F * size, 0.61F * size, size * 0.385F, 0.62F * size);
                path2.quadTo(0.32F * size, 0.49F * size, size * 0.415F, 0.44F * size);
                path2.quadTo(0.515F * size, x, size * 0.49F, 0.28F * size);
                path2.quadTo(0.56F * size, 0.32F * size, size * 0.59F, 0.39F * size);
                path2.quadTo(0.625F * size, 0.475F * size, size * 0.585F, 0.585F * size);
                path2.quadTo(0.645F * size, 0.57F * size, size * 0.69F, 0.48F * size);
                path2.quadTo(0.685F * size, 0.635F * size, size * 0.6F, 0.715F * size);
                path2.quadTo(0.685F * size, 0.715F * size, size * 0.78F, 0.635F * size);
                path2.quadTo(0.73F * size, 0.8F * size, size * 0.6F, y2);
                path2.close();
                strokePaint.setStrokeWidth(size * 0.01F);
                return;
            }
            case 3:
                // Variant 3: a closed body in the lower part (about 0.38–0.91 × size down), plus
                // an oval in the top band 0.08–0.35 × size, 0.18 wide and 0.27 tall, which
                // drawContent copies four times.
                path.reset();
                path.moveTo(0.4F * size, 0.47F * size);
                path.quadTo(size * 0.15F, 0.75F * size, 0.23F * size, 0.83F * size);
                path.quadTo(0.31F * size, 0.91F * size, size * 0.39F, 0.85F * size);
                path.quadTo(0.5F * size, 0.79F * size, 0.61F * size, 0.85F * size);
                path.quadTo(0.69F * size, 0.91F * size, size * 0.77F, 0.83F * size);
                path.quadTo(0.85F * size, 0.75F * size, 0.6F * size, 0.47F * size);
                path.quadTo(0.5F * size, 0.38F * size, 0.4F * size, 0.47F * size);
                path.close();
                path2.reset();
                path2.addOval(new RectF(
                        size * 0.41F, size * 0.08F, size * 0.59F, size * 0.35F
                ), Path.Direction.CCW);
                strokePaint.setStrokeWidth(size * 0.02F);
                return;
            case 4:
                path.reset();
                // Variant 4: a wider and taller body (about 0.4–0.95 × size down) with the same
                // oval as variant 3.
                path.moveTo(0.5F * size, 0.4F * size);
                path.quadTo(0.41F * size, 0.4F * size, size * 0.34F, 0.55F * size);
                path.quadTo(0.32F * size, 0.6F * size, size * 0.22F, 0.7F * size);
                path.quadTo(0.15F * size, 0.78F * size, size * 0.25F, 0.88F * size);
                path.quadTo(size * 0.33F, 0.95F * size, 0.42F * size, 0.87F * size);
                path.quadTo(0.5F * size, 0.79F * size, size * 0.58F, 0.87F * size);
                path.quadTo(0.67F * size, 0.95F * size, size * 0.75F, 0.88F * size);
                path.quadTo(0.85F * size, 0.78F * size, 0.78F * size, 0.7F * size);
                path.quadTo(0.68F * size, 0.6F * size, size * 0.66F, 0.55F * size);
                path.quadTo(0.59F * size, 0.4F * size, 0.5F * size, 0.4F * size);
                path.close();
                path2.reset();
                path2.addOval(new RectF(
                        size * 0.41F, size * 0.08F, size * 0.59F, size * 0.35F
                ), Path.Direction.CCW);
                strokePaint.setStrokeWidth(size * 0.02F);
                return;
            case 5:
                path.reset();
                // Variant 5: path spans 0.05–0.95 × size across and 0.35–0.65 down. It has a notch
                // at the top middle that dips to (0.5, 0.4) and an arch at the bottom middle whose
                // control point rises to 0.45.
                path.moveTo(size * 0.05F, size * 0.4F);
                path.lineTo(size * 0.05F, size * 0.6F);
                path.lineTo(size * 0.1F, size * 0.62F);
                path.lineTo(size * 0.13F, size * 0.65F);
                path.lineTo(size * 0.33F, size * 0.65F);
                path.quadTo(size * 0.4F, size * 0.65F, size * 0.45F, size * 0.55F);
                path.quadTo(size * 0.5F, size * 0.45F, size * 0.55F, size * 0.55F);
                path.quadTo(size * 0.6F, size * 0.65F, size * 0.67F, size * 0.65F);
                path.lineTo(size * 0.87F, size * 0.65F);
                path.lineTo(size * 0.9F, size * 0.62F);
                path.lineTo(size * 0.95F, size * 0.6F);
                path.lineTo(size * 0.95F, size * 0.4F);
                path.lineTo(size * 0.9F, size * 0.35F);
                path.lineTo(size * 0.55F, size * 0.35F);
                path.lineTo(size * 0.5F, size * 0.4F);
                path.lineTo(size * 0.45F, size * 0.35F);
                path.lineTo(size * 0.1F, size * 0.35F);
                path.close();
                path2.reset();
                // path2 is a rounded panel spanning x 0.13–0.43 and y 0.4–0.6 × size, with corners
                // made by quadTo and straight sides by lineTo.
                path2.moveTo(size * 0.13F, size * 0.55F);
                path2.quadTo(size * 0.13F, size * 0.6F, size * 0.18F, size * 0.6F);
                path2.lineTo(size * 0.3F, size * 0.6F);
                path2.quadTo(size * 0.37F, size * 0.6F, size * 0.4F, size * 0.55F);
                path2.quadTo(size * 0.43F, size * 0.5F, size * 0.43F, size * 0.45F);
                path2.quadTo(size * 0.43F, size * 0.4F, size * 0.38F, size * 0.4F);
                path2.lineTo(size * 0.18F, size * 0.4F);
                path2.quadTo(size * 0.13F, size * 0.4F, size * 0.13F, size * 0.45F);
                path2.close();
                return;
            case 6: {
                path.reset();
                // Variant 6: path is two closed lobes that mirror across x = 0.5 × size (0.372
                // against 0.628, 0.25 against 0.75). Both start at (0.5, 0.311) and meet again at
                // (0.5, 0.922).
                path.moveTo(0.5F * size, 0.311F * size);
                path.quadTo(0.372F * size, 0.072F * size, size * 0.25F, 0.15F * size);
                path.quadTo(0.172F * size, 0.206F * size, size * 0.128F, 0.317F * size);
                path.quadTo(0.094F * size, 0.411F * size, size * 0.117F, 0.511F * size);
                path.quadTo(0.15F * size, 0.644F * size, size * 0.283F, 0.733F * size);
                path.quadTo(0.417F * size, 0.822F * size, 0.5F * size, 0.922F * size);
                path.quadTo(0.45F * size, 0.817F * size, size * 0.333F, 0.672F * size);
                path.quadTo(0.189F * size, 0.511F * size, size * 0.367F, 0.594F * size);
                path.quadTo(0.222F * size, 0.372F * size, size * 0.3F, 0.3F * size);
                path.quadTo(0.378F * size, 0.228F * size, size * 0.5F, 0.311F * size);
                path.close();
                // The second lobe starts with a fresh moveTo to the same point, so it becomes a
                // separate closed contour instead of extending the first.
                path.moveTo(0.5F * size, 0.311F * size);
                path.quadTo(0.628F * size, 0.072F * size, size * 0.75F, 0.15F * size);
                path.quadTo(0.828F * size, 0.206F * size, size * 0.872F, 0.317F * size);
                path.quadTo(0.906F * size, 0.411F * size, size * 0.883F, 0.511F * size);
                path.quadTo(0.85F * size, 0.644F * size, size * 0.717F, 0.733F * size);
                path.quadTo(0.583F * size, 0.822F * size, 0.5F * size, 0.922F * size);
                path.quadTo(0.55F * size, 0.817F * size, size * 0.667F, 0.672F * size);
                path.quadTo(0.811F * size, 0.511F * size, size * 0.633F, 0.594F * size);
                path.quadTo(0.778F * size, 0.372F * size, size * 0.7F, 0.3F * size);
                path.quadTo(0.622F * size, 0.228F * size, size * 0.5F, 0.311F * size);
                path.close();
                path2.reset();
                // path2's right curve starts at (0.772, 0.278) × size. The 0.228 passed to
                // quadThenScale below is 1 − 0.772, the mirrored start for the left curve.
                float x2 = 0.772F * size;
                float y3 = 0.278F * size;
                path2.moveTo(x2, y3);
                path2.quadTo(size * 0.878F, 0.356F * size, size * 0.844F, 0.506F * size);
                path2.quadTo(0.811F * size, 0.611F * size, size * 0.678F, 0.728F * size);
                // x3 is kept so the left curve both starts at it and returns to it in its final
                // quadTo.
                float x3 = GraphicsUtils.quadThenScale(path2, size * 0.883F, size * 0.478F, x2, y3, size, 0.228F);
                path2.moveTo(x3, y3);
                path2.quadTo(size * 0.122F, 0.356F * size, size * 0.156F, 0.506F * size);
                path2.quadTo(0.189F * size, 0.611F * size, size * 0.322F, 0.728F * size);
                path2.quadTo(0.117F * size, 0.478F * size, x3, y3);
                path2.close();
                return;
            }
            case 7: {
                path.reset();
                // Variant 7: one closed outline, symmetric across x = 0.5 × size (0.34 against
                // 0.66, 0.185 against 0.815). It passes twice through (0.5, 0.64), where the left
                // and right inner curves meet.
                path.moveTo(0.5F * size, 0.22F * size);
                path.quadTo(0.34F * size, 0.006F * size, size * 0.185F, 0.195F * size);
                path.quadTo(0.11F * size, 0.295F * size, size * 0.1F, 0.385F * size);
                path.quadTo(0.179F * size, 0.281F * size, size * 0.247F, 0.292F * size);
                path.quadTo(0.168F * size, 0.387F * size, size * 0.3F, 0.515F * size);
                path.quadTo(size * 0.3F, 0.275F * size, 0.5F * size, 0.64F * size);
                path.quadTo(0.5F * size, 0.51F * size, size * 0.42F, 0.425F * size);
                path.quadTo(0.355F * size, 0.355F * size, size * 0.4F, 0.295F * size);
                path.quadTo(0.445F * size, 0.24F * size, 0.5F * size, 0.31F * size);
                path.quadTo(0.555F * size, 0.24F * size, size * 0.6F, 0.295F * size);
                path.quadTo(0.645F * size, 0.355F * size, size * 0.58F, 0.425F * size);
                path.quadTo(0.5F * size, 0.51F * size, 0.5F * size, 0.64F * size);
                path.quadTo(0.7F * size, 0.275F * size, size * 0.7F, 0.515F * size);
                path.quadTo(0.832F * size, 0.387F * size, size * 0.753F, 0.292F * size);
                path.quadTo(0.821F * size, 0.281F * size, size * 0.9F, 0.385F * size);
                path.quadTo(0.89F * size, 0.295F * size, size * 0.815F, 0.195F * size);
                path.quadTo(0.66F * size, 0.006F * size, size * 0.5F, 0.22F * size);
                path.close();
                path2.reset();
                // path2 is symmetric as well; it starts and ends at (0.11, 0.42) × size and
                // reaches (0.89, 0.42) on the far side.
                float y4 = 0.42F * size;
                path2.moveTo(size * 0.11F, y4);
                path2.quadTo(0.055F * size, 0.555F * size, size * 0.15F, 0.655F * size);
                path2.quadTo(0.2F * size, 0.525F * size, size * 0.21F, 0.66F * size);
                path2.quadTo(0.215F * size, 0.765F * size, size * 0.33F, 0.826F * size);
                path2.quadTo(0.315F * size, 0.705F * size, size * 0.4F, 0.825F * size);
                path2.quadTo(0.5F * size, 0.975F * size, size * 0.6F, 0.825F * size);
                path2.quadTo(0.685F * size, 0.705F * size, size * 0.67F, 0.826F * size);
                path2.quadTo(0.785F * size, 0.765F * size, size * 0.79F, 0.66F * size);
                path2.quadTo(0.8F * size, 0.525F * size, size * 0.85F, 0.655F * size);
                path2.quadTo(0.945F * size, 0.555F * size, size * 0.89F, y4);
                path2.quadTo(0.87F * size, 0.365F * size, size * 0.805F, 0.34F * size);
                path2.quadTo(0.81F * size, 0.49F * size, size * 0.675F, 0.605F * size);
                path2.quadTo(0.685F * size, 0.425F * size, size * 0.64F, 0.485F * size);
                path2.quadTo(0.57F * size, 0.555F * size, size * 0.5F, 0.745F * size);
                path2.quadTo(0.43F * size, 0.555F * size, size * 0.36F, 0.485F * size);
                path2.quadTo(0.315F * size, 0.425F * size, size * 0.325F, 0.605F * size);
                path2.quadTo(0.19F * size, 0.49F * size, size * 0.195F, 0.34F * size);
                path2.quadTo(0.13F * size, 0.365F * size, size * 0.11F, y4);
                path2.close();
                return;
            }
            case 8:
                path.reset();
                // path2 holds two closed contours: a curved strip between x 0.191 and 0.4 × size,
                // and a small loop near (0.24, 0.225) to (0.265, 0.3).
                IconFactory.addBody(path, size);
                strokePaint.setStrokeWidth(0.02F * size);
                path2.reset();
                path2.moveTo(size * 0.191F, 0.333F * size);
                path2.quadTo(size * 0.06F, 0.52F * size, 0.4F * size, size * 0.735F);
                path2.lineTo(0.4F * size, 0.67F * size);
                path2.quadTo(size * 0.128F, 0.501F * size, 0.246F * size, 0.345F * size);
                path2.close();
                path2.moveTo(0.24F * size, 0.225F * size);
                path2.quadTo(size * 0.165F, 0.31F * size, 0.265F * size, 0.3F * size);
                path2.quadTo(0.335F * size, 0.205F * size, size * 0.24F, 0.225F * size);
                path2.close();
                return;
            case 9:
                path.reset();
                // Variant 9 takes both outlines from IconFactory; this branch only adds the stroke
                // width.
                IconFactory.addOuterShape(path, size);
                path2.reset();
                IconFactory.addInnerShape(path2, size);
                strokePaint.setStrokeWidth(0.02F * size);
                return;
            case 10: {
                path.reset();
                // Variant 10: path is a closed shape symmetric across x = 0.5 × size (0.24 against
                // 0.76, 0.07 against 0.93). path2 holds open strokes that drawContent clips to
                // path.
                path.moveTo(0.24F * size, 0.395F * size);
                path.quadTo(size * 0.5F, 0.47F * size, 0.76F * size, 0.395F * size);
                path.quadTo(0.88F * size, 0.35F * size, size * 0.93F, 0.41F * size);
                path.quadTo(0.985F * size, 0.485F * size, size * 0.8F, 0.57F * size);
                path.quadTo(0.5F * size, 0.69F * size, size * 0.2F, 0.57F * size);
                path.quadTo(0.015F * size, 0.485F * size, size * 0.07F, 0.41F * size);
                path.quadTo(0.12F * size, 0.35F * size, size * 0.24F, 0.395F * size);
                path.close();
                path2.reset();
                float y5 = 0.4F * size;
                path2.moveTo(0.253F * size, y5);
                path2.lineTo(size * 0.187F, 0.565F * size);
                float y6 = 0.42F * size;
                path2.moveTo(size * 0.415F, y6);
                path2.lineTo(size * 0.378F, 0.617F * size);
                // The fractions passed to moveThenScale here and on the next line, 0.585/0.622 and
                // 0.747/0.813, are 1 − f of the left strokes' x values 0.415/0.378 and
                // 0.253/0.187. y6 and y5 reuse the left strokes' start heights, so the right
                // strokes mirror the left ones.
                path2.lineTo(GraphicsUtils.moveThenScale(size, 0.585F, path2, y6, size, 0.622F), 0.617F * size);
                path2.lineTo(GraphicsUtils.moveThenScale(size, 0.747F, path2, y5, size, 0.813F), 0.565F * size);
                strokePaint.setStrokeWidth(0.02F * size);
                return;
            }
            case 11: {
                path.reset();
                // Variant 11: path is symmetric across x = 0.5 × size (0.52 against 0.48, 0.965
                // against 0.035). The final lineTo to (0.5, 0.47) joins the two halves at a point
                // between 0.48 and 0.52.
                path.moveTo(0.52F * size, 0.515F * size);
                path.quadTo(0.62F * size, 0.415F * size, 0.76F * size, 0.38F * size);
                path.quadTo(0.925F * size, 0.345F * size, 0.965F * size, 0.225F * size);
                path.quadTo(0.995F * size, 0.36F * size, 0.88F * size, 0.55F * size);
                path.quadTo(0.965F * size, 0.485F * size, 0.905F * size, 0.575F * size);
                path.quadTo(0.96F * size, 0.58F * size, 0.883F * size, 0.735F * size);
                path.quadTo(0.835F * size, 0.851F * size, 0.84F * size, 0.661F * size);
                path.quadTo(0.84F * size, 0.6F * size, 0.81F * size, 0.65F * size);
                path.quadTo(0.79F * size, 0.69F * size, 0.585F * size, 0.675F * size);
                path.quadTo(0.545F * size, 0.67F * size, 0.522F * size, 0.625F * size);
                path.quadTo(0.5F * size, 0.583F * size, 0.478F * size, 0.625F * size);
                path.quadTo(0.455F * size, 0.67F * size, 0.415F * size, 0.675F * size);
                path.quadTo(0.21F * size, 0.69F * size, 0.19F * size, 0.65F * size);
                path.quadTo(0.16F * size, 0.6F * size, 0.16F * size, 0.661F * size);
                path.quadTo(0.165F * size, 0.851F * size, 0.117F * size, 0.735F * size);
                path.quadTo(0.04F * size, 0.58F * size, 0.095F * size, 0.575F * size);
                path.quadTo(0.035F * size, 0.485F * size, 0.12F * size, 0.55F * size);
                path.quadTo(0.005F * size, 0.36F * size, 0.035F * size, 0.225F * size);
                path.quadTo(0.075F * size, 0.345F * size, 0.24F * size, 0.38F * size);
                path.quadTo(0.38F * size, 0.415F * size, 0.48F * size, 0.515F * size);
                path.lineTo(0.5F * size, 0.47F * size);
                path.close();
                path2.reset();
                // path2's fractions mirror the same way: the 0.565 start against the 0.435 passed
                // to quadThenScale, and 0.775/0.835 against 0.225/0.165 in the quadTo after it.
                float y18 = size * 0.6F;
                path2.moveTo(0.565F * size, y18);
                float y29 = 0.45F * size;
                path2.moveTo(GraphicsUtils.quadThenScale(path2, 0.775F * size, 0.69F * size, size * 0.835F, y29, size, 0.435F), y18);
                path2.quadTo(size * 0.225F, 0.69F * size, size * 0.165F, y29);
                path2.close();
                strokePaint.setStrokeWidth(0.01F * size);
                return;
            }
            case 12:
                buildOutlines();
                return;
            case 13: {
                // Variant 13: path2 is built at half size and then shifted by a quarter of size on
                // both axes, by 25 and 25 with size 100.
                path.reset();
                IconFactory.addBorder(path, size);
                strokePaint.setStrokeWidth(0.04F * size);
                path2.reset();
                IconFactory.addEmblem(path2, 0.5F * size);
                float offset = size * 0.25F;
                path2.offset(offset, offset);
                return;
            }
            case 14: {
                // Variant 14: both paths are laid out against innerSize = 0.9 × size and then
                // moved in by 0.05 × size, so path2 shares path's frame. With size 100, innerSize
                // is 90, and a point at 0.52 × innerSize ends at 46.8 + 5 = 51.8.
                strokePaint.setStrokeWidth(0.01F * size);
                float innerSize = size * 0.9F;
                float inset = size * 0.05F;
                path.reset();
                IconFactory.addFrame(path, innerSize);
                path.offset(inset, inset);
                path2.reset();
                float x6 = innerSize * 0.52F;
                // Java runs a nested call before the call that receives its result. So in each of
                // these five statements beginThenScale acts on path2 first, then lineThenScale,
                // then the outer lineTo, and close ends that piece before the next one begins.
                path2.lineTo(x6, GraphicsUtils.lineThenScale(innerSize, 0.32F, path2, GraphicsUtils.beginThenScale(innerSize, 0.1F, path2, x6, innerSize, 0.635F), innerSize, 0.485F));
                path2.close();
                path2.lineTo(GraphicsUtils.lineThenScale(innerSize, 0.607F, path2, GraphicsUtils.beginThenScale(innerSize, 0.43F, path2, innerSize * 0.934F, innerSize, 0.76F), innerSize, 0.568F), 0.549F * innerSize);
                path2.close();
                path2.lineTo(GraphicsUtils.lineThenScale(innerSize, 0.815F, path2, GraphicsUtils.beginThenScale(innerSize, 0.926F, path2, innerSize * 0.748F, innerSize, 0.526F), innerSize, 0.522F), 0.614F * innerSize);
                path2.close();
                path2.lineTo(GraphicsUtils.lineThenScale(innerSize, 0.657F, path2, GraphicsUtils.beginThenScale(innerSize, 0.902F, path2, innerSize * 0.219F, innerSize, 0.256F), innerSize, 0.446F), 0.591F * innerSize);
                path2.close();
                path2.lineTo(GraphicsUtils.lineThenScale(innerSize, 0.351F, path2, GraphicsUtils.beginThenScale(innerSize, 0.392F, path2, innerSize * 0.078F, innerSize, 0.323F), innerSize, 0.444F), innerSize * 0.511F);
                path2.close();
                // The offset comes after all five pieces are added, so they all move together; an
                // offset placed earlier would leave the later pieces unshifted.
                path2.offset(inset, inset);
                return;
            }
            case 15:
                buildOffsetShapes();
                return;
            default:
                // Default: path is a rounded blob right of centre (x about 0.54–0.98 × size) that
                // is then moved down by 0.05 × size. path2 is a horizontal line at y 0.34 plus an
                // arc below it, and fillPaint receives a vertical gradient.
                path.reset();
                path.moveTo(size * 0.6F, size * 0.29F);
                path.quadTo(size * 0.85F, size * 0.25F, size * 0.91F, size * 0.31F);
                path.quadTo(size * 0.98F, size * 0.38F, size * 0.91F, size * 0.58F);
                path.quadTo(size * 0.85F, size * 0.7F, size * 0.72F, size * 0.65F);
                path.quadTo(size * 0.62F, size * 0.6F, size * 0.54F, size * 0.46F);
                path.quadTo(size * 0.5F, size * 0.33F, size * 0.6F, size * 0.29F);
                path.close();
                path.offset(0.0F, size * 0.05F);
                strokePaint.setStrokeWidth(size * 0.02F);
                path2.reset();
                path2.moveTo(size * 0.3F, size * 0.34F);
                path2.lineTo(size * 0.7F, size * 0.34F);
                path2.moveTo(size * 0.54F, size * 0.51F);
                // arcTo without forceMoveTo first draws a straight segment from the current point,
                // (0.54, 0.51) × size, to the arc's start at −40 degrees. It then sweeps 100
                // degrees counter-clockwise over the top of the oval to −140 degrees.
                path2.arcTo(new RectF(
                        size * 0.46F, size * 0.41F, size * 0.54F, size * 0.58F
                ), -40.0F, -100.0F);
                // Both x values are 0, so colour changes only with y: the first colour at y = 0.25
                // × size and the second at 0.7 × size. CLAMP keeps the end colours beyond those
                // lines. A new shader is built on each layout so the gradient follows the current
                // size.
                fillPaint.setShader(new LinearGradient(
                        0.0F, 0.25F * size, 0.0F, size * 0.7F,
                        0xFF000000, 0xFF333333, Shader.TileMode.CLAMP
                ));
        }
    }

    /**
     * Sets the rectangle from obtainRect to the area the variant occupies, in fractions of size.
     * With size 100, variant 0 gives (0, 30, 100, 70) and the default gives (0, 30, 100, 75);
     * variants 3, 4 and 9 take the whole square.
     */
    @Override
    public final void updateBounds() {
        switch (variant) {
            case 0:
                obtainRect().set(0.0F, 0.3F * size, size, 0.7F * size);
                return;
            case 2:
                obtainRect().set(0.1F * size, 0.05F * size, 0.9F * size, 0.95F * size);
                return;
            case 3:
                obtainRect().set(0.0F, 0.0F, size, size);
                return;
            case 4:
                obtainRect().set(0.0F, 0.0F, size, size);
                return;
            case 5:
                obtainRect().set(0.0F, 0.3F * size, size, 0.7F * size);
                return;
            case 6:
                obtainRect().set(0.07F * size, 0.1F * size, 0.93F * size, 0.95F * size);
                return;
            case 1:
                obtainRect().set(0.25F * size, size * 0.25F, 0.75F * size, size * 0.75F);
                return;
            case 7:
                obtainRect().set(0.07F * size, 0.1F * size, 0.93F * size, 0.95F * size);
                return;
            case 8:
                obtainRect().set(0.05F * size, 0.05F * size, 0.95F * size, size);
                return;
            case 9:
                obtainRect().set(0.0F, 0.0F, size, size);
                return;
            case 10:
                obtainRect().set(0.05F * size, 0.35F * size, 0.95F * size, 0.65F * size);
                return;
            case 11:
                obtainRect().set(0.0F, 0.2F * size, size, 0.8F * size);
                return;
            case 12:
                obtainRect().set(0.1F * size, 0.15F * size, 0.9F * size, 0.85F * size);
                return;
            case 13:
                obtainRect().set(0.05F * size, 0.05F * size, 0.95F * size, 0.95F * size);
                return;
            case 14:
                obtainRect().set(0.05F * size, 0.05F * size, 0.95F * size, 0.95F * size);
                return;
            case 15:
                obtainRect().set(0.05F * size, 0.05F * size, 0.95F * size, 0.95F * size);
                return;
            default:
                obtainRect().set(0.0F, 0.3F * size, size, 0.75F * size);
        }
    }

    /**
     * Sets colours and stroke style per variant. Several cases fall through into a following case
     * that only returns, so they end there too.
     */
    @Override
    public final void updatePaint() {
        switch (variant) {
            // After setting its colours, variant 0 falls through to the return shared with 5 and
            // 7. Those two leave the paints unchanged: variant 5 sets its colours in drawContent,
            // and variant 7 keeps fillPaint's current colour.
            case 0:
                AppUtils.setColor(fillPaint, 4294967295L);
                AppUtils.setColor(strokePaint, 4278190080L);
            case 5:
            case 7:
                return;
            case 1:
                AppUtils.setColor(fillPaint, 4291559424L);
                AppUtils.setColor(strokePaint, 4294901760L);
                strokePaint.setStrokeCap(Paint.Cap.ROUND);
                return;
            // Variant 3 falls into variant 2's return. Variant 2 sets no colours here because
            // drawContent recolours both paints on every draw.
            case 3:
                AppUtils.setColor(fillPaint, 4294100480L);
            case 2:
                return;
            case 4:
                AppUtils.setColor(fillPaint, 4286075433L);
                return;
            case 6:
                // Variant 6 gets a shadow of radius 1, offset by 1 on both axes.
                AppUtils.setShadowLayer(fillPaint, 1.0F, 1.0F, 1.0F, 4278190080L);
                return;
            case 8:
                AppUtils.setColor(fillPaint, 4289331200L);
                AppUtils.setColor(strokePaint, 4283760640L);
                return;
            case 9:
                strokePaint.setStrokeJoin(Paint.Join.ROUND);
                scale = 1.2F;
                return;
            // Variant 11 falls through to the return shared with 14 and 15. Those two set their
            // fill colours in drawContent and keep strokePaint as it is.
            case 11:
                AppUtils.setColor(fillPaint, 4278190080L);
                AppUtils.setColor(strokePaint, 4278190080L);
            case 14:
            case 15:
                return;
            // Round joins soften the corners where path2's connected strokes meet.
            case 10:
                strokePaint.setStrokeJoin(Paint.Join.ROUND);
                AppUtils.setColor(strokePaint, 4281545523L);
                return;
            case 12:
                AppUtils.setColor(strokePaint, 4293125091L);
                return;
            case 13:
                AppUtils.setColor(strokePaint, 4289331200L);
                return;
            default:
                AppUtils.setColor(fillPaint, 4281545523L);
                AppUtils.setColor(strokePaint, 4278190080L);
        }
    }
}
