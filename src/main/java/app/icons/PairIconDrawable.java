/*
 * Draws three child drawables in one of two layouts, picked by which constructor ran. The color
 * constructor stacks three equal icons vertically. The no-argument one lays a background under a
 * centered icon and a smaller offset icon. updateLayout sizes the children from size and stores
 * four offsets that drawContent uses as translations, so drawing depends on layout having run for
 * the current size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.tiling.MathUtil;

/**
 * Drawable composed of three child drawables whose layout depends on the variant.
 */
public final class PairIconDrawable extends BasePaintDrawable {
    /**
     * The color constructor sets 0 and the no-argument one sets 1. Layout and drawing treat any
     * value other than 0 like 1, while createPaintStyles treats any value other than 1 like 0.
     */
    public final int variant;

    public final BasePaintDrawable firstChild;
    public final BasePaintDrawable secondChild;
    public final BasePaintDrawable thirdChild;
    /**
     * These are written by updateLayout and read by drawContent. In variant 1, bottomOffset serves
     * as an x coordinate and middleOffset as a y coordinate.
     */
    public float xOffset;
    public float topOffset;
    public float bottomOffset;
    public float middleOffset;

    public PairIconDrawable() {
        super();
        this.variant = 1;

        // Variant 1 children: a background sized to the full bounds, a centered icon and a smaller
        // corner icon.
        this.firstChild = new ArPage(3, true);
        this.secondChild = new LayeredCartIcon();
        this.thirdChild = new ShapeIcon(0);
    }

    public PairIconDrawable(long color) {
        super();
        this.variant = 0;

        // Variant 0 children: the first takes two fixed long values, the second takes the caller's
        // color, and all three are stacked.
        this.firstChild = new IconVariantDrawable(4289331200L, 4294901760L);
        this.secondChild = new IconVariantDrawable(color);
        this.thirdChild = new SwingingBirdIcon();
    }

    private void releaseResources() {
    }

    private void refreshLayout() {
    }

    @Override
    public PaintStyle[] createPaintStyles() {
        switch (this.variant) {
            case 1:
                // Variant 1 requests no paint styles, and variant 0 keeps the base set.
                return new PaintStyle[0];
            default:
                return super.createPaintStyles();
        }
    }

    @Override
    public final void updatePaint() {
        int variant = this.variant;
    }

    @Override
    public final void updateBounds() {
        // Both branches set the same square of side size from the origin, so the variant does not
        // change the bounds.
        switch (variant) {
            case 0:
                RectF rect = obtainRect();
                float side = this.size;
                rect.set(0.0F, 0.0F, side, side);
                break;
            default:
                RectF otherRect = obtainRect();
                float otherSide = this.size;
                otherRect.set(0.0F, 0.0F, otherSide, otherSide);
                break;
        }
    }

    @Override
    public final void updateLayout() {
        switch (this.variant) {
            case 0:
                // With size 100, each child gets side 90 and xOffset is 5. The children then sit
                // at y = -19, 31 and 16.
                int childSize = MathUtil.roundToInt(this.size * 0.9F);
                this.thirdChild.setBounds(0, 0, childSize, childSize);
                this.firstChild.setBounds(0, 0, childSize, childSize);
                this.secondChild.setBounds(0, 0, childSize, childSize);
                float currentSize = this.size;
                this.xOffset = (currentSize - childSize) * 0.5F;
                this.topOffset = -0.19F * currentSize;
                this.bottomOffset = 0.16F * currentSize;
                this.middleOffset = currentSize * 0.31F;
                break;

            default:
                // The background spans the full width and height and is drawn without translation.
                this.firstChild.setBounds(0, 0, this.width, this.height);
                // With size 100, the center icon has side 60 at (20, 20), and the corner icon has
                // side 40 at (60, 10).
                int centerSize = MathUtil.roundToInt(this.size * 0.6F);
                this.secondChild.setBounds(0, 0, centerSize, centerSize);
                float sizeAfterCenter = this.size;
                this.xOffset = (sizeAfterCenter - centerSize) * 0.5F;
                this.topOffset = 0.2F * sizeAfterCenter;
                int cornerSize = MathUtil.roundToInt(sizeAfterCenter * 0.4F);
                this.thirdChild.setBounds(0, 0, cornerSize, cornerSize);
                float sizeAfterCorner = this.size;
                this.bottomOffset = 0.6F * sizeAfterCorner;
                this.middleOffset = sizeAfterCorner * 0.1F;
                break;
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        switch (this.variant) {
            case 0:
                // Each child is drawn inside its own save and restore, so one translation never
                // carries into the next.
                canvas.save();
                canvas.translate(this.xOffset, this.topOffset);
                this.firstChild.draw(canvas);
                canvas.restore();
                canvas.save();
                canvas.translate(this.xOffset, this.middleOffset);
                this.secondChild.draw(canvas);
                canvas.restore();
                canvas.save();
                canvas.translate(this.xOffset, this.bottomOffset);
                this.thirdChild.draw(canvas);
                canvas.restore();
                break;
            default:
                // The background is drawn first so the other two children paint over it.
                this.firstChild.draw(canvas);
                canvas.save();
                canvas.translate(this.xOffset, this.topOffset);
                this.secondChild.draw(canvas);
                canvas.restore();
                canvas.save();
                canvas.translate(this.bottomOffset, this.middleOffset);
                this.thirdChild.draw(canvas);
                canvas.restore();
                break;
        }
    }
}
