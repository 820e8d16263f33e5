/*
 * Runs in one of two modes, fixed by the constructor used. In UI mode it runs on the main looper
 * for a SelectedImagesFragment and keeps that fragment's thumbnail row in step with the picker
 * host. There it scrolls to the end, removes one or all thumbnails, and on MSG_REFRESH adds or
 * removes views until their count matches the selection, then fills each with its cached bitmap.
 * In the other mode it runs on the given looper and, for message 3, copies a cached bitmap from an
 * ImageLoader owner into an ImageView. Once a removal or clear is taken, handlingMessage makes
 * further ones be ignored until a refresh clears it.
 */
package app.filepicker

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ImageView
import android.widget.LinearLayout
import app.dialogs.ImageLoader
import com.fenleza.common.widget.SelectedImgViewKt
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.PhotoFancieImagesPickerActivityKt
import kotlin.math.abs

/**
 * Updates the views of a [SelectedImagesFragment] on the main thread, or, when created with a
 * [Looper], shows the thumbnails loaded by an [ImageLoader].
 */
class SelectedImagesHandler : Handler {
    /**
     * With the main looper, every message is handled on the UI thread, with the fragment as owner.
     */
    constructor(selectedImagesFragment: SelectedImagesFragment) : super(Looper.getMainLooper()) {
        mode = MODE_UI
        owner = selectedImagesFragment
    }

    /**
     * owner is not set here; it must be assigned an ImageLoader before message 3 is handled, since
     * handleMessage casts it.
     */
    constructor(looper: Looper) : super(looper) {
        mode = MODE_NON_UI
    }

    private fun handleUiMessage(msg: Message) {
        super.handleMessage(msg)
        val what = msg.what
        when (what) {
            MSG_NOTIFY_SELECTION_CHANGED -> {
                // While handlingMessage is true this request is ignored; only the MSG_REFRESH
                // branch sets it back to false.
                if (!handlingMessage) {
                    handlingMessage = true
                    SelectedImagesFragment.clearSelectedViews(owner as SelectedImagesFragment)
                }
            }
            MSG_NOTIFY_IMG_ADDED -> {
                with(owner as SelectedImagesFragment) {
                    with(binding!!) {
                        // Aims one thumbnail width past the container's current width;
                        // HorizontalScrollView clamps the target to its maximum scroll, so the row
                        // ends up scrolled fully to the end.
                        selectedImagesScroller.smoothScrollTo(
                            selectedImagesContainer.width + reusableBaseSize.width,
                            0
                        )
                    }
                }
            }
            MSG_NOTIFY_IMG_REMOVED -> {
                if (!handlingMessage) {
                    handlingMessage = true
                    // msg.obj must be a boxed Int child index; any other value skips the removal
                    // while handlingMessage stays set.
                    val index = msg.obj
                    if (index != null && index is Int) {
                        synchronized((owner as SelectedImagesFragment).lock) {
                            val selectedImagesFragment = owner as SelectedImagesFragment
                            val binding = selectedImagesFragment.binding!!
                            val itemView = binding.selectedImagesContainer.getChildAt(index)
                            if (itemView != null) {
                                // The child is pooled only while the pool is under maxImages and
                                // the child is a SelectedImgViewKt, but it is removed from the
                                // container either way.
                                if (selectedImagesFragment.recycledViews.size < selectedImagesFragment.maxImages) {
                                    if (itemView is SelectedImgViewKt) {
                                        itemView.setBitmap(null)
                                        selectedImagesFragment.recycledViews.add(itemView)
                                    }
                                }
                                binding.selectedImagesContainer.removeViewAt(index)
                            }
                        }
                        with((owner as SelectedImagesFragment).binding!!.selectedImagesContainer) {
                            invalidate()
                        }
                        // The removed index is then passed on as message 3 to the host's non-UI
                        // handler.
                        val host =
                            (owner as SelectedImagesFragment).nonUiHostHandler as PhotoFancieImagesPickerActivityKt
                        val handler = host.mNonUiHandler
                        handler.sendMessage(
                            Message.obtain(
                                handler,
                                3,
                                index
                            )
                        )
                    }
                }
            }
            MSG_REFRESH -> {
                val selectedImagesFragment = owner as SelectedImagesFragment
                // A refresh that arrives before the view exists, or after it is destroyed, only
                // clears handlingMessage.
                if (selectedImagesFragment.isAdded && selectedImagesFragment.view != null) {
                    val host = selectedImagesFragment.pickerHost as PhotoFancieImagesPickerActivityKt
                    val bCount = host.selectedCount
                    val binding = selectedImagesFragment.binding!!
                    val container = binding.selectedImagesContainer
                    val cCount = container.childCount
                    // Synchronize the sub-views.
                    val diff = bCount - cCount
                    // add or remove sub-views until their count matches the selected images
                    val diffAbs = abs(diff)
                    // Example: with 2 images selected and 5 children, diff is −3, so the first
                    // child is removed three times; with 5 selected and 2 children, three views
                    // are appended, taken first from the front of recycledViews.
                    repeat(diffAbs) {
                        if (diff < 0) {
                            synchronized(selectedImagesFragment.lock) {
                                if (selectedImagesFragment.recycledViews.size < selectedImagesFragment.maxImages) {
                                    // Children always leave from the front, and the views that
                                    // remain are refilled by index below.
                                    val doomed = container.getChildAt(0) as SelectedImgViewKt
                                    doomed.setBitmap(null)
                                    selectedImagesFragment.recycledViews.add(doomed)
                                }
                            }
                            container.removeViewAt(0)
                        } else if (diff > 0) {
                            container.addView(
                                synchronized(selectedImagesFragment.lock) {
                                    if (selectedImagesFragment.recycledViews.size > 0) {
                                        val view =
                                            selectedImagesFragment.recycledViews.removeAt(0)
                                        view
                                    } else {
                                        // A new view gets the thumbnail size and the shared click
                                        // listener; pooled views already have both from when they
                                        // were created.
                                        val v = SelectedImgViewKt(selectedImagesFragment.requireContext())
                                        v.layoutParams = LinearLayout.LayoutParams(
                                            selectedImagesFragment.reusableBaseSize.width,
                                            selectedImagesFragment.reusableBaseSize.height
                                        )
                                        v.setOnClickListener(selectedImagesFragment.childChangeListener)
                                        v
                                    }
                                }
                            )
                        }
                    }
                    // set Bitmap of each selectedImageView to its own thumbnail
                    for (idx in 0 until bCount) {
                        // After the loop above the container holds exactly bCount children, so
                        // every index up to bCount − 1 exists.
                        val child = binding.selectedImagesContainer.getChildAt(idx)
                        val imageView = child as SelectedImgViewKt
                        // The tag records the child's position in the row.
                        imageView.tag = idx
                        var bitmap: Bitmap? = null
                        val host = selectedImagesFragment.pickerHost as PhotoFancieImagesPickerActivityKt
                        synchronized(host.lock) {
                            // The bounds check covers selectedImages changing size after
                            // selectedCount was read; a missing entry or an uncached bitmap leaves
                            // whatever bitmap the view already shows.
                            if (idx >= 0 && idx < host.selectedImages.size) {
                                val entity = host.selectedImages[idx]
                                bitmap =
                                    host.bitmapCache[entity.uri.toString()]
                            }
                        }
                        bitmap?.let {
                            // Recycled bitmaps are skipped, since drawing one throws.
                            if (!it.isRecycled) {
                                imageView.setBitmap(it)
                                imageView.invalidate()
                            }
                        }
                    }
                    // refresh the UI
                    with(binding.selectedImagesScroller) {
                        invalidate()
                    }
                    // Example: with alwaysEnableEdit false and no images selected the clear button
                    // is disabled, and one selected image enables it.
                    binding.clearButton.isEnabled = selectedImagesFragment.alwaysEnableEdit ||
                            host.selectedCount > 0
                    with(binding.countText) {
                        // Shows the localized label followed by the count in parentheses, for
                        // example "label (3)".
                        text = selectedImagesFragment.mResources.getString(
                            R.string.selected_images
                        ) + " (" + host.selectedCount + ")"
                    }
                }
                // Reset on every refresh, even one that skipped the update, which lets removals
                // and clears through again.
                handlingMessage = false
            }
        }
    }

    /**
     * Dispatches on the mode fixed by the constructor.
     */
    override fun handleMessage(msg: Message) {
        when (mode) {
            MODE_UI -> handleUiMessage(msg)
            else -> if (!handlingMessage) {
                super.handleMessage(msg)
                // 3: a thumbnail has been loaded for the ImageView in msg.obj
                if (msg.what == 3) {
                    // msg.obj is expected to be the ImageView to fill; null is skipped.
                    val obj = msg.obj
                    var imageView: ImageView? = null
                    if (obj != null) imageView = obj as ImageView
                    val loader = owner as ImageLoader
                    // A stopped loader no longer updates views.
                    if (!loader.isStopped && imageView != null) {
                        try {
                            // The view's info gives the image URI, whose string form is the key
                            // into the bitmap cache.
                            val info = loader.viewToInfo[imageView]
                            if (info != null && loader.bitmapCache[info.uri.toString()] != null) {
                                // The bitmap is read from the cache again and set while holding
                                // the loader's lock.
                                synchronized(loader.lock) {
                                    imageView.setImageBitmap(
                                        loader.bitmapCache[info.uri.toString()]
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Ignore
                        }
                    }
                }
            }
        }
    }

    /**
     * MODE_UI or MODE_NON_UI, fixed by the constructor.
     */
    val mode: Int
    /**
     * The SelectedImagesFragment in UI mode; in the other mode an ImageLoader is expected.
     */
    var owner: Any? = null
    /**
     * Set when a removal or clear is accepted and cleared by MSG_REFRESH; while set, removals and
     * clears are ignored and the non-UI branch handles nothing.
     */
    var handlingMessage = false

    companion object {
        private const val MODE_UI = 0
        private const val MODE_NON_UI = 1

        /*
         * Messages
         */
        const val MSG_REFRESH = 3

        /** Scrolls to the end of the selected images. */
        const val MSG_NOTIFY_IMG_ADDED = 0

        /** Removes all selected image views. */
        const val MSG_NOTIFY_SELECTION_CHANGED = 1

        /** Removes the selected image view at the index given in msg.obj. */
        const val MSG_NOTIFY_IMG_REMOVED = 2
    }
}
