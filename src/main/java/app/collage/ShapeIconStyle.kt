package app.collage

import app.filepicker.IconsFragment
import shapes2.PatternIconDrawable

class ShapeIconStyle : IconsFragment() {
	override val title: Int
		get() = 2131624300

	/**
	 * Each read builds a new icon. The three icons differ only in their first two arguments.
	 */
	override val startIcon: PatternIconDrawable
		get() = PatternIconDrawable(4, 4, 0xFF333333).apply {
			scale = 0.85f
		}
	override val centerIcon: PatternIconDrawable
		get() = PatternIconDrawable(5, 0, 0xFF333333).apply {
			scale = 0.85f
		}
	override val endIcon: PatternIconDrawable
		get() = PatternIconDrawable(6, 8, 0xFF333333).apply {
			scale = 0.85f
		}
}
