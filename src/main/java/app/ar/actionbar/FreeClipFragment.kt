/*
 * Edits a freehand outline for the selected sticker: it copies that sticker's clip shape, shows it
 * in a CropView over the main fragment's background bitmap, and hands the edited shape to the
 * CropCallback host when applied. onCreateView binds the layout first. Only when isReady is set
 * and the context implements both CollageHost and CropCallback does it go on to build the title,
 * footer and point-position bars, the editing view and a square magnifier sized from screen
 * metrics. The fragment registers itself as the CropView's ClipEventListener. updateDraggingPoints
 * feeds the dragged point and its neighbours to the magnifier, and resetPanels returns the bars to
 * their first panels. Non-pro users get a banner manager that follows the pause, resume and
 * destroy calls.
 */
package app.ar.actionbar

import app.ads.banner.AdHost
import app.ads.banner.BannerAdManager
import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import app.color.AppUtils
import barbinding.FlipperBinding
import app.holder.ActionBarHolder
import app.filepicker.BaseBackFragment
import com.fenleza.common.widget.ImgLabelBtnBarKt
import com.fenleza.photofancie.lite.ui.CollageActivityKt
import data.labelkey.FreeClipBinding
import app.crop.BoundedItem
import app.crop.ClipEventListener
import app.crop.CropCallback
import app.crop.CropView
import app.crop.PointListShape
import app.bridge.BaseFragmentActivity
import app.crop.LoupeView
import app.colorbar.IntSize
import panelbinding.FooterBarBinding
import panelbinding.TitleBarEditBinding
import app.path2.IconFactory
import titlebinding.TitleBarBinding
import app.tiling.MathUtil

import java.util.ArrayList

class FreeClipFragment : BaseBackFragment(), ClipEventListener {
	override fun getCloseStep(): Int = 200
	private var collageHost: CollageHost? = null
	private var host: CropCallback? = null
	private var panelHost: AdHost? = null
	lateinit var mClip: PointListShape
	/**
	 * Must be set to true before the view is created; while it is false, onCreateView returns the
	 * bare layout and leaves every lateinit panel and view unset.
	 */
	var isReady: Boolean = false
	/** Set on the first edit of the outline (touch or footer button). */
	@JvmField var isModified: Boolean = false

	private var binding: FreeClipBinding? = null
	private var tipHelper: BannerAdManager? = null
	lateinit var mTitleBar: ActionBarHolder
	lateinit var mLinePtPosBar: ActionBarHolder
	lateinit var mFooterBar: ActionBarHolder
	lateinit var mFreeClipView: CropView
	lateinit var mFreeClipDraggingView: LoupeView

	init {
		// Both flags default to false here, so onCreateView builds no type picker and a non-pro
		// layout unless the arguments are replaced before the view is created.
		arguments = Bundle().also{
			it.putBoolean("showTypePicker", false)
			it.putBoolean("isPro", false)
		}
		this.isReady = false
		this.isModified = false
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Each host is the attached context cast to its interface, or null when the context does
		// not implement it.
		collageHost = context as? CollageHost
		host = context as? CropCallback
		panelHost = context as? AdHost
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// bind the required views of the inflated layout
		val root = inflater.inflate(2131427405, container, false)
		// Each lookup throws a NullPointerException naming the missing resource, so a layout
		// lacking any of these views never yields a half-built binding.
		val bannerContainer = MathUtil.findChildViewById(root, 2131230790) as RelativeLayout?
			?: throw missingViewError(root, 2131230790)
		val firstIcon = MathUtil.findChildViewById(root, 2131230913) as ImageView?
			?: throw missingViewError(root, 2131230913)
		val secondIcon = MathUtil.findChildViewById(root, 2131230914) as ImageView?
			?: throw missingViewError(root, 2131230914)
		val barLayout = MathUtil.findChildViewById(root, 2131230923) as LinearLayout?
			?: throw missingViewError(root, 2131230923)
		val clipContainer = MathUtil.findChildViewById(root, 2131230924) as RelativeLayout?
			?: throw missingViewError(root, 2131230924)
		val footerView = MathUtil.findChildViewById(root, 2131230980)
			?: throw missingViewError(root, 2131230980)
		val footerFlipper = footerView as ViewFlipper
		val footerBtnBar = MathUtil.findChildViewById(footerView, 2131231123) as ImgLabelBtnBarKt?
			?: throw missingViewError(footerView, 2131231123)
		val footerBarView = MathUtil.findChildViewById(footerView, 2131231192)
			?: throw missingViewError(footerView, 2131231192)
		val footerBinding = FlipperBinding(footerFlipper, footerBtnBar, FooterBarBinding.bind(footerBarView), 27)
		val hintView = MathUtil.findChildViewById(root, 2131231150) as TextView?
			?: throw missingViewError(root, 2131231150)
		val titleView = MathUtil.findChildViewById(root, 2131231261)
			?: throw missingViewError(root, 2131231261)
		val titleFlipper = titleView as ViewFlipper
		val titleMainView = MathUtil.findChildViewById(titleView, 2131231120)
			?: throw missingViewError(titleView, 2131231120)
		val titleMainBinding = TitleBarBinding.bind(titleMainView)
		val titleEditView = MathUtil.findChildViewById(titleView, 2131231228)
			?: throw missingViewError(titleView, 2131231228)
		val titleBinding = FlipperBinding(titleFlipper, titleMainBinding, TitleBarEditBinding.bind(titleEditView), 26)
		binding = FreeClipBinding(
			root as LinearLayout,
			bannerContainer,
			firstIcon,
			secondIcon,
			barLayout,
			clipContainer,
			footerBinding,
			hintView,
			titleBinding
		)

		val panelType = arguments?.let {
			return@let it.getBoolean("showTypePicker", false)
		} ?: false
		val isPro = arguments?.let {
			return@let it.getBoolean("isPro", false)
		} ?: false
		// the panels are only set up once the fragment is ready and attached to both hosts
		if (!isReady || collageHost == null || host == null) return binding!!.root as LinearLayout
		mTitleBar = ActionBarHolder(this, panelType, titleFlipper, titleBinding)
		val footerBarSize = IntSize(
			resources.displayMetrics.widthPixels,
			resources.getDimensionPixelSize(2131099843)
		)
		mFooterBar = ActionBarHolder(this, footerBarSize, IconFactory.getColor(resources, 2131034265), footerFlipper, footerBtnBar)

		mLinePtPosBar = ActionBarHolder(this, barLayout, firstIcon, secondIcon)
		// The collage host is cast to the collage activity to reach its main fragment, which
		// supplies the selected sticker and the background bitmap.
		val main = (collageHost!! as CollageActivityKt).mMainFragment
		val ss = main.sbItemsContainerView.getSbItemsContainer()
		val si = ss.selectedSticker

		// The editor works on a copy of the sticker's clip at index 2, so the sticker keeps its
		// old outline until applyClip hands the shape on. With no selected sticker or no such
		// clip, editing starts from an empty shape.
		mClip = si?.run {
			clips[2]?.let{
				return@run (it as BoundedItem).copy() as PointListShape
			}
			return@run PointListShape()
		}?: PointListShape()

		val tbHeight = IconFactory.getPanelHeightForScreen(resources)
		val leftRightMargin = resources.getDimensionPixelSize(2131099784)
		// the banner space is only kept free for non-pro users
		val tbBottomMargin = leftRightMargin + if (isPro) 0 else tbHeight
		val topBottomMargin = resources.getDimensionPixelSize(2131100090)
		val clipViewW = resources.displayMetrics.widthPixels - leftRightMargin * 2
		// The height left after the top margin, the top offset, one more side margin and the
		// footer height. For example, a 1920 px screen with margins 40 and 48, panel height 150
		// and footer 160 gives 1920 - 48 - 190 - 40 - 160 = 1482.
		val clipViewH = resources.displayMetrics.heightPixels - topBottomMargin - tbBottomMargin - leftRightMargin - resources.getDimensionPixelSize(2131099843)

		mFreeClipView = CropView(
			requireActivity() as BaseFragmentActivity,
			IntSize(clipViewW, clipViewH),
			if (this.mClip.points.isEmpty()) null else this.mClip.points,
			main.currentBkgBitmap
		).apply {
			this.setOnClipEventListener(this@FreeClipFragment)
		}

		val clipContainerLayoutParams = RelativeLayout.LayoutParams(clipViewW, clipViewH).also{
			it.setMargins(leftRightMargin, tbBottomMargin, 0, 0)
		}
		// The magnifier is a square of 30% of the shorter side of the editing area, e.g. 1000 x
		// 1482 gives round(300.0) = 300 px.
		val draggingViewD = MathUtil.roundToInt((if (clipViewW > clipViewH) clipViewH else clipViewW) * 0.3f)

		mFreeClipDraggingView = LoupeView(
			requireActivity() as BaseFragmentActivity,
			main.currentBkgBitmap,
			draggingViewD
		).also{
			// Stays hidden until updateDraggingPoints first shows it.
			it.visibility = View.GONE
		}
		val draggingViewLP = RelativeLayout.LayoutParams(
			draggingViewD,
			draggingViewD
		).also{
			it.setMargins(0, tbHeight, 0, 0)
		}

		(binding!!.clipContainer as RelativeLayout).let {
			// The CropView goes in at index 0 and the magnifier at index 1, so the magnifier draws
			// above the outline.
			it.addView(mFreeClipView, 0, clipContainerLayoutParams)
			it.addView(mFreeClipDraggingView, 1, draggingViewLP)
		}

		val adUnitIdProvider = if (isPro) {
			null
		} else {
			panelHost?.getAdUnitIdProvider()
		}
		adUnitIdProvider?.let {
			// Any earlier banner manager is destroyed before its replacement is made, so at most
			// one is alive.
			tipHelper?.destroy()
			tipHelper = BannerAdManager(binding!!.bannerContainer as RelativeLayout, it, panelHost!!.isNonPersonalized())
		}

		return binding!!.root as LinearLayout
	}

	/**
	 * Builds the exception from the resource entry name of the missing id.
	 */
	private fun missingViewError(view: View, id: Int): NullPointerException =
		NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

	override fun onDestroy() {
		tipHelper?.destroy()
		// Both views exist only if onCreateView got past its early return. Their bitmaps are
		// cleared so they stop referencing the main fragment's background bitmap.
		if (::mFreeClipView.isInitialized && ::mFreeClipDraggingView.isInitialized) {
			mFreeClipView.bitmap = null
			mFreeClipDraggingView.bitmap = null
		}
		super.onDestroy()
	}

	override fun onDestroyView() {
		// The binding belongs to the view, so it is released here while the fragment itself may
		// outlive the view.
		binding = null
		super.onDestroyView()
	}

	override fun onPause() {
		tipHelper?.pause()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()

		tipHelper?.resume()
	}

	override fun handleBackPress() {
		// When the title shows a panel other than the first, back acts as that panel's cancel
		// button instead of leaving the fragment. The view and isInitialized checks keep this from
		// touching panels that were never built.
		if (view != null && ::mTitleBar.isInitialized && (mTitleBar.flipper as ViewFlipper).displayedChild != 0) {
			((mTitleBar.helper as FlipperBinding).second as TitleBarEditBinding).cancelBtn.performClick()
			return
		}

		super.handleBackPress()
	}

	/** The title's apply: the outline, in the picture's pixels, becomes the selected item's clip. */
	fun applyClip() {
		// The points come from the view's clip line and the bounds from getClipSrc. The host then
		// receives this same mClip instance before the fragment closes.
		mClip.setPoints(mFreeClipView.clipLine.points)
		mClip.setBounds(mFreeClipView.getClipSrc())
		host?.onAspectRatioChanged(mClip)
		close()
	}

	fun resetPanels() {
		// Needs the panels built in onCreateView. showNext on the last child of a ViewFlipper
		// wraps to the first, so from the second of two children this returns to child 0.
		with(mTitleBar.flipper as ViewFlipper) {
			if (displayedChild != 0) {
				AppUtils.setFlipperAnimations(this, 400, 400)
				showNext()
			}
		}

		(mLinePtPosBar.bar as LinearLayout).visibility = View.GONE

		with(mFooterBar.bar as ViewFlipper) {
			if (displayedChild != 0) {
				AppUtils.setFlipperAnimations(this, 300, 300)
				showNext()
			}
		}

		// Hides the point handles and redraws at once so the view matches the reset panels.
		mFreeClipView.drawAllHandles = false
		mFreeClipView.invalidate()
	}

	fun updateDraggingPoints() {
		// Copies three consecutive outline points around the dragged index into new PointF values
		// for the magnifier. At index 0 it takes the first three, at the last index the last three
		// in reverse order, otherwise the point and its two neighbours. With five points,
		// lastIndex 4 gives 4, 3, 2 and lastIndex 2 gives 1, 2, 3. The outline needs at least
		// three points.
		val currentPointF3p4 = ArrayList<PointF>().also {
			val clipLine = mFreeClipView.clipLine
			val transformedPoints = clipLine.transformedPoints
			when (clipLine.lastIndex) {
				0 -> {   //point at dragging index 0
					transformedPoints[clipLine.lastIndex].run {
						it.add(PointF(x, y))
					}
					transformedPoints[clipLine.lastIndex + 1].run {
						it.add(PointF(x, y))
					}
					transformedPoints[clipLine.lastIndex + 2].run {
						it.add(PointF(x, y))
					}
				}
				transformedPoints.size - 1 -> {   //point at the last dragging index
					transformedPoints[clipLine.lastIndex].run {
						it.add(PointF(x, y))
					}
					transformedPoints[clipLine.lastIndex - 1].run {
						it.add(PointF(x, y))
					}
					transformedPoints[clipLine.lastIndex - 2].run {
						it.add(PointF(x, y))
					}
				}
				else -> {
					transformedPoints[clipLine.lastIndex - 1].run {
						it.add(PointF(x, y))
					}
					transformedPoints[clipLine.lastIndex].run {
						it.add(PointF(x, y))
					}
					transformedPoints[clipLine.lastIndex + 1].run {
						it.add(PointF(x, y))
					}
				}
			}
		}

		val draggingPoint = mFreeClipView.clipLine.transformedPoints[mFreeClipView.clipLine.lastIndex].run{
			return@run PointF(this.x, this.y)
		}

		mFreeClipDraggingView.updateLoupe(
			currentPointF3p4,
			draggingPoint,
			mFreeClipView.src2DstRatio
		)

		// Visibility is only written when it changes; the magnifier is redrawn either way.
		if (mFreeClipDraggingView.visibility != View.VISIBLE) {
			mFreeClipDraggingView.visibility = View.VISIBLE
		}

		mFreeClipDraggingView.invalidate()
	}
}
