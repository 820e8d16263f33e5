package com.fenleza.color.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.picker.PaintStyle

/**
 * Saturation / value square of one hue: saturation grows from left to right, value from bottom to
 * top. A ring marks the chosen point; touching or dragging moves it and reports the new saturation
 * and value to the listener.
 */
class SvColorMapKt(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        /** Side in px of the square the map is drawn at before scaling to the view. */
        @JvmField
        var x = 64
    }

    var mapBitmap: Bitmap? = null

    private var hue = 0f
    private var saturation = 0f
    private var value = 1f
    private var listener: PaintStyle? = null
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dst = Rect()

    init {
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = context.resources.displayMetrics.density * 2f
    }

    /** Takes hue, saturation and value from hsv. */
    fun setColor(hsv: FloatArray) {
        saturation = hsv[1].coerceIn(0f, 1f)
        value = hsv[2].coerceIn(0f, 1f)
        setHue(hsv[0])
    }

    fun setHue(h: Float) {
        hue = h
        reset()
        invalidate()
    }

    /** Saturation at index 0, value at index 1. */
    fun getSV(): FloatArray = floatArrayOf(saturation, value)

    fun setOnSvSelectListener(l: PaintStyle?) {
        listener = l
    }

    /** Lets the drawn map go; it is drawn again when next shown. */
    fun reset() {
        mapBitmap?.recycle()
        mapBitmap = null
    }

    private fun makeMap(): Bitmap {
        val side = Companion.x
        val bmp = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val hsv = floatArrayOf(hue, 0f, 0f)
        val pixels = IntArray(side * side)
        for (row in 0 until side) {
            hsv[2] = 1f - row.toFloat() / (side - 1)
            for (col in 0 until side) {
                hsv[1] = col.toFloat() / (side - 1)
                pixels[row * side + col] = Color.HSVToColor(hsv)
            }
        }
        bmp.setPixels(pixels, 0, side, 0, 0, side, side)
        return bmp
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val map = mapBitmap ?: makeMap().also { mapBitmap = it }
        dst.set(0, 0, width, height)
        canvas.drawBitmap(map, null, dst, bitmapPaint)
        val cx = saturation * width
        val cy = (1f - value) * height
        ringPaint.color = if (value > 0.5f) Color.BLACK else Color.WHITE
        canvas.drawCircle(cx, cy, ringPaint.strokeWidth * 3f, ringPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (width > 0 && height > 0) {
                    saturation = (event.x / width).coerceIn(0f, 1f)
                    value = (1f - event.y / height).coerceIn(0f, 1f)
                    invalidate()
                    listener?.onSVSelected(saturation, value)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
