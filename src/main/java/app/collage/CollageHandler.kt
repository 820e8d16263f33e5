/*
 * Runs collage work on two threads through one Handler class, split by mode: the main-looper
 * constructor sets mode 1 for UI messages, and the looper constructor sets mode 0 for background
 * work. The background side handles 101, which decodes a background bitmap and replies 113 or 114.
 * It also handles 102, which rebuilds the grids container in a new style, carries the old images
 * over, and replies 122. The UI side applies those results and refreshes the activity state. Both
 * sides ignore messages once the owner's activity is finishing.
 */
package app.collage

import android.graphics.Matrix
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import app.color.AppUtils
import app.colorbar.BaseImageInfo
import app.grid.GridCell
import app.crop.AspectRatio
import background.ImageBackground
import com.fenleza.common.widget.ImageInfoQueried
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.CollageActivityKt

class CollageHandler : Handler {
    /**
     * 0 means the handler was given an explicit looper and does background work; 1 means it runs
     * on the main looper.
     */
    val mode: Int
    val owner: CollageFragmentBase

    constructor(owner: CollageFragmentBase) : super(Looper.getMainLooper()) {
        mode = 1
        this.owner = owner
    }
    constructor(owner: CollageFragmentBase, looper: Looper) : super(looper) {
        mode = 0
        this.owner = owner
    }

    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> {
                // A null activity makes this check pass, so messages are still handled while the
                // owner is detached.
                if (owner.activity?.isFinishing != true) {
                    super.handleMessage(msg)

                    when (msg.what) {
                        101 -> {
                            val qr = msg.obj as ImageInfoQueried
                            val maxPixels = msg.arg1
                            val bmp = AppUtils.createRotatedBitmap(owner.hostContext, qr, maxPixels * 4, maxPixels, Matrix())

                            if (bmp != null){
                                logValues("w, h = ", bmp.width, ", ", bmp.height)
                                // The ratio is the controller's width over height as a float; for
                                // 1080 by 1920 it is 0.5625, and the 1.0f stops integer division
                                // from giving 0.
                                val bkg = ImageBackground(bmp, owner.clgController.size.width * 1.0f / owner.clgController.size.height)

                                // Success and failure are both reported to the UI handler, as 113
                                // with the background or as 114 when no bitmap was produced.
                                owner.mUiHandler.sendMessage(owner.mUiHandler.obtainMessage(113, bkg))
                            } else{
                                owner.mUiHandler.sendEmptyMessage(114)
                            }
                        }
                        102 -> {
                            // msg.obj must be a boxed Int style, or this cast throws.
                            val style = msg.obj as Int

                            val gridsView = owner.gridsContainerView
                            // Both are read before initGridsContainer replaces mGridsContainer,
                            // since afterwards the view points at the new container.
                            val oldImageCount = gridsView.mGridsContainer.cells.size
                            val oldGridsContainer = gridsView.mGridsContainer

                            val imageData = ArrayList<BaseImageInfo>()
                            val data = oldGridsContainer.cells
                            if (data.isNotEmpty()) {
                                for (i in 0 until data.size) {
                                    (data[i] as GridCell).gridData?.let {
                                        val copy = it.imgData
                                        with(copy){
                                            // The clip's current bounds become the crop rect
                                            // before the data is wrapped, so each image keeps the
                                            // framing the user had.
                                            cropRect = it.clip.bounds
                                        }
                                        imageData.add(BaseImageInfo(copy))
                                    }
                                }
                            }

                            //create a new GridsContainer
                            gridsView.initGridsContainer(style)

                            //setup the new GridsContainer
                            val canvasWidth = gridsView.mGridsArea.baseRect.width()
                            val canvasHeight = gridsView.mGridsArea.baseRect.height()
                            gridsView.mGridsContainer.canvasSize.apply {
                                width = canvasWidth
                                height = canvasHeight
                            }
                            // The loop below reads d.cells by position in imageData, so the new
                            // container needs at least as many cells as images collected.
                            gridsView.mGridsContainer.replaceCells(null, oldImageCount, 0)
                            gridsView.updateCellStyle()
                            gridsView.updateBorderWidths()
                            gridsView.mGridsContainer.imgsManager = gridsView.mImgsManager!!

                            with(imageData){
                                val d = gridsView.mGridsContainer
                                for (index in 0 until size){
                                    val imgData = get(index)
                                    val cell = d.cells[index] as GridCell

                                    // Without a saved crop rect, a centred crop matching the
                                    // cell's aspect ratio is used. For 4000 by 3000 at ratio 1,
                                    // 1.33 is greater than 1, so cropWidth is 3000, left is 500
                                    // and the rect is (500, 0, 3500, 3000). For 3000 by 4000, the
                                    // vertical branch gives top 500 and (0, 500, 3000, 3500).
                                    val rect = imgData.cropRect?.let { Rect(it) } ?: run {
                                        val ratio = cell.aspectRatio
                                        val width = imgData.imgSize.width
                                        val height = imgData.imgSize.height
                                        Rect().apply {
                                            if (width * 1.0f / height > ratio) {
                                                //crop horizontally
                                                val cropWidth = (height * ratio).toInt()
                                                val left = (width - cropWidth) / 2
                                                set(left, 0, cropWidth + left, height)
                                            } else {
                                                //crop vertically
                                                val cropHeight = (width / ratio).toInt()
                                                val top = (height - cropHeight) / 2
                                                set(0, top, width, cropHeight + top)
                                            }
                                        }
                                    }

                                    cell.gridData = d.createCell(imgData, AspectRatio(1, rect))
                                    // Zoom is recomputed only for non-fixed layouts; onGridUpdated
                                    // below runs for every cell.
                                    if (!d.isFixedLayout) {
                                        cell.onZoomChanged(d.canvasSize.width, d.canvasSize.height, true)
                                    }
                                    cell.onGridUpdated()
                                }
                            }

                            //refresh the foreground bitmap
                            gridsView.refreshFpBitmap()

                            //reset the previous GridsContainer
                            oldGridsContainer.reset()

                            //sync the new grids info
                            owner.mUiHandler.sendMessage(owner.mUiHandler.obtainMessage(122))
                        }
                    }
                }
            }
            else -> {
                if (owner.activity?.isFinishing != true) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        113 -> {
                            msg.obj?.let {
                                if (it is ImageBackground) {
                                    // The new background is shown and redrawn before the grids
                                    // menu appears.
                                    owner.bkgView.imgBkg = it
                                    owner.bkgView.invalidate()
                                    owner.showGridsMenu()

                                    (owner.listener as CollageActivityKt).refreshState()
                                }
                            }
                        }
                        114 -> {
                            owner.showToast(R.string.imageNotGot, 0)

                            (owner.listener as CollageActivityKt).refreshState()
                        }
                        122 -> {
                            val gridsView = owner.gridsContainerView
                            // The container gets its fragment before setupUi and the grid
                            // selection run on it.
                            gridsView.gridsContainer.fragment = owner

                            owner.setupUi()
                            val style = owner.gridCount
                            owner.updateTitleLabel(style)
                            owner.onGridSelected(style)

                            //show the container layout
                            owner.binding!!.containerLayout.visibility = View.VISIBLE

                            // The container view is redrawn only after containerLayout is made
                            // visible.
                            owner.gridsContainerView.invalidate()

                            (owner.listener as CollageActivityKt).refreshState()
                        }
                    }
                }
            }
        }
    }
}

/** Logs the values joined into one line. */
private fun logValues(vararg values: Any?) {
    // Values are joined with no separator, so callers pass their own, such as ", ".
    android.util.Log.d("log", values.joinToString(""))
}
