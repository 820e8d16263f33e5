/*
 * Draws two nested LoaderShape icons with a shadow path between them, all in one fill paint,
 * optionally mirrored. drawContent relies on updateLayout having set both icons' bounds, their
 * offsets and the shadow path from size. The larger inner icon is drawn first, then the
 * shield-shaped shadow, then the smaller outer icon shifted down on top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.geometry.GraphicsUtils;
import app.tiling.MathUtil;
import app.path2.IconFactory;

public final class LayeredIcon2 extends BasePaintDrawable {

    public final float mirrorSign;

    public LayeredIcon2(int direction) {
        // Direction 0 keeps the icon as laid out; every other value mirrors it.
        this.mirrorSign = direction == 0 ? 1f : -1f;
    }

    public final LoaderShape outerIcon = new LoaderShape(2);
    public final LoaderShape innerIcon = new LoaderShape(2);
    public float outerOffsetY;
    public float innerOffsetX;
    public float innerOffsetY;
    public final Path shadowPath = new Path();

    @Override
    public final PaintStyle[] createPaintStyles() {
        return new PaintStyle[]{PaintStyle.FILL};
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // A direction other than 0 mirrors the whole icon about its vertical centre line.
        canvas.save();
        canvas.scale(mirrorSign, 1f, pivotX, pivotY);
        float f = this.innerOffsetX;
        float f2 = this.innerOffsetY;
        // Three saves balance three restores: this one by the restore after the inner icon, the
        // helper's by the next-to-last restore, and the first save by the last restore.
        canvas.save();
        canvas.translate(f, f2);
        innerIcon.draw(canvas);
        canvas.restore();
        Path path = this.shadowPath;
        GraphicsUtils.drawPathAndSave(this.fillPaint, canvas, path, this.fillPaint);
        float offsetY = this.outerOffsetY;
        canvas.translate(0.0f, offsetY);
        this.outerIcon.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    @Override
    public final void updateLayout() {
        // For size 100, outerSize is 75 and outerOffsetY is 20. The shadow is a 75-unit shield
        // offset by (10, 20), and innerSize is 90, drawn at (10, 5).
        int outerSize = MathUtil.roundToInt(this.size * 0.75f);
        this.outerIcon.setBounds(0, 0, outerSize, outerSize);
        this.outerOffsetY = this.size * 0.2f;
        Path currentPath = this.shadowPath;
        currentPath.reset();
        IconFactory.addShieldShape(currentPath, outerSize);
        float rawQuadScaleA = 0.1f * this.size;
        float rawQuadScaleB = (0.2f * this.size);
        currentPath.offset(rawQuadScaleA, rawQuadScaleB);
        int innerSize = MathUtil.roundToInt(this.size * 0.9f);
        this.innerIcon.setBounds(0, 0, innerSize, innerSize);
        this.innerOffsetX = this.size * 0.1f;
        this.innerOffsetY = this.size * 0.05f;
    }

    @Override
    public final void updateBounds() {
        RectF rectF = obtainRect();
        float f = this.size;
        rectF.set(0.0f, 0.05f * f, f, 0.9f * f);
    }

    @Override
    public final void updatePaint() {
        this.fillPaint.setColor(1426063360);
    }
}
