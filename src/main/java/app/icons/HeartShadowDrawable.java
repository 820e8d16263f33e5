/*
 * Draws one closed curved four-point path three times at half scale, each copy shifted to its own
 * offset, with an optional blurred shadow pass. updateLayout builds the path, stroke width,
 * offsets and blur filter from size, updatePaint sets the base colours, and drawContent reads all
 * of these, so layout must run before drawing. In shadow mode drawContent rewrites fillPaint's
 * colour and mask filter for every copy and leaves it white afterwards.
 */
package app.icons;

import app.color.AppUtils;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import checks.Preconditions;

public final class HeartShadowDrawable extends BasePaintDrawable {
    public final Path path = new Path();
    /**
     * Offsets are set in updateLayout from size, and topY always equals leftX.
     */
    public float leftX, topY;
    public float rightX, rightY;
    public float middleY;
    /**
     * Stays null unless hasShadow is true, and drawContent reads it only in the shadow branch.
     */
    public BlurMaskFilter shadowFilter;

    /**
     * Fixed at construction, it decides both whether updateLayout builds the blur filter and which
     * draw branch each copy uses.
     */
    public final boolean hasShadow;

    public HeartShadowDrawable(boolean hasShadow) {
        this.hasShadow = hasShadow;
    }



    // Draws the shape three times at half scale, each at its own offset.
    @Override
    public final void drawContent(Canvas canvas) {
        Paint p;
        canvas.save();
        canvas.translate(leftX, topY);
        // Scaling comes after translation, so the offset is in full-size units while the path
        // itself is halved about the pivot; with size 100 this copy moves by (-20, -20).
        canvas.scale(0.5f, 0.5f, pivotX, pivotY);

        final var path = this.path;
        final var hasShadow = this.hasShadow;

        if (hasShadow) {
            // Blurred coloured layer first, then a plain white fill on top.
            p = fillPaint;
            Preconditions.checkNotNull(p);
            // Must be set again for each copy, because the previous copy left fillPaint white.
            AppUtils.setPaintColor(p, 0xFFF2C600L);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            p.setMaskFilter(shadowFilter);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);

            p = strokePaint;
            Preconditions.checkNotNull(p);
            // strokePaint carries the blur filter attached in updateLayout, so the outline is
            // blurred as well.
            canvas.drawPath(path, p);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            // Cleared before the final fill so the white layer is drawn sharp over the blurred
            // one.
            p.setMaskFilter(null);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            AppUtils.setPaintColor(p, 0xFFFFFFFFL);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);
        } else {
            p = fillPaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);

            p = strokePaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);
        }

        canvas.restore();


        canvas.save();
        // With size 100 this copy shifts down by 20 with no horizontal offset.
        canvas.translate(0, middleY);
        canvas.scale(0.5f, 0.5f, pivotX, pivotY);

        if (hasShadow) {
            p = fillPaint;
            Preconditions.checkNotNull(p);
            AppUtils.setPaintColor(p, 0xFFF2C600L);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            p.setMaskFilter(shadowFilter);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);

            p = strokePaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            p.setMaskFilter(null);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            AppUtils.setPaintColor(p, 0xFFFFFFFFL);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);
        } else {
            p = fillPaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);

            p = strokePaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);
        }

        canvas.restore();

        canvas.save();
        // With size 100 this copy shifts by (25, -10).
        canvas.translate(rightX, rightY);
        canvas.scale(0.5f, 0.5f, pivotX, pivotY);

        if (hasShadow) {
            p = fillPaint;
            Preconditions.checkNotNull(p);
            AppUtils.setPaintColor(p, 0xFFF2C600L);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            p.setMaskFilter(shadowFilter);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);

            p = strokePaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            p.setMaskFilter(null);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            AppUtils.setPaintColor(p, 0xFFFFFFFFL);

            p = fillPaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);
        } else {
            p = fillPaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);

            p = strokePaint;
            Preconditions.checkNotNull(p);
            canvas.drawPath(path, p);
        }

        canvas.restore();
    }

    @Override
    public final void updateLayout() {
        Path p = path;
        // Reset so repeated layout calls don't append to the old contour.
        p.reset();

        // Every point is a fraction of size; with size 100 the path runs from (50, 10) through
        // (15, 50), (50, 88) and (85, 45) back to the start, each corner joined by a quadratic
        // curve.
        float x = size * 0.5f;
        float y = size * 0.1f;

        p.moveTo(x, y);
        p.quadTo(size * 0.43f, size * 0.43f, size * 0.15f, x);
        p.quadTo(size * 0.48f, size * 0.57f, x, size * 0.88f);
        p.quadTo(size * 0.6f, size * 0.53f, size * 0.85f, size * 0.45f);
        p.quadTo(size * 0.57f, size * 0.42f, x, y);
        p.close();

        Paint paint = strokePaint;
        Preconditions.checkNotNull(paint);
        // Stroke width scales with size, giving 4 for size 100.
        paint.setStrokeWidth(size * 0.04f);

        leftX = -size * 0.2f;
        topY = leftX;

        middleY = size * 0.2f;

        rightX = size * 0.25f;
        rightY = -size * 0.1f;

        if (hasShadow) {
            // Blur radius is a tenth of size, 10 for size 100; the same filter is put on fillPaint
            // during drawing and stays on strokePaint.
            shadowFilter = new BlurMaskFilter(size * 0.1f, BlurMaskFilter.Blur.NORMAL);
            paint = strokePaint;
            Preconditions.checkNotNull(paint);
            strokePaint.setMaskFilter(shadowFilter);
        }
    }

    @Override
    public final void updateBounds() {
        RectF r = obtainRect();
        // With size 100 the rect becomes (10, 8, 95, 92).
        r.set(size * 0.1f, size * 0.08f, size * 0.95f, size * 0.92f);
    }

    @Override
    public final void updatePaint() {
        var p = fillPaint;
        Preconditions.checkNotNull(p);
        // In shadow mode drawContent overwrites this fill colour for every copy, so it only shows
        // in the plain branch.
        AppUtils.setPaintColor(p, 0xFFFDE73EL);

        p = strokePaint;
        Preconditions.checkNotNull(p);
        AppUtils.setPaintColor(p, 0xFFFDC93EL);
    }
}
