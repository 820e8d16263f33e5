/*
 * Builds a clip-region editing screen from a hosting context that may act as an ActionFragment, a
 * CropCallback and an AdHost. onAttach2 caches each of those roles, and onCreateView inflates the
 * layout and binds its required child views. Only when isSubFragment is set and both host and
 * clipListener exist does it create a CropView2, sized to the screen area left over and fed the
 * host's clip, region and source bitmap. The init-block arguments decide whether the type picker,
 * the ratio action bar and the banner appear. The banner controller follows resume and pause and
 * is destroyed with the view.
 */
package app.ar.actionbar

import com.fenleza.photofancie.lite.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ads.banner.AdHost
import app.ads.banner.BannerAdManager
import app.bridge.BaseFragmentActivity
import app.colorbar.FloatSize
import app.colorbar.IntSize
import app.crop.AspectRatio
import app.crop.CropCallback
import app.crop.CropView2
import app.delegate.TaggedDelegate
import app.filepicker.BaseBackFragment
import app.holder.ActionBarHolder
import app.icon2.DualPathIcon
import app.icon2.IconStateDrawable
import app.icon2.PathIcon2
import app.icon2.PathIcon3
import app.layout.binding.MainPanelBinding
import app.pathstyle.PanelViews
import app.path2.IconFactory
import com.fenleza.common.widget.ImgLabelBtnKt

internal class ClipRegionFragment : BaseBackFragment() {
    /*-----*\
         ╋ Callbacks ╋
    \*-----*/

    private var host: ActionFragment? = null // cached in onAttach2()

    /**
     * Filled from the attached context in onAttach2; when it is null at onCreateView time, the
     * crop view, pickers and ads are not built.
     */
    var clipListener: CropCallback? = null

    /** Set by the opener before the fragment is shown; the clip view is built only then. */
    @JvmField var isSubFragment = false
    @JvmField var isPaused = false

    /*-----*\
       ╋ Ads. ╋
    \*-----*/

    private var proListener: AdHost? = null

    /**
     * Created in onCreateView only for non-pro arguments whose AdHost supplies a provider; while
     * it is null, the resume, pause and destroy calls below do nothing.
     */
    private var adController: BannerAdManager? = null

    override fun getCloseStep() = 200

    /*-----*\
         ╋ Action bar ╋
    \*-----*/

    lateinit var mRectClipView: CropView2
    /**
     * Copied from the host in onCreateView; a null value is passed to ArActionBar as true for its
     * second argument and to computeAspectSize as is.
     */
    var clipRegion: FloatSize? = null
    lateinit var mArActionBar: ArActionBar
    /**
     * Assigned only inside the isSubFragment branch of onCreateView, and mArActionBar only when
     * showArActionBar is also true; reading either when its branch was skipped throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mClip: AspectRatio
    private var binding: ActionBarHolder? = null

    init {
        // Default arguments are no type picker, action bar shown and not pro; onCreateView falls
        // back to these same values when arguments is null or a key is missing.
        this.arguments = Bundle().apply {
            putBoolean("showTypePicker", false)
            putBoolean("showArActionBar", true)
            putBoolean("isPro", false)
        }
    }

    /*-----*\
         ╋ override functions of Fragment ╋
    \*-----*/

    /*---------*\
    :::: ◇ Lifecycle ◇
    \*---------*/

    override fun onAttach2(context: Context) {
        super.onAttach2(context)
        // Each cast uses as?, so a context that implements only some roles leaves the others null
        // instead of throwing.
        host = context as? ActionFragment
        clipListener = context as? CropCallback
        proListener = context as? AdHost
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        val v = inflater.inflate(R.layout.frag_action_comm_action_bar, container, false)

        // looks up a required child view, failing like generated view binding code
        fun <T : View> findRequired(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        // Children are found by numeric id; a missing one throws NullPointerException naming the
        // resource, so the layout and these ids must stay in step.
        val adContainer = findRequired<RelativeLayout>(v, 2131230790)
        val panelRoot = findRequired<View>(v, 2131230921)
        // The panel root must be a HorizontalScrollView, or this cast throws ClassCastException.
        val mainPanel = MainPanelBinding(
            panelRoot as HorizontalScrollView,
            findRequired<ImageView>(panelRoot, 2131230828),
            findRequired<ImageView>(panelRoot, 2131230830),
            findRequired<ImageView>(panelRoot, 2131230833),
            findRequired<ImageView>(panelRoot, 2131230834),
            findRequired<ImageView>(panelRoot, 2131230836),
            findRequired<ImageView>(panelRoot, 2131230838),
            findRequired<ImageView>(panelRoot, 2131230843),
            findRequired<ImgLabelBtnKt>(panelRoot, 2131230868),
            findRequired<ImgLabelBtnKt>(panelRoot, 2131230871),
            findRequired<ImgLabelBtnKt>(panelRoot, 2131230887),
            run {
                findRequired<LinearLayout>(panelRoot, 2131230922)
                findRequired<ImageView>(panelRoot, 2131230953)
            }
        )
        val clipContainer = findRequired<RelativeLayout>(v, 2131230924)
        val panelView = findRequired<View>(v, 2131231261)
        val panelViews = PanelViews.bind(panelView)

        // Kept in binding until onDestroyView clears it.
        val b = ActionBarHolder(v as LinearLayout, adContainer, mainPanel, clipContainer, panelViews, 23).also { binding = it }

        /*-----------*\
             ╋ Variables ╋
        \*-----------*/

        val showTypePicker: Boolean
        val showArActionBar: Boolean
        val isPro: Boolean

        val args = arguments
        if (args != null) {
            showTypePicker = args.getBoolean("showTypePicker", false)
            showArActionBar = args.getBoolean("showArActionBar", true)
            isPro = args.getBoolean("isPro", false)
        } else {
            showTypePicker = false
            showArActionBar = true
            isPro = false
        }

        /*---------------*\
            ╋ Rect Clip View ╋
        \*---------------*/

        if (isSubFragment && host != null && clipListener != null) {
            /*-----------*\
                :::: ▷ Pick
            \*-----------*/

            val res = resources
            // Everything below needs isSubFragment set by the opener and both roles found in
            // onAttach2; otherwise the returned view has no crop view, listeners or ad controller.
            val p = b.panelViews as PanelViews

            val pickerContainer = p.pickerContainer as RelativeLayout
            val iconLeft = p.iconLeft as ImageView
            val iconCenter = p.iconCenter as ImageView
            val checkIcon = p.checkIcon as ImageView

            checkIcon.setImageDrawable(PathIcon2(0xffffffff.toInt()))
            iconCenter.setImageDrawable(IconStateDrawable(
                DualPathIcon(0xffffffff.toInt(), 0), DualPathIcon(0xffffffff.toInt(), 0),
                DualPathIcon(0xffffffff.toInt(), 0), 0.8f, 0.68f, 0.8f
            ))
            val iconRight = p.iconRight as ImageView
            iconRight.setImageDrawable(IconStateDrawable(
                PathIcon3(12, false, false), PathIcon3(12, false, false),
                PathIcon3(12, false, false), 0.5f, 0.425f, 0.5f
            ))
            iconLeft.setImageDrawable(IconStateDrawable(
                PathIcon3(0xffffffff.toInt(), 0), PathIcon3(0xffffffff.toInt(), 0),
                PathIcon3(0xffffffff.toInt(), 0), 0.8f, 0.68f, 0.8f
            ))
            // The label joins the clipping-region and all-photos strings with a spaced dash.
            val labels = res.getString(R.string.clipping_region) + " - " + res.getString(R.string.all_photos)
            (p.labelText as TextView).text = labels

            // One listener class serves all three views, told apart by its second argument: 0 for
            // the center icon, 1 for the picker row and 2 for the left icon.
            iconCenter.setOnClickListener(ClipRegionClickListener(this, 0))
            pickerContainer.setOnClickListener(ClipRegionClickListener(this, 1))
            // With showTypePicker false, the default, the row ignores clicks and its check icon is
            // removed from layout with GONE rather than just hidden.
            pickerContainer.isEnabled = showTypePicker
            val iconVisibility = if (showTypePicker) View.VISIBLE else View.GONE
            checkIcon.visibility = iconVisibility
            iconLeft.setOnClickListener(ClipRegionClickListener(this, 2))

            /*-----------*\
                ::: Create
            \*-----------*/

            mClip = host!!.clip

            // Both values must be read before the crop view is built, since its aspect size comes
            // from mClip.computeAspectSize(clipRegion).
            clipRegion = host!!.clipRegion

            /*-------*\
                ╋ layout
            \*-------*/

            val panelHeight = IconFactory.getPanelHeightForScreen(res)
            val margin = res.getDimensionPixelSize(R.dimen.text_margin_normal)
            // Pro mode drops the panel-height offset; for example, panelHeight 150 and margin 16
            // give topMargin 166 normally and 16 for pro.
            val margin0 = if (isPro) 0 else panelHeight
            val topMargin = margin0 + margin

            // Width is the screen less one margin on each side, e.g. 1080 - 2 * 16 = 1048.
            val wImg = res.displayMetrics.widthPixels - margin * 2
            val screenHeight = res.displayMetrics.heightPixels
            val reservedTop = res.getDimensionPixelSize(2131100090)
            val bannerSize = if (showArActionBar) {
                res.getDimensionPixelSize(R.dimen.banner_ad_height)
            } else {
                0
            }
            // Height is the screen less two dimensions looked up by id, the top margin, the bottom
            // margin and the banner height when the action bar is shown, e.g. 2000 - 60 - 120 -
            // 166 - 16 - 150 = 1488.
            val hImg = screenHeight - reservedTop - res.getDimensionPixelSize(2131099783) -
                topMargin - margin - bannerSize
            val viewSize = IntSize(wImg, hImg)

            // The activity must be a BaseFragmentActivity or the cast throws; the view gets the
            // computed size, the clip bounds, the aspect size for the current region and the
            // host's source bitmap.
            val cropView = CropView2(requireActivity() as BaseFragmentActivity, viewSize, mClip.bounds, mClip.computeAspectSize(clipRegion), host!!.sourceBitmap)

            mRectClipView = cropView
            // Region changes are routed through a TaggedDelegate holding tag 25 and this fragment.
            mRectClipView.setOnClipRegionChangeListener(TaggedDelegate(25, this))

            // The layout params repeat the computed size and margins, so the view fills exactly
            // the area the height formula set aside.
            val rLp = RelativeLayout.LayoutParams(viewSize.width, viewSize.height).apply {
                setMargins(margin, topMargin, margin, margin)
            }
            (b.clipContainer as RelativeLayout).addView(mRectClipView, rLp)

            /*--------*\
                :::: △▽△
            \*--------*/

            if (showArActionBar) {
                /*-----------*\
                    ╋ Main Panel ╋
                \*-----------*/

                (b.mainPanel as MainPanelBinding).also { p ->
                    mArActionBar = ArActionBar(p, clipRegion == null)

                    (p.buttonK as ImgLabelBtnKt).setOnClickListener(ArActionItemClickListener(this, 1))
                }

                /*-----------*\
                    ╋ Action Bar ╋
                \*-----------*/

                mArActionBar.also { b ->
                    val l = ArActionItemClickListener(this, 0)
                    val arViews = b.arViews

                    val cp = arViews.buttonL as ImgLabelBtnKt

                    (arViews.buttonJ as ImgLabelBtnKt).setOnClickListener(l)
                    // buttonL gets the listener only if it is visible at this moment; if it
                    // becomes visible later, it will not respond to clicks.
                    if (cp.visibility == View.VISIBLE) {
                        cp.setOnClickListener(l)
                    }
                    // Each id in itemIds must map to an ImageView in itemViews; all of them share
                    // listener tag 0 with buttonJ and buttonL.
                    for (id in b.itemIds) (b.itemViews[id] as ImageView).setOnClickListener(l)
                }
                // show the current ratio mode as selected
                mArActionBar.also { b ->
                    val ratioMode = mClip.ratioMode

                    val arViews = b.arViews
                    val l = arViews.buttonL as ImgLabelBtnKt
                    // Selection is cleared first, so only one view ends up selected: ratioMode 0
                    // selects buttonJ, 1 selects buttonL if visible or nothing otherwise, and any
                    // other value indexes itemViews.
                    b.clearSelection()
                    when (ratioMode) {
                        0 -> (arViews.buttonJ as ImgLabelBtnKt).isSelected = true
                        1 -> if (l.visibility == View.VISIBLE) l.isSelected = true
                        else -> (b.itemViews[ratioMode] as ImageView).isSelected = true
                    }
                }

                // Orientation comes from the clip's stored value and is applied after the
                // selection is set.
                mArActionBar.setOrientation(mClip.orientation)
            } else {
                ((b.mainPanel as MainPanelBinding).container as HorizontalScrollView).visibility = View.GONE
            }

            /*-----------*\
                :::: ads.
            \*-----------*/

            val adProvider = if (isPro) null else proListener?.adUnitIdProvider
            // proListener cannot be null here, because the non-null provider was read from it.
            if (adProvider != null) adController = BannerAdManager(b.adContainer as RelativeLayout, adProvider, proListener!!.isNonPersonalized)
        }

        return b.root as LinearLayout
    }

    /**
     * The banner and the crop view's bitmap are released before the binding is cleared and the
     * superclass tears down the view.
     */
    override fun onDestroyView() {
        // The banner is destroyed with the view, not on every stop.
        adController?.destroy(); adController = null
        // mRectClipView is set only in the crop branch, so this check keeps views built without it
        // from throwing.
        if (::mRectClipView.isInitialized) mRectClipView.bitmap = null // release source bitmap in CropView
        binding = null; super.onDestroyView()
    }

    /*---------*\
    :::: ◇ Resume - Pause
    \*---------*/

    override fun onResume() {
        super.onResume()
        // Ads resume after super.onResume and pause before super.onPause, mirroring each other.
        adController?.resume()
    }

    override fun onPause() {
        adController?.pause()
        super.onPause()
    }
}
