/*
 * Places one adaptive banner ad into a container and drives its lifecycle. Construction scans the
 * default slot list and loads the first slot whose ad unit id lookup is non-null, but only slot 0
 * actually creates a view, sized from the container width and the screen height. pause, resume and
 * destroyAdView forward to the current view. destroy marks the manager paused under the lock and
 * tears down every slot through removeBanner, which detaches the view and clears the reference so
 * later forwarding calls do nothing.
 */
package app.ads.banner

import adclient.ClientHolder
import adsdk.BannerAdView
import adsdk.BannerRequest
import adsdk.BannerSize
import adsdk.RequestBuilder
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.tabs.AdUnitIdProvider
import app.tabs.ListFactory
import com.google.android.gms.internal.ads.qm

/**
 * Shows an adaptive banner ad inside [adViewContainer].
 */
class BannerAdManager(
    private val adViewContainer: ViewGroup,
    adUnitIdProvider: AdUnitIdProvider?,
    private val personalizedAds: Boolean
) {

    private var bannerView: BannerAdView? = null
    private var retryCount = 0
    private var paused = false
    private val lock = Any()
    /**
     * With no provider passed, a fresh AdUnitIdProvider(0) is used so the lookups in init and
     * loadBanner still have an object to call.
     */
    private val adConfig = adUnitIdProvider ?: AdUnitIdProvider(0)
    private val slotIndices: ArrayList<Int> = ListFactory.getDefaultIndices()

    init {
        // load the banner for the first slot that is enabled
        if (slotIndices.isNotEmpty()) {
            for (index in slotIndices) {
                // The break stops at the first slot with a non-null id, so construction loads at
                // most one banner.
                if (adConfig.A(index) != null) {
                    loadBanner(index)
                    break
                }
            }
        }
    }

    fun pause() {
        bannerView?.pause()
    }

    fun resume() {
        bannerView?.resume()
    }

    fun destroyAdView() {
        bannerView?.destroy()
    }

    fun destroy() {
        synchronized(lock) {
            paused = true
            if (slotIndices.isEmpty()) return
            for (index in slotIndices) {
                removeBanner(index)
            }
        }
    }

    fun removeBanner(slotIndex: Int) {
        if (slotIndex == 0) {
            if (bannerView != null) {
                bannerView?.pause()
                bannerView?.setVisibility(View.GONE)
                bannerView?.destroy()
                // The view is also removed from its parent so the container keeps no destroyed
                // view, and nulling bannerView turns pause, resume and destroyAdView into no-ops.
                val view: View? = bannerView
                view?.let {
                    val parent = view.parent
                    val viewGroup = parent as? ViewGroup
                    viewGroup?.removeView(view)
                }
                bannerView = null
            }
        }
    }

    fun loadBanner(slotIndex: Int) {
        if (slotIndex == 0) {
            bannerView = BannerAdView(adViewContainer.getContext())
            adViewContainer.addView(bannerView)
            // Callers must make sure A(0) is non-null, since the !! throws otherwise; init checks
            // this, but direct callers of loadBanner do not.
            bannerView!!.setAdUnitId(adConfig.A(0)!!)

            val c = bannerView!!

            val display = (adViewContainer.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            val density = metrics.density
            var adWidthPixels = adViewContainer.getWidth().toFloat()
            // Before layout the container width is 0, so the full screen width is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = metrics.widthPixels.toFloat()
            }
            // Pixels are converted to dp, for example 1080 px at density 2.625 gives 411.
            val adWidth = (adWidthPixels / density).toInt()
            val context = adViewContainer.getContext()
            val defaultSize = BannerSize.DEFAULT
            val client = ClientHolder.client

            // screen height in dp, or -1 when it cannot be read
            val resources = if (context != null) (context.applicationContext ?: context).resources else null
            val displayMetrics = resources?.displayMetrics
            val screenHeightDp = if (resources != null && displayMetrics != null && resources.configuration != null) {
                Math.round(displayMetrics.heightPixels / displayMetrics.density)
            } else {
                -1
            }

            val adZone = if (screenHeightDp == -1) {
                BannerSize.INVALID
            } else {
                // Height is capped at 15% of screen height and at 90 dp, then floored at 50; for
                // width 411 and screen height 731, maxHeight = min(90, 110) = 90, width ≤ 432
                // gives round(411 / 320 * 50) = 64, so the size is 411 x 64.
                val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
                val targetHeight = when {
                    adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                    adWidth > 632 -> 81
                    adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                    adWidth > 432 -> 68
                    else -> Math.round(adWidth / 320.0f * 50.0f)
                }
                BannerSize(adWidth, Math.max(Math.min(targetHeight, maxHeight), 50))
            }
            // The adaptive flag is set on whichever size was chosen, including INVALID.
            adZone.isAdaptive = true
            c.setAdSize(adZone)
            bannerView!!.setAdListener(qm(this))
            val request = if (personalizedAds) {
                BannerRequest(RequestBuilder(1))
            } else {
                val bundle = Bundle()
                // Only when personalized ads are off does the request carry the npa extra set to
                // 1, asking for non-personalized ads.
                bundle.putString("npa", "1")
                BannerRequest(RequestBuilder(1).addExtras(bundle) as RequestBuilder)
            }
            // Load errors are swallowed, so the view stays in the container with no ad.
            try {
                bannerView!!.load(request)
            } catch (e: NoClassDefFoundError) {
                // load failures are ignored
            } catch (e: Exception) {
            }
        }
    }
}
