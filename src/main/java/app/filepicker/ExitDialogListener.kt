package app.filepicker

/** Told when the exit dialog's positive button was pressed; a host that needs no action keeps the default. */
interface ExitDialogListener {
    fun onExitPositiveClick() {}
}
