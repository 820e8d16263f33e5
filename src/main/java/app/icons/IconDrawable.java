/*
 * Draws one of several vector icons, chosen by an integer type, with every coordinate scaled from
 * the drawable's size. Types 0 through 4 draw a white glyph inside a rounded square frame, and
 * fill that frame with a per-type color when shadowEnabled is set. Every other type draws a single
 * four-pointed star, with a blurred glow when shadowEnabled is set. The constructor prepares the
 * paints and path objects, updateBounds sizes the rect, updateLayout rebuilds the glyph, the frame
 * and the stroke width for the current size, and drawContent paints them, reusing one fill paint
 * for several colors in turn. The paths stay empty until updateLayout runs, and the glow branch
 * casts outline to a BlurMaskFilter that only updateLayout stores, so updateLayout has to run
 * before drawContent.
 */
package app.icons;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import checks.Preconditions;

/**
 * Relies on the inherited size, strokePaint, fillPaint and obtainRect; every override below
 * switches on type, so a new icon needs a matching case in each of them.
 */
public final class IconDrawable extends BasePaintDrawable {

    /**
     * Selects the branch in every switch below. The constructor groups values differently from the
     * other methods: there, type 0 takes the default branch, and 5 has its own case.
     */
    public final int type;
    /**
     * A single Path object for the whole life of the drawable; updateLayout resets it and redraws
     * into it each time the size changes, instead of allocating a new one.
     */
    public final Path path;
    /**
     * When true, the frame types fill their frame with a color and the star types draw a blurred
     * glow; when false, the constructor gives both paints a small black shadow layer instead.
     */
    public final boolean shadowEnabled;

    // Rounded frame Path for the framed icons, or the glow BlurMaskFilter for the default icon.
    public Object outline;

    public IconDrawable(int type, boolean shadowEnabled) {

        super();

        this.type = type;
        // Runs before path and outline are assigned; it touches only strokePaint, so it does not
        // depend on either field.
        updatePaint();
        switch (this.type) {
            // Catches type 0 and any value outside 1 to 5. It sets the shadow through
            // Paint.setShadowLayer with an int color, while cases 1 to 4 go through
            // AppUtils.setShadowLayerColor with a long color. The outline starts as a Path here;
            // for star types, updateLayout may later replace it with a BlurMaskFilter.
            default: {

                this.path = new Path();
                this.outline = new Path();

                this.shadowEnabled = shadowEnabled;
                // Only the non-shadow mode gets this layer: radius 1, offset one pixel right and
                // one pixel down, in opaque black, on both the stroke and the fill paint.
                if (!shadowEnabled) {
                    Paint strokePaint = this.strokePaint;
                    // The paints are inherited; the check stops construction if the base class has
                    // not created them yet.
                    Preconditions.checkNotNull(strokePaint);
                    strokePaint.setShadowLayer(1.0F, 1.0F, 1.0F, 0xFF000000);

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    fillPaint.setShadowLayer(1.0F, 1.0F, 1.0F, 0xFF000000);
                }
                break;
            }
            case 1: {

                this.path = new Path();
                this.outline = new Path();

                this.shadowEnabled = shadowEnabled;
                if (!shadowEnabled) {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    AppUtils.setShadowLayerColor(strokePaint, 1.0F, 1.0F, 1.0F, 0xFF000000L);

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setShadowLayerColor(fillPaint, 1.0F, 1.0F, 1.0F, 0xFF000000L);
                }
                break;
            }
            case 2: {

                this.path = new Path();
                this.outline = new Path();

                this.shadowEnabled = shadowEnabled;
                if (!shadowEnabled) {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    AppUtils.setShadowLayerColor(strokePaint, 1.0F, 1.0F, 1.0F, 0xFF000000L);

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setShadowLayerColor(fillPaint, 1.0F, 1.0F, 1.0F, 0xFF000000L);
                }
                break;
            }
            case 3: {

                this.path = new Path();
                this.outline = new Path();

                this.shadowEnabled = shadowEnabled;
                if (!shadowEnabled) {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    AppUtils.setShadowLayerColor(strokePaint, 1.0F, 1.0F, 1.0F, 0xFF000000L);

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setShadowLayerColor(fillPaint, 1.0F, 1.0F, 1.0F, 0xFF000000L);
                }
                break;
            }
            case 4: {

                this.path = new Path();
                this.outline = new Path();

                this.shadowEnabled = shadowEnabled;
                if (!shadowEnabled) {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    AppUtils.setShadowLayerColor(strokePaint, 1.0F, 1.0F, 1.0F, 0xFF000000L);

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setShadowLayerColor(fillPaint, 1.0F, 1.0F, 1.0F, 0xFF000000L);
                }
                break;
            }
            // Leaves outline null. Type 5 draws the star, and the star code stores a
            // BlurMaskFilter in outline only when shadowEnabled is true; otherwise it never reads
            // outline.
            case 5:
                this.path = new Path();
                this.shadowEnabled = shadowEnabled;
                if (!shadowEnabled) {
                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    strokePaint.setShadowLayer(1.0F, 1.0F, 1.0F, 0xFF000000);

                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    fillPaint.setShadowLayer(1.0F, 1.0F, 1.0F, 0xFF000000);
                }
                break;
        }
    }

    /**
     * Sets the rect from obtainRect to the area this icon uses, recomputed from the current size.
     */
    @Override
    public final void updateBounds() {
        switch (this.type) {
            // Star types, including 5, get a portrait inset of 10% at the sides and 5% at the top
            // and bottom; for size 100 the rect is (10, 5, 90, 95).
            default: {

                RectF rect = this.obtainRect();
                rect.set(
                        this.size * 0.1F,
                        this.size * 0.05F,
                        this.size * 0.9F,
                        this.size * 0.95F
                );
                break;
            }
            // Frame types use the full square; for size 100 the rect is (0, 0, 100, 100).
            case 0: {

                RectF rect = this.obtainRect();
                rect.set(
                        0.0F,
                        0.0F,
                        this.size,
                        this.size
                );
                break;
            }
            case 1: {

                RectF rect = this.obtainRect();
                rect.set(
                        0.0F,
                        0.0F,
                        this.size,
                        this.size
                );
                break;
            }
            case 2: {

                RectF rect = this.obtainRect();
                rect.set(
                        0.0F,
                        0.0F,
                        this.size,
                        this.size
                );
                break;
            }
            case 3: {

                RectF rect = this.obtainRect();
                rect.set(
                        0.0F,
                        0.0F,
                        this.size,
                        this.size
                );
                break;
            }
            case 4: {

                RectF rect = this.obtainRect();
                rect.set(
                        0.0F,
                        0.0F,
                        this.size,
                        this.size
                );
                break;
            }
        }
    }

    /**
     * Rebuilds the geometry for the current size. Each branch resets path, or outline, before
     * adding to it, so calling this again after a resize replaces the old shapes instead of
     * stacking new ones on them.
     */
    @Override
    public final void updateLayout() {
        switch (this.type) {
            default: {

                // The star has its tips at top (0.5, 0.1), left (0.15, 0.5), bottom (0.5, 0.9) and
                // right (0.85, 0.5) of size. Each side is a quadratic curve whose control point
                // sits near the centre, at 0.45 or 0.55, so the sides bow inward.
                Path path = this.path;
                path.reset();
                path.moveTo(this.size * 0.5F, this.size * 0.1F);
                path.quadTo(this.size * 0.45F, this.size * 0.45F, this.size * 0.15F, this.size * 0.5F);
                path.quadTo(this.size * 0.45F, this.size * 0.55F, this.size * 0.5F, this.size * 0.9F);
                path.quadTo(this.size * 0.55F, this.size * 0.55F, this.size * 0.85F, this.size * 0.5F);
                path.quadTo(this.size * 0.55F, this.size * 0.45F, this.size * 0.5F, this.size * 0.1F);
                path.close();

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                // The stroke is 5% of size, so 5 pixels when size is 100.
                strokePaint.setStrokeWidth(this.size * 0.05F);

                // The glow blur radius is 10% of size, so 10 for size 100. The filter is kept in
                // outline so that drawContent can put the same filter on the fill paint; the
                // stroke paint keeps this mask for every later draw.
                if (this.shadowEnabled) {
                    float blurRadius = this.size * 0.1F;
                    this.outline = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);

                    Paint strokePaint2 = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint2);
                    strokePaint2.setMaskFilter((BlurMaskFilter) this.outline);
                }
                break;
            }
            case 0: {

                // This glyph is drawn in a box 88% of size and then shifted to the centre; for
                // size 100, scaledSize is 88 and the shift is (100 - 88) / 2 = 6 on each axis.
                float scaledSize = this.size * 0.88F;

                Path path = this.path;
                path.reset();
                path.moveTo(scaledSize * 0.19F, scaledSize * 0.842F);
                // The GraphicsUtils helpers take the path and return a coordinate that the next
                // segment uses; the returned value takes the place of a literal scaled coordinate.
                float x = GraphicsUtils.lineToScaledX(scaledSize, 0.81F, path, scaledSize * 0.842F, scaledSize, 0.84F);
                path.lineTo(x, scaledSize * 0.878F);
                path.lineTo(scaledSize * 0.16F, scaledSize * 0.878F);
                path.close();
                path.moveTo(scaledSize * 0.77F, scaledSize * 0.824F);
                path.lineTo(scaledSize * 0.77F, scaledSize * 0.694F);
                path.quadTo(scaledSize * 0.605F, scaledSize * 0.576F, scaledSize * 0.55F, scaledSize * 0.645F);
                path.quadTo(scaledSize * 0.506F, scaledSize * 0.689F, scaledSize * 0.419F, scaledSize * 0.631F);
                path.quadTo(scaledSize * 0.282F, scaledSize * 0.531F, scaledSize * 0.23F, scaledSize * 0.647F);
                path.lineTo(scaledSize * 0.23F, scaledSize * 0.824F);
                path.close();
                // A closed shape with rounded top corners of radius about 0.05 of scaledSize, from
                // 0.428 down to about 0.65.
                path.moveTo(scaledSize * 0.739F, scaledSize * 0.428F);
                path.quadTo(scaledSize * 0.788F, scaledSize * 0.428F, scaledSize * 0.788F, scaledSize * 0.478F);
                float y = GraphicsUtils.lineToScaledY(scaledSize, 0.621F, path, scaledSize * 0.788F, scaledSize, 0.676F);
                path.quadTo(scaledSize * 0.788F, y, scaledSize * 0.747F, scaledSize * 0.653F);
                path.quadTo(scaledSize * 0.598F, scaledSize * 0.55F, scaledSize * 0.538F, scaledSize * 0.622F);
                path.quadTo(scaledSize * 0.499F, scaledSize * 0.664F, scaledSize * 0.406F, scaledSize * 0.594F);
                path.quadTo(scaledSize * 0.306F, scaledSize * 0.527F, scaledSize * 0.258F, scaledSize * 0.576F);
                path.quadTo(scaledSize * 0.216F, scaledSize * 0.617F, scaledSize * 0.214F, scaledSize * 0.576F);
                path.lineTo(scaledSize * 0.212F, scaledSize * 0.478F);
                float xE = GraphicsUtils.quadToAndClose(path, scaledSize * 0.212F, scaledSize * 0.428F, scaledSize * 0.262F, scaledSize * 0.428F, scaledSize, 0.307F);
                path.moveTo(xE, scaledSize * 0.275F);
                path.lineTo(xE, scaledSize * 0.41F);
                path.lineTo(scaledSize * 0.334F, scaledSize * 0.41F);
                path.lineTo(scaledSize * 0.334F, scaledSize * 0.275F);
                path.close();
                // Three thin bars, each 0.135 of scaledSize tall, from 0.275 to 0.41. The second
                // and third span 0.487 to 0.514 and 0.667 to 0.694, which puts them 0.18 apart.
                float x2 = scaledSize * 0.487F;
                path.moveTo(x2, scaledSize * 0.275F);
                path.lineTo(x2, scaledSize * 0.41F);
                float x3 = scaledSize * 0.514F;
                path.lineTo(x3, scaledSize * 0.41F);
                path.lineTo(x3, scaledSize * 0.275F);
                path.close();
                float x4 = scaledSize * 0.667F;
                path.moveTo(x4, scaledSize * 0.275F);
                path.lineTo(x4, scaledSize * 0.41F);
                path.lineTo(scaledSize * 0.694F, scaledSize * 0.41F);
                path.lineTo(scaledSize * 0.694F, scaledSize * 0.275F);
                path.close();
                // Three identical teardrop loops follow, each shifted 0.18 of scaledSize to the
                // right of the one before: the right edges are at 0.361, 0.541 and 0.721. The x
                // returned by each quadToAndClose call becomes the start of the next loop.
                path.moveTo(scaledSize * 0.311F, scaledSize * 0.095F);
                path.quadTo(scaledSize * 0.361F, scaledSize * 0.127F, scaledSize * 0.361F, scaledSize * 0.185F);
                path.quadTo(scaledSize * 0.361F, scaledSize * 0.239F, scaledSize * 0.32F, scaledSize * 0.248F);
                path.quadTo(scaledSize * 0.284F, scaledSize * 0.244F, scaledSize * 0.28F, scaledSize * 0.217F);
                path.quadTo(scaledSize * 0.275F, scaledSize * 0.189F, scaledSize * 0.293F, scaledSize * 0.167F);
                float x5 = GraphicsUtils.quadToAndClose(path, scaledSize * 0.32F, scaledSize * 0.136F, scaledSize * 0.311F, scaledSize * 0.095F, scaledSize, 0.491F);
                path.moveTo(x5, scaledSize * 0.095F);
                path.quadTo(scaledSize * 0.541F, scaledSize * 0.127F, scaledSize * 0.541F, scaledSize * 0.185F);
                path.quadTo(scaledSize * 0.541F, scaledSize * 0.239F, scaledSize * 0.5F, scaledSize * 0.248F);
                path.quadTo(scaledSize * 0.464F, scaledSize * 0.244F, scaledSize * 0.46F, scaledSize * 0.217F);
                path.quadTo(scaledSize * 0.455F, scaledSize * 0.189F, scaledSize * 0.473F, scaledSize * 0.167F);
                float x6 = GraphicsUtils.quadToAndClose(path, scaledSize * 0.5F, scaledSize * 0.136F, x5, scaledSize * 0.095F, scaledSize, 0.671F);
                path.moveTo(x6, scaledSize * 0.095F);
                path.quadTo(scaledSize * 0.721F, scaledSize * 0.127F, scaledSize * 0.721F, scaledSize * 0.185F);
                path.quadTo(scaledSize * 0.721F, scaledSize * 0.239F, scaledSize * 0.68F, scaledSize * 0.248F);
                path.quadTo(scaledSize * 0.644F, scaledSize * 0.244F, scaledSize * 0.639F, scaledSize * 0.217F);
                path.quadTo(scaledSize * 0.635F, scaledSize * 0.189F, scaledSize * 0.653F, scaledSize * 0.167F);
                path.quadTo(scaledSize * 0.68F, scaledSize * 0.136F, x6, scaledSize * 0.095F);
                path.close();

                // Centres the glyph, which was built in the scaledSize box, inside the full size
                // square.
                path.offset((this.size - scaledSize) * 0.5F, (this.size - scaledSize) * 0.5F);

                // The frame is a rounded square inset 5% on every side with a corner radius of 10%
                // of size; for size 100 that is rect (5, 5, 95, 95) with radius 10. Cases 1 to 4
                // build the same frame.
                Path outline = (Path) this.outline;
                outline.reset();

                RectF rect = new RectF(
                        this.size * 0.05F,
                        this.size * 0.05F,
                        this.size * 0.95F,
                        this.size * 0.95F
                );

                float radius = this.size * 0.1F;
                outline.addRoundRect(rect, radius, radius, Path.Direction.CCW);

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                // The frame stroke is 4% of size, so 4 pixels when size is 100.
                strokePaint.setStrokeWidth(this.size * 0.04F);
                break;
            }
            case 1: {

                // Built in a box 86% of size; for size 100, scaledSize is 86 and the centring
                // shift is 7.
                float scaledSize = this.size * 0.86F;

                Path path = this.path;
                path.reset();
                // A closed lower shape, symmetric about x = 0.5 of scaledSize, whose bottom edge
                // is a row of quadratic lobes.
                path.moveTo(scaledSize * 0.5F, scaledSize * 0.408F);
                path.quadTo(scaledSize * 0.417F, scaledSize * 0.408F, scaledSize * 0.353F, scaledSize * 0.546F);
                path.quadTo(scaledSize * 0.334F, scaledSize * 0.592F, scaledSize * 0.242F, scaledSize * 0.684F);
                path.quadTo(scaledSize * 0.178F, scaledSize * 0.758F, scaledSize * 0.27F, scaledSize * 0.85F);
                path.quadTo(scaledSize * 0.344F, scaledSize * 0.914F, scaledSize * 0.426F, scaledSize * 0.84F);
                path.quadTo(scaledSize * 0.5F, scaledSize * 0.767F, scaledSize * 0.574F, scaledSize * 0.84F);
                path.quadTo(scaledSize * 0.656F, scaledSize * 0.914F, scaledSize * 0.73F, scaledSize * 0.85F);
                path.quadTo(scaledSize * 0.822F, scaledSize * 0.758F, scaledSize * 0.758F, scaledSize * 0.684F);
                path.quadTo(scaledSize * 0.666F, scaledSize * 0.592F, scaledSize * 0.647F, scaledSize * 0.546F);
                float x = GraphicsUtils.quadToAndClose(path, scaledSize * 0.583F, scaledSize * 0.408F, scaledSize * 0.5F, scaledSize * 0.408F, scaledSize, 0.144F);
                // Four closed cubic loops follow, placed in mirror pairs about x = 0.5: one pair
                // starts at 0.351 and 0.649, the other at 0.857 and at the x returned above, which
                // is derived from 0.144.
                path.moveTo(x, scaledSize * 0.308F);
                path.cubicTo(scaledSize * 0.245F, scaledSize * 0.268F, scaledSize * 0.338F, scaledSize * 0.498F, scaledSize * 0.237F, scaledSize * 0.539F);
                path.cubicTo(scaledSize * 0.135F, scaledSize * 0.579F, scaledSize * 0.042F, scaledSize * 0.349F, x, scaledSize * 0.308F);
                path.close();
                path.moveTo(scaledSize * 0.351F, scaledSize * 0.134F);
                path.cubicTo(scaledSize * 0.457F, scaledSize * 0.116F, scaledSize * 0.501F, scaledSize * 0.36F, scaledSize * 0.393F, scaledSize * 0.379F);
                path.cubicTo(scaledSize * 0.286F, scaledSize * 0.398F, scaledSize * 0.242F, scaledSize * 0.154F, scaledSize * 0.351F, scaledSize * 0.134F);
                path.close();
                path.moveTo(scaledSize * 0.649F, scaledSize * 0.134F);
                path.cubicTo(scaledSize * 0.758F, scaledSize * 0.154F, scaledSize * 0.714F, scaledSize * 0.398F, scaledSize * 0.607F, scaledSize * 0.379F);
                path.cubicTo(scaledSize * 0.499F, scaledSize * 0.36F, scaledSize * 0.543F, scaledSize * 0.116F, scaledSize * 0.649F, scaledSize * 0.134F);
                path.close();
                path.moveTo(scaledSize * 0.857F, scaledSize * 0.308F);
                path.cubicTo(scaledSize * 0.958F, scaledSize * 0.349F, scaledSize * 0.865F, scaledSize * 0.579F, scaledSize * 0.763F, scaledSize * 0.539F);
                path.cubicTo(scaledSize * 0.662F, scaledSize * 0.498F, scaledSize * 0.755F, scaledSize * 0.268F, scaledSize * 0.857F, scaledSize * 0.308F);
                path.close();

                path.offset((this.size - scaledSize) * 0.5F, (this.size - scaledSize) * 0.5F);

                Path outline = (Path) this.outline;
                outline.reset();

                RectF rect = new RectF(
                        this.size * 0.05F,
                        this.size * 0.05F,
                        this.size * 0.95F,
                        this.size * 0.95F
                );

                float radius = this.size * 0.1F;
                outline.addRoundRect(rect, radius, radius, Path.Direction.CCW);

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                strokePaint.setStrokeWidth(this.size * 0.04F);
                break;
            }
            case 2: {

                // Unlike cases 0, 1 and 4, this glyph is added at full size with no scaledSize box
                // and no offset; its shapes come entirely from IconFactory.
                Path path = this.path;
                path.reset();

                IconFactory.addCheckmarkShape(path, this.size);
                IconFactory.addArrowBlockShape(path, this.size);

                Path outline = (Path) this.outline;
                outline.reset();

                RectF rect = new RectF(
                        this.size * 0.05F,
                        this.size * 0.05F,
                        this.size * 0.95F,
                        this.size * 0.95F
                );

                float radius = this.size * 0.1F;
                outline.addRoundRect(rect, radius, radius, Path.Direction.CCW);

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                strokePaint.setStrokeWidth(this.size * 0.04F);
                break;
            }
            case 3: {

                // Drawn directly in full-size coordinates, with no scaledSize box and no centring
                // offset.
                Path path = this.path;
                path.reset();
                path.moveTo(this.size * 0.25F, this.size * 0.525F);
                path.lineTo(this.size * 0.32F, this.size * 0.66F);
                path.lineTo(this.size * 0.4F, this.size * 0.7F);
                path.lineTo(this.size * 0.45F, this.size * 0.88F);
                float x = GraphicsUtils.lineToScaledX(this.size, 0.55F, path, this.size * 0.88F, this.size, 0.6F);
                path.lineTo(x, this.size * 0.7F);
                // The value named y comes from lineToScaledX and is used as an x coordinate in the
                // lineTo that follows.
                float y = GraphicsUtils.lineToScaledX(this.size, 0.68F, path, this.size * 0.66F, this.size, 0.75F);
                path.lineTo(y, this.size * 0.525F);
                path.lineTo(this.size * 0.5F, this.size * 0.57F);
                path.close();
                path.moveTo(this.size * 0.37F, this.size * 0.31F);
                path.cubicTo(this.size * 0.47F, this.size * 0.245F, this.size * 0.61F, this.size * 0.44F, this.size * 0.66F, this.size * 0.325F);
                path.cubicTo(this.size * 0.715F, this.size * 0.38F, this.size * 0.735F, this.size * 0.535F, this.size * 0.435F, this.size * 0.385F);
                path.quadTo(this.size * 0.37F, this.size * 0.35F, this.size * 0.315F, this.size * 0.395F);
                path.quadTo(this.size * 0.33F, this.size * 0.33F, this.size * 0.37F, this.size * 0.31F);
                path.close();
                // Here z becomes the x of the second control point, while z2, returned by
                // lineToScaledX, is used as the y of the next point.
                float z = GraphicsUtils.moveToScaledY(this.size, 0.43F, path, this.size * 0.295F, this.size, 0.615F);
                path.cubicTo(this.size * 0.4F, this.size * 0.325F, z, this.size * 0.58F, this.size * 0.705F, this.size * 0.44F);
                float z2 = GraphicsUtils.lineToScaledX(this.size, 0.72F, path, this.size * 0.5F, this.size, 0.545F);
                path.lineTo(this.size * 0.5F, z2);
                path.lineTo(this.size * 0.28F, this.size * 0.5F);
                path.close();
                // The last subpath is a closed shape of three cubic segments that starts and ends
                // at (0.465, 0.12) of size.
                path.moveTo(this.size * 0.465F, this.size * 0.12F);
                path.cubicTo(this.size * 0.495F, this.size * 0.18F, this.size * 0.425F, this.size * 0.18F, this.size * 0.385F, this.size * 0.28F);
                path.cubicTo(this.size * 0.5F, this.size * 0.24F, this.size * 0.56F, this.size * 0.37F, this.size * 0.645F, this.size * 0.31F);
                path.cubicTo(this.size * 0.575F, this.size * 0.25F, this.size * 0.56F, this.size * 0.12F, this.size * 0.465F, this.size * 0.12F);
                path.close();

                Path outline = (Path) this.outline;
                outline.reset();

                RectF rect = new RectF(
                        this.size * 0.05F,
                        this.size * 0.05F,
                        this.size * 0.95F,
                        this.size * 0.95F
                );

                float radius = this.size * 0.1F;
                outline.addRoundRect(rect, radius, radius, Path.Direction.CCW);

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                strokePaint.setStrokeWidth(this.size * 0.04F);
                break;
            }
            case 4: {

                // Built in a box 90% of size; for size 100, scaledSize is 90 and the centring
                // shift is 5.
                float scaledSize = this.size * 0.9F;

                Path path = this.path;
                path.reset();
                path.moveTo(scaledSize * 0.104F, scaledSize * 0.742F);
                // Despite its name, the value from lineToScaledY is used as an x coordinate, as
                // are the values stored in w, v and t further down.
                float x = GraphicsUtils.lineToScaledY(scaledSize, 0.296F, path, scaledSize * 0.351F, scaledSize, 0.599F);
                path.lineTo(x, scaledSize * 0.692F);
                float y = GraphicsUtils.lineToScaledX(scaledSize, 0.629F, path, scaledSize * 0.692F, scaledSize, 0.549F);
                float z = GraphicsUtils.lineToScaledY(scaledSize, 0.544F, path, y, scaledSize, 0.648F);
                float w = GraphicsUtils.lineToScaledY(scaledSize, 0.445F, path, z, scaledSize, 0.896F);
                path.lineTo(w, scaledSize * 0.742F);
                path.close();
                // A second closed shape starts at the point returned here, in the upper part of
                // the box between about 0.22 and 0.34 of scaledSize in y.
                float v = GraphicsUtils.moveToScaledY(scaledSize, 0.174F, path, scaledSize * 0.643F, scaledSize, 0.673F);
                path.lineTo(v, scaledSize * 0.226F);
                path.lineTo(scaledSize * 0.731F, scaledSize * 0.238F);
                path.lineTo(scaledSize * 0.691F, scaledSize * 0.282F);
                path.lineTo(scaledSize * 0.697F, scaledSize * 0.342F);
                float t = GraphicsUtils.lineToScaledY(scaledSize, 0.317F, path, scaledSize * 0.643F, scaledSize, 0.589F);
                path.lineTo(t, scaledSize * 0.342F);
                float u = GraphicsUtils.lineToScaledX(scaledSize, 0.595F, path, scaledSize * 0.282F, scaledSize, 0.555F);
                path.lineTo(u, scaledSize * 0.238F);
                path.lineTo(scaledSize * 0.613F, scaledSize * 0.226F);
                path.close();

                // Centres the glyph, built in the scaledSize box, inside the full size square.
                path.offset((this.size - scaledSize) * 0.5F, (this.size - scaledSize) * 0.5F);

                Path outline = (Path) this.outline;
                outline.reset();

                RectF rect = new RectF(
                        this.size * 0.05F,
                        this.size * 0.05F,
                        this.size * 0.95F,
                        this.size * 0.95F
                );

                float radius = this.size * 0.1F;
                outline.addRoundRect(rect, radius, radius, Path.Direction.CCW);

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                strokePaint.setStrokeWidth(this.size * 0.04F);
                break;
            }
        }
    }

    /**
     * Only the star types set a stroke color here; the frame types leave strokePaint with whatever
     * color it already has. The constructor calls this before path and outline exist.
     */
    @Override
    public final void updatePaint() {
        switch (this.type) {
            default: {

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                AppUtils.setPaintColor(strokePaint, 0xFFFFE363L);
                break;
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
        }
    }

    /**
     * Draws with the shared paints. Because fillPaint is recolored between passes, each pass sets
     * its color right before its draw call.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        switch (this.type) {
            default: {

                // The glow path is drawn in three passes: a colored fill with the blur mask, then
                // the stroke, which also carries the blur from updateLayout, then a sharp white
                // fill on top.
                if (this.shadowEnabled) {
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFFF2C600L);

                    Paint fillPaint2 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint2);
                    // The cast needs outline to hold the BlurMaskFilter that updateLayout stores
                    // when shadowEnabled is true.
                    fillPaint2.setMaskFilter((BlurMaskFilter) this.outline);

                    Paint fillPaint3 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint3);
                    canvas.drawPath(this.path, fillPaint3);

                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    canvas.drawPath(this.path, strokePaint);

                    Paint fillPaint4 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint4);
                    // The last pass uses white and clears the mask, so the top fill is sharp.
                    // fillPaint is left white and unmasked after this draw.
                    AppUtils.setPaintColor(fillPaint4, 0xFFFFFFFFL);

                    Paint fillPaint5 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint5);
                    fillPaint5.setMaskFilter(null);

                    Paint fillPaint6 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint6);
                    canvas.drawPath(this.path, fillPaint6);
                } else {
                    // This branch sets no fill color, so the fill is drawn in whatever color
                    // fillPaint already has, followed by the stroke.
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    canvas.drawPath(this.path, fillPaint);

                    Paint strokePaint = this.strokePaint;
                    Preconditions.checkNotNull(strokePaint);
                    canvas.drawPath(this.path, strokePaint);
                }
                break;
            }
            case 0: {

                // Frame sequence: an optional colored fill of the rounded frame, then the frame
                // stroke, then the glyph in white. When shadowEnabled is false, the frame is only
                // stroked, never filled.
                Path outline = (Path) this.outline;
                if (this.shadowEnabled) {
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFF862897L);

                    Paint fillPaint2 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint2);
                    canvas.drawPath(outline, fillPaint2);
                }

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                canvas.drawPath(outline, strokePaint);

                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                // Set after the frame fill, so the colored pass must come first; this also leaves
                // fillPaint white after every frame draw.
                AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);

                Paint fillPaint2 = this.fillPaint;
                Preconditions.checkNotNull(fillPaint2);
                canvas.drawPath(this.path, fillPaint2);
                break;
            }
            // The same sequence as type 0, with its own frame color.
            case 1: {

                Path outline = (Path) this.outline;
                if (this.shadowEnabled) {
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFFF2C600L);

                    Paint fillPaint2 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint2);
                    canvas.drawPath(outline, fillPaint2);
                }

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                canvas.drawPath(outline, strokePaint);

                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);

                Paint fillPaint2 = this.fillPaint;
                Preconditions.checkNotNull(fillPaint2);
                canvas.drawPath(this.path, fillPaint2);
                break;
            }
            // The same sequence as type 0, with its own frame color.
            case 2: {

                Path outline = (Path) this.outline;
                if (this.shadowEnabled) {
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFF398A25L);

                    Paint fillPaint2 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint2);
                    canvas.drawPath(outline, fillPaint2);
                }

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                canvas.drawPath(outline, strokePaint);

                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);

                Paint fillPaint2 = this.fillPaint;
                Preconditions.checkNotNull(fillPaint2);
                canvas.drawPath(this.path, fillPaint2);
                break;
            }
            // The order differs from the other frame types: the white glyph is drawn before the
            // frame stroke, so the stroke lies on top wherever the two overlap.
            case 3: {

                Path outline = (Path) this.outline;
                if (this.shadowEnabled) {
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFFAA325AL);

                    Paint fillPaint2 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint2);
                    canvas.drawPath(outline, fillPaint2);
                }

                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);

                Paint fillPaint2 = this.fillPaint;
                Preconditions.checkNotNull(fillPaint2);
                canvas.drawPath(this.path, fillPaint2);

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                canvas.drawPath(outline, strokePaint);
                break;
            }
            // The same sequence as type 0, with its own frame color.
            case 4: {

                Path outline = (Path) this.outline;
                if (this.shadowEnabled) {
                    Paint fillPaint = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFF314E8AL);

                    Paint fillPaint2 = this.fillPaint;
                    Preconditions.checkNotNull(fillPaint2);
                    canvas.drawPath(outline, fillPaint2);
                }

                Paint strokePaint = this.strokePaint;
                Preconditions.checkNotNull(strokePaint);
                canvas.drawPath(outline, strokePaint);

                Paint fillPaint = this.fillPaint;
                Preconditions.checkNotNull(fillPaint);
                AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);

                Paint fillPaint2 = this.fillPaint;
                Preconditions.checkNotNull(fillPaint2);
                canvas.drawPath(this.path, fillPaint2);
                break;
            }
        }
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    private final void onPause() {
    }

    private final void onResume() {
    }

    private final void onDetach() {
    }
}
