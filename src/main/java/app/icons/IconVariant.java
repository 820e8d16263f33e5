/*
 * Draws one of several small glyphs over a backing shape, with the glyph chosen by variant and the
 * backing shape by style. updateLayout builds the geometry into path and extra and sets shiftX,
 * shiftY and strokeWidth, whose meaning differs from variant to variant. drawContent then reads
 * these back, so layout must run before any draw. For variants 0 to 2, extra is the backing Path
 * and path is the stroked glyph; for the remaining variants, path is the backing shape and extra
 * becomes a float array of dot x positions.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import render.PathRenderer;

public final class IconVariant extends BasePaintDrawable {

    /**
     * Selects the glyph; any value other than 0, 1 and 2 takes the dot branch in drawing and
     * layout, though only 3 gets the fill-only paint style.
     */
    public final int variant;

    /**
     * Glyph outline for variants 0 to 2 and backing shape for the others; each updateLayout call
     * rebuilds it in place.
     */
    public final Path path;

    /**
     * 0 adds the squircle and 1 the cloud; any other value leaves the backing shape empty after
     * its reset.
     */
    public final int style;

    /**
     * Holds a Path for variants 0 to 2 and, after layout, a float array of three dot x positions
     * otherwise; drawContent casts it by variant, so the two must agree.
     */
    public Object extra;

    /**
     * In variants 0 and 1 this is the backing shape's offset on both axes; in variant 2 it is the
     * glyph's further vertical move; otherwise it is the dots' centre y.
     */
    public float shiftX;

    /**
     * In variants 0 and 1 this is the glyph's further vertical move; in variant 2 it is the stroke
     * width; otherwise it is the dot radius.
     */
    public float shiftY;

    /**
     * Stroke width in variants 0 and 1; in the other variants it is the translation applied on
     * both axes before anything is drawn.
     */
    public float strokeWidth;

    /**
     * The boolean form picks the backing shape: true the squircle (style 0), false the cloud.
     */
    public IconVariant(int variant, boolean squircle) {
        // The argument order differs from the other constructor: here variant comes first, and the
        // boolean becomes style 0 or 1 before delegating.
        this(squircle ? 0 : 1, variant);
    }

    /**
     * Any variant other than 1, 2 or 3 falls into the case 0 branch, so it starts with two Paths
     * like variants 0 to 2; only variant 3 leaves extra null until updateLayout runs.
     */
    public IconVariant(int style, int variant) {
        this.variant = variant;

        switch (this.variant) {
            default:
            case 0: {
                path = new Path();
                extra = new Path();

                this.style = style;
                break;
            }
            case 1: {
                path = new Path();
                extra = new Path();

                this.style = style;
                break;
            }
            case 2: {
                path = new Path();
                extra = new Path();

                this.style = style;
                break;
            }
            case 3: {
                // the dot positions are stored in extra once the layout is computed
                path = new Path();

                this.style = style;
                break;
            }
        }
        initPaints();
    }

    /**
     * Each branch first fills the backing shape twice, once through PathRenderer with a
     * translucent grey and then with opaque white straight on the canvas, and draws the glyph or
     * the dots on top.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        switch (variant) {
            case 0: {
                fillPaint.setColor(0x55555555);
                canvas.save();
                // Both axes use shiftX; with size 100, layout sets shiftX to 5, so the backing
                // shape moves by (5, 5).
                canvas.translate(shiftX, shiftX);
                {
                    Path thePath = (Path) extra;
                    PathRenderer.drawPathWithPaint(fillPaint, canvas, thePath, fillPaint);

                    AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
                    canvas.drawPath(thePath, fillPaint);
                }

                AppUtils.setPaintColor(strokePaint, 0xFF46659EL);
                strokePaint.setStrokeWidth(strokeWidth);

                // No restore comes between the two saves, so this translation adds to the previous
                // one. With size 100, the glyph ends at a net offset of (5, 5 - 7) = (5, -2).
                canvas.save();
                canvas.translate(0, shiftY);
                PathRenderer.drawPathWithPaint(strokePaint, canvas, path, strokePaint);
                break;
            }
            case 1:
            {
                fillPaint.setColor(0x55555555);
                canvas.save();
                canvas.translate(shiftX, shiftX);
                {
                    Path thePath = (Path) extra;
                    PathRenderer.drawPathWithPaint(fillPaint, canvas, thePath, fillPaint);

                    AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
                    canvas.drawPath(thePath, fillPaint);
                }

                AppUtils.setPaintColor(strokePaint, 0xFF46659EL);
                strokePaint.setStrokeWidth(strokeWidth);

                canvas.save();
                canvas.translate(0, shiftY);
                PathRenderer.drawPathWithPaint(strokePaint, canvas, path, strokePaint);

                break;
            }
            case 2:
            {
                fillPaint.setColor(0x55555555);
                canvas.save();
                // Variant 2 swaps the roles of the fields: strokeWidth is the shared offset,
                // shiftY is the stroke width and shiftX is the glyph's further vertical move. With
                // size 100 these are 5, 4 and -4, so the glyph sits at a net (5, 1).
                canvas.translate(strokeWidth, strokeWidth);
                {
                    Path thePath = (Path) extra;
                    PathRenderer.drawPathWithPaint(fillPaint, canvas, thePath, fillPaint);

                    AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
                    canvas.drawPath(thePath, fillPaint);
                }

                // draw paths with stroke
                strokePaint.setStrokeWidth(shiftY);
                {
                    Path thePath = path;
                    canvas.save();
                    canvas.translate(0f, shiftX);
                    PathRenderer.drawPathWithPaint(strokePaint, canvas, thePath, strokePaint);
                }

                break;
            }
            default:
            {
                fillPaint.setColor(0x55555555);
                canvas.save();
                // For the dot variants at size 100, everything moves by (5, 5), then three black
                // circles of radius 4 are drawn at x 34, 50 and 66 and y 45.
                canvas.translate(strokeWidth, strokeWidth);
                {
                    PathRenderer.drawPathWithPaint(fillPaint, canvas, path, fillPaint);

                    AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
                    Path thePath = path;
                    canvas.drawPath(thePath, fillPaint);

                    AppUtils.setPaintColor(fillPaint, 0xFF000000L);
                    // This is valid only after updateLayout has stored the float array in extra.
                    float[] dotsPos = (float[]) extra;
                    for (int mi = 0; mi < 3; mi++) {
                        canvas.drawCircle(dotsPos[mi], shiftX, shiftY, fillPaint);
                    }
                }

                break;
            }
        }

    }

    /**
     * All branches set the same rectangle; with size 100 it is (5, 5, 98, 95), inset 5 on the
     * left, top and bottom and 2 on the right.
     */
    @Override
    public final void updateBounds() {
        switch (variant) {
            case 0: {
                RectF bounds = obtainRect();
                float size = this.size;
                final float PADDING = 0.05f * size;
                bounds.set(PADDING, PADDING, 0.98f * size, size * 0.95f);

                break;
            }
            case 1: {
                RectF bounds = obtainRect();
                float size = this.size;
                final float PADDING = 0.05f * size;
                bounds.set(PADDING, PADDING, 0.98f * size, size * 0.95f);

                break;
            }
            case 2: {
                RectF bounds = obtainRect();
                float size = this.size;
                final float PADDING = 0.05f * size;
                bounds.set(PADDING, PADDING, 0.98f * size, size * 0.95f);

                break;
            }
            default: {
                RectF bounds = obtainRect();
                float size = this.size;
                final float PADDING = 0.05f * size;
                bounds.set(PADDING, PADDING, 0.98f * size, size * 0.95f);

                break;
            }
        }
    }

    /**
     * Builds all geometry from size alone, resetting each Path first so that repeated calls do not
     * append to old contours.
     */
    @Override
    public final void updateLayout() {
        switch (variant) {
            case 0: {
                path.reset();
                // Glyph coordinates are fractions of unit, which is 0.56 of size; with size 100,
                // unit is 56, so u10 is 5.6 and u55 is 30.8.
                float unit = size * 0.56f;
                float u10 = 0.1f * unit;
                float u55 = unit * 0.55f;
                path.moveTo(u10, u55);
                float u30 = 0.3f * unit;
                path.lineTo(u30, u55);
                // Java evaluates the inner helper call before the outer one, so whatever each adds
                // to path lands in that order; the float they return becomes the next point's x.
                float nextX = GraphicsUtils.lineToScaledY(unit, 0.78f, path,
                        GraphicsUtils.lineToScaledY(unit, 0.57f, path, unit * 0.32f, unit, 0.48f), unit, 0.46f);
                float u90 = unit * 0.9f;
                path.lineTo(nextX, u90);
                path.lineTo(u55, u90);
                float u80 = 0.8f * unit;
                path.lineTo(0.6f * unit, u80);
                float u63 = 0.63f * unit;
                path.lineTo(0.58f * unit, u63);
                path.lineTo(u80, u63);
                path.lineTo(u90, 0.53f * unit);
                float u20 = unit * 0.2f;
                path.lineTo(unit * 0.85f, u20);
                path.lineTo(GraphicsUtils.lineToScaledX(unit, 0.75f, path, u10, unit, 0.4f), u10);
                PathRenderer.finishOutline(path, u30, u20, u10, u20);

                // The glyph is laid out near the origin and then moved as a whole, by 22 on both
                // axes at size 100.
                float offset = size * 0.22f;
                path.offset(offset, offset);

                Path outline = (Path) extra;
                outline.reset();
                // Only styles 0 and 1 add a shape; because the outline was reset above, any other
                // style leaves it empty.
                switch (style) {
                    case 0:
                        IconFactory.addSquircleShape(outline, size);
                        break;
                    case 1:
                        IconFactory.addCloudOutline(outline, size);
                        break;
                }

                // These three values feed drawContent's translations and stroke width for this
                // variant; with size 100 they are -7, 3 and 5.
                shiftY = -0.07f * size;
                strokeWidth = size * 0.03f;
                shiftX = size * 0.05f;

                break;
            }
            // Follows the same steps as variant 0 with a different glyph: reset, build from unit,
            // offset by 0.22 of size, rebuild the backing shape and set the same three values.
            case 1: {
                path.reset();
                float unit = size * 0.56f;
                float u10 = 0.1f * unit;
                float u45 = 0.45f * unit;
                path.moveTo(u10, u45);
                float u30 = unit * 0.3f;
                path.lineTo(u30, u45);
                path.lineTo(GraphicsUtils.lineToScaledY(unit, 0.22f, path,
                        GraphicsUtils.lineToScaledY(unit, 0.43f, path, unit * 0.32f, unit, 0.48f), unit, 0.46f), u10);
                float nextX = GraphicsUtils.lineToScaledY(unit, 0.2f, path,
                        GraphicsUtils.lineToScaledX(unit, 0.55f, path, u10, unit, 0.6f), unit, 0.58f);
                float u37 = unit * 0.37f;
                path.lineTo(nextX, u37);
                float u80 = unit * 0.8f;
                path.lineTo(u80, u37);
                float u90 = unit * 0.9f;
                path.lineTo(GraphicsUtils.lineToScaledY(unit, 0.47f, path, u90, unit, 0.85f), u80);
                path.lineTo(GraphicsUtils.lineToScaledX(unit, 0.75f, path, u90, unit, 0.4f), u90);
                PathRenderer.finishOutline(path, u30, u80, u10, u80);

                float offset = size * 0.22f;
                path.offset(offset, offset);

                Path outline = (Path) extra;
                outline.reset();
                switch (style) {
                    case 0:
                        IconFactory.addSquircleShape(outline, size);
                        break;
                    case 1:
                        IconFactory.addCloudOutline(outline, size);
                        break;
                }

                shiftY = -0.07f * size;
                strokeWidth = 0.03f * size;
                shiftX = size * 0.05f;

                break;
            }
            case 2: {
                {
                    Path thePath = (Path) extra;
                    thePath.reset();
                    int style = this.style;
                    switch (style) {
                        case 0:
                            IconFactory.addSquircleShape(thePath, size);
                            break;
                        case 1:
                            IconFactory.addCloudOutline(thePath, size);
                            break;
                    }

                    // The same local now points at the glyph path. SIZE is 0.66 of size, so with
                    // size 100 the strokes run between y 25.74 and 40.26 before the offset.
                    thePath = path;
                    thePath.reset();
                    final float SIZE = size * 0.66f;
                    float lowY = SIZE * 0.39f;
                    thePath.moveTo(0.12f * SIZE, lowY);
                    float nextX = GraphicsUtils.lineToScaledX(SIZE, 0.28f, thePath, lowY, SIZE, 0.14f);
                    float highY = SIZE * 0.61f;
                    thePath.lineTo(nextX, highY);
                    // Each moveTo starts a new unconnected stroke, so the glyph is made of three
                    // separate polylines rather than one outline.
                    thePath.moveTo(GraphicsUtils.lineToScaledX(SIZE, 0.32f, thePath, highY, SIZE, 0.4f), lowY);
                    thePath.lineTo(GraphicsUtils.lineToScaledX(SIZE, 0.56f, thePath, lowY, SIZE, 0.42f), highY);
                    thePath.moveTo(GraphicsUtils.lineToScaledX(SIZE, 0.6f, thePath, highY, SIZE, 0.68f), lowY);
                    thePath.lineTo(GraphicsUtils.lineToScaledX(SIZE, 0.84f, thePath, lowY, SIZE, 0.7f), highY);
                    thePath.lineTo(SIZE * 0.88f, highY);

                    // At size 100 the whole glyph moves by 17 on both axes.
                    float offset = size * 0.17f;
                    thePath.offset(offset, offset);
                }

                // With size 100, shiftY is 4, shiftX is -4 and strokeWidth is 5; drawContent uses
                // them as stroke width, glyph vertical move and shared offset.
                final float MUL = size * 0.04f;
                shiftY = MUL;
                shiftX = -MUL;
                strokeWidth = size * 0.05f;

                break;
            }
            default: {
                {
                    // For the dot variants, path holds the backing shape itself, which drawContent
                    // only fills.
                    Path thePath = path;
                    thePath.reset();
                    int style = this.style;
                    switch (style) {
                        case 0:
                            IconFactory.addSquircleShape(thePath, size);
                            break;
                        case 1:
                            IconFactory.addCloudOutline(thePath, size);
                            break;
                    }
                }

                shiftY = size * 0.04f;
                // A new array is allocated on each layout pass, replacing whatever extra held;
                // with size 100 the dot x positions are 34, 50 and 66.
                extra = new float[]{size * 0.34f, size * 0.5f, size * 0.66f};
                shiftX = size * 0.45f;
                strokeWidth = size * 0.05f;

                break;
            }
        }
    }

    /**
     * Only variant 2 sets a stroke colour here, to black. Variants 0 and 1 set theirs inside
     * drawContent on every frame, and the dot variants only fill.
     */
    @Override
    public final void updatePaint() {
        switch (variant) {
            case 0:
            case 1:
                break;
            case 2: {
                AppUtils.setPaintColor(strokePaint, 0xFF000000L);
                break;
            }
            default:
                break;
        }
    }

    private void noOp() {
    }

    private void emptyStep() {
    }

    private void idle() {
    }

    /**
     * Variant 3 asks only for a fill paint, which matches the dot branch that never strokes; every
     * other variant, including other dot variants, keeps the base choice.
     */
    @Override
    public PaintStyle[] createPaintStyles() {
        switch (variant) {
            default:
            case 0: {
                return super.createPaintStyles();
            }
            case 3: {
                return new PaintStyle[]{PaintStyle.FILL};
            }
        }
    }
}
