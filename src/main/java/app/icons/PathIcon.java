/*
 * Builds and draws a family of small vector icons whose shape, colors, bounds and paint styles are
 * all chosen by the integer type fixed at construction. The constructors only record the type,
 * call initPaints and give the icon an empty Path. The second constructor also sets the stroke
 * color and shadow from its variant argument. updateLayout rebuilds that one Path from the current
 * size and sets stroke widths, updatePaint applies colors, updateBounds sizes the rectangle from
 * obtainRect, and drawContent paints the Path with fillPaint, strokePaint or both. The path, size
 * and the two paints are the shared state, so drawContent has nothing to show until updateLayout
 * has filled the Path for the current size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import render.PathRenderer;
import app.path2.IconFactory;

/**
 * Every method switches on type, and a value no case matches falls to each switch's default
 * branch. An unknown type therefore still gets a Path, a bounds rectangle, a fill color,
 * fill-then-stroke drawing and the shape from IconFactory.buildDefaultPath.
 */
public final class PathIcon extends BasePaintDrawable {
    /**
     * Final, so an icon never changes shape after construction; every switch below branches on
     * this value.
     */
    public final int type;
    /**
     * The single Path that updateLayout reuses: each layout branch resets it and appends fresh
     * segments, so its contents always match the last size laid out.
     */
    public final Path path;

    /**
     * Records the type and prepares the paints before the switch. Every branch, default included,
     * only creates an empty Path, so all shape-specific work happens later in updateLayout,
     * updatePaint and drawContent.
     */
    public PathIcon(int type, boolean flag, byte marker) {
        super();
        this.type = type;
        // the paints follow the type
        initPaints();
        switch (type) {
            case 1:
                this.path = new Path();
                return;
            case 2:
                this.path = new Path();
                return;
            case 3:
                this.path = new Path();
                return;
            case 4:
                this.path = new Path();
                return;
            case 5:
                this.path = new Path();
                return;
            case 6:
                this.path = new Path();
                return;
            case 7:
                this.path = new Path();
                return;
            case 8:
                this.path = new Path();
                return;
            case 9:
                this.path = new Path();
                return;
            case 10:
                this.path = new Path();
                return;
            case 11:
                this.path = new Path();
                return;
            case 12:
                this.path = new Path();
                return;
            case 13:
                this.path = new Path();
                return;
            case 14:
                this.path = new Path();
                return;
            case 15:
                this.path = new Path();
                return;
            case 16:
                this.path = new Path();
                return;
            case 23:
                this.path = new Path();
                return;
            case 24:
                this.path = new Path();
                return;
            case 25:
                this.path = new Path();
                return;
            case 26:
                this.path = new Path();
                return;
            case 27:
                this.path = new Path();
                return;
            case 28:
                this.path = new Path();
                return;
            case 29:
                this.path = new Path();
                return;
            default:
                this.path = new Path();
                return;
        }
    }

    // Variant 0 uses a black stroke with a white shadow, any other variant the reverse.
    public PathIcon(int variant, int type) {
        // initPaints runs before the switch, ahead of the branches that write strokePaint's color
        // and shadow. The branches for 18 to 22 and the default are identical, so any type gets
        // the same variant-based stroke styling.
        super();
        this.type = type;
        initPaints();
        switch (type) {
            case 18:
                this.path = new Path();
                // Only the exact value 0 takes the first pairing; every other value, negative ones
                // included, takes the second.
                if (variant == 0) {
                    AppUtils.setPaintColor(this.strokePaint, 4278190080L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4294967295L);
                } else {
                    AppUtils.setPaintColor(this.strokePaint, 4294967295L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4278190080L);
                }
                return;
            case 19:
                this.path = new Path();
                if (variant == 0) {
                    AppUtils.setPaintColor(this.strokePaint, 4278190080L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4294967295L);
                } else {
                    AppUtils.setPaintColor(this.strokePaint, 4294967295L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4278190080L);
                }
                return;
            case 20:
                this.path = new Path();
                if (variant == 0) {
                    AppUtils.setPaintColor(this.strokePaint, 4278190080L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4294967295L);
                } else {
                    AppUtils.setPaintColor(this.strokePaint, 4294967295L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4278190080L);
                }
                return;
            case 21:
                this.path = new Path();
                if (variant == 0) {
                    AppUtils.setPaintColor(this.strokePaint, 4278190080L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4294967295L);
                } else {
                    AppUtils.setPaintColor(this.strokePaint, 4294967295L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4278190080L);
                }
                return;
            case 22:
                this.path = new Path();
                if (variant == 0) {
                    AppUtils.setPaintColor(this.strokePaint, 4278190080L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4294967295L);
                } else {
                    AppUtils.setPaintColor(this.strokePaint, 4294967295L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4278190080L);
                }
                return;
            default:
                this.path = new Path();
                if (variant == 0) {
                    AppUtils.setPaintColor(this.strokePaint, 4278190080L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4294967295L);
                } else {
                    AppUtils.setPaintColor(this.strokePaint, 4294967295L);
                    AppUtils.setShadowLayerColor(this.strokePaint, 1.0f, 1.0f, 1.0f, 4278190080L);
                }
                return;
        }
    }

    /**
     * Types 0, 7, 9, 10, 11, 12 and 13 get a single FILL style, types 17 to 22 a single STROKE
     * style, and every other type gets whatever the base class returns. A fresh array is built on
     * each call.
     */
    @Override
    public PaintStyle[] createPaintStyles() {
        int i = this.type;
        // The nested conditional pairs its last alternative with its first test, so it reads from
        // both ends inward. Example: type 7 passes i != 0 but fails i != 7, so it takes the
        // second-to-last alternative, FILL; type 5 passes every test and reaches
        // super.createPaintStyles().
        return i != 0 ? i != 7 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 17 ? i != 18 ? i != 19 ? i != 20 ? i != 21 ? i != 22 ? super.createPaintStyles() : new PaintStyle[]{PaintStyle.STROKE} : new PaintStyle[]{PaintStyle.STROKE} : new PaintStyle[]{PaintStyle.STROKE} : new PaintStyle[]{PaintStyle.STROKE} : new PaintStyle[]{PaintStyle.STROKE} : new PaintStyle[]{PaintStyle.STROKE} : new PaintStyle[]{PaintStyle.FILL} : new PaintStyle[]{PaintStyle.FILL} : new PaintStyle[]{PaintStyle.FILL} : new PaintStyle[]{PaintStyle.FILL} : new PaintStyle[]{PaintStyle.FILL} : new PaintStyle[]{PaintStyle.FILL} : new PaintStyle[]{PaintStyle.FILL};
    }

    /**
     * Draws the current path with one or both paints according to type. When both are used, their
     * order decides which paint covers the other along the outline, because a stroke is centered
     * on the path edge.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        switch (this.type) {
            // Fill only; updatePaint gives this fill a shadow layer as well as a color.
            case 0: {
                canvas.drawPath(this.path, this.fillPaint);
                return;
            }
            case 1: {
                // The canvas state is saved and then turned a quarter turn clockwise about
                // (pivotX, pivotY). The outline from updateLayout, whose apex lies at the top
                // center, is therefore drawn turned by 90 degrees.
                canvas.save();
                canvas.rotate(90.0f, this.pivotX, this.pivotY);
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                Paint strokePaint = this.strokePaint;
                // The outline pass goes through PathRenderer.drawPathWithPaints, after the fill,
                // with strokePaint passed in both of its paint positions.
                PathRenderer.drawPathWithPaints(strokePaint, canvas, path, strokePaint);
                return;
            }
            case 2: {
                // Same quarter-turn drawing as type 1, applied to the outline built for type 2.
                canvas.save();
                canvas.rotate(90.0f, this.pivotX, this.pivotY);
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                Paint strokePaint = this.strokePaint;
                PathRenderer.drawPathWithPaints(strokePaint, canvas, path, strokePaint);
                return;
            }
            case 3: {
                // Fill first, then stroke, so the full stroke width stays visible over the fill
                // edge.
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            case 4: {
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            case 5: {
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            case 6: {
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            // The fill-only types here (0, 7, 9, 10, 11, 12, 13) are exactly the ones
            // createPaintStyles marks FILL.
            case 7: {
                canvas.drawPath(this.path, this.fillPaint);
                return;
            }
            case 8: {
                // Stroke first, then fill: the fill covers the inner half of the stroke and leaves
                // only its outer half showing as a rim.
                Path path = this.path;
                canvas.drawPath(path, this.strokePaint);
                canvas.drawPath(path, this.fillPaint);
                return;
            }
            case 9: {
                canvas.drawPath(this.path, this.fillPaint);
                return;
            }
            case 10: {
                canvas.drawPath(this.path, this.fillPaint);
                return;
            }
            case 11: {
                canvas.drawPath(this.path, this.fillPaint);
                return;
            }
            case 12: {
                canvas.drawPath(this.path, this.fillPaint);
                return;
            }
            case 13: {
                canvas.drawPath(this.path, this.fillPaint);
                return;
            }
            case 14: {
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            case 15: {
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            case 16: {
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                // The stroke color is set here on every draw rather than in updatePaint, whose
                // case 16 leaves both paints unchanged. Any color set on strokePaint elsewhere is
                // overwritten before this outline is drawn.
                AppUtils.setPaintColor(this.strokePaint, 4294100480L);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            case 17: {
                // Stroke-only types 17 to 22 match the STROKE style that createPaintStyles
                // returns. For 18 to 22 the stroke color and shadow come from the variant
                // constructor.
                canvas.drawPath(this.path, this.strokePaint);
                return;
            }
            case 18: {
                canvas.drawPath(this.path, this.strokePaint);
                return;
            }
            case 19: {
                canvas.drawPath(this.path, this.strokePaint);
                return;
            }
            case 20: {
                canvas.drawPath(this.path, this.strokePaint);
                return;
            }
            case 21: {
                canvas.drawPath(this.path, this.strokePaint);
                return;
            }
            case 22: {
                canvas.drawPath(this.path, this.strokePaint);
                return;
            }
            case 23: {
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            case 24: {
                // Stroke drawn before fill, like type 8, so the fill hides the inner half of the
                // outline.
                Path path = this.path;
                canvas.drawPath(path, this.strokePaint);
                canvas.drawPath(path, this.fillPaint);
                return;
            }
            case 25: {
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            case 26: {
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            case 27: {
                // Same stroke-then-fill order as type 24.
                Path path = this.path;
                canvas.drawPath(path, this.strokePaint);
                canvas.drawPath(path, this.fillPaint);
                return;
            }
            case 28: {
                Path path = this.path;
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
            default: {
                Path path = this.path;
                // Unknown types land here and get fill then stroke.
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
                return;
            }
        }
    }

    @Override
    public final void updateBounds() {
        switch (this.type) {
            case 0: {
                RectF rect = obtainRect();
                float size = this.size;
                float start = 0.1f * size;
                float end = size * 0.9f;
                rect.set(start, start, end, end);
                return;
            }
            case 1: {
                RectF rect = obtainRect();
                float size = this.size;
                // 0 times size is 0, so type 1 spans the whole square (0, 0, size, size), as types
                // 15, 16 and 26 do.
                float start = 0 * size;
                rect.set(start, start, size, size);
                return;
            }
            case 2: {
                RectF rect = obtainRect();
                float size = this.size;
                float start = 0.05f * size;
                float end = size * 0.95f;
                rect.set(start, start, end, end);
                return;
            }
            case 3: {
                RectF rect = obtainRect();
                float size = this.size;
                // Types 3 to 6 share one box that is wider than it is tall: (5, 10, 95, 90) at
                // size 100.
                rect.set(0.05f * size, 0.1f * size, 0.95f * size, size * 0.9f);
                return;
            }
            case 4: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.05f * size, 0.1f * size, 0.95f * size, size * 0.9f);
                return;
            }
            case 5: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.05f * size, 0.1f * size, 0.95f * size, size * 0.9f);
                return;
            }
            case 6: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.05f * size, 0.1f * size, 0.95f * size, size * 0.9f);
                return;
            }
            case 7: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.07f * size, 0.43f * size, 0.93f * size, size * 0.72f);
                return;
            }
            case 8: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.03f * size, 0.36f * size, 0.97f * size, size * 0.67f);
                return;
            }
            case 9: {
                RectF rect = obtainRect();
                float size = this.size;
                // At size 100 this gives (17, 37, 83, 65), a low band inset on both sides.
                rect.set(0.17f * size, 0.37f * size, 0.83f * size, size * 0.65f);
                return;
            }
            case 10: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.07f * size, 0.38f * size, 0.93f * size, size * 0.72f);
                return;
            }
            case 11: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.02f * size, 0.38f * size, 0.98f * size, size * 0.57f);
                return;
            }
            case 12: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.05f * size, 0.4f * size, 0.95f * size, size * 0.65f);
                return;
            }
            case 13: {
                RectF rect = obtainRect();
                float size = this.size;
                // A tall box, (25, 22, 75, 78) at size 100.
                rect.set(0.25f * size, 0.22f * size, 0.75f * size, size * 0.78f);
                return;
            }
            case 14: {
                RectF rect = obtainRect();
                float size = this.size;
                float start = 0.05f * size;
                float end = size * 0.95f;
                rect.set(start, start, end, end);
                return;
            }
            case 15: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                return;
            }
            case 16: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                return;
            }
            case 17: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.05f * size, 0.25f * size, 0.95f * size, size * 0.75f);
                return;
            }
            case 18: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.05f * size, 0.35f * size, 0.95f * size, size * 0.65f);
                return;
            }
            case 19: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.15f * size, 0.25f * size, 0.85f * size, size * 0.75f);
                return;
            }
            case 20: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.15f * size, 0.25f * size, 0.85f * size, size * 0.75f);
                return;
            }
            case 21: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.1f * size, 0.35f * size, 0.9f * size, size * 0.65f);
                return;
            }
            case 22: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.1f * size, 0.3f * size, 0.9f * size, size * 0.7f);
                return;
            }
            case 23: {
                RectF rect = obtainRect();
                float size = this.size;
                // Full width and the middle 30 percent of the height, (0, 35, 100, 65) at size
                // 100. Types 24 and 27 use the transposed strip (35, 0, 65, 100).
                rect.set(0.0f, 0.35f * size, size, 0.65f * size);
                return;
            }
            case 24: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.35f * size, 0.0f, 0.65f * size, size);
                return;
            }
            case 25: {
                RectF rect = obtainRect();
                float size = this.size;
                float start = 0.05f * size;
                // start serves as both left and top, while bottom is size itself, so size 100
                // gives (5, 5, 95, 100).
                rect.set(start, start, size * 0.95f, size);
                return;
            }
            case 26: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.0f, 0.0f, size, size);
                return;
            }
            case 27: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.35f * size, 0.0f, 0.65f * size, size);
                return;
            }
            case 28: {
                RectF rect = obtainRect();
                float size = this.size;
                rect.set(0.25f * size, 0.1f * size, 0.75f * size, 0.95f * size);
                return;
            }
            default: {
                RectF rect = obtainRect();
                float size = this.size;
                // Unknown types get a box that is narrower on the left than on the right: (30, 5,
                // 75, 95) at size 100.
                rect.set(0.3f * size, 0.05f * size, 0.75f * size, 0.95f * size);
                return;
            }
        }
    }

    @Override
    public final void updatePaint() {
        switch (this.type) {
            case 0:
                AppUtils.setPaintColor(this.fillPaint, 4289331200L);
                // Besides the color, the fill gets a shadow layer with radius 1 and offset (1, 1).
                // Its color argument is a plain int here, while the AppUtils helpers take longs.
                this.fillPaint.setShadowLayer(1.0f, 1.0f, 1.0f, -16777216);
                return;
            case 1:
                AppUtils.setPaintColor(this.strokePaint, 4289379276L);
                return;
            case 2:
                AppUtils.setPaintColor(this.strokePaint, 4289379276L);
                return;
            case 3:
                AppUtils.setPaintColor(this.strokePaint, 4289379276L);
                return;
            case 4:
                AppUtils.setPaintColor(this.strokePaint, 4289379276L);
                return;
            case 5:
                AppUtils.setPaintColor(this.strokePaint, 4289379276L);
                return;
            case 6:
                AppUtils.setPaintColor(this.strokePaint, 4289379276L);
                return;
            case 7:
                AppUtils.setPaintColor(this.fillPaint, 4286075433L);
                return;
            case 8:
                // Both paints are set here because type 8 draws with both, stroke first.
                AppUtils.setPaintColor(this.fillPaint, 4294967295L);
                AppUtils.setPaintColor(this.strokePaint, 4289379276L);
                return;
            case 9:
                AppUtils.setPaintColor(this.fillPaint, 4286075433L);
                return;
            case 10:
                AppUtils.setPaintColor(this.fillPaint, 4286075433L);
                return;
            case 11:
                AppUtils.setPaintColor(this.fillPaint, 4286075433L);
                return;
            case 12:
                AppUtils.setPaintColor(this.fillPaint, 4286075433L);
                return;
            case 13:
                AppUtils.setPaintColor(this.fillPaint, 4293313671L);
                return;
            case 14:
                AppUtils.setPaintColor(this.fillPaint, 4294959971L);
                // Fill and stroke get different constants here, unlike types 1 to 6, which only
                // set the stroke.
                AppUtils.setPaintColor(this.strokePaint, 4294955008L);
                return;
            case 15:
                AppUtils.setPaintColor(this.fillPaint, 4294967295L);
                AppUtils.setPaintColor(this.strokePaint, 4289379276L);
                return;
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                // No color work for these types: 16 sets its stroke color inside drawContent, and
                // 18 to 22 get theirs from the variant constructor.
                break;
            case 23:
                AppUtils.setPaintColor(this.strokePaint, 4281545523L);
                // break and return end the method the same way, since nothing follows the switch.
                break;
            case 24:
                AppUtils.setPaintColor(this.strokePaint, 4281545523L);
                return;
            case 25:
                AppUtils.setPaintColor(this.fillPaint, 4289331200L);
                return;
            case 26:
                AppUtils.setPaintColor(this.fillPaint, 4289331200L);
                return;
            case 27:
                AppUtils.setPaintColor(this.strokePaint, 4281545523L);
                return;
            case 28:
                // Type 28 and the default share one fill color.
                AppUtils.setPaintColor(this.fillPaint, 4294100480L);
                return;
            default:
                AppUtils.setPaintColor(this.fillPaint, 4294100480L);
                return;
        }
    }

    @Override
    public final void updateLayout() {
        switch (this.type) {
            case 0: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                // Helper calls that take path append to it and return a float that is reused as a
                // coordinate of a later segment. Java evaluates arguments first, so a helper
                // nested inside another path call appends its segments before that call's own.
                float firstX = GraphicsUtils.moveToThenScale(size, 0.3f, path, size * 0.14f, size, 0.335f);
                float p375 = size * 0.375f;
                float p585 = size * 0.585f;
                // Fractions such as p375 are computed once and reused for several points, so
                // changing one moves every point that shares it.
                path.cubicTo(firstX, p375, size * 0.35f, p585, size * 0.125f, size * 0.67f);
                float p15 = size * 0.15f;
                float secondX = GraphicsUtils.lineToThenScale(size, 0.79f, path, p15, size, 0.43f);
                float p415 = 0.415f * size;
                path.cubicTo(secondX, 0.51f * size, 0.38f * size, p415, 0.17f * size, 0.19f * size);
                // This shape is made of three separately closed subpaths: two opened through
                // moveToThenScale and the third through a plain moveTo.
                path.close();
                float p305 = size * 0.305f;
                float thirdX = GraphicsUtils.moveToThenScale(size, 0.115f, path, p305, size, 0.425f);
                float p50 = size * 0.5f;
                // secondX, returned by the earlier line helper, is reused here as the y coordinate
                // of this curve's first control point.
                path.cubicTo(thirdX, secondX, size * 0.505f, p50, size * 0.885f, 0.455f * size);
                float fourthX = GraphicsUtils.lineToThenScale(size, 0.365f, path, size * 0.795f, size, 0.595f);
                float p42 = 0.42f * size;
                path.cubicTo(fourthX, 0.475f * size, p42, p375, size * 0.435f, p15);
                path.close();
                path.moveTo(p305, 0.895f * size);
                path.cubicTo(0.41f * size, p585, p50, size * 0.485f, size * 0.88f, size * 0.61f);
                path.cubicTo(GraphicsUtils.lineToThenScale(size, 0.675f, path, size * 0.775f, size, 0.52f), 0.54f * size, p415, size * 0.65f, p42, size * 0.86f);
                path.close();
                return;
            }
            case 1: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p10 = 0.1f * size;
                // Outline vertices at size 100 are (50, 10), (90, 55), (70, 55), (70, 90) and (30,
                // 90), followed by the two points passed to lineToTwice, (30, 55) and (10, 55),
                // before closing.
                path.moveTo(0.5f * size, p10);
                float p90 = 0.9f * size;
                float p55 = 0.55f * size;
                path.lineTo(p90, p55);
                float p70 = 0.7f * size;
                path.lineTo(p70, p55);
                path.lineTo(p70, p90);
                float p30 = size * 0.3f;
                path.lineTo(p30, p90);
                PathRenderer.lineToTwice(path, p30, p55, p10, p55);
                path.close();
                // The stroke width follows this.size, so size 50 gives a width of 2.
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                return;
            }
            case 2: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float rightX = GraphicsUtils.moveToThenScale(size, 0.1f, path, size * 0.5f, size, 0.83f);
                float p55 = 0.55f * size;
                path.lineTo(rightX, p55);
                float p45 = size * 0.45f;
                path.lineTo(0.59f * size, p45);
                float p90 = size * 0.9f;
                path.lineTo(0.7f * size, p90);
                // The helper runs before this lineTo, and its return value becomes that vertex's
                // x, paired with p45 as y.
                path.lineTo(GraphicsUtils.lineToScaledXThenScale(size, 0.3f, path, p90, size, 0.41f), p45);
                path.lineTo(size * 0.17f, p55);
                path.close();
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                return;
            }
            case 3: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float outerX = GraphicsUtils.moveToThenScale(size, 0.425f, path, size * 0.9f, size, 0.51f);
                // outerX and innerX are reused by the last two segments, so the outline returns to
                // the same x values the helpers returned, lower down at 0.54 and 0.7 × size.
                float innerX = GraphicsUtils.lineToThenScale(size, 0.15f, path, outerX, size, 0.57f);
                path.quadTo(GraphicsUtils.lineToThenScale(size, 0.31f, path, innerX, size, 0.14f), 0.35f * size, 0.1f * size, 0.85f * size);
                path.quadTo(0.25f * size, 0.475f * size, innerX, 0.54f * size);
                path.lineTo(outerX, size * 0.7f);
                path.close();
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                return;
            }
            case 4: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                // Same call sequence as type 3, with the values 0.9, 0.51, 0.57, 0.14, 0.1 and
                // 0.25 there replaced here by 1 minus themselves; all other values are unchanged.
                float outerX = GraphicsUtils.moveToThenScale(size, 0.425f, path, size * 0.1f, size, 0.49f);
                float innerX = GraphicsUtils.lineToThenScale(size, 0.15f, path, outerX, size, 0.43f);
                path.quadTo(GraphicsUtils.lineToThenScale(size, 0.31f, path, innerX, size, 0.86f), 0.35f * size, 0.9f * size, 0.85f * size);
                path.quadTo(0.75f * size, 0.475f * size, innerX, 0.54f * size);
                path.lineTo(outerX, size * 0.7f);
                path.close();
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                return;
            }
            case 5: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p55 = 0.55f * size;
                float p15 = 0.15f * size;
                path.moveTo(p55, p15);
                float p85 = size * 0.85f;
                path.lineTo(p55, GraphicsUtils.lineToThenScale(size, 0.4f, path, p85, size, 0.65f));
                float p59 = 0.59f * size;
                float p47 = size * 0.47f;
                path.lineTo(p59, p47);
                float p39 = size * 0.39f;
                path.lineTo(p39, p47);
                float p29 = 0.29f * size;
                float p57 = 0.57f * size;
                path.quadTo(p29, p47, p29, p57);
                path.lineTo(p29, p85);
                // topY, the helper's return value, is the y of the curve's control point, of its
                // end point and of the last vertex before close.
                float topY = GraphicsUtils.lineToTwiceThenScale(path, p15, p85, p15, p57, size, 0.33f);
                path.quadTo(p15, topY, p39, topY);
                path.lineTo(p59, topY);
                path.close();
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                return;
            }
            case 6: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p45 = 0.45f * size;
                float p15 = size * 0.15f;
                path.moveTo(p45, p15);
                // Type 6 mirrors most of type 5's x fractions (0.55 to 0.45, 0.59 to 0.41, 0.39 to
                // 0.61, 0.29 to 0.71) but writes its lower corners as plain lineTo calls.
                path.lineTo(p45, GraphicsUtils.lineToThenScale(size, 0.4f, path, p15, size, 0.65f));
                float p41 = 0.41f * size;
                float p47 = 0.47f * size;
                path.lineTo(p41, p47);
                float p61 = 0.61f * size;
                path.lineTo(p61, p47);
                float p71 = 0.71f * size;
                float p57 = 0.57f * size;
                path.quadTo(p71, p47, p71, p57);
                float p85 = 0.85f * size;
                path.lineTo(p71, p85);
                path.lineTo(p85, p85);
                path.lineTo(p85, p57);
                float p33 = size * 0.33f;
                path.quadTo(p85, p33, p61, p33);
                path.lineTo(p41, p33);
                path.close();
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                return;
            }
            case 7: {
                Path path = this.path;
                path.reset();
                // The geometry for this type comes from IconFactory at the full size. No stroke
                // width is set, in line with fill-only drawing.
                IconFactory.buildPathForType7(path, this.size);
                return;
            }
            case 8: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p50 = 0.5f * size;
                float p53 = 0.53f * size;
                path.moveTo(p50, p53);
                float p62 = 0.62f * size;
                float p38 = 0.38f * size;
                // Four quadratic segments that start and end at (0.5, 0.53) × size. At size 100
                // their end points run (50, 53), (7, 38), (50, 63), (93, 38) and back to (50, 53).
                path.quadTo(0.15f * size, p62, 0.07f * size, p38);
                float p71 = 0.71f * size;
                path.quadTo(0.1f * size, p71, p50, 0.63f * size);
                path.quadTo(0.9f * size, p71, 0.93f * size, p38);
                path.quadTo(size * 0.85f, p62, p50, p53);
                path.close();
                // A thinner stroke than the arrows, 2 units at size 100.
                this.strokePaint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            case 9: {
                Path path = this.path;
                path.reset();
                IconFactory.buildPathForType9(path, this.size);
                return;
            }
            case 10: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p40 = 0.4f * size;
                path.moveTo(p40, p40);
                float p45 = 0.45f * size;
                float p60 = 0.6f * size;
                path.quadTo(0.2f * size, p45, 0.1f * size, p60);
                float p50 = 0.5f * size;
                // The end points at size 100 run from (40, 40) to (10, 60), (90, 60), (60, 40) and
                // back to (40, 40). No stroke width is set because the type is fill-only.
                path.quadTo(p50, p40, 0.9f * size, p60);
                path.quadTo(size * 0.8f, p45, p60, p40);
                path.quadTo(p50, p50, p40, p40);
                path.close();
                return;
            }
            case 11: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p48 = size * 0.48f;
                float p40 = size * 0.4f;
                path.moveTo(p48, p40);
                float p42 = size * 0.42f;
                float p43 = 0.43f * size;
                path.quadTo(p42, p48, 0.2f * size, p43);
                float p54 = size * 0.54f;
                path.quadTo(0.1f * size, p42, 0.05f * size, p54);
                float p46 = size * 0.46f;
                float p51 = size * 0.51f;
                path.quadTo(0.13f * size, p46, 0.28f * size, p51);
                float p56 = size * 0.56f;
                // The helper appends to the left half before returning rightStartX. The right half
                // then starts at (rightStartX, 0.4 × size), mirrors the left half's fractions
                // (0.42 to 0.58, 0.2 to 0.8, 0.05 to 0.95, 0.28 to 0.72), and its last quad
                // returns to that start.
                float rightStartX = GraphicsUtils.quadToThenScale(path, p42, p56, p48, p40, size, 0.52f);
                path.moveTo(rightStartX, p40);
                float p58 = 0.58f * size;
                path.quadTo(p58, p48, 0.8f * size, p43);
                path.quadTo(0.9f * size, p42, 0.95f * size, p54);
                path.quadTo(0.87f * size, p46, size * 0.72f, p51);
                path.quadTo(p58, p56, rightStartX, p40);
                path.close();
                return;
            }
            case 12: {
                Path path = this.path;
                path.reset();
                IconFactory.buildPathForType12(path, this.size);
                return;
            }
            case 13: {
                Path path = this.path;
                path.reset();
                IconFactory.buildPathForType13(path, this.size);
                // The shape is moved down after it is built, by 10 units at size 100; the offset
                // applies to every point already in the path.
                path.offset(0.0f, this.size * 0.1f);
                return;
            }
            case 14: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p10 = size * 0.1f;
                // The moveTo helper in the argument runs before this lineTo, so its move comes
                // first. Three closed subpaths follow, each built the same way.
                path.lineTo(GraphicsUtils.moveToThenScale(size, 0.15f, path, p10, size, 0.25f), p10);
                path.lineTo(0.22f * size, 0.5f * size);
                path.close();
                path.lineTo(GraphicsUtils.lineToThenScale(size, 0.3f, path, GraphicsUtils.moveToThenScale(size, 0.18f, path, size * 0.62f, size, 0.74f), size, 0.4f), 0.55f * size);
                path.close();
                path.lineTo(GraphicsUtils.lineToThenScale(size, 0.7f, path, GraphicsUtils.moveToThenScale(size, 0.73f, path, size * 0.47f, size, 0.91f), size, 0.83f), size * 0.85f);
                path.close();
                this.strokePaint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            case 15: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p10;
                float p90;
                // A 260-degree arc starting at 100 degrees on the oval (0.1, 0.1, 0.9, 0.75) ×
                // size, which is (10, 10, 90, 75) at size 100. A new RectF is allocated on each
                // layout.
                path.arcTo(new RectF(p10 = 0.1f * size, p10, p90 = 0.9f * size, 0.75f * size), 100.0f, 260.0f);
                // The helper's segment is appended before the offset, and its return value becomes
                // the vertical shift applied to the whole path, arc included.
                path.offset(0.0f, GraphicsUtils.quadToThenScale(path, p90, size * 0.65f, size * 0.4f, size * 0.85f, size, 0.025f));
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                return;
            }
            case 16: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p38 = 0.38f * size;
                path.moveTo(0.25f * size, p38);
                float p70 = 0.7f * size;
                float p84 = 0.84f * size;
                path.quadTo(0.1f * size, p70, 0.3f * size, p84);
                float p50 = 0.5f * size;
                path.quadTo(p50, 0.95f * size, p70, p84);
                path.quadTo(0.9f * size, p70, 0.765f * size, p38);
                float p62 = size * 0.62f;
                path.lineTo(p50, GraphicsUtils.lineToThenScale(size, 0.55f, path, p62, size, 0.43f));
                path.lineTo(p38, 0.56f * size);
                path.close();
                float p33 = 0.33f * size;
                // A second subpath, started by this moveTo and ended by lineToTwice, is added to
                // the first, closed one; no close follows it.
                path.moveTo(0.27f * size, p33);
                float p13 = 0.13f * size;
                path.quadTo(0.37f * size, p13, p50, p13);
                path.quadTo(0.65f * size, p13, 0.75f * size, p33);
                float p48 = 0.48f * size;
                path.lineTo(p62, p48);
                PathRenderer.lineToTwice(path, p50, size * 0.36f, p38, p48);
                this.strokePaint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            case 17: {
                Path path = this.path;
                path.reset();
                // The shape is built for 90 percent of size and then shifted by 5 percent on both
                // axes: at size 100 it is built for 90 and moved by (5, 5). Type 22 does the same,
                // and both use a 0.045 × size stroke, 4.5 units at size 100.
                IconFactory.buildPathForType17(path, this.size * 0.9f);
                float margin = this.size * 0.05f;
                path.offset(margin, margin);
                this.strokePaint.setStrokeWidth(this.size * 0.045f);
                return;
            }
            case 18: {
                Path path = this.path;
                path.reset();
                IconFactory.buildPathForType18(path, this.size);
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                return;
            }
            case 19: {
                Path path = this.path;
                path.reset();
                IconFactory.buildPathForType19(path, this.size);
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                return;
            }
            case 20: {
                Path path = this.path;
                path.reset();
                IconFactory.buildPathForType20(path, this.size);
                this.strokePaint.setStrokeWidth(this.size * 0.04f);
                return;
            }
            case 21: {
                Path path = this.path;
                path.reset();
                IconFactory.buildPathForType21(path, this.size);
                // Type 21 uses a 0.03 × size stroke, while 18, 19 and 20 use 0.04 × size.
                this.strokePaint.setStrokeWidth(this.size * 0.03f);
                return;
            }
            case 22: {
                Path path = this.path;
                path.reset();
                IconFactory.buildPathForType22(path, this.size * 0.9f);
                float margin = this.size * 0.05f;
                path.offset(margin, margin);
                this.strokePaint.setStrokeWidth(this.size * 0.045f);
                return;
            }
            case 23: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p57 = 0.57f * size;
                path.moveTo(p57, p57);
                float p68 = size * 0.68f;
                float p40 = size * 0.4f;
                // The helper inside this second moveTo runs first and appends its segment after
                // the first moveTo to (0.57, 0.57) × size. The moveTo itself then starts the
                // contour that the following quad and close complete.
                path.moveTo(GraphicsUtils.quadToThenScale(path, size * 0.9f, p68, size * 0.94f, p40, size, 0.43f), p57);
                path.quadTo(0.1f * size, p68, size * 0.06f, p40);
                path.close();
                this.strokePaint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            case 24: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p451 = 0.451f * size;
                float p05 = 0.05f * size;
                // The outline ends with a run of small quads whose x steps leftward from 0.549 to
                // 0.451 × size while their end points alternate between y = 0.24 and y = 0.05 ×
                // size, with control points dipping to 0.26 between them.
                path.moveTo(p451, p05);
                float p28 = size * 0.28f;
                path.quadTo(0.431f * size, p05, 0.42f * size, p28);
                float p36 = size * 0.36f;
                float p40 = 0.4f * size;
                path.quadTo(0.41f * size, p36, 0.48f * size, p40);
                float p93 = 0.93f * size;
                path.lineTo(0.45f * size, p93);
                float p50 = size * 0.5f;
                path.quadTo(p50, 0.98f * size, 0.55f * size, p93);
                // The helper appends its segment first, and its return value becomes the x of this
                // quad's control point.
                path.quadTo(GraphicsUtils.lineToScaledXThenScale(size, 0.52f, path, p40, size, 0.59f), p36, 0.58f * size, p28);
                float p549 = 0.549f * size;
                path.quadTo(0.569f * size, p05, p549, p05);
                float p24 = 0.24f * size;
                path.lineTo(p549, p24);
                float p26 = 0.26f * size;
                path.quadTo(0.542f * size, p26, 0.535f * size, p24);
                path.quadTo(0.531f * size, p05, 0.521f * size, p05);
                path.quadTo(0.511f * size, p05, 0.507f * size, p24);
                path.quadTo(p50, p26, 0.493f * size, p24);
                path.quadTo(0.489f * size, p05, 0.479f * size, p05);
                path.quadTo(0.469f * size, p05, 0.465f * size, p24);
                path.quadTo(size * 0.458f, p26, p451, p24);
                path.close();
                // The thinnest stroke in this class, 1 unit at size 100.
                this.strokePaint.setStrokeWidth(this.size * 0.01f);
                return;
            }
            case 25: {
                Path path = this.path;
                path.reset();
                IconFactory.buildPathForType25(path, this.size);
                // Types 25 and 26 take their shapes from IconFactory at full size and use a 0.02 ×
                // size stroke.
                this.strokePaint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            case 26: {
                Path path = this.path;
                path.reset();
                IconFactory.buildPathForType26(path, this.size);
                this.strokePaint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            case 27: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p45 = size * 0.45f;
                // Like type 24, a vertical shape near x = 0.45 to 0.55 × size whose bottom is a
                // quad through the control point (0.5, 0.98) × size. Here the moveTo helper runs
                // before the first quad.
                path.quadTo(GraphicsUtils.moveToThenScale(size, 0.1f, path, p45, size, 0.43f), 0 * size, 0.51f * size, 0.065f * size);
                float p47 = size * 0.47f;
                path.quadTo(0.6f * size, 0.14f * size, 0.53f * size, p47);
                float p93 = 0.93f * size;
                path.lineTo(0.55f * size, p93);
                path.quadTo(0.5f * size, 0.98f * size, p45, p93);
                path.quadTo(GraphicsUtils.lineToThenScale(size, 0.57f, path, size * 0.48f, size, 0.49f), p45, p47, size * 0.4f);
                path.close();
                this.strokePaint.setStrokeWidth(this.size * 0.01f);
                return;
            }
            case 28: {
                Path path = this.path;
                path.reset();
                float size = this.size;
                float p45 = 0.45f * size;
                float p15 = size * 0.15f;
                path.moveTo(p45, p15);
                // Evaluation runs from the inside out: lineToScaledXThenScale appends first, its
                // return feeds lineToThenScale, and that result becomes the x of this lineTo, with
                // p45 as y.
                path.lineTo(GraphicsUtils.lineToThenScale(size, 0.4f, path, GraphicsUtils.lineToScaledXThenScale(size, 0.65f, path, p15, size, 0.46f), size, 0.72f), p45);
                float innerX = GraphicsUtils.lineToThenScale(size, 0.88f, path, size * 0.37f, size, 0.55f);
                float p50 = 0.5f * size;
                path.lineTo(innerX, p50);
                path.lineTo(size * 0.3f, p50);
                path.close();
                this.strokePaint.setStrokeWidth(this.size * 0.02f);
                return;
            }
            default: {
                Path path = this.path;
                path.reset();
                // Unknown types take IconFactory's default shape and a 0.02 × size stroke,
                // matching the fill-then-stroke drawing in drawContent's default branch.
                IconFactory.buildDefaultPath(path, this.size);
                this.strokePaint.setStrokeWidth(this.size * 0.02f);
                return;
            }
        }
    }
}
