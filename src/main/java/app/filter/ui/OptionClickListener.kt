/*
 * Handles clicks in the filter screen in one of two roles, fixed by kind: kind 0 serves the
 * adjustment buttons and any other kind serves the filter list items. Both roles read the clicked
 * view's Int tag and change state shared on FilterFragment: the seek bar listeners, the
 * adjustments, the filter index and the filter view's color matrix. An adjustment click toggles
 * the shared seek bar for saturation, contrast or brightness, or resets the adjustments. A filter
 * click switches the index, restores any cached adjustments for it and updates the title.
 */
package app.filter.ui

import android.graphics.ColorMatrix
import android.view.View
import android.widget.TextView
import app.layout.binding.MainPanelBinding
import com.fenleza.common.widget.ImgLabelBtnBarKt
import com.fenleza.common.widget.SeekBar2DirIntKt
import com.fenleza.filter.widget.FilterButtonKt
import data.labelkey.FreeClipBinding
import app.colorfilter.ColorMatrix2
import com.google.android.gms.internal.play_billing.m0_2

/**
 * Tag values carried by the adjustment buttons; CLICK_SATURATION is 0, so a button tagged 0 opens
 * saturation.
 */
private const val CLICK_CONTRAST = 1
private const val CLICK_BRIGHTNESS = 2
private const val CLICK_SATURATION = 0
private const val CLICK_RESET = 3

class OptionClickListener(val fragment: FilterFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Adjustment buttons, identified by their tag
                ((fragment.filterList!!.target as MainPanelBinding).iconC as ImgLabelBtnBarKt).deselectAll()
                // The tag must be an Int or the cast throws; a tag outside 0..3 does nothing
                // beyond the deselect above.
                val sKind = v.tag as Int

                when (sKind) {
                    CLICK_CONTRAST -> {
                        // Show and update second option - contrast
                        val visibility = (fragment.binding!!.filterListPanelMain.buttonL as View).visibility
                        // Clicking the same option while its bar is visible hides the bar and
                        // leaves every button deselected, since the deselect already ran; clicking
                        // another option switches the bar to that option.
                        if (visibility == View.VISIBLE && fragment.scbBar.target === ColorMode.CONTRAST) {
                            // Hide the second option
                            (fragment.binding!!.filterListPanelMain.buttonL as View).visibility = View.INVISIBLE
                            return
                        }

                        // The listener is created once and kept on the fragment, so later clicks
                        // reuse it.
                        val panel = fragment.extraPanel
                                ?: ContrastChangeListener(fragment)
                        fragment.extraPanel = panel
                        (fragment.scbBar.helper as SeekBar2DirIntKt).setOnSeekBarChangeListener(panel)

                        // The bar opens at the stored contrast value, so it reflects earlier
                        // edits.
                        fragment.showSeekBar(ColorMode.CONTRAST, 20, fragment.adjustments.contrastCurve.value)
                        v.isSelected = true
                    }

                    CLICK_BRIGHTNESS -> {
                        // Show and update third option - brightness
                        val visibility = (fragment.binding!!.filterListPanelMain.buttonL as View).visibility
                        if (visibility == View.VISIBLE && fragment.scbBar.target === ColorMode.BRIGHTNESS) {
                            // Hide the third option
                            (fragment.binding!!.filterListPanelMain.buttonL as View).visibility = View.INVISIBLE
                            return
                        }
                        // Same create-once caching as contrast, but the listener is kept in
                        // secondPanel.
                        val panel = fragment.secondPanel
                                ?: ContrastChangeListener(fragment)
                        fragment.secondPanel = panel
                        (fragment.scbBar.helper as SeekBar2DirIntKt).setOnSeekBarChangeListener(panel)

                        fragment.showSeekBar(ColorMode.BRIGHTNESS, 32, fragment.adjustments.brightnessCurve.value)
                        v.isSelected = true
                    }

                    CLICK_SATURATION -> {
                        // Show and update first option - saturation
                        val visibility = (fragment.binding!!.filterListPanelMain.buttonL as View).visibility
                        if (visibility == View.VISIBLE && fragment.scbBar.target === ColorMode.SATURATION) {
                            // Hide the first option
                            (fragment.binding!!.filterListPanelMain.buttonL as View).visibility = View.INVISIBLE
                            return
                        }

                        // Saturation uses the same shared bar; only the cached field, mode and
                        // values differ.
                        val panel = fragment.panel
                                ?: ContrastChangeListener(fragment)
                        fragment.panel = panel
                        (fragment.scbBar.helper as SeekBar2DirIntKt).setOnSeekBarChangeListener(panel)
                        fragment.showSeekBar(ColorMode.SATURATION, 10, fragment.adjustments.saturationCurve.value)
                        v.isSelected = true
                    }

                    CLICK_RESET -> {
                        // Reset hides the bar, and the buttons stay deselected because the
                        // deselect above already ran.
                        if ((fragment.binding!!.filterListPanelMain.buttonL as View).visibility == View.VISIBLE) {
                            (fragment.binding!!.filterListPanelMain.buttonL as View).visibility = View.INVISIBLE
                        }

                        // Reset adjustments
                        fragment.adjustments.reset()
                        // After reset the view gets only the m0_2.q array for the current index,
                        // with no adjustment matrix concatenated.
                        fragment.binding!!.filterView.setColorFilterMatrix(m0_2.q(fragment.filterIndex))
                        fragment.binding!!.filterView.invalidate()
                    }
                }
            }
            else -> {
                // Filter list item, identified by its tag
                if (!fragment.isReady) {
                    fragment.isReady = true
                }
                val kindFilterIndex = v.tag as Int
                // Clicking the filter that is already selected changes nothing beyond the isReady
                // flag.
                if (fragment.filterIndex != kindFilterIndex) {
                    // While filterIndex is still -1, the first switch hides the container's
                    // background view and redraws the container.
                    if (fragment.filterIndex == -1) {
                        (fragment.binding!!.filterListPanelMain.container as FilterButtonKt).backgroundView.visibility = View.INVISIBLE
                        fragment.binding!!.filterListPanelMain.container.invalidate()
                    }

                    // Update list and filter
                    fragment.filterIndex = kindFilterIndex
                    // viewHelper receives the new index and notifyDataSetChanged, so the list
                    // reflects the selection.
                    fragment.viewHelper!!.selectedIndex = kindFilterIndex
                    fragment.viewHelper!!.notifyDataSetChanged()

                    // See if we need to apply cached adjustments to new filter
                    val adjustmentsCache = fragment.adjustmentsCache
                    val colorAdjustments = adjustmentsCache.get(fragment.filterIndex)
                    if (colorAdjustments != null) {
                        // A new ColorMatrix2 is built from the cached saturation, contrast and
                        // brightness values, instead of assigning the cached object itself.
                        val adjustments = ColorMatrix2()
                        adjustments.update(colorAdjustments.saturationCurve.value, colorAdjustments.contrastCurve.value, colorAdjustments.brightnessCurve.value)
                        fragment.adjustments = adjustments

                        // postConcat applies the adjustment matrix after the filter's matrix, so
                        // the adjustments act on colors the filter has already changed; for
                        // example, index 3 combines m0_2.q(3) and then the cached adjustments.
                        val matrix = ColorMatrix(m0_2.q(fragment.filterIndex))
                        matrix.postConcat(ColorMatrix(fragment.adjustments.matrix))
                        fragment.binding!!.filterView.setColorFilterMatrix(matrix.array)
                    } else {
                        // With no cache entry, the adjustments start from a new ColorMatrix2 and
                        // only the filter's own array is applied.
                        fragment.adjustments = ColorMatrix2()
                        fragment.binding!!.filterView.setColorFilterMatrix(m0_2.q(fragment.filterIndex))
                    }
                    fragment.binding!!.filterView.invalidate()

                    val titleBar = fragment.titleBar
                    // Indices 0 to 17 map to fixed names; any other index shows "Filter".
                    val filterName = when (fragment.filterIndex) {
                        0 -> "AOLDE"
                        1 -> "BRIN"
                        2 -> "CLOKE"
                        3 -> "DUlTER"
                        4 -> "ELSHU"
                        5 -> "FULING"
                        6 -> "GLEAR"
                        7 -> "HOMO"
                        8 -> "INAY"
                        9 -> "JOGO"
                        10 -> "KLONA"
                        11 -> "LONINA"
                        12 -> "MESHA"
                        13 -> "NAGO"
                        14 -> "OREGON"
                        15 -> "PUBE"
                        16 -> "QUOKA"
                        17 -> "ROSHA"
                        else -> "Filter"
                    }
                    ((titleBar.target as FreeClipBinding).titleLabel as TextView).text = filterName
                }
            }
        }
    }

}
