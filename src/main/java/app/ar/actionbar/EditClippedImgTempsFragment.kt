/*
 * Shows a ListView under a flipping title bar, with an optional banner ad, driven by host
 * interfaces stored in onAttach2. onCreateView checks that every expected title bar view exists,
 * builds the MainPanelBinding and CalculatorState, and then lets a Dispatcher set the title and
 * hide the refresh buttons. An adapter and an ImageLoader are attached when the host's
 * managerStatus is zero or more, and refreshTemplates later reloads that adapter and rewrites the
 * title. onDestroyView detaches the adapter, releases the loader and clears the selection tags. A
 * back press first returns the flipped title bar to its first child.
 */
package app.ar.actionbar

import app.core.Dispatcher
import app.layout.binding.MainPanelBinding
import app.ads.banner.AdHost
import app.ads.banner.BannerAdManager
import app.colorbar.ViewTagMap
import app.dialogs.ImageLoader
import app.filepicker.BaseBackFragment
import app.collage.ui.ComponentFactory
import app.holders.CalculatorState
import app.tiling.MathUtil
import lazy.LazyValue
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.fenleza.photofancie.lite.R

class EditClippedImgTempsFragment : BaseBackFragment() {

	override fun onAttach2(context: Context) {
		super.onAttach2(context)

		// A context lacking one of these interfaces leaves that field null; when titleHost is
		// null, the title text and the data setup below are skipped.
		activityHost = context as? ClipActionListener

		titleHost = context as? ClipDialogListener

		adHost = context as? AdHost
	}

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
		mResources = resources

		val view = inflater.inflate(R.layout.fragment_edit_clipped_img_temps, group, false)

	//ui
		val adContainer = MathUtil.findChildViewById(view, 2131230790) as RelativeLayout?
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131230790))
		// The root must hold the banner container, the list and the title bar, or view creation
		// ends in an exception naming the missing ID.
		val listView = MathUtil.findChildViewById(view, 2131231118) as ListView?
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231118))
		val titleBarView = MathUtil.findChildViewById(view, 2131231261)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231261))

	//title bar views
		val firstImage = MathUtil.findChildViewById(titleBarView, 2131230851) as ImageView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131230851))
		val secondImage = MathUtil.findChildViewById(titleBarView, 2131230854) as ImageView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131230854))
		val thirdImage = MathUtil.findChildViewById(titleBarView, 2131230886) as ImageView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131230886))
		// The title bar view itself must be a ViewFlipper; any other type throws
		// ClassCastException here.
		val flipper = titleBarView as ViewFlipper
		// This lookup and the others whose result is discarded only confirm that the view exists,
		// so a layout without it fails early.
		MathUtil.findChildViewById(titleBarView, 2131231126) as LinearLayout?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231126))
		val firstText = MathUtil.findChildViewById(titleBarView, 2131231128) as TextView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231128))
		MathUtil.findChildViewById(titleBarView, 2131231232) as LinearLayout?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231232))
		MathUtil.findChildViewById(titleBarView, 2131231233) as TextView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231233))
		val firstLayout = MathUtil.findChildViewById(titleBarView, 2131231268) as LinearLayout?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231268))
		val secondLayout = MathUtil.findChildViewById(titleBarView, 2131231269) as LinearLayout?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231269))
		val fourthImage = MathUtil.findChildViewById(titleBarView, 2131231270) as ImageView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231270))
		MathUtil.findChildViewById(titleBarView, 2131231271) as ImageView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231271))
		val fifthImage = MathUtil.findChildViewById(titleBarView, 2131231272) as ImageView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231272))
		val sixthImage = MathUtil.findChildViewById(titleBarView, 2131231273) as ImageView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231273))
		val secondText = MathUtil.findChildViewById(titleBarView, 2131231274) as TextView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231274))
		val thirdText = MathUtil.findChildViewById(titleBarView, 2131231275) as TextView?
			?: throw NullPointerException("Missing required view with ID: " + titleBarView.resources.getResourceName(2131231275))

		val titleBarBinding = MainPanelBinding(firstImage, secondImage, thirdImage, flipper, firstText,
				firstLayout, secondLayout, fourthImage, fifthImage, sixthImage, secondText, thirdText)
		binding = CalculatorState(view as LinearLayout, adContainer, listView, titleBarBinding, 28, false)

	//interaction bridges
		mTitleBar = Dispatcher(this)

	//actionbar
		if (titleHost != null) {
			// The title is the string followed by the host's current managerStatus in parentheses,
			// the same format refreshTemplates writes.
			mTitleBar.setTitleText(mResources.getString(R.string.txt_title_templates_local_clipped) + " (" + titleHost!!.managerStatus + ")")
		}

		// The refresh buttons stay visible unless the showBtnRefresh argument is given as false.
		if (!requireArguments().getBoolean("showBtnRefresh", true)) {
			mTitleBar.hideRefreshButtons()
		}

	//click listener
		(binding!!.gridView as ListView).choiceMode = AbsListView.CHOICE_MODE_NONE
		// This is the pixel size of the item spacing dimension, read on each view creation and
		// passed to the ImageLoader below.
		itemSpacing = resources.getDimensionPixelSize(R.dimen.color_template_item_spacing_grid)
		(binding!!.gridView as ListView).onItemClickListener = onItemClickListener

	//data
		if (titleHost != null && titleHost!!.managerStatus >= 0) {
			// Zero passes this check, so an adapter is attached even then; below zero the list has
			// no adapter and refreshTemplates does nothing.
			adapter = EditClipAdapter(this, requireContext())
			(binding!!.gridView as ListView).adapter = adapter
			// The loader is not released before being replaced here, because onDestroyView
			// releases and clears it whenever the view is torn down.
			onAttach = ImageLoader(requireActivity(), binding!!.gridView as ListView, adapter!!, itemSpacing)
		}

	//ad banner
		val adFactory = if (!requireArguments().getBoolean("isProVersion", false)) {
			adHost?.adUnitIdProvider
		} else null
		if (adFactory != null) {
			adBanner?.destroy()
			// As with the other banner rule, one is built only for a non-pro argument and a
			// non-null adUnitIdProvider, and any earlier banner is destroyed first.
			adBanner = BannerAdManager(binding!!.bannerContainer as RelativeLayout, adFactory, adHost!!.isNonPersonalized)
		}

		return binding!!.root as LinearLayout
	}

	override fun onDestroyView() {
	//unbind the ListView together with the views
		if (binding != null) {
			(binding!!.gridView as ListView).adapter = null
		}
		// This runs after the adapter is detached while binding still exists and before binding is
		// cleared, which ties the loader's life to the view rather than to the fragment.
		onAttach?.release()
		onAttach = null
		// The selection map is emptied on every view teardown, so a recreated view starts with no
		// tags.
		selectionState.clearTags()
		binding = null

		super.onDestroyView()
	}

	override fun onDestroy() {
		// Only the banner is destroyed here, because onDestroyView has already released the loader
		// and cleared the binding.
		adBanner?.destroy()

		super.onDestroy()
	}

	override fun onPause() {
		adBanner?.pause()

		super.onPause()
	}

	override fun onResume() {
		super.onResume()

		adBanner?.resume()
	}

	override fun getCloseStep(): Int = 200

	override fun handleBackPress() {
		// While the flipper shows any child other than the first, back toggles the title bar
		// instead of closing; with no view, back always takes the default path.
		if (view != null && (mTitleBar.target as ViewFlipper).displayedChild != 0) {
			mTitleBar.toggleToolbar()
		} else {
			super.handleBackPress()
		}
	}

//actions and action bar

	fun refreshTemplates() {
		// This does nothing until an adapter exists; once one does, binding must still be set,
		// since the list is read through it.
		if (adapter != null) {
			// Checked positions are kept by index, so in multiple-choice mode they are cleared
			// before the data changes under them.
			if ((binding!!.gridView as ListView).choiceMode == AbsListView.CHOICE_MODE_MULTIPLE) {
				(binding!!.gridView as ListView).checkedItemPositions.clear()
			}
			adapter!!.notifyDataSetChanged()
			// managerStatus is read again, so the title shows the host's value as it stands after
			// the reload.
			mTitleBar.setTitleText(mResources.getString(R.string.txt_title_templates_local_clipped) + " (" + titleHost!!.managerStatus + ")")
		}
	}

//context and resources
	lateinit var mResources: Resources

//external objects

	@JvmField var activityHost: ClipActionListener? = null

	@JvmField var titleHost: ClipDialogListener? = null

	var adHost: AdHost? = null

	var adBanner: BannerAdManager? = null

//binding objects

	lateinit var mTitleBar: Dispatcher

	/**
	 * Set in onCreateView and nulled in onDestroyView, so code running outside that span finds it
	 * null.
	 */
	@JvmField var binding: CalculatorState? = null

//selection state

	@JvmField val selectionState = ViewTagMap()

//item click listeners

	@JvmField val onItemClickListener = ListItemClickListener(this, 0)

	@JvmField var secondaryClickListener: ListItemClickListener? = null

//image loader

	@JvmField var onAttach: ImageLoader? = null

//adapter

	@JvmField var adapter: EditClipAdapter? = null

//ListView and item

	var itemSpacing: Int = 0

    @JvmField val lazyHost = LazyValue(ComponentFactory(25, this))

}
