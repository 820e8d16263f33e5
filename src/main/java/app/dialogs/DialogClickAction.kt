package app.dialogs

import android.content.DialogInterface
import android.os.Message
import com.fenleza.photofancie.lite.ui.EditClippedImgTempsActivityKt

/**
 * Positive buttons of confirmation dialogs. Mode 2 deletes the clip template at index: the
 * loading dialog shows while the worker handler deletes it, and the UI handler then closes the
 * dialog and refreshes the list.
 */
class DialogClickAction(val index: Int, val mode: Int, val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            2 -> {
                val activity = target as EditClippedImgTempsActivityKt
                activity.showDialogFragment2(MessageDialogFragment())
                val handler = activity.mNonUiHandler
                handler.sendMessage(Message.obtain(handler, 2, index))
            }
        }
    }

    companion object {
        /** Hands the confirmed request code to the fragment's host. */
        fun onClickPositive(requestCode: Int, fragment: RequestConfirmDialogFragment) {
            (fragment.host as? RequestCodeListener)?.onRequestCodeReceived(requestCode)
        }
    }
}
