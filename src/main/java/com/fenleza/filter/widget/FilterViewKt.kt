/*
 * Draws a region of one bitmap fitted and centered inside the view, with an optional vignette
 * bitmap stretched over the same destination. setBitmap stores the bitmap and source rectangle.
 * onLayout derives mDst from the view size and the source aspect ratio, and onDraw paints both
 * layers into mDst. The color matrix tints only the main bitmap, while the vignette alpha sets the
 * overlay's opacity.
 */
package com.fenleza.filter.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.internal.play_billing.m0_2

class FilterViewKt(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        private const val ZERO = 0
    }

    private var bitmap: Bitmap? = null

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fullRect = Rect()
    private val vignetteBitmap: Bitmap // the layer as default vignette effect
    private val vignettePaint: Paint

    private val mDst: RectF by lazy { RectF() }

    private val mSrc: Rect by lazy { Rect() }

    init {
        bitmapPaint.isFilterBitmap = true
        bitmapPaint.isDither = true

        vignettePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        vignettePaint.isFilterBitmap = true
        vignettePaint.isDither = true
        vignetteBitmap = m0_2.v()
        // fullRect is set only here, so the overlay is scaled from the whole vignette bitmap into
        // mDst.
        fullRect.set(0, 0, vignetteBitmap.width, vignetteBitmap.height)
    }

    fun setBitmap(bitmap: Bitmap?, src: Rect) {
        this.bitmap = bitmap
        if (this.bitmap != null) {
            // Copies the values of src; requestLayout makes onLayout recompute mDst for the new
            // source region, and invalidate schedules a redraw.
            mSrc.set(src)
            requestLayout()
            invalidate()
        }
    }

    //region Vignette - Vignette 效果
    fun getVignetteAlpha(): Int = vignettePaint.alpha

    fun setVignetteAlpha(alpha: Int) {
        vignettePaint.alpha = alpha
    }
    //endregion

    //region Matrix - Color transformation
    fun setColorFilterMatrix(colorMatrix: FloatArray) {
        // The array is read as a 4x5 color matrix of 20 floats, applied to the main bitmap's paint
        // only.
        val filter = ColorMatrixColorFilter(colorMatrix)
        bitmapPaint.colorFilter = filter
    }
    //endregion

    //region View overrides
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        bitmap?.run {
            // 画出 Bitmap
            canvas.drawBitmap(bitmap!!, mSrc, mDst, bitmapPaint)

            // 画渐晕效果层
            vignettePaint.takeIf {it.alpha != ZERO}?.run {
                canvas.drawBitmap(vignetteBitmap, fullRect, mDst, vignettePaint)
            }
        }
    }

    protected override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        bitmap?.run {
            val viewWidth = (right - left).toFloat()
            val viewHeight = (bottom - top).toFloat()
            val viewRatio = viewWidth * 1.0f / viewHeight
            val srcRatio = mSrc.width() * 1.0f / mSrc.height()
            val dstWidth: Float
            val dstHeight: Float
            // Fits the source inside the view without distortion. Example: a 400x200 source (ratio
            // 2) in a 300x300 view (ratio 1) takes the first branch and gives 300x150; a 100x200
            // source (0.5) takes the second and gives 150x300.
            when {
                srcRatio > viewRatio -> {
                    dstWidth = viewWidth
                    dstHeight = viewWidth / srcRatio
                }
                srcRatio < viewRatio -> {
                    dstWidth = viewHeight * srcRatio
                    dstHeight = viewHeight
                }
                else -> {
                    dstWidth = viewWidth
                    dstHeight = viewHeight
                }
            }
            val aH = viewHeight
            val aW = dstHeight
            // Centers the fitted rectangle: for the 300x150 case the top offset is (300 - 150) *
            // 0.5 = 75, and the left offset is 0 because aW2 equals aH2.
            val topOffset = if (aH == aW) 0f else (viewHeight - dstHeight) * 0.5f
            val aW2 = viewWidth
            val aH2 = dstWidth
            val leftOffset = if (aW2 == aH2) 0f else (viewWidth - dstWidth) * 0.5f
            mDst.set(leftOffset, topOffset, dstWidth + leftOffset, dstHeight + topOffset)
        }
    }
    //endregion
}
