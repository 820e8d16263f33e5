/*
 * Inflates a layout with a header row, a preview image, two thumbnails and two option rows, checks
 * that each required view exists, and wraps them in an Xg binding. onAttach must run first,
 * because it stores the context as ClipEditorCallback and PickerState when it implements them. The
 * PickerState reference decides whether the preview and thumbnails get bitmaps from the host
 * activity. The header shows the "tempName" argument, and the header button and both option rows
 * share ClearClickListener, told apart by the codes 0, 1 and 2.
 */
package app.ar.actionbar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.delegate.TaggedDelegate
import app.filepicker.BaseBackFragment
import app.icon2.IconDrawable2
import app.icon2.IconStateDrawable
import app.icon2.PathIcon3
import app.layout.binding.ButtonRowBinding
import com.google.android.gms.internal.ads.Xg
import com.fenleza.photofancie.lite.ui.CollageActivityKt

class ImageTilesFragment : BaseBackFragment() {
    /**
     * Null when the attached context does not implement ClipEditorCallback; the as? cast in
     * onAttach yields null instead of throwing.
     */
    @JvmField var host: ClipEditorCallback? = null
    /**
     * Non-null only when the context implements PickerState; onCreateView then casts it to
     * CollageActivityKt and reads its resultBitmap and sourceBitmap, both asserted non-null.
     */
    var pickerCallback: PickerState? = null
    @JvmField var binding: Xg? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? ClipEditorCallback
        pickerCallback = context as? PickerState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View = inflater.inflate(2131427422, container, false)
        // id is reassigned before each lookup so that the exception at the end can name the one
        // view that was not found.
        var id = 2131230812
        val iconView: ImageView? = ViewBindings.findChildViewById<ImageView>(root, id)
        if (iconView != null) {
            id = 2131230895
            val firstOption: LinearLayout? = ViewBindings.findChildViewById<LinearLayout>(root, id)
            if (firstOption != null) {
                id = 2131230901
                val secondOption: LinearLayout? = ViewBindings.findChildViewById<LinearLayout>(root, id)
                if (secondOption != null) {
                    id = 2131231046
                    val firstIcon: ImageView? = ViewBindings.findChildViewById<ImageView>(root, id)
                    if (firstIcon != null) {
                        id = 2131231047
                        val secondIcon: ImageView? = ViewBindings.findChildViewById<ImageView>(root, id)
                        if (secondIcon != null) {
                            id = 2131231057
                            val thumbLeft: ImageView? = ViewBindings.findChildViewById<ImageView>(root, id)
                            if (thumbLeft != null) {
                                id = 2131231060
                                val thumbRight: ImageView? = ViewBindings.findChildViewById<ImageView>(root, id)
                                if (thumbRight != null) {
                                    id = 2131231061
                                    val preview: ImageView? = ViewBindings.findChildViewById<ImageView>(root, id)
                                    if (preview != null) {
                                        id = 2131231087
                                        // The two TextViews checked here and next must exist but
                                        // are not passed to the binding.
                                        if (ViewBindings.findChildViewById<TextView>(root, id) != null) {
                                            id = 2131231088
                                            if (ViewBindings.findChildViewById<TextView>(root, id) != null) {
                                                id = 2131231261
                                                val rowView: View? = ViewBindings.findChildViewById<View>(root, id)
                                                if (rowView != null) {
                                                    // ButtonRowBinding.bind looks up the header row's
                                                    // children inside rowView rather than inside root.
                                                    val buttonRow: ButtonRowBinding = ButtonRowBinding.bind(rowView)
                                                    // The binding is assigned only after every lookup
                                                    // has succeeded, so when one fails the binding stays
                                                    // null and the exception is thrown instead.
                                                    binding = Xg(
                                                        root as FrameLayout, iconView, firstOption, secondOption,
                                                        firstIcon, secondIcon, thumbLeft, thumbRight, preview, buttonRow
                                                    )
                                                    // A missing arguments bundle or key falls back to an
                                                    // empty string, so setText below never gets null.
                                                    val layoutId = arguments?.getString("tempName") ?: ""

                                                    // Header
                                                    val btnRow = (binding!!.j as ButtonRowBinding)
                                                    TaggedDelegate(btnRow)
                                                    btnRow.label.setText(layoutId)
                                                    // The same listener class serves the header button
                                                    // here and the two option rows below; its second
                                                    // argument, 0, 1 or 2, tells the taps apart.
                                                    btnRow.button.setOnClickListener(ClearClickListener(this, 0))
                                                    // Content
                                                    (binding!!.b as ImageView).setImageDrawable(PathIcon3(7, false, false))

                                                    // Preview + thumbs
                                                    if (pickerCallback != null) {
                                                        (binding!!.i as ImageView).setImageBitmap((pickerCallback as CollageActivityKt).resultBitmap!!)
                                                        (binding!!.g as ImageView).setImageBitmap((pickerCallback as CollageActivityKt).sourceBitmap!!)
                                                        (binding!!.h as ImageView).setImageBitmap((pickerCallback as CollageActivityKt).sourceBitmap!!)
                                                    }

                                                    // First option
                                                    val white: Int = 0xFFFFFFFF.toInt()
                                                    (binding!!.e as ImageView).setImageDrawable(
                                                        IconStateDrawable(
                                                            IconDrawable2(0xFF285A96.toInt(), 6), IconDrawable2(white, 6),
                                                            IconDrawable2(white, 6), 1.0f, 1.0f, 1.0f
                                                        )
                                                    )
                                                    (binding!!.c as LinearLayout).setOnClickListener(ClearClickListener(this, 1))

                                                    // Second option
                                                    (binding!!.f as ImageView).setImageDrawable(
                                                        IconStateDrawable(
                                                            PathIcon3(0xFF378035.toInt(), 16), PathIcon3(white, 16),
                                                            PathIcon3(white, 16), 1.0f, 1.0f, 1.0f
                                                        )
                                                    )
                                                    (binding!!.d as LinearLayout).setOnClickListener(ClearClickListener(this, 2))
                                                    // Only this path returns a view; every failed lookup
                                                    // falls through to the throw below.
                                                    return binding!!.a as View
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
        }
        // The message carries the resource name of the last ID tried, which is the missing one.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        // Clearing the binding drops the references to the views and their bitmaps once the view
        // is destroyed, while the fragment itself may be kept.
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns 0, as BubbleFragment does, while ShapeClipFragment returns 200.
     */
    override fun getCloseStep(): Int {
        return 0
    }
}
