/*
 * Builds this fragment's confirmation dialog from its arguments. onAttach keeps the host context
 * as the listener when it implements ConfirmDialogListener. onCreateDialog reads the "DialogId"
 * argument to choose the dialog. Only id 102 gets a custom DialogView inside an
 * AlertDialogBuilder; any other id falls back to the base class dialog.
 */
package app.dialog

import app.alert.DialogParams as AlertParams
import app.alert.AlertDialogBuilder
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import app.bridge.BaseFragmentActivity
import app.colorbar.DialogView
import app.filepicker.DialogButtonListener
import app.filepicker.DialogDismissListener
import app.fragment.DialogFragmentBase

class ConfirmDialogFragment : DialogFragmentBase() {

    /**
     * Null when the attached context does not implement ConfirmDialogListener, and reassigned on
     * every attach.
     */
    var listener: ConfirmDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DialogHost) {
            // Nothing is taken from a DialogHost context
        }

        listener = when (context) {
            is ConfirmDialogListener -> context
            else -> null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args: Bundle = requireArguments()
        val activity: BaseFragmentActivity = requireActivity() as BaseFragmentActivity
        val res: Resources = resources

        // A missing id yields -1, which matches no case and reaches the base class dialog.
        val id = args.getInt("DialogId", -1)

        if (id == 102) {
            val dialogView = DialogView(0, activity)
            dialogView.setTitle(2131624091)

            val template = res.getString(2131624064)
            dialogView.setMessage(String.format(template, res.getString(2131623981)))
            val alertDialogBuilder = AlertDialogBuilder(activity).also {
                (it.params as AlertParams).view = dialogView
                it.setPositiveButton(2131624176, DialogButtonListener(activity, 1, this))
                it.setNegativeButton(2131624004, DialogDismissListener(10))
            }
            return alertDialogBuilder.create()
        }
        return super.onCreateDialog(savedInstanceState)
    }

}
