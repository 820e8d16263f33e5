/*
 * The fragment's host is read once in onAttach, through safe casts to the three host interfaces.
 * onCreateView builds the grid, the back icon and, when allowed, the banner. The image loader and
 * the banner outlive the view: each is replaced when a new view is made, paused and resumed with
 * the fragment, and released only in onDestroy. onDestroyView drops only what belongs to the view:
 * the grid, its adapter and the view tags.
 */
package app.filepicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ads.banner.AdHost
import app.ads.banner.BannerAdManager
import app.colorbar.ViewTagMap
import app.dialogs.ImageLoader
import app.icon2.DualPathIcon
import app.icon2.IconStateDrawable
import app.layout.binding.ContentBinding
import app.tiling.MathUtil
import com.fenleza.photofancie.lite.R

/**
 * The picker's list of image folders, each shown with its first image and its name, with an
 * optional banner ad. The host supplies the folders (ItemDataSource) and is told which one was
 * picked (ItemSelectListener); back goes to the host as a tap on this fragment.
 */
class FolderListFragment : BaseBackFragment() {

    @JvmField var dataSource: ItemDataSource? = null
    /**
     * Cleared in onDestroyView, so tags recorded for one view never carry over to the next.
     */
    @JvmField val viewTags = ViewTagMap()
    @JvmField var imageLoader: ImageLoader? = null
    var adBanner: BannerAdManager? = null
    @JvmField var selectListener: ItemSelectListener? = null
    private var adHost: AdHost? = null
    private var gridView: GridView? = null

    override fun getCloseStep() = 100

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without one of these interfaces leaves it null and that feature is skipped.
        dataSource = context as? ItemDataSource
        selectListener = context as? ItemSelectListener
        adHost = context as? AdHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.image_grid_fragment, container, false)
        // Each required child is checked here, so a layout without one fails at once with an
        // exception that names the missing resource.
        val bannerContainer = MathUtil.findChildViewById(view, R.id.banner_container) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.banner_container))
        val grid = MathUtil.findChildViewById(view, R.id.grid_photos) as GridView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.grid_photos))
        val contentView = MathUtil.findChildViewById(view, R.id.content_binding)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_binding))
        gridView = grid

        // The icon is only a back button: a tap runs handleBackPress, the same path as the system
        // back.
        ContentBinding.bindIconOnly(contentView).run {
            iconView.setImageDrawable(
                    IconStateDrawable(
                            DualPathIcon(Color.WHITE, 0),
                            DualPathIcon(Color.WHITE, 0),
                            DualPathIcon(Color.WHITE, 0),
                            0.8f, 0.68f, 0.8f
                    )
            )
            iconView.setOnClickListener { handleBackPress() }
            labelView.setText(R.string.app_name)
        }

        val context = requireContext()
        val res = context.resources
        val thumbSize = res.getDimensionPixelSize(R.dimen.image_picker_thumb_size)
        val itemPadding = res.getDimensionPixelSize(R.dimen.image_picker_grid_item_padding)
        val adapter = ItemListAdapter(this, context)
        grid.numColumns = GridView.AUTO_FIT
        // AUTO_FIT fits as many columns as the width allows, each one thumbnail plus padding on
        // both sides; for example, a 100 px thumb with 4 px padding gives 108 px columns.
        grid.columnWidth = thumbSize + itemPadding * 2
        // The view can be made again while the fragment lives, so the loader tied to the old grid
        // and adapter is released before a new one replaces it.
        imageLoader?.release()
        imageLoader = ImageLoader(context, grid, adapter, thumbSize)
        grid.adapter = adapter
        grid.onItemClickListener = ItemClickListener(0, this)

        // Missing arguments or a missing "isPro" count as not pro; a pro user, or a host that is
        // not an AdHost, gets no ad unit and so no banner.
        val adUnit = if (arguments?.getBoolean("isPro", false) != true) adHost?.getAdUnitIdProvider() else null
        if (adUnit != null) {
            // The banner from an earlier view is destroyed before a new one is made for this
            // container.
            adBanner?.destroy()
            // adHost is not null here, because adUnit could only come from it.
            adBanner = BannerAdManager(bannerContainer, adUnit, adHost!!.isNonPersonalized())
        }
        // The root of the layout must be a LinearLayout, or this cast throws.
        return view as LinearLayout
    }

    override fun onPause() {
        adBanner?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adBanner?.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unhooks the adapter and drops the grid, so no reference to the dead view remains.
        gridView?.adapter = null
        gridView = null
        viewTags.clearTags()
    }

    override fun onDestroy() {
        imageLoader?.release()
        imageLoader = null
        adBanner?.destroy()
        super.onDestroy()
    }
}
