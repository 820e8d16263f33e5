/*
 * Draws one of two face-like icons, chosen by the variant constructor argument, each built from an
 * outline and two eye paths. The constructor records variant and flip and applies the stroke
 * colour. updateLayout then refills all three paths for the current size and sets the stroke
 * width, and drawContent draws them. flip depends on the variant: in variant 0 it picks how the
 * eyes are coloured, and in the other variants it is the horizontal factor passed to canvas.scale.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import app.path2.IconFactory;
import render.PathRenderer;

public final class FaceIcon extends BasePaintDrawable {

    /**
     * Any value other than 0 takes the default branches, but only variant 1 has flip normalised to
     * ±1.
     */
    public final int variant;
    public final Path outline;
    public final Path leftEye;
    public final Path rightEye;
    // variant 0: eye colour scheme; other variants: horizontal scale factor
    public final int flip;

    /**
     * For variant 1, a param of 1 gives a flip of -1 (mirrored) and any other param gives 1; for
     * every other variant param is stored unchanged.
     */
    public FaceIcon(int param, int variant) {
        this.variant = variant;
        updatePaint();
        outline = new Path();
        leftEye = new Path();
        rightEye = new Path();
        if (variant == 1) {
            flip = param == 1? -1 : 1;
        } else {
            flip = param;
        }
    }

    @Override
    public final void updatePaint() {
        switch (variant) {
            case 0:
                AppUtils.setPaintColor(strokePaint, 0xFF000000L);
                break;
            default:
                AppUtils.setPaintColor(strokePaint, 0xFF46659EL);
        }
    }

    @Override
    public final void updateBounds() {
        switch (variant) {
            case 0:
                // Variant 0 spans the full width and the band from 30% to 68% of the height, e.g.
                // (0, 30, 100, 68) for size 100; the default spans 17% to 83% across and the full
                // height.
                obtainRect().set(0, size * 0.3f,size, size * 0.68f);
                break;
            default:
                obtainRect().set(size * 0.17f,0,size * 0.83f,size);
        }
    }

    @Override
    public final void updateLayout() {
        switch (variant) {
            case 0:
                outline.reset();
                IconFactory.addLeafShape(outline, size);
                leftEye.reset();
                IconFactory.addDropletShape(leftEye, size);
                rightEye.reset();
                IconFactory.addHeartShape(rightEye, size);
                // Variant 0 strokes at half the default width: 1 against 2 for size 50.
                strokePaint.setStrokeWidth(0.02f * size);
                break;
            default:
                outline.reset();
                outline.moveTo(size * 0.27f, size * 0.58f);
                outline.quadTo(size * 0.28f, size * 0.43f, size * 0.27f, size * 0.34f);
                // The helper is given outline and its result becomes the x of this control point;
                // Java evaluates it before quadTo runs, so any segment it appends comes before
                // this curve.
                outline.quadTo(GraphicsUtils.lineToScaledY(size, 0.135f, outline, size * 0.245f, size, 0.24f), size * 0.07f, size * 0.28f, size * 0.055f);
                outline.quadTo(size * 0.335f, size * 0.045f, size * 0.34f, size * 0.1f);
                outline.lineTo(size * 0.41f, size * 0.41f);
                outline.quadTo(size * 0.425f, size * 0.42f, size * 0.44f, size * 0.41f);
                outline.quadTo(GraphicsUtils.lineToScaledY(size, 0.085f, outline, size * 0.545f, size, 0.565f), size * 0.04f, size * 0.605f, size * 0.05f);
                outline.quadTo(size * 0.64f, size * 0.06f, size * 0.63f, size * 0.11f);
                // The nested helpers run innermost first, each taking the previous result as an
                // argument, and only the outermost result is kept as the control x of the next
                // curve.
                float controlX = GraphicsUtils.lineToScaledY(size, 0.76f, outline,
                        GraphicsUtils.lineToScaledY(size, 0.5f, outline,
                                GraphicsUtils.lineToScaledX(size, 0.57f, outline, size * 0.43f, size, 0.785f), size, 0.755f),
                        size, 0.74f);
                outline.quadTo(controlX, size * 0.85f, size * 0.64f, size * 0.93f);
                outline.quadTo(GraphicsUtils.lineToScaledX(size, 0.33f, outline, size * 0.93f, size, 0.21f), size * 0.75f, size * 0.205f, size * 0.715f);
                outline.quadTo(size * 0.2f, size * 0.685f, size * 0.27f, size * 0.58f);
                outline.close();
                leftEye.reset();
                leftEye.moveTo(size * 0.52f, size * 0.485f);
                leftEye.quadTo(size * 0.48f, size * 0.53f, size * 0.52f, size * 0.57f);
                leftEye.quadTo(size * 0.56f, size * 0.59f, size * 0.61f, size * 0.55f);
                leftEye.lineTo(size * 0.735f, size * 0.415f);
                leftEye.quadTo(size * 0.78f, size * 0.37f, size * 0.735f, size * 0.325f);
                // This moveTo starts a second contour in leftEye without closing the first, and
                // its y comes from a helper that is itself given leftEye.
                leftEye.moveTo(size * 0.56f, GraphicsUtils.quadToScaled(leftEye, size * 0.685f, size * 0.29f, size * 0.63f, size * 0.36f, size, 0.6f));
                leftEye.quadTo(size * 0.535f, size * 0.655f, size * 0.555f, size * 0.675f);
                leftEye.quadTo(size * 0.59f, size * 0.7f, size * 0.64f, size * 0.66f);
                leftEye.quadTo(GraphicsUtils.lineToScaledX(size, 0.765f, leftEye, size * 0.55f, size, 0.82f), size * 0.485f, size * 0.77f, size * 0.45f);
                leftEye.quadTo(size * 0.74f, size * 0.415f, size * 0.68f,size * 0.475f);
                leftEye.close();
                rightEye.reset();
                // rightEye is never closed: filling treats it as closed, while the stroke leaves
                // the gap between its end and its start open.
                rightEye.moveTo(size * 0.27f, size * 0.58f);
                float eyeControlX = GraphicsUtils.lineToScaledY(size, 0.55f, rightEye, size * 0.335f, size, 0.395f);
                rightEye.quadTo(eyeControlX, size * 0.515f, size * 0.44f, size * 0.52f);
                rightEye.lineTo(size * 0.52f, size * 0.52f);
                rightEye.quadTo(size * 0.57f, size * 0.525f, size * 0.58f, size * 0.56f);
                rightEye.quadTo(size * 0.605f, size * 0.635f, size * 0.41f, size * 0.69f);
                rightEye.quadTo(size * 0.36f, size * 0.74f, size * 0.32f, size * 0.77f);
                strokePaint.setStrokeWidth(0.04f * size);
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        switch (variant) {
            case 0: {
                AppUtils.setPaintColor(fillPaint, 0xFF000000L);
                Path outline = this.outline;
                Path rightEye = this.rightEye;
                Path leftEye = this.leftEye;
                int flip = this.flip;
                // A flip of 0 clips both eye shapes out of the black outline before filling it, so
                // whatever lies beneath shows through the holes; other values fill the outline
                // whole and paint the eyes on top.
                if (flip == 0) {
                    // cut the eyes out of the face so they show through
                    canvas.save();
                    canvas.clipOutPath(leftEye);
                    canvas.clipOutPath(rightEye);
                    PathRenderer.drawPathAndRestore(fillPaint, canvas, outline, fillPaint);
                } else {
                    canvas.drawPath(outline, fillPaint);
                }
                // Eye fills by flip: 0 translucent white, 1 white, 2 dark grey, 3 blue left and
                // red right; any other value leaves the eyes unfilled, with only the strokes
                // below.
                if (flip == 0) {
                    fillPaint.setColor(0x55FFFFFF);
                    canvas.drawPath(leftEye, fillPaint);
                    canvas.drawPath(rightEye, fillPaint);
                } else if (flip == 1) {
                    AppUtils.setPaintColor(fillPaint, 0xFFFFFFFFL);
                    canvas.drawPath(leftEye, fillPaint);
                    canvas.drawPath(rightEye, fillPaint);
                } else if (flip == 2) {
                    AppUtils.setPaintColor(fillPaint, 0xFF333333L);
                    canvas.drawPath(leftEye, fillPaint);
                    canvas.drawPath(rightEye, fillPaint);
                } else if (flip == 3) {
                    AppUtils.setPaintColor(fillPaint, 0xFF0000FFL);
                    canvas.drawPath(leftEye, fillPaint);
                    AppUtils.setPaintColor(fillPaint, 0xFFCC0000L);
                    canvas.drawPath(rightEye, fillPaint);
                }
                // Every flip value gets the black eye outlines, drawn last so they sit over the
                // fills.
                canvas.drawPath(leftEye, strokePaint);
                canvas.drawPath(rightEye, strokePaint);
                break;
            }
            default:
                canvas.save();
                // A flip of -1 mirrors the face about the pivot. fillPaint's colour is not set in
                // this branch, so the fills use whatever colour it already holds.
                canvas.scale(flip, 1, pivotX, pivotY);
                canvas.drawPath(outline, fillPaint);
                canvas.drawPath(outline, strokePaint);
                canvas.drawPath(leftEye, fillPaint);
                canvas.drawPath(leftEye, strokePaint);
                canvas.drawPath(rightEye, fillPaint);
                PathRenderer.drawPathAndRestore(strokePaint, canvas, rightEye, strokePaint);
        }
    }
}
