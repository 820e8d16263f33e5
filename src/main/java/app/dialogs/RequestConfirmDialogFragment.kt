/*
 * Explains a storage permission request. On OK, it passes the requestCode argument and this
 * fragment to DialogClickAction.onClickPositive.
 */
package app.dialogs

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.fragment.DialogFragmentBase
import app.filter.ui.ScrollableHost
import app.colorbar.DialogView

class RequestConfirmDialogFragment : DialogFragmentBase() {

	//host
	var host: ScrollableHost? = null

	override fun onAttach2(context: Context) {
		super.onAttach2(context)

		// host is looked up here, but the OK handler never uses it.
		host = context as? ScrollableHost
	}

	//creators
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Missing arguments or a missing key give -1, which is still passed on unchanged.
		val requestCode = arguments?.getInt("requestCode", -1) ?: -1
		val context = requireActivity()

		//views
		val dv = DialogView(0, context)
		dv.setTitle(R.string.dialog_attention_name)
		dv.setMessage(R.string.misc_note_request_ext_storage_permission)

		//dialog
		val builder = AlertDialogBuilder(context)
		with(builder.params) {
			view = dv
		}
		builder.setPositiveButton(R.string.btn_ok) { _, _ ->
			DialogClickAction.onClickPositive(requestCode, this)
		}

		//return
		return builder.create()
	}
}
