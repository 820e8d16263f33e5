package app.dialogs

import androidx.fragment.app.FragmentActivity

/**
 * The confirm action of ConfirmActionDialogFragment. No screen of this version keeps a history of
 * processing steps, so there is nothing to undo or reset; the dialog closes on its own.
 */
object OnOkClickListener {
    @JvmStatic
    fun onUndoLastOperationOrReset(activity: FragmentActivity) {
    }
}
