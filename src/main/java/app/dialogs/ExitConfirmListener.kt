package app.dialogs

/** An activity that asks before it is left. */
interface ExitConfirmListener
