/*
 * Hosts a text-entry screen where the user types content, picks an alignment and chooses a
 * typeface from assets or font files, and applies each choice to the EditText right away. onAttach
 * takes a selection listener, an ad host and a font catalog from the hosting context. onCreateView
 * then builds the binding, reads starting values from the arguments, and wires icons and click
 * listeners that call back into this fragment. Typeface state is kept as two indexes; the asset
 * index wins when both are set. A banner is built only for non-pro users and follows pause, resume
 * and destroy.
 */
package app.fontpicker

import com.fenleza.photofancie.lite.R
import app.ads.banner.AdHost
import app.ads.banner.BannerAdManager
import app.core2.ComponentHolder
import app.filepicker.BaseBackFragment
import app.filepicker.ItemClickListener
import app.fonts.FontManager
import app.icon2.CurveDrawable
import app.icon2.DualPathIcon
import app.icon2.IconStateDrawable
import app.icon2.MultiShapeDrawable
import app.icon2.PathIcon3
import app.icon2.SymbolIcon
import app.layout.binding.WorkRequestBuilder
import app.tabs.AdUnitIdProvider
import app.textstyle.ColorTagAdapter
import app.util.ViewFinder
import com.google.android.gms.internal.ads.Y3_2
import com.fenleza.common.widget.ActionLayerKt
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

class TextEditFragment : BaseBackFragment() {

	/**
	 * Index into the asset typefaces, or -1 for none; onCreateView sets it to 0 when both indexes
	 * are -1.
	 */
	@JvmField var insideTypefaceIndex = -1
	/**
	 * Index into the file typefaces, or -1 for none; at view creation it is used only when
	 * insideTypefaceIndex is -1.
	 */
	@JvmField var extTypefaceIndex = -1
	/**
	 * Alignment code read by applyAlignment: 0 is left, 1 is centered horizontally and 2 is right;
	 * any other value leaves the gravity unchanged.
	 */
	@JvmField var alignment = 1
	/**
	 * The field starts at -1, but it is later read with getInt and no default, so a missing key
	 * gives 0.
	 */
	@JvmField var requestCode = -1

	var _binding: Y3_2? = null
	/**
	 * Throws while _binding is null, that is before onCreateView assigns it or after onDestroyView
	 * clears it.
	 */
	val binding get() = _binding!!

	var isPro = false
	var adController: BannerAdManager? = null
	var fontHost: AdHost? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Each collaborator is found by testing the context's type and stays null when the context
		// does not implement it; onCreateView uses typefaceProvider with !!, so the host must
		// supply a FontProvider.
		selectionListener = if (context is FontSelectionListener) { context } else { null }
		fontHost = context as? AdHost
		typefaceProvider = (context as? FontProvider)?.getFontCatalog()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
		val root = inflater.inflate(2131427418, container, false)

		// looks up a required child view, failing with the resource name when it is absent
		fun requireChild(parent: View, id: Int): View = ViewFinder.findChildViewById(parent, id)
			?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

		val actionLayer = requireChild(root, 2131230782) as ActionLayerKt
		val adContainer = requireChild(root, 2131230790) as RelativeLayout
		val fileTabButton = requireChild(root, 2131230869) as ImageView
		val assetTabButton = requireChild(root, 2131230870) as ImageView
		val actionButton = requireChild(root, 2131230877) as ImageView
		val headline = ComponentHolder.bindFrameView(requireChild(root, 2131230890))
		val contentEdit = requireChild(root, 2131230963) as EditText
		// Looked up only so that a missing view fails early; the result is discarded.
		requireChild(root, 2131230972)
		val scrollView = requireChild(root, 2131230973) as ScrollView
		val fontList = requireChild(root, 2131230979) as ListView
		val rootLayout = root as LinearLayout
		val typefaceBar = requireChild(root, 2131231261)
		val labelIcon = requireChild(typefaceBar, 2131230849) as ImageView
		val buttonIcon = requireChild(typefaceBar, 2131230851) as ImageView
		val titleView = requireChild(typefaceBar, 2131231084) as TextView
		// Holds the typeface bar's two icons and title in the workId, workSpec and tags slots,
		// which are read back by those names below.
		val typefaceBarViews = WorkRequestBuilder(0)
		typefaceBarViews.workId = labelIcon
		typefaceBarViews.workSpec = buttonIcon
		typefaceBarViews.tags = titleView
		_binding = Y3_2(rootLayout, actionLayer, adContainer, fileTabButton, assetTabButton,
			actionButton, headline, contentEdit, scrollView, fontList, typefaceBarViews)

		// With no arguments the bare root is returned, with no typeface, listeners or banner set
		// up.
		arguments?.run {
			alignment = getInt("alignment", 1)
			insideTypefaceIndex = getInt("insideTypefaceIndex", -1)
			extTypefaceIndex = getInt("extTypefaceIndex", -1)
			requestCode = getInt("requestCode")
			isPro = getBoolean("isPro", false)
		} ?:return rootLayout

		inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		(binding.k as WorkRequestBuilder).run {
			val typefaceLabel = workId as ImageView
			val typefaceButton = workSpec as ImageView
			typefaceButton.setImageDrawable(
				IconStateDrawable(
					DualPathIcon(-1, 0),
					DualPathIcon(-1, 0),
					DualPathIcon(-1, 0),
					0.8f, 0.68f, 0.8f
				)
			)
			typefaceLabel.setImageDrawable(
				IconStateDrawable(
					PathIcon3(-1, 0),
					PathIcon3(-1, 0),
					PathIcon3(-1, 0),
					0.8f, 0.68f, 0.8f
				)
			)
			(tags as TextView).setText(R.string.choose_a_typeface)
			// Every control shares one listener class and is told apart only by the integer passed
			// with the fragment, 0 to 6 here.
			typefaceButton.setOnClickListener(FontPickerClickListener(this@TextEditFragment, 0))
			typefaceLabel.setOnClickListener(FontPickerClickListener(this@TextEditFragment, 1))
		}

		val initContent = arguments?.getString("content") ?: ""

		//set initial typeface
		if (insideTypefaceIndex != -1) {
			(binding.h as EditText).typeface = typefaceProvider!!.getAssetTypeface(insideTypefaceIndex)
		}
		else if (extTypefaceIndex != -1) {
			(binding.h as EditText).typeface = typefaceProvider!!.getFileTypeface(extTypefaceIndex)
		} else {
			// With neither index set, the first asset typeface is chosen and stored, so later
			// reads of the index match the font shown.
			insideTypefaceIndex = 0
			(binding.h as EditText).typeface = typefaceProvider!!.getAssetTypeface(insideTypefaceIndex)
		}
		//set initial content
		(binding.h as EditText).setText(initContent)

		// Seeded with the current alignment so the adapter starts on that entry.
		alignmentAdapter = ColorTagAdapter().apply {
			currIndex = alignment
		}
		(binding.b as ActionLayerKt).run {
			adapter = alignmentAdapter!!
			setOnActionClickListener {
				if (it !is ImageView) return@setOnActionClickListener
				// The tapped icon's tag holds the alignment code as text; a tag that is not an
				// integer string throws NumberFormatException.
				alignment = it.tag.toString().toInt()
				applyAlignment()
			}
		}
		// Called once here so the starting alignment applies without a tap.
		applyAlignment()

		(binding.f as ImageView).run {
			background = IconStateDrawable(
				SymbolIcon(0xEE555555.toInt(), 1),
				SymbolIcon(0xFF46659E.toInt(), 1),
				SymbolIcon(0xFF46659E.toInt(), 1),
				1.0f, 1.0f, 1.0f
			)
			setImageDrawable(IconStateDrawable(
				CurveDrawable(15, 0, false),
				CurveDrawable(15, 0, false),
				CurveDrawable(15, 0, false),
				0.8f, 0.68f, 0.8f
			))
			setOnClickListener(FontPickerClickListener(this@TextEditFragment, 2))
		}

		// Each list row tap goes to ItemClickListener with code 8 and this fragment.
		listAdapter = FontListAdapter(this, requireContext()).apply {
			showingPrimary = true
		}
		(binding.j as ListView).run {
			adapter = listAdapter
			setOnItemClickListener(ItemClickListener(8, this@TextEditFragment))
		}
		// Inflated with the list as parent for its layout params, but not attached, because
		// attachToRoot is false.
		headerView = inflater.inflate(R.layout.item_file_browser_headline, binding.j as ListView, false)
		//set included views
		ComponentHolder.bindFrameView(headerView!!).run {
			(holder as ImageView).setImageDrawable(
				IconStateDrawable(
					CurveDrawable(0xFF378035.toInt(), 12),
					CurveDrawable(-1, 12),
					CurveDrawable(-1, 12),
					1.0f, 0.85f, 1.0f
				)
			)
			(source as LinearLayout).setOnClickListener(FontPickerClickListener(this@TextEditFragment, 3))
		}

		(binding.d as ImageView).run {
			setImageDrawable(
				IconStateDrawable(
					MultiShapeDrawable(0, 0.toByte()),
					MultiShapeDrawable(0, 0.toByte()),
					MultiShapeDrawable(0, 0.toByte()),
					1.0f, 0.85f, 1.0f
				)
			)
		}

		(binding.e as ImageView).run {
			setImageDrawable(
				IconStateDrawable(
					CurveDrawable(13, 0, false),
					CurveDrawable(13, 0, false),
					CurveDrawable(13, 0, false),
					1.0f, 0.85f, 1.0f
				)
			)
			setOnClickListener(FontPickerClickListener(this@TextEditFragment, 4))
		}

		(binding.d as ImageView).setOnClickListener(FontPickerClickListener(this@TextEditFragment, 5))

		(binding.g as ComponentHolder).run {
			(holder as ImageView).setImageDrawable(
				IconStateDrawable(
					CurveDrawable(0xFF378035.toInt(), 12),
					CurveDrawable(-1, 12),
					CurveDrawable(-1, 12),
					1.0f, 0.85f, 1.0f
				)
			)
			(source as LinearLayout).setOnClickListener(FontPickerClickListener(this@TextEditFragment, 6))
		}

		(binding.e as ImageView).performClick()

		// Pro users get no provider, and a missing host also gives null; in both cases no banner
		// is created.
		val adUnitProvider: AdUnitIdProvider? = if (isPro) {
			null
		} else {
			fontHost?.getAdUnitIdProvider()
		}
		if (adUnitProvider != null) {
			// A banner from an earlier view creation is destroyed before it is replaced.
			adController?.destroy()
			adController = BannerAdManager(
					binding.c as RelativeLayout, adUnitProvider,
					fontHost!!.isNonPersonalized()
			)
		}
		return binding.a as LinearLayout
	}

	override fun onDestroy() {
		listAdapter?.run {
			// Clears the tags cached in the adapter's view cache before the fragment goes away.
			viewCache.clearTags()
		}
		adController?.destroy()
		// After this, any typeface access through typefaceProvider!! throws.
		typefaceProvider = null
		toast?.cancel()
		super.onDestroy()
	}

	override fun onDestroyView() {
		// Ties the binding to the view's lifetime; binding must not be read after this point.
		_binding = null
		super.onDestroyView()
	}

	override fun onPause() {
		adController?.pause()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		adController?.resume()
	}

	override fun getCloseStep() = 200

	override fun handleBackPress() {
		(binding.j as ListView).adapter = null
		super.handleBackPress()
		super.handleBackPress()
	}

	fun refreshFontList() {
		// When a file typeface is in use, it is reset to index 0 of the file list rather than kept
		// at its old index.
		if (extTypefaceIndex != -1) {
			extTypefaceIndex = 0
			(binding.h as EditText).typeface = typefaceProvider!!.getFileTypeface(extTypefaceIndex)
		}
		(binding.j as ListView).adapter = listAdapter
		(binding.d as ImageView).performClick()

		// An empty font-file list produces a short toast; the cast expects fileNames to be an
		// ArrayList.
		if ((typefaceProvider!!.fileNames as ArrayList<*>).size == 0) {
			// Cancels the previous toast so that repeated refreshes show only one at a time.
			toast?.cancel()
			toast = Toast.makeText(context,
				R.string.no_font_files,
				Toast.LENGTH_SHORT)
			toast!!.show()
		}

	}

	@JvmField var inputMethodManager: InputMethodManager? = null
	var alignmentAdapter: ColorTagAdapter? = null
	@JvmField var listAdapter: FontListAdapter? = null
	@JvmField var headerView: View? = null

	/**
	 * Sets the EditText's gravity from the alignment code; it needs a live binding, so it is
	 * called only while the view exists.
	 */
	fun applyAlignment() {
		when (alignment) {
			0 -> (binding.h as EditText).gravity = Gravity.LEFT
			1 -> (binding.h as EditText).gravity = Gravity.CENTER_HORIZONTAL
			2 -> (binding.h as EditText).gravity = Gravity.RIGHT
		}
	}

	/**
	 * Set in onAttach only when the host context implements FontSelectionListener.
	 */
	@JvmField var selectionListener: FontSelectionListener? = null
	@JvmField var typefaceProvider: FontManager? = null
	/**
	 * Kept so that refreshFontList and onDestroy can cancel the toast shown last.
	 */
	var toast: Toast? = null
}
