/*
 * Builds the about screen. onCreateView inflates the layout, looks up ten required views and
 * passes them to an Xg held in binding. Only when the host implements both HomeHost and AboutHost
 * does it fill the image views with code-drawn icons, set two localized labels and give three rows
 * a StoreLinkClickListener of type 0, 1 or 2. The listeners are taken in onAttach and cleared in
 * onDetach, while the binding lives from onCreateView to onDestroyView.
 */
package app.filepicker

import com.fenleza.photofancie.lite.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.fragment.FragmentBase
import app.icon2.IconStateDrawable
import app.icon2.DualPathIcon
import app.icon2.RoundedBackgroundDrawable
import app.icon2.ShopIcon
import app.icon2.CurveDrawable
import app.path2.IconFactory
import app.tiling.MathUtil
import com.google.android.gms.internal.ads.Xg
import com.fenleza.photofancie.lite.ui.HomeActivityKt

class AboutFragment : FragmentBase() {

    /**
     * Set in onAttach by a safe cast, so it stays null when the host does not implement HomeHost.
     * StoreLinkClickListener reads it with !!.
     */
    var activityListener: HomeHost? = null
    var aboutListener: AboutHost? = null
    private var binding: Xg? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host missing either interface leaves that field null instead of throwing.
        activityListener = context as? HomeHost
        aboutListener = context as? AboutHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.about_fragment, container, false)
        // Every lookup below throws a NullPointerException naming the missing resource, so the
        // layout must contain all of these ids and none is optional.
        val newLayout = MathUtil.findChildViewById(view, R.id.info_div_new) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.info_div_new))
        val proLayout = MathUtil.findChildViewById(view, R.id.info_div_pro) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.info_div_pro))
        val webpageLayout = MathUtil.findChildViewById(view, R.id.info_div_webpage) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.info_div_webpage))
        val logoView = MathUtil.findChildViewById(view, R.id.iv_mf_logo) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_mf_logo))
        val starView = MathUtil.findChildViewById(view, R.id.iv_star_black) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_star_black))
        val proView = MathUtil.findChildViewById(view, R.id.iv_pro) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_pro))
        val webpageView = MathUtil.findChildViewById(view, R.id.iv_webpage) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_webpage))
        val newTextView = MathUtil.findChildViewById(view, R.id.about_tv_new) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.about_tv_new))
        val proTextView = MathUtil.findChildViewById(view, R.id.about_tv_pro) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.about_tv_pro))
        // The inflated root must itself be a RelativeLayout, or this cast throws a
        // ClassCastException.
        val rootView = view as RelativeLayout

        binding = Xg(rootView, newLayout, proLayout, webpageLayout,
                logoView, starView, proView, webpageView, newTextView, proTextView)
        binding?.run {
            // With either listener missing, this whole block is skipped and the view is returned
            // bare, with no icons, labels or click handlers.
            if (aboutListener != null && activityListener != null) {
                val resources = resources

                val iconSize = resources.getDimensionPixelSize(R.dimen.item_icon_size)
                val iconHeight = resources.getDimensionPixelSize(R.dimen.item_icon_height)
                // The same size and height are passed for both dimension pairs, and the radius,
                // margin and primary theme color are read from resources.
                val drawable = RoundedBackgroundDrawable(
                        iconSize, iconHeight,
                        iconSize, iconHeight,
                        resources.getDimension(R.dimen.item_icon_radius),
                        resources.getDimension(R.dimen.item_icon_size_margin),
                        IconFactory.getColor(resources, R.color.theme_color_primary))
                (e as ImageView).setImageDrawable(drawable)

                // One scale factor is shared by the two icons below so that they render at the
                // same relative size.
                val size = 0.8f

                val iconFa = CurveDrawable(0, 0, false)
                iconFa.scale = size
                (f as ImageView).setImageDrawable(iconFa)

                val iconStar = ShopIcon()
                iconStar.scale = size
                (g as ImageView).setImageDrawable(iconStar)

                // Built from three DualPathIcon instances and three equal factors, then turned
                // with setRotation(180) before it is set on its view.
                val mainStateDrawable = IconStateDrawable(
                        DualPathIcon(0xff000000.toInt(), 0),
                        DualPathIcon(0xffffffff.toInt(), 0),
                        DualPathIcon(0xffffffff.toInt(), 0),
                        1.0f, 1.0f, 1.0f
                )
                mainStateDrawable.setRotation(180)
                (h as ImageView).setImageDrawable(mainStateDrawable)

                (i as TextView).text = (aboutListener as HomeActivityKt).localContext.getString(R.string.add_photofancie_lite)

                (j as TextView).text = (aboutListener as HomeActivityKt).localContext.getString(R.string.add_screenshot_assistant)

                (b as LinearLayout).setOnClickListener(StoreLinkClickListener(this@AboutFragment, 0))
                (c as LinearLayout).setOnClickListener(StoreLinkClickListener(this@AboutFragment, 1))
                (d as LinearLayout).setOnClickListener(StoreLinkClickListener(this@AboutFragment, 2))
            }
        }

        // The !! holds because binding was assigned just above. The returned member must be a
        // RelativeLayout for the cast to succeed.
        return binding!!.a as RelativeLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is destroyed keeps no references to the old view
        // hierarchy.
        binding = null
    }

    override fun onDetach() {
        // StoreLinkClickListener dereferences activityListener with !!, so its clicks are expected
        // only while the fragment is attached.
        aboutListener = null
        activityListener = null
        super.onDetach()
    }
}
