/*
 * Shows an output-image-size list dialog with a Back button. The attached ScreenProvider host
 * supplies both its adapter and its item click handler. onAttach must find a ScreenProvider in the
 * context before onCreateDialog runs, or the host!! calls throw.
 */
package app.colorbar

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.bridge.BaseFragmentActivity
import app.filepicker.DialogDismissListener
import app.fragment.DialogFragmentBase

class ImageSizeDialogFragment : DialogFragmentBase() {
    private var host: ScreenProvider? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? ScreenProvider
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The activity must also be a BaseFragmentActivity, or this cast throws.
        val activity = requireActivity() as BaseFragmentActivity
        // Without arguments the selection defaults to 0 and is passed to createScreen.
        val selectedStyle = arguments?.getInt("selectedOutputImageSize") ?: 0
        val dialogView = DialogView(4, activity)
        dialogView.setTitle(R.string.soni_output_image_size_caption)
        dialogView.setAdapter(host!!.createScreen(selectedStyle, activity))
        val builder = AlertDialogBuilder(activity)
        builder.setView(dialogView)
        builder.setNegativeButton(R.string.back, DialogDismissListener(9))
        val dialog = builder.create()
        dialogView.setItemClickListener(host!!.createItemClickHandler(), dialog)
        return dialog
    }
}
