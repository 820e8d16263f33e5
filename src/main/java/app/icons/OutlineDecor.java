/*
 * Draws an icon decoration in one of several styles picked by the constructor argument. Styles 0–2
 * lay two paths over each other, each filled and then stroked, shifted sideways and rotated about
 * the pivot; any other style strokes one blurred path twice at two widths. updateLayout builds the
 * paths from IconFactory shapes scaled to size and sets startOffset and endOffset, which
 * drawContent then reads; before any layout the paths are empty and the offsets zero. updatePaint
 * sets a fill colour for styles 0–2 only. updateBounds writes a per-style rectangle, in fractions
 * of size, into the rectangle from obtainRect.
 */
package app.icons;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.path2.IconFactory;
import checks.Preconditions;
import render.PathRenderer;

public final class OutlineDecor extends BasePaintDrawable {
    /**
     * Selects the branch taken in every override: 0, 1 and 2 each have their own case, and 3 or
     * any other value falls to the default branches, with createPaintStyles singling out 3.
     */
    public final int style;
    /**
     * For styles 0–2 this is the horizontal translation of one of the two paths; for other styles
     * it is the wider stroke width, drawn first. updateLayout sets it, e.g. size 100 gives −15 for
     * style 0 and 8 for style 3.
     */
    public float startOffset;
    /**
     * Counterpart of startOffset: the opposite translation for styles 0–2 (+15 at size 100 in
     * style 0), or the narrower second stroke width for other styles (6 at size 100).
     */
    public float endOffset;
    public final Path basePath;
    /**
     * Holds the second Path for styles 0–2, and for other styles the BlurMaskFilter once
     * updateLayout has run; drawContent casts it to Path in cases 0–2, so those styles must keep a
     * Path here.
     */
    public Object extra;

    /**
     * Every style gets a basePath and all but 3 also start extra as a Path, while style 3 leaves
     * extra null until updateLayout stores a blur filter there.
     */
    public OutlineDecor(final int style) {
        this.style = style;
        switch (style) {
            case 0:
            case 1:
                basePath = new Path();
                extra = new Path();
                break;
            case 2:
                basePath = new Path();
                extra = new Path();
                break;
            case 3:
                basePath = new Path();
                break;
            default:
                basePath = new Path();
                extra = new Path();
                break;
        }
    }

    private void prepare() {
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Each of cases 0–2 draws basePath and then extra, each inside its own save, translated
        // and then rotated about (pivotX, pivotY), with the fill painted before the stroke so the
        // outline lies on top. The cases differ only in which offset each path uses and in the
        // angles.
        switch (style) {
            case 0: {
                // Style 0 moves basePath by endOffset and extra by startOffset, the reverse of
                // styles 1 and 2, and rotates them by 20 and 5 degrees.
                var s = endOffset;
                canvas.save();
                canvas.translate(s, 0);
                canvas.rotate(20f, pivotX, pivotY);
                Paint paint = fillPaint;
                Preconditions.checkNotNull(paint);
                final Path a = this.basePath;
                canvas.drawPath(a, paint);
                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(a, paint);
                // Restoring here keeps the first path's translation and rotation from compounding
                // into the second path's transform.
                canvas.restore();

                canvas.save();
                canvas.translate(startOffset, 0);
                canvas.rotate(5f, pivotX, pivotY);
                final Path b = (Path) extra;
                paint = fillPaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(b, paint);
                paint = strokePaint;
                // The second save is not restored in this method; balancing it is left to
                // PathRenderer.drawPathAndRestore.
                PathRenderer.drawPathAndRestore(paint, canvas, b, paint);
                return;
            }
            case 1: {
                var s = startOffset;
                canvas.save();
                canvas.translate(s, 0);
                Paint paint = fillPaint;
                Preconditions.checkNotNull(paint);
                final Path a = this.basePath;
                canvas.drawPath(a, paint);
                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(a, paint);
                canvas.restore();

                canvas.save();
                canvas.translate(endOffset, 0);
                canvas.rotate(15f, pivotX, pivotY);
                final Path b = (Path) extra;
                paint = fillPaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(b, paint);
                paint = strokePaint;
                PathRenderer.drawPathAndRestore(paint, canvas, b, paint);
                return;
            }
            case 2: {
                var s = startOffset;
                canvas.save();
                canvas.translate(s, 0);
                // The first path tilts by −15 degrees and the second by +15, so the two copies
                // lean away from each other.
                canvas.rotate(-15f, pivotX, pivotY);
                Paint paint = fillPaint;
                Preconditions.checkNotNull(paint);
                final Path a = this.basePath;
                canvas.drawPath(a, paint);
                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(a, paint);
                canvas.restore();

                canvas.save();
                canvas.translate(endOffset, 0);
                canvas.rotate(15f, pivotX, pivotY);
                final Path b = (Path) extra;
                paint = fillPaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(b, paint);
                paint = strokePaint;
                PathRenderer.drawPathAndRestore(paint, canvas, b, paint);
                return;
            }
            default: {
                // Strokes basePath twice with strokePaint: first at width startOffset in the first
                // colour, then at the narrower endOffset in the second, so a rim of the first
                // colour shows on each side. At size 100 the widths are 8 and 6, leaving a 1-pixel
                // rim per side. Colour and width are set again on every draw because both passes
                // share one Paint.
                Paint paint = strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 0xffffffffL);
                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(startOffset);
                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(basePath, paint);
                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 0xffaa0000L);
                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(endOffset);
                paint = strokePaint;
                Preconditions.checkNotNull(paint);
                canvas.drawPath(basePath, paint);
                return;
        }
        }
    }

    @Override
    public PaintStyle[] createPaintStyles() {
        // Style 3 only strokes, so it asks for a single stroke paint; other styles take the
        // base-class set, which must supply the fillPaint that drawContent checks non-null.
        switch (style) {
            case 3:
                return new PaintStyle[] {PaintStyle.STROKE};
            default:
                return super.createPaintStyles();
        }
    }

    @Override
    public final void updatePaint() {
        // Only styles 0–2 set a fill colour, one each; other styles have no case here because
        // drawContent sets their stroke colours on each draw.
        switch (style) {
            case 0: {
                Paint paint = fillPaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 0xff287d17L);
                return;
            }
            case 1: {
                Paint paint = fillPaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 0xffaa0000L);
                return;
            }
            case 2: {
                Paint paint = fillPaint;
                Preconditions.checkNotNull(paint);
                AppUtils.setPaintColor(paint, 0xff3755aaL);
                return;
            }
        }
    }

    @Override
    public final void updateLayout() {
        // Every branch resets its paths before adding shapes, so a repeated layout does not pile
        // geometry onto old contours. Each IconFactory call gets a scale and is then shifted by
        // half the leftover fraction, e.g. 0.8 with (1 − 0.8)/2 = 0.1, or 0.86 with 0.07, which
        // centres a shape spanning 0 to scale·size.
        switch (style) {
            case 0: {
                Path path = (Path) extra;
                path.reset();
                IconFactory.addTreeShape(path, size * 0.8f);
                var offset = size * 0.1f;
                path.offset(offset, offset);
                path = basePath;
                path.reset();
                IconFactory.addTreeShape(path, size * 0.86f);
                offset = size * 0.07f;
                path.offset(offset, offset);
                var paint = strokePaint;
                Preconditions.checkNotNull(paint);
                // The stroke width is 2% of size, 2 pixels at size 100, and serves both paths.
                paint.setStrokeWidth(size * 0.02f);
                // The symmetric offsets place the two paths 0.3·size apart, 30 pixels at size 100;
                // styles 1 and 2 widen this to 0.4 and 0.42.
                startOffset = size * -0.15f;
                endOffset = size * 0.15f;
                return;
            }
            case 1: {
                Path path = basePath;
                path.reset();
                IconFactory.addBalloonShape(path, size * 0.8f);
                var offset = size * 0.1f;
                path.offset(offset, offset);
                path = (Path) extra;
                path.reset();
                IconFactory.addTreeShape(path, size * 0.8f);
                offset = size * 0.1f;
                path.offset(offset, offset);
                var paint = strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(size * 0.02f);
                startOffset = size * -0.2f;
                endOffset = size * 0.2f;
                return;
            }
            case 2: {
                Path path = basePath;
                path.reset();
                IconFactory.addBalloonShape(path, size * 0.8f);
                var offset = size * 0.1f;
                path.offset(offset, offset);
                path = (Path) extra;
                path.reset();
                IconFactory.addBalloonShape(path, size * 0.8f);
                offset = size * 0.1f;
                path.offset(offset, offset);
                var paint = strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setStrokeWidth(size * 0.02f);
                startOffset = size * -0.21f;
                endOffset = size * 0.21f;
                return;
            }
            default: {
                Path path = basePath;
                path.reset();
                IconFactory.addShieldShape(path, size * 0.9f);
                var offset = size * 0.05f;
                path.offset(offset, offset);
                // In this style the offsets are stroke widths, not translations.
                startOffset = size * 0.08f;
                endOffset = size * 0.06f;
                // A new blur filter of radius 0.02·size replaces extra on each layout and is set
                // on strokePaint, so both stroke passes in drawContent are blurred.
                extra = new BlurMaskFilter(size * 0.02f, BlurMaskFilter.Blur.NORMAL);
                var paint = strokePaint;
                Preconditions.checkNotNull(paint);
                paint.setMaskFilter((BlurMaskFilter) extra);
                return;
            }
        }
    }

    @Override
    public final void updateBounds() {
        // Writes a per-style box, in fractions of size, into the rectangle from obtainRect; for
        // example, style 0 at size 100 gives left 20, top 12, right 90 and bottom 85.
        switch (style) {
            case 0: {
            RectF r = obtainRect();
                float s = size;
                r.set(0.2f * s, 0.12f * s, 0.9f*s, 0.85f * s);
                return;
            }
            case 1: {
                RectF r = obtainRect();
                float s = size;
                r.set(0.05f * s, 0.15f * s, 0.93f*s, 0.85f * s);
                return;
            }
            case 2: {
                RectF r = obtainRect();
                float s = size;
                r.set(0.05f * s, 0.18f * s, 0.95f*s, 0.82f * s);
                return;
            }
            default: {
                RectF r = obtainRect();
                float s = size;
                r.set(0.05f * s, 0.10f * s, s * 0.95f, s * 0.95f);
                return;
            }
        }
    }
}
