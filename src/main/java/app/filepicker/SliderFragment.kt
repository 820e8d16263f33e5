/*
 * Builds a slider popup. onCreateView inflates a layout, finds one container and seventeen views
 * inside it, binds the nested controls view with FontViewBinding, and wraps everything in
 * SliderRowsBinding and ActivityClipBinding. When the fragment has arguments, it builds a
 * CalculatorState from the rows and the value argument and shows titleLabel in the header. It also
 * labels the start and end buttons with the back and done strings and wires their click listeners.
 * A RotationListener is taken from the host context on attach, and binding is cleared when the
 * view is destroyed.
 */
package app.filepicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import databinding.ActivityClipBinding
import app.controls.FontViewBinding
import app.layout.binding.SliderRowsBinding
import app.calculator.CalculatorState
import app.util.ViewFinder
import com.fenleza.photofancie.lite.R

class SliderFragment : BaseBackFragment() {

    var binding: ActivityClipBinding? = null

    /**
     * Null when the host context does not implement RotationListener.
     */
    @JvmField var listener3: RotationListener? = null

    /**
     * super runs first so the base class's ItemTapListener is set from the same context.
     */
    override fun onAttach2(context: Context) {
        super.onAttach2(context)
        listener3 = context as? RotationListener
    }

    /**
     * Each missing view throws at once, naming the exact id that failed; the first lookup searches
     * the inflated view, all later ones search inside rowsView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view =
            inflater.inflate(2131427427, container, false)

        val rowsView = ViewFinder.findChildViewById(view, 2131231298)
        if (rowsView == null) throw NullPointerException(
            "Missing required view with ID: " +
                    view.resources.getResourceName(2131231298)
        )

        // The fourteen image views are required and collected into SliderRowsBinding in this fixed
        // order; this method does not use them directly afterwards.
        val imageView1 = ViewFinder.findChildViewById(rowsView, 2131230826) as ImageView?
        if (imageView1 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230826)
        )

        val imageView2 = ViewFinder.findChildViewById(rowsView, 2131230827) as ImageView?
        if (imageView2 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230827)
        )

        val imageView3 = ViewFinder.findChildViewById(rowsView, 2131230829) as ImageView?
        if (imageView3 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230829)
        )

        val imageView4 = ViewFinder.findChildViewById(rowsView, 2131230832) as ImageView?
        if (imageView4 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230832)
        )

        val imageView5 = ViewFinder.findChildViewById(rowsView, 2131230835) as ImageView?
        if (imageView5 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230835)
        )

        val imageView6 = ViewFinder.findChildViewById(rowsView, 2131230837) as ImageView?
        if (imageView6 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230837)
        )

        val imageView7 = ViewFinder.findChildViewById(rowsView, 2131230839) as ImageView?
        if (imageView7 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230839)
        )

        val imageView8 = ViewFinder.findChildViewById(rowsView, 2131230840) as ImageView?
        if (imageView8 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230840)
        )

        val imageView9 = ViewFinder.findChildViewById(rowsView, 2131230841) as ImageView?
        if (imageView9 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230841)
        )

        val imageView10 = ViewFinder.findChildViewById(rowsView, 2131230842) as ImageView?
        if (imageView10 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230842)
        )

        val imageView11 = ViewFinder.findChildViewById(rowsView, 2131230851) as ImageView?
        if (imageView11 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230851)
        )

        val imageView12 = ViewFinder.findChildViewById(rowsView, 2131230853) as ImageView?
        if (imageView12 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230853)
        )

        val imageView13 = ViewFinder.findChildViewById(rowsView, 2131230862) as ImageView?
        if (imageView13 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230862)
        )

        val imageView14 = ViewFinder.findChildViewById(rowsView, 2131230882) as ImageView?
        if (imageView14 == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131230882)
        )

        val textView = ViewFinder.findChildViewById(rowsView, 2131231166) as TextView?
        if (textView == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131231166)
        )

        val linearLayout = ViewFinder.findChildViewById(rowsView, 2131231167) as LinearLayout?
        if (linearLayout == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131231167)
        )

        val controlsView = ViewFinder.findChildViewById(rowsView, 2131231261)
        if (controlsView == null) throw NullPointerException(
            "Missing required view with ID: " +
                    rowsView.resources.getResourceName(2131231261)
        )

        // The controls view is bound with FontViewBinding and passed as the last SliderRowsBinding
        // argument.
        val controls = FontViewBinding.bind(controlsView)
        // rowsView is cast to LinearLayout, so a layout with another container type fails here
        // with ClassCastException.
        val rowsLayout = rowsView as LinearLayout
        val rows = SliderRowsBinding(
            imageView1, imageView2, imageView3, imageView4, imageView5,
            imageView6, imageView7, imageView8, imageView9, imageView10,
            imageView11, imageView12, imageView13, imageView14,
            textView, linearLayout, controls
        )
        val root = view as FrameLayout
        // binding is set before the arguments check, so it is non-null even when the method
        // returns early.
        binding = ActivityClipBinding(root, 12, rows)

        // Without arguments the view is returned with no title, button labels or click listeners,
        // and no CalculatorState is created.
        val args = arguments ?: return root

        // A missing titleLabel becomes an empty string and a missing value reads as 0f; arguments
        // holding only value = 3.5f give an empty header and a state built with 3.5f.
        var titleLabel: String? = args.getString("titleLabel")
        if (titleLabel == null) titleLabel = ""

        val c = args.getFloat("value", 0f)

        // The state is built from the rows binding just stored; header and headerButtons both
        // refer to the same panel.controls object.
        val state = CalculatorState(binding!!.content as SliderRowsBinding, c)
        val panel = state.second
        val header = panel.controls
        val headerButtons = panel.controls

        (header.titleView as TextView).text = titleLabel

        (headerButtons.startButton as ImageView).setOnClickListener(DispatchClickListener(5, this))
        // The start button gets DispatchClickListener with code 5 and this fragment, while only
        // the end button's ActionClickListener receives the state.
        CalculatorState.label(headerButtons.startButton as ImageView, getString(R.string.back))
        CalculatorState.label(headerButtons.endButton as ImageView, getString(R.string.done))

        (headerButtons.endButton as ImageView).setOnClickListener(ActionClickListener(this, 0, state))

        // Same root view as returned in the no-arguments case, now with the header configured.
        return binding!!.root as FrameLayout
    }

    /**
     * Step 0 is what handleBackPress and close report to the ItemTapListener.
     */
    override fun getCloseStep() = 0

    /**
     * Clearing binding drops the references to the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
