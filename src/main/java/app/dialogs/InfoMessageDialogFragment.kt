/*
 * Builds a dialog with no buttons whose only view is a LoadingMessageView showing the
 * dialog_msg_provinding_infomation text.
 */
package app.dialogs

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.fragment.DialogFragmentBase
import app.colorbar.LoadingMessageView

@Suppress("ObjectLiteralToLambda")
class InfoMessageDialogFragment : DialogFragmentBase() {

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireActivity()

		//views
		val msgText = context.resources.getString(R.string.dialog_msg_provinding_infomation)
		val dv = LoadingMessageView(context).apply {
			setMessage(msgText)
		}

		//dialog
		val builder = AlertDialogBuilder(context)
		with(builder.params) {
			view = dv
		}
		// No buttons or listeners are set, so nothing in this class ever dismisses the dialog.
		val dialog = builder.create()

		//return
		return dialog
	}
}
