package app.filepicker

import android.os.Message
import android.view.View
import android.view.ViewGroup

/**
 * Watches the selected images row: each added thumbnail scrolls the row to its end
 * ([SelectedImagesHandler.MSG_NOTIFY_IMG_ADDED]).
 */
class HierarchyChangeListener(val handler: SelectedImagesHandler) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        handler.sendMessage(Message.obtain(handler, SelectedImagesHandler.MSG_NOTIFY_IMG_ADDED))
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}
