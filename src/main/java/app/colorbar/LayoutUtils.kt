/*
 * Holds small layout helpers: one maps a save-format number to a file extension, one presets a
 * ZoomFactorCalculator, and one measures screen sizes for a FitSizer. computeLayoutSizes reads the
 * display metrics and two dimension resources. On API 35 and up it subtracts the status and
 * navigation bar insets. It then takes off margins scaled by scaledDensity to get a width and two
 * heights.
 */
package app.colorbar

import com.fenleza.photofancie.lite.R

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import app.path2.IconFactory
import kotlin.math.roundToInt

object LayoutUtils {
    @JvmStatic
    fun getFileExtension(value: Int): String {
        // Only 0 and 1 have extensions; any other value yields an empty string.
        return when (value) {
            0 -> ".jpeg"
            1 -> ".png"
            else -> ""
        }
    }

    /**
     * A new calculator is returned on each call, so a caller can change it without affecting
     * others.
     */
    fun createDefaultConfig(): ZoomFactorCalculator {
        return ZoomFactorCalculator().apply {
            // scale is 0.01.
            scale = 1f / 100
            factor = 1
            code = -1
            mode = 0
        }
    }

    fun computeLayoutSizes(context: Context): FitSizer {
        val resources = context.resources
        val lineWidth = resources.getDimensionPixelSize(R.dimen.line_width)
        val lineHeight = resources.getDimensionPixelSize(R.dimen.single_line_height)
        val result = FitSizer()
        val metrics = context.resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val topInset: Int
        val bottomInset: Int
        // System bar insets are only subtracted on API 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            topInset = if (Build.VERSION.SDK_INT >= 35) {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.currentWindowMetrics.windowInsets
                    .getInsets(WindowInsets.Type.statusBars()).top
            } else {
                val topId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (topId > 0) {
                    context.resources.getDimensionPixelSize(topId)
                } else {
                    0
                }
            }
            bottomInset = if (Build.VERSION.SDK_INT >= 35) {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.currentWindowMetrics.windowInsets
                    .getInsets(WindowInsets.Type.navigationBars()).bottom
            } else {
                val bottomId = context.resources.getIdentifier(
                    if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        "navigation_bar_height"
                    } else {
                        "navigation_bar_height_landscape"
                    },
                    "dimen",
                    "android"
                )
                if (bottomId > 0) {
                    context.resources.getDimensionPixelSize(bottomId)
                } else {
                    0
                }
            }
        } else {
            topInset = 0
            bottomInset = 0
        }
        // navHeight is the sum of both bar insets, or 0 below API 35, where contentHeight is the
        // full display height.
        val navHeight = topInset + bottomInset
        val contentHeight = screenHeight - navHeight
        // Margins scale with scaledDensity: at 2.0, sideMargin is 6 pixels and sliderMargin is 2.
        val sideMargin = (3 * metrics.scaledDensity).roundToInt()
        val sliderMargin = (1 * metrics.scaledDensity).roundToInt()
        val totalSpacing = sideMargin + sliderMargin
        // Both margins count twice, plus one line width and one line height: margins 6 and 2, line
        // width 2 and line height 48 give 16 + 50 = 66.
        val fixedVertical = (totalSpacing * 2) + (lineWidth + lineHeight)
        // height also leaves room for the panel height from IconFactory and fullHeight does not,
        // so height is the smaller one whenever that panel height is positive.
        result.height = contentHeight -
                (fixedVertical + IconFactory.getPanelHeightForScreen(context.resources))
        result.fullHeight = contentHeight -
                (fixedVertical)
        // width removes only the side margin at each edge: a 1080-pixel screen with sideMargin 6
        // gives 1068.
        result.width = screenWidth -
                (sideMargin * 2)
        return result
    }
}
