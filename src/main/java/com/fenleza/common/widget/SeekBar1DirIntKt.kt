/*
 * Integer slider running from 0 to a settable maximum, drawn by a SliderIcon that holds the track
 * geometry and the thumb. Values come in through setValue, setRange or touch, and all three end in
 * setValueInternal. That method clamps the value to [0, max], stores it, moves the thumb to the
 * fraction value/max and notifies the listener. Layout sets the drawable's bounds and re-places
 * the thumb from the stored value, so a value set before the first layout still shows once the
 * view has a size. Touch tracking reports start and stop to the listener around the value updates.
 */
package com.fenleza.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.icon2.SliderIcon
import app.colorbar.IntFloatValue
import app.colorbar.SeekBarListener
import app.tiling.MathUtil

class SeekBar1DirIntKt(context: Context, attrs: AttributeSet) : View(context, attrs) {
  private var width = 0
  private var height = 0
  private var value = ZERO
    private set
  private var listener: SeekBarListener? = null

  /**
   * Holds the maximum twice, as an int for clamping and as a float for the fraction maths;
   * setRange writes both.
   */
  private val mBoundsParams by lazy {
    IntFloatValue()
  }
  private val mDrawable = SliderIcon(context.resources.displayMetrics.scaledDensity)

  /*
   * Public API
   */

  fun getValue() = value

  fun setValue(v: Int) {
    setValueInternal(v, false, false)
  }

  /**
   * force is true so the thumb is re-placed even when the clamped value is unchanged, because the
   * same value maps to a new fraction under a new max: value 50 moves from 0.5 to 0.25 when max
   * goes from 100 to 200.
   */
  fun setRange(max: Int, v: Int) {
    mBoundsParams.let {
      it.intValue = max
      it.floatValue = max * 1f
    }
    setValueInternal(v, false, true)
  }

  fun setOnSeekBarChangeListener(l: SeekBarListener?) {
    listener = l
  }

  /*
   * Callbacks
   */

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

    // Bounds and thumb are recomputed only when the size actually changes, not on every layout
    // pass.
    if (width != w || height != h) {
      width = w
      height = h

      mDrawable.apply {
        setBounds(0, 0, w, h)
        moveThumb(value / mBoundsParams.floatValue)
      }
    }
  }

  override fun onTouchEvent(evt: MotionEvent): Boolean {
    if (isEnabled) {
      when (evt.action) {
        MotionEvent.ACTION_DOWN -> {
          mDrawable.pressed = true
          invalidate()
          listener?.onTrackingStarted(this)
          // The down event also updates the value, so a tap without dragging jumps the thumb to
          // the touch point.
          updateValueFromTouch(evt.x, evt.y)
        }
        MotionEvent.ACTION_MOVE -> {
          updateValueFromTouch(evt.x, evt.y)
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
          mDrawable.pressed = false
          listener?.onTrackingStopped(this)
          invalidate()
        }
        else -> {
          return true // Do nothing
        }
      }

      return true
    }

    return super.onTouchEvent(evt)
  }


  /*
   * Helpers
   */

  fun updateValueFromTouch(x: Float, y: Float) {
    val lineStart: PointF
    val lineEnd: PointF
    val lineMid: PointF
    var v: Float

    mDrawable.apply {
      // Get the coordinate along the orientation of the seekbar
      v = if (orientation == 0) x else y

      lineEnd = getEndPoint()
      lineMid = getMidPoint()
      lineStart = getStartPoint()
    }

    // Only the axis picked by orientation matters, so the other touch coordinate is ignored.
    val endCoord = if (mDrawable.orientation == 0) lineEnd.x else lineEnd.y
    val midCoord = if (mDrawable.orientation == 0) lineMid.x else lineMid.y
    val startCoord = if (mDrawable.orientation == 0) lineStart.x else lineStart.y

    // Clamp to [startCoord, endCoord]
    if (v < startCoord) {
      v = startCoord
    }
    if (v > endCoord) {
      v = endCoord
    }

    // The thumb is already at this position
    if (v == midCoord) {
      return
    }

    // Convert coordinate to [0, max] range
    val f = if (mDrawable.orientation == 0) {
      (v - lineStart.x) / (lineEnd.x - lineStart.x)
    } else {
      (v - lineStart.y) / (lineEnd.y - lineStart.y)
    }

    // Make the value a rounded integer
    val vi = MathUtil.round(f * mBoundsParams.floatValue + ZERO)

    // Example: with start 10 and end 210, a touch at 110 gives f = 0.5, and with max 100 that
    // rounds to 50.
    setValueInternal(vi, true, false)
  }

  fun setValueInternal(v: Int, fromUser: Boolean, force: Boolean) {
    var vi = v
    val max = mBoundsParams.intValue
    // Clamps to [0, max]; with max 100, 130 becomes 100 and -5 becomes 0.
    if (vi > max) {
      vi = max
    }
    if (vi < ZERO) {
      vi = ZERO
    }

    // An unchanged value is ignored unless force is set, so repeated moves onto the same integer
    // raise no listener calls.
    if (value != vi || force) {
      value = vi

      // Without line points the value is kept but the thumb is not moved and the listener is not
      // called; onLayout later places the thumb from the stored value.
      if (mDrawable.linePoints == null) {
        return
      }

      mDrawable.apply {
        moveThumb(value / mBoundsParams.floatValue)
        invalidate()
      }

      listener?.onProgressChanged(this, vi)
    }
  }

  companion object {
    const val ZERO = 0
    const val DEFAULT_MAX = 100
  }

}
