/*
 * Draws one of two icons chosen by the variant given to the constructor, and every overridden
 * method switches on it. Variant 0 fills a shield shape, then an inner shape with a vertical
 * gradient, then a third path in a plain colour; it uses only the fill paint. Any other variant
 * fills an outline, clips to it to fill and stroke a detail shape and fill two bands, then strokes
 * the outline on top. updateLayout rebuilds every path from size, and for variant 0 also the
 * gradient, so it must run before drawContent.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import render.PathRenderer;
import app.path2.IconFactory;

public final class LeafIcon extends BasePaintDrawable {

    public final Path outerPath = new Path();
    public final Path innerPath = new Path();
    public final Path shadowPath = new Path();
    // Other variants keep a Path here; variant 0 stores its LinearGradient shader.
    public Object detailPath;
    public final int variant;

    /**
     * The variant is fixed here. Every non-zero variant allocates the detail Path. The non-zero branches
     * of updateLayout and drawContent cast detailPath to Path, so they depend on this allocation.
     */
    public LeafIcon(int i) {
        this.variant = i;
        initPaints();
        switch (i) {
            case 0:
                break;
            default:
                this.detailPath = new Path();
                break;
        }
    }

    private final void reset() {
    }

    @Override
    public PaintStyle[] createPaintStyles() {
        // Variant 0 asks only for a fill paint, matching its drawContent, which uses fillPaint
        // alone.
        switch (this.variant) {
            case 0:
                return new PaintStyle[]{PaintStyle.FILL};
            default:
                return super.createPaintStyles();
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        switch (this.variant) {
            case 0:
                // The colour is set on every draw because the same paint switches to another
                // colour further down.
                AppUtils.setPaintColor(this.fillPaint, 4291559424L);
                canvas.drawPath(this.outerPath, this.fillPaint);
                // The gradient is set only for the inner path and cleared straight after, so the
                // following shadowPath fill uses a plain colour.
                this.fillPaint.setShader((LinearGradient) this.detailPath);
                canvas.drawPath(this.innerPath, this.fillPaint);
                this.fillPaint.setShader(null);
                AppUtils.setPaintColor(this.fillPaint, 3439329279L);
                canvas.drawPath(this.shadowPath, this.fillPaint);
                return;
            default:
                AppUtils.setPaintColor(this.fillPaint, 4288890687L);
                Path clipPath = this.outerPath;
                canvas.drawPath(clipPath, this.fillPaint);
                canvas.save();
                canvas.clipPath(clipPath);
                // Inside the clip, the detail shape is filled and then stroked, so any part of its
                // stroke beyond the outline is cut off.
                AppUtils.setPaintColor(this.fillPaint, 4293632153L);
                Path renderable2 = (Path) this.detailPath;
                canvas.drawPath(renderable2, this.fillPaint);
                canvas.drawPath(renderable2, this.strokePaint);
                // The inner and shadow paths share this one fill colour.
                AppUtils.setPaintColor(this.fillPaint, 4294967295L);
                canvas.drawPath(this.innerPath, this.fillPaint);
                Path currentPath = this.shadowPath;
                canvas.drawPath(currentPath, this.fillPaint);
                PathRenderer.drawPathWithEffect(this.strokePaint, canvas, currentPath, this.strokePaint);
                // This outline is drawn last so it sits on top. drawPathWithEffect has already
                // restored the canvas, so it is not clipped: its whole stroke width shows.
                canvas.drawPath(clipPath, this.strokePaint);
                return;
        }
    }

    @Override
    public final void updateLayout() {
        switch (this.variant) {
            case 0:
                Path currentPath = this.outerPath;
                currentPath.reset();
                IconFactory.addShieldShape(currentPath, this.size);
                Path currentPath_1 = this.innerPath;
                currentPath_1.reset();
                float f = this.size;
                float rawQuadScaleA = f * 0.5f;
                float rawQuadScaleB = f * 0.3f;
                // The inner shape is a closed loop of five cubic curves from and back to (0.5,
                // 0.3)·size. Each x pairs with 1 − x (0.39 and 0.61, 0.185 and 0.815, 0.335 and
                // 0.665), so it is mirror-symmetric about the vertical centre. rawQuadScaleA,
                // 0.5·size, also serves as a y value in the second and fourth curves.
                currentPath_1.moveTo(rawQuadScaleA, rawQuadScaleB);
                float rawQuadScaleC = 0.12f * f;
                float rawQuadScaleD = 0.115f * f;
                float rawQuadScaleE = 0.295f * f;
                currentPath_1.cubicTo(f * 0.39f, rawQuadScaleC, 0.275f * f, rawQuadScaleD, 0.185f * f, rawQuadScaleE);
                float rawQuadScaleF = 0.41f * f;
                float rawQuadScaleG = f * 0.545f;
                currentPath_1.cubicTo(f * 0.14f, rawQuadScaleF, 0.225f * f, rawQuadScaleA, f * 0.335f, rawQuadScaleG);
                float rawQuadScaleH = 0.58f * f;
                currentPath_1.cubicTo(0.44f * f, rawQuadScaleH, 0.56f * f, rawQuadScaleH, f * 0.665f, rawQuadScaleG);
                currentPath_1.cubicTo(0.775f * f, rawQuadScaleA, f * 0.86f, rawQuadScaleF, f * 0.815f, rawQuadScaleE);
                currentPath_1.cubicTo(0.725f * f, rawQuadScaleD, 0.61f * f, rawQuadScaleC, rawQuadScaleA, rawQuadScaleB);
                currentPath_1.close();
                Path currentPath_2 = this.shadowPath;
                currentPath_2.reset();
                float f2 = this.size;
                float rawQuadScaleI = f2 * 0.45f;
                // By Java argument order the helper runs before cubicTo, and its return value
                // becomes the curve's first control x; the other points are fixed fractions of
                // size.
                currentPath_2.cubicTo(GraphicsUtils.moveToAndScale(f2, 0.23f, currentPath_2, rawQuadScaleI, f2, 0.365f),
                        0.135f * f2, 0.265f * f2, f2 * 0.15f, 0.215f * f2, 0.25f * f2);
                currentPath_2.cubicTo(0.16f * f2, f2 * 0.39f, 0.324f * f2, f2 * 0.14f, rawQuadScaleI, f2 * 0.24f);
                currentPath_2.close();
                float f3 = this.size;
                // The gradient is rebuilt on each layout because its end points follow size: for
                // size 100 it runs vertically from y = 15 to y = 50, and CLAMP holds the end
                // colours beyond that range.
                this.detailPath = new LinearGradient(0.0f, f3 * 0.15f, 0.0f, f3 * 0.5f, -1711276033, 872415231, Shader.TileMode.CLAMP);
                return;
            default:
                Path currentPath_3 = this.outerPath;
                currentPath_3.reset();
                float f4 = this.size;
                float rawQuadScaleJ = f4 * 0.25f;
                // The outline follows a curved top edge from (0.25, 0.25) to (0.75, 0.25)·size and
                // runs straight down to (0.725, 0.745). It then curves through (0.5, 0.8) to
                // (0.275, 0.745), and close() draws the left side back up.
                currentPath_3.moveTo(rawQuadScaleJ, rawQuadScaleJ);
                float rawQuadScaleK = f4 * 0.5f;
                currentPath_3.quadTo(rawQuadScaleK, f4 * 0.2f, f4 * 0.75f, rawQuadScaleJ);
                float rawQuadScaleL = 0.745f * f4;
                currentPath_3.lineTo(0.725f * f4, rawQuadScaleL);
                float rawQuadScaleM = f4 * 0.8f;
                currentPath_3.quadTo(0.715f * f4, rawQuadScaleM, rawQuadScaleK, rawQuadScaleM);
                currentPath_3.quadTo(0.285f * f4, rawQuadScaleM, f4 * 0.275f, rawQuadScaleL);
                currentPath_3.close();
                Path currentPath_4 = (Path) this.detailPath;
                currentPath_4.reset();
                float f5 = this.size;
                float rawQuadScaleN = f5 * 0.8f;
                // The detail shape rises from (0.2, 0.8)·size to a crest at (0.5, 0.525) and falls
                // back to (0.8, 0.8); close() joins the ends along the bottom.
                currentPath_4.moveTo(f5 * 0.2f, rawQuadScaleN);
                float rawQuadScaleO = 0.525f * f5;
                currentPath_4.quadTo(0.245f * f5, rawQuadScaleO, f5 * 0.5f, rawQuadScaleO);
                currentPath_4.quadTo(f5 * 0.755f, rawQuadScaleO, rawQuadScaleN, rawQuadScaleN);
                currentPath_4.close();
                Path currentPath_5 = this.innerPath;
                currentPath_5.reset();
                float f6 = this.size;
                float rawQuadScaleP = f6 * 0.25f;
                // The inner band shares the outline's top edge, then returns below it through
                // (0.5, 0.3)·size, leaving a strip along the top of the outline.
                currentPath_5.moveTo(rawQuadScaleP, rawQuadScaleP);
                float rawQuadScaleQ = f6 * 0.5f;
                currentPath_5.quadTo(rawQuadScaleQ, f6 * 0.2f, f6 * 0.75f, rawQuadScaleP);
                float rawQuadScaleR = 0.36f * f6;
                float rawQuadScaleS = 0.32f * f6;
                currentPath_5.quadTo(0.875f * f6, rawQuadScaleR, 0.7f * f6, rawQuadScaleS);
                float rawQuadScaleT = 0.3f * f6;
                currentPath_5.quadTo(0.58f * f6, rawQuadScaleT, rawQuadScaleQ, rawQuadScaleT);
                currentPath_5.quadTo(0.42f * f6, rawQuadScaleT, rawQuadScaleT, rawQuadScaleS);
                currentPath_5.quadTo(f6 * 0.125f, rawQuadScaleR, rawQuadScaleP, rawQuadScaleP);
                currentPath_5.close();
                Path currentPath_6 = this.shadowPath;
                currentPath_6.reset();
                float f7 = this.size;
                float rawQuadScaleU = 0.8f * f7;
                // The shadow band lies along the bottom between (0.2, 0.8) and (0.8, 0.8)·size;
                // drawn inside the clip, only its overlap with the outline shows.
                currentPath_6.moveTo(0.2f * f7, rawQuadScaleU);
                float rawQuadScaleV = 0.68f * f7;
                float rawQuadScaleW = 0.71f * f7;
                currentPath_6.quadTo(0.25f * f7, rawQuadScaleV, 0.335f * f7, rawQuadScaleW);
                currentPath_6.quadTo(0.5f * f7, 0.755f * f7, 0.665f * f7, rawQuadScaleW);
                currentPath_6.quadTo(f7 * 0.75f, rawQuadScaleV, rawQuadScaleU, rawQuadScaleU);
                currentPath_6.close();
                // The width follows size, 2 at size 100. The colour is the same value as the
                // outline fill, so the final outline stroke matches it.
                this.strokePaint.setStrokeWidth(this.size * 0.02f);
                AppUtils.setPaintColor(this.strokePaint, 4288890687L);
                return;
        }
    }

    @Override
    public final void updateBounds() {
        // For size 100 the bounds are (5, 5, 95, 100) for variant 0 and (20, 15, 80, 85)
        // otherwise.
        switch (this.variant) {
            case 0:
                RectF rectF = obtainRect();
                float f = this.size;
                float rawQuadScaleA = 0.05f * f;
                float rawQuadScaleB = (0.05f * f);
                float rawQuadScaleC = 0.95f * f;
                float rawQuadScaleD = 1.0f * f;
                rectF.set(rawQuadScaleA, rawQuadScaleB, rawQuadScaleC, rawQuadScaleD);
                return;
            default:
                RectF rectF2 = obtainRect();
                float f2 = this.size;
                float rawQuadScaleE = 0.2f * f2;
                float rawQuadScaleF = (0.15f * f2);
                float rawQuadScaleG = 0.8f * f2;
                float rawQuadScaleH = 0.85f * f2;
                rectF2.set(rawQuadScaleE, rawQuadScaleF, rawQuadScaleG, rawQuadScaleH);
                return;
        }
    }

    @Override
    public final void updatePaint() {
        switch (this.variant) {
            case 0:
                break;
            default:
                // Round joins are set only for non-zero variants, the only ones that draw with the
                // stroke paint.
                this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
                break;
        }
    }
}
