package app.filter.ui

import android.view.View

/**
 * The buttons of the filter panel's title bar: 0 leaves the panel, 1 and 2 open the title bar's
 * second page, 3 hands the chosen filter, adjustments and vignette to the host and leaves.
 */
class FilterClickListener(val fragment: FilterFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.handleBackPress()
            1, 2 -> fragment.titleBar.showNextChild()
            else -> {
                fragment.callbackHost?.onPhotoParamsChanged(fragment.filterIndex, fragment.adjustments, fragment.vignetteAlpha)
                fragment.handleBackPress()
            }
        }
    }
}
