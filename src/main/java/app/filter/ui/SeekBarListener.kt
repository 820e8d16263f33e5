package app.filter.ui

import com.fenleza.common.widget.SeekBar1DirIntKt

/**
 * The vignette seek bar of the filter panel: its value, 0 to 255, is the vignette's alpha.
 */
class SeekBarListener(val fragment: FilterFragment) : app.colorbar.SeekBarListener {

    override fun onProgressChanged(seekBar1DirIntKt: SeekBar1DirIntKt, offset: Int) {
        fragment.vignetteAlpha = offset
        fragment.isReady = true
        fragment.binding!!.filterView.setVignetteAlpha(offset)
        fragment.binding!!.filterView.invalidate()
    }

    override fun onTrackingStarted(seekBar1DirIntKt: SeekBar1DirIntKt) {
    }

    override fun onTrackingStopped(seekBar1DirIntKt: SeekBar1DirIntKt) {
    }
}
