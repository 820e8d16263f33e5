/*
 * Builds the shared popup view for its subclasses. onCreateView inflates one layout and looks up
 * ten required child views, then wraps them with the root in a Y3_2. It then applies the bottom
 * margin and pointer position from the fragment arguments, attaches a click listener to the first
 * TextView, sets drawables built from shared dimensions and sets the title from getTitle. Last, it
 * hands the binding to bindContent. Subclasses supply only getTitle and bindContent, and
 * getCloseStep is fixed at 0.
 */
package app.filepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.icon2.BubbleDrawable
import app.icon2.RoundedCornerDrawable
import app.icon2.StripedBarDrawable
import app.util.ViewFinder
import com.google.android.gms.internal.ads.Y3_2

/**
 * onCreateView and getCloseStep are final, so subclasses can change only the title and the content
 * step.
 */
abstract class BaseBindingFragment : BaseBackFragment() {

    /**
     * String resource id passed to setText on the last TextView looked up; it is read during every
     * onCreateView.
     */
    abstract fun getTitle(): Int

    /**
     * Non-null only between a successful onCreateView and onDestroyView; bindContent receives it
     * already set, and code reading it outside that window sees null.
     */
    var binding: Y3_2? = null


    /**
     * Any missing child aborts with an exception instead of returning a partly bound view.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(2131427402, container, false)

        // id of the required child view that is looked up next
        var missingId = 2131230854

        val closeText = ViewFinder.findChildViewById(view, 2131230854) as TextView?
        if (closeText != null) {
            // Each step moves missingId to the next id before looking it up, so the exception
            // names the first absent view; for example, if the first two views exist but
            // 2131231041 does not, the message names 2131231041.
            missingId = 2131230946
            // This LinearLayout is only checked for presence; it is not passed to Y3_2.
            if (ViewFinder.findChildViewById(view, 2131230946) as LinearLayout? != null) {
                // The root cast is unchecked: a layout whose root is not a FrameLayout throws
                // ClassCastException here, not the missing-view exception.
                val frameLayout = view as FrameLayout
                missingId = 2131231041
                val startIcon = ViewFinder.findChildViewById(view, 2131231041) as ImageView?
                if (startIcon != null) {
                    missingId = 2131231042
                    val centerIcon = ViewFinder.findChildViewById(view, 2131231042) as ImageView?
                    if (centerIcon != null) {
                        missingId = 2131231043
                        val endIcon = ViewFinder.findChildViewById(view, 2131231043) as ImageView?
                        if (endIcon != null) {
                            missingId = 2131231063
                            val pointerView = ViewFinder.findChildViewById(view, 2131231063) as ImageView?
                            if (pointerView != null) {
                                missingId = 2131231070
                                val barView = ViewFinder.findChildViewById(view, 2131231070) as ImageView?
                                if (barView != null) {
                                    missingId = 2131231121
                                    val panelLayout =
                                        ViewFinder.findChildViewById(view, 2131231121) as LinearLayout?
                                    if (panelLayout != null) {
                                        missingId = 2131231122
                                        val contentLayout =
                                            ViewFinder.findChildViewById(view, 2131231122) as LinearLayout?
                                        if (contentLayout != null) {
                                            missingId = 2131231155
                                            val titleView =
                                                ViewFinder.findChildViewById(view, 2131231155) as TextView?
                                            if (titleView != null) {
                                                // Only reached when all ten lookups returned
                                                // non-null, so every constructor argument is
                                                // non-null.
                                                binding = Y3_2(
                                                    frameLayout, closeText, frameLayout, startIcon,
                                                    centerIcon, endIcon, pointerView, barView,
                                                    panelLayout, contentLayout, titleView
                                                )
                                                // With no arguments, or with keys absent, both
                                                // values fall back to zero: the margin is 0 and
                                                // pointerPosX is 0.0f.
                                                val args = arguments
                                                val marginBottom = args?.getInt("marginBottom", 0) ?: 0
                                                val pointerPosX = args?.getFloat("pointerPosX", 0.0f) ?: 0.0f

                                                // The cast to FrameLayout.LayoutParams holds only
                                                // while this view sits directly in a FrameLayout;
                                                // reassigning the params after changing bottomMargin
                                                // makes the view request a new layout.
                                                val params = (binding!!.i as LinearLayout)
                                                    .layoutParams as FrameLayout.LayoutParams
                                                params.bottomMargin = marginBottom
                                                (binding!!.i as LinearLayout).layoutParams = params

                                                (binding!!.b as TextView).setOnClickListener(
                                                    DispatchClickListener(0, this)
                                                )

                                                // These three dimensions are read once and shared by
                                                // RoundedCornerDrawable, StripedBarDrawable and
                                                // BubbleDrawable.
                                                val res = resources
                                                val dimension = res.getDimension(2131099989)
                                                val dimension1 = res.getDimension(2131099990)
                                                val dimension2 = res.getDimension(2131099992)

                                                (binding!!.h as ImageView).setImageDrawable(
                                                    RoundedCornerDrawable(dimension, dimension1, dimension2, 1)
                                                )

                                                val panel: View = binding!!.j as LinearLayout
                                                panel.background = StripedBarDrawable(dimension, dimension1)

                                                (binding!!.g as ImageView).setImageDrawable(
                                                    BubbleDrawable(
                                                        dimension, dimension1, pointerPosX,
                                                        res.getDimension(2131099991),
                                                        res.getDimension(2131099994), dimension2, 0
                                                    )
                                                )

                                                (binding!!.k as TextView).setText(getTitle())

                                                // Called last, after title and drawables are set, so
                                                // a subclass may override anything set above on the
                                                // same views.
                                                bindContent(binding!!)

                                                return binding!!.a as FrameLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; missingId then holds that view's id, which
        // getResourceName turns into its resource name.
        throw NullPointerException(
            "Missing required view with ID: " +
                    view.resources.getResourceName(missingId)
        )
    }

    abstract fun bindContent(binding: Y3_2)

    /**
     * Fixed at 0, so handleBackPress always passes step 0 to the ItemTapListener when one is
     * attached.
     */
    final override fun getCloseStep() = 0

    /**
     * Clearing binding drops the references to the destroyed views; a later onCreateView builds a
     * new one.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
