package app.dialogs

/** Told the request code of a prompt the user confirmed. */
interface RequestCodeListener {
    fun onRequestCodeReceived(requestCode: Int)
}
