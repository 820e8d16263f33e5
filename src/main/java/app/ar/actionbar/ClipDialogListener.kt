package app.ar.actionbar

/** The host of the template editor: how many templates its store holds. */
interface ClipDialogListener {
    val managerStatus: Int
}
