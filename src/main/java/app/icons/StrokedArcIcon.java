/*
 * Draws two stroked ring outlines on a shared stroke paint, each stroked twice: first in opaque
 * white at a wider width, then in the given color at a narrower width. updateLayout must run
 * before drawContent, because it builds both paths, sets every width, pivot and offset, and puts
 * the blur filter on the paint. drawContent only reads those fields.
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
import render.PathRenderer;
import app.util.Preconditions;

public final class StrokedArcIcon extends BasePaintDrawable {

    /**
     * Packed color value, passed to AppUtils.setPaintColor the same way as the white constant.
     */
    public final long color;
    public final Path outerPath = new Path();
    public final Path innerPath = new Path();
    public float outerStrokeWidth;
    public float outerGlowWidth;
    public float innerStrokeWidth;
    public float innerGlowWidth;
    /**
     * Rotation pivot, measured from the translated origin. It equals half the inner ring size, so
     * for size 100 it is (20,20).
     */
    public float pivotX3;
    public float pivotY3;
    /**
     * Canvas translation to the icon center, for example (50,50) when size is 100.
     */
    public float offsetX;
    public float offsetY;

    public StrokedArcIcon(final long color) {
        super();
        this.color = color;
    }

    @Override
    public final PaintStyle[] createPaintStyles() {
        // Only a stroke style is requested, and every draw goes through strokePaint.
        return new PaintStyle[]{PaintStyle.STROKE};
    }

    @Override
    public final void updateBounds() {
        final var bounds = obtainRect();
        final var bounds1 = this.size;
        // For size 100 this gives the rect (5,10,95,90).
        bounds.set(0.05f * bounds1, 0.1f * bounds1, 0.95f * bounds1, 0.9f * bounds1);
    }

    @Override
    public final void updateLayout() {
        final var scaleFactor = 0.8f;
        final var outerPathSize = this.size * scaleFactor;
        // Centers the outer ring: size 100 gives an 80-unit ring offset by 10 on both axes.
        final var outerPathOffset = 0.5f * (this.size - outerPathSize);
        final var outerPath = this.outerPath;
        outerPath.reset();
        IconFactory.addRingShape(outerPath, outerPathSize);
        outerPath.offset(outerPathOffset, outerPathOffset);
        final var bounds = this.size;
        this.outerStrokeWidth = 0.08f * bounds;
        this.outerGlowWidth = 0.06f * bounds;
        final var strokePaint = this.strokePaint;
        Preconditions.checkNotNull(strokePaint);
        // The blur radius is 2% of size. It is set once here but applies to every stroke in
        // drawContent, including the white passes, because they all share this paint.
        strokePaint.setMaskFilter(new BlurMaskFilter(0.02f * this.size, BlurMaskFilter.Blur.NORMAL));
        // 0.4 * size is the inner ring size, and half of it becomes the pivot.
        final var inset = 0.5f * (0.4f * this.size);
        this.pivotY3 = inset;
        this.pivotX3 = inset;
        this.offsetY = 0.5f * this.size;
        this.offsetX = 0.5f * this.size;
        final var bounds2 = this.size;
        this.innerStrokeWidth = 0.06f * bounds2;
        this.innerGlowWidth = 0.04f * bounds2;
        final var innerPath = this.innerPath;
        innerPath.reset();
        // The inner path is not offset here; its placement comes from the canvas translation in
        // drawContent.
        IconFactory.addRingShape(innerPath, 0.4f * this.size);
    }

    @Override
    public final void updatePaint() {
    }

    @Override
    public final void drawContent(final Canvas canvas) {
        final var strokePaint = this.strokePaint;
        Preconditions.checkNotNull(strokePaint);
        // White goes down first at the wider width, then the color on top. For size 100 the outer
        // ring uses 8 then 6.
        AppUtils.setPaintColor(strokePaint, 0xFFFFFFFFL);
        final var strokePaint2 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint2);
        strokePaint2.setStrokeWidth(this.outerStrokeWidth);
        final var strokePaint3 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint3);
        canvas.drawPath(this.outerPath, strokePaint3);
        final var strokePaint4 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint4);
        AppUtils.setPaintColor(strokePaint4, this.color);
        final var strokePaint5 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint5);
        strokePaint5.setStrokeWidth(this.outerGlowWidth);
        final var strokePaint6 = this.strokePaint;
        GraphicsUtils.drawPathAndSave(strokePaint6, canvas, this.outerPath, strokePaint6);
        final var translateX = this.offsetX;
        final var translateY = this.offsetY;
        // This translation is applied to the canvas and affects all later draws in this method.
        canvas.translate(translateX, translateY);
        final var degrees = 7.0f;
        final var pivotX = this.pivotX3;
        final var pivotY = this.pivotY3;
        // The pivot (20,20) after translating lies at (70,70) in original coordinates for size
        // 100.
        canvas.rotate(degrees, pivotX, pivotY);
        final var strokePaint7 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint7);
        AppUtils.setPaintColor(strokePaint7, 0xFFFFFFFFL);
        final var strokePaint8 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint8);
        strokePaint8.setStrokeWidth(this.innerStrokeWidth);
        final var strokePaint9 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint9);
        canvas.drawPath(this.innerPath, strokePaint9);
        final var strokePaint10 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint10);
        AppUtils.setPaintColor(strokePaint10, this.color);
        final var strokePaint11 = this.strokePaint;
        Preconditions.checkNotNull(strokePaint11);
        // The inner colored stroke is 4 against the white 6 for size 100.
        strokePaint11.setStrokeWidth(this.innerGlowWidth);
        final var strokePaint12 = this.strokePaint;
        PathRenderer.drawPath(strokePaint12, canvas, this.innerPath, strokePaint12);
    }
}
