/*
 * Base for decorations drawn as one stroked path. Subclasses fill the shared Path returned by
 * getPath. applyPaint sets the paint's color from the shape, or from a set color through AppUtils,
 * and then sets its alpha. draw strokes the path, and when a shadow is wanted it first strokes it
 * in black, offset by one pixel. drawPath stays open for subclasses that render differently.
 */
package app.icon3

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import app.color.AppUtils
import com.fenleza.color.colors.MonoColorKt

abstract class AbstractPaintDrawer : Decoration() {
    private val pathHolder = lazy { Path() }
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val shadowColor = Color.BLACK

    override fun getStrokeCountValue(): Int = 30

    override fun getLineCount(): Int = 0

    final override fun getMinRatio(): Float = 0.001f

    override fun getMaxRatio(): Float = 0.01f

    override fun getMaxProgress(): Int = 100

    override fun getDefaultProgress(): Int = 100

    override fun getStepRatio(): Float = 0.025f

    final override fun getOptions(): ArrayList<Int> =
        arrayListOf(0, 1, 2, 3)

    final override fun applyPaint() {
        val shapeColor = shape
        if (shapeColor != null) {
            paint.color = (shapeColor as MonoColorKt).kind
        } else {
            AppUtils.setPaintColor(paint, 4294967295L)
        }
        paint.alpha = getAlpha()
    }

    fun getPath(): Path = pathHolder.value

    override fun draw(canvas: Canvas, reuseNow: Boolean) {
        // When reuseNow is set, a copy is used, so the shadow's color swap does not touch the
        // shared paint field.
        val paint = if (reuseNow) Paint(paint) else paint

        if (getHasShadow()) {
            val backgroundColor = paint.color
            paint.color = shadowColor
            // Setting a color also replaces the alpha, so the alpha is applied again after each
            // color change.
            paint.alpha = getAlpha()

            canvas.save()
            canvas.translate(1F, 1F)
            drawPath(canvas, paint)
            canvas.restore()

            paint.color = backgroundColor
            paint.alpha = getAlpha()
        }

        drawPath(canvas, paint)
    }

    open fun drawPath(canvas: Canvas, paint: Paint) {
        canvas.drawPath(getPath(), paint)
    }
}
