/*
 * Builds a two-button dialog about undoing the last processing step. The positive button passes
 * the activity to OnOkClickListener.onUndoLastOperationOrReset, and the negative button only
 * dismisses the dialog.
 */
package app.dialogs

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.fragment.DialogFragmentBase
import app.colorbar.DialogView

class ConfirmActionDialogFragment : DialogFragmentBase() {

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireActivity()

		//views
		val dv = DialogView(0, context)
		dv.setTitle(R.string.dialog_undo_last_processing_step_title)
		dv.setMessage(R.string.dialog_undo_last_processing_step_msg)

		//dialog
		val builder = AlertDialogBuilder(context)
		with(builder.params) {
			view = dv
		}
		// The activity captured at creation is passed straight to the listener, so this class
		// needs no host field and no onAttach2 lookup.
		builder.setPositiveButton(R.string.dialog_button_undo_last_processing_step_positive) { _, _ -> OnOkClickListener.onUndoLastOperationOrReset(context) }
		builder.setNegativeButton(R.string.btn_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }

		//return
		return builder.create()
	}
}
