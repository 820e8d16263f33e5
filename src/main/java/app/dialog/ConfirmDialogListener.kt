package app.dialog

/** A host told of the confirmation dialog's answer. */
interface ConfirmDialogListener
