package app.dialogs

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.fragment.DialogFragmentBase
import com.fenleza.photofancie.lite.ui.CollageActivityKt
import app.colorbar.DialogView

/**
 * Asks before going back to the picked images (a cell's button 0). Confirming calls the host's
 * goToCollage, which leaves the editor with its images.
 */
class ConfirmSaveDialogFragment : DialogFragmentBase() {

	//host
	var host: CollageActivityKt? = null

	override fun onAttach2(context: Context) {
		super.onAttach2(context)

		host = context as? CollageActivityKt
	}

	//creators
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireActivity()

		//views
		val dv = DialogView(0, context)
		dv.setTitle(R.string.dialog_join_images_after_save_warning_title)
		dv.setMessage(R.string.dialog_join_images_after_save_warning_msg)

		//dialog
		val builder = AlertDialogBuilder(context)
		with(builder.params) {
			view = dv
		}
		// Host is null unless the activity is a CollageActivity, and this click then throws.
		builder.setPositiveButton(R.string.btn_confirm) { _, _ -> host!!.goToCollage() }
		builder.setNegativeButton(R.string.btn_no) { dialogInterface, _ -> dialogInterface.dismiss() }

		//return
		return builder.create()
	}
}
