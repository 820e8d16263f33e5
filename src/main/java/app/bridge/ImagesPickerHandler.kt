/*
 * Routes image-picker work for one activity through two handler modes that share one activity
 * reference. The two-argument constructor sets mode 0, which runs on the supplied looper and does
 * the heavy work. That work is decoding thumbnails, editing selectedImages and bitmapCache under
 * act.lock, and loading the image list, with each step ending by sending a numeric code to
 * act.mUiHandler. The one-argument constructor binds to the main looper and sets mode 1, which
 * handles codes 0 to 5. Those codes show the image grid, refresh the selected-images bar, dismiss
 * the dialog or inflate a stub. Both modes drop every message once the activity is finishing.
 */
package app.bridge

import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewStub
import app.color.AppUtils
import app.filepicker.ImageGridFragment
import com.fenleza.common.widget.ImageInfoQueried
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.PhotoFancieImagesPickerActivityKt

class ImagesPickerHandler : Handler {
    /**
     * 0 selects the work branch of handleMessage and 1 the main-looper branch; it is fixed by
     * whichever constructor is used and never changes.
     */
    val mode: Int
    val activity: PhotoFancieImagesPickerActivityKt

    /**
     * Binds to the main looper whatever thread calls it, so the mode 1 branch runs where views may
     * be touched.
     */
    constructor(activity: PhotoFancieImagesPickerActivityKt) : super(Looper.getMainLooper()) {
        mode = 1
        this.activity = activity
    }

    /**
     * Runs on the given looper; when that looper belongs to a background thread, the blocking
     * decodes and list loading of mode 0 stay off the main thread.
     */
    constructor(activity: PhotoFancieImagesPickerActivityKt, looper: Looper) : super(looper) {
        mode = 0
        this.activity = activity
    }
    /**
     * Dispatches on mode first, then on msg.what; codes with no branch are ignored in both modes.
     */
    override fun handleMessage(msg: Message) {
        if (mode == 0) {
            activity.let { act ->
                if (!act.isFinishing) {
                    // The base Handler.handleMessage does nothing, so calling it first changes no
                    // state.
                    super.handleMessage(msg)

                    when (msg.what) {
                        1 -> { // load the thumbnails of the selected images
                            val thumbnailSize = act.thumbnailSize
                            // Height grows with the square of thumbnailSize and width is twice the
                            // height: for thumbnailSize 20, height is 20*20*1.5 = 600 and width
                            // 1200.
                            val thumbnailHeight = (thumbnailSize * thumbnailSize * 1.5f).toInt()
                            val thumbnailWidth = thumbnailHeight * 2
                            // Clearing first makes every selected image decode again; the null
                            // check below then only skips a URI already decoded earlier in this
                            // same pass, so duplicate selections share one bitmap.
                            act.bitmapCache.clear()
                            act.selectedImages.map { photoInfo ->
                                val key = photoInfo.uri.toString()
                                if (act.bitmapCache[key] == null) {
                                    // A null result leaves the image in selectedImages with no
                                    // cache entry.
                                    val bitmap = AppUtils.createCenterCropBitmap(
                                        act.localContext,
                                        photoInfo,
                                        thumbnailWidth,
                                        thumbnailHeight,
                                        Matrix()
                                    )
                                    if (bitmap != null) {
                                        synchronized(act.lock) {
                                            act.bitmapCache.put(key, bitmap)
                                        }
                                    }
                                }
                            }

                            // Code 5 is sent once every selected image has been tried, whether or
                            // not any decode succeeded.
                            synchronized(act.lock) {
                                act.mUiHandler.sendMessage(
                                        Message.obtain(act.mUiHandler, 5)
                                )
                            }
                        }
                        7 -> { // add an image to the selected images
                            // A message whose obj is not an ImageInfoQueried ends handling here
                            // with no reply to mUiHandler.
                            val photoInfo = msg.obj as? ImageInfoQueried ?: return
                            val key = photoInfo.uri.toString()
                            var needLoad = false

                            // The size limit and the cache lookup are checked together under the
                            // lock; with nine or more images already selected nothing is added and
                            // no message is sent.
                            synchronized(act.lock) {
                                // at most 9 selected images
                                if (act.selectedImages.size < 9) {
                                    needLoad = act.bitmapCache[key] == null
                                    // A cached bitmap means no decode is needed, so the image is
                                    // added and code 2 sent while the lock is still held.
                                    if (!needLoad) {
                                        act.selectedImages.add(photoInfo)
                                        act.mUiHandler.sendMessage(
                                            Message.obtain(act.mUiHandler, 2)
                                        )
                                    }
                                }
                            }

                            // Decoding runs outside the lock so other holders of act.lock are not
                            // blocked for its length; the image is added and code 2 sent only if a
                            // bitmap comes back.
                            if (needLoad) {
                                val thumbnailSize = act.thumbnailSize
                                val thumbnailHeight = (thumbnailSize * thumbnailSize * 1.5f).toInt()
                                val thumbnailWidth = thumbnailHeight * 2
                                val bitmap = AppUtils.createCenterCropBitmap(
                                    act,
                                    photoInfo,
                                    thumbnailWidth,
                                    thumbnailHeight,
                                    Matrix()
                                )
                                if (bitmap != null) {
                                    synchronized(act.lock) {
                                        act.selectedImages.add(photoInfo)
                                        act.bitmapCache.put(key, bitmap)

                                        act.mUiHandler.sendMessage(
                                            Message.obtain(act.mUiHandler, 2)
                                        )
                                    }
                                }
                            }
                        }
                        3 -> { // remove an image from the selected images
                            synchronized(act.lock) {
                                (msg.obj as Int).let {
                                    if (it >= 0 && it < act.selectedImages.size) {
                                        val photoInfo = act.selectedImages.removeAt(it)
                                        // contains uses equals, so while an equal entry is still
                                        // selected the shared bitmap stays cached; only removing
                                        // the last copy evicts and recycles it.
                                        if (!act.selectedImages.contains(photoInfo)) {
                                            val key = photoInfo.uri.toString()
                                            val bitmap = act.bitmapCache.remove(key)
                                            // Recycling frees the pixel memory, and the isRecycled
                                            // check keeps the same bitmap from being recycled
                                            // twice.
                                            if (bitmap != null && !bitmap.isRecycled) {
                                                bitmap.recycle()
                                            }
                                        }
                                    }
                                }

                                act.mUiHandler.sendMessage(
                                    Message.obtain(act.mUiHandler, 3)
                                )
                            }
                        }
                        4 -> { // delete the selected images
                            synchronized(act.lock) {
                                // Code 3 is sent while the lock is still held, so the refresh is
                                // queued only after the cache has been cleared.
                                act.clearBitmapCache()

                                act.mUiHandler.sendMessage(
                                        Message.obtain(act.mUiHandler, 3)
                                )
                            }
                        }
                        5 -> {
                            // obj itself must be an ArrayList or the cast throws; elements that
                            // are not ImageInfoQueried are dropped without notice.
                            val imageList = ArrayList<ImageInfoQueried>()
                            (msg.obj as ArrayList<*>).forEach { o -> if (o is ImageInfoQueried) imageList.add(o) }
                            act.replaceSelectedImages(imageList)
                        }
                        6 -> { // load the image list in the given sort order
                            // A non-Int obj, including null, loads with sort value 0; the result
                            // replaces act.imageList before code 1 asks the main-looper side to
                            // show the grid.
                            act.imageList = act.mManager.loadImageList(act.localContext, msg.obj.let {
                                if (it is Int) {
                                    it
                                } else {
                                    0
                                }
                            })

                            act.mUiHandler.sendMessage(Message.obtain(act.mUiHandler, 1))
                        }
                    }
                }//if (!act.isFinishing)
            }//act.let{}
        } else {
            // Messages arriving while the activity finishes are dropped, and the super call is
            // skipped with them.
            if (!activity.isFinishing) {
                when (msg.what) {
                    1 -> { // image list loaded, show the image grid
                        // The dialog is closed before the grid fragment is added.
                        activity.dismissDialog()

                        activity.run {
                            val mainLabel = activity.mainLabel
                            val isPro = activity.isPro
                            val grid = ImageGridFragment()
                            val bundle = Bundle()
                            bundle.putString("mainLabel", mainLabel)
                            // The grid gets its label, a fixed column count of 4 and the pro flag
                            // as arguments, and is added to R.id.fragment_content under the tag
                            // ImgGridTag.
                            bundle.putInt("columnNumber", 4)
                            bundle.putBoolean("isPro", isPro)
                            grid.arguments = bundle
                            activity.addDialogFragment(
                                R.id.fragment_content,
                                grid,
                                "ImgGridTag"
                            )
                        }
                    }
                    2 -> {
                        // Codes 2 and 3 only refresh the bar, while 4 and 5 also dismiss the
                        // dialog; the ?. call skips the refresh while selectedImgsBar is null.
                        activity.selectedImgsBar?.requestRefresh()
                    }
                    3 -> {
                        activity.selectedImgsBar?.requestRefresh()
                    }
                    4 -> {
                        activity.selectedImgsBar?.requestRefresh()
                        activity.dismissDialog()
                    }
                    5 -> {
                        activity.selectedImgsBar?.requestRefresh()
                        activity.dismissDialog()
                    }
                    // ViewStub.inflate replaces the stub in its parent and throws once the stub
                    // has no parent, so this code can succeed only once per stub.
                    0 -> { // inflate the selected images bar
                        (activity.mViewBinding.m as ViewStub).inflate()
                    }
                }
                // Here super runs after the when rather than before it; since the base method does
                // nothing, the order has no effect.
                super.handleMessage(msg)
            }//if (!act.isFinishing) {
        }
    }
}
