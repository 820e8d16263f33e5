package com.fenleza.photofancie.lite.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.activity.result.ActivityResult

import com.google.android.gms.internal.ads.gd
import com.fenleza.common.widget.ImageInfoQueried
import com.fenleza.photofancie.lite.R

import app.ar.actionbar.ActionFragment
import app.ar.actionbar.BubbleFragment
import app.ar.actionbar.ClipEditorCallback
import app.ar.actionbar.ClipRegionFragment
import app.ar.actionbar.CollageHost
import app.ar.actionbar.ColorListener
import app.ar.actionbar.FontItem
import app.ar.actionbar.FontSupplier
import app.ar.actionbar.FreeClipFragment
import app.ar.actionbar.ImagePickerFragment
import app.ar.actionbar.PickerState
import app.ar.actionbar.ShapeClipFragment
import app.bridge.BaseSaveActivity
import app.bridge.CollageHandler
import app.bridge.CollageUpdateTask
import app.bridge.MultiActionHandler
import app.clip.store.ClipStore
import app.clip.store.GdprConsentPrefs
import app.clip.store.ProBillingHelper
import app.clip.store.ProVerManager
import app.clip.store.TryOutManager
import app.collage.ClipEditorState
import app.collage.CollageDialogFragment
import app.collage.CollageGridPanel
import app.collage.FillMode
import app.color.AppUtils
import app.colorbar.AppPrefs
import app.colorbar.CompressFormatDialogFragment
import app.colorbar.DialogAdapter
import app.colorbar.FloatSize
import app.colorbar.ImageSizeDialogFragment
import app.colorbar.ItemTapListener
import app.crop.AspectRatio
import app.crop.BoundedItem
import app.crop.ClipStyleDialogFragment
import app.crop.ClipStyleHost
import app.crop.CropCallback
import app.crop.ImageRecord
import app.crop.ScrollableHost
import app.filepicker.ActionCallback
import app.filepicker.BaseBackFragment
import app.filepicker.ItemClickListener
import app.filepicker.ImageGridFragment2 as SaveDirPickerFragment
import app.filter.ui.FilterFragment
import app.fonts.CallbackRunnable
import app.fonts.FontManager
import app.fontpicker.FontProvider
import app.fontpicker.FontSelectionListener
import app.fontpicker.IndexPairListener
import app.fontpicker.ItemSelectedListener
import app.fontpicker.ItemStyleFragment
import app.annotation.shapes.TextBody
import app.fontpicker.TextEditFragment
import app.fonts.ImageCache
import app.fonts.ImageLoadRunnable
import app.fonts.ProviderFactory
import app.fonts.TaskRunnable
import app.fragment.DialogFragmentBase
import app.fragment.FragmentBase
import app.gridstyle.ConsentHost
import app.layout.binding.ActionBarHolder
import app.path2.IconFactory
import app.startup.AndroidUtils
import app.tabs.AdsHelper
import app.tabs.CollageListener
import app.coroutine.impl.VertexFactory
import app.dialogs.ConfirmDialogFragment
import app.dialogs.ExitConfirmListener
import app.dialogs.MessageDialogFragment
import androidx.core.view.ViewCompat as InsetsCompat
import style.StyleList

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.sqrt

/**
 * The collage editor. It is started by the multi-image picker's Edit (request 100) with the
 * selected images under EXTRA_STREAM and the grid style and number, and hands the images, the grid
 * style and number and the pro state back when it is left.
 */
class CollageActivityKt : BaseSaveActivity()
	, ProviderFactory
	, CollageListener
	, ClipEditorState
	, FillMode
	, ClipStyleHost
	, ScrollableHost
	, ConsentHost
	, CropCallback
	, ActionFragment
	, ColorListener
	, CollageHost
	, PickerState
	, ClipEditorCallback
	, FontSupplier
	, FontItem
	, ActionCallback
	, ItemTapListener
	, FontSelectionListener
	, ItemSelectedListener
	, IndexPairListener
	, FontProvider
	, ExitConfirmListener {

	//members/Views
	lateinit var mViewBinding: ActionBarHolder
	lateinit var mMainFragment: CollageGridPanel
	// true once the main fragment is added, until the screen is destroyed
	@JvmField var isSubFragmentSafe = false
	//members/Handlers
	lateinit var mBaseUiHandler: CollageHandler
	lateinit var mUiHandler: CollageHandler
	lateinit var mNonUiHandler: CollageHandler
	private var mOwnsHandlerThread = false
	//members/data
	lateinit var imgsManager: ImageCache
	lateinit var mTryOutManager: TryOutManager
	lateinit var mAppPrefs: AppPrefs
	lateinit var mCollagePrefs: AppPrefs
	lateinit var mClippedImgsManager: ClipStore
	lateinit var mFontManager: FontManager
	lateinit var outputImageSizePicker: gd
	val mClipStylePicker = StyleList()
	var dialogAdapter: DialogAdapter? = null
	var itemClickListener: ItemClickListener? = null
	//members/bitmaps being clipped
	override var sourceBitmap: Bitmap? = null
	var resultBitmap: Bitmap? = null
	//members/states
	var gridStyle = 0
		private set
	var gridNumber = -1
		private set
	@JvmField var outputSizeIndex = 0
	var pendingRequestCode = 0
	@JvmField var pendingNetworkCheck = false
	private var mIsCreated = false
	private var mHasRequestedStoragePermission = false
	private var mHasAskedStoragePermission = false
	// the clip being edited by the clip region editor
	private var mEditedClip: AspectRatio? = null
	//prompts shown once
	var tryOutPromptShown = false
	var gridStylePromptShown = false
	var imagePopupPromptShown = false
	var freeClipPromptShown = false
	@JvmField var promptShown = false

	/** Pro users and users with tries left may use every feature. */
	val isProOrInProbation: Boolean
		get() = isProVersion() || mTryOutManager.hasTriesLeft()

	/** true when the editor was given images to lay out. */
	fun isCollage(): Boolean = synchronized(imgsManager.lock) { imgsManager.images.size > 0 }

	fun canUseAllStyles(): Boolean = isProOrInProbation

	//region ## lifecycle ##begin
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(null)
		// Leftover fragments under these tags are removed, so the main fragment added below is the
		// only one.
		removeFragmentsByTag(arrayOf("MainFragment", "SubFragment", "PromptFragmentTag"))

		requestWindowFeature(Window.FEATURE_NO_TITLE)
		AppUtils.hideSystemUi(window)
		val rootView = LayoutInflater.from(this).inflate(R.layout.activity_collage, null, false)
		mViewBinding = ActionBarHolder.bind(rootView)
		setContentView(mViewBinding.root)
		InsetsCompat.setOnApplyWindowInsetsListener(mViewBinding.root, MultiActionHandler(11, this))

		//handlers; the worker thread's looper is quit in onDestroy
		mBaseUiHandler = CollageHandler(this, 0)
		mUiHandler = CollageHandler(this, 2)
		val ht = HandlerThread("CollageActivity")
		ht.start()
		mNonUiHandler = CollageHandler(this, ht.looper)
		mOwnsHandlerThread = true

		//input
		gridStyle = intent.getIntExtra("gridStyle", 0)
		gridNumber = intent.getIntExtra("gridNumber", -1)
		val images: ArrayList<ImageInfoQueried>? =
			intent.getParcelableArrayListExtra<ImageInfoQueried>(Intent.EXTRA_STREAM)
		imgsManager = ImageCache(localContext, images ?: ArrayList<ImageInfoQueried>())
		// -1 means the caller gave no grid number: one cell for each image.
		if (gridNumber == -1) {
			gridNumber = images?.size ?: 0
		}

		mTryOutManager = TryOutManager.getInstance(localContext)
		mCollagePrefs = AppPrefs(localContext, "CollagePrefs")
		mClippedImgsManager = ProBillingHelper.acquireLegacyManager(localContext)

		//the main fragment
		mMainFragment = CollageGridPanel()
		val args = Bundle()
		args.putInt("gridStyle", gridStyle)
		args.putInt("gridNumber", gridNumber)
		mMainFragment.arguments = args
		addFragment(R.id.main_container_layout, mMainFragment, "MainFragment")
		isSubFragmentSafe = true

		mIsCreated = true
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		if (hasFocus && mIsCreated && !mHasRequestedStoragePermission) {
			// From API 33 on, image access uses READ_MEDIA_IMAGES instead of the storage
			// permission.
			val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				Manifest.permission.READ_MEDIA_IMAGES
			} else {
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			}
			if (VertexFactory.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
				mHasRequestedStoragePermission = true
				showProcessingView()
				// Decodes the images, then initializeSettings starts the canvas set-up.
				Thread(CollageUpdateTask(this, 1)).start()
			} else if (!mHasAskedStoragePermission) {
				mHasAskedStoragePermission = true
				VertexFactory.requestPermissions(this, arrayOf(permission), 100)
			}
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// A denial, or empty results from a cancelled request, closes the editor.
		if (requestCode == 100 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
			finishWithResult()
		}
	}

	override fun onDestroy() {
		isSubFragmentSafe = false
		if (mOwnsHandlerThread) {
			// Messages still queued on the worker are dropped.
			mNonUiHandler.looper.quit()
		}
		if (mIsCreated) {
			mClippedImgsManager.release2()
		}
		recycleSourceBitmap()
		recycleResultBitmap()
		super.onDestroy()
	}

	override fun onBackPressed() {
		val fragment = supportFragmentManager2.findFragmentByTag("SubFragment")
		if (fragment != null) {
			if (fragment is BaseBackFragment) {
				fragment.handleBackPress()
				return
			}
			removeSubFragment()
			return
		}
		if (supportFragmentManager2.findFragmentByTag("PromptFragmentTag") != null) {
			removePrompt()
			return
		}
		// an open tool's bar, a bar-less tool mode (its action title shows), or a selected item's bar goes back to
		// the main bar first, as the photo editor's back does
		val footer = mMainFragment.binding?.footerBar
		if (footer != null && (footer.displayedChild != 0 || mMainFragment.getActionItemsBarContainer().isAnyBarVisible()
				|| mMainFragment.sbItemsContainerView.sbItemsContainer.hasSelection() || mMainFragment.titleBar.isSecondPageShown())) {
			mMainFragment.clear()
			return
		}
		showDialogFragment2(ConfirmDialogFragment())
	}
	//endregion ## lifecycle ##end

	//region ## start-up ##begin
	/**
	 * Runs on the worker once the images are decoded: reads the stored settings and prompt flags,
	 * then asks the UI to build the canvas (message 100).
	 */
	fun initializeSettings() {
		mAppPrefs = AdsHelper.getInstance(localContext)
		val prefs = mAppPrefs.prefs
		saveFormat = prefs.getInt("compressFormat", 0)
		outputSizeIndex = prefs.getInt("outputSize", 0)
		tryOutPromptShown = prefs.getBoolean("hasTryOutPromptShown", false)

		val collagePrefs = mCollagePrefs.prefs
		gridStylePromptShown = collagePrefs.getBoolean("hasGridStylePickerPromptShown", false)
		imagePopupPromptShown = collagePrefs.getBoolean("hasImagePopupPromptShown", false)
		promptShown = collagePrefs.getBoolean("hasClipTypePromptShown", false)
		freeClipPromptShown = collagePrefs.getBoolean("hasFreeClipPromptShown", false)

		mFontManager = AndroidUtils.getFontManager(localContext)
		outputImageSizePicker = gd(localResources)
		// the clip templates, shared with the template picker
		if (!mClippedImgsManager.initialized) mClippedImgsManager.reload()

		mBaseUiHandler.sendMessage(Message.obtain(mBaseUiHandler, 100))
	}

	/** The canvas is shown: the footer items follow the pro and try-out state. */
	fun onLicenseChecked() {
		mMainFragment.onOptionsChanged()
	}

	/** Ends the processing state once a background step has updated the canvas. */
	fun refreshState() {
		dismissDialog()
	}

	fun showGridStylePrompt() {
		if (!gridStylePromptShown) {
			gridStylePromptShown = true
			mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 114))
			// The pin sits across the title bar's lower edge.
			val topMargin = localResources.getDimensionPixelSize(2131100090) -
					localResources.getDimensionPixelSize(2131099994) / 2
			showPrompt(localResources.getDimension(2131099782), topMargin)
		}
	}

	private fun showPrompt(pointerPos: Float, topMargin: Int) {
		mViewBinding.promptContainer.setBackgroundColor(1996488704)
		mViewBinding.promptContainer.visibility = View.VISIBLE
		val fragment = BubbleFragment()
		val bundle = Bundle()
		bundle.putFloat("pointerPos", pointerPos)
		bundle.putInt("topMargin", topMargin)
		fragment.arguments = bundle
		addFragment(R.id.prompt_container, fragment, "PromptFragmentTag")
	}

	/**
	 * A prompt or sub fragment asks to be closed; the clip page's save row (1) saves the sticker as
	 * a new template, as the template save page's new option does (message 119, 0).
	 */
	override fun onItemTapped(fragment: BaseBackFragment, index: Int) {
		if (fragment is BubbleFragment) {
			removePrompt()
		} else {
			removeSubFragment()
			if (fragment is ImagePickerFragment && index == 1) {
				showProcessingView()
				mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 119, 0))
			}
		}
	}

	fun removePrompt() {
		removeDialogByTag("PromptFragmentTag")
		mViewBinding.promptContainer.setBackgroundColor(0)
		mViewBinding.promptContainer.visibility = View.GONE
	}
	//endregion ## start-up ##end

	//region ## sub fragments ##begin
	fun showSubFragment(fragment: FragmentBase) {
		//dim the sub fragment container
		mViewBinding.subContainer.setBackgroundColor(0x77000000)
		addDialogFragment(R.id.sub_fragment_container, fragment, "SubFragment")
	}

	fun removeSubFragment() {
		removeDialogByTag("SubFragment")
		mViewBinding.subContainer.setBackgroundColor(0)
	}

	/** The wait while images load or the collage is worked on; the worker's answer dismisses it. */
	fun showProcessingView() = showDialogFragment2(MessageDialogFragment())

	override fun createDialogFragment(dialogId: Int, bundle: Bundle?): DialogFragmentBase {
		val args = Bundle()
		args.putInt("DialogId", dialogId)
		if (null != bundle) args.putAll(bundle)
		val dg = CollageDialogFragment()
		dg.arguments = args
		return dg
	}

	/** Opens the clip region editor on the selected cell's or sticker's source bitmap. */
	fun showArActionBarPicker(showArActionBar: Boolean) {
		loadSourceBitmap()
		val fragment = ClipRegionFragment()
		fragment.isSubFragment = true
		val bundle = Bundle()
		bundle.putBoolean("showTypePicker", false)
		bundle.putBoolean("showArActionBar", showArActionBar)
		bundle.putBoolean("isPro", isProVersion())
		fragment.arguments = bundle
		showSubFragment(fragment)
	}

	/** The selected sticker's or cell's picture, as message 107 loads it for a sticker. */
	private fun loadSourceBitmap() {
		recycleSourceBitmap()
		mEditedClip = null
		sourceBitmap = mMainFragment.getClipBitmap(localResources.getDimensionPixelSize(R.dimen.size_max_image_edit))
	}

	/** Clip style 0: the rectangle editor, from where the other styles may be picked. */
	fun showArTypePicker() {
		removeSubFragment()
		loadSourceBitmap()
		val fragment = ClipRegionFragment()
		fragment.isSubFragment = true
		val bundle = Bundle()
		bundle.putBoolean("showTypePicker", true)
		bundle.putBoolean("showArActionBar", true)
		bundle.putBoolean("isPro", isProVersion())
		fragment.arguments = bundle
		showSubFragment(fragment)
	}

	/** Clip style 1: the shape editor. */
	fun showTypeSelector() {
		removeSubFragment()
		val fragment = ShapeClipFragment()
		fragment.tooltip = true
		val bundle = Bundle()
		bundle.putBoolean("showTypePicker", true)
		bundle.putBoolean("isPro", isProVersion())
		fragment.arguments = bundle
		showSubFragment(fragment)
	}

	/** Clip style 2: the free path editor. */
	fun showTypePicker() {
		removeSubFragment()
		// the free clip draws the selected item's full picture, which this keeps as currentBkgBitmap
		loadSourceBitmap()
		val fragment = FreeClipFragment()
		fragment.isReady = true
		val bundle = Bundle()
		bundle.putBoolean("showTypePicker", true)
		bundle.putBoolean("isPro", isProVersion())
		fragment.arguments = bundle
		showSubFragment(fragment)
	}

	fun editRectClip() = showArTypePicker()

	fun editShapeClip() = showTypeSelector()

	fun editPathClip() = showTypePicker()

	/** Opens the filter editor with the given filter and vignette. */
	fun showFilterVignette(filterIndex: Int, vignetteAlpha: Int) {
		val fragment = FilterFragment()
		val bundle = Bundle()
		bundle.putInt("filterIndex", filterIndex)
		bundle.putInt("vignetteAlpha", vignetteAlpha)
		bundle.putBoolean("isPro", isProVersion())
		fragment.arguments = bundle
		showSubFragment(fragment)
	}

	/**
	 * Opens the text editor on content: request 107 adds a text item, 102 rewrites the selected
	 * one (onFontApplied).
	 */
	fun showTextInputDialog(content: String, alignment: Int, typeface: Typeface?, requestCode: Int) {
		// -1 when the typeface is null or not in that list
		val insideIndex = if (typeface == null) -1 else (mFontManager.assetFontTypefaces as ArrayList<Typeface>).indexOf(typeface)
		val extIndex = if (typeface == null) -1 else (mFontManager.fileTypefaces as ArrayList<Typeface>).indexOf(typeface)
		val fragment = TextEditFragment()
		val bundle = Bundle()
		bundle.putString("content", content)
		bundle.putInt("alignment", alignment)
		bundle.putInt("insideTypefaceIndex", insideIndex)
		bundle.putInt("extTypefaceIndex", extIndex)
		bundle.putInt("requestCode", requestCode)
		bundle.putBoolean("isPro", isProVersion())
		fragment.arguments = bundle
		showSubFragment(fragment)
	}

	override fun getFontCatalog(): FontManager = mFontManager

	override fun onDismissRequested() {
		//pick a ttf or otf font file; the result comes back as request 105
		AndroidUtils.openDocPicker(this, mFontManager.fontsDirPath, intArrayOf(100, 101))
	}

	/** The text editor's result: 107 adds a text item, 102 rewrites the selected one. */
	override fun onFontApplied(text: String, alignment: Int, typeface: Typeface?, requestCode: Int) {
		val sbView = mMainFragment.sbItemsContainerView
		when (requestCode) {
			107 -> {
				// An empty entry adds nothing and only shows a toast.
				if (TextUtils.isEmpty(text)) {
					mMainFragment.showToast(2131624452, 0)
					return
				}
				sbView.addTextItem(text, alignment, typeface, PointF(0.5f, 0.5f))
			}
			102 -> sbView.updateTextItem(text, alignment, typeface)
		}
	}

	/**
	 * The add menu's category: 0 an image (or a clip template when there are some), 1 a text, 2 a
	 * sticker, 3 and 4 a shape, 5 a decoration, 6 a dialog box (from the style picker) and 7 an
	 * overlay on the grids, each selected with its bar; 8 ("Clear all") clears the items. 9 has no case (README).
	 */
	override fun onPositionSelected(position: Int) {
		removeSubFragment()
		when (position) {
			0 -> if (mClippedImgsManager.count > 0) showDialogById(103, null) else pickSingleImage(110)
			1 -> showTextInputDialog("", TextBody.defaultAlign, TextBody.defaultTypeface, 107)
			2 -> {
				val intent = Intent("com.fenleza.photofancie.lite.ui.sticker_selection")
				intent.putExtra("hasSquarePhotoInstalled", isInstalled("com.fenleza.square"))
				intent.putExtra("hasPinstaPhotoInstalled", isInstalled("com.fenleza.pinstaphoto"))
				intent.putExtra("CommonExtraName_isPro", isProVersion())
				launchActivityForResult(100, intent)
			}
			3 -> showItemStyles(3, 2131624143, intArrayOf(0, 1, 2, 3, 4, 5, 6))
			4 -> showItemStyles(3, 2131624377, intArrayOf(27, 28, 7, 8, 9, 10, 13, 14, 15, 12, 11, 32, 33, 34, 35, 39, 29, 30, 20, 21, 22, 23))
			5 -> showItemStyles(4, 2131624055, intArrayOf(0, 1, 2, 3, 4, 5, 6))
			6 -> showItemStyles(3, 2131624061, intArrayOf(16, 100, 101, 102, 104, 103, 105, 106, 107))
			7 -> {
				val overlay = AndroidUtils.createFilterForId(101)
				overlay.touchState = 0
				mMainFragment.sbItemsContainerView.addItem(overlay, "BoundsGrid")
			}
			8 -> mMainFragment.sbItemsContainerView.clearItems()
		}
	}

	/** The style picker of styleType (3 shapes and dialog boxes, 4 decorations) with the given styles. */
	private fun showItemStyles(styleType: Int, titleId: Int, styles: IntArray) {
		val fragment = ItemStyleFragment()
		val bundle = Bundle()
		bundle.putInt("sbCaiStyle", styleType)
		bundle.putString("titleLabel", localResources.getString(titleId))
		bundle.putIntArray("itemStyles", styles)
		fragment.arguments = bundle
		showSubFragment(fragment)
	}

	/** The style picker's pick: style type 3 adds that shape or dialog box, 4 that decoration. */
	override fun onRangeChanged(startIndex: Int, endIndex: Int) {
		removeSubFragment()
		when (startIndex) {
			3 -> mMainFragment.sbItemsContainerView.addDecoItem(endIndex)
			4 -> mMainFragment.sbItemsContainerView.addShapeItem(endIndex)
		}
	}

	private fun isInstalled(packageName: String): Boolean = try {
		packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
		true
	} catch (e: PackageManager.NameNotFoundException) {
		false
	}

	/** Picks one image: 108 for the selected cell, 109 for the background, 110 for a sticker. */
	fun pickSingleImage(requestCode: Int) {
		val intent = Intent("com.fenleza.photofancie.lite.ui.single_image_picker")
		intent.putExtra("PickImageFor", 100)
		intent.putExtra("CommonExtraName_isPro", isProVersion())
		launchActivityForResult(requestCode, intent)
	}
	//endregion ## sub fragments ##end

	//region ## bitmaps ##begin
	fun recycleSourceBitmap() {
		val bitmap = sourceBitmap
		if (bitmap != null && !bitmap.isRecycled) {
			bitmap.recycle()
		}
		sourceBitmap = null
	}

	fun recycleResultBitmap() {
		val bitmap = resultBitmap
		if (bitmap != null && !bitmap.isRecycled) {
			bitmap.recycle()
		}
		resultBitmap = null
	}

	override val clip: AspectRatio
		get() {
			var ratio = mEditedClip
			if (ratio == null) {
				val bitmap = sourceBitmap
				ratio = AspectRatio(0, Rect(0, 0, bitmap?.width ?: 0, bitmap?.height ?: 0))
				mEditedClip = ratio
			}
			return ratio
		}

	override val clipRegion: FloatSize?
		get() = null

	override fun onAspectRatioChanged(ratio: BoundedItem) {
		// The edited clip goes to the selected sticker, else to the selected cell.
		val sbView = mMainFragment.sbItemsContainerView
		val item = sbView.sbItemsContainer.selectedSticker
		val cell = mMainFragment.gridsContainerView.gridsContainer.getSelectedCell()
		if (item != null) {
			item.setClip(ratio)
			sbView.invalidate()
		} else if (cell != null && cell.hasGridData()) {
			cell.gridData.setClip(ratio)
			cell.onGridUpdated()
			mMainFragment.gridsContainerView.invalidate()
		}
	}

	/** The clip editor's style button: the clip style picker, on the editor's style. */
	override fun onSelectionChanged(ratioMode: Int) {
		val fragment = ClipStyleDialogFragment()
		val bundle = Bundle()
		bundle.putInt("selectedStyle", ratioMode)
		fragment.arguments = bundle
		showDialogFragment2(fragment)
	}
	//endregion ## bitmaps ##end

	//region ## image cache callbacks ##begin
	/** A picked image is in the cache (text is its key) or could not be decoded (null). */
	fun onImageAddedToCache(text: String?) {
		if (text != null) {
			mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 104, text))
		} else {
			mUiHandler.sendMessage(Message.obtain(mUiHandler, 102, false))
		}
	}

	/** A clip template's source image is in the cache; the UI adds it as a sticker (104). */
	fun onClippedImgAdded2(record: ImageRecord?) {
		mUiHandler.sendMessage(Message.obtain(mUiHandler, 104, record))
	}
	//endregion ## image cache callbacks ##end

	//region ## grid style ##begin
	override fun onFreePuzzlesItemSelected(style: Int) {
		removeSubFragment()
		showProcessingView()
		val handler = mMainFragment.mNonUiHandler
		handler.sendMessage(Message.obtain(handler, 102, style))
	}

	override fun startPay(from: String): Boolean {
		startProVersionPurchase()
		return true
	}
	//endregion ## grid style ##end

	//region ## results ##begin
	override fun onLauncherResult(requestCode: Int, result: ActivityResult) {
		val data = result.data
		if (result.resultCode != Activity.RESULT_OK || data == null) {
			return
		}
		when (requestCode) {
			// the picked sticker is placed at the centre
			100 -> mMainFragment.sbItemsContainerView.addGridItem(data.getIntExtra("Category", 0),
				data.getIntExtra("Index", 0), PointF(0.5f, 0.5f))
			103 -> {
				// The picked folder becomes the save folder.
				if (!mSaveDirManager.persistSaveDir(this, data)) {
					showToast(2131624458, 0)
				}
			}
			105 -> {
				// The picked font file's folder is stored and its fonts loaded on the worker (110);
				// the UI then refreshes the text editor's font list (109).
				val docFilePath = data.getStringExtra("DocFilePathPicked") ?: return
				showProcessingView()
				mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 110, docFilePath))
			}
			106 -> {
				// The picked clip template's source image is loaded, then added as a sticker.
				val index = data.getIntExtra("CommonExtraName_SelectedItemIndex", -1)
				val record = mClippedImgsManager.getItem(index)
				if (record != null) {
					showProcessingView()
					Thread(CallbackRunnable(imgsManager, 0, record)).start()
				}
			}
			108, 109, 110 -> {
				val image: ImageInfoQueried = data.getParcelableExtra(Intent.EXTRA_STREAM) ?: return
				val key = image.uri.toString()
				showProcessingView()
				when (requestCode) {
					108 -> {
						// The new image replaces the selected cell's one.
						val oldKey = mMainFragment.gridsContainerView.gridsContainer.getSelectedItemData()?.uriString
						Thread(ImageLoadRunnable(imgsManager, image, oldKey, key)).start()
					}
					109 -> {
						// arg1 is the pixel budget the background is decoded within, the one the
						// collage's own pictures are decoded within.
						val handler = mMainFragment.mNonUiHandler
						handler.sendMessage(Message.obtain(handler, 101, imgsManager.maxWidth, 0, image))
					}
					else -> Thread(TaskRunnable(imgsManager, image, key, 0)).start()
				}
			}
		}
	}

	/** Leaves the editor, handing the images, the grid style and number and the pro state back. */
	fun finishWithResult() {
		val intent = Intent()
		intent.putExtra("gridStyle", gridStyle)
		intent.putExtra("gridNumber", gridNumber)
		intent.putExtra("CommonExtraName_isPro", isProVersion())
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, this.intent.getParcelableArrayListExtra<ImageInfoQueried>(Intent.EXTRA_STREAM))
		setResult(Activity.RESULT_OK, intent)
		finish()
	}

	override fun goToCollage() = finishWithResult()

	fun goToCanvas() = finishWithResult()
	//endregion ## results ##end

	//region ## pro ##begin
	override fun createProVerManager(): ProVerManager = ProBillingHelper.acquireProVerManager(localContext)

	override fun createGdprManager(): GdprConsentPrefs {
		val context = localContext
		// One shared instance, created under the class lock.
		if (GdprConsentPrefs.instance == null) {
			synchronized(GdprConsentPrefs::class.java) {
				GdprConsentPrefs.instance = GdprConsentPrefs.instance ?: GdprConsentPrefs(context)
			}
		}
		return GdprConsentPrefs.instance!!
	}

	override fun onProReady() {
		if (isSubFragmentSafe && mMainFragment.isAdded) {
			mMainFragment.onOptionsChanged()
		}
	}
	//endregion ## pro ##end

	//region ## save ##begin
	/**
	 * Saves (0) or shares (1). A non-pro save uses up one try.
	 */
	fun startSaving(pendingAction: Int) {
		removeSubFragment()
		showProcessingView()
		if (!isProVersion() && mTryOutManager.hasTriesLeft()) {
			mTryOutManager.consume()
		}
		//the settings are stored before the save runs
		mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 111))
		pendingRequestCode = pendingAction
		mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 102))
	}

	//the save settings' buttons: save, share, format, size and folder
	override fun onCancel() {
		startSaving(0)
	}

	override fun onNext() {
		startSaving(1)
	}

	override fun onApply() {
		val fragment = CompressFormatDialogFragment()
		val bundle = Bundle()
		bundle.putInt("selectedCompressFormat", saveFormat)
		fragment.arguments = bundle
		showDialogFragment2(fragment)
	}

	override fun onReset() {
		val fragment = ImageSizeDialogFragment()
		val bundle = Bundle()
		bundle.putInt("selectedOutputImageSize", outputSizeIndex)
		fragment.arguments = bundle
		showDialogFragment2(fragment)
	}

	override fun onClear() {
		launchActivityForResult(103, Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
	}

	override fun getPriorityPackages(): Array<String> {
		var packages = IconFactory.itemLabels
		if (packages == null) {
			packages = arrayOf(
				"com.fenleza.assistant",
				"com.fenleza.square",
				"com.instagram.android",
				"com.facebook.katana",
				"com.twitter.android",
				"jp.naver.line.android",
				"com.facebook.orca",
				"com.google.android.gm",
				"com.android.email",
				"com.joelapenna.foursquared"
			)
		}
		IconFactory.itemLabels = packages
		return packages
	}

	override fun getFileName(): String = "IMG" + "_" + SimpleDateFormat("yyyyMMdd_HHmm_ss").format(Date())

	/**
	 * Draws the canvas (grids, background and stickers) into mSaveBitmap within the pixel budget of
	 * the chosen output size: the canvas's size and ratio, without the room around it.
	 */
	override fun prepareBitmap() {
		val content = mMainFragment.binding!!.containerLayout
		// the canvas's layers share one size and place in the container; the grids' stands for them
		val layer = mMainFragment.gridsContainerView
		val viewPixels = layer.width * layer.height
		// 0: 16 MP budget times 0.16, 1: 64 %, 2: 36 % of it, else a small image.
		var maxPixels = (16 * 0.16f * 262144.0f).toInt()
		when (outputSizeIndex) {
			0 -> {}
			1 -> maxPixels = (maxPixels * 0.64f).toInt()
			2 -> maxPixels = (maxPixels * 0.36f).toInt()
			else -> maxPixels = 800 * 800
		}
		var bitmap: Bitmap? = null
		if (viewPixels > 0) {
			val scale = sqrt(maxPixels.toDouble() / viewPixels).toFloat()
			try {
				bitmap = Bitmap.createBitmap(
					(layer.width * scale).toInt(),
					(layer.height * scale).toInt(),
					Bitmap.Config.ARGB_8888
				)
				val canvas = Canvas(bitmap)
				//white for jpg, transparent otherwise
				canvas.drawColor(if (saveFormat == 0) -1 else 0)
				canvas.scale(scale, scale)
				canvas.translate(-layer.left.toFloat(), -layer.top.toFloat())
				content.draw(canvas)
			} catch (e: OutOfMemoryError) {
				bitmap = null
			}
		}
		mSaveBitmap = bitmap
	}

	override fun onPermissionResult(isGranted: Boolean) {
		recycleBitmap()
		if (isGranted) {
			showToast(2131624321, 0)
		}
	}

	/** Back from the share page. */
	override fun onRequestGoBack(v: View) {
		removeSubFragment()
	}

	override fun onSaveFailed() {
		showToast(2131624458, 0)
	}

	/** The image is saved at imgUri: the result page shows it. */
	override fun onDirectoryPicked(imgUri: Uri) {
		val fragment = SaveDirPickerFragment()
		val bundle = Bundle()
		bundle.putParcelable("imgUri", imgUri)
		fragment.arguments = bundle
		showSubFragment(fragment)
	}
	//endregion ## save ##end
}
