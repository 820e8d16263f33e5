/*
 * Inflates a bubble layout, checks that each required child view exists, and wraps five of them
 * with the root in a FontViewBinding. The fragment arguments give the pointer frame's top margin
 * and a pointer position. Three shared dimension resources size the drawables on the two icons and
 * the bubble body. Taps on the label go to a DispatchClickListener, and the binding lives only
 * between a successful onCreateView and onDestroyView.
 */
package app.ar.actionbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.FontViewBinding
import app.filepicker.BaseBackFragment
import app.filepicker.DispatchClickListener
import app.icon2.BubbleDrawable
import app.icon2.RoundedCornerDrawable
import app.icon2.StripedBarDrawable

class BubbleFragment : BaseBackFragment() {
    /**
     * Null before onCreateView succeeds and again after onDestroyView; the !! uses in onCreateView
     * rely on the assignment made just before them.
     */
    var binding: FontViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(2131427395, container, false)
        // id is updated before every lookup so that the exception at the end names the view that
        // was missing, not the first one tried.
        var id = 2131230854
        val label: TextView? = ViewBindings.findChildViewById<TextView>(view, id)
        if (label != null) {
            id = 2131231045
            val leftIcon: ImageView? = ViewBindings.findChildViewById<ImageView>(view, id)
            if (leftIcon != null) {
                id = 2131231063
                val rightIcon: ImageView? = ViewBindings.findChildViewById<ImageView>(view, id)
                if (rightIcon != null) {
                    id = 2131231121
                    val pointerFrame: LinearLayout? = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (pointerFrame != null) {
                        id = 2131231122
                        val bubbleBody: LinearLayout? = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (bubbleBody != null) {
                            id = 2131231286
                            // This TextView must exist but is not kept in the binding.
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                binding = FontViewBinding(view as FrameLayout, label, leftIcon, rightIcon, pointerFrame, bubbleBody)
                                val res = getResources()
                                // A missing arguments bundle or a missing key both give 0, for
                                // topMargin and pointerPos alike.
                                val topMargin = arguments?.getInt("topMargin", 0) ?: 0
                                val ptrX = arguments?.getFloat("pointerPos", 0f) ?: 0f
                                val cornerRadius = res.getDimension(2131099989)
                                val stripeW = res.getDimension(2131099990)
                                val stripeSpac = res.getDimension(2131099992)
                                // cornerRadius and stripeW go to all three drawables, and
                                // stripeSpac to two of them, so the icons and the bubble body
                                // share one set of sizes.
                                binding!!.leftIcon.setImageDrawable(RoundedCornerDrawable(cornerRadius, stripeW, stripeSpac, 0))
                                binding!!.bubbleBody.background = (StripedBarDrawable(cornerRadius, stripeW))
                                val arrowW = res.getDimension(2131099991)
                                val arrowTopMargin = res.getDimension(2131099994)
                                binding!!.rightIcon.setImageDrawable(
                                    BubbleDrawable(
                                        cornerRadius, stripeW, ptrX,
                                        arrowW, arrowTopMargin, stripeSpac, 1
                                    )
                                )
                                val lp = binding!!.pointerFrame.getLayoutParams() as FrameLayout.LayoutParams
                                lp.topMargin = topMargin
                                // Setting the params back is what makes the view request a new
                                // layout with the changed top margin.
                                binding!!.pointerFrame.setLayoutParams(lp)
                                binding!!.label.setOnClickListener(DispatchClickListener(8, this))
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; id still holds the ID of that lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on.
        binding = null //memory
        super.onDestroyView()
    }

    override fun getCloseStep(): Int {
        return 0
    }
}
