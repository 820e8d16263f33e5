package app.filepicker

import android.content.Intent
import android.os.Message
import android.view.View
import com.fenleza.photofancie.lite.ui.PhotoFancieImagesPickerActivityKt

/**
 * The selected images bar's buttons: which 0 (the arrow button, enabled while images are picked or
 * btnEditAlwaysEnable is set) opens the collage editor with the selected images (request 100; its
 * result comes back to the picker), any other value clears the selection.
 */
class ClickListener(val fragment: SelectedImagesFragment, val which: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (which) {
            0 -> {
                val host = fragment.pickerHost as PhotoFancieImagesPickerActivityKt
                val intent = Intent("com.fenleza.photofancie.lite.ui.collage")
                intent.putExtra("gridStyle", host.gridStyle)
                intent.putExtra("gridNumber", host.gridNumber)
                intent.putExtra("CommonExtraName_isPro", host.isPro)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, host.selectedUris)
                host.launchActivityForResult(100, intent)
            }
            else -> {
                val handler = fragment.mUiHandler
                handler.sendMessage(
                        Message.obtain(handler, SelectedImagesHandler.MSG_NOTIFY_SELECTION_CHANGED)
                )
            }
        }
    }
}
