/*
 * Shows a popup with a label and two option rows. onCreateView inflates the layout, checks five
 * required child views, binds two of them as ContentBinding rows and stores everything in a
 * CalculatorState. It then sets the label text from the mainInfo argument and draws a
 * CurveDrawable into the icon view. Each row gets its string, color state list, IconStateDrawable
 * and a ButtonClickListener given index 0 or 1. A ChangeListener is taken from the host context on
 * attach, next to the ItemTapListener the base class takes. binding lives only from view creation
 * to onDestroyView.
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
import app.options.ChangeListener
import app.icon2.CurveDrawable
import app.icon2.IconStateDrawable
import app.icon2.SymbolIcon
import app.layout.binding.ContentBinding
import app.path2.IconFactory
import app.state.CalculatorState
import app.util.ViewFinder

class OptionsFragment : BaseBackFragment() {

    var binding: CalculatorState? = null

    /**
     * Null when the host context does not implement ChangeListener, because the as? cast yields
     * null instead of throwing.
     */
    @JvmField var listener2: ChangeListener? = null

    /**
     * super runs first so the base class's ItemTapListener is also picked up from the same
     * context.
     */
    override fun onAttach2(context: Context) {
        super.onAttach2(context)
        listener2 = context as? ChangeListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // A missing arguments bundle or mainInfo key gives an empty label rather than null.
        val text = arguments?.getString("mainInfo") ?: ""
        val view = inflater.inflate(2131427393, container, false)

        // id of the required child view that is looked up next
        var missingId = 2131230905

        // missingId is advanced before each lookup, so the exception names the first absent view.
        val firstView = ViewFinder.findChildViewById(view, 2131230905)
        if (firstView != null) {
            // Each row view is wrapped with ContentBinding.bindPlain as soon as it is found,
            // before the remaining lookups.
            val first = ContentBinding.bindPlain(firstView)
            missingId = 2131230907
            val secondView = ViewFinder.findChildViewById(view, 2131230907)
            if (secondView != null) {
                val second = ContentBinding.bindPlain(secondView)
                missingId = 2131231048
                val iconView = ViewFinder.findChildViewById(view, 2131231048) as ImageView?
                if (iconView != null) {
                    missingId = 2131231124
                    val labelView = ViewFinder.findChildViewById(view, 2131231124) as TextView?
                    if (labelView != null) {
                        missingId = 2131231175
                        // Checked for presence only; this LinearLayout is not passed to
                        // CalculatorState.
                        if (ViewFinder.findChildViewById(view, 2131231175) as LinearLayout? != null) {
                            binding = CalculatorState(
                                view as FrameLayout,
                                first,
                                second,
                                iconView,
                                labelView
                            )

                            iconView.setImageDrawable(
                                CurveDrawable(
                                    4280834710L.toInt(), 4
                                )
                            )
                            (binding!!.label as TextView).text = text

                            // Both rows are set up the same way and differ only in string, color
                            // state list, symbol values, scale values and the index 0 or 1 handed
                            // with this fragment to ButtonClickListener.
                            val res = resources

                            (binding!!.first as ContentBinding).labelView.setText(2131624382)
                            (binding!!.first as ContentBinding).labelView.setTextColor(
                                IconFactory.getColorStateListCompat(
                                    res, 2131034193
                                )
                            )
                            (binding!!.first as ContentBinding).iconView.setImageDrawable(
                                IconStateDrawable(
                                    SymbolIcon(0, 0xFF555555),
                                    SymbolIcon(0, 0xFFFFFFFF),
                                    SymbolIcon(0, 0xFFFFFFFF),
                                    0.96f,
                                    0.816f,
                                    0.96f,
                                )
                            )
                            (binding!!.first as ContentBinding).rootLayout.setOnClickListener(
                                ButtonClickListener(this, 0))

                            (binding!!.second as ContentBinding).labelView.setText(2131624427)
                            (binding!!.second as ContentBinding).labelView.setTextColor(
                                IconFactory.getColorStateListCompat(
                                    res, 2131034190
                                )
                            )
                            (binding!!.second as ContentBinding).iconView.setImageDrawable(
                                IconStateDrawable(
                                    SymbolIcon(3, 0xFF378035),
                                    SymbolIcon(3, 0xFFFFFFFF),
                                    SymbolIcon(3, 0xFFFFFFFF),
                                    1f, 1f, 1f
                                ))
                            (binding!!.second as ContentBinding).rootLayout.setOnClickListener(
                                ButtonClickListener(this, 1))

                            // Reached only after all five lookups succeeded and both rows were
                            // configured.
                            return binding!!.root as FrameLayout
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; missingId holds the id of that view.
        throw NullPointerException(
            "Missing required view with ID: " +
                    view.resources.getResourceName(missingId)
        )
    }

    /**
     * Step 0 is what handleBackPress and close report to the ItemTapListener.
     */
    override fun getCloseStep(): Int {
        return 0
    }

    /**
     * Clearing binding drops the references to the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
