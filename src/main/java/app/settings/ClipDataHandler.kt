/*
 * Runs the clip screen's loading and deleting off the UI thread and hands the results back. One
 * instance built on a background Looper does the work, and a second built on the main Looper
 * updates the fragment. Worker message 0 loads or reloads the store, 1 deletes a list of entries
 * and 2 deletes one; each then sends message 0 or 1 to parentActivity.uiHandler, which dismisses
 * the activity's dialog and creates or refreshes the main fragment. Both instances drop every
 * message once the activity is finishing, so no reply is sent then.
 */
package app.settings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import app.ar.actionbar.EditClippedImgTempsFragment
import app.clip.store.ClipStore
import app.crop.ImageRecord
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.EditClippedImgTempsActivityKt

class ClipDataHandler : Handler {
    // 0: worker handler that loads and deletes clip data, 1: UI handler
    val mode: Int
    val parentActivity: EditClippedImgTempsActivityKt

    /**
     * Runs on the main Looper, so its branch may touch fragments.
     */
    constructor(parentActivity: EditClippedImgTempsActivityKt) : super(Looper.getMainLooper()) {
        mode = 1
        this.parentActivity = parentActivity
    }

    /**
     * Runs on the supplied Looper, so the reload and the content-resolver deletes happen on that
     * thread.
     */
    constructor(parentActivity: EditClippedImgTempsActivityKt, loopLooper: Looper) : super(loopLooper) {
        mode = 0
        this.parentActivity = parentActivity
    }

    override fun handleMessage(msg: Message) {
        // A finishing activity drops the message entirely, including the reply the worker would
        // have sent, so this handler does not dismiss a pending dialog then.
        if (parentActivity.isFinishing) {
            return
        }

        super.handleMessage(msg)

        if (mode == 0) {
            when (msg.what) {
                0 -> {
                    val forceRefresh: Boolean
                    val dataObj = msg.obj
                    // Any obj other than a Boolean, null included, means no forced refresh.
                    forceRefresh = if (dataObj is Boolean) {
                        val result = dataObj as Boolean
                        result
                    } else {
                        false
                    }

                    //update data
                    val manager = parentActivity.mManager
                    // Only the read of initialized is taken under the ClipStore class lock; reload
                    // runs outside it.
                    val isInited: Boolean = synchronized(ClipStore::class.java) { manager.initialized }
                    if (!isInited || forceRefresh) {
                        parentActivity.mManager.reload()
                    }

                    //create main fragment
                    val uiHandler = parentActivity.uiHandler
                    // The UI reply is sent even when nothing was reloaded, so every load request
                    // creates or refreshes the fragment.
                    uiHandler.sendMessage(Message.obtain(uiHandler, 0))
                }

                1 -> {
                    val dataObj = msg.obj
                    // An obj that is not a list skips all deletes but still sends the refresh;
                    // non-Int elements are ignored.
                    if (dataObj is ArrayList<*>) {
                        val indices = ArrayList<Int>()
                        for (obj in dataObj) {
                            if (obj is Int) indices.add(obj)
                        }

                        val manager = parentActivity.mManager
                        val nameList = manager.names
                        val removedNames = ArrayList<String>()
                        val removedRecords = ArrayList<ImageRecord>()
                        // Indices are positions in names at the time of the request. Removing
                        // names inside this loop would shift later positions: with names a, b, c
                        // and indices 0 and 2, taking out a first would leave index 2 past the
                        // end.
                        for (index in indices) {
                            val name = nameList[index]
                            // A name without a map entry throws here and stops the whole batch,
                            // including the refresh message.
                            val record: ImageRecord = manager.itemsByName[name]!!
                            val context = manager.context!!
                            // A failed row delete keeps the record in the map, the name list and
                            // its media file.
                            try {
                                context.contentResolver.delete(ClipStore.clipTableUri, "name = ?", arrayOf(record.name))
                            } catch (e: Exception) {
                                continue
                            }
                            manager.itemsByName.remove(name)
                            removedNames.add(name)
                            removedRecords.add(record)
                        }

                        // Names are removed only after every index has been resolved
                        for (i in 0 until removedNames.size) {
                            nameList.remove(removedNames[i])
                            val record = removedRecords[i]
                            // The temp image row is deleted by its uri with tempImagePath as the
                            // _id argument, and only after the clip row delete succeeded.
                            if (record.hasTempImage()) {
                                manager.context!!.contentResolver.delete(record.tempImageInfo.uri, "_id = ?", arrayOf(record.tempImagePath))
                            }
                        }
                    }

                    //refresh fragment
                    val uiHandler = parentActivity.uiHandler
                    uiHandler.sendMessage(Message.obtain(uiHandler, 1))
                }

                2 -> {
                    run {
                        val dataObj = msg.obj
                        // A non-Int obj skips the delete but still falls through to the refresh
                        // message.
                        if (dataObj !is Int) return@run

                        val indexLong = dataObj as Int
                        val manager = parentActivity.mManager
                        val nameList = manager.names
                        val dataMap = manager.itemsByName
                        val record: ImageRecord = dataMap[nameList[indexLong]]!!
                        val context = manager.context!!
                        val deleted = try {
                            context.contentResolver.delete(ClipStore.clipTableUri, "name = ?", arrayOf(record.name)) >= 0
                        } catch (e: Exception) {
                            false
                        }
                        // Like the batch path, this one keeps the entry in memory if the row
                        // delete throws. A normal return counts as success because the deleted row
                        // count is never negative.
                        if (!deleted) return@run

                        // removeAt uses the same index as the lookup above, so the name removed is
                        // the one whose row was deleted.
                        val name = nameList.removeAt(indexLong)
                        dataMap.remove(name)
                        if (record.hasTempImage()) {
                            manager.context!!.contentResolver.delete(record.tempImageInfo.uri, "_id = ?", arrayOf(record.tempImagePath))
                        }
                    }

                    //refresh fragment
                    val uiHandler = parentActivity.uiHandler
                    uiHandler.sendMessage(Message.obtain(uiHandler, 1))
                }
            }
        } else {
            when (msg.what) {
                0 -> {
                    // The dialog is dismissed before the fragment work, so it closes whether the
                    // fragment is created or only refreshed.
                    parentActivity.dismissDialog()


                    //refresh / create main fragment
                    val fm = parentActivity.supportFragmentManager
                    val currentFragment: Fragment? = fm.findFragmentByTag("mainFragmentTag")
                    // A fragment found under the tag but of another type is not reused; a new main
                    // fragment is added under the same tag.
                    if (currentFragment != null && currentFragment is EditClippedImgTempsFragment) {
                        val mainFragment = currentFragment as EditClippedImgTempsFragment
                        mainFragment.refreshTemplates()
                    } else {
                        val mainFragment = EditClippedImgTempsFragment()

                        //pass startup info to fragment
                        val b = Bundle()
                        // Both startup flags are always set to false here.
                        b.putBoolean("isProVersion", false)
                        b.putBoolean("showBtnRefresh", false)
                        mainFragment.arguments = b

                        parentActivity.addFragment(
                            R.id.fragment_container, mainFragment,
                            "mainFragmentTag"
                        )
                    }
                }

                1 -> {
                    parentActivity.dismissDialog()

                    //refresh fragment
                    val mainFragment = parentActivity.supportFragmentManager.findFragmentByTag("mainFragmentTag")
                    // If no main fragment exists yet, this reply only dismisses the dialog.
                    if (mainFragment != null && mainFragment is EditClippedImgTempsFragment) {
                        (mainFragment as EditClippedImgTempsFragment).refreshTemplates()
                    }
                }
            }
        }
    }
}
