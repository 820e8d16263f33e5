package app.filter.ui

import android.view.View
import android.widget.ViewFlipper

/**
 * The buttons of the filter panel's title bar: 0 leaves the panel, 1 and 2 open the title bar's
 * second page (2 also the panel's adjustments page), 3 hands the chosen filter, adjustments and
 * vignette to the host and leaves.
 */
class FilterClickListener(val fragment: FilterFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.handleBackPress()
            1 -> fragment.titleBar.showNextChild()
            2 -> {
                // The adjustments page of the filter list panel; the title bar's content row flips
                // both back.
                fragment.titleBar.showNextChild()
                val panelFlipper = fragment.binding!!.filterListPanelMain.iconH as ViewFlipper
                if (panelFlipper.displayedChild == 0) panelFlipper.showNext()
            }
            else -> {
                fragment.callbackHost?.onPhotoParamsChanged(fragment.filterIndex, fragment.adjustments, fragment.vignetteAlpha)
                fragment.handleBackPress()
            }
        }
    }
}
