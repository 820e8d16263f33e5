/*
 * Draws a decorative frame in one of three variants chosen by the constructor's style value: 1, 2,
 * or anything else, which falls to the default branch. drawFrame rebuilds a corner shape and inset
 * edge lines from the current size and shapeSize, and applyPaint sets the colour of the fill and
 * stroke paints. draw then strokes the lines and stamps the corner shape into all four corners by
 * mirroring the canvas. The paths are kept and reused between calls, so drawFrame must run after
 * any size change and before draw, or draw renders stale paths. The remaining overrides return
 * fixed per-style constants.
 */
package app.icon3

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import app.icon2.IconDrawable2
import app.icon2.IconDrawable3
import com.google.android.gms.internal.play_billing.m0_2
import kotlin.math.min
import lazy.LazyValue

class ShapeFrame(private val style: Int) : Decoration() {
    /**
     * The style alone decides which factory argument supplies the corner path object, and
     * innerPaths below follows the same pattern for the edge lines.
     */
    private val outerPaths: LazyValue<*> = when (style) {
        1 -> LazyValue(ShapeBufferFactory(13))
        2 -> LazyValue(ShapeFactory(24))
        else -> LazyValue(ShapeBufferFactory(8))
    }

    private val innerPaths: LazyValue<*> = when (style) {
        1 -> LazyValue(ShapeBufferFactory(14))
        2 -> LazyValue(ShapeFactory(25))
        else -> LazyValue(ShapeBufferFactory(9))
    }

    /**
     * All three outer getters read the same outerPaths value; the letter only matches the branch
     * that uses it: B for style 1, C for style 2, A for the default. The cast throws
     * ClassCastException if the value is not a Path.
     */
    val outerPathA: Path
        get() {
            return outerPaths.value as Path
        }

    val outerPathB: Path
        get() {
            return outerPaths.value as Path
        }

    val outerPathC: Path
        get() {
            return outerPaths.value as Path
        }

    /**
     * As with the outer getters, all three read the same innerPaths value and differ only in which
     * style branch uses them.
     */
    val innerPathA: Path
        get() {
            return innerPaths.value as Path
        }

    val innerPathB: Path
        get() {
            return innerPaths.value as Path
        }

    val innerPathC: Path
        get() {
            return innerPaths.value as Path
        }

    /**
     * Both paints are assigned in the init block at the end of the class and reused by every draw
     * call; applyPaint changes their colour and alpha, and drawFrame changes the stroke width.
     */
    private val fillPaint: Paint
    private val strokePaint: Paint

    /**
     * All three branches do the same thing: both paints take solidShape's kind as their colour, or
     * white when solidShape is null. Alpha is set after the colour because assigning a colour also
     * replaces the paint's alpha with the colour's own alpha, which would undo an earlier alpha.
     */
    override fun applyPaint() {
        when (style) {
            1 -> {
                // The let block sets fillPaint as a side effect and returns the same colour for
                // strokePaint; the run block does the same for the null case.
                strokePaint.color = solidShape?.let { shape ->
                    fillPaint.color = shape.kind
                    shape.kind
                } ?: run {
                    fillPaint.color = Color.WHITE
                    Color.WHITE
                }
                fillPaint.alpha = alpha
                strokePaint.alpha = alpha
            }
            2 -> {
                strokePaint.color = solidShape?.let { shape ->
                    fillPaint.color = shape.kind
                    shape.kind
                } ?: run {
                    fillPaint.color = Color.WHITE
                    Color.WHITE
                }
                fillPaint.alpha = alpha
                strokePaint.alpha = alpha
            }
            else -> {
                strokePaint.color = solidShape?.let { shape ->
                    fillPaint.color = shape.kind
                    shape.kind
                } ?: run {
                    fillPaint.color = Color.WHITE
                    Color.WHITE
                }
                fillPaint.alpha = alpha
                strokePaint.alpha = alpha
            }
        }
    }

    /**
     * Rebuilds only the paths for the active style. newOffset sets the corner size and is capped
     * at 35% of the height, so a short, wide frame gets corners scaled to its height rather than
     * to size.
     */
    override fun drawFrame() {
        when (style) {
            1 -> {
                // Example: size 200 and height 100 give min(54, 35) = 35, so maxOffset = 28.35 and
                // lineOffset = 5.95; the top line then runs from x = 28.35 to width − 28.35 at y =
                // 5.95.
                val newOffset = min(size * 0.27f, shapeSize.height * 0.35f)
                val maxOffset = newOffset * 0.81f
                val lineOffset = newOffset * 0.17f
                outerPathB.reset()
                // The corner shape is built once, for the top-left corner only; draw mirrors it
                // into the other three corners.
                m0_2.L(outerPathB, newOffset)
                outerPathB.fillType = Path.FillType.WINDING
                innerPathB.reset()
                // First ring: four segments, one per edge, each inset lineOffset from its edge and
                // ending maxOffset short of each corner. The moveTo before each segment keeps the
                // segments as separate strokes instead of one connected outline.
                innerPathB.moveTo(maxOffset, lineOffset)
                innerPathB.lineTo(shapeSize.width.toFloat() - maxOffset, lineOffset)
                innerPathB.moveTo(shapeSize.width.toFloat() - lineOffset, maxOffset)
                innerPathB.lineTo(
                    shapeSize.width.toFloat() - lineOffset,
                    shapeSize.height.toFloat() - maxOffset
                )
                innerPathB.moveTo(
                    shapeSize.width.toFloat() - maxOffset,
                    shapeSize.height.toFloat() - lineOffset
                )
                innerPathB.lineTo(maxOffset, shapeSize.height.toFloat() - lineOffset)
                innerPathB.moveTo(lineOffset, shapeSize.height.toFloat() - maxOffset)
                innerPathB.lineTo(lineOffset, maxOffset)
                // Second ring sits nearer the edge (0.12) and stops further from the corners (0.9)
                // than the first, which gives a double line.
                val outerOffset = newOffset * 0.12f
                val groupOffset = newOffset * 0.9f
                innerPathB.moveTo(groupOffset, outerOffset)
                innerPathB.lineTo(shapeSize.width.toFloat() - groupOffset, outerOffset)
                innerPathB.moveTo(shapeSize.width.toFloat() - outerOffset, groupOffset)
                innerPathB.lineTo(
                    shapeSize.width.toFloat() - outerOffset,
                    shapeSize.height.toFloat() - groupOffset
                )
                innerPathB.moveTo(
                    shapeSize.width.toFloat() - groupOffset,
                    shapeSize.height.toFloat() - outerOffset
                )
                innerPathB.lineTo(groupOffset, shapeSize.height.toFloat() - outerOffset)
                innerPathB.moveTo(outerOffset, shapeSize.height.toFloat() - groupOffset)
                innerPathB.lineTo(outerOffset, groupOffset)
                // Stroke width scales with size, e.g. 0.8 px for size 200.
                strokePaint.strokeWidth = size * 0.004f
            }
            2 -> {
                // Style 2 uses a smaller corner fraction (0.23) and a single ring of edge lines,
                // inset 0.17 × newOffset and ending 0.9 × newOffset from each corner.
                val newOffset = min(size * 0.23f, shapeSize.height * 0.35f)
                outerPathC.reset()
                m0_2.J(outerPathC, newOffset)
                outerPathC.fillType = Path.FillType.WINDING
                strokePaint.strokeWidth = size * 0.004f
                val painterOffset = newOffset * 0.9f
                innerPathC.reset()
                innerPathC.moveTo(painterOffset, newOffset * 0.17f)
                innerPathC.lineTo(shapeSize.width.toFloat() - painterOffset, newOffset * 0.17f)
                innerPathC.moveTo(shapeSize.width.toFloat() - newOffset * 0.17f, painterOffset)
                innerPathC.lineTo(
                    shapeSize.width.toFloat() - newOffset * 0.17f,
                    shapeSize.height.toFloat() - painterOffset
                )
                innerPathC.moveTo(
                    shapeSize.width.toFloat() - painterOffset,
                    shapeSize.height.toFloat() - newOffset * 0.17f
                )
                innerPathC.lineTo(painterOffset, shapeSize.height.toFloat() - newOffset * 0.17f)
                innerPathC.moveTo(newOffset * 0.17f, shapeSize.height.toFloat() - painterOffset)
                innerPathC.lineTo(newOffset * 0.17f, painterOffset)
            }
            else -> {
                // Default style: corner fraction 0.25 and two rings, one inset 0.17 and ending at
                // 0.9, the other inset 0.12 and ending at 0.95, all as multiples of newOffset.
                val newOffset = min(size * 0.25f, shapeSize.height * 0.35f)
                val leftOffset = newOffset * 0.95f
                val maxOffset = newOffset * 0.9f
                val evenOffset = newOffset * 0.17f
                val rightOffset = newOffset * 0.12f
                outerPathA.reset()
                m0_2.K(outerPathA, newOffset)
                outerPathA.fillType = Path.FillType.WINDING
                innerPathA.reset()
                innerPathA.moveTo(maxOffset, evenOffset)
                innerPathA.lineTo(shapeSize.width.toFloat() - maxOffset, evenOffset)
                innerPathA.moveTo(shapeSize.width.toFloat() - evenOffset, maxOffset)
                innerPathA.lineTo(
                    shapeSize.width.toFloat() - evenOffset,
                    shapeSize.height.toFloat() - maxOffset
                )
                innerPathA.moveTo(
                    shapeSize.width.toFloat() - maxOffset,
                    shapeSize.height.toFloat() - evenOffset
                )
                innerPathA.lineTo(maxOffset, shapeSize.height.toFloat() - evenOffset)
                innerPathA.moveTo(evenOffset, shapeSize.height.toFloat() - maxOffset)
                innerPathA.lineTo(evenOffset, maxOffset)
                innerPathA.moveTo(leftOffset, rightOffset)
                innerPathA.lineTo(shapeSize.width.toFloat() - leftOffset, rightOffset)
                innerPathA.moveTo(shapeSize.width.toFloat() - rightOffset, leftOffset)
                innerPathA.lineTo(
                    shapeSize.width.toFloat() - rightOffset,
                    shapeSize.height.toFloat() - leftOffset
                )
                innerPathA.moveTo(
                    shapeSize.width.toFloat() - leftOffset,
                    shapeSize.height.toFloat() - rightOffset
                )
                innerPathA.lineTo(leftOffset, shapeSize.height.toFloat() - rightOffset)
                innerPathA.moveTo(rightOffset, shapeSize.height.toFloat() - leftOffset)
                innerPathA.lineTo(rightOffset, leftOffset)
                strokePaint.strokeWidth = size * 0.004f
            }
        }
    }

    /**
     * Style 1 and the default share 0.025; style 2 returns 0.
     */
    override fun getStepRatio(): Float {
            return when (style) {
                1 -> 0.025f
                2 -> 0.0f
                else -> 0.025f
            }
        }

    /**
     * Each style reports its own id: 31, 35, or 30 for the default branch.
     */
    override fun getShapeId(): Int {
            return when (style) {
                1 -> 31
                2 -> 35
                else -> 30
            }
        }

    /**
     * Only the default branch returns a non-zero maximum (100); styles 1 and 2 return 0, and the
     * default progress below is 0 for every style.
     */
    override fun getMaxProgress(): Int {
            return when (style) {
                1 -> 0
                2 -> 0
                else -> 100
            }
        }

    override fun getDefaultProgress(): Int {
            return when (style) {
                1 -> 0
                2 -> 0
                else -> 0
            }
        }

    /**
     * Only the default branch returns a non-zero max ratio; the min ratio below is 0 for every
     * style.
     */
    override fun getMaxRatio(): Float {
            return when (style) {
                1 -> 0.0f
                2 -> 0.0f
                else -> 0.01f
            }
        }

    override fun getMinRatio(): Float {
            return when (style) {
                1 -> 0.0f
                2 -> 0.0f
                else -> 0.0f
            }
        }

    /**
     * Builds a new IconDrawable2 at the requested size, with a second argument that differs per
     * style: 12, 13, or 11 for the default.
     */
    override fun createPart(size: Int): IconDrawable3 {
        return when (style) {
            1 -> IconDrawable2(size, 12)
            2 -> IconDrawable2(size, 13)
            else -> IconDrawable2(size, 11)
        }
    }

    /**
     * This count and getLineCount both return 0 for every style.
     */
    override fun getStrokeCountValue(): Int {
        return when (style) {
            1 -> 0
            2 -> 0
            else -> 0
        }
    }

    override fun getLineCount(): Int {
        return when (style) {
            1 -> 0
            2 -> 0
            else -> 0
        }
    }

    /**
     * Every style gets the same four options, and a new list is built on each call, so a caller
     * can change it without affecting later calls.
     */
    override fun getOptions(): ArrayList<Int> = when (style) {
        1 -> arrayListOf(0, 1, 2, 3)
        2 -> arrayListOf(0, 1, 2, 3)
        else -> arrayListOf(0, 1, 2, 3)
    }

    /**
     * The stroked edge lines are drawn first so the filled corners paint over their ends. When
     * clear is true, the canvas receives new Paint objects built from the fields instead of the
     * fields themselves.
     */
    override fun draw(c: Canvas, clear: Boolean) {
        when (style) {
            1 -> {
                val fillPaint = if (clear) Paint(fillPaint) else fillPaint
                c.drawPath(
                    innerPathB,
                    if (clear) Paint(strokePaint) else strokePaint
                )
                // The transforms accumulate between the four drawPath calls: flip x to reach the
                // top-right corner, then flip y to reach bottom-right, then flip x back for
                // bottom-left. save and restore undo the combined transform so later drawing on c
                // is unaffected.
                c.save()
                c.drawPath(outerPathB, fillPaint)
                // Example: with width 100, a point at x = 10 lands at x = 90 after translate(100,
                // 0) and scale(−1, 1).
                c.translate(shapeSize.width.toFloat(), 0.0f)
                c.scale(-1.0f, 1.0f)
                c.drawPath(outerPathB, fillPaint)
                c.translate(0.0f, shapeSize.height.toFloat())
                c.scale(1.0f, -1.0f)
                c.drawPath(outerPathB, fillPaint)
                c.translate(shapeSize.width.toFloat(), 0.0f)
                c.scale(-1.0f, 1.0f)
                c.drawPath(outerPathB, fillPaint)
                c.restore()
            }
            2 -> {
                val fillPaint = if (clear) Paint(fillPaint) else fillPaint
                c.drawPath(
                    innerPathC,
                    if (clear) Paint(strokePaint) else strokePaint
                )
                // Same four-corner mirroring as style 1, using outerPathC.
                c.save()
                c.drawPath(outerPathC, fillPaint)
                c.translate(shapeSize.width.toFloat(), 0.0f)
                c.scale(-1.0f, 1.0f)
                c.drawPath(outerPathC, fillPaint)
                c.translate(0.0f, shapeSize.height.toFloat())
                c.scale(1.0f, -1.0f)
                c.drawPath(outerPathC, fillPaint)
                c.translate(shapeSize.width.toFloat(), 0.0f)
                c.scale(-1.0f, 1.0f)
                c.drawPath(outerPathC, fillPaint)
                c.restore()
            }
            else -> {
                val fillPaint = if (clear) Paint(fillPaint) else fillPaint
                c.drawPath(
                    innerPathA,
                    if (clear) Paint(strokePaint) else strokePaint
                )
                // Same four-corner mirroring as style 1, using outerPathA.
                c.save()
                c.drawPath(outerPathA, fillPaint)
                c.translate(shapeSize.width.toFloat(), 0.0f)
                c.scale(-1.0f, 1.0f)
                c.drawPath(outerPathA, fillPaint)
                c.translate(0.0f, shapeSize.height.toFloat())
                c.scale(1.0f, -1.0f)
                c.drawPath(outerPathA, fillPaint)
                c.translate(shapeSize.width.toFloat(), 0.0f)
                c.scale(-1.0f, 1.0f)
                c.drawPath(outerPathA, fillPaint)
                c.restore()
            }
        }
    }

    /**
     * Runs after the property initializers above; flag 1 is Paint.ANTI_ALIAS_FLAG. Inside apply,
     * style refers to the Paint's own style property, not the frame's style, because the apply
     * receiver takes precedence.
     */
    init {
        fillPaint = Paint(1).apply { style = Paint.Style.FILL }
        strokePaint = Paint(1).apply { style = Paint.Style.STROKE }
    }
}
