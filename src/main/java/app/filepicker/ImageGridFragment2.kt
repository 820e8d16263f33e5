/*
 * Shows images in a two-column grid beneath a back bar, inside a fragment built on
 * BaseBackFragment. onCreateView looks up the required child views and builds the binding. Only
 * when the attached context is an ImageGridHost and arguments exist does it go further: it styles
 * the back bar, sizes the columns from the screen width and attaches an ImageGridAdapter2 with
 * click and scroll listeners. The back button forwards to host.onRequestGoBack. onDestroy cancels
 * the adapter's loader and empties its caches, while onDestroyView and onDetach drop the binding
 * and the host.
 */
package app.filepicker

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.icon2.DualPathIcon
import app.icon2.IconStateDrawable
import app.icon2.RoundedBackgroundDrawable
import app.layout.binding.ButtonRowBinding
import app.layout.binding.ColorPickerStylePicker
import app.path2.IconFactory
import com.fenleza.photofancie.lite.R

/**
 * This fragment shows image thumbnails in a grid
 */
class ImageGridFragment2 : BaseBackFragment() {
    /**
     * Set in onAttach by a safe cast, so it is null when the context does not implement
     * ImageGridHost; onDetach clears it again.
     */
    @JvmField var host: ImageGridHost? = null
    /**
     * Read from the "imgUri" argument in onCreateView and cleared in onDestroy.
     */
    @JvmField var imageUri: Uri? = null
    var adapter: ImageGridAdapter2? = null
    /**
     * Half the usable screen width in pixels, computed in onCreateView; it stays 0 when setup
     * returns early.
     */
    var columnWidth = 0
    var spacing = 0

    /**
     * Holds the inflated views between onCreateView and onDestroyView and is null outside that
     * span.
     */
    var mBinding: ColorPickerStylePicker? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? ImageGridHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.colorpicker_gridview, container, false)
        // missingId is updated before each lookup, so if one returns null the exception at the end
        // names the view that was not found.
        var missingId = 2131231202
        val gridView = ViewBindings.findChildViewById<GridView>(view, 2131231202)
        if (gridView != null) {
            missingId = 2131231203
            val backArea = ViewBindings.findChildViewById<View>(view, 2131231203)
            if (backArea != null) {
                missingId = 2131231204
                // This view is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById<RelativeLayout>(view, 2131231204) != null) {
                    missingId = 2131231261
                    val backBarView = ViewBindings.findChildViewById<View>(view, 2131231261)
                    if (backBarView != null) {
                        val backBar = ButtonRowBinding.bind(backBarView)
                        val root = view as RelativeLayout
                        mBinding = ColorPickerStylePicker(root, gridView, backArea, backBar)

                        // Without a host, or below without arguments, the bare layout is returned
                        // with no adapter, icons or listeners attached.
                        if (host == null) return root

                        val bundle = arguments ?: return root
                        imageUri = bundle.getParcelable("imgUri")

                        val backBinding = mBinding!!.backBar
                        val backButton = backBinding.imageView
                        backButton.setImageDrawable(
                                IconStateDrawable(
                                        DualPathIcon(Color.WHITE, 0),
                                        DualPathIcon(Color.WHITE, 0),
                                        DualPathIcon(Color.WHITE, 0),
                                        0.8f, 0.68f, 0.8f
                                )
                        )
                        backBinding.label.setText(R.string.bkt_image_library)
                        // The !! assumes the click arrives while the fragment is attached, since
                        // onDetach sets host back to null.
                        backButton.setOnClickListener(
                                View.OnClickListener { v -> host!!.onRequestGoBack(v) }
                        )

                        val r = mBinding!!.root.resources

                        val bw = r.getDimensionPixelSize(R.dimen.backArea_btn_w)
                        val bh = r.getDimensionPixelSize(R.dimen.backArea_btn_h)
                        val bgRad = r.getDimension(R.dimen.bkgd_side_rad_c)
                        val shaRad = r.getDimension(R.dimen.bkgd_sha_rad)

                        val bgClr = IconFactory.getColorCompat(r, R.color.background)

                        // The button width and height are passed twice, followed by the corner
                        // radius, the shadow radius and the fill color.
                        mBinding!!.backArea.background = RoundedBackgroundDrawable(
                                bw,
                                bh,
                                bw,
                                bh,
                                bgRad,
                                shaRad,
                                bgClr
                        )

                        // Example: a 1080 px wide screen with 16 px padding and a 1 px hairline
                        // leaves 1080 − 32 − 2 = 1046 px, so each of the two columns is 523 px;
                        // integer division drops an odd pixel.
                        var hRemains = r.displayMetrics.widthPixels
                        hRemains -= r.getDimensionPixelSize(R.dimen.if_image_padding) * 2
                        hRemains -= r.getDimensionPixelSize(R.dimen.hairline) * 2
                        columnWidth = hRemains / 2

                        spacing = r.getDimensionPixelSize(R.dimen.inner_v_medium)

                        mBinding!!.gridView.columnWidth = columnWidth
                        adapter = ImageGridAdapter2(this)
                        mBinding!!.gridView.adapter = adapter
                        // A tap sends the image to the share target at that position.
                        mBinding!!.gridView.onItemClickListener = ItemClickListener(2, this)
                        mBinding!!.gridView.setOnScrollListener(GridScrollListener())

                        return mBinding!!.root
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        imageUri = null
        // The adapter outlives the view, so its pending loads are cancelled and its view cache and
        // item list emptied here rather than in onDestroyView.
        if (adapter != null) {
            adapter!!.loader.cancelAll()
            adapter!!.viewCache.clear()
            adapter!!.items.clear()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance may still exist.
        mBinding = null
    }

    override fun onDetach() {
        // Cleared so the fragment keeps no reference to the detached context.
        host = null
        super.onDetach()
    }

    override fun getCloseStep(): Int {
        return 0
    }
}
