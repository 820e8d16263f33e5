/*
 * Shows an image filter screen that draws the host's source bitmap through a chosen filter matrix
 * combined with brightness, contrast and saturation adjustments, plus a vignette. In onCreateView
 * it reads the filter index, vignette alpha and pro flag from the arguments and builds the
 * adjustments from the host's base parameters. The host activity is cast to several callback
 * interfaces in onAttach, and it supplies the bitmap, crop rectangle, base parameters and ad
 * settings. A banner is made only for non-pro users whose host gives an ad unit provider, and its
 * pause, resume and destroy follow the fragment lifecycle.
 */
package app.filter.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.Rect
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import app.ads.banner.AdHost
import app.ads.banner.BannerAdManager
import app.colorfilter.ColorMatrix2
import app.core.Dispatcher
import app.filepicker.BaseBackFragment
import app.layout.binding.ContentBinding
import com.google.android.gms.internal.play_billing.m0_2
import com.fenleza.common.widget.SeekBar2DirIntKt
import data.labelkey.FreeClipBinding
import panels.ActionBarHolder

class FilterFragment : BaseBackFragment() {

    @JvmField var callbackHost: ClickHost? = null

    private var activityHost: FontListAdapter? = null
    private var purchaseHost: AdHost? = null

    @JvmField var resources: Resources? = null

    @JvmField var binding: ActionBarHolder? = null
    lateinit var titleBar: Dispatcher
    @JvmField var filterList: Dispatcher? = null
    lateinit var scbBar: Dispatcher
    @JvmField var viewHelper: FilterAdapter? = null

    var filterListListener: OptionClickListener? = null
    var scbSeekBarListener: SeekBarListener? = null
    @JvmField var settings: OptionClickListener? = null
    var alphaSeekBarListener: SeekBarListener? = null
    var itemListener: OptionClickListener? = null
    var extraPanel: ContrastChangeListener? = null
    var secondPanel: ContrastChangeListener? = null
    var panel: ContrastChangeListener? = null
    @JvmField var isReady = false
    // set once the view is gone; the fragment's handler then drops its messages
    @JvmField var isReleased = false

    /**
     * Stays -1 when the arguments carry no index, and -1 is then also the key used in
     * adjustmentsCache.
     */
    @JvmField var filterIndex: Int = -1
    @JvmField var vignetteAlpha = 0
    /**
     * Starts as the identity matrix because of reset(), and is replaced in onCreateView whenever
     * arguments exist.
     */
    @JvmField var adjustments: ColorMatrix2 = ColorMatrix2().apply{reset()}
    /**
     * Keyed by filter index; onCreateView stores the current adjustments under filterIndex.
     */
    @JvmField val adjustmentsCache = SparseArray<ColorMatrix2>()

    //for free/pro version
    private var isPro = false

    private var bannerAd: BannerAdManager? = null

    /*
     * UI
     */

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // get data
        arguments?.let{
            filterIndex = it.getInt("filterIndex", -1)
            vignetteAlpha = it.getInt("vignetteAlpha", 0)
            isPro = it.getBoolean("isPro", false)

            // This throws if onAttach found no ClickHost, so the host activity must implement that
            // interface.
            val adj = callbackHost!!.baseParamSet
            adjustments = ColorMatrix2().apply{
                // When the host has no base parameters, the adjustments stay at the identity
                // matrix.
                if (adj != null) update(adj.saturationCurve.value, adj.contrastCurve.value, adj.brightnessCurve.value)
                else reset()
            }
            // update adjustmentsCache
            adjustmentsCache.put(filterIndex, adjustments)
        }

        // inflate
        binding = ActionBarHolder.inflate(inflater, container, false)

        viewHelper = FilterAdapter(this)
        titleBar = Dispatcher(
                this, binding!!._01ActionBar
        )

        // source bitmap, filter matrix and vignette
        with (binding!!.filterView) {
            setBitmap(callbackHost!!.sourceBitmap, callbackHost!!.imgSrcRect)
            // The filter matrix comes first and the adjustments are post-concatenated, so the
            // adjustments act on the colours after the filter has changed them.
            val matrix = ColorMatrix(m0_2.q(filterIndex))
            matrix.postConcat(ColorMatrix(adjustments.matrix))
            setColorFilterMatrix(matrix.array)
            setVignetteAlpha(this@FilterFragment.vignetteAlpha)
        }

        filterList = Dispatcher(
                this, binding!!.filterListPanelMain)

        // banner
        val provider = if (!isPro) purchaseHost?.adUnitIdProvider else null
        if(provider != null){
            bannerAd = BannerAdManager(binding!!.layout, provider, purchaseHost!!.isNonPersonalized)
        }
        return binding!!.root
    }

    override fun onDestroy() {
        bannerAd?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        bannerAd?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        filterList?.destroy()
        bannerAd?.destroy()
        // Nulling the banner here makes the later destroy() call in onDestroy do nothing, so the
        // ad is destroyed only once.
        bannerAd = null
        // The view's bitmap reference is cleared before the binding is dropped.
        binding!!.filterView.setBitmap(null, Rect())
        binding = null
        isReleased = true
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        bannerAd?.resume()
    }

    override fun getCloseStep(): Int {
        return 200
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With as?, each host field stays null if the context does not implement that interface.
        callbackHost = context as? ClickHost
        activityHost = context as? FontListAdapter
        purchaseHost = context as? AdHost

        resources = context.resources
    }

    override fun handleBackPress() {
        // On the flipper's first child, back works as usual; on any other child, it taps the
        // content's icon view instead of leaving the screen.
        if (((titleBar.target as FreeClipBinding).flipper as ViewFlipper).displayedChild == 0) {
            super.handleBackPress()
        } else {
            ((titleBar.target as FreeClipBinding).content as ContentBinding).iconView.performClick()
        }
    }

    /**
     * This repeats the matrix composition from onCreateView, so call it after changing filterIndex
     * or adjustments. The binding must be non-null here, which means between onCreateView and
     * onDestroyView.
     */
    fun updateFilterMatrix() {
        val matrix = ColorMatrix(m0_2.q(filterIndex))
        matrix.postConcat(ColorMatrix(adjustments.matrix))
        binding!!.filterView.setColorFilterMatrix(matrix.array)
        binding!!.filterView.invalidate()
    }

    // seek bar range runs from limit down to -limit
    fun showSeekBar(target: ColorMode, limit: Int, value: Int){
        // scbBar is lateinit and is not assigned in onCreateView, so it must be set before this
        // call. For example, limit 50 gives a range from 50 down to -50, starting at value.
        scbBar.target = target
        (scbBar.helper as SeekBar2DirIntKt).setRange(limit, -limit, value)
        (binding!!.filterListPanelMain.buttonL as View).visibility = View.VISIBLE
    }
}
