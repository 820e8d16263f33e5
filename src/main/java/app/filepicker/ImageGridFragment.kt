/*
 * Shows the host PhotoSource's images in a GridView, with a back-icon header and, for non-pro use,
 * a banner ad. onCreateView derives the column width from the screen width and the "columnNumber"
 * argument. It attaches an ImageGridAdapter and ImageLoader pair only when images exist, and
 * setUpGridAdapter can rebuild that pair later and scroll to pendingScrollPosition. Item clicks go
 * to the GridHostListener, and the banner follows the fragment's pause, resume and destroy calls.
 */
package app.filepicker

import com.fenleza.photofancie.lite.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ads.banner.AdHost
import app.ads.banner.BannerAdManager
import app.delegate.TaggedDelegate
import app.dialogs.ImageLoader
import app.holders.CalculatorState
import app.icon2.DualPathIcon
import app.icon2.IconStateDrawable
import app.layout.binding.ContentBinding
import app.tiling.MathUtil

class ImageGridFragment : BaseBackFragment() {

    @JvmField var parentListener: GridHostListener? = null
    private var photoSource: PhotoSource? = null
    var binding: CalculatorState? = null
    /**
     * A value of -1 means no scroll is pending. setUpGridAdapter scrolls only for values of 0 or
     * more, and an item click resets it to -1.
     */
    var pendingScrollPosition = -1
    private var columnWidth = 0
    /**
     * This is the gap per column before scaling, and it is multiplied by scaledDensity when the
     * column width is computed.
     */
    private val spacing = 1
    private var imageAdapter: ImageGridAdapter? = null
    var gridPhotosUtil: ImageLoader? = null
    private lateinit var mOnLoadingImagesEventListener: TaggedDelegate
    var adBanner: BannerAdManager? = null
    private lateinit var mOnImageItemClickListener: AdapterView.OnItemClickListener
    private var adHost: AdHost? = null
    override fun getCloseStep() = 200

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without PhotoSource leaves photoSource null, so onCreateView creates no adapter.
        parentListener = context as? GridHostListener
        photoSource = context as? PhotoSource
        adHost = context as? AdHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.image_grid_fragment, container, false)

        val bannerContainer = MathUtil.findChildViewById(view, R.id.banner_container) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.banner_container))
        val grid = MathUtil.findChildViewById(view, R.id.grid_photos) as GridView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.grid_photos))
        val rootLayout = view as LinearLayout
        val contentView = MathUtil.findChildViewById(view, R.id.content_binding)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_binding))
        binding = CalculatorState(
                rootLayout,
                bannerContainer,
                grid,
                ContentBinding.bindIconOnly(contentView),
                29,
                false
        )

        val arguments = arguments
        // Missing arguments or a missing "mainLabel" key leave the header label empty.
        val mainLabel = arguments?.getString("mainLabel") ?: ""
        (binding!!.contentBinding as ContentBinding).run {
            val defaultColor = 0xffffffff.toInt()

            val normalDrawable = DualPathIcon(defaultColor, 0)
            val pressedDrawable = DualPathIcon(defaultColor, 0)
            val selectedDrawable = DualPathIcon(defaultColor, 0)

            val drawable = IconStateDrawable(
                    normalDrawable,
                    pressedDrawable,
                    selectedDrawable,
                    0.8f,
                    0.68f,
                    0.8f
            )

            iconView.setImageDrawable(drawable)
            // The flag is raised before handleBackPress runs, and handleBackPress also detaches
            // the grid adapter.
            iconView.setOnClickListener {
                prohibitClickWhileAnim = true
                handleBackPress()
            }

            labelView.text = mainLabel
        }

        // Init columnWidth
        val numberOfColumns = arguments?.getInt("columnNumber", 4) ?: 4
        // The screen width minus numberOfColumns + 1 gaps is split evenly. For example, 1080 px, 4
        // columns and scaledDensity 3 give (1080 − 5 × 1 × 3) / 4 = 266.25 before
        // MathUtil.roundToInt.
        val metrics = resources.displayMetrics
        columnWidth = MathUtil.roundToInt(
                (metrics.widthPixels.toFloat() - (numberOfColumns + 1).toFloat() * spacing * metrics.scaledDensity) / numberOfColumns
        )

        // Init listeners
        mOnLoadingImagesEventListener = TaggedDelegate(2, this)
        // Both listeners must exist before the block below hands them to the grid and the loader,
        // and setUpGridAdapter also relies on them.
        mOnImageItemClickListener = ItemClickListener(this)

        // Attach listeners to the view, then bind data
        binding!!.run {
            (gridView as GridView).columnWidth = columnWidth
            (gridView as GridView).onItemClickListener = mOnImageItemClickListener
            // Elvis binds tighter than >, so a null photoSource counts as 0 images and the grid is
            // left without an adapter.
            if (photoSource?.getImageCount() ?: 0 > 0) {
                imageAdapter = ImageGridAdapter(
                        this@ImageGridFragment,
                        requireActivity(),
                        photoSource,
                        columnWidth
                )
                // Any earlier loader is released before it is replaced, and the new one gets its
                // loading listener before the adapter is attached.
                gridPhotosUtil?.release()
                gridPhotosUtil = ImageLoader(
                        requireActivity(),
                        gridView as GridView,
                        imageAdapter!!,
                        columnWidth
                )
                gridPhotosUtil!!.onLoadingListener = mOnLoadingImagesEventListener
                (gridView as GridView).adapter = imageAdapter
            }
            // if there are zero (0) photos found, we do nothing
            val adUnit = if (arguments?.getBoolean("isPro", false) != true) adHost?.getAdUnitIdProvider() else null
            // adUnit is null when "isPro" is true or no AdHost is attached. Missing arguments
            // count as non-pro because of the != true check. An older banner is destroyed before
            // the new one replaces it.
            if (adUnit != null) {
                adBanner?.destroy()
                adBanner = BannerAdManager(
                        bannerContainer as RelativeLayout,
                        adUnit,
                        adHost!!.isNonPersonalized()
                )
            }
        }

        return binding!!.root as LinearLayout
    }

    override fun onPause() {
        adBanner?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adBanner?.resume()
    }

    override fun handleBackPress() {
        (binding!!.gridView as GridView).adapter = null
        super.handleBackPress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // The loader and banner outlive onDestroyView and are released only here, when the
        // fragment itself is destroyed.
        gridPhotosUtil?.release()
        gridPhotosUtil = null
        adBanner?.destroy()
        super.onDestroy()
    }

    private inner class ItemClickListener constructor(
            private val imageGridFragment: ImageGridFragment
    ) : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>, v: View, position: Int, id: Long) {
            // Clearing the remembered position means a later setUpGridAdapter call will not
            // scroll.
            imageGridFragment.pendingScrollPosition = -1
            imageGridFragment.parentListener?.onImageClick(id.toInt())
        }
    }

    fun setUpGridAdapter() {
        // Reuses an existing adapter but always builds a fresh ImageLoader. It needs the binding
        // and listeners that onCreateView sets up.
        if (imageAdapter == null) {
            imageAdapter = ImageGridAdapter(this, requireActivity(), photoSource, columnWidth)
        }
        gridPhotosUtil?.release()
        gridPhotosUtil = ImageLoader(
                requireActivity(),
                binding!!.gridView as GridView,
                imageAdapter!!,
                columnWidth
        )
        gridPhotosUtil!!.onLoadingListener = mOnLoadingImagesEventListener
        (binding!!.gridView as GridView).adapter = imageAdapter
        // Scroll back to the remembered item, clamped to the last one
        if (pendingScrollPosition >= 0) {
            // The position is clamped to the last index, so a position of 50 with 40 images
            // scrolls to 39. The photoSource!! requires an attached PhotoSource.
            val index = if (pendingScrollPosition >= photoSource!!.getImageCount()) {
                photoSource!!.getImageCount() - 1
            } else {
                pendingScrollPosition
            }
            (binding!!.gridView as GridView).smoothScrollToPosition(index)
        }
    }
}
