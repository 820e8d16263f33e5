package com.fenleza.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

/**
 * One thumbnail of the picker's selected images bar. The bitmap is drawn centre-cropped to fill
 * the view; without one a plain grey tile shows.
 */
class SelectedImgViewKt(context: Context) : View(context) {
    private var bitmap: Bitmap? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val src = Rect()
    private val dst = RectF()

    fun setBitmap(b: Bitmap?) {
        bitmap = b
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap
        if (b == null || b.isRecycled) {
            canvas.drawColor(Color.DKGRAY)
            return
        }
        val viewW = width.toFloat()
        val viewH = height.toFloat()
        if (viewW <= 0f || viewH <= 0f) return
        // The largest part of the bitmap with the view's aspect ratio, centred.
        val scale = maxOf(viewW / b.width, viewH / b.height)
        val cropW = (viewW / scale).toInt()
        val cropH = (viewH / scale).toInt()
        val left = (b.width - cropW) / 2
        val top = (b.height - cropH) / 2
        src.set(left, top, left + cropW, top + cropH)
        dst.set(0f, 0f, viewW, viewH)
        canvas.drawBitmap(b, src, dst, paint)
    }
}
