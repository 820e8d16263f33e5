/*
 * Shows three free grid-style buttons plus a pro purchase button, and forwards taps to the
 * ConsentHost activity. The inflated layout is checked for each required child, and a
 * NullPointerException naming the missing resource is thrown when one is absent. The views are
 * then wrapped in Dispatcher objects that get labels, three-state preview icons and a badge
 * marking the style passed in the "selectedGridStyle" argument. The binding lives only between
 * onCreateView and onDestroyView.
 */
package app.gridstyle

import com.fenleza.photofancie.lite.R
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.core2.ComponentHolder
import app.core.Dispatcher
import app.delegate.TaggedDelegate
import app.drawing.icon.SlidersIcon
import app.filepicker.BaseBackFragment
import app.shapes.ShapeIcon as BoundsControlViewIcon
import app.icon2.IconStateDrawable
import app.layout.binding.ButtonRowBinding
import app.ui.icon.ScissorsIconView
import app.util.ViewFinder
import com.google.android.gms.internal.ads.gd

class GridStyleFragment : BaseBackFragment() {
    init {
        // Default arguments, with style 0 and not pro, exist so requireArguments in onCreateView
        // never fails; a caller can still supply its own bundle before the view is created.
        arguments = Bundle().apply {
            putInt("selectedGridStyle", 0)
            putBoolean("isPro", false)
        }
    }

    private var host: ConsentHost? = null
    /**
     * Cleared in onDestroyView, so it must not be read outside the view's lifetime.
     */
    private var binding: gd? = null
    override fun getCloseStep(): Int = 0


    // 3 free grid style buttons
    private lateinit var mBtnFreeBounds: Dispatcher
    private lateinit var mBtnFreePoints: Dispatcher
    private lateinit var mBtnFreeLines: Dispatcher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cast with as?, so a host that doesn't implement ConsentHost leaves host null and
        // every click handler below does nothing instead of crashing.
        host = context as? ConsentHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_grid_style, container, false)

        // every required child view has to be present in the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup either yields the child view or throws through missingView with that id's
        // resource name.
        val boundsBinding = ComponentHolder.bindView(ViewFinder.findChildViewById(view, R.id.btn_free_bounds) ?: missingView(R.id.btn_free_bounds))
        val linesBinding = ComponentHolder.bindView(ViewFinder.findChildViewById(view, R.id.btn_free_lines) ?: missingView(R.id.btn_free_lines))
        val pointsBinding = ComponentHolder.bindView(ViewFinder.findChildViewById(view, R.id.btn_free_points) ?: missingView(R.id.btn_free_points))
        // This view is only checked for presence; the result is not kept.
        ViewFinder.findChildViewById(view, R.id.free_grid_styles_layout) as LinearLayout? ?: missingView(R.id.free_grid_styles_layout)
        val proButton = ButtonRowBinding.bind(ViewFinder.findChildViewById(view, R.id.pro_button) ?: missingView(R.id.pro_button))
        binding = gd(view as LinearLayout, boundsBinding, linesBinding, pointsBinding, proButton, 28)

        TaggedDelegate(proButton)
        proButton.label.setText(R.string.get_pro_unlock_all)
        proButton.root.setOnClickListener { v ->
            v?.let {
                // A null host skips the purchase entirely; a false result shows debug text, and
                // true does nothing more here.
                host?.startPay("from_GridStyleFragment_IAP_Btn")?.let { if (!it) CustomToast.showDebugText("failed to start purchase!!") }
            }
        }

        // Falls back to 0 when the key is absent, which badges the bounds button.
        val selectedGridStyle = requireArguments().getInt("selectedGridStyle", 0)

        //setup 3 free grid style buttons
        val btn_free_bounds = binding!!.k as ComponentHolder
        mBtnFreeBounds = Dispatcher(btn_free_bounds)
        val btn_free_points = binding!!.m as ComponentHolder
        mBtnFreePoints = Dispatcher(btn_free_points)
        val btn_free_lines = binding!!.l as ComponentHolder
        mBtnFreeLines = Dispatcher(btn_free_lines)
        ((mBtnFreeBounds.helper as TaggedDelegate).target as ButtonRowBinding).label.setText(R.string.gridstyle_fit_points)
        ((mBtnFreePoints.helper as TaggedDelegate).target as ButtonRowBinding).label.setText(R.string.gridstyle_points)
        ((mBtnFreeLines.helper as TaggedDelegate).target as ButtonRowBinding).label.setText(R.string.gridstyle_lines)
        mBtnFreeBounds.setPreviewDrawable(IconStateDrawable(BoundsControlViewIcon(0xFF333333.toInt(), 5),
                BoundsControlViewIcon(Color.WHITE, 5), BoundsControlViewIcon(Color.WHITE, 5),0.85f,0.85f*0.85f,0.85f))
        mBtnFreePoints.setPreviewDrawable(IconStateDrawable(ScissorsIconView(0xFF333333.toInt()),
                ScissorsIconView(Color.WHITE), ScissorsIconView(Color.WHITE),0.85f,0.85f*0.85f,0.85f))
        mBtnFreeLines.setPreviewDrawable(IconStateDrawable(SlidersIcon(0xFF333333.toInt()),
                SlidersIcon(Color.WHITE), SlidersIcon(Color.WHITE),0.85f,0.85f*0.85f,0.85f))
        // For styles 0 to 2 exactly one badge is visible; any other value leaves all three hidden.
        mBtnFreeBounds.setBadgeVisible(selectedGridStyle == 0)
        mBtnFreePoints.setBadgeVisible(selectedGridStyle == 1)
        mBtnFreeLines.setBadgeVisible(selectedGridStyle == 2)

        ((mBtnFreeBounds.target as ComponentHolder).owner as LinearLayout).setOnClickListener {
            host?.onFreePuzzlesItemSelected(0)
        }
        ((mBtnFreePoints.target as ComponentHolder).owner as LinearLayout).setOnClickListener {
            host?.onFreePuzzlesItemSelected(1)
        }
        ((mBtnFreeLines.target as ComponentHolder).owner as LinearLayout).setOnClickListener {
            host?.onFreePuzzlesItemSelected(2)
        }

        return binding!!.j as LinearLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the view references once the view is gone.
        binding = null
    }
}
