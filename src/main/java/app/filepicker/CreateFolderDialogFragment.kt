/*
 * Builds the create-folder dialog when the arguments carry DialogId 100: a DialogView for text
 * entry with OK and Cancel buttons. OK passes the typed text to the host captured in onAttach. Any
 * other id falls back to the base dialog.
 */
package app.filepicker

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.fragment.DialogFragmentBase
import app.bridge.BaseFragmentActivity
import app.colorbar.DialogView
import app.alert.AlertDialogBuilder

class CreateFolderDialogFragment : DialogFragmentBase() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null when the host doesn't implement DialogHost; OK then
        // only closes the dialog.
        listener = context as? DialogHost
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val activity = requireActivity() as BaseFragmentActivity

        val dialogId = args.getInt("DialogId", -1)

        when (dialogId) {
            100 -> {
                val dialogView = DialogView(3, activity)
                dialogView.setTitle(R.string.tip_title)

                val dialogBuilder = AlertDialogBuilder(activity)
                dialogBuilder.params.view = dialogView
                dialogBuilder.setPositiveButton(
                    R.string.av_ok,
                    DialogButtonListener(this, 0, dialogView)
                )
                dialogBuilder.setNegativeButton(R.string.cta_cancel, DialogDismissListener(0))
                // Cancel uses DialogDismissListener with 0, and OK uses DialogButtonListener case
                // 0 with this fragment and the DialogView.
                return dialogBuilder.create()
            }
            else -> return super.onCreateDialog(savedInstanceState)
        }
    }

    var listener: DialogHost? = null
}
