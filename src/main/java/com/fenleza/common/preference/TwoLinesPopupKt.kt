/*
 * Builds a list row with a text column on the left and a square icon on the right, all in code.
 * The constructor creates the views in order: first the weighted column, then the icon, then the
 * bold label and the smaller grey description stacked inside the column. Callers fill the two
 * lines through the label setters and the description property, and may drop the icon with
 * hideIcon. The row's height is pinned to the icon size whenever layout params are assigned.
 */
package com.fenleza.common.preference

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.icon2.ShapeIcon
import com.fenleza.photofancie.lite.R

class TwoLinesPopupKt : LinearLayout
{
    private val icon: ImageView
    private val label: TextView
    private val descriptionView: TextView
    // Side of the square icon in pixels, read from a dimension resource; it also fixes the row
    // height in setLayoutParams.
    private val iconSize: Int

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    {
        orientation = HORIZONTAL

        val r = context.resources

        iconSize = r.getDimensionPixelSize(R.dimen.cbx_single_notice_icon_size)

        val twoLines = LinearLayout(context).apply {
            orientation = VERTICAL
        }
        // Width 0 with weight 1 lets the column take all the width the icon leaves, so after
        // hideIcon it spans the whole row.
        val mgnLp = LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F).apply {
            leftMargin = r.getDimensionPixelSize(R.dimen.cbx_single_notice_item_horizontal_margin)
        }
        this.addView(twoLines, mgnLp)

        icon = ImageView(context).apply {
            val main = ShapeIcon().apply {
                scale = 0.8f
            }

            setImageDrawable(main)
        }
        this.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize))

        label = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(Color.WHITE)
            setSingleLine(true)
            // The label stays on one line, and text too long for it is handled by marquee rather
            // than cut with an ellipsis like the description below.
            setEllipsize(TextUtils.TruncateAt.MARQUEE)
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            setShadowLayer(1f, 1f, 1f, Color.BLACK)
        }
        val labelLp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = r.getDimensionPixelSize(R.dimen.cbx_single_notice_label_margin_top)
        }
        twoLines.addView(label, labelLp)

        descriptionView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.LTGRAY)
            setSingleLine(true)
            setEllipsize(TextUtils.TruncateAt.END)
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
        // The description fills the rest of the column height below the label and its top margin.
        val descLp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            topMargin = r.getDimensionPixelSize(R.dimen.cbx_single_notice_description_margin_top)
        }
        twoLines.addView(descriptionView, descLp)

        setBackgroundResource(R.drawable.clr_label_btn_selector)
    }

    fun hideIcon() {
        icon.visibility = View.GONE
    }

    var description: String
        get() = descriptionView.text.toString()
        set(description) {
            descriptionView.text = description
        }

    var selectedIndex = 0

    fun setDescription(resId: Int) {
        descriptionView.setText(resId)
    }

    fun setLabel(content: String) {
        label.text = content
    }

    fun setLabel(resId: Int) {
        label.setText(resId)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // Overwrites the height of whatever params are passed, changing the caller's object too,
        // so every params set here makes the row exactly iconSize tall, whatever a parent or
        // inflater asked for.
        params.height = iconSize
        super.setLayoutParams(params)
    }
}
