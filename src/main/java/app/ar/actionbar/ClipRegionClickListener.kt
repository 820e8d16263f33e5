package app.ar.actionbar

import android.view.View

/**
 * The clip region panel's buttons, by kind: 0 closes the panel, 1 reports the clip type (0, the
 * rectangular region) to the host, any other kind hands the region chosen in the view to the host
 * as the clip's bounds and then closes the panel.
 */
internal class ClipRegionClickListener(
	val owner: ClipRegionFragment,
	val kind: Int
) : View.OnClickListener {

	override fun onClick(v: View) {
		when (kind) {
			0 -> owner.close()
			1 -> owner.clipListener?.onSelectionChanged(owner.mClip.type)
			else -> {
				owner.clipListener?.let {
					owner.mClip.setBounds(owner.mRectClipView.getClipSrc())
					it.onAspectRatioChanged(owner.mClip)
				}
				owner.close()
			}
		}
	}
}
