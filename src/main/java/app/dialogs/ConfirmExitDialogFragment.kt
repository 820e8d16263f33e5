package app.dialogs

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.fragment.DialogFragmentBase
import com.fenleza.photofancie.lite.ui.CollageActivityKt
import app.colorbar.DialogView

/**
 * Tells a free user with no tries left that they are used up. Exit calls the host's goToCanvas;
 * Cancel stays with the free features.
 */
class ConfirmExitDialogFragment : DialogFragmentBase() {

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
		dv.setTitle(R.string.dialog_exit_without_save_title)
		dv.setMessage(R.string.dialog_exit_without_save_msg)

		//dialog
		val dialog = PointFactory(context, 0, 0)
		with(dialog.params) {
			view = dv
			// The title is set on dv, so the built-in title is turned off.
			useDefaultTitle = false
		}
		dialog.params.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.dialog_button_confirm_exit_positive)) { _, _ -> host!!.goToCanvas() }
		dialog.params.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.btn_cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
		// Back presses and outside taps are both blocked, so only the two buttons close it.
		dialog.setCancelable(false)
		dialog.setCanceledOnTouchOutside(false)

		//return
		return dialog
	}
}
