/*
 * Draws a two-colour shape: a filled closed outline, then an inner shape filled and stroked while
 * clipped to that outline, then the outline stroked on top. updateLayout rebuilds both paths and
 * the stroke width from size and must run before drawing. updatePaint sets only the stroke join
 * and colour, while drawContent switches the fill paint between the two fill colours on every
 * call.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import render.PathRenderer;

public final class EyeIcon extends BasePaintDrawable {

    public final Path outlinePath = new Path();
    public final Path innerPath = new Path();
    public final long outlineColor;
    public final long innerColor;
    public final long strokeColor;

    /**
     * The outline and stroke colours get the same value, so the outer stroke matches the outline
     * fill.
     */
    public EyeIcon() {
        this.outlineColor = 4288890687L;
        this.innerColor = 4293632153L;
        this.strokeColor = 4288890687L;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The fill colour is set on each draw because the same paint is switched to the inner
        // colour a few lines below.
        AppUtils.setPaintColor(this.fillPaint, this.outlineColor);
        Path path = this.outlinePath;
        canvas.drawPath(path, this.fillPaint);
        canvas.save();
        // The clip keeps the inner path and its effect stroke inside the outline. The final
        // outline stroke comes after drawPathWithEffect has restored the canvas, so it is not
        // clipped: its whole width shows.
        canvas.clipPath(path);
        AppUtils.setPaintColor(this.fillPaint, this.innerColor);
        Path path2 = this.innerPath;
        canvas.drawPath(path2, this.fillPaint);
        PathRenderer.drawPathWithEffect(this.strokePaint, canvas, path2, this.strokePaint);
        canvas.drawPath(path, this.strokePaint);
    }

    @Override
    public final void updateLayout() {
        // The outline is a closed loop of six quadratic curves that starts and ends at (0.24,
        // 0.325)·size. Every x pairs with 1 − x (0.24 and 0.76, 0.07 and 0.93, 0.015 and 0.985),
        // so the shape is mirror-symmetric about x = 0.5·size. For size 100 it starts at (24,
        // 32.5).
        Path currentPath = this.outlinePath;
        currentPath.reset();
        float f = this.size;
        float rawQuadScaleA = 0.24f * f;
        float rawQuadScaleB = (0.325f * f);
        currentPath.moveTo(rawQuadScaleA, rawQuadScaleB);
        float rawQuadScaleC = 0.5f * f;
        float rawQuadScaleD = 0.4f * f;
        float rawQuadScaleE = 0.76f * f;
        currentPath.quadTo(rawQuadScaleC, rawQuadScaleD, rawQuadScaleE, rawQuadScaleB);
        float rawQuadScaleF = 0.28f * f;
        float rawQuadScaleG = (0.34f * f);
        currentPath.quadTo(0.88f * f, rawQuadScaleF, 0.93f * f, rawQuadScaleG);
        float rawQuadScaleH = 0.415f * f;
        float rawQuadScaleI = 0.8f * f;
        float rawQuadScaleJ = 0.57f * f;
        currentPath.quadTo(0.985f * f, rawQuadScaleH, rawQuadScaleI, rawQuadScaleJ);
        currentPath.quadTo(rawQuadScaleC, rawQuadScaleI, 0.2f * f, rawQuadScaleJ);
        float rawQuadScaleL = 0.015f * f;
        currentPath.quadTo(rawQuadScaleL, rawQuadScaleH, 0.07f * f, rawQuadScaleG);
        float rawQuadScaleM = 0.12f * f;
        currentPath.quadTo(rawQuadScaleM, rawQuadScaleF, rawQuadScaleA, rawQuadScaleB);
        currentPath.close();
        Path currentPath_2 = this.innerPath;
        currentPath_2.reset();
        float f2 = this.size;
        float rawQuadScaleN = 0.1f * f2;
        float rawQuadScaleO = (0.7f * f2);
        currentPath_2.moveTo(rawQuadScaleN, rawQuadScaleO);
        float rawQuadScaleP = (0.35f * f2);
        float rawQuadScaleQ = 0.465f * f2;
        float rawQuadScaleR = 0.535f * f2;
        float rawQuadScaleS = 0.505f * f2;
        currentPath_2.quadTo(rawQuadScaleP, rawQuadScaleQ, rawQuadScaleR, rawQuadScaleS);
        float rawQuadScaleT = 0.485f * f2;
        float rawQuadScaleU = 0.525f * f2;
        // This curve runs out to (0.46, 0.565)·size and the next one returns to (0.535,
        // 0.505)·size through the same control point, retracing it exactly, so the pair forms a
        // zero-width spike that only the stroke makes visible.
        currentPath_2.quadTo(rawQuadScaleT, rawQuadScaleU, 0.46f * f2, 0.565f * f2);
        currentPath_2.quadTo(rawQuadScaleT, rawQuadScaleU, rawQuadScaleR, rawQuadScaleS);
        currentPath_2.quadTo(0.655f * f2, 0.455f * f2, f2 * (0.9f), rawQuadScaleO);
        // close() joins the end at (0.9, 0.7)·size back to the start at (0.1, 0.7)·size with a
        // straight bottom edge.
        currentPath_2.close();
        // The stroke width follows size, for example 2 at size 100, so it is set here with the
        // paths rather than in updatePaint.
        this.strokePaint.setStrokeWidth(this.size * 0.02f);
    }

    @Override
    public final void updateBounds() {
        RectF rectF = obtainRect();
        float f = this.size;
        // For size 100 the bounds are (5, 30, 95, 70).
        float rawQuadScaleA = 0.05f * f;
        float rawQuadScaleB = (0.3f * f);
        float rawQuadScaleC = 0.95f * f;
        float rawQuadScaleD = 0.7f * f;
        rectF.set(rawQuadScaleA, rawQuadScaleB, rawQuadScaleC, rawQuadScaleD);
    }

    @Override
    public final void updatePaint() {
        // Round joins apply wherever the stroked paths turn sharply, such as the spike tip.
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        AppUtils.setPaintColor(this.strokePaint, this.strokeColor);
    }
}
