/*
 * Gives a WeightedIconsFragment its title string and two freshly built GridIcon drawables, style 0
 * on the left and style 1 on the right, that share the same grey grid, white frame and 85% scale.
 */
package app.collage

import android.graphics.Color
import android.graphics.drawable.Drawable
import app.drawing.icon.GridIcon
import app.filepicker.WeightedIconsFragment

class SecondaryIconStyle : WeightedIconsFragment() {
	override fun getTitle(): Int =
		2131624297

	override fun getLeftDrawable(): Drawable =
		GridIcon().apply {
			style = 0
			gridColor = Color.argb(255, 51, 51, 51)
			frameColor = Color.WHITE
			scale = 0.85f
		}

	override fun getRightDrawable(): Drawable =
		GridIcon().apply {
			style = 1
			gridColor = Color.argb(255, 51, 51, 51)
			frameColor = Color.WHITE
			scale = 0.85f
		}
}
