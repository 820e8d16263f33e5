/*
 * Draws a composite icon in one of two layouts chosen by variant. Variant 0 is a filled and
 * stroked crown path with a nested PairIconDrawable, a tilted path icon and one gear drawn twice.
 * Variant 1 is a page background with one path icon drawn twice, an eye and a gear. updateLayout
 * sizes every child and stores the translation pairs that drawContent applies one child at a time,
 * so drawing depends on layout having run for the current size. updatePaint only recolors the fill
 * paint, and only for variant 0.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.checks.Preconditions;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import app.tiling.MathUtil;

/**
 * Drawable composed of a background and several child drawables whose layout depends on the variant.
 */
public final class TripleIconDrawable extends BasePaintDrawable {
    /**
     * Variant 1 builds a ArPage background, a PathIcon and an EyeIcon. Any other value builds
     * a Path, a PairIconDrawable and a PathIcon. Layout and drawing cast these as variant 0 or 1,
     * so only those two values match.
     */
    public final int variant;

    /**
     * Holds a Path in variant 0 and an ArPage in variant 1, and the casts in layout and drawing
     * rely on that pairing.
     */
    public final Object content;
    /**
     * A single gear that is drawn at two positions in variant 0, with its rotation overwritten
     * before each draw.
     */
    public final GearIcon accent;
    public final BasePaintDrawable leftIcon;
    public final BasePaintDrawable rightIcon;

    /**
     * These translation pairs are set by updateLayout and read by drawContent. In variant 1,
     * rightIconX and rightIconY place a second copy of leftIcon rather than rightIcon.
     */
    public float leftIconX, leftIconY;
    public float rightIconX, rightIconY;

    /**
     * The second gear position in variant 0, and the eye position in variant 1.
     */
    public float rightLabelX, rightLabelY;

    public float accentX, accentY;

    public TripleIconDrawable(int variant) {
        super();
        this.variant = variant;
        switch (this.variant) {
            default:
                this.content = new Path();
                this.accent = new GearIcon(0, (byte) 0);
                // Built with the color constructor, so the nested drawable uses its variant 0
                // stacked layout.
                this.leftIcon = new PairIconDrawable(4294901760L);
                // The right path icon is then tilted by -20 through its rotation field.
                this.rightIcon = new PathIcon(26, false, (byte) 0);
                ((PathIcon) this.rightIcon).rotation = -20;
                break;
            case 1:
                this.content = new ArPage(3, true);
                this.leftIcon = new PathIcon(25, false, (byte) 0);
                this.accent = new GearIcon(0, (byte) 0);
                this.rightIcon = new EyeIcon();
                break;
        }
    }

    private void releaseBuffers() {
    }

    @Override
    public PaintStyle[] createPaintStyles() {
        switch (this.variant) {
            case 1:
                // Variant 1 requests no paint styles, while variant 0 keeps the base set, whose
                // fill and stroke paints it uses.
                return new PaintStyle[0];
            default:
                return super.createPaintStyles();
        }
    }

    @Override
    public final void updatePaint() {
        switch (this.variant) {
            case 0:
                Paint fillPaint = this.fillPaint;
                // Variant 0 fills the crown with this paint, so it must exist before its color is
                // set.
                Preconditions.checkNotNull(fillPaint);
                AppUtils.setPaintColor(fillPaint, 4294100480L);
                break;
            default:
                break;
        }
    }

    @Override
    public final void updateBounds() {
        // Both branches set the same square of side size from the origin.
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
        BasePaintDrawable icon;
        switch (this.variant) {
            case 0:
                Path path = (Path) this.content;
                // The path is reset before rebuilding, so the crown for a new size does not pile
                // onto the old outline.
                path.reset();
                IconFactory.addCrownShape(path, this.size);
                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                // With size 100, the stroke width is 2.5 and the left icon has side 76 at (12,
                // 20). The gear has side 33 at (10, 54) and (57, 54), and the right icon has side
                // 40 at (30, 0).
                strokePaint.setStrokeWidth(this.size * 0.025F);
                int leftSize = MathUtil.roundToInt(this.size * 0.76F);
                PairIconDrawable pairIcon = (PairIconDrawable) this.leftIcon;
                pairIcon.setBounds(0, 0, leftSize, leftSize);
                float sizeAfterLeft = this.size;
                this.leftIconX = (sizeAfterLeft - leftSize) * 0.5F;
                this.leftIconY = 0.2F * sizeAfterLeft;
                int accentSize = MathUtil.roundToInt(sizeAfterLeft * 0.33F);
                this.accent.setBounds(0, 0, accentSize, accentSize);
                float sizeAfterAccent = this.size;
                this.accentX = 0.1F * sizeAfterAccent;
                // Both gear positions share the same y.
                this.accentY = this.rightLabelY = 0.54F * sizeAfterAccent;
                this.rightLabelX = sizeAfterAccent * 0.57F;
                int rightSize = MathUtil.roundToInt(sizeAfterAccent * 0.4F);
                icon = this.rightIcon;
                PathIcon rightPathIcon = (PathIcon) icon;
                rightPathIcon.setBounds(0, 0, rightSize, rightSize);
                float sizeAfterRight = this.size;
                this.rightIconX = (sizeAfterRight - rightSize) * 0.5F;
                // Multiplying by zero puts the right icon on the top edge.
                this.rightIconY = sizeAfterRight * 0.0F;
                break;
            default:
                ArPage background = (ArPage) this.content;
                // The background spans the full width and height and is drawn without translation.
                background.setBounds(0, 0, this.width, this.height);
                PathIcon leftPathIcon = (PathIcon) this.leftIcon;
                int leftIconSize = MathUtil.roundToInt(this.size * 0.25F);
                leftPathIcon.setBounds(0, 0, leftIconSize, leftIconSize);
                float currentSize = this.size;
                // With size 100, the path icon has side 25 at (23, 28) and (52, 28). The eye has
                // side 45 at (27.5, 40), and the gear has side 20 at (57, 56).
                this.leftIconX = 0.23F * currentSize;
                this.rightIconX = 0.52F * currentSize;
                this.leftIconY = this.rightIconY = 0.28F * currentSize;
                icon = this.rightIcon;
                int eyeSize = MathUtil.roundToInt(currentSize * 0.45F);

                EyeIcon eyeIcon = (EyeIcon) icon;
                eyeIcon.setBounds(0, 0, eyeSize, eyeSize);
                float sizeAfterEye = this.size;
                this.rightLabelX = (sizeAfterEye - eyeSize) * 0.5F;
                this.rightLabelY = 0.4F * sizeAfterEye;
                int accentIconSize = MathUtil.roundToInt(sizeAfterEye * 0.2F);
                this.accent.setBounds(0, 0, accentIconSize, accentIconSize);
                float sizeAfterAccentIcon = this.size;
                this.accentX = 0.57F * sizeAfterAccentIcon;
                this.accentY = sizeAfterAccentIcon * 0.56F;
                break;
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        switch (this.variant) {
            case 0:
                Path path = (Path) this.content;
                Paint fill = this.fillPaint;
                Preconditions.checkNotNull(fill);
                // The fill is drawn before the stroke so the outline stays on top.
                canvas.drawPath(path, fill);
                Paint stroke = this.strokePaint;

                GraphicsUtils.drawPathAndSave(stroke, canvas, path, stroke);
                canvas.translate(this.leftIconX, this.leftIconY);
                this.leftIcon.draw(canvas);
                canvas.restore();
                canvas.save();
                canvas.translate(this.rightIconX, this.rightIconY);
                this.rightIcon.draw(canvas);
                canvas.restore();
                canvas.save();
                // The same gear is drawn twice, tilted 25 and then -25, and it keeps -25 after
                // drawing.
                this.accent.rotation = 25;
                canvas.translate(this.accentX, this.accentY);
                this.accent.draw(canvas);
                canvas.restore();
                canvas.save();
                this.accent.rotation = -25;
                canvas.translate(this.rightLabelX, this.rightLabelY);
                this.accent.draw(canvas);
                canvas.restore();
                break;
            default:
                ArPage background = (ArPage) this.content;
                // The background is drawn first, untranslated, so the other children paint over
                // it.
                background.draw(canvas);
                canvas.save();
                canvas.translate(this.leftIconX, this.leftIconY);
                PathIcon leftPathIcon = (PathIcon) this.leftIcon;
                leftPathIcon.draw(canvas);
                canvas.restore();
                canvas.save();
                // This draws the left path icon again at the right icon position.
                canvas.translate(this.rightIconX, this.rightIconY);
                leftPathIcon.draw(canvas);
                canvas.restore();
                canvas.save();
                canvas.translate(this.rightLabelX, this.rightLabelY);
                // The eye, stored in rightIcon, is drawn at the rightLabel position.
                EyeIcon eyeIcon = (EyeIcon) this.rightIcon;
                eyeIcon.draw(canvas);
                canvas.restore();
                canvas.save();
                canvas.translate(this.accentX, this.accentY);
                this.accent.draw(canvas);
                canvas.restore();
                break;
        }
    }
}
