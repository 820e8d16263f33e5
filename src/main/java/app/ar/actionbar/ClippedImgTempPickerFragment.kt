/*
 * Shows a three-column grid titled with the host's managerStatus above an optional banner ad.
 * onAttach2 stores the host context under up to three optional interfaces, and onCreateView reads
 * them. onCreateView inflates the layout and wraps its views in a ComponentHolder. It sizes the
 * grid columns to the screen width, and attaches an adapter, an ImageLoader and an item click
 * listener only when managerStatus is above zero. Pause, resume and destroy are passed on to the
 * banner. The loader lasts until onDestroy, while the binding is dropped with the view.
 */
package app.ar.actionbar

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ads.banner.AdHost
import app.ads.banner.BannerAdManager
import app.bridge.BaseFragmentActivity
import app.bridge.MultiTypeBridge
import app.core2.ComponentHolder
import app.dialogs.ImageLoader
import app.filepicker.BaseBackFragment
import app.filepicker.DispatchClickListener
import app.filepicker.ItemClickListener
import app.layout.binding.ContentBinding
import app.tiling.MathUtil
import com.fenleza.photofancie.lite.R

class ClippedImgTempPickerFragment : BaseBackFragment() {

	override fun onAttach2(context: Context) {
		super.onAttach2(context)

		// Each soft cast leaves its field null when the context does not implement that interface.
		activityHost = context as? DialogResultListener

		pickerListener = context as? ClipEventListener

		adHost = context as? AdHost
	}

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
		mResources = resources

		val view = inflater.inflate(R.layout.fragment_clipped_img_temp_picker, group, false)

	//ui
		val adContainer = MathUtil.findChildViewById(view, 2131230790) as RelativeLayout?
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131230790))
		// Each required view is looked up by ID, and a missing one fails at once with an exception
		// naming that resource, before any binding is built.
		val grid = MathUtil.findChildViewById(view, R.id.grid) as GridView?
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.grid))
		val titleBarView = MathUtil.findChildViewById(view, 2131231261)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231261))
		val titleBarBinding = ContentBinding.bindIconOnly(titleBarView)
		binding = ComponentHolder(view as LinearLayout, adContainer, grid, titleBarBinding, 28)
		mTitleBar = MultiTypeBridge(titleBarBinding)

	//title bar button
		titleBarBinding.iconView.setOnClickListener(DispatchClickListener(9, this))

	//actionbar
		(mTitleBar.target as ContentBinding).labelView.text = (mResources.getString(R.string.txt_title_templates_local_clipped)
				+ " (" + activityHost!!.managerStatus + ")")

	//grid view: the columns share the screen width left after the spacing around them
		val metrics = resources.displayMetrics
		// Example: a screen 1080 px wide with scaledDensity 3, three columns and spacing 1 gives
		// (1080 - 4 * 1 * 3) / 3 = 356 px per column; the four gaps are the two outer edges plus
		// the two between columns.
		columnWidth = MathUtil.roundToInt((metrics.widthPixels - (columnCount + 1) * gridSpacing * metrics.scaledDensity) / columnCount)
		(binding!!.holder as GridView).columnWidth = columnWidth

	//data/image loader/adapter
		if (activityHost != null && activityHost!!.managerStatus > 0) {
			// When managerStatus is zero or below, no adapter, loader or click listener is set, so
			// the grid stays empty and ignores taps.
			adapter = ClipPickerAdapter(this, requireActivity() as BaseFragmentActivity, columnWidth)
			// A loader left from an earlier view of this fragment is released before being
			// replaced, since onDestroyView does not touch it.
			imageLoader?.release()
			imageLoader = ImageLoader(requireContext(), binding!!.holder as GridView, adapter!!, columnWidth)
					.apply {
						onLoadingListener = MultiTypeBridge(21, this@ClippedImgTempPickerFragment)
					}
			(binding!!.holder as GridView).adapter = adapter

	//click listener
			itemClickListener = ItemClickListener(3, this)
			(binding!!.holder as GridView).onItemClickListener = itemClickListener
		}

	//ad banner
		val adFactory = if (!requireArguments().getBoolean("isProVersion", false)) {
			// A banner is built only when the isProVersion argument is false or absent and the
			// host supplies a non-null adUnitIdProvider.
			adHost?.adUnitIdProvider
		} else null
		if (adFactory != null) {
			// Destroying the old banner first keeps a recreated view from leaving the previous one
			// running.
			adBanner?.destroy()
			adBanner = BannerAdManager(binding!!.source as RelativeLayout, adFactory, adHost!!.isNonPersonalized())
		}

		return binding!!.owner as LinearLayout
	}

	override fun onDestroy() {
		// The loader is released here rather than in onDestroyView, so it outlives view recreation
		// until the fragment itself is destroyed.
		imageLoader?.release()
		imageLoader = null

		adBanner?.destroy()

		super.onDestroy()
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Only the view holder is dropped here; the adapter and loader fields stay until they are
		// replaced or destroyed.
		binding = null
	}

	override fun onPause() {
		// The banner pauses before the base class handles onPause, and resumes only after the base
		// class has handled onResume.
		adBanner?.pause()

		super.onPause()
	}

	override fun onResume() {
		super.onResume()

		adBanner?.resume()
	}

	override fun getCloseStep(): Int = 200

//context and resources
	lateinit var mResources: Resources

//external objects

	@JvmField var pickerListener: ClipEventListener? = null

	@JvmField var activityHost: DialogResultListener? = null

	var adHost: AdHost? = null

	var adBanner: BannerAdManager? = null

//binding objects

	lateinit var mTitleBar: MultiTypeBridge
	var binding: ComponentHolder? = null

//image loader

	@JvmField var imageLoader: ImageLoader? = null

//grid view, adapter
    var adapter: ClipPickerAdapter? = null

    // for click

    var itemClickListener: ItemClickListener? = null

    // grid view size

    val columnCount = 3

    /**
     * This is 0 until onCreateView sets it, and the same width then goes to the grid, the adapter
     * and the loader.
     */
    var columnWidth: Int = 0
    val gridSpacing = 1

}
