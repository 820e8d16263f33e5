/*
 * Shows a 2D rotation panel. It reads "rotatedItem", "x", "y" and "theta" from its arguments,
 * which default to 1, 1, 1 and 0, and turns x and y into a 2×1 column vector `pt`. onCreateView
 * configures the shared ProtractorView, stores rotatedItem and theta in `history` and calls
 * save(). Only after that does updateTransformed multiply history.top() by `pt` and display the
 * result. Text fields and buttons report clicks through OptionClickListener with indices 0–4, and
 * the seek bar reports through a TaggedDelegate tagged 23. updateTransformed and updateTitle
 * dereference `binding!!`, so call them only while the view exists.
 */
package app.transform

import com.fenleza.photofancie.lite.R
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fenleza.common.widget.SeekBar2DirFloatKt
import app.delegate.TaggedDelegate
import app.filepicker.BaseBackFragment
import app.icon2.DualPathIcon
import app.icon2.IconStateDrawable
import app.icon2.ScaleStateDrawable
import app.layout.binding.ContentBinding
import app.layout.binding.MainPanelBinding
import math.FloatMatrix
import app.matrix.MatrixHistory
import app.path2.IconFactory
import protractor.ProtractorView
import protractor.ShadedTriangle
import protractor.TrigTable

class Transform2DFragment : BaseBackFragment() {

    /**
     * Null when the context is not a TransformHost.
     */
    @JvmField var host: TransformHost? = null

    /**
     * Defaults describe the point (1, 1) at angle 0 in rotated-point mode (rotatedItem 1).
     */
    init {
        val args = Bundle()

        args.putInt("rotatedItem", 1)
        args.putFloat("x", 1F)
        args.putFloat("y", 1F)
        args.putFloat("theta", 0F)

        arguments = args
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        host = (context as? TransformHost)
    }

    @JvmField var binding: MainPanelBinding? = null

    /**
     * Created once per fragment instance, so it outlives view recreation and keeps its own mMode
     * between onCreateView calls.
     */
    @JvmField val drawable = ProtractorView()

    @JvmField var rotatedItem: Int = 1

    @JvmField val history = MatrixHistory()

    /**
     * `pt` is assigned in onCreateView and `mPtPrime` in updateTransformed. Reading either earlier
     * throws.
     */
    lateinit var pt: FloatMatrix
    lateinit var mPtPrime: FloatMatrix

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View
    {
        val args = requireArguments()

        rotatedItem = args.getInt("rotatedItem", 1)

        val x = args.getFloat("x", 1F)
        val y = args.getFloat("y", 1F)
        val theta = args.getFloat("theta", 0F)
        // A column vector of 2 rows and 1 column, so the defaults give [1, 1]ᵀ.
        pt = FloatMatrix(2, 1, floatArrayOf(x, y))

        val viewHolder: MainPanelBinding = (MainPanelBinding::bind)(
                inflater.inflate(R.layout.fragment_transform_2d, container, false)
        )

        binding = viewHolder

        val leftRect1 = viewHolder.buttonL as ContentBinding

        val res = resources
        leftRect1.apply {
            val defaultColorIcon = DualPathIcon(Color.WHITE, 0)
            val colorIllusion = DualPathIcon(Color.WHITE, 0)
            val selector = DualPathIcon(Color.WHITE, 0)
            iconView.setImageDrawable(
                    IconStateDrawable(defaultColorIcon, colorIllusion, selector, 0.8f, 0.68f, 0.8f)
            )

            labelView.text =
                    "${res.getString(R.string.rotation)} - 2D"

            iconView.setOnClickListener(
                    OptionClickListener(this@Transform2DFragment, 0)
            )
        }

        // This arc color is used for the pressed and selected states of each text-field background
        // built below.
        val colorLevel0Arc: Int = IconFactory.getColor(res, R.color.level0_arc)

        viewHolder.iconF.apply {
            val sDefaultColorLevel0 = ShadedTriangle(Color.TRANSPARENT, 0xff333333.toInt())
            val sPressedColorLevel0 = ShadedTriangle(colorLevel0Arc, Color.WHITE)
            val sSelectColorLevel0 = ShadedTriangle(colorLevel0Arc, Color.WHITE)

            background = ScaleStateDrawable(
                    sDefaultColorLevel0,
                    sPressedColorLevel0,
                    sSelectColorLevel0,
                    1.0f
            )
        }

        viewHolder.iconF.setOnClickListener(
                OptionClickListener(this, 1)
        )

        // Safe here only because `binding` was assigned above. updateTitle dereferences it with
        // `!!`.
        updateTitle()

        history.rotatedItem = rotatedItem

        drawable.apply {
            // Mode is updated and the rotated point recomputed only on a change, which avoids
            // redundant work when the persistent drawable already matches.
            if (mMode != rotatedItem) {
                mMode = rotatedItem
                updateRotatedPoint()
            }
            setAngleFromVector(x, y)
        }

        history.theta = theta
        drawable.sweepAngle = theta
        // Saved only after both rotatedItem and theta are set on `history`, so the snapshot holds
        // this view's values.
        history.save()

        viewHolder.iconA.setImageDrawable(drawable)

        (viewHolder.iconI as TextView).apply {
            typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)

            val sDefaultColorLevel0 = ShadedTriangle(Color.TRANSPARENT, 0xff333333.toInt())
            val sPressedColorLevel0 = ShadedTriangle(colorLevel0Arc, Color.WHITE)
            val sSelectColorLevel0 = ShadedTriangle(colorLevel0Arc, Color.WHITE)

            background = ScaleStateDrawable(
                    sDefaultColorLevel0,
                    sPressedColorLevel0,
                    sSelectColorLevel0,
                    1.0f
            )
        }

        viewHolder.iconI.setOnClickListener(
                OptionClickListener(this@Transform2DFragment, 2)
        )

        (viewHolder.buttonJ as TextView).apply {
            typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)

            val sDefaultColorLevel0 = ShadedTriangle(Color.TRANSPARENT, 0xff333333.toInt())
            val sPressedColorLevel0 = ShadedTriangle(colorLevel0Arc, Color.WHITE)
            val sSelectColorLevel0 = ShadedTriangle(colorLevel0Arc, Color.WHITE)

            background = ScaleStateDrawable(
                    sDefaultColorLevel0,
                    sPressedColorLevel0,
                    sSelectColorLevel0,
                    1.0f
            )
        }

        viewHolder.buttonJ.setOnClickListener(
                OptionClickListener(this@Transform2DFragment, 3)
        )

        (viewHolder.iconH as TextView).apply {
            typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)

            val sDefaultColorLevel0 = ShadedTriangle(Color.TRANSPARENT, 0xff333333.toInt())
            val sPressedColorLevel0 = ShadedTriangle(colorLevel0Arc, Color.WHITE)
            val sSelectColorLevel0 = ShadedTriangle(colorLevel0Arc, Color.WHITE)

            background = ScaleStateDrawable(
                    sDefaultColorLevel0,
                    sPressedColorLevel0,
                    sSelectColorLevel0,
                    1.0f
            )
        }

        viewHolder.iconH.setOnClickListener(
                OptionClickListener(this@Transform2DFragment, 4)
        )

        (viewHolder.iconI as TextView).setText(x.toString())
        (viewHolder.buttonJ as TextView).setText(y.toString())
        (viewHolder.iconH as TextView).setText(theta.toString())

        (viewHolder.iconD as ImageView).apply {
            // This table gets rotatedItem with no angle (null) at scale 1.8. The next one gets the
            // actual theta at scale 2.0.
            setImageDrawable(
                    TrigTable(rotatedItem, null, 1.8f)
            )
        }

        (viewHolder.iconE as ImageView).apply {
            setImageDrawable(
                    TrigTable(rotatedItem, theta, 2.0f)
            )
        }

        (viewHolder.iconC as ImageView).apply {
            // Displays the unrotated input vector. iconB later shows the transformed one.
            setImageDrawable(
                    TrigTable(pt.values)
            )
        }

        // Must follow history.save(), because it reads history.top().
        updateTransformed()

        (viewHolder.buttonK as SeekBar2DirFloatKt).apply {
            // The seek bar starts at the argument's theta. Its listener is a TaggedDelegate
            // carrying tag 23 and this fragment.
            this.setValue(theta)

            this.setOnSeekBarChangeListener(TaggedDelegate(23, this@Transform2DFragment))
        }

        // Returns the `container` view of the binding, not a root property.
        return viewHolder.container
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun getCloseStep(): Int = 0

    /**
     * Computes mPtPrime = history.top() × pt. For example, if top() held [[0, −1], [1, 0]], the
     * vector [1, 1]ᵀ would become [−1, 1]ᵀ. The `!!` turns a null product into a
     * NullPointerException.
     */
    fun updateTransformed() {
        val R = history.top()

        // mPtPrime = R * mPt
        mPtPrime = (R * pt)!!

        // debug
        val da0 = mPtPrime.values
        // Values are stored row-major, so element (i, j) is at index i * cols + j.
        val da0r = mPtPrime.rows
        val da0c = mPtPrime.cols
        var i: Int
        var j: Int
        var ds = ""
        i = 0
        while (i < da0r) {
            // Each row is logged as its own line with a trailing ", ". For example, a 2×1 result
            // logs "-1.0, " and then "1.0, ".
            ds = ""
            j = 0
            while (j < da0c) {
                ds += "${da0[i * da0c + j]}, "
                j += 1
            }
            log(ds)
            i += 1
        }

        // Requires a live view, because `binding!!` throws after onDestroyView.
        binding!!.iconB.setImageDrawable(TrigTable(mPtPrime.values))
    }

    fun updateTitle() {
        // A value of 0 shows the coordinate title and 1 the point title. Any other value leaves
        // the current text unchanged.
        when (rotatedItem) {
            0 -> { (binding!!.iconF as TextView).setText(R.string.rotate_coordinate_title) }
            1 -> { (binding!!.iconF as TextView).setText(R.string.rotate_point_title) }
            else -> {}
        }
    }

    private fun log(message: String) {
        // Logs at debug level under the tag "Transform2DFragment".
        Log.d("Transform2DFragment", message)
    }
}
