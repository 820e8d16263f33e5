package dialogs

import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.CollageActivityKt

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.dialogs.PointFactory
import app.fragment.DialogFragmentBase
import app.colorbar.DialogView

/**
 * Shown by the collage editor's UI handler (message 105) over its overlay: tells that the storage
 * is needed to read and save images. Closing it hides the overlay again.
 */
class GuideDialogFragment : DialogFragmentBase() {

	//creators
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireActivity()

		//views
		val dv = DialogView(0, context)
		dv.setMessage(R.string.misc_note_request_ext_storage_permission)

		//dialog
		val dialog = PointFactory(context, 0, 2)
		with(dialog.params) {
			view = dv
			useDefaultTitle = false
		}
		dialog.params.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.btn_ok)) { _, _ -> dismiss() }

		//return
		return dialog
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		(activity as? CollageActivityKt)?.mMainFragment?.binding?.overlayView?.visibility = View.GONE
	}
}
