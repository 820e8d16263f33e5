/*
 * Shows the picked images as a horizontally scrolling row of thumbnails, with a count label, a
 * clear button and an edit button. onCreateView binds the required views, creates a main-thread
 * SelectedImagesHandler owned by the fragment and posts a first refresh. From then on, that
 * handler adds, removes and fills the thumbnail views. Views taken out of the row go into
 * recycledViews, up to maxImages of them, and are reused before new ones are created;
 * recycledViews is only changed while holding lock. Clearing the row also notifies the attached
 * context's non-UI handler.
 */
package app.filepicker

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.colorbar.IntSize
import app.icon2.IconStateDrawable
import app.icon2.LinesIcon2
import app.icon2.PathIcon3
import app.layout.binding.FontViewBinding
import com.fenleza.common.widget.SelectedImgViewKt
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.PhotoFancieImagesPickerActivityKt

class SelectedImagesFragment : Fragment() {
    /**
     * Each safe cast leaves its field null when the context lacks that interface.
     */
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        pickerHost = context as? ImagePickerHost
        nonUiHostHandler = context as? NonUiHost
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.font_view, container, false)
        // missingId follows each lookup, so the final exception names the first view not found.
        var missingId = 2131230853
        val editButton = ViewBindings.findChildViewById<ImageView>(view, 2131230853)
        if (editButton != null) {
            missingId = 2131230864
            val clearButton = ViewBindings.findChildViewById<ImageView>(view, 2131230864)
            if (clearButton != null) {
                missingId = 2131231073
                val countText = ViewBindings.findChildViewById<TextView>(view, 2131231073)
                if (countText != null) {
                    val root = view as LinearLayout
                    missingId = 2131231197
                    val imagesContainer = ViewBindings.findChildViewById<LinearLayout>(view, 2131231197)
                    if (imagesContainer != null) {
                        missingId = 2131231198
                        val imagesScroller =
                                ViewBindings.findChildViewById<HorizontalScrollView>(view, 2131231198)
                        if (imagesScroller != null) {
                            binding = FontViewBinding(
                                    root, editButton, clearButton, countText,
                                    imagesContainer, imagesScroller
                            )
                            // Both lateinit fields must be set before requestRefresh runs and
                            // before any listener can post to the handler.
                            mResources = resources
                            mUiHandler = SelectedImagesHandler(this)

                            // Changes to the container's children are reported to a listener that
                            // holds the UI handler.
                            binding!!.selectedImagesContainer.setOnHierarchyChangeListener(
                                    HierarchyChangeListener(
                                            mUiHandler
                                    )
                            )
                            // The handler gives this listener as click handler to each thumbnail
                            // view it creates.
                            childChangeListener =
                                    MultiClickListener(0, mUiHandler)

                            val bw = mResources.getDimensionPixelSize(R.dimen.selectedImageThumbWidth)
                            val bh = mResources.getDimensionPixelSize(R.dimen.selectedImageThumbHeight)
                            // This size becomes the layout size of each newly created thumbnail,
                            // and also the extra scroll distance used after an image is added.
                            reusableBaseSize.width = bw
                            reusableBaseSize.height = bh

                            // The init block installs default arguments, so requireArguments
                            // succeeds unless a creator replaced them with null.
                            val bundle = requireArguments()
                            // The fallbacks match the defaults written in init: a pool of at most
                            // 9 recycled views, and the clear button not forced on.
                            maxImages = bundle.getInt("MaxImgsNumber", 9)
                            alwaysEnableEdit = bundle.getBoolean("AlwaysEnableBtnEdit", false)

                            binding!!.clearButton.setImageDrawable(
                                    IconStateDrawable(
                                            PathIcon3(Color.WHITE, 6),
                                            PathIcon3(Color.WHITE, 6),
                                            PathIcon3(Color.WHITE, 6),
                                            0.9f, 0.765f, 0.9f
                                    )
                            )
                            binding!!.clearButton.setBackgroundResource(R.drawable.btn_cp_bkgd_external)
                            binding!!.clearButton.setOnClickListener(
                                    ClickListener(
                                            this, 0
                                    )
                            )

                            val editDrawable = IconStateDrawable(
                                    LinesIcon2(Color.WHITE, 0),
                                    LinesIcon2(Color.WHITE, 1),
                                    LinesIcon2(Color.WHITE, 0),
                                    0.7f, 0.8f, 0.7f
                            )
                            binding!!.editButton.setImageDrawable(editDrawable)
                            binding!!.editButton.setOnClickListener(
                                    ClickListener(
                                            this, 1
                                    )
                            )

                            // Posted rather than run now, because the refresh checks
                            // fragment.view, which is only set after onCreateView returns.
                            requestRefresh()

                            return binding!!.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // A refresh still queued after this finds view null and leaves the row alone.
        binding = null
    }

    /**
     * Handled on the main thread by the MSG_REFRESH branch, which rebuilds the row from the picker
     * host's selection.
     */
    fun requestRefresh() {
        mUiHandler.sendMessage(Message.obtain(mUiHandler, SelectedImagesHandler.MSG_REFRESH))
    }

    companion object {
        /**
         * Removes every thumbnail, pooling each one while the pool holds fewer than maxImages,
         * then sends message 4 to the host's non-UI handler. The loop runs childCount times and
         * always removes index 0, so with 3 children it takes them from the front and leaves the
         * container empty.
         */
        fun clearSelectedViews(selectedImagesFragment: SelectedImagesFragment) {
            with(selectedImagesFragment) {
                synchronized(lock) {
                    val container = binding!!.selectedImagesContainer
                    var i = 0
                    val l = container.childCount
                    while (i < l) {
                        // Views beyond the pool limit are dropped rather than kept.
                        if (recycledViews.size < maxImages) {
                            // reset recycled view
                            val view = container.getChildAt(0) as SelectedImgViewKt
                            view.setBitmap(null)
                            recycledViews.add(view)
                        }
                        container.removeViewAt(0)
                        i++
                    }
                }
                with(binding!!.selectedImagesContainer) {
                    invalidate()
                }
                // The NonUiHost field is cast to the concrete picker activity class to reach its
                // handler, so this throws if the attached context is another type.
                val handler =
                        (selectedImagesFragment.nonUiHostHandler as PhotoFancieImagesPickerActivityKt).mNonUiHandler
                handler.sendMessage(
                        Message.obtain(
                                handler,
                                4
                        )
                )
            }
        }
    }

    /**
     * The attached context, if it implements [ImagePickerHost]
     */
    var pickerHost: ImagePickerHost? = null

    /**
     * The attached context, if it implements [NonUiHost]; it owns the non-UI thread Handler
     */
    var nonUiHostHandler: NonUiHost? = null

    /**
     * The View Handler to update UI
     */
    lateinit var mUiHandler: SelectedImagesHandler
    /**
     * Set in onCreateView and handed to each thumbnail view the handler creates.
     */
    var childChangeListener: MultiClickListener? = null
    /**
     * When true, the clear button stays enabled even with no images selected.
     */
    var alwaysEnableEdit = false
    var binding: FontViewBinding? = null
    /**
     * Guards recycledViews and the container removals done by the handler and by
     * clearSelectedViews.
     */
    val lock = Any()

    /**
     * Upper bound on the size of recycledViews, read from the "MaxImgsNumber" argument.
     */
    var maxImages = 9

    lateinit var mResources: Resources

    /**
     * Removed SelectedImgViewKt views kept for reuse
     */
    val recycledViews = ArrayList<SelectedImgViewKt>()

    /**
     * Width and height in pixels of one thumbnail, filled in onCreateView from dimension
     * resources.
     */
    val reusableBaseSize = IntSize(0, 0)

    init {
        // Setting arguments in the constructor gives defaults that a creator may overwrite before
        // the fragment is attached.
        arguments = Bundle().apply {
            putInt("MaxImgsNumber", 9)
            putBoolean("AlwaysEnableBtnEdit", false)
        }
    }
}
