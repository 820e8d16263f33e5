/*
 * Builds a dialog listing clip styles for the hosting collage activity. onAttach records the
 * context as the host. onCreateDialog then fills the host's picker with labels, the allowed style
 * ids and the selected style from the arguments, builds a list adapter from them, and wires the
 * picker's listener to the host before returning a dialog with a negative button. The fragment
 * must be attached to that activity type, because the !! casts throw otherwise.
 */
package app.crop

import app.alert.DialogParams
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import app.colorbar.DialogView
import app.colorbar.StyleListAdapter
import app.filepicker.DialogDismissListener
import com.fenleza.photofancie.lite.ui.CollageActivityKt
import app.alert.AlertDialogBuilder
import app.fragment.DialogFragmentBase

class ClipStyleDialogFragment : DialogFragmentBase() {
    //members
    private var activity: ClipStyleHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? ClipStyleHost
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        // Missing arguments or a missing key both fall back to style 0.
        val styleArg = arguments?.getInt(KEY_SELECTED_STYLE, 0) ?: 0

        //1. prepare dialog view
        val dialogView = DialogView(4, context)
        dialogView.setTitle(2131624007)

        val host = activity!! as CollageActivityKt
        // Style 2 is offered only when the host allows all styles.
        val styles = if (host.canUseAllStyles()) intArrayOf(0, 1, 2) else intArrayOf(0, 1)
        val picker = host.mClipStylePicker
        var labels: SparseArray<String>? = picker.mLabels
        // Labels are cached on the picker, keyed by style id, and built from resources only the
        // first time.
        if (labels == null) {
            val resources = context.resources
            labels = SparseArray()
            labels.put(0, resources.getString(2131624334))
            labels.put(1, resources.getString(2131624009))
            labels.put(2, resources.getString(2131624008))
        }
        picker.mLabels = labels
        picker.mStyles = styles
        picker.mSelected = styleArg

        // names[i] is the label of styles[i], so a list position maps to a style id; with styles
        // {0, 1}, names[1] is the label for 1.
        val names = Array(styles.size) { "" }
        for (i in picker.mStyles.indices) {
            names[i] = picker.mLabels!!.get(picker.mStyles[i])
        }
        val adapter = StyleListAdapter(picker.mStyles, names, host)
        adapter.mCurrentStyle = picker.mSelected
        dialogView.setAdapter(adapter)

        //2. setup dialog
        val builder = AlertDialogBuilder(context)
        (builder.params as DialogParams).view = dialogView
        builder.setNegativeButton(2131624004, DialogDismissListener(11))
        val dialog = builder.create()

        //3. hand the selection listener to the dialog view
        val host2 = activity!! as CollageActivityKt
        val picker2 = host2.mClipStylePicker
        // The listener's target is set before it is handed to the dialog view, so item clicks
        // reach the activity.
        picker2.mListener.listener = host2
        dialogView.setItemClickListener(picker2.mListener, dialog)

        //4. post
        return dialog
    }

    companion object {
        private const val KEY_SELECTED_STYLE = "selectedStyle"
    }


}
