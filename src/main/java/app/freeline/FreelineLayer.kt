/*
 * Lays out and draws a fixed set of quad-shaped collage cells, and works out which cells a dragged
 * line affects. layoutCells fills the inherited cells list, plus the extra points and lines, from
 * a patch built for the given size. drawContent then walks those cells, clipping and painting each
 * one. getSelectedIndices follows the points of the active line to the quads that observe them and
 * refreshes their geometry. The companion's isPointNearCurve is a standalone distance test on
 * control points and slopes.
 */
package app.freeline

import app.collage.CollageGridPanel
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import app.color.AppUtils
import app.colorbar.BaseImageInfo
import app.colorbar.IntSize
import app.crop.AspectRatio
import app.deco.GridImageDefaultState
import app.grid.GridsContainer
import app.gridimage.GridImageData
import app.tiling.AdUtils
import com.google.android.gms.internal.play_billing.m0_2
import render.PathRenderer

class FreelineLayer : GridsContainer() {
    @JvmField var extraLines: ArrayList<ConstrainedLine>? = null
    var extraPoints: ArrayList<ControlPoint>? = null

    /**
     * When set, getSelectedIndices takes its points from this cell's line and ignores
     * fallbackGroup; line is force-unwrapped, so a startCell without a line throws.
     */
    var startCell: ControlPoint? = null
    var endCell: ControlPoint? = null

    @JvmField var pointCount = 0
    @JvmField var lineCount = 0

    // where the grabbed line was last touched, in grid coordinates
    @JvmField val lastTouch = Point()

    // the grid screen that shows this layer
    var strokeStyle: CollageGridPanel? = null

    /**
     * Read by getSelectedIndices only when startCell is null.
     */
    @JvmField var fallbackGroup: ConstrainedLine? = null
    @JvmField var activeGroup: ConstrainedLine? = null

    override fun getCellLimit(): Int = 2

    override fun isFixedLayout(): Boolean = true

    /**
     * Replaces the current cells rather than merging into them: if the patch has no cells the list
     * stays empty and drawContent draws nothing. The extra points and lines are cast unchecked, so
     * wrong element types show up only when those lists are read.
     */
    override fun layoutCells(width: Int, height: Int) {
        pendingIndex = height

        AdUtils.createPatch(width, height).let { patch ->
            val newCells = patch.cells
            cells.clear()
            if (newCells != null) {
                cells.addAll(newCells)
            }
            @Suppress("UNCHECKED_CAST")
            extraPoints = patch.extraPoints as ArrayList<ControlPoint>?
            @Suppress("UNCHECKED_CAST")
            extraLines = patch.extraLines as ArrayList<ConstrainedLine>?
        }
    }

    override fun reset() {}

    override fun drawContent(
        canvas: Canvas,
        bitmapPaint: Paint,
        strokePaint: Paint,
        localBitmap: Bitmap?,
        vignetteSrc: Rect,
        showAllCells: Boolean
    ) {
        if (cells.isEmpty()) return

        val srcInXfermode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val srcAtopXfermode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

        // A non-zero width clears the outline of each cell
        val useStroke = cellCount != 0
        val clearXfermode: PorterDuffXfermode? = if (useStroke) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null

        for (i in cells.indices) {
            val cell = cells[i] as Quad
            val isSelected = i == selectedIndex
            // A cell is skipped only when it has no image, is idle, showAllCells is off and it is
            // not the selected one; the selected cell is always visited so its hint lines appear.
            if (!cell.hasGridData() && cell.isIdle() && !showAllCells && !isSelected) continue

            val clipPath: Path = cell.buildPath()
            // The value obtained here goes to canvas.restoreToCount at the end of the loop body,
            // so whatever canvas state was set up for this cell is undone before the next cell.
            val restoreCount: Int = m0_2.D(canvas, android.graphics.RectF(cell.getBoundsRect()))
            // Exactly one fill is used: the image if present, else cell.state as the fill value
            // for a non-idle cell, else a fixed placeholder colour only when showAllCells is on.
            if (cell.hasGridData()) {
                drawGridImage(
                    canvas,
                    bitmapPaint,
                    cell,
                    null,
                    clipPath,
                    srcInXfermode,
                    srcAtopXfermode,
                    localBitmap,
                    vignetteSrc
                )
            } else if (!cell.isIdle()) {
                fillClipPath(canvas, bitmapPaint, cell.state, clipPath)
            } else if (showAllCells) {
                fillClipPath(canvas, bitmapPaint, -2002081110, clipPath)
            }

            // Hint lines are drawn before the outline pass, so the cleared outline also erases any
            // hint pixels along the cell edge.
            if (isSelected) {
                drawHintLines(canvas, strokePaint)
            }

            if (useStroke) {
                // In CLEAR mode the stroke removes pixels instead of painting them, leaving a
                // transparent band cellCount pixels wide centred on the outline; the xfermode is
                // reset afterwards so later draws with strokePaint paint normally.
                strokePaint.xfermode = clearXfermode
                strokePaint.strokeWidth = cellCount.toFloat()
                AppUtils.setPaintColor(strokePaint, 4294967295L)
                canvas.drawPath(clipPath, strokePaint)
                strokePaint.xfermode = null
            }

            canvas.restoreToCount(restoreCount)
        }
    }

    override fun createCell(info: BaseImageInfo, ratio: AspectRatio): GridImageData = GridImageDefaultState(info, ratio)

    override fun createCellFromUri(uri: String?, size: IntSize, ratio: AspectRatio): GridImageData = GridImageDefaultState(uri, size, ratio)

    fun hasFallbackGroup(): Boolean = fallbackGroup != null

    /**
     * Returns null when there is no line to follow or it has no points; otherwise returns cell
     * indices in the order their quads are first reached. As a side effect each quad is refreshed
     * once against the current canvas size, even if it is not in cells, in which case no index is
     * added.
     */
    fun getSelectedIndices(): ArrayList<Int>? {
        var points: ArrayList<ControlPoint>? = null
        startCell.let {
            if (it != null) {
                points = it.line!!.getPoints()
            } else {
                fallbackGroup.let {
                    if (it != null) {
                        points = it.getPoints()
                    }
                }
            }
        }
        points.let { pointList ->
            if (pointList == null || pointList.size <= 0) return null

            val indices: ArrayList<Int> = ArrayList<Int>()
            val processed: ArrayList<Quad> = ArrayList<Quad>()
            for (point in pointList) {
                for (quad in point.observers) {
                    quad as Quad
                    // A quad that observes several points is refreshed and listed only once; for
                    // example, two points shared by the same quad give a single index.
                    if (!processed.contains(quad)) {
                        val canvasSize = canvasSize
                        quad.onSizeChanged(canvasSize.width, canvasSize.height)
                        quad.onZoomChanged(canvasSize.width, canvasSize.height, true)
                        quad.onGridUpdated()
                        processed.add(quad)
                        val cellIndex = cells.indexOf(quad)
                        if (cellIndex >= 0) {
                            indices.add(cellIndex)
                        }
                    }
                }
            }
            return indices
        }
    }

    companion object {
        @JvmStatic
        fun isPointNearCurve(p1: ControlPoint, p2: ControlPoint, p3: ControlPoint, slopeStart: Float?, slopeEnd: Float?, transform: Float?): Boolean {
            val pt = p3.point!!
            // With both slopes missing no crossing can be formed; when slopeEnd is null,
            // slopeStart must also be non-null for the test to go on.
            if (slopeEnd == null && (slopeStart == null || transform == null)) return false

            // Equal slopes never cross
            if (slopeEnd != null && (slopeStart == slopeEnd || transform == slopeEnd)) return false

            val line1X = p1.point!!.x - p2.point!!.x
            val line1Y = p1.point!!.y - p2.point!!.y

            var closestX: Float
            var closestY: Float
            if (transform == null) {
                closestX = pt.x
                closestY = p2.point!!.y + slopeEnd!! * (closestX - p2.point!!.x)
            } else if (slopeEnd == null) {
                closestX = p2.point!!.x
                closestY = pt.y + transform * (closestX - pt.x)
            } else {
                val offset = pt.y - pt.x * transform
                // Solves pt.y + transform*(x - pt.x) = p2.y + slopeEnd*(x - p2.x) for x; the
                // equal-slope exit above keeps the divisor from being zero.
                closestX = (p2.point!!.y - slopeEnd * p2.point!!.x - offset) / (transform - slopeEnd)
                closestY = PathRenderer.lineY(closestX, p2.point!!.x, slopeEnd, p2.point!!.y)
            }

            val line2X = closestX - pt.x
            val line2Y = closestY - pt.y

            return (line1X * line1X + line1Y * line1Y < line2X * line2X + line2Y * line2Y)
        }
    }
}
