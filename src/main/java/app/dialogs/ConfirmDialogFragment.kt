/*
 * Shows a confirm/no dialog. Confirm calls goToCollage on the activity that onAttach2 stored as an
 * ExitConfirmListener, and No just dismisses the dialog.
 */
package app.dialogs

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.fragment.DialogFragmentBase
import app.colorbar.DialogView

/**
 * Asks before leaving an editor (back). Confirming calls the host's goToCollage, which leaves it.
 */
class ConfirmDialogFragment : DialogFragmentBase() {

	//host
	var host: ExitConfirmListener? = null

	override fun onAttach2(context: Context) {
		super.onAttach2(context)

		// The as? cast leaves host null when the activity is not an ExitConfirmListener. The
		// dialog is still built, but tapping confirm would then throw at host!!.
		host = context as? ExitConfirmListener
	}

	//creators
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireActivity()

		//views
		val dv = DialogView(0, context)
		dv.setTitle(R.string.dialog_join_images_vertical_warning_title)
		dv.setMessage(R.string.dialog_join_images_vertical_warning_msg)

		//dialog
		val builder = AlertDialogBuilder(context)
		with(builder.params) {
			view = dv
		}
		builder.setPositiveButton(R.string.btn_confirm) { _, _ -> host!!.goToCollage() }
		builder.setNegativeButton(R.string.btn_no) { dialogInterface, _ -> dialogInterface.dismiss() }

		//return
		return builder.create()
	}
}
