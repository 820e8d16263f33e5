/*
 * Draws one of two small icons from three Android Path objects. The no-argument constructor
 * selects variant 1 and the int constructor variant 0, and every override switches on that
 * variant. updateLayout rebuilds body, ring and tail at the current size and sets the stroke
 * width, and drawContent only draws those paths, so it shows nothing until updateLayout has run.
 * scale4 is shared: in variant 0 it is a ±1 mirror factor fixed at construction, and in variant 1
 * updateLayout overwrites it with the ring spacing that drawContent translates by.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import render.PathRenderer;

public final class CloudIcon extends BasePaintDrawable {

    /**
     * Set only by the constructors, to 0 or 1, and it selects the branch in every switch below.
     */
    public final int variant;

    public final Path body = new Path();
    public final Path ring = new Path();
    public final Path tail = new Path();

    // variant 0: horizontal scale factor; variant 1: horizontal offset of the rings
    public float scale4;

    public CloudIcon() {
        variant = 1;
        // Only this constructor applies the stroke colour; the int constructor leaves strokePaint
        // unchanged.
        updatePaint();
    }

    @Override
    public final void updatePaint() {
        switch (variant) {
            case 0:
                AppUtils.setPaintColor(strokePaint, 0xFF46659EL);
                break;
            default:
                AppUtils.setPaintColor(strokePaint, 0xFF785229L);
                break;
        }
    }

    public CloudIcon(int fillColor) {
        variant = 0;
        // An argument of 1 gives -1, which mirrors the drawing horizontally about the pivot in
        // drawContent; any other value gives 1, so nothing is mirrored.
        this.scale4 = fillColor == 1 ? -1.0f : 1.0f;
    }

    @Override
    public final void updateBounds() {
        switch (variant) {
            case 0:
                // Bounds are fractions of size: for size 100 this is (5, 10, 95, 90), against (15,
                // 25, 85, 87) for variant 1.
                obtainRect().set(size * 0.05f,size *0.1f,size * 0.95f,size *0.9f);
                break;
            default:
                obtainRect().set(size * 0.15f,size * 0.25f,size *0.85f,size *0.87f);
                break;
        }
    }

    @Override
    public final void updateLayout() {
        switch (variant) {
            case 0:
                body.reset();
                // The helper is given body, and its return value becomes the y of the first
                // control point below.
                float startY = GraphicsUtils.moveToScaledY(size, 0.33f, body, size * 0.18f, size, 0.465f);
                body.quadTo(size * 0.18f, startY, size * 0.14f, size * 0.55f);
                body.quadTo(size*0.1f,size*0.64f,size * 0.22f,size*0.77f);
                body.quadTo(size * 0.32f,size * 0.88f,size*0.415f,size*0.83f);
                body.quadTo(size*0.495f,size*0.77f,size * 0.55f,size*0.795f);
                body.quadTo(size * 0.685f,size * 0.83f,size * 0.585f,size*0.685f);
                body.lineTo(size * 0.48f, size * 0.38f);
                body.close();
                ring.reset();
                ring.addOval(new RectF(size*0.08f,size*0.16f,size*0.4f,size*0.44f), Path.Direction.CCW);
                tail.reset();
                tail.moveTo(size * 0.365f, size *0.294f);
                tail.quadTo(size * 0.45f, size *0.24f, size * 0.505f, size *0.295f);
                tail.quadTo(size*0.56f, size* 0.35f, size* 0.625f, size *0.335f);
                tail.quadTo(size *0.7f, size *0.315f, size*0.745f, size*0.36f);
                tail.quadTo(size*0.77f,size*0.39f, size*0.81f,size*0.38f);
                tail.quadTo(size*0.908f,size*0.352f, size*0.908f,size*0.48f);
                tail.quadTo(size*0.908f,size*0.82f, size*0.74f,size*0.68f);
                // Java evaluates helper arguments before the outer quadTo runs, so any segment a
                // helper appends to tail comes before that curve.
                float controlX = GraphicsUtils.curveToScaled(tail, size * 0.75f, size * 0.5f, size * 0.74f, size * 0.68f, size, 0.63f);
                tail.quadTo(controlX, size * 0.75f, size * 0.552f, size * 0.68f);
                tail.quadTo(size * 0.45f, size * 0.75f,
                        GraphicsUtils.curveToScaled(tail, size * 0.552f, size * 0.5f, size * 0.552f, size * 0.68f, size, 0.4f),
                        size * 0.715f);
                tail.quadTo(size * 0.35f, size * 0.68f, size * 0.348f, size * 0.66f);
                tail.lineTo(size *0.34f,size*0.294f);
                tail.close();
                // Stroke width scales with size: 0.04 × 50 = 2 for size 50, twice the variant 1
                // width.
                strokePaint.setStrokeWidth(0.04f * size);
                break;
            default:
                body.reset();
                IconFactory.addBowShape(body, size);
                ring.reset();
                ring.addOval(new RectF(size * 0.44f,size*0.4f,size*0.56f,size*0.6f), Path.Direction.CCW);
                // scale4 is reused as the ring spacing: for size 100 the two rings are shifted 14
                // left and 14 right in drawContent.
                scale4 = 0.14f * size;
                strokePaint.setStrokeWidth(0.02f * size);
                tail.reset();
                IconFactory.addFishShape(tail, size);
                tail.offset(0, size * 0.23f);
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        switch (variant) {
            case 0:
                canvas.save();
                // A scale4 of -1 mirrors horizontally about the pivot. Each path is filled and
                // then stroked, so its outline stays on top, and the ring comes last so it covers
                // body and tail.
                canvas.scale(scale4, 1, pivotX, pivotY);
                canvas.drawPath(body, fillPaint);
                canvas.drawPath(body, strokePaint);
                canvas.drawPath(tail, fillPaint);
                canvas.drawPath(tail, strokePaint);
                canvas.drawPath(ring, fillPaint);
                PathRenderer.drawPathAndRestore(strokePaint, canvas, ring, strokePaint);
                break;
            default:
                // The tail is drawn first, in the dark colour, so the lighter body drawn next
                // overlaps it.
                AppUtils.setPaintColor(fillPaint, 0xFF785229L);
                canvas.drawPath(tail, fillPaint);
                AppUtils.setPaintColor(fillPaint, 0xFFE6C487L);
                canvas.drawPath(body, fillPaint);
                canvas.drawPath(body, strokePaint);
                AppUtils.setPaintColor(fillPaint, 0xFF785229L);
                // The ring is drawn twice, translated by -scale4 and +scale4 and tilted by +20 and
                // -20 degrees about the pivot; the restore after the first keeps the second
                // transform from stacking on it.
                canvas.save();
                canvas.translate(-scale4, 0);
                canvas.rotate(20, pivotX, pivotY);
                canvas.drawPath(ring, fillPaint);
                canvas.restore();
                canvas.save();
                canvas.translate(scale4, 0);
                canvas.rotate(-20, pivotX, pivotY);
                PathRenderer.drawPathAndRestore(fillPaint, canvas, ring, fillPaint);
        }
    }
}
