/*
 * Builds a frame whose four corners come from separate AbstractShapeDrawer instances, made from
 * the lt, lb, rb and rt codes through AppUtils.createDrawEffect. drawFrame follows the same
 * sequence as AbstractShapeDrawer. It sends each hook to the drawer for that corner, and all of
 * them write into this class's own Path. draw then strokes that path with this class's paint and
 * optional shadow, so the corner drawers are used here only for drawBounds and their path hooks.
 * drawableShapeType picks the part drawable and the shape id, and any value outside 0 to 3 is
 * treated like 4.
 */
package app.icon3

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import app.color.AppUtils
import app.icon2.IconDrawable3
import app.icon2.MultiShapeDrawable
import com.fenleza.color.colors.MonoColorKt

class MultiCornerDrawer(
    lt: Int, lb: Int, rb: Int, rt: Int,
    private val drawableShapeType: Int
) : Decoration() {
    private val pathHolder = lazy { Path() }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val shadowColor = Color.BLACK
    /**
     * Each corner field casts the result of createDrawEffect, so a code that yields any other kind
     * of decoration throws in init.
     */
    lateinit var mLt: AbstractShapeDrawer
    lateinit var mLb: AbstractShapeDrawer
    lateinit var mRb: AbstractShapeDrawer
    lateinit var mRt: AbstractShapeDrawer

    init {
        // Each corner change redraws the frame once the decoration has a size.
        mLt = AppUtils.createDrawEffect(lt) as AbstractShapeDrawer
        if (size > 0f) {
            drawFrame()
        }
        mLb = AppUtils.createDrawEffect(lb) as AbstractShapeDrawer
        if (size > 0f) {
            drawFrame()
        }
        mRb = AppUtils.createDrawEffect(rb) as AbstractShapeDrawer
        if (size > 0f) {
            drawFrame()
        }
        mRt = AppUtils.createDrawEffect(rt) as AbstractShapeDrawer
        if (size > 0f) {
            drawFrame()
        }
    }

    /**
     * Types 0 to 3 give extras "1" to "4", and any other type, negative ones included, gives "5".
     * Each passes the rotation through with a second argument of 1.
     */
    override fun createPart(rotation: Int): IconDrawable3 =
        when (drawableShapeType) {
            0 -> MultiShapeDrawable(rotation, 1).apply { extra = "1" }
            1 -> MultiShapeDrawable(rotation, 1).apply { extra = "2" }
            2 -> MultiShapeDrawable(rotation, 1).apply { extra = "3" }
            3 -> MultiShapeDrawable(rotation, 1).apply { extra = "4" }
            else -> MultiShapeDrawable(rotation, 1).apply { extra = "5" }
        }

    /**
     * Shape ids follow the same mapping: type 2 yields 202, while type 7 or -1 yields 204.
     */
    override fun getShapeId(): Int = when (drawableShapeType) {
        0 -> 200
        1 -> 201
        2 -> 202
        3 -> 203
        else -> 204
    }

    final override fun getStrokeCountValue(): Int = 7

    final override fun getLineCount(): Int = 10

    final override fun getMinRatio(): Float = 0.001f

    final override fun getMaxRatio(): Float = 0.01f

    final override fun getMaxProgress(): Int = 50

    final override fun getDefaultProgress(): Int = 20

    final override fun getStepRatio(): Float = 0.025f

    /**
     * Eight options: 5 to 8 come ahead of the 0 to 3 that the single-shape drawers offer.
     */
    final override fun getOptions(): ArrayList<Int> = arrayListOf(
        5, 6, 7, 8,
        0, 1, 2, 3
    )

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
        // The geometry matches AbstractShapeDrawer: size 500 at ratio 2 gives stroke 4 and inset
        // 15, so innerRadius is cornerRadius + 15.
        strokePaint.strokeWidth = size * 0.004f * ratio
        val cornerRadius = getCornerRadius()
        val inset = size * 0.015f * ratio
        val innerRadius = cornerRadius + inset

        // Every corner drawer gets drawBounds with identical values before the path is reset, so
        // each can prepare before its hooks run.
        mLt.drawBounds(size, getBounds(), cornerRadius, inset, innerRadius, ratio)
        mLb.drawBounds(size, getBounds(), cornerRadius, inset, innerRadius, ratio)
        mRb.drawBounds(size, getBounds(), cornerRadius, inset, innerRadius, ratio)
        mRt.drawBounds(size, getBounds(), cornerRadius, inset, innerRadius, ratio)
        getPath().reset()

        // mLt handles the left and top hooks, mLb the bottom-left and bottom, mRb the bottom-right
        // and right, and mRt those at the right and top edges. The call order matches
        // AbstractShapeDrawer.drawFrame.
        mLt.drawSideLeft(getPath(), left, top, cornerRadius, getLineStyle(), getAltLineStyle())
        mLb.drawSideBottomLeft(
            getPath(),
            left,
            bottom,
            cornerRadius,
            getLineStyle(),
            getAltLineStyle()
        )
        mRb.drawSideBottomRight(
            getPath(),
            right,
            bottom,
            cornerRadius,
            getLineStyle(),
            getAltLineStyle()
        )
        mRt.drawSideTopLeft(
            getPath(),
            right,
            top,
            cornerRadius,
            getLineStyle(),
            getAltLineStyle()
        )

        // Inner-radius sides, again one for each corner drawer.
        mLt.drawSideTop(getPath(), left, top, innerRadius, getLineStyle(), getAltLineStyle())
        mLb.drawSideBottom(
            getPath(),
            left,
            bottom,
            innerRadius,
            getLineStyle(),
            getAltLineStyle()
        )
        mRb.drawSideRight(
            getPath(),
            right,
            bottom,
            innerRadius,
            getLineStyle(),
            getAltLineStyle()
        )
        mRt.drawSideTopRight(
            getPath(),
            right,
            top,
            innerRadius,
            getLineStyle(),
            getAltLineStyle()
        )

        // Corners come last, each drawn by the drawer built for that corner's code.
        mLt.drawCornerTopLeft(getPath(), left, top, cornerRadius)
        mLb.drawCornerBottomLeft(getPath(), left, bottom, cornerRadius)
        mRb.drawCornerBottomRight(getPath(), right, bottom, cornerRadius)
        mRt.drawCornerTopRight(getPath(), right, top, cornerRadius)
    }

    final override fun draw(canvas: Canvas, reuseNow: Boolean) {
        // When reuseNow is set, a copy is used, so the shadow's color swap does not reach
        // strokePaint.
        val paint = if (reuseNow) Paint(strokePaint) else strokePaint

        if (getHasShadow()) {
            val backgroundColor = paint.color
            paint.color = shadowColor
            // The alpha is applied again because assigning shadowColor replaced it.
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
