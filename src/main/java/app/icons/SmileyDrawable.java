/*
 * Draws a face from a background page, a spinner near the top, two eyes and a mouth. On top sits a
 * small oval filled dark, with a lighter arch clipped inside it and an outline drawn with the
 * stroke paint. The base class creates both a fill paint and a stroke paint here. updatePaint sets
 * the stroke colour, and updateLayout, run on every bounds change, sizes the children, rebuilds
 * both paths and sets the stroke width from size. updateLayout, updatePaint and drawContent all
 * dereference strokePaint, so none of them may run after clearPaint().
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.color.AppUtils;
import app.geometry.GraphicsUtils;
import render.PathRenderer;
import app.tiling.MathUtil;

/**
 * Smiley face drawable.
 */
public final class SmileyDrawable extends BasePaintDrawable {

    public final ArPage background = new ArPage(3, true);

    public final IconDrawable2 spinner = new IconDrawable2(16);

    public final VariantIcon2 rightEye = new VariantIcon2(1, 1);

    public final VariantIcon2 leftEye = new VariantIcon2(0, 1);

    public final IconDrawable mouth = new IconDrawable(5, false);

    public final Path circlePath = new Path();

    public final Path smilePath = new Path();

    public float spinnerX;

    public float spinnerY;

    public float rightEyeX;
    public float leftEyeX;
    public float rightEyeY;
    public float leftEyeY;

    public float mouthX;
    public float mouthY;

    public SmileyDrawable() {
        rightEye.rotation = -20;
        leftEye.rotation = +20;
    }

    @Override
    public final void updatePaint() {
        // This runs from the base initializer after initPaints has created strokePaint but before
        // this class's fields are set. It touches only the paint, so that order holds.
        Paint strokePaint = this.strokePaint;
        AppUtils.setPaintColor(strokePaint, 0xFFA3473FL);
    }

    @Override
    public final void updateBounds() {
        RectF rect = obtainRect();
        rect.set(0f, 0f, size, size);
    }

    @Override
    public final void updateLayout() {
        int backgroundWidth = width;
        int backgroundHeight = height;

        background.setBounds(0, 0, backgroundWidth, backgroundHeight);

        // At size 100 the spinner is 58 square, centred at x = (100 - 58) * 0.5 = 21, y = 12, and
        // the mouth is 30 square at (0, 20).
        int spinnerSize = MathUtil.roundToInt(size * 0.58f);
        spinner.setBounds(0, 0, spinnerSize, spinnerSize);
        spinnerX = (size - spinnerSize) * 0.5f;
        spinnerY = size * 0.12f;

        int mouthWidth = MathUtil.roundToInt(size * 0.3f);
        mouth.setBounds(0, 0, mouthWidth, mouthWidth);
        // (0) * size is 0, so the mouth sits on the left edge of the square.
        mouthX = (0) * size;
        mouthY = size * 0.2f;

        int eyeWidth = MathUtil.roundToInt(size * 0.45f);
        rightEye.setBounds(0, 0, eyeWidth, eyeWidth);
        leftEye.setBounds(0, 0, eyeWidth, eyeWidth);
        // At size 100 the eyes are 45 square: the right eye at x 5 and the left eye at x 50, so
        // they meet at x 50; both sit at y 40.
        rightEyeX = size * 0.05f;
        rightEyeY = size * 0.40f;
        leftEyeX = size * 0.50f;
        leftEyeY = size * 0.40f;

        Path circlePath = this.circlePath;
        circlePath.reset();
        // The oval is 0.10 size wide and 0.20 size tall, centred on x = 0.5 size. drawContent uses
        // it as the dark fill, the clip and the outline.
        circlePath.addOval(new RectF(size * 0.45f, size * 0.50f, size * 0.55f, size * 0.70f), Path.Direction.CCW);

        Paint strokePaint = this.strokePaint;
        // The stroke width scales with size: 1 pixel at size 100.
        strokePaint.setStrokeWidth(size * 0.010f);

        Path smilePath = this.smilePath;
        smilePath.reset();
        // At size 100 the arch runs from (40, 70) up to (50, 63) and back down to (60, 70).
        // close() joins the ends along y = 70, making a filled dome, and only its part inside the
        // oval survives the clip.
        smilePath.moveTo(size * 0.40f, size * 0.70f);
        smilePath.quadTo(size * 0.45f, size * 0.63f, size * 0.50f, size * 0.63f);
        smilePath.quadTo(size * 0.55f, size * 0.63f, size * 0.60f, size * 0.70f);
        smilePath.close();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Draw background.
        background.draw(canvas);

        // Draw spinner.
        canvas.save();
        canvas.translate(spinnerX, spinnerY);
        spinner.draw(canvas);
        canvas.restore();

        // Draw the oval and its clipped content.
        Paint fillPaint = this.fillPaint;
        // The fill paint is shared, so its colour is set every frame: dark for the oval, then
        // light for the smile.
        AppUtils.setPaintColor(fillPaint, 0xFFA3473FL);
        canvas.drawPath(circlePath, fillPaint);

        fillPaint = this.fillPaint;
        AppUtils.setPaintColor(fillPaint, 0xFFEBA099L);
        canvas.save();
        // The clip holds for the smile only: drawPathWithPaints restores this save. drawPathAndSave
        // then saves again, and the restore after the left eye matches that save, so that eye is
        // offset but not clipped. The right eye has its own save.
        canvas.clipPath(circlePath);
        PathRenderer.drawPathWithPaints(this.fillPaint, canvas, smilePath, this.fillPaint);
        GraphicsUtils.drawPathAndSave(this.strokePaint, canvas, circlePath, this.strokePaint);

        // Draw eyes.
        canvas.translate(leftEyeX, leftEyeY);
        leftEye.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(rightEyeX, rightEyeY);
        rightEye.draw(canvas);
        canvas.restore();

        // Draw mouth.
        canvas.save();
        canvas.translate(mouthX, mouthY);
        mouth.draw(canvas);
        canvas.restore();

    }
}
