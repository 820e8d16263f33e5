/*
 * Shows a color picker that swaps between two panels inside one root LinearLayout: an HSV panel
 * (hue seek bar plus saturation/value map) and a hex keypad panel. onCreateView inflates both
 * panels, wires the keypad buttons to click dispatchers on a WorkRequestBuilder, wraps the HSV
 * views in a ChildViewHelper, and attaches ColorPickerClickListener instances to both panels'
 * bridges and hex-row buttons. Only the HSV panel is attached at first, and setMode later replaces
 * child 0 of the root with the other panel. onDestroyView recycles the HSV widgets' bitmaps and
 * drops both panel holders, and onDetach releases the root binding.
 */
package app.colorpicker

import com.fenleza.photofancie.lite.R
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import app.filepicker.BaseBackFragment
import app.filepicker.DispatchClickListener
import app.filepicker.MultiClickListener
import app.fonts.ChildViewHelper
import app.bridge.MultiTypeBridge
import app.icon2.IconStateDrawable
import app.icon2.PathIcon2
import app.icon2.PathIcon3
import app.icon2.SymbolIcon
import app.layout.binding.FillMode
import app.layout.binding.RootBinding
import app.layout.binding.WorkRequestBuilder
import app.pathstyle.PanelViews
import app.views.FontViewBinding
import app.util.ViewFinder

import com.fenleza.color.widget.HueSeekBarV0Kt
import com.fenleza.color.widget.SvColorMapKt

class ColorPickerFragment : BaseBackFragment() {

    @JvmField var mContext: Context? = null
    /**
     * Holds the hex keypad state; onCreateView sets it and onDestroyView nulls it, so
     * setMode(MODE_HEX) must only be called while the view exists or the !! throws.
     */
    @JvmField var controller: WorkRequestBuilder? = null
    /**
     * Sized from dimension resources in onCreateView; reading it before onCreateView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mHexInputLayoutParams: LinearLayout.LayoutParams
    /**
     * Its owner is read as PanelViews and its helper as MultiTypeBridge; like controller, it is
     * non-null only between onCreateView and onDestroyView.
     */
    @JvmField var hsvPicker: ChildViewHelper? = null
    lateinit var mHsvColorPickerLayoutParams: LinearLayout.LayoutParams

    // MODE_HSV -- HSV picker shown
    // MODE_HEX -- hex input shown
    @JvmField var mode = 0
    /**
     * Set in onAttach from the host context.
     */
    @JvmField var listener4: ColorPickerCallback? = null
    /**
     * Cancelled in onPause so a showing toast does not outlive the visible fragment.
     */
    @JvmField var toast: Toast? = null
    /**
     * Wraps the root LinearLayout whose first child is the active panel.
     */
    private var binding: RootBinding? = null

    init {
        /*Arguments*/if (true) {
            // The signed Int -1, opaque white, so a fresh instance opens on white unless a caller
            // replaces these arguments after construction.
            val initialColor: Int = 0xFFFFFFFF.toInt()
            val forColor2Color = true
            val args = Bundle()
            args.putInt(INPUT_COLOR, initialColor)
            args.putBoolean(FOR_COLOR2_COLOR, forColor2Color)
            // Setting arguments in the constructor gives requireArguments in onCreateView a bundle
            // even when the creator supplies none.
            arguments = args
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        /*Initialize app's context*/if (true) {
            // Stores the host context.
            this.mContext = context
        }

        /*Initialize listener4*/if (true) {
            // A safe cast: listener4 stays null when the host context does not implement
            // ColorPickerCallback.
            listener4 = context as? ColorPickerCallback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        /*Initialize binding*/
        val rootView = inflater.inflate(R.layout.fragment_color_picker, container, false)
                ?: throw NullPointerException("rootView")
        // The inflated layout's root must be a LinearLayout, or this cast throws
        // ClassCastException.
        binding = RootBinding(rootView as LinearLayout)

        /*Initialize LayoutParams for Hex Controller & HSV Picker*/
        val resources: Resources = this.resources
        val hexInputWidth = resources.getDimensionPixelSize(R.dimen.color_picker_hex_input_width)
        val hexInputHeight = resources.getDimensionPixelSize(R.dimen.color_picker_hex_input_height)
        mHexInputLayoutParams = LinearLayout.LayoutParams(hexInputWidth, hexInputHeight)
        val hsvPickerWidth = resources.getDimensionPixelSize(R.dimen.color_picker_hsv_picker_width)
        val hsvPickerHeight = resources.getDimensionPixelSize(R.dimen.color_picker_hsv_picker_height)
        mHsvColorPickerLayoutParams = LinearLayout.LayoutParams(hsvPickerWidth, hsvPickerHeight)

        val args = requireArguments()
        // Bundle.getInt returns 0 for a missing key, but init always stores this key.
        val inputColor = args.getInt(INPUT_COLOR)
        val forColor2Color = args.getBoolean(FOR_COLOR2_COLOR)

        /*Color is without alpha*/
        val inputColorString = if (forColor2Color) {
            // The mask drops the alpha byte and %06x zero-pads to six lowercase digits, e.g. -1
            // (0xFFFFFFFF) gives "ffffff" and 0xFF0000FF gives "0000ff"; when forColor2Color is
            // false the hex field starts empty.
            String.format("%06x", inputColor and 0xFFFFFF)
        } else {
            ""
        }

        /*Initialize Hex Controller*/
        val colorPickerControllerView = inflater.inflate(R.layout.generic_pick_colors_controller, container, false)
        // Each lookup throws NullPointerException naming the resource if the keypad layout lacks
        // that ID.
        val functionItem1: TextView = requireChild(colorPickerControllerView, R.id.function_item_1)
        val functionItem2: TextView = requireChild(colorPickerControllerView, R.id.function_item_2)
        val functionItem3: TextView = requireChild(colorPickerControllerView, R.id.function_item_3)
        val functionItem4: TextView = requireChild(colorPickerControllerView, R.id.function_item_4)
        val functionItem5: TextView = requireChild(colorPickerControllerView, R.id.function_item_5)
        val functionItem6: TextView = requireChild(colorPickerControllerView, R.id.function_item_6)
        val functionItem7: TextView = requireChild(colorPickerControllerView, R.id.function_item_7)
        val functionItem8: TextView = requireChild(colorPickerControllerView, R.id.function_item_8)
        val functionItem9: TextView = requireChild(colorPickerControllerView, R.id.function_item_9)
        val functionItem10: TextView = requireChild(colorPickerControllerView, R.id.function_item_10)
        val functionItem11: TextView = requireChild(colorPickerControllerView, R.id.function_item_11)
        val functionItem12: TextView = requireChild(colorPickerControllerView, R.id.function_item_12)
        val functionItem13: ImageView = requireChild(colorPickerControllerView, R.id.function_item_13)
        val functionItem14: TextView = requireChild(colorPickerControllerView, R.id.function_item_14)
        val functionItem15: ImageView = requireChild(colorPickerControllerView, R.id.function_item_15)
        val functionItem16: TextView = requireChild(colorPickerControllerView, R.id.function_item_16)
        val functionItem17: TextView = requireChild(colorPickerControllerView, R.id.function_item_17)
        val functionItem18: TextView = requireChild(colorPickerControllerView, R.id.function_item_18)
        val controllerRoot = colorPickerControllerView as LinearLayout
        val titleText: TextView = requireChild(colorPickerControllerView, R.id.title_text)
        val inputLayout: LinearLayout = requireChild(colorPickerControllerView, R.id.input_layout)
        val hexRowView: View = requireChild(colorPickerControllerView, R.id.hex_row)
        // Bundles the keypad root, all eighteen function items, the title, the input area and the
        // hex row's binding into one holder, which setMode later reads back through
        // controller.workId.
        val fillMode = FillMode(
                controllerRoot,
                functionItem1, functionItem2, functionItem3, functionItem4,
                functionItem5, functionItem6, functionItem7, functionItem8,
                functionItem9, functionItem10, functionItem11, functionItem12,
                functionItem13, functionItem14, functionItem15, functionItem16,
                functionItem17, functionItem18,
                titleText, inputLayout, FontViewBinding.bind(hexRowView)
        )

        val hexController = WorkRequestBuilder(0)
        hexController.workId = fillMode
        val hexRow = fillMode.hexRow
        hexController.tags = MultiTypeBridge(hexRow)

        /* Initialise label */
        hexRow.label.text = "HEX"
        // Seeds the keypad's text with the alpha-free hex string computed above.
        hexController.workSpec = inputColorString

        /* Initialise background */
        fillMode.inputLayout.background = PathIcon2()

        /* Initialise button functionItem15 */
        val color: Int = 0xFF888888.toInt()
        val actionIcon = IconStateDrawable(
                SymbolIcon(color, 2),
                SymbolIcon(color, 2),
                SymbolIcon(-1, 2),
                1.0f,
                0.85f,
                1.0f
        )
        fillMode.functionItem15.setImageDrawable(actionIcon)
        // functionItem15 gets its own DispatchClickListener and is left out of the shared button
        // array below.
        fillMode.functionItem15.setOnClickListener(DispatchClickListener(13, hexController))
        // Runs after the hex string and the functionItem15 listener are set.
        hexController.refreshLabel()

        /* Initialise button functionItem13 */
        val imageKeyIcon = IconStateDrawable(
                PathIcon3(0xFF000000.toInt(), 3),
                PathIcon3(-1, 3),
                PathIcon3(-1, 3),
                1.0f,
                0.85f,
                1.0f
        )
        fillMode.functionItem13.setImageDrawable(imageKeyIcon)

        /*Initialize onClickListener*/
        val multiClickListener = MultiClickListener(12, hexController)
        // Seventeen views, every function item except 15, all share the one MultiClickListener.
        val buttonArray = arrayOf<View>(fillMode.functionItem13, fillMode.functionItem1, fillMode.functionItem2,
                fillMode.functionItem3, fillMode.functionItem4, fillMode.functionItem5, fillMode.functionItem6,
                fillMode.functionItem7, fillMode.functionItem8, fillMode.functionItem9, fillMode.functionItem10,
                fillMode.functionItem11, fillMode.functionItem12, fillMode.functionItem14, fillMode.functionItem16,
                fillMode.functionItem17, fillMode.functionItem18)
        for (button in buttonArray) {
            button.setOnClickListener(multiClickListener)
        }
        // Must be assigned before the controller!! reads below.
        controller = hexController

        /*Initialize HSV Picker*/
        val colorPickerView = inflater.inflate(R.layout.fragment_hsv_color_picker, container, false)
        val svFrame: FrameLayout = requireChild(colorPickerView, R.id.sb_v_frame_view)
        val hsvRoot = colorPickerView as LinearLayout
        val hueSeekBar: HueSeekBarV0Kt = requireChild(colorPickerView, R.id.hue_view)
        val hueText: TextView = requireChild(colorPickerView, R.id.hue_text)
        val hexGroupText: TextView = requireChild(colorPickerView, R.id.hex_group_view)
        val svColorMap: SvColorMapKt = requireChild(colorPickerView, R.id.sv_view)
        val hsvHexRow = FontViewBinding.bind(requireChild(colorPickerView, R.id.hex_row))
        val currentColorText: TextView = requireChild(colorPickerView, R.id.current_color)
        val panelViews = PanelViews(hsvRoot, svFrame, hueSeekBar, hueText, hexGroupText, svColorMap, hsvHexRow, currentColorText)
        // The HSV helper gets the same starting color and forColor2Color flag as the keypad.
        hsvPicker = ChildViewHelper(panelViews, inputColor, forColor2Color)

        /*Initialize listeners for controller & hsv view*/
        val colorChangeListener = ColorPickerClickListener(this, 0)
        // Both casts assume the holders store MultiTypeBridge instances; anything else throws
        // ClassCastException here.
        val hexBar = controller!!.tags as MultiTypeBridge
        val hsvBar = hsvPicker!!.helper as MultiTypeBridge
        hexBar.bindClickListener(colorChangeListener)
        hsvBar.bindClickListener(colorChangeListener)
        (hexBar.target as FontViewBinding).primaryButton.setOnClickListener(ColorPickerClickListener(this, 1))
        (hexBar.target as FontViewBinding).secondaryButton.setOnClickListener(ColorPickerClickListener(this, 2))
        (hsvBar.target as FontViewBinding).primaryButton.setOnClickListener(ColorPickerClickListener(this, 3))
        (hsvBar.target as FontViewBinding).secondaryButton.setOnClickListener(ColorPickerClickListener(this, 4))

        /*Initial routine*/
        mode = MODE_HSV
        binding!!.run {
            // Appended without an index, so it becomes child 0 only if the inflated root has no
            // other children, which setMode's removeViewAt(0) relies on.
            rootLayout.addView((hsvPicker!!.owner as PanelViews).root, mHsvColorPickerLayoutParams)
        }

        return binding!!.rootLayout
    }

    override fun onPause() {
        toast?.cancel()

        super.onPause()
    }

    /**
     * Recycles each bitmap only if present and nulls its field, so the widgets are not left
     * pointing at a recycled bitmap; the panel holders are then dropped.
     */
    override fun onDestroyView() {
        hsvPicker?.run {
            (owner as PanelViews).apply {
                this.colorMap.run {
                    this.mapBitmap?.apply {
                        recycle()
                        // this@run is the color map, so its own field is cleared, not a field of
                        // the bitmap.
                        this@run.mapBitmap = null
                    }
                }
                this.hueSeekBar.run {
                    this.hueBitmap?.apply {
                        recycle()
                        this@run.hueBitmap = null
                    }
                    this.thumbBitmap?.apply {
                        recycle()
                        this@run.thumbBitmap = null
                    }
                }
            }
        }
        /*remove some references*/if (true) {
            // After this, setMode throws until onCreateView runs again.
            hsvPicker = null
            controller = null
        }

        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared in onDetach rather than onDestroyView, so between those callbacks the binding
        // still points at the old root view.
        binding = null

    }

    /**
     * Always 0 for this fragment.
     */
    override fun getCloseStep(): Int {
        return 0
    }

    /**
     * Does nothing when the mode is unchanged; otherwise it stores the new mode, then swaps the
     * view at index 0. Example: from MODE_HSV, setMode(MODE_HEX) removes the HSV root and adds the
     * keypad root with the hex layout params. A value other than the two constants is stored but
     * leaves the views as they are.
     */
    fun setMode(newMode: Int) {
        if (mode != newMode) {
            mode = newMode
            when (newMode) {
                MODE_HSV -> {
                    binding!!.run {
                        rootLayout.removeViewAt(0)
                        rootLayout.addView(
                                (hsvPicker!!.owner as PanelViews).root
                                , mHsvColorPickerLayoutParams)
                    }
                }
                MODE_HEX -> {
                    binding!!.run {
                        rootLayout.removeViewAt(0)
                        rootLayout.addView(
                                (controller!!.workId as FillMode).root
                                , mHexInputLayoutParams)
                    }
                }
            }
        }
    }

    // Looks up a required child view and fails the same way a view binding does when it is missing
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChild(root: View, id: Int): T {
        // The cast is unchecked, so a view of the wrong type passes here and fails with
        // ClassCastException at the caller's typed assignment.
        return ViewFinder.findChildViewById(root, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * The mode values match the mode field, and the keys are shared by init and onCreateView.
     */
    private companion object {
        const val MODE_HSV = 0
        const val MODE_HEX = 1
        const val INPUT_COLOR = "inputColor"
        const val FOR_COLOR2_COLOR = "forColor2Color"
    }
}
