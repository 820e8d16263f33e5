/*
 * Builds a list dialog for choosing a compress format from data held by the attached host.
 * onAttach must run first so host is set, and a context that is not an ActivityResultListener
 * leaves it null, so onCreateDialog throws. The host's save-format helper supplies a values array
 * and a name lookup. A StyleListAdapter shows those names with mCurrentStyle taken from the
 * arguments, and a StyleItemClickListener sends picks back to the host.
 */
package app.colorbar

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import app.bridge.BaseSaveActivity
import app.alert.AlertDialogBuilder
import app.filepicker.DialogDismissListener
import app.fragment.DialogFragmentBase

class CompressFormatDialogFragment : DialogFragmentBase() {
    private var host: ActivityResultListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? ActivityResultListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        // With no arguments or no key, the selection defaults to 0.
        val selectedValue = arguments?.getInt("selectedCompressFormat") ?: 0
        val dialogView = DialogView(4, activity)
        dialogView.setTitle(R.string.compress_format_caption)
        val callback = host!!
        // The host must also be a BaseSaveActivity with a non-null mSaveFormatHelper, or this line
        // throws.
        val adapterSlot = (callback as BaseSaveActivity).mSaveFormatHelper!!
        val values = adapterSlot.j as IntArray
        // The adapter is built once from the helper's names and then reused.
        if (adapterSlot.l == null) {
            // Names are looked up per value, so names[i] pairs with values[i]; a value with no
            // name fails the String cast.
            val names = Array(values.size) { "" }
            for (i in values.indices) {
                names[i] = (adapterSlot.k as SparseArray<*>).get(values[i]) as String
            }
            adapterSlot.l = StyleListAdapter(values, names, activity as BaseSaveActivity, 0)
        }
        (adapterSlot.l as StyleListAdapter).mCurrentStyle = selectedValue
        dialogView.setAdapter(adapterSlot.l as StyleListAdapter)
        val builder = AlertDialogBuilder(activity)
        builder.setView(dialogView)
        builder.setNegativeButton(R.string.back, DialogDismissListener(8))
        val dialog = builder.create()
        val clickHandler = StyleItemClickListener(adapterSlot)
        clickHandler.mListener = callback
        dialogView.setItemClickListener(clickHandler, dialog)
        return dialog
    }
}
