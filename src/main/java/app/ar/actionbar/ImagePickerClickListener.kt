package app.ar.actionbar

import android.view.View

/**
 * The clicks of ImagePickerFragment: tag 0 is its Done button, tag 1 its picker row. Either one
 * tells the host which was tapped, through the fragment's tap listener.
 */
internal class ImagePickerClickListener(val owner: ImagePickerFragment, val tag: Int) : View.OnClickListener {
	override fun onClick(v: View) {
		owner.listener?.onItemTapped(owner, tag)
	}
}
