/*
 * Integer slider with separate negative and positive ranges from min to max, drawn on a
 * RangeSlider whose thumb is placed by a signed fraction. setRange stores the limits and derives
 * one scale per side, so each side maps onto its own half of the track. setValue, setRange and
 * touch all end in setValueInternal, which clamps, stores, moves the thumb and notifies the
 * listener. Layout re-places the thumb from the stored value.
 */
package com.fenleza.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.icon2.RangeSlider
import app.colorbar.SeekBar2DirIntListener
import app.colorbar.SeekBar2DirIntParams
import app.tiling.MathUtil

class SeekBar2DirIntKt(context: Context, attrs: AttributeSet) : View(context, attrs) {
  private var width = 0
  private var height = 0
  private var value = ZERO
  private var listener: SeekBar2DirIntListener? = null

  private val mDrawable = RangeSlider(context.resources.displayMetrics.scaledDensity)
  private val mBoundsParams by lazy {
    SeekBar2DirIntParams()
  }

  /*
   * Public API
   */

  fun getValue() = value

  fun setValue(v: Int) {
    setValueInternal(v, false, false)
  }

  /**
   * Example: max 50 and min -20 give positiveScale 50 and negativeScale 20, so 25 maps to 0.5 and
   * -10 to -0.5. force re-places the thumb because an unchanged value gets a new fraction under
   * new scales.
   */
  fun setRange(max: Int, min: Int, v: Int) {
    mBoundsParams.maxValue = max
    mBoundsParams.minValue = min
    mBoundsParams.positiveScale = max * 1f
    mBoundsParams.negativeScale = (ZERO - min) * 1f
    setValueInternal(v, false, true)
  }

  fun setOnSeekBarChangeListener(l: SeekBar2DirIntListener?) {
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

    if (width != w || height != h) {
      width = w
      height = h

      mDrawable.apply {
        setBounds(0, 0, w, h)
        // Values of zero or below take the negativeScale branch.
        setFromFraction(value * 1f / if (value * 1f > 0) mBoundsParams.positiveScale else mBoundsParams.negativeScale)
      }
    }
  }

  override fun onTouchEvent(evt: MotionEvent): Boolean {
    if (isEnabled) {
      when (evt.action) {
        // Down and move both go on to the value update below, while up and cancel only clear the
        // highlight.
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

      // Make the value a rounded integer
      val fraction = mDrawable.valueToFraction(cur)
      // Reverses the fraction mapping: with the scales above, fraction -0.5 gives -10 and 0.5
      // gives 25, rounded by MathUtil.round.
      val l = MathUtil.round(fraction * if (fraction > 0) mBoundsParams.positiveScale + 0f else mBoundsParams.negativeScale + 0f)
      setValueInternal(l, true, false)
      return true
    }

    return super.onTouchEvent(evt)
  }

  /*
   * Helpers
   */

  fun setValueInternal(v: Int, fromUser: Boolean, force: Boolean) {
    var vi = v
    val max = mBoundsParams.maxValue
    // Clamped to [min, max]; with the range above, 70 becomes 50 and -30 becomes -20.
    if (vi > max) {
      vi = max
    }
    val min = mBoundsParams.minValue
    if (vi < min) {
      vi = min
    }

    // An unchanged value is ignored unless force is set, so dragging within one integer step
    // raises no listener calls.
    if (value != vi || force) {
      value = vi

      // Without line coordinates the value is stored but neither drawn nor reported; onLayout
      // later places the thumb from it.
      if (mDrawable.lineCoords == null) {
        return
      }

      mDrawable.apply {
        setFromFraction(value * 1f / if (value * 1f > 0) mBoundsParams.positiveScale else mBoundsParams.negativeScale)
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
