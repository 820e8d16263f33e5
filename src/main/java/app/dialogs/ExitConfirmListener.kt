package app.dialogs

/** An activity that asks before it is left. */
interface ExitConfirmListener {
    /** Leaves the screen: the confirmed answer of ConfirmDialogFragment. */
    fun goToCollage()
}
