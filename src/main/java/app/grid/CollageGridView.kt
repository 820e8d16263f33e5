/*
 * Draws the collage cells of whichever grids container is active and, over them, the drag hints
 * for its movable handles; it also mirrors the selected cell's image on request.
 * initGridsContainer(style) builds one of three containers and stores it in mGridsContainer. After
 * that, the container's cellLimit picks the branch taken in drawCells, getCornerRadius,
 * drawFpCells, refreshFpBitmap and updateBorderWidths. For the free-point style, refreshFpBitmap
 * must run before drawFpCells, since only it sets the mask canvas that drawColorCells draws into.
 */
package app.grid

import com.fenleza.photofancie.lite.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Point
import app.color.AppUtils
import app.colorbar.OnValueSelectedListener
import app.brimenia.BrimeNiaGridsContainer
import app.freeline.FreelineLayer
import app.grid.freepoint.AnchorMode
import app.grid.freepoint.FreePointGridsContainer
import app.tiling.CompatUtils
import app.tiling.MathUtil

/**
 * Draw grid cells and their controllers
 */
class CollageGridView(context: Context, defStyleAttr: Int) : GridsView(context, defStyleAttr), OnValueSelectedListener {

    // flips the image of the selected cell
    override fun onValueSelected(index: Int) {
        // Index 0 mirrors the selected cell's image left to right and 1 mirrors it top to bottom;
        // any other index does nothing. invalidate still runs when no cell is selected or the cell
        // has no image.
        when (index) {
            0 -> {
                val selectedCell = mGridsContainer.getSelectedCell()
                if (selectedCell != null && selectedCell.hasGridData()) {
                    val gridData = selectedCell.gridData!!
                    val movable = gridData.imgData
                    // Negating the scale keeps its size and flips only its sign, e.g. 1.5 becomes
                    // -1.5. A second flip restores 1.5, so the zoom is never lost.
                    movable.scaleX *= -1
                    // The crop rect is given the new signed scales together with the unchanged
                    // rotation and the grid rect, so the crop is worked out for the mirrored
                    // image.
                    CompatUtils.computeRotatedBounds(
                        selectedCell.getCropRect(),
                        movable.scaleX,
                        movable.scaleY,
                        movable.rotation,
                        selectedCell.getGridRect()
                    )
                }
                invalidate()
            }

            1 -> {
                val selectedCell = mGridsContainer.getSelectedCell()
                if (selectedCell != null && selectedCell.hasGridData()) {
                    val gridData = selectedCell.gridData!!
                    val movable = gridData.imgData
                    // Same as the horizontal case, but on the Y scale, e.g. -0.8 becomes 0.8.
                    movable.scaleY *= -1
                    CompatUtils.computeRotatedBounds(
                        selectedCell.getCropRect(),
                        movable.scaleX,
                        movable.scaleY,
                        movable.rotation,
                        selectedCell.getGridRect()
                    )
                }
                invalidate()
            }
        }
    }

    /**
     * With no cells nothing is drawn, and no save or restore is made. When copyPaints is true, the
     * container works on copies of the shared paints, and all drag hints are left out.
     */
    override fun drawCells(canvas: Canvas, copyPaints: Boolean) {
        var bitmapPaint = mBitmapPaint
        var strokePaint = mStrokePaint
        if (mGridsContainer.cells.size > 0) {
            if (copyPaints) {
                // drawContent may change the stroke paint's width, colour and xfermode, so the
                // copies keep those changes off the view's own paints.
                bitmapPaint = Paint(bitmapPaint)
                strokePaint = Paint(strokePaint)
            }
            canvas.save()
            // Moves the origin to the grid area's top-left corner, so containers draw in
            // area-local coordinates; every hint position below is local too.
            canvas.translate(mGridsArea.baseRect.left.toFloat(), mGridsArea.baseRect.top.toFloat())
            mGridsContainer.drawContent(
                canvas, bitmapPaint,
                strokePaint, mVignetteBitmap!!, mVignetteSrc,
                mGridsContainer.needsRedraw
            )

            // Hints are drawn only on the view's own pass, which uses the shared paints, not on a
            // pass that copies them.
            if (!copyPaints) {
                when (mGridsContainer.cellLimit) {
                    // free-bound grids
                    0 -> {
                        // Mode 103 marks movable handles with arrow icons; mode 104 marks them
                        // with circles instead.
                        if (mGridsContainerMode == 103) {
                            val fbcc = fbGridsContainer
                            val hintOffsetS = mGridsDragHintDrawer.hintOffset.toFloat()
                            val sn = fbcc.mask
                            // Hints show only while the container's mask is null.
                            if (sn == null) {
                                val cp3sList = fbcc.extraList
                                if (cp3sList != null && cp3sList.size > 0) {
                                    for (cp3 in cp3sList) {
                                        // Each extra entry with mode 1 gets the left-right icon
                                        // and mode 2 the top-bottom icon; other modes draw
                                        // nothing.
                                        when (cp3.mode) {
                                            1 -> {
                                                val size = fbcc.canvasSize
                                                // The entry's scale is a fraction of the canvas,
                                                // e.g. x 0.25 on a width of 800 gives 200 px.
                                                val hp = Point(
                                                    MathUtil.round(cp3.scale.x * size.width),
                                                    MathUtil.round(cp3.scale.y * size.height)
                                                )
                                                // Each icon gets its own save and restore, so one
                                                // handle's translation does not carry over to the
                                                // next.
                                                canvas.save()
                                                // Shifts the icon up and left by hintOffset from the
                                                // handle point.
                                                canvas.translate(
                                                    hp.x - hintOffsetS,
                                                    hp.y - hintOffsetS
                                                )
                                                mGridsDragHintDrawer.leftRightIcon.draw(canvas)
                                                canvas.restore()
                                            }

                                            2 -> {
                                                val size = fbcc.canvasSize
                                                val hp = Point(
                                                    MathUtil.round(cp3.scale.x * size.width),
                                                    MathUtil.round(cp3.scale.y * size.height)
                                                )
                                                canvas.save()
                                                canvas.translate(
                                                    hp.x - hintOffsetS,
                                                    hp.y - hintOffsetS
                                                )
                                                mGridsDragHintDrawer.topBottomIcon.draw(canvas)
                                                canvas.restore()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // free-line grids
                    2 -> {
                        if (mGridsContainerMode == 103) {
                            val flcc = flGridsContainer
                            val hintOffsetS = mGridsDragHintDrawer.hintOffset.toFloat()
                            val sn = flcc.fallbackGroup
                            // Hints show only while fallbackGroup is null.
                            if (sn == null) {
                                val cp3sList = flcc.extraLines
                                if (cp3sList != null && cp3sList.size > 0) {
                                    for (cp3 in cp3sList) {
                                        val line = cp3
                                        val mode = line.moveType
                                        // Lines whose moveType is 0 cannot be moved and get no
                                        // icon.
                                        if (mode != 0) {
                                            val size = flcc.canvasSize
                                            // Takes the line's midpoint in pixels for the current
                                            // canvas size, so the icon sits halfway along the
                                            // line.
                                            val mid = line.getMidpoint(size.width, size.height)
                                            when (mode) {
                                                1 -> {
                                                    val hp = mid
                                                    canvas.save()
                                                    canvas.translate(
                                                        hp.x - hintOffsetS,
                                                        hp.y - hintOffsetS
                                                    )
                                                    mGridsDragHintDrawer.leftRightIcon.draw(canvas)
                                                    canvas.restore()
                                                }

                                                2 -> {
                                                    val hp = mid
                                                    canvas.save()
                                                    canvas.translate(
                                                        hp.x - hintOffsetS,
                                                        hp.y - hintOffsetS
                                                    )
                                                    mGridsDragHintDrawer.topBottomIcon.draw(canvas)
                                                    canvas.restore()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (mGridsContainerMode == 104) {
                            val flcc = flGridsContainer
                            val hintRadius = mGridsDragHintDrawer.hintRadius
                            val hintPaint = mGridsDragHintDrawer.hintPaint
                            // Circle hints are drawn only while startCell is null.
                            if (flcc.startCell == null) {
                                val cpList = flcc.extraPoints
                                if (cpList != null && cpList.size > 0) {
                                    for (i in 0 until flcc.extraPoints!!.size) {
                                        val cp = flcc.extraPoints!![i]
                                        // Fixed points, points without a line and points whose
                                        // line has moveType 0 are skipped.
                                        if (!cp.fixed) {
                                            val line = cp.line
                                            if (line != null && line.moveType != 0) {
                                                val size = flcc.canvasSize
                                                val hp = cp.toScreenPoint(size.width, size.height)
                                                // Each handle is an outer disc in a colour chosen by
                                                // moveType (1 or 2) with a white disc of half the
                                                // radius on top. The shared hint paint is left white
                                                // afterwards.
                                                when (cp.line!!.moveType) {
                                                    1 -> {
                                                        AppUtils.setPaintColor(hintPaint, 0xff4385d4)
                                                        canvas.drawCircle(
                                                            hp.x.toFloat(), hp.y.toFloat(),
                                                            hintRadius, hintPaint
                                                        )
                                                        AppUtils.setPaintColor(hintPaint, 0xffffffff)
                                                        canvas.drawCircle(
                                                            hp.x.toFloat(), hp.y.toFloat(),
                                                            hintRadius * 0.5f, hintPaint
                                                        )
                                                    }

                                                    2 -> {
                                                        AppUtils.setPaintColor(hintPaint, 0xff3cae48)
                                                        canvas.drawCircle(
                                                            hp.x.toFloat(), hp.y.toFloat(),
                                                            hintRadius, hintPaint
                                                        )
                                                        AppUtils.setPaintColor(hintPaint, 0xffffffff)
                                                        canvas.drawCircle(
                                                            hp.x.toFloat(), hp.y.toFloat(),
                                                            hintRadius * 0.5f, hintPaint
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // free-point grids
                    1 -> {
                        // Free-point handles show only in mode 104, and not while a point is being
                        // dragged.
                        if (mGridsContainerMode == 104) {
                            val fpcc = fpGridsContainer
                            val hintRadius = mGridsDragHintDrawer.hintRadius
                            if (!fpcc.dragging) {
                                val cp4sList = fpcc.points
                                if (cp4sList != null && cp4sList.size > 0) {
                                    for (cp4 in cp4sList) {
                                        // Fixed anchors are never marked.
                                        if (cp4.mode != AnchorMode.FIXED) {
                                            val size = fpcc.canvasSize
                                            val hp = cp4.toScreenPoint(size.width, size.height)
                                            // When no point is focused yet, the first non-fixed
                                            // point reached here becomes the focused one. Drawing
                                            // therefore also sets focusedPoint, which
                                            // collectHitCells relies on.
                                            val focused = fpcc.focusedPoint ?: cp4.also {
                                                fpcc.focusedPoint = it
                                            }
                                            // Compares identity, not equality, so only that exact
                                            // anchor instance counts as focused.
                                            val focusedPoint = focused === cp4

                                            AppUtils.setPaintColor(
                                                mGridsDragHintDrawer.hintPaint,
                                                0xffd25a78
                                            )
                                            canvas.drawCircle(
                                                hp.x.toFloat(), hp.y.toFloat(),
                                                hintRadius,
                                                mGridsDragHintDrawer.hintPaint
                                            )

                                            // filled the center position when it's focused now
                                            if (focusedPoint) {
                                                AppUtils.setPaintColor(
                                                    mGridsDragHintDrawer.hintPaint,
                                                    0xffffffff
                                                )
                                                canvas.drawCircle(
                                                    hp.x.toFloat(), hp.y.toFloat(),
                                                    hintRadius * 0.5f,
                                                    mGridsDragHintDrawer.hintPaint
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Pairs with the save before the translate, so the grid-area offset is undone for
            // later drawing.
            canvas.restore()
        }
    }


    /**
     * Free-point and free-line cells add half the inner border width to the corner radius, e.g. 10
     * + 3 = 13; the other styles use the radius unchanged.
     */
    override fun getCornerRadius(): Float {
        return when (mGridsContainer.cellLimit) {
            // free-point grids
            1 -> mGridCornerRadiusValue + mHalfInnerBorderWidthValue

            // free-line grids
            2 -> mGridCornerRadiusValue + mHalfInnerBorderWidthValue

            else -> mGridCornerRadiusValue
        }
    }

    /**
     * Each of the three typed getters casts the current container and throws ClassCastException
     * when it is of another type, so callers check cellLimit first.
     */
    val fbGridsContainer: BrimeNiaGridsContainer
        get() = mGridsContainer as BrimeNiaGridsContainer

    val flGridsContainer: FreelineLayer
        get() = mGridsContainer as FreelineLayer

    val fpGridsContainer: FreePointGridsContainer
        get() = mGridsContainer as FreePointGridsContainer


    /**
     * The grid style is always read from the container, so it changes only when initGridsContainer
     * swaps the container.
     */
    override fun getGridStyle(): Int = mGridsContainer.cellLimit


    /**
     * Style 0 builds the free-bound container and style 2 the free-line one; both take the stroke
     * width from a dimension resource. Style 1 builds the free-point container, which sets up its
     * own stroke values. Any other style leaves mGridsContainer as it was.
     */
    override fun initGridsContainer(style: Int) {
        when (style) {
            // free-bound grids
            0 -> {
                val provider = BrimeNiaGridsContainer()
                provider.strokeWidth = resources.getDimension(R.dimen.cc_stroke_width)
                val f = provider.strokeWidth * 0.5f
                // The dash pattern is measured in half stroke widths, e.g. a width of 4 gives f =
                // 2, which makes 6 px dashes with 3 px gaps.
                provider.hintLinePathEffect = DashPathEffect(floatArrayOf(3f * f, f * 1.5f), 0f)
                mGridsContainer = provider
            }

            // free-line grids
            2 -> {
                val provider = FreelineLayer()
                provider.scale = resources.getDimension(R.dimen.cc_stroke_width)
                val f = provider.scale * 0.5f
                provider.hintLinePathEffect = DashPathEffect(floatArrayOf(3f * f, f * 1.5f), 0f)
                mGridsContainer = provider
            }

            // free-point grids
            1 -> {
                val provider = FreePointGridsContainer(resources)
                mGridsContainer = provider
            }
        }
    }

    /**
     * Only the free-point style repaints its colour mask here. This throws if refreshFpBitmap has
     * not yet set the mask canvas.
     */
    fun drawFpCells() {
        when(mGridsContainer.cellLimit){
            1 -> {
                val fp = fpGridsContainer
                fp.drawColorCells()
            }
        }
    }

    /**
     * Keeps the mask bitmap when it already matches the container's canvas size; otherwise it
     * makes a new ARGB_8888 one. The canvas is rebuilt on each call, and the mask is then
     * repainted.
     */
    fun refreshFpBitmap() {
        when(mGridsContainer.cellLimit){
            1 -> {
                val fp = fpGridsContainer
                val fpSize = fp.canvasSize

                try {
                    if (fp.colorBitmap == null) {
                        fp.colorBitmap = Bitmap.createBitmap(
                            fpSize.width,
                            fpSize.height,
                            Bitmap.Config.ARGB_8888
                        )
                    } else {
                        if (fp.colorBitmap!!.width != fpSize.width
                            || fp.colorBitmap!!.height != fpSize.height
                        ) {
                            // The old bitmap is recycled before it is replaced, so its pixel
                            // memory is freed at once rather than waiting for garbage collection.
                            fp.colorBitmap!!.recycle()
                            // Clearing the field first means that, if the new allocation fails,
                            // the container holds no reference to the recycled bitmap.
                            fp.colorBitmap = null
                            fp.colorBitmap = Bitmap.createBitmap(
                                fpSize.width, fpSize.height,
                                Bitmap.Config.ARGB_8888
                            )
                        }
                    }
                    fp.mColorBitmapCanvas = Canvas(fp.colorBitmap!!)
                } catch (_: OutOfMemoryError) {
                }

                fp.drawColorCells()
            }
        }
    }

    /**
     * For the free-line and free-point styles, cellCount is set to the full inner border width and
     * strokeWidth to that plus scale. For example, a half width of 3 and a scale of 2 give
     * cellCount 6 and strokeWidth 8. Other styles are left alone.
     */
    fun updateBorderWidths(){
        when(mGridsContainer.cellLimit){
            2 -> {
                val vcc = flGridsContainer
                vcc.cellCount = mHalfInnerBorderWidthValue * 2
                vcc.strokeWidth = vcc.cellCount + vcc.scale
            }
            1 -> {
                val vcc = fpGridsContainer
                vcc.cellCount = mHalfInnerBorderWidthValue * 2
                vcc.strokeWidth = vcc.cellCount + vcc.scale
            }
        }
    }

    companion object {
        /**
         * This has the same value as the free-bound style that initGridsContainer accepts.
         */
        const val GRID_STYLE_NONE = 0
    }
}
