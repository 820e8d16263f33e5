package app.alert

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * An alert dialog builder whose content view, negative button and dismiss listener may also be
 * given through [params]; they are applied when the dialog is created.
 */
class AlertDialogBuilder(context: Context) : AlertDialog.Builder(context) {
    val params = DialogParams()

    override fun create(): AlertDialog {
        params.view?.let { setView(it) }
        params.negativeButtonText?.let { setNegativeButton(it, params.negativeButtonListener) }
        params.onDismissListener?.let { setOnDismissListener(it) }
        return super.create()
    }
}
