package app.filter.ui

import android.graphics.Bitmap
import android.graphics.Rect
import app.colorfilter.ColorMatrix2

/**
 * The screen that opens the filter panel: it gives the image and the part of it shown, the
 * adjustments applied so far, and takes the chosen filter, adjustments and vignette.
 */
interface ClickHost {
    val sourceBitmap: Bitmap?
    val imgSrcRect: Rect
    val baseParamSet: ColorMatrix2?

    fun onPhotoParamsChanged(position: Int, paramSet: ColorMatrix2, zoomMode: Int)
}
