/*
 * Gives a WeightedIconsFragment its title string and two freshly built ColoredIconDrawable icons,
 * variant 0 on the left and variant 1 on the right, that share the same grey, white and 85% scale.
 */
package app.collage

import android.graphics.Color
import android.graphics.drawable.Drawable
import app.coloricon.ColoredIconDrawable
import app.filepicker.WeightedIconsFragment

class PrimaryIconStyle : WeightedIconsFragment() {
	override fun getTitle(): Int =
		2131624296

	override fun getLeftDrawable(): Drawable =
		ColoredIconDrawable().apply {
			variant = 0
			primaryColor = Color.argb(255, 51, 51, 51)
			secondaryColor = Color.WHITE
			scale = 0.85f
		}

	override fun getRightDrawable(): Drawable =
		ColoredIconDrawable().apply {
			variant = 1
			primaryColor = Color.argb(255, 51, 51, 51)
			secondaryColor = Color.WHITE
			scale = 0.85f
		}
}
