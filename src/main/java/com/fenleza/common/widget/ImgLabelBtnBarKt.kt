/*
 * Builds a horizontal button bar: an optional back button and divider on the left, then a
 * scrolling row of labelled image buttons. setup must run first, because it stores the bar's pixel
 * size, derives the label text size and sets how many buttons fit on one screen. setItemCount then
 * rebuilds the buttons. When they all fit, it stretches them to fill the width; otherwise it gives
 * them a fixed width and lets the row scroll. The other methods find buttons by index in btns and
 * ignore indices out of range.
 */
package com.fenleza.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import app.colorbar.IntSize
import app.icon2.DualPathIcon
import app.icon2.IconStateDrawable
import app.startup.AndroidUtils
import app.tiling.MathUtil
import com.fenleza.photofancie.lite.R

class ImgLabelBtnBarKt
    : LinearLayout
{
    val btnBack: ImgLabelBtnKt
    val divider: ImageView
    val scrollView: HorizontalScrollView
    val container: LinearLayout
    var textSize: Float = 0.toFloat()
    // Number of buttons that fit one screen; it is 6 until setup replaces it with the result for
    // the screen size class.
    var maxBtnNumber = 6
    val btns = ArrayList<ImgLabelBtnKt>()
    // Back button width plus the 2 px divider; it is subtracted from the bar width only when the
    // back button shows.
    private val reservedWidth: Int             //for btnBack and divider

    // Stays 0 by 0 until setup runs, so buttons built before then get widths that do not reflect
    // the bar.
    private val mSize: IntSize by lazy { IntSize(0, 0) }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    init {
        orientation = HORIZONTAL

        val r = context.resources

        btnBack = ImgLabelBtnKt(context)
        divider = ImageView(context)
        scrollView = HorizontalScrollView(context)
        container = LinearLayout(context)

        //setup btnBack
        btnBack.also {
            val itemW = r.getDimensionPixelSize(R.dimen.cbx_label_btn_bar_minimum_item_width_ref)

            with(it) {
                visibility = View.GONE
                setBackgroundResource(R.drawable.clr_label_btn_selector)

                val main = DualPathIcon(Color.WHITE, 0)
                val pressed = DualPathIcon(Color.WHITE, 0)
                val selected = DualPathIcon(Color.WHITE, 0)

                val d = IconStateDrawable(
                    main,
                    pressed,
                    selected,
                    1.0f,
                    0.85f,
                    1.0f
                ).apply {
                    // Each icon is drawn at 1.1 times its state scale, so a pressed icon is 0.85
                    // the size of the normal one; the -90 rotation turns the icon a quarter turn.
                    normalIcon.scale = this.normalScale*1.1f
                    pressedIcon.scale = this.pressedScale*1.1f
                    if (selectedIcon != null) selectedIcon!!.scale = this.selectedScale*1.1f

                    setRotation(-90)
                }

                it.icon.setImageDrawable(d)

                it.label.setText(R.string.previous_menu)

                val lp = LinearLayout.LayoutParams(itemW, LayoutParams.MATCH_PARENT)
                this@ImgLabelBtnBarKt.addView(btnBack, lp)
            }
        }

        //setup divider
        divider.also {
            with(it) {
                visibility = View.GONE
                setBackgroundResource(R.drawable.cardview_divider_vertical)

                // ImageView has no addView, so this adds the 2 px wide divider to the bar itself.
                addView(divider, LayoutParams(2, LayoutParams.MATCH_PARENT))
            }
        }

        //reserved width for btnBack and divider
        reservedWidth = r.getDimensionPixelSize(R.dimen.cbx_label_btn_bar_minimum_item_width_ref) + 2

        //setup scrollView
        scrollView.also {
            with (it) {
                setBackgroundColor(Color.TRANSPARENT)
                isHorizontalScrollBarEnabled = false

                // The scroll view is added last, and its -1 width takes the space left after the
                // back button and divider.
                this@ImgLabelBtnBarKt.addView(scrollView, LinearLayout.LayoutParams(-1, -1))
            }
        }

        //setup container
        container.also {
            it.setBackgroundColor(Color.TRANSPARENT)//default, invisible
            it.orientation = HORIZONTAL

            scrollView.addView(it, FrameLayout.LayoutParams(-1, -1))
        }
    }

    fun resetScroll()
            = scrollView.scrollTo(0, 0)

    fun deselectAll(): Unit {
        if (btns.size > 0) {
            for (item in btns) {
                item.isSelected = false
            }
        }
        invalidate()
    }

    fun setItemClickListener(index: Int, l: View.OnClickListener?): Unit {
        if ((index >= 0) && (index < btns.size)) {
            btns[index].setOnClickListener(l)
            btns[index].isClickable = (l != null)
        }
    }

    // Old buttons are removed and btns is cleared on every call, so earlier listeners, icons and
    // selection are lost; a count of 0 leaves only the back button.
    fun setItemCount(count: Int, withBtnBack: Boolean): Unit {
        //set btn-back and divider visibility
        val visibility = if (withBtnBack) View.VISIBLE else View.GONE
        btnBack.visibility = visibility
        divider.visibility = visibility

        //set maxCount
        val appendedCount = if (withBtnBack) count + 1 else count
        val aisc = if (withBtnBack) reservedWidth else 0

        if (container.childCount > 0) {
            container.removeAllViews()
        }

        btns.clear()

        if (count > 0) {
            if (appendedCount <= maxBtnNumber) {
                // For example, with width 1000, count 3 and no back button, 1000/3 goes through
                // MathUtil.round, say to 333, and the last button gets 1000 - 2*333 = 334, so the
                // widths sum exactly to the bar width.
                val width = MathUtil.round((mSize.width * 1.0f - aisc) / count)
                //set the width of the last item to the rest
                val lastWidth = mSize.width - aisc - width * (count - 1)

                for (i in 0 until count) {
                    val btn = ImgLabelBtnKt(container.context)
                    with(btn) {
                        setBackgroundResource(R.drawable.clr_label_btn_selector)

                        tag = i
                        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ImgLabelBtnBarKt.textSize)

                        val lp = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
                        if (i == count - 1) {
                            lp.width = lastWidth
                        }

                        container.addView(btn, lp)
                    }

                    btns.add(btn)
                }
            } else {//normal case
                // For example, with width 1000, no back button and maxBtnNumber 6, max is 6.5 and
                // each button gets 153 + 1 = 154 px, so six and a half buttons show and the rest
                // scroll; with the back button, max is 5.5.
                val max = if (withBtnBack) maxBtnNumber - 0.5f else maxBtnNumber + 0.5f
                val width = ((mSize.width * 1.0f - aisc) / max).toInt() + 1

                for (i in 0 until count) {
                    val btn = ImgLabelBtnKt(container.context)
                    with(btn) {
                        setBackgroundResource(R.drawable.clr_label_btn_selector)

                        tag = i
                        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ImgLabelBtnBarKt.textSize)

                        container.addView(btn, LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT))
                    }

                    btns.add(btn)
                }
            }

            requestLayout()
        }
    }

    fun setItemIcon(index: Int, icon: Drawable, labelResId: Int) {
        if ((index >= 0) && (index < btns.size)) {
            btns[index].icon.setImageDrawable(icon)
            btns[index].label.setText(labelResId)
        }
    }

    fun setOnBtnBackClickListener(listener: View.OnClickListener) {
        btnBack.setOnClickListener(listener)
    }

    fun setup(size: IntSize, backgroundColor: Int): Unit {
        // Text is 16% of the bar height in pixels, e.g. 150 px tall gives 24 px, so that the
        // longest labels read whole on a button. Buttons created later use this too.
        mSize.set(size)

        //set textSize
        textSize = mSize.height * 0.16f

        btnBack.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        //set maxItemsOneScreen
        val screenW = mSize.width * 1.0f / context.resources.displayMetrics.scaledDensity
        maxBtnNumber = AndroidUtils.getScreenSizeClass(screenW)

        setBackgroundColor(backgroundColor)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
