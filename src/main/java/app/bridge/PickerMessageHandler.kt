package app.bridge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.filepicker.FolderListFragment
import app.filepicker.ImageGridFragment
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.PhotoFancieSingleImagePickerActivityKt

/**
 * The single-image picker's handlers, in the way of ImagesPickerHandler. The main-looper handler
 * (mode 1) shows the folder list (0) and the image grid (1); the handler on a given looper
 * (mode 0) loads the images of the folder at obj (6) and then asks for the grid.
 */
class PickerMessageHandler : Handler {
    val mode: Int
    val activity: PhotoFancieSingleImagePickerActivityKt

    constructor(activity: PhotoFancieSingleImagePickerActivityKt) : super(Looper.getMainLooper()) {
        mode = 1
        this.activity = activity
    }

    constructor(activity: PhotoFancieSingleImagePickerActivityKt, looper: Looper) : super(looper) {
        mode = 0
        this.activity = activity
    }

    override fun handleMessage(msg: Message) {
        val act = activity
        // Messages that arrive while the activity is finishing are dropped.
        if (act.isFinishing) return
        super.handleMessage(msg)
        if (mode == 0) {
            when (msg.what) {
                6 -> { // load the images of a folder
                    val folderIndex = msg.obj as? Int ?: 0
                    act.photoList = act.mManager.loadImageList(act.localContext, folderIndex)
                    act.mUiHandler.sendMessage(Message.obtain(act.mUiHandler, 1))
                }
            }
        } else {
            when (msg.what) {
                0 -> { // folder list loaded, show it
                    act.dismissDialog()
                    val folders = FolderListFragment()
                    folders.arguments = Bundle().apply { putBoolean("isPro", act.isPro) }
                    act.addDialogFragment(R.id.fragment_container, folders, PhotoFancieSingleImagePickerActivityKt.TAG_FOLDER_LIST)
                }
                1 -> { // image list loaded, show the grid above the folders
                    val grid = ImageGridFragment()
                    grid.arguments = Bundle().apply {
                        putString("mainLabel", act.currentFolderName)
                        putInt("columnNumber", 4)
                        putBoolean("isPro", act.isPro)
                    }
                    act.addDialogFragment(R.id.fragment_container, grid, PhotoFancieSingleImagePickerActivityKt.TAG_IMAGE_GRID)
                }
            }
        }
    }
}
