/*
 * Float slider centred on zero that clamps its value to [-360, 360] and shows it on a RangeSlider,
 * whose thumb is placed by a signed fraction. Positive values are divided by startY and the rest
 * by endY, both 360, so the thumb fraction runs from -1 to 1. Touch turns the clamped coordinate
 * back into a fraction and scales it by the same pair. setValue, initRange and layout all use that
 * same fraction mapping.
 */
package com.fenleza.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.icon2.RangeSlider
import app.colorbar.FloatRange4
import app.colorbar.SeekBar2DirFloatListener

class SeekBar2DirFloatKt(context: Context, attrs: AttributeSet) : View(context, attrs) {
  private var width = 0
  private var height = 0
  private var value = 0f
  private var listener: SeekBar2DirFloatListener? = null

  private val mDrawable = RangeSlider(context.resources.displayMetrics.scaledDensity)
  /**
   * startX and endX serve as the upper and lower clamp limits, while startY and endY are the
   * positive and negative scales.
   */
  private val mBoundsParams by lazy {
    FloatRange4(
        360f,
        -360f,
        360f,
        360f
    )
  }



  fun getValue() = value

  fun setValue(v: Float) {
    setValueInternal(v, false)
  }

  /**
   * Resets the bounds to the values above, and passes true as the second argument so the thumb is
   * redrawn and the listener called even if v equals the current value.
   */
  fun initRange(v: Float) {
    mBoundsParams.apply {
      startX = 360f
      endX = -360f
      startY = 360f
      endY = 360f
    }
    setValueInternal(v, true)
  }

  fun setValueInternal(v: Float, fromUser: Boolean) {
    mBoundsParams.apply {
      // clampValue takes the ceiling first, so startX 360 is the upper limit and endX -360 the
      // lower one.
      val newVal = clampValue(v, startX, endX)

      if (value != newVal || fromUser) {
        value = newVal
        if (mDrawable.lineCoords == null) {
          return
        }
        // Example: 90 gives 90/360 = 0.25 and -180 gives -180/360 = -0.5; zero takes the endY
        // branch and maps to 0.
        mDrawable.setFromFraction((value - 0f) / if (value - 0f > 0) startY else endY)
        invalidate()

        listener?.onProgressChanged(newVal + 0f)
      }
    }
  }

  private fun clampValue(v: Float, maxAbsVal: Float, minAbsVal: Float): Float {
    var va = v
    if (va > maxAbsVal) {
      va = maxAbsVal
    }

    if (va < minAbsVal) {
      va = minAbsVal
    }

    return va
  }

  fun setOnSeekBarChangeListener(l: SeekBar2DirFloatListener?) {
    listener = l
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    mDrawable.draw(canvas)
  }

  override fun onLayout(
      changed: Boolean,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int
  ) {
    super.onLayout(changed, left, top, right, bottom)

    val w = right - left
    val h = bottom - top

    if (width != w || height != h) {
      width = w
      height = h

      mDrawable.apply {
        setBounds(0, 0, w, h)
        setFromFraction((value - 0f) / if (value - 0f > 0) mBoundsParams.startY else mBoundsParams.endY)
      }
    }
  }

  override fun onTouchEvent(evt: MotionEvent): Boolean {
    if (isEnabled) {
      when (evt.action) {
        // Down and move both fall through to the value update below, while up and cancel only
        // clear the highlight.
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
          mDrawable.highlighted = true
          invalidate()
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
          mDrawable.highlighted = false
          invalidate()
          return true
        }
        else -> return true // Do nothing
      }

      val cur = mDrawable.clampValue(evt.x, evt.y)
      val handlePoint = mDrawable.getHandlePoint()
      val curPos = if (mDrawable.orientation == 0) handlePoint.x else handlePoint.y
      // Skips the update when the touch lands on the current handle position.
      if (cur == curPos) {
        return true
      }

      val fraction = mDrawable.valueToFraction(cur)
      // Example: fraction -0.5 becomes -180. The second argument is false, so an unchanged value
      // raises no listener call.
      setValueInternal(fraction * if (fraction > 0) mBoundsParams.startY else mBoundsParams.endY + 0f, false)
      return true
    }

    return super.onTouchEvent(evt)
  }

  companion object {
    const val ZERO = 0
    const val DEFAULT_MAX = 100
  }

}
