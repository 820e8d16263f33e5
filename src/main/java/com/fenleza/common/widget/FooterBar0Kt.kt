/*
 * Flips between two button bars with a 300 ms flip interval. The main bar is added first and so
 * shows first, with the sub bar behind it. The two select methods mark one button of a bar as
 * selected and redraw the bar, and they ignore indices outside that bar's buttons.
 */
package com.fenleza.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ViewFlipper

class FooterBar0Kt(context: Context, attrs: AttributeSet)
    : ViewFlipper(context, attrs)
{
    @JvmField val mainFooterBar: ImgLabelBtnBarKt
    @JvmField val subFooterBar: ImgLabelBtnBarKt

    fun setMainFooterBarSelectedAtIndex(index: Int) {
        mainFooterBar.run {
            if ((index >= 0) && (index < btns.size)) {
                // Other buttons keep their state; call deselectAll on the bar first to leave a
                // single selection.
                btns[index].isSelected = true

                invalidate()
            }
        }
    }

    fun setSubFooterBarSelectedAtIndex(index: Int) {
        subFooterBar.run {
            if ((index >= 0) && (index < btns.size)) {
                btns[index].isSelected = true

                invalidate()
            }
        }
    }

    init {
        flipInterval = 300
        mainFooterBar = ImgLabelBtnBarKt(context)
        subFooterBar = ImgLabelBtnBarKt(context)

        addView(mainFooterBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(subFooterBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
}
