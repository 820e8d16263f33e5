/*
 * Draws one of two icons chosen by the variant given to the constructor. Variant 0 gives a filled
 * shield shape with concentric circles clipped inside it and a thin outline. Any other value gives
 * three copies of a star-burst path, each drawn six times around the pivot. Each overridden method
 * switches on the same variant, so the float fields mean different things per branch. updateLayout
 * fills those fields and rebuilds the path from size, and it must run before drawContent.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.path2.IconFactory;

public final class HexagonIcon extends BasePaintDrawable {

    /**
     * For variant 0 these six fields hold the circle centre y and five radii. In the default
     * branch they are reused as x, y translations for the three flakes, paired in order
     * (circleCenterY, radius1), (radius2, radius3), (radius4, radius5).
     */
    public float circleCenterY;
    public float radius1;
    public float radius2;
    public float radius3;
    public float radius4;
    public float radius5;
    public final Path hexPath = new Path();
    public final int variant;

    public HexagonIcon(int i) {
        this.variant = i;
        initPaints();
        switch (i) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        switch (this.variant) {
            case 0:
                // The fill colour is reset on every draw because the same paint is switched to the
                // circle colour below; without this, the next frame's shield would be filled in
                // the circle colour.
                AppUtils.setPaintColor(this.fillPaint, 4289331200L);
                Path path_2 = this.hexPath;
                canvas.drawPath(path_2, this.fillPaint);
                canvas.save();
                canvas.clipPath(path_2);
                this.fillPaint.setColor(452984831);
                // All five circles share the centre (0, 0.1·size) on the left edge, with radii
                // falling by 0.15·size from 0.85 to 0.25; the clip keeps only their parts inside
                // the shield. For size 100: centre (0, 10), radii 85, 70, 55, 40, 25.
                canvas.drawCircle(0.0f, this.circleCenterY, this.radius1, this.fillPaint);
                canvas.drawCircle(0.0f, this.circleCenterY, this.radius2, this.fillPaint);
                canvas.drawCircle(0.0f, this.circleCenterY, this.radius3, this.fillPaint);
                canvas.drawCircle(0.0f, this.circleCenterY, this.radius4, this.fillPaint);
                canvas.drawCircle(0.0f, this.circleCenterY, this.radius5, this.fillPaint);
                canvas.restore();
                // The outline comes after restore, so it is drawn without the clip.
                canvas.drawPath(path_2, this.strokePaint);
                return;
            default:
                // Three flakes, each drawn as six 60-degree turns of the same path: outlines first, then fills.
                Path path = this.hexPath;
                canvas.save();
                // For size 100 the three flakes are translated by (−25, 5), (25, 25) and (15,
                // −25), and start at 5, −5 and 15 degrees.
                canvas.translate(this.circleCenterY, this.radius1);
                canvas.rotate(5.0f, this.pivotX, this.pivotY);
                // Six turns of 60 degrees total 360, so each loop leaves the canvas at its
                // starting angle and the fill loop after it lands exactly on the strokes.
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(path, this.strokePaint);
                    canvas.rotate(60.0f, this.pivotX, this.pivotY);
                }
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(path, this.fillPaint);
                    canvas.rotate(60.0f, this.pivotX, this.pivotY);
                }
                canvas.restore();
                canvas.save();
                canvas.translate(this.radius2, this.radius3);
                canvas.rotate(-5.0f, this.pivotX, this.pivotY);
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(path, this.strokePaint);
                    canvas.rotate(60.0f, this.pivotX, this.pivotY);
                }
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(path, this.fillPaint);
                    canvas.rotate(60.0f, this.pivotX, this.pivotY);
                }
                canvas.restore();
                canvas.save();
                canvas.translate(this.radius4, this.radius5);
                canvas.rotate(15.0f, this.pivotX, this.pivotY);
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(path, this.strokePaint);
                    canvas.rotate(60.0f, this.pivotX, this.pivotY);
                }
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(path, this.fillPaint);
                    canvas.rotate(60.0f, this.pivotX, this.pivotY);
                }
                canvas.restore();
                return;
        }
    }

    @Override
    public final void updateLayout() {
        switch (this.variant) {
            case 0:
                Path path = this.hexPath;
                path.reset();
                IconFactory.addShieldShape(path, this.size);
                // A fixed 1-unit stroke, not scaled with size.
                this.strokePaint.setStrokeWidth(1.0f);
                float f = this.size;
                this.circleCenterY = 0.1f * f;
                this.radius1 = 0.85f * f;
                this.radius2 = 0.7f * f;
                this.radius3 = 0.55f * f;
                this.radius4 = 0.4f * f;
                this.radius5 = 0.25f * f;
                return;
            default:
                // The star burst is built at half size and shifted by a quarter of size, which
                // centres it in the square. For size 100 it is built at 50, offset by (25, 25),
                // and stroked 0.5 wide.
                float f2 = this.size * 0.5f;
                Path path2 = this.hexPath;
                path2.reset();
                IconFactory.addStarBurstShape(path2, f2);
                float offsetValue = this.size * 0.25f;
                path2.offset(offsetValue, offsetValue);
                this.strokePaint.setStrokeWidth(f2 * 0.01f);
                float f3 = this.size;
                this.circleCenterY = -0.25f * f3;
                this.radius1 = 0.05f * f3;
                this.radius2 = 0.25f * f3;
                this.radius3 = 0.25f * f3;
                this.radius4 = 0.15f * f3;
                this.radius5 = -0.25f * f3;
                return;
        }
    }

    @Override
    public final void updateBounds() {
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
                // The default variant reports the whole size-by-size square.
                rectF2.set(0.0f, 0.0f, f2, f2);
                return;
        }
    }

    @Override
    public final void updatePaint() {
        switch (this.variant) {
            case 0:
                AppUtils.setPaintColor(this.fillPaint, 4289331200L);
                AppUtils.setPaintColor(this.strokePaint, 4289331200L);
                return;
            default:
                // Only the stroke colour is set for non-zero variants.
                AppUtils.setPaintColor(this.strokePaint, 4289379276L);
                return;
        }
    }
}
