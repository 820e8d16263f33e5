package app.ar.actionbar

/** The host of the clip template picker: how many templates its store holds. */
interface DialogResultListener {
    val managerStatus: Int
}
