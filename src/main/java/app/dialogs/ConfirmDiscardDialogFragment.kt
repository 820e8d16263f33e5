package app.dialogs

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.fragment.DialogFragmentBase
import app.colorbar.DialogView

class ConfirmDiscardDialogFragment : DialogFragmentBase(){

	/**
	 * The hosting activity (a DiscardHost; every BaseFragmentActivity is one) supplies onConfirmDiscard and
	 * onConfirmDiscardDialogDismissed.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireActivity()

		//views
		val dv = DialogView(0, context)
		dv.setTitle(R.string.dialog_discard_changing_after_save_title)
		dv.setMessage(R.string.dialog_discard_changing_after_save_msg)

		//dialog
		val builder = AlertDialogBuilder(context)
		with(builder.params) {
			view = dv
		}
		builder.setPositiveButton(R.string.dialog_button_confirmation) { _, _ -> (context as DiscardHost).onConfirmDiscard() }

		//return
		return builder.create()
	}

	// Back closes the dialog without its button: DialogFragment keeps the dialog's cancel and
	// dismiss listeners for itself and reports the close here.
	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		(requireActivity() as DiscardHost).onConfirmDiscardDialogDismissed()
	}
}
