/*
 * Holds cells whose outlines are formed by shared anchor points, draws each cell clipped to its
 * path, and keeps a colour mask bitmap with one fill colour per cell. layoutCells builds the cells
 * and anchor points from a shape id. The owning view creates colorBitmap and mColorBitmapCanvas
 * and then calls drawColorCells. As a focused point moves, collectHitCells recomputes only the
 * cells that share it and returns their indices, while drawContent paints images, fills, hint
 * lines and border strokes. reset frees the mask bitmap.
 */
package app.grid.freepoint

import app.collage.CollageGridPanel
import com.fenleza.photofancie.lite.R
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import app.color.AppUtils
import app.colorbar.BaseImageInfo
import app.colorbar.IntSize
import app.crop.AspectRatio
import app.deco.GridImageDefaultState
import app.gridimage.GridImageData
import app.grid.GridsContainer
import app.tiling.AdUtils
import com.google.android.gms.internal.play_billing.m0_2

class FreePointGridsContainer(resources: Resources) : GridsContainer() {
    override fun isFixedLayout(): Boolean = true

    /**
     * Stays null until layoutCells runs, and may still be null if the shape gives no point list.
     */
    var points: ArrayList<AnchorPoint>? = null

    var colorBitmap: Bitmap? = null
    /**
     * Set from outside; using it before it is assigned throws.
     */
    lateinit var mColorBitmapCanvas: Canvas
    private val fillPaint: Paint

    init {
        // scale holds the stroke width from the dimension resource. The dash pattern is built the
        // same way the view builds it for the other styles.
        scale = resources.getDimension(R.dimen.cc_stroke_width)
        val f = scale * 0.5f
        hintLinePathEffect = DashPathEffect(floatArrayOf(3f * f, f * 1.5f), 0f)

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        fillPaint.style = Paint.Style.FILL
    }

    /**
     * May be set as a side effect while the view draws its hints. collectHitCells requires it to
     * be non-null whenever there are cells.
     */
    var focusedPoint: AnchorPoint? = null
    var dragging: Boolean = false
    var strokeStyle: CollageGridPanel? = null

    override fun createCell(imageInfo: BaseImageInfo, aspectRatio: AspectRatio): GridImageData {
        val cell = GridImageDefaultState(imageInfo, aspectRatio)
        return cell
    }

    override fun createCellFromUri(uri: String, size: IntSize, aspectRatio: AspectRatio): GridImageData {
        val cell = GridImageDefaultState(uri, size, aspectRatio)
        return cell
    }

    /**
     * Replaces all cells with the shape's first list, or with none if that list is null.
     * pendingIndex takes the requested count.
     */
    override fun layoutCells(shape: Int, count: Int) {
        pendingIndex = count
        val result = AdUtils.createShape(shape, count)
        val first = result.firstList
        cells.clear()
        if (first != null) {
            cells.addAll(first)
        }
        // each cell takes its own opaque colour in the touch mask, apart from its white ground
        for (i in cells.indices) (cells[i] as OutlineShape).color = 0xff000000L + i
        @Suppress("UNCHECKED_CAST")
        points = result.secondList as ArrayList<AnchorPoint>?
    }

    /**
     * Clears the mask to white, then fills each cell's outline with that cell's colour, so where
     * cells overlap the later cell wins. Every cell is given the same mask bitmap, which throws if
     * colorBitmap is null.
     */
    fun drawColorCells() {
        val canvas = mColorBitmapCanvas
        m0_2.l(canvas, 0xffffffff)
        if (cells.isNotEmpty()) {
            mColorBitmapCanvas.save()
            var color: Long
            var outline: Path?
            var fp: OutlineShape
            for (i in cells.indices) {
                fp = cells[i] as OutlineShape
                fp.mask = colorBitmap!!
                color = fp.color
                AppUtils.setPaintColor(fillPaint, color)
                outline = fp.outline
                mColorBitmapCanvas.drawPath(outline!!, fillPaint)
            }

            mColorBitmapCanvas.restore()
        }
    }

    /**
     * Returns null when there are no cells, and an empty list when no cell contains the focused
     * point. Each matching cell is updated for size, then zoom, then grid in that order, and its
     * index is added in ascending order.
     */
    fun collectHitCells(): ArrayList<Int>?{
        val result: ArrayList<Int>
        if (cells.isNotEmpty()) {
            result = ArrayList()
            var cell: OutlineShape
            var size: IntSize
            for (i in cells.indices) {
                cell = cells[i] as OutlineShape
                val fp = focusedPoint!!
                // only the cells that share the focused point are updated
                if (cell.points.contains(fp)) {
                    size = canvasSize
                    cell.onSizeChanged(size.width, size.height)
                    cell.onZoomChanged(size.width, size.height, true)
                    cell.onGridUpdated()
                    result.add(i)
                }
            }
        } else
            return null
        return result
    }

    /**
     * Each drawn cell is clipped to its own path and bounds, and its image, state fill or default
     * fill is drawn before the hint lines and the border.
     */
    override fun drawContent(
        canvas: Canvas, bitmapPaint: Paint,
        strokePaint: Paint, bitmap: Bitmap, vignetteSrc: Rect,
        forceDraw: Boolean
    ) {
        var cell: OutlineShape
        var isSelected: Boolean

        if (cells.isNotEmpty()) {
            val xferSrcIn = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            val xferSrcAtop = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            // A cellCount of 0 means no border, and then no stroke is drawn.
            val hasBorder = cellCount != 0
            val xferStroke =
                if (hasBorder) {
                    // CLEAR makes the stroked pixels transparent whatever the paint colour, so the
                    // border shows as a gap between cells.
                    PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                } else {
                    null
                }

            var i = 0
            val count = cells.size
            while (i < count) {
                cell = cells[i] as OutlineShape
                isSelected = i == selectedIndex
                // A cell is skipped only when it is empty, idle and unselected and forceDraw is
                // false.
                if (cell.hasGridData() || !cell.isIdle() || forceDraw || isSelected) {
                    val r = RectF(cell.getBoundsRect())
                    val path = cell.buildPath()
                    // save count for the cell bounds, restored below
                    val sc = m0_2.D(canvas, r)
                    if (cell.hasGridData()) {
                        drawGridImage(
                            canvas, bitmapPaint, cell, null,
                            path, xferSrcIn, xferSrcAtop, bitmap,
                            vignetteSrc
                        )
                    } else if (!cell.isIdle()) {
                        fillClipPath(canvas, bitmapPaint, cell.state, path)
                    } else {
                        if (forceDraw) {
                            // default background color for empty grid cell
                            fillClipPath(canvas, bitmapPaint, -0x77555556, path)
                        }
                    }

                    // Draw hint lines at last
                    if (isSelected) {
                        drawHintLines(canvas, strokePaint)
                    }

                    // Draw shape border
                    if (hasBorder) {
                        // The border width comes from cellCount, which updateBorderWidths sets.
                        strokePaint.xfermode = xferStroke
                        strokePaint.strokeWidth = cellCount.toFloat()
                        AppUtils.setPaintColor(strokePaint, 0xffffffff)
                        canvas.drawPath(path, strokePaint)
                        // Resets the xfermode so the shared stroke paint does not go on clearing
                        // pixels in later drawing.
                        strokePaint.xfermode = null
                    }

                    canvas.restoreToCount(sc)
                }
                i++
            }
        }
    }

    // grid style of the free-point container
    override fun getCellLimit(): Int = 1

    /**
     * Only the mask bitmap is freed; cells, points and focus are kept.
     */
    override fun reset() {
        colorBitmap?.let {
            it.recycle()
            colorBitmap = null
        }
    }
}
