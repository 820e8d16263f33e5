package app.filter.ui

import app.colorbar.SeekBar2DirIntListener
import com.fenleza.common.widget.SeekBar2DirIntKt

/**
 * The adjustment seek bar of the filter panel: its value goes to the curve of the adjustment it is
 * showing (saturation, contrast or brightness), and the preview is filtered again.
 */
class ContrastChangeListener(val fragment: FilterFragment) : SeekBar2DirIntListener {

    override fun onProgressChanged(view: SeekBar2DirIntKt, progress: Int) {
        val adjustments = fragment.adjustments
        val curve = when (fragment.scbBar.target as ColorMode) {
            ColorMode.SATURATION -> adjustments.saturationCurve
            ColorMode.CONTRAST -> adjustments.contrastCurve
            ColorMode.BRIGHTNESS -> adjustments.brightnessCurve
        }
        if (curve.value != progress) {
            curve.setValue(progress)
            adjustments.computeMatrix()
            fragment.isReady = true
            fragment.updateFilterMatrix()
        }
    }
}
