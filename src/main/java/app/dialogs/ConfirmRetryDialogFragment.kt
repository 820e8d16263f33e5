/*
 * Asks whether to retry upgrading. Retry calls onAsktoRetryUpgrading on the UpgradeActivity that
 * onAttach2 stored, and Cancel dismisses this fragment.
 */
package app.dialogs

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.fragment.DialogFragmentBase
import app.colorbar.DialogView

class ConfirmRetryDialogFragment : DialogFragmentBase() {

	//host
	var host: UpgradeActivity? = null

	override fun onAttach2(context: Context) {
		super.onAttach2(context)

		// Stays null when the activity is not an UpgradeActivity, in which case the retry button
		// throws at host!!.
		host = context as? UpgradeActivity
	}

	//creators
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireActivity()

		//views
		val dv = DialogView(0, context)
		dv.setTitle(R.string.dialog_ask_retry_upgrading_title)
		dv.setMessage(R.string.dialog_ask_retry_upgrading_msg)

		//dialog
		val dialog = PointFactory(context, 0, 2)
		with(dialog.params) {
			view = dv
			useDefaultTitle = false
		}
		dialog.params.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.dialog_button_ask_retry_upgrading_positive)) { _, _ -> host!!.onAsktoRetryUpgrading() }
		dialog.params.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.btn_cancel)) { _, _ -> dismiss() }
		// Back presses and outside taps are both blocked, so the dialog closes only through one of
		// its two buttons.
		dialog.setCancelable(false)
		dialog.setCanceledOnTouchOutside(false)

		//return
		return dialog
	}
}
