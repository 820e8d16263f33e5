/*
 * Lays out a fixed row of five centred icon buttons and lets an ItemSource drive them. Assigning
 * adapter shows and binds the first getCount() buttons and hides the rest. refresh rebinds those
 * buttons later, and setOnActionClickListener gives one listener to each of them. The adapter must
 * be set before either of those two calls.
 */
package com.fenleza.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.colorbar.ItemSource
import app.icon2.IconStateDrawable
import app.icon2.SymbolIcon
import java.util.ArrayList
import com.fenleza.photofancie.lite.R

class ActionLayerKt(context: Context, attrs: AttributeSet)
    : LinearLayout(context, attrs)
{
    val itemViews = ArrayList<View>()

    var adapter: ItemSource? = null
        set(value) {
            field = value
            value?.let {
                val count = it.getCount()
                val total = itemViews.size
                var i = 0
                while (i < total) {
                    val v = itemViews[i] as ImageView
                    v.visibility = if (i < count) View.VISIBLE else View.GONE
                    v.isSelected = false

                    if (i < count) {
                        it.bindView(v, i)
                    }

                    i++
                }
            }
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //init
    init {
        //setup orientation
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val r = context.resources
        val itemW = r.getDimensionPixelSize(R.dimen.cbx_action_layer_item_width)

        //create and setup the action item views
        for (i in 0 until 5) {
            val item = ImageView(context).also{
                // Each item's background is a state drawable built from a normal icon plus pressed
                // and selected icons that share one colour.
                val main = SymbolIcon(0xEE555555.toInt(), 1)
                val pressed = SymbolIcon(0xFF46659E.toInt(), 1)
                val selected = SymbolIcon(0xFF46659E.toInt(), 1)

                it.background = IconStateDrawable(main, pressed, selected, 1.0f, 1.0f, 1.0f)
            }

            itemViews.add(item)
            val lp = LinearLayout.LayoutParams(itemW, LinearLayout.LayoutParams.MATCH_PARENT)
            this.addView(item, lp)
        }
    }

    fun refresh() {
        // Rebinds only indices below getCount(), which must not exceed the five item views, or
        // itemViews[i] throws.
        val source = adapter!!
        for (i in 0 until source.getCount()) {
            val view = itemViews[i] as ImageView
            view.isSelected = false
            adapter!!.bindView(view, i)
        }
    }

    fun setOnActionClickListener(clickListener: View.OnClickListener) {
        val source = adapter!!
        for (i in 0 until source.getCount()) {
            val v = itemViews[i] as ImageView
            v.setOnClickListener(clickListener)
        }
    }
}
