/*
 * Asks the user to confirm leaving in an alert dialog whose body is a DialogView. OK notifies the
 * attached ExitDialogListener and then calls Utils.setShouldTryAgain(true), while Cancel is
 * handled by DialogDismissListener(1).
 */
package app.filepicker

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.colorbar.DialogView
import app.fragment.DialogFragmentBase
import helpers.Utils

class ExitDialogFragment : DialogFragmentBase() {

    internal var callback: ExitDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when the host does not implement ExitDialogListener. The OK handler then
        // skips the callback but still sets the flag.
        callback = context as? ExitDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val body = DialogView(0, activity).apply {
            setTitle(R.string.message_title_exit_fm)
            setMessage(R.string.message_text_exit_fm)
        }
        return AlertDialogBuilder(activity).apply {
            setPositiveButton(R.string.ok, DialogInterface.OnClickListener { _, _ ->
                callback?.onExitPositiveClick()
                Utils.setShouldTryAgain(true)
            })
            setNegativeButton(R.string.cancel, DialogDismissListener(1))
            setView(body)
        }.create()
    }

}
