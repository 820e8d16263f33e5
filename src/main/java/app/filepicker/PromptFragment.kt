/*
 * Inflates an info card whose text comes from the "mainInfo" argument and stores the "promptFor"
 * argument in promptType. The root layout's click goes to DispatchClickListener(3, this), which
 * receives this fragment. The host is reached through the PromptListener captured in onAttach, and
 * the WorkRequestBuilder binding is kept only while the view exists.
 */
package app.filepicker

import com.fenleza.photofancie.lite.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.fragment.FragmentBase
import app.icon2.CurveDrawable
import app.layout.binding.WorkRequestBuilder
import app.tiling.MathUtil

/**
 * Shows an info message. Tapping the root layout reports the "promptFor" type to the host.
 */
class PromptFragment : FragmentBase() {

    var listener: PromptListener? = null
    /**
     * Falls back to -1 when arguments or the key are missing. It is rewritten on each
     * onCreateView, so it follows the latest view creation.
     */
    var promptType = -1
    private var binding: WorkRequestBuilder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? PromptListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val arguments = arguments
        val mainInfo = arguments?.getString("mainInfo") ?: ""
        promptType = arguments?.getInt("promptFor", -1) ?: -1

        val view = inflater.inflate(R.layout.prompt_fragment, container, false)
        val rootLayout = MathUtil.findChildViewById(view, R.id.rl_root_view) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rl_root_view))
        val iconView = MathUtil.findChildViewById(view, R.id.iv_info_icon) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_info_icon))
        val infoView = MathUtil.findChildViewById(view, R.id.info_view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.info_view))
        // The layout must contain drawer_container, or this check throws, even though the view
        // itself is not kept.
        MathUtil.findChildViewById(view, R.id.drawer_container) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.drawer_container))
        val rootView = view as FrameLayout

        // The binding's workId, workSpec and tags hold the root frame, the clickable relative
        // layout and the text view, and the lines below cast them back to those types.
        binding = WorkRequestBuilder(0).apply {
            workId = rootView
            workSpec = rootLayout
            tags = infoView
        }
        val iconDrawable = CurveDrawable(0xff285a96.toInt(), 4)
        iconView.setImageDrawable(iconDrawable)
        (binding!!.tags as TextView).text = mainInfo
        (binding!!.workSpec as RelativeLayout).setOnClickListener(DispatchClickListener(3, this))
        return binding!!.workId as FrameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
