/*
 * Stacks an icon above a one-line, white, centred label in a vertical layout, for use as one
 * button of the button bar.
 */
package com.fenleza.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class ImgLabelBtnKt
    : LinearLayout
{
    val icon = ImageView(context)
    val label = TextView(context)

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    init {
        orientation = VERTICAL

        label.setTextColor(Color.WHITE)
        label.isSingleLine = true
        label.ellipsize = TextUtils.TruncateAt.END
        label.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        label.setBackgroundColor(0xFFFFFF)
        label.gravity = Gravity.CENTER_HORIZONTAL

        // Height 0 with weights 8 and 3 splits the button's height between icon and label; for
        // example, 110 px gives 80 px to the icon and 30 px to the label.
        val iconLp = LinearLayout.LayoutParams(-1, 0, 8f)
        val labelLp = LinearLayout.LayoutParams(-1, 0, 3f)

        addView(icon, iconLp)
        addView(label, labelLp)
    }
}
