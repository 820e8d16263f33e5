/*
 * Handles clicks for the action bar. Kind 0 treats the view's tag as a ratio mode; any other kind
 * toggles the clip orientation. Both paths set the owner's paused flag, then refresh the bar and
 * recompute the clip view's target size.
 */
package app.ar.actionbar

import android.view.View

internal class ArActionItemClickListener (
	val owner: ClipRegionFragment,
	val kind: Int
) : View.OnClickListener{

	override fun onClick(v: View) {
		when (kind) {
			0 -> {// ratio mode item, the tag holds the mode
				if (!owner.isPaused) {
					owner.isPaused = true
				}
				val ratioMode = v.tag as Int
				owner.mClip.apply {
					// Clicking the ratio that is already active only sets the paused flag.
					if (this.ratioMode != ratioMode) {
						this.ratioMode = ratioMode
						owner.mArActionBar.clearSelection()
						v.apply {
							isSelected = true
						}
						owner.mRectClipView.apply {
							setTargetArSize(owner.mClip.computeAspectSize(owner.clipRegion))
							constrainClipRegion()
							invalidate()
						}
					}
				}
			}
			else -> {// orientation toggle
				if (!owner.isPaused) {
					owner.isPaused = true
				}
				owner.mClip.apply {
					// Toggles 1 and 0; any other stored value becomes 1.
					orientation = if (orientation == 1) {
						0
					} else {
						1
					}
					owner.mArActionBar.setOrientation(orientation)
					when (ratioMode) {
						// modes 0, 1 and the 1:1 ratio do not depend on the orientation
						0, 1, 2 -> {}
						else -> {
							owner.mRectClipView.apply {
								setTargetArSize(owner.mClip.computeAspectSize(owner.clipRegion))
								constrainClipRegion()
								invalidate()
							}
						}
					}

				}
			}
		}
	}
}
