/*
 * Supplies a grid container whose cells come from a vertex-based layout rather than a fixed table,
 * and which can report which cells touch a mask and draw each cell through its own clip path.
 * layoutCells fills the shared cells list and extraList from VertexFactory.createListPair.
 * getHitIndices and drawContent then treat every cell as a CornerClip. getHitIndices reads mask
 * with !!, so mask must be assigned (see hasMask) before it is called.
 */
package app.brimenia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import app.colorbar.BaseImageInfo
import app.colorbar.IntSize
import app.coroutine.impl.VertexFactory
import app.crop.AspectRatio
import app.gridimage.GridImageData
import app.grid.GridsContainer
import com.google.android.gms.internal.play_billing.m0_2

class BrimeNiaGridsContainer : GridsContainer() {
    public override fun getCellLimit(): Int = 0
    public override fun isFixedLayout(): Boolean = false

    /**
     * Must be non-null before getHitIndices runs, or the !! there throws.
     */
    var mask: SideBound? = null
    /**
     * Replaced by the second list from each layoutCells call.
     */
    var extraList: ArrayList<SideBound>? = null

    override fun createCell(info: BaseImageInfo, aspectRatio: AspectRatio): GridImageData {
        return CornerClipState(info, aspectRatio)
    }

    override fun createCellFromUri(path: String, size: IntSize, aspectRatio: AspectRatio): GridImageData {
        return CornerClipState(path, size, aspectRatio)
    }

    var gridCols = 0
    var gridRows = 0

    /**
     * cells is cleared before the new list is added, so a null firstList leaves the container with
     * no cells rather than the old ones.
     */
    override fun layoutCells(cols: Int, rows: Int) {
        gridCols = cols
        gridRows = rows
        val result = VertexFactory.createListPair(cols, rows)
        val firstList = result.firstList
        cells.apply {
            clear()
            if (firstList != null){
                addAll(firstList)
            }
        }
        @Suppress("UNCHECKED_CAST")
        extraList = result.secondList as ArrayList<SideBound>?
    }

    public override fun reset() {
    }

    fun hasMask(): Boolean = mask != null

    /**
     * Returns null, not an empty list, when there are no cells. Each cell that touches mask has
     * its size, zoom and grid state refreshed against canvasSize before its index is added. For
     * example, with three cells where only cell 1 touches the mask, the result is [1].
     */
    fun getHitIndices(): ArrayList<Int>? {
        val indexArray: ArrayList<Int>? = if (cells.isNotEmpty()) {
            ArrayList<Int>().apply {
                for ((index, gridData) in cells.withIndex()) {
                    (gridData as CornerClip).let{
                        if (it.touchesBound(mask!!)) {
                            it.onSizeChanged(canvasSize.width, canvasSize.height)
                            it.onZoomChanged(canvasSize.width, canvasSize.height, true)
                            it.onGridUpdated()
                            add(index)
                        }
                    }
                }
            }
        } else null
        return indexArray
    }

    override fun drawContent(canvas: Canvas, bitmapPaint: Paint, strokePaint: Paint, fpBitmap: Bitmap?, vignetteSrc: Rect, hasSrcRect: Boolean) {
        if (cells.isNotEmpty()) {
            // Both modes are built once per draw and shared by every cell.
            val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            val xfermode2 = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            for (index in 0 until cells.size) {
                (cells[index] as CornerClip).let { clip ->
                    val selected = index == selectedIndex
                    // Skips a cell only when it has no image, no state colour, no source rect and
                    // is not selected; any one of these gets it drawn.
                    if (!clip.hasGridData() && clip.state == 0 && !hasSrcRect && !selected) return@let
                    //do clip
                    clip.getBoundsRect()
                        .also { copy1 ->
                            clip.obtainPath()
                                .also { copy2 ->
                                    if (clip.hasGridData()) {
                                        // The returned value is the restore point handed to
                                        // restoreToCount below, so whatever this call pushes on
                                        // the canvas for this cell is undone before the next cell.
                                        val saveCount = m0_2.D(canvas, RectF(copy1))
                                        drawGridImage(canvas, bitmapPaint, clip, clip.getOffsetPoint(), copy2, xfermode, xfermode2, fpBitmap, vignetteSrc)
                                        canvas.restoreToCount(saveCount)
                                    } else if (clip.state != 0) {
                                        // Falls back to filling the clip with the cell's state
                                        // colour, and only then to the translucent grey used when
                                        // hasSrcRect is set.
                                        GridsContainer.fillClipPath(canvas, bitmapPaint, clip.state, copy2)
                                    } else if (hasSrcRect) {
                                        GridsContainer.fillClipPath(canvas, bitmapPaint, 0x88AAAAAA.toInt(), copy2)
                                    }
                                    // Hint lines are drawn after the fill, so they sit on top of
                                    // the cell's content.
                                    if (selected) {
                                        drawHintLines(canvas, strokePaint)
                                    }
                                }
                        }
                }
            }
        }
    }
}
