/*
 * Shows a source-image picker screen with a done button. onAttach2 casts the context to
 * FontSupplier and FontItem. onCreateView inflates the layout, binds four required children and
 * wires two ImagePickerClickListener instances. When a FontItem was found, it also sets the host's
 * source bitmap on an image view.
 */
package app.ar.actionbar

import android.content.Context
import com.fenleza.photofancie.lite.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.delegate.TaggedDelegate
import app.filepicker.BaseBackFragment
import app.icon2.IconStateDrawable
import app.icon2.PathIcon3
import app.layout.binding.ButtonRowBinding
import com.google.android.gms.internal.ads.gd
import com.fenleza.photofancie.lite.ui.CollageActivityKt

internal class ImagePickerFragment: BaseBackFragment() {

    /*-----*\
         ╋ Callbacks ╋
    \*-----*/

    private var callbacks: FontSupplier? = null // cached in onAttach2()

    /**
     * Null when the context is not a FontItem, in which case no bitmap is set.
     */
    private var imageProvider: FontItem? = null // cached in onAttach2()

    override fun getCloseStep() = 0

    /*-----*\
         ╋ binding ╋
    \*-----*/

    private var binding: gd? = null

    /*-----*\
         ╋ override functions ╋
    \*-----*/

    /*---------*\
    :::: ◇ Lifecycle
    \*---------*/

    override fun onAttach2(context: Context) {
        super.onAttach2(context)
        callbacks = context as? FontSupplier
        imageProvider = context as? FontItem
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val v = inflater.inflate(R.layout.frag_pick_src_img, container, false)

        // looks up a required child view, failing like generated view binding code
        fun <T : View> findRequired(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        // Children are found by numeric id; a missing one throws NullPointerException carrying its
        // resource name.
        val pickerLayout = findRequired<LinearLayout>(v, 2131230901)
        val iconView = findRequired<ImageView>(v, 2131231047)
        val previewView = findRequired<ImageView>(v, 2131231066)
        val actionBarView = findRequired<View>(v, 2131231261)
        val actionBar = ButtonRowBinding.bind(actionBarView)

        val b = gd(v as FrameLayout, pickerLayout, iconView, previewView, actionBar, 29).also { binding = it }
        TaggedDelegate(actionBar)

        /*-----------*\
            :::: Action bar
        \*-----------*/

        actionBar.also { ab ->
            ab.label.setText(R.string.done)
            // The listeners are told apart by their second argument: 0 for this button and 1 for
            // the LinearLayout wired below.
            ab.button.setOnClickListener(ImagePickerClickListener(this, 0))
        }
        (b.l as ImageView).setImageDrawable(IconStateDrawable(
            PathIcon3(0xff285a96.toInt(), 16), PathIcon3(0xffffffff.toInt(), 16),
            PathIcon3(0xffffffff.toInt(), 16), 1f, 1f, 1f))
        (b.k as LinearLayout).setOnClickListener(ImagePickerClickListener(this, 1))

        /*-----------*\
            :::: Preview
        \*-----------*/

        if (imageProvider != null) {
            val preview = b.m as ImageView
            // The FontItem must also be a CollageActivityKt with a non-null sourceBitmap, or the
            // cast or the !! throws.
            val bitmap = (imageProvider!! as CollageActivityKt).sourceBitmap
            preview.setImageBitmap(bitmap!!)
        }

        return b.j as FrameLayout
    }

    override fun onDestroyView() {
        // The binding is dropped before the superclass call, so the fragment holds no view
        // reference once its view is destroyed.
        binding = null; super.onDestroyView()
    }
}
