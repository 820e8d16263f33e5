/*
 * Builds a panel for choosing between rotating a point and rotating the coordinate axes. It
 * inflates the layout, labels three button rows and gives the point and coordinate rows preview
 * icons. It shows a badge on whichever row matches the "rotatedItem" argument, which defaults to
 * 1. Clicks go to ToolbarClickListener instances that receive this fragment and an index of 0, 1
 * or 2. `bindings` exists only between onCreateView and onDestroyView, so the `bindings!!` reads
 * are valid only in that window.
 */
package app.transform

import com.fenleza.photofancie.lite.R
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.core.Dispatcher
import app.delegate.TaggedDelegate
import app.filepicker.BaseBackFragment
import app.icon2.IconStateDrawable
import app.layout.binding.ButtonRowBinding
import protractor.AngleDiagram
import protractor.CircleDiagram

class PointCoordinateFragment : BaseBackFragment() {

    /**
     * Null whenever the attaching context does not implement ConsentHost, because the safe cast
     * `as?` yields null instead of throwing.
     */
    @JvmField var host: ConsentHost? = null

    /**
     * Runs at construction, so a fresh fragment always carries rotatedItem = 1 unless a caller
     * replaces the arguments before the view is created.
     */
    init {
        val args = Bundle()
        args.putInt("rotatedItem", 1)

        arguments = args
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        host = (context as? ConsentHost)
    }

    /**
     * Non-null only while the view exists. It is set in onCreateView and cleared in onDestroyView.
     */
    var bindings: PointCoordinateBinding? = null

    /**
     * Accessing either Dispatcher before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBtnPoint: Dispatcher
    lateinit var mBtnCoordinate: Dispatcher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View
    {
        val viewHolder: PointCoordinateBinding = (PointCoordinateBinding::bind)(
                inflater.inflate(R.layout.fragment_point_coordinate, container, false)
        )

        bindings = viewHolder

        (TaggedDelegate(viewHolder.reworkButton2).target as ButtonRowBinding).apply {
            label.setText(R.string.rotated_photo)
            button.setOnClickListener(
                    ToolbarClickListener(this@PointCoordinateFragment, 0)
            )
        }

        // Falls back to 1 (rotated point) if the key is missing from the arguments.
        val rotatedItem = requireArguments().getInt("rotatedItem", 1)

        mBtnPoint = Dispatcher(viewHolder.reworkButton)
        mBtnCoordinate = Dispatcher(viewHolder.reworkAutofill)

        ((mBtnPoint.helper as TaggedDelegate).target as ButtonRowBinding).apply {
            label.setText(R.string.rotated_point)
        }

        ((mBtnCoordinate.helper as TaggedDelegate).target as ButtonRowBinding).apply {
            label.setText(R.string.rotated_coordinate)
        }

        // Opaque black as an ARGB int. `toInt()` is needed because the 0xFF000000 literal is a
        // Long in Kotlin.
        val theColor = 0xFF000000.toInt()

        // The first drawable is black and the other two are white, with the same three scale
        // factors used for both preview icons.
        mBtnPoint.setPreviewDrawable(
                IconStateDrawable(
                        CircleDiagram(theColor),
                        CircleDiagram(Color.WHITE),
                        CircleDiagram(Color.WHITE),
                        0.9f,
                        0.765f,
                        0.9f
                )
        )

        mBtnCoordinate.setPreviewDrawable(
                IconStateDrawable(
                        AngleDiagram(theColor),
                        AngleDiagram(Color.WHITE),
                        AngleDiagram(Color.WHITE),
                        0.9f,
                        0.765f,
                        0.9f
                )
        )

        // 1 = rotated point, 0 = rotated coordinate
        mBtnPoint.setBadgeVisible(rotatedItem == 1)
        // At most one badge is visible. A rotatedItem of 0 or 1 shows exactly one, and any other
        // value shows none.
        mBtnCoordinate.setBadgeVisible(rotatedItem == 0)

        (bindings!!.reworkButton.owner as LinearLayout).setOnClickListener(
                ToolbarClickListener(this, 1)
        )

        (bindings!!.reworkAutofill.owner as LinearLayout).setOnClickListener(
                ToolbarClickListener(this, 2)
        )

        val rootFragmentView = bindings!!.root

        return rootFragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        bindings = null
    }

    override fun getCloseStep(): Int = 0
}
