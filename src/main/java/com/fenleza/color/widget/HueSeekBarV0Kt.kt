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
 * Hue strip: the hues from 0 at the top to 360 at the bottom, with a thumb at the current hue.
 * Touching or dragging picks the hue under the finger and reports it to the listener.
 */
class HueSeekBarV0Kt(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        /** Thumb height in px. */
        @JvmField
        var sharedValue = 0
    }

    var hueBitmap: Bitmap? = null
    var thumbBitmap: Bitmap? = null

    private var hue = 0f
    private var listener: PaintStyle? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dst = Rect()

    init {
        sharedValue = Math.round(context.resources.displayMetrics.density * 8f)
    }

    fun getHue(): Float = hue

    fun setHue(h: Float) {
        hue = h.coerceIn(0f, 360f)
        invalidate()
    }

    fun setOnHueChangeListener(l: PaintStyle?) {
        listener = l
    }

    /** Lets the strip and thumb go; they are drawn again on the next size change. */
    fun reset() {
        hueBitmap?.recycle()
        thumbBitmap?.recycle()
        hueBitmap = null
        thumbBitmap = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        reset()
        if (w <= 0 || h <= 0) {
            return
        }
        // one row a hue, from 0 at the top to 360 at the bottom
        val strip = Bitmap.createBitmap(1, h, Bitmap.Config.ARGB_8888)
        val hsv = floatArrayOf(0f, 1f, 1f)
        for (y in 0 until h) {
            hsv[0] = 360f * y / h
            strip.setPixel(0, y, Color.HSVToColor(hsv))
        }
        hueBitmap = strip
        // the thumb: a white bar with a dark border
        val th = sharedValue.coerceAtMost(h).coerceAtLeast(1)
        val thumb = Bitmap.createBitmap(w, th, Bitmap.Config.ARGB_8888)
        val c = Canvas(thumb)
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.color = 0xFF333333.toInt()
        c.drawRect(0f, 0f, w.toFloat(), th.toFloat(), p)
        p.color = Color.WHITE
        c.drawRect(2f, 2f, w - 2f, th - 2f, p)
        thumbBitmap = thumb
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val strip = hueBitmap ?: return
        dst.set(0, 0, width, height)
        canvas.drawBitmap(strip, null, dst, paint)
        val thumb = thumbBitmap ?: return
        val y = hue / 360f * height - thumb.height / 2f
        canvas.drawBitmap(thumb, 0f, y.coerceIn(0f, (height - thumb.height).toFloat()), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (height > 0) {
                    hue = (event.y / height * 360f).coerceIn(0f, 360f)
                    invalidate()
                    listener?.onHueChanged(hue)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
