/*
 * Fills the shared popup's three icon slots with a subclass's left and right drawables around a
 * fixed PathIcon3 scaled to 0.7, and reweights the slots 2:1:2.
 */
package app.filepicker

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import app.icon2.PathIcon3
import com.google.android.gms.internal.ads.Y3_2

abstract class WeightedIconsFragment : BaseBindingFragment() {

    abstract fun getLeftDrawable(): Drawable
    abstract fun getRightDrawable(): Drawable

    final override fun bindContent(binding: Y3_2) {
        val start = (binding.d as ImageView)
        val center = (binding.e as ImageView)
        val end = (binding.f as ImageView)

        var startParams = start.layoutParams as LinearLayout.LayoutParams
        var centerParams = center.layoutParams as LinearLayout.LayoutParams
        var endParams = end.layoutParams as LinearLayout.LayoutParams

        // LinearLayout splits spare space by weight, so with 50 px spare the outer icons get 20 px
        // each and the center 10 px.
        startParams.weight = 2f
        centerParams.weight = 1f
        endParams.weight = 2f

        start.layoutParams = startParams
        center.layoutParams = centerParams
        end.layoutParams = endParams

        start.setImageDrawable(getLeftDrawable())
        center.setImageDrawable(PathIcon3(0xFF000000.toInt(), 6).also { it.scale = 0.7f })
        end.setImageDrawable(getRightDrawable())
    }
}
