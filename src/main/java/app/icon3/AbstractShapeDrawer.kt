/*
 * Base for frame decorations whose stroked Path is built by subclass hooks. drawFrame reads the
 * bounds and derives the stroke width, inset and inner radius from size and ratio. It then calls
 * drawBounds, resets the path, and runs the side hooks and then the corner hooks in a set order.
 * applyPaint sets the stroke color and alpha, and draw strokes whatever the path holds, optionally
 * with a one-pixel black shadow. drawFrame must therefore run after the bounds and size are known
 * and before draw. MultiCornerDrawer calls these same hooks on four instances.
 */
package app.icon3

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import app.color.AppUtils
import com.fenleza.color.colors.MonoColorKt

abstract class AbstractShapeDrawer : Decoration() {
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val pathHolder = lazy { Path() }
    private val shadowColor = Color.BLACK

    /**
     * Corner hooks get the two edges that meet at that corner plus cornerRadius, and they run last
     * in drawFrame.
     */
    abstract fun drawCornerTopLeft(
        path: Path,
        left: Float,
        top: Float,
        cornerRadius: Float,
    )

    abstract fun drawCornerBottomLeft(
        path: Path,
        left: Float,
        bottom: Float,
        cornerRadius: Float
    )

    abstract fun drawCornerBottomRight(
        path: Path,
        right: Float,
        bottom: Float,
        cornerRadius: Float
    )

    abstract fun drawCornerTopRight(
        path: Path,
        right: Float,
        top: Float,
        cornerRadius: Float
    )

    /**
     * Side hooks also receive the line style pair from getLineStyle and getAltLineStyle, and they
     * are called before any corner hook.
     */
    abstract fun drawSideLeft(
        path: Path, left: Float, top: Float, cornerRadius: Float, style1: Int, style2: Int,
    )

    abstract fun drawSideBottomLeft(
        path: Path, left: Float, bottom: Float, cornerRadius: Float, style1: Int, style2: Int,
    )

    abstract fun drawSideBottom(
        path: Path, left: Float, bottom: Float, innerRadius: Float, style1: Int, style2: Int,
    )

    abstract fun drawSideBottomRight(
        path: Path, right: Float, bottom: Float, cornerRadius: Float, style1: Int, style2: Int,
    )

    abstract fun drawSideRight(
        path: Path, right: Float, bottom: Float, innerRadius: Float, style1: Int, style2: Int,
    )

    abstract fun drawSideTopRight(
        path: Path, right: Float, top: Float, cornerRadius: Float, style1: Int, style2: Int,
    )

    abstract fun drawSideTop(
        path: Path, left: Float, top: Float, innerRadius: Float, style1: Int, style2: Int,
    )

    abstract fun drawSideTopLeft(
        path: Path, right: Float, top: Float, cornerRadius: Float, style1: Int, style2: Int,
    )

    /**
     * Progress limits of 50 with a default of 20 differ from AbstractPaintDrawer's 100 and 100,
     * while the ratio bounds and step match it.
     */
    final override fun getStrokeCountValue(): Int = 7

    override fun getLineCount(): Int = 10

    final override fun getMinRatio(): Float = 0.001f

    final override fun getMaxRatio(): Float = 0.01f

    final override fun getMaxProgress(): Int = 50

    final override fun getDefaultProgress(): Int = 20

    final override fun getStepRatio(): Float = 0.025f

    final override fun getOptions(): ArrayList<Int> =
        arrayListOf(0, 1, 2, 3)

    final override fun applyPaint() {
        val shapeColor = shape
        if (shapeColor != null) {
            strokePaint.color = (shapeColor as MonoColorKt).kind
        } else {
            AppUtils.setPaintColor(strokePaint, 4294967295L)
        }
        strokePaint.alpha = getAlpha()
    }

    private fun getPath(): Path = pathHolder.value

    final override fun drawFrame() {
        val left = getBounds().left.toFloat()
        val top = getBounds().top.toFloat()
        val right = getBounds().right.toFloat()
        val bottom = getBounds().bottom.toFloat()

        val ratio = getRatio()
        // Stroke width is size times 0.004 times ratio: size 1000 at ratio 1 gives a 4-pixel
        // stroke, and the inset on the next lines gives 15.
        strokePaint.strokeWidth = size * 0.004f * ratio
        val cornerRadius = getCornerRadius()
        val inset = size * 0.015f * ratio
        // innerRadius lies one inset beyond cornerRadius, so cornerRadius 20 with the inset of 15
        // above gives 35.
        val innerRadius = cornerRadius + inset

        // drawBounds runs before the path is reset, so a subclass can prepare its geometry from
        // these values before any hook runs.
        drawBounds(size, getBounds(), cornerRadius, inset, innerRadius, ratio)
        // The path is cleared because the hooks all receive this one Path, and draw strokes
        // whatever it holds.
        getPath().reset()

        // First pass: the four sides that take cornerRadius; drawSideTopLeft is given the right
        // and top edges.
        drawSideLeft(getPath(), left, top, cornerRadius, getLineStyle(), getAltLineStyle())
        drawSideBottomLeft(
            getPath(),
            left,
            bottom,
            cornerRadius,
            getLineStyle(),
            getAltLineStyle()
        )
        drawSideBottomRight(
            getPath(),
            right,
            bottom,
            cornerRadius,
            getLineStyle(),
            getAltLineStyle()
        )
        drawSideTopLeft(getPath(), right, top, cornerRadius, getLineStyle(), getAltLineStyle())

        // Second pass: the four sides that take innerRadius.
        drawSideTop(getPath(), left, top, innerRadius, getLineStyle(), getAltLineStyle())
        drawSideBottom(getPath(), left, bottom, innerRadius, getLineStyle(), getAltLineStyle())
        drawSideRight(getPath(), right, bottom, innerRadius, getLineStyle(), getAltLineStyle())
        drawSideTopRight(getPath(), right, top, innerRadius, getLineStyle(), getAltLineStyle())

        // Corners are added last, each at its own pair of edges.
        drawCornerTopLeft(getPath(), left, top, cornerRadius)
        drawCornerBottomLeft(getPath(), left, bottom, cornerRadius)
        drawCornerBottomRight(getPath(), right, bottom, cornerRadius)
        drawCornerTopRight(getPath(), right, top, cornerRadius)
    }

    abstract fun drawBounds(
        size: Float,
        bounds: Rect,
        cornerRadius: Float,
        inset: Float,
        innerRadius: Float,
        ratio: Float
    )

    final override fun draw(canvas: Canvas, reuseNow: Boolean) {
        // When reuseNow is set, a copy is used, so the shadow's color swap does not reach
        // strokePaint.
        val paint = if (reuseNow) Paint(strokePaint) else strokePaint

        if (getHasShadow()) {
            val backgroundColor = paint.color
            paint.color = shadowColor
            // The alpha is set again after the color change because the new color carries its own
            // alpha.
            paint.alpha = getAlpha()

            canvas.save()
            canvas.translate(1F, 1F)
            canvas.drawPath(getPath(), paint)
            canvas.restore()

            paint.color = backgroundColor
            paint.alpha = getAlpha()
        }

        canvas.drawPath(getPath(), paint)
    }
}
