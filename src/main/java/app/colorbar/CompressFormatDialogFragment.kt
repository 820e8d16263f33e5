package app.colorbar

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.bridge.BaseSaveActivity
import app.alert.AlertDialogBuilder
import app.filepicker.DialogDismissListener
import app.fragment.DialogFragmentBase

class CompressFormatDialogFragment : DialogFragmentBase() {
    private var host: ActivityResultListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the activity does not implement ActivityResultListener, and the dialog cannot
        // then be built.
        host = context as? ActivityResultListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val selectedValue = arguments?.getInt("selectedCompressFormat") ?: 0
        val dialogView = DialogView(4, activity)
        dialogView.setTitle(R.string.compress_format_caption)
        val callback = host!!
        // The host must also be a BaseSaveActivity with a non-null formatRegistry, or this line
        // throws.
        val adapterSlot = (callback as BaseSaveActivity).formatRegistry!!
        val values = adapterSlot.values
        // The adapter is built once from the registry's names and then reused.
        if (adapterSlot.adapter == null) {
            val names = Array(values.size) { "" }
            for (i in values.indices) {
                // names[i] labels values[i], so both arrays stay index-aligned for the adapter.
                names[i] = adapterSlot.names.get(values[i])
            }
            adapterSlot.adapter = OptionListAdapter(values, names, activity, 0)
        }
        // The cached adapter keeps the last selection, so it is overwritten on every show.
        adapterSlot.adapter!!.selected = selectedValue
        dialogView.setAdapter(adapterSlot.adapter!!)
        val builder = AlertDialogBuilder(activity)
        builder.setView(dialogView)
        builder.setNegativeButton(R.string.back, DialogDismissListener(8))
        val dialog = builder.create()
        val clickHandler = adapterSlot.clickHandler
        (clickHandler as StyleItemClickListener).dialogDismissListener = callback
        dialogView.setItemClickListener(clickHandler, dialog)
        return dialog
    }
}
