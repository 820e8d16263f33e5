/*
 * Gives an IconsFragment its title string and three PatternIconDrawable icons, built anew on each
 * call with one colour and 85% scale, that differ only in their two leading constructor numbers.
 */
package app.collage

import app.filepicker.IconsFragment
import shapes2.PatternIconDrawable

class ShapeIconStyle : IconsFragment() {
	override fun getTitle(): Int =
		2131624300

	override fun getStartIcon(): PatternIconDrawable =
		PatternIconDrawable(4, 4, 0xFF333333).apply {
			scale = 0.85f
		}
	override fun getCenterIcon(): PatternIconDrawable =
		PatternIconDrawable(5, 0, 0xFF333333).apply {
			scale = 0.85f
		}
	override fun getEndIcon(): PatternIconDrawable =
		PatternIconDrawable(6, 8, 0xFF333333).apply {
			scale = 0.85f
		}
}
