/*
 * Strokes one ring path twice with a blurred stroke paint: first wider in a fixed colour, then
 * narrower in the colour passed to the constructor. updateLayout sets the ring, both widths and
 * the blur from size, and it must run before drawing. updatePaint sets nothing because drawContent
 * sets colour and width on every call.
 */
package app.icons;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.path2.IconFactory;

public final class GlowRingIcon extends BasePaintDrawable {

    public final long glowColor;
    public float innerStrokeWidth;
    public float outerStrokeWidth;
    public final Path ringPath = new Path();

    public GlowRingIcon(long j) {
        this.glowColor = j;
    }

    @Override
    public final PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{PaintStyle.STROKE};
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The first, wider stroke (0.08·size) is overdrawn by the narrower glow-coloured one
        // (0.06·size), leaving a 0.01·size rim of the first colour on each side, which is 1 unit
        // at size 100.
        AppUtils.setPaintColor(this.strokePaint, 4294967295L);
        this.strokePaint.setStrokeWidth(this.innerStrokeWidth);
        Path path = this.ringPath;
        canvas.drawPath(path, this.strokePaint);
        AppUtils.setPaintColor(this.strokePaint, this.glowColor);
        this.strokePaint.setStrokeWidth(this.outerStrokeWidth);
        canvas.drawPath(path, this.strokePaint);
    }

    @Override
    public final void updateLayout() {
        float f = this.size;
        float offset = 0.8f * f;
        // The ring is built at 0.8·size and shifted by half the leftover space to centre it: for
        // size 100, offset is 80 and mappedProgress is (100 − 80) · 0.5 = 10.
        float mappedProgress = (f - offset) * 0.5f;
        Path currentPath = this.ringPath;
        currentPath.reset();
        IconFactory.addRingShape(currentPath, offset);
        currentPath.offset(mappedProgress, mappedProgress);
        float f3 = this.size;
        this.innerStrokeWidth = 0.08f * f3;
        this.outerStrokeWidth = 0.06f * f3;
        // A new mask filter is made on each layout because its blur radius, 0.02·size, follows
        // size.
        this.strokePaint.setMaskFilter(new BlurMaskFilter(this.size * 0.02f, BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    public final void updateBounds() {
        RectF rectF = obtainRect();
        float f = this.size;
        float rawQuadScaleA = 0.05f * f;
        float rawQuadScaleB = (0.1f * f);
        float rawQuadScaleC = 0.95f * f;
        float rawQuadScaleD = 0.9f * f;
        rectF.set(rawQuadScaleA, rawQuadScaleB, rawQuadScaleC, rawQuadScaleD);
    }

    @Override
    public final void updatePaint() {
    }
}
