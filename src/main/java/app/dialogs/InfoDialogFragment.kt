/*
 * Shows an about dialog listing the items of one assistant of the hosting
 * PhotoFancieAppInfoActivityKt, chosen by the "infoFor" argument: 0 picks mContactUsAssistant and
 * 1 picks mShareAppAssistant. The same choice is made twice, first for the list adapter and then,
 * once the dialog exists, for the item click listener, which is handed the built dialog.
 */
package app.dialogs

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.AdapterView
import app.alert.AlertDialogBuilder
import app.fragment.DialogFragmentBase
import app.colorbar.DialogAdapter
import app.colorbar.DialogView
import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt

class InfoDialogFragment : DialogFragmentBase() {

	//host
	var host: ColorListener? = null

	override fun onAttach2(context: Context) {
		super.onAttach2(context)

		host = context as? ColorListener
	}

	//creators
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireActivity()
		// Missing arguments and a missing key both give -1, which falls to the else branches and
		// leaves adapter and listener null.
		val infoFor = arguments?.getInt("infoFor", -1) ?: -1

		//views
		val dv = DialogView(4, context)
		dv.setTitle(R.string.dialog_title_about_name)

		//adapter
		val activity = host!! as PhotoFancieAppInfoActivityKt
		var adapter: DialogAdapter? = null
		when (infoFor) {
			0 -> {
				val assistant = activity.mContactUsAssistant
				adapter = DialogAdapter(assistant.activity as PhotoFancieAppInfoActivityKt, assistant)
			}
			1 -> {
				val assistant = activity.mShareAppAssistant
				adapter = DialogAdapter(assistant.activity as PhotoFancieAppInfoActivityKt, assistant)
			}

			else -> {}
		}
		dv.setAdapter(adapter)

		//dialog
		val builder = AlertDialogBuilder(context)
		with(builder.params) {
			view = dv
		}
		builder.setPositiveButton(R.string.dialog_button_confirmation) { dialogInterface, _ -> dialogInterface.dismiss() }
		val dialog = builder.create()

		//listener
		var listener: AdapterView.OnItemClickListener? = null
		when (infoFor) {
			0 -> {
				listener = activity.mContactUsAssistant.itemClickListener
			}
			1 -> {
				listener = activity.mShareAppAssistant.itemClickListener
			}

			else -> {}
		}
		dv.setItemClickListener(listener, dialog)

		//return
		return dialog
	}
}
