/*
 * Shows a one-button message dialog built from the arguments PromptTitle, PromptMsg, BtnCloseLabel
 * and RequestCode. With no request code or no ProviderFactory host, the button only dismisses.
 * Otherwise a PointFactory dialog that cannot be cancelled sends the code and this fragment to the
 * host's setBackToGooglePlayAsResult.
 */
package app.dialogs

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.fragment.DialogFragmentBase
import app.colorbar.DialogView

class PromptDialogFragment: DialogFragmentBase()
{
	//host
	var host: ProviderFactory? = null

	override fun onAttach2(context: Context) {
		super.onAttach2(context)

		host = context as? ProviderFactory
	}

	//creators
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireActivity()

		//args
		var title = ""
		var msg = ""
		// The "DefaultCloseLabel" sentinel marks that no label was given and is swapped below for
		// the confirmation string. A caller passing that exact text gets the same swap.
		var btnCloseLabel = "DefaultCloseLabel"
		var requestCode = -1
		arguments?.let {
			title = it.getString("PromptTitle", "") ?: ""
			msg = it.getString("PromptMsg", "") ?: ""
			btnCloseLabel = it.getString("BtnCloseLabel", "DefaultCloseLabel") ?: "DefaultCloseLabel"
			requestCode = it.getInt("RequestCode", -1)
		}

		if (btnCloseLabel == "DefaultCloseLabel") {
			btnCloseLabel = context.getString(R.string.dialog_button_confirmation)
		}

		//views
		val dv = DialogView(0, context)
		dv.setTitle(title)
		dv.setMessage(msg)

		//dialog
		if (requestCode == -1 || host == null) {
			val builder = AlertDialogBuilder(context)
			with(builder.params) {
				view = dv
				negativeButtonText = btnCloseLabel
				negativeButtonListener = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
			}
			val dialog = builder.create()
			dialog.setCanceledOnTouchOutside(false)
			return dialog
		} else {
			val dialog = PointFactory(context, 0, 1)
			with(dialog.params) {
				view = dv
				useDefaultTitle = false
			}
			dialog.params.setButton(
				DialogInterface.BUTTON_NEGATIVE, btnCloseLabel) {
				_, _ -> host!!.setBackToGooglePlayAsResult(requestCode, this)
			}
			dialog.setCancelable(false)
			dialog.setCanceledOnTouchOutside(false)
			return dialog
		}
	}
}
