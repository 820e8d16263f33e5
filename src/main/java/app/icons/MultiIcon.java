/*
 * Draws one of nine compositions, chosen by a variant fixed at construction: a background plus
 * three child drawables, each placed at a stored offset. For variants 0 to 5 the background is a
 * crown path filled with fillPaint and stroked with strokePaint. For 6 to 8 it is an ArPage
 * drawable, no paint styles are created and the fill colour is not set. The constructor picks the
 * background type and the children, while updateLayout, drawContent, updatePaint and
 * createPaintStyles each switch on the same variant again. These switches must agree, because
 * layout and drawing cast iconPath to Path or ArPage by variant. updateLayout writes the offsets
 * that drawContent reads, so it must run after size changes and before drawing.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import app.tiling.MathUtil;

public final class MultiIcon extends BasePaintDrawable {

    // A Path for variants 0 to 5, a ArPage drawable for the others.
    public final Object iconPath;

    /**
     * originX and originY place circleShape in every variant's drawContent branch.
     */
    public float originX;
    public float originY;
    /**
     * In variants 0 to 5, the second pair places secondShape and the third pair places thirdShape.
     * In variants 6 to 8 drawContent swaps them: secondX and secondY place thirdShape, and thirdX
     * and thirdY place secondShape. updateLayout computes them to match that swap.
     */
    public float secondX, secondY;
    public float thirdX, thirdY;

    /**
     * Assigned once, in the constructor, so the set of children for an instance cannot change
     * later. Only their bounds and offsets are updated.
     */
    public final BasePaintDrawable circleShape, secondShape, thirdShape;
    /**
     * Read by every switch below. Changing which values map to which branch in one method but not
     * the others breaks the casts of iconPath.
     */
    public final int variant;


    /**
     * Only 0 to 8 are workable. Any value outside 1 to 8 builds the variant 0 children with a
     * Path, but onLayout sends it to the variant 8 branch, which casts iconPath to ArPage.
     */
    public MultiIcon(int variant) {
        // Any rotation is set once, here, and no other method touches it. Variants 2 and 7 set no
        // rotation at all.
        this.variant = variant;
        switch (variant) {
            // Listed first, but it matches every value without a case of its own, which is how
            // variant 0 gets its children.
            default: {
                iconPath = new Path();
                circleShape = new PairIconDrawable(4294901760L);
                secondShape = new VariantIcon2(1, 1);
                thirdShape = new VariantIcon2(0, 1);
                secondShape.rotation = -20;
                thirdShape.rotation = 20;
                return;
            }

            case 1: {
                iconPath = new Path();
                circleShape = new PairIconDrawable(4294901760L);
                secondShape = new StarIcon(1);
                thirdShape = new IconDrawable(5, false);
                secondShape.rotation = -15;
                return;
            }
           case 2: {
                iconPath = new Path();
                circleShape = new PairIconDrawable(4294901760L);
                secondShape = new ShapeIcon(0);
                thirdShape = new IconVariant(0, 3);
                return;
            }
            case 3: {
                iconPath = new Path();
                circleShape = new PairIconDrawable(4294901760L);
                secondShape = new VariantIcon2(1, 2);
                thirdShape = new VariantIcon2(0, 2);
                secondShape.rotation = -15;
                thirdShape.rotation = 15;
                return;
            }
            case 4: {
                iconPath = new Path();
                circleShape = new PairIconDrawable(4294901760L);
                secondShape = new OutlineDecor(2);
                thirdShape = new IconVariantDrawable(0, 5);
                circleShape.rotation = -11;
                thirdShape.rotation = 10;
                return;
            }
            case 5: {
                iconPath = new Path();
                secondShape = new GearIcon(0, (byte) 0);
                circleShape = new PairIconDrawable(4294901760L);
                thirdShape = new IconDrawable2(13);
                thirdShape.rotation = -2;
                return;
            }
            case 6: {
                // Variants 6 to 8 hold a ArPage instead of a Path. onLayout and onDraw cast
                // iconPath by variant, so this split must match theirs.
                iconPath = new ArPage(3, true);
                // The background moves from a Path to an ArPage from here on, and circleShape is
                // no longer a PairIconDrawable.
                circleShape = new LayeredCartIcon();
                secondShape = new VariantIcon2(1, 2);
                thirdShape = new VariantIcon2(0, 2);
                secondShape.rotation = -20;
                thirdShape.rotation = 20;
                return;
            }
            case 7: {
                iconPath = new ArPage(3, true);
                circleShape = new GearIcon(2, (byte) 0);
                secondShape = new PathIcon(8, false, (byte) 0);
                thirdShape = new LoaderShape(4);
                return;
            }
            case 8: {
                iconPath = new ArPage(3, true);
                circleShape = new CloudIcon(0);
                secondShape = new IconDrawable2(1);
                thirdShape = new LoaderShape(4);
                circleShape.rotation = 20;
                return;
            }
        }
    }


    @Override
    public PaintStyle[] createPaintStyles() {
        switch (variant) {
            // Variants 6 to 8 return an empty array instead of the superclass styles. This matches
            // drawContent, which uses neither fillPaint nor strokePaint for them.
            case 6: case 7: case 8: return new PaintStyle[0];
            default: return super.createPaintStyles();
        }
    }

    @Override
    public final void updateLayout() {
        switch (variant) {
            // Variants 0 to 5 share the crown path, the stroke width and the sizing of
            // circleShape. They differ only in the children's sizes and offsets.
            case 0: {
                var path = (Path) iconPath;
                path.reset();
                IconFactory.addCrownShape(path, size);
                strokePaint.setStrokeWidth(size * 0.025f);

                // At size 100, cw is 76, which gives originX (100 - 76) * 0.5 = 12 and originY 11,
                // so circleShape spans 12 to 88 across.
                int cw = MathUtil.roundToInt(0.76f * size);
                circleShape.setBounds(0, 0, cw, cw);

                originX = (size - cw) * 0.5f;
                originY = 0.11f * size;

                // One diameter serves both side children. At size 100, secondShape starts at -10,
                // left of the bounds set in updateBounds, and thirdShape at 60 ends at 110, right
                // of them.
                int diameter = MathUtil.roundToInt(0.5f * size);
                secondShape.setBounds(0, 0, diameter, diameter);
                thirdShape.setBounds(0, 0, diameter, diameter);

                secondX = -0.10f * size;
                secondY = 0.49f * size;

                thirdX = 0.60f * size;
                thirdY = 0.49f * size;
                return;
            }

            case 1: {
                var path = (Path) iconPath;
                path.reset();
                IconFactory.addCrownShape(path, size);
                strokePaint.setStrokeWidth(size * 0.025f);

                int cw = MathUtil.roundToInt(0.76f * size);
                circleShape.setBounds(0, 0, cw, cw);

                originX = (size - cw) * 0.5f;
                originY = 0.11f * size;

                // The two side children get different sizes here. At size 100, thirdShape starts
                // 12 units left of the icon's left edge.
                int s1 = MathUtil.roundToInt(0.36f * size);
                secondShape.setBounds(0, 0, s1, s1);
                secondX = 0.47f * size;
                secondY = 0.70f * size;

                int s2 = MathUtil.roundToInt(0.45f * size);
                thirdShape.setBounds(0, 0, s2, s2);
                thirdX = -0.12f * size;
                thirdY = 0.22f * size;

                return;
            }

            case 2: {
                var path = (Path) iconPath;
                path.reset();
                IconFactory.addCrownShape(path, size);
                strokePaint.setStrokeWidth(size * 0.025f);

                int cw = MathUtil.roundToInt(0.76f * size);
                circleShape.setBounds(0, 0, cw, cw);

                originX = (size - cw) * 0.5f;
                originY = 0.11f * size;

                // Both side children sit on the right in this variant: at size 100, secondShape
                // spans 65 to 105 and thirdShape spans 66 to 102.
                int s1 = MathUtil.roundToInt(0.4f * size);
                secondShape.setBounds(0, 0, s1, s1);
                secondX = 0.65f * size;
                secondY = 0.27f * size;

                int s2 = MathUtil.roundToInt(0.36f * size);
                thirdShape.setBounds(0, 0, s2, s2);
                thirdX = 0.66f * size;
                thirdY = 0.66f * size;
                return;
            }

            case 3: {
                var path = (Path) iconPath;
                path.reset();
                IconFactory.addCrownShape(path, size);
                strokePaint.setStrokeWidth(size * 0.025f);

                int cw = MathUtil.roundToInt(0.76f * size);
                circleShape.setBounds(0, 0, cw, cw);

                originX = (size - cw) * 0.5f;
                originY = 0.11f * size;

                // One size serves both children, placed symmetrically. At size 100, secondShape
                // spans 0 to 38 and thirdShape spans 62 to 100, which mirrors their -15 and 15
                // rotations.
                int s1 = MathUtil.roundToInt(0.38f * size);
                secondShape.setBounds(0, 0, s1, s1);
                thirdShape.setBounds(0, 0, s1, s1);

                secondX = 0 * size;
                secondY = 0.57f * size;

                thirdX = 0.62f * size;
                thirdY = 0.57f * size;
                return;
            }

            case 4: {
                var path = (Path) iconPath;
                path.reset();
                IconFactory.addCrownShape(path, size);
                strokePaint.setStrokeWidth(size * 0.025f);

                int cw = MathUtil.roundToInt(0.76f * size);
                circleShape.setBounds(0, 0, cw, cw);

                // The only Path variant where circleShape is not centred. At size 100 it spans 10
                // to 86 instead of 12 to 88.
                originX = 0.10f * size;
                originY = 0.11f * size;

                int s1 = MathUtil.roundToInt(0.37f * size);
                secondShape.setBounds(0, 0, s1, s1);
                secondX = 0.24f * size;
                secondY = 0 * size;

                int s2 = MathUtil.roundToInt(0.3f * size);
                thirdShape.setBounds(0, 0, s2, s2);
                thirdX = 0.7f * size;
                thirdY = 0.32f * size;

                return;
            }
            case 5: {
                var path = (Path) iconPath;
                path.reset();
                IconFactory.addCrownShape(path, size);
                strokePaint.setStrokeWidth(size * 0.025f);

                int cw = MathUtil.roundToInt(0.76f * size);
                circleShape.setBounds(0, 0, cw, cw);

                originX = (size - cw) * 0.5f;
                originY = 0.11f * size;

                // At size 100, secondShape starts 3 units left of the edge, and thirdShape, 50
                // wide, spans 62 to 112.
                int s1 = MathUtil.roundToInt(0.33f * size);
                secondShape.setBounds(0, 0, s1, s1);
                secondX = -0.03f * size;
                secondY = 0.23f * size;

                int s2 = MathUtil.roundToInt(0.5f * size);
                thirdShape.setBounds(0, 0, s2, s2);
                thirdX = 0.62f * size;
                thirdY = 0.13f * size;
                return;
            }

            case 6: {
                ((ArPage) iconPath).setBounds(0, 0, width, height);

                // At size 100, circleShape is 60 wide at x 20 and y 16. Both side children are 34
                // wide, one at x 0 and the other at x 66.
                int dim = MathUtil.roundToInt(0.6f * size);
                circleShape.setBounds(0, 0, dim, dim);

                originX = (size - dim) * 0.5f;
                originY = 0.16f * size;

                int s2 = MathUtil.roundToInt(0.34f * size);
                secondShape.setBounds(0, 0, s2, s2);
                thirdShape.setBounds(0, 0, s2, s2);
                thirdX = 0 * size;
                thirdY = 0.40f * size;

                secondX = 0.66f * size;
                secondY = 0.40f * size;
                return;
            }

            case 7: {
                ((ArPage) iconPath).setBounds(0, 0, width, height);

                // The three ints are sizes, not variants. Each child is centred horizontally by
                // (size - its width) * 0.5. At size 100, circleShape is 60 wide at x 20 and
                // secondShape is 80 wide at x 10, top 0.
                int variant1 = MathUtil.roundToInt(0.6f * size);
                circleShape.setBounds(0, 0, variant1, variant1);

                originX = (size - variant1) * 0.5f;
                originY = 0.02f * size;

                int variant2 = MathUtil.roundToInt(0.416f * size);
                thirdShape.setBounds(0, 0, variant2, variant2);
                // Goes in secondX because drawContent draws thirdShape at secondX in this variant.
                secondX = (size - variant2) * 0.5f;
                secondY = 0.44f * size;

                int variant3 = MathUtil.roundToInt(0.8f * size);
                secondShape.setBounds(0, 0, variant3, variant3);
                thirdX = (size - variant3) * 0.5f;
                thirdY = 0f * size;
                return;
            }

            // Handles variant 8 and any value not matched by cases 0 to 7.
            default: {
                ((ArPage) iconPath).setBounds(0, 0, width, height);

                // dim1 and halfSize come from the same product, so secondShape and thirdShape
                // always get equal sizes. Both are centred horizontally, one at the top and the
                // other at 0.3 of size.
                int dim1 = MathUtil.roundToInt(0.5f * size);
                secondShape.setBounds(0, 0, dim1, dim1);
                thirdX = (size - dim1) * 0.5f;
                thirdY = 0f * size;

                int renderSize = MathUtil.roundToInt(0.3f * size);
                // At size 100, circleShape is 30 wide at x 70, so its right edge meets the icon's
                // right edge at 100.
                circleShape.setBounds(0, 0, renderSize, renderSize);
                originX = 0.7f * size;
                originY = 0.45f * size;

                int halfSize = MathUtil.roundToInt(0.5f * size);
                thirdShape.setBounds(0, 0, halfSize, halfSize);
                secondX = (size - halfSize) * 0.5f;
                secondY = 0.3f * size;
            }
        }
    }

    @Override
    public final void updateBounds() {
        // Every branch sets the same size by size square, so the variant never changes the
        // reported bounds.
        switch (variant) {
            case 0: {
                obtainRect().set(0, 0, size, size);
                return;
            }
            case 1: {
                obtainRect().set(0, 0, size, size);
                return;
            }
            case 2: {
                obtainRect().set(0, 0, size, size);
                return;
            }
            case 3: {
                obtainRect().set(0, 0, size, size);
                return;
            }
            case 4: {
                obtainRect().set(0, 0, size, size);
                return;
            }
            case 5: {
                obtainRect().set(0, 0, size, size);
                return;
            }
            case 6: {
                obtainRect().set(0, 0, size, size);
                return;
            }
            case 7: {
                obtainRect().set(0, 0, size, size);
                return;
            }
            default: {
                obtainRect().set(0, 0, size, size);
                return;
            }
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // In the Path variants the crown is filled and then stroked before any child. Across all
        // branches, whatever is drawn later covers what came earlier where they overlap.
        switch (variant) {
            case 0: {
                var path = (Path) iconPath;
                canvas.drawPath(path, fillPaint);
                GraphicsUtils.drawStroke(strokePaint, canvas, path, strokePaint);

                canvas.translate(originX, originY);
                circleShape.draw(canvas);
                canvas.restore();

                // Each child gets its own save and restore, so one child's translate is not added
                // to the next child's offset.
                canvas.save();
                canvas.translate(secondX, secondY);
                secondShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(thirdX, thirdY);
                thirdShape.draw(canvas);
                canvas.restore();
                return;
            }
            case 1: {
                var path = (Path) iconPath;
                canvas.drawPath(path, fillPaint);
                GraphicsUtils.drawStroke(strokePaint, canvas, path, strokePaint);

                canvas.translate(originX, originY);
                circleShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(secondX, secondY);
                secondShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(thirdX, thirdY);
                thirdShape.draw(canvas);
                canvas.restore();
                return;
            }
            case 2: {
                var path = (Path) iconPath;
                canvas.drawPath(path, fillPaint);
                GraphicsUtils.drawStroke(strokePaint, canvas, path, strokePaint);

                canvas.translate(originX, originY);
                circleShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(secondX, secondY);
                secondShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(thirdX, thirdY);
                thirdShape.draw(canvas);
                canvas.restore();
                return;
            }
            case 3: {
                var path = (Path) iconPath;
                canvas.drawPath(path, fillPaint);
                GraphicsUtils.drawStroke(strokePaint, canvas, path, strokePaint);

                canvas.translate(originX, originY);
                circleShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(secondX, secondY);
                secondShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(thirdX, thirdY);
                thirdShape.draw(canvas);
                canvas.restore();
                return;
            }
            case 4: {
                var path = (Path) iconPath;
                canvas.drawPath(path, fillPaint);
                GraphicsUtils.drawStroke(strokePaint, canvas, path, strokePaint);

                canvas.translate(originX, originY);
                circleShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(secondX, secondY);
                secondShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(thirdX, thirdY);
                thirdShape.draw(canvas);
                canvas.restore();
                return;
            }
            case 5: {
                var path = (Path) iconPath;
                canvas.drawPath(path, fillPaint);
                GraphicsUtils.drawStroke(strokePaint, canvas, path, strokePaint);

                // This branch draws thirdShape first, so the circle and secondShape cover it where
                // they overlap. At size 100, that overlap is between x 62 and 88.
                canvas.translate(thirdX, thirdY);
                thirdShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(originX, originY);
                circleShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(secondX, secondY);
                secondShape.draw(canvas);
                canvas.restore();
                return;
            }
            case 6: {
                ((ArPage) iconPath).draw(canvas);

                // Per the swapped pairing, thirdShape goes at secondX and secondShape at thirdX.
                // circleShape is drawn last here, so it sits on top.
                canvas.save();
                canvas.translate(secondX, secondY);
                thirdShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(thirdX, thirdY);
                secondShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(originX, originY);
                circleShape.draw(canvas);
                canvas.restore();
                return;
            }
            case 7: {
                ((ArPage) iconPath).draw(canvas);

                // circleShape is drawn first here, and the 0.8-size secondShape last, over the
                // other two.
                canvas.save();
                canvas.translate(originX, originY);
                circleShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(secondX, secondY);
                thirdShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(thirdX, thirdY);
                secondShape.draw(canvas);
                canvas.restore();
                return;
            }
            default: {
                ((ArPage) iconPath).draw(canvas);

                // secondShape, centred at the top, goes down first, then circleShape, then
                // thirdShape over both.
                canvas.save();
                canvas.translate(thirdX, thirdY);
                secondShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(originX, originY);
                circleShape.draw(canvas);
                canvas.restore();

                canvas.save();
                canvas.translate(secondX, secondY);
                thirdShape.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public final void updatePaint() {
        switch (variant) {
            // Only the Path variants get a fill colour. Variant 6 and above, and any value with no
            // case here, leave fillPaint as it was.
            case 0: case 1: case 2: case 3: case 4: case 5: {
                AppUtils.setColor(fillPaint, 4294100480L);
            }
        }
    }

    private final void onDispose() {

    }

    private final void onRecycle() {

    }

    private final void onRelease() {

    }
}
