/*
 * Shows a shape-clip editor made of a crop view for the selected sticker's clip, a horizontal
 * strip of shape buttons, a panel with icons and a label, and an optional banner ad. init puts
 * default arguments in place, and onCreateView reads them after onAttach has stored the context as
 * ColorListener, CropCallback and AdHost. Everything past building the TimerUiViews binding runs
 * only when tooltip is true and both host and pickCallback are set; otherwise the bare layout is
 * returned. The banner follows the fragment's pause, resume and destroy, and the crop view's
 * listener is cleared in onDestroy.
 */
package app.ar.actionbar

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.ads.banner.AdHost
import app.ads.banner.BannerAdManager
import app.bridge.BaseFragmentActivity
import app.bridge.MultiTypeBridge
import app.colorbar.IntSize
import app.crop.CropView3
import app.crop.BoundedItem
import app.crop.ClipSnapshot
import app.crop.CropCallback
import app.filepicker.BaseBackFragment
import app.filepicker.MultiClickListener
import app.icon2.DualPathIcon
import app.icon2.IconStateDrawable
import app.icon2.PathIcon2
import app.icon2.PathIcon3
import app.layout.binding.RootBinding
import app.path2.IconFactory
import app.pathstyle.PanelViews
import app.views.TimerUiViews
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.CollageActivityKt

class ShapeClipFragment : BaseBackFragment() {
    /**
     * Set in onCreateView from the selected sticker's clip under key 1, or from a new
     * ClipSnapshot; its bounds and value seed the crop view and the selected shape button.
     */
    lateinit var mClip: ClipSnapshot
    /**
     * Created only on the configured path, so onDestroy checks isInitialized before touching it.
     */
    lateinit var mShapeClipView: CropView3
    lateinit var mShapeActionBar: ClipShapeStrip
    var host: ColorListener? = null
    var pickCallback: CropCallback? = null
    var adHost: AdHost? = null
    /**
     * At most one manager is kept, because onCreateView destroys any previous one before making a
     * new one.
     */
    var bannerAdManager: BannerAdManager? = null
    var binding: TimerUiViews? = null
    /**
     * Starts false in init; onCreateView configures the panel, crop view, shape strip and banner
     * only while it is true.
     */
    var tooltip: Boolean
    /** Set on the first touch or shape tap: the clip was edited. */
    @JvmField var pendingUpdate: Boolean

    init {
        // Both flags default to false here. A caller that sets its own arguments replaces this
        // bundle, and any key it leaves out reads back as false through the getBoolean defaults.
        val args: Bundle = Bundle()
        args.putBoolean("showTypePicker", false)
        args.putBoolean("isPro", false)
        arguments = args
        tooltip = false
        pendingUpdate = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? ColorListener
        pickCallback = context as? CropCallback
        adHost = context as? AdHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(2131427419, container, false)
        // id names the last view tried so the final exception reports the missing one; the inner
        // strip layout below throws on its own with its ID.
        var id = 2131230790
        val adContainer: RelativeLayout? = ViewBindings.findChildViewById<RelativeLayout>(view, id)
        if (adContainer != null) {
            id = 2131230924
            val clipContainer: RelativeLayout? = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (clipContainer != null) {
                id = 2131231200
                val actionBarView: View? = ViewBindings.findChildViewById<View>(view, id)
                if (actionBarView != null) {
                    actionBarView as HorizontalScrollView
                    // The strip's LinearLayout is looked up inside the scroll view, not inside the
                    // root.
                    val rootLayout: LinearLayout =
                        ViewBindings.findChildViewById<LinearLayout>(actionBarView, 2131231201)
                            ?: throw NullPointerException(
                                "Missing required view with ID: "
                                        + actionBarView.resources.getResourceName(2131231201)
                            )
                    val rootBinding = RootBinding(rootLayout)
                    id = 2131231261
                    val panelView: View? = ViewBindings.findChildViewById<View>(view, id)
                    if (panelView != null) {
                        val startPanel: PanelViews = PanelViews.bind(panelView)
                        binding = TimerUiViews(view as LinearLayout, adContainer, clipContainer, rootBinding, startPanel)
                        val args: Bundle? = arguments
                        val showTypePicker: Boolean = args != null && args.getBoolean("showTypePicker", false)
                        val isPro: Boolean = args != null && args.getBoolean("isPro", false)

                        // If this check fails, the method returns the layout at the second return
                        // below with no icons, listeners, clip view or banner.
                        if (tooltip && host != null && pickCallback != null) {
                            val res: Resources = resources
                            val panel: PanelViews = binding!!.startPanel
                            val pickButton = panel.pickButton
                            val firstIcon = panel.firstIcon
                            val secondIcon = panel.secondIcon
                            val pickArrow = panel.pickArrow

                            // Icons
                            pickArrow.setImageDrawable(PathIcon2(-1))
                            secondIcon.setImageDrawable(
                                IconStateDrawable(
                                    DualPathIcon(-1, 0), DualPathIcon(-1, 0), DualPathIcon(-1, 0),
                                    0.8f, 0.68f, 0.8f
                                )
                            )
                            panel.thirdIcon.setImageDrawable(
                                IconStateDrawable(
                                    PathIcon3(12, false, false), PathIcon3(12, false, false), PathIcon3(12, false, false),
                                    0.5f, 0.425f, 0.5f
                                )
                            )
                            firstIcon.setImageDrawable(
                                IconStateDrawable(
                                    PathIcon3(-1, 0), PathIcon3(-1, 0), PathIcon3(-1, 0),
                                    0.8f, 0.68f, 0.8f
                                )
                            )

                            // Label
                            val label: String = res.getString(2131624007) + " - " + res.getString(2131624009)
                            panel.labelText.setText(label)

                            // Listeners
                            secondIcon.setOnClickListener(PickerClickListener(this, 0))
                            // Codes 0, 1 and 2 tell the second icon, the pick button and the first
                            // icon apart. The pick button gets its listener either way but is
                            // enabled, and its arrow shown, only when showTypePicker is true;
                            // View.GONE also removes the arrow's space.
                            pickButton.setOnClickListener(PickerClickListener(this, 1))
                            pickButton.setEnabled(showTypePicker)
                            pickArrow.setVisibility(if (showTypePicker) View.VISIBLE else View.GONE)
                            firstIcon.setOnClickListener(PickerClickListener(this, 2))

                            // Take a copy of the clip stored under key 1, or start with a new one
                            val mainFragment = (host as CollageActivityKt).mMainFragment
                            val itemsContainerView = mainFragment.sbItemsContainerView
                            val state = itemsContainerView.getSbItemsContainer().selectedSticker
                            // No selected sticker gives null here, and a sticker without an entry
                            // under key 1 gives a new ClipSnapshot, so both end as a new
                            // ClipSnapshot in mClip; an existing entry goes through copy() on
                            // BoundedItem.
                            val clip: ClipSnapshot? = if (state == null) {
                                null
                            } else {
                                val item = state.clips.get(1)
                                if (item == null) ClipSnapshot() else (item as BoundedItem).copy() as ClipSnapshot
                            }
                            mClip = clip ?: ClipSnapshot()

                            // Clip view fills the screen minus margins and bars
                            val panelHeight: Int = IconFactory.getPanelHeightForScreen(res)
                            val offset: Int = res.getDimensionPixelSize(2131099784)
                            // Example with panel height 120, offset 16, screen 1080 by 2000 and
                            // the two other dimensions at 100 and 80. Without pro, captionPointer
                            // is 120 + 16 = 136, the width is 1080 - 32 = 1048, and the height is
                            // 2000 - 100 - 136 - 16 - 80 = 1668. With isPro the panel height is
                            // dropped, so captionPointer is 16 and the height grows by 120.
                            val captionPointer: Int = (if (isPro) 0 else panelHeight) + offset
                            val savedWidth: Int = res.getDisplayMetrics().widthPixels - offset * 2
                            val info: Int = res.getDisplayMetrics().heightPixels - res.getDimensionPixelSize(2131100090) - captionPointer - offset - res.getDimensionPixelSize(2131100070)
                            // The crop view gets the size just computed, the clip's bounds and
                            // value, and a clip bitmap from the main fragment requested with the
                            // size_max_image_edit dimension.
                            mShapeClipView = CropView3(
                                requireActivity() as BaseFragmentActivity, IntSize(savedWidth, info), mClip.bounds,
                                mClip.value, (host as CollageActivityKt).mMainFragment.getClipBitmap(res.getDimensionPixelSize(R.dimen.size_max_image_edit))
                            )
                            mShapeClipView.setOnClipRegionChangeListener(MultiTypeBridge(22, this))

                            val ccsp: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(savedWidth, info)
                            // The top margin equals captionPointer, so without pro the view sits
                            // below the panel's height; the params reuse the width and height
                            // given to the crop view.
                            ccsp.setMargins(offset, captionPointer, offset, offset)
                            binding!!.clipContainer.addView(mShapeClipView, ccsp)

                            // Shape buttons
                            val actionStrip = ClipShapeStrip(binding!!.rootBinding.rootLayout)
                            mShapeActionBar = actionStrip
                            // One listener instance, tagged 5, is shared by every shape view in
                            // the strip.
                            val viewClick: View.OnClickListener = MultiClickListener(5, this)
                            for (clipShape in actionStrip.clipIndices) {
                                (actionStrip.viewsByIndex.get(clipShape) as View).setOnClickListener(viewClick)
                            }
                            val views = mShapeActionBar.viewsByIndex
                            val clipShape: Int = mClip.value
                            // All shape views are cleared first so that exactly one ends selected;
                            // mClip.value must be a key of viewsByIndex for the final setSelected
                            // to find its view.
                            for (i in mShapeActionBar.clipIndices) {
                                (views.get(i) as View).setSelected(false)
                            }
                            (views.get(clipShape) as View).setSelected(true)

                            // Banner
                            val ad = if (!isPro) adHost?.adUnitIdProvider else null
                            // No banner is made for pro users, or when adHost is null or gives no
                            // ad unit id.
                            if (ad != null) {
                                val bannerContainer: RelativeLayout = binding!!.adContainer
                                // The old manager is destroyed before it is replaced, so it does
                                // not keep running once this field points elsewhere.
                                if (bannerAdManager != null) bannerAdManager!!.destroy()
                                bannerAdManager = BannerAdManager(bannerContainer, ad, adHost!!.isNonPersonalized())
                            }
                            return binding!!.root
                        }
                        // Reached when the tooltip check fails: the binding exists, but nothing in
                        // it has been configured.
                        return binding!!.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        // The banner is destroyed here, after onDestroyView. The isInitialized check skips the
        // crop view when the configured path never created it.
        if (bannerAdManager != null) bannerAdManager!!.destroy()
        if (::mShapeClipView.isInitialized) mShapeClipView.clipListener = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null //memory
        super.onDestroyView()
    }

    override fun onPause() {
        // The banner is paused before the fragment pauses and resumed only after it resumes.
        if (bannerAdManager != null) bannerAdManager!!.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (bannerAdManager != null) bannerAdManager!!.resume()
    }

    override fun getCloseStep(): Int {
        // Returns 200, where the other two fragments in this package return 0.
        return 200
    }
}
