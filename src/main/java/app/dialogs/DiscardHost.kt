package app.dialogs

/** The host of the discard dialog: told when the discard was confirmed and when the dialog closed. */
interface DiscardHost {
    fun onConfirmDiscard()
    fun onConfirmDiscardDialogDismissed()
}
