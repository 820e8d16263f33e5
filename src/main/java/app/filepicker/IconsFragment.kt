/*
 * Fills the three icon slots of the shared popup with the start, center and end drawables a
 * subclass returns, each requested once per view creation.
 */
package app.filepicker

import com.google.android.gms.internal.ads.Y3_2
import android.widget.ImageView
import shapes2.PatternIconDrawable

abstract class IconsFragment : BaseBindingFragment() {

    abstract fun getCenterIcon(): PatternIconDrawable
    abstract fun getStartIcon(): PatternIconDrawable
    abstract fun getEndIcon(): PatternIconDrawable

    final override fun bindContent(binding: Y3_2) {
        (binding.d as ImageView).setImageDrawable(getStartIcon())
        (binding.e as ImageView).setImageDrawable(getCenterIcon())
        (binding.f as ImageView).setImageDrawable(getEndIcon())
    }
}
