/*
 * An image-picker activity that lets the user browse albums, select up to nine images and return
 * them to the caller as Intent.EXTRA_STREAM with RESULT_OK. Work is split between two
 * ImagesPickerHandler instances, one on the main thread and one on a background HandlerThread, and
 * the activity posts numbered messages to them when albums, images or results arrive. The
 * selection list and its thumbnail cache are shared between those threads and guarded by `lock`.
 * The first window focus checks the media permission; once it is granted, the album manager starts
 * loading and the flag stops later focus changes from asking again.
 */
package com.fenleza.photofancie.lite.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewStub
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult

import com.google.android.gms.internal.ads.gd
import com.fenleza.common.widget.ImageInfoQueried
import com.fenleza.photofancie.lite.R

import app.ads.banner.AdHost
import app.colorbar.ImageEntry
import app.colorbar.ItemTapListener
import app.util.ViewFinder
import app.util.Preconditions.log
import app.bridge.BaseFragmentActivity
import app.bridge.ImagesPickerHandler
import app.bridge.ImagesPickerInflateListener
import app.bridge.MultiActionHandler
import androidx.core.view.ViewCompat
import app.dialogs.MessageDialogFragment
import app.filepicker.BaseBackFragment
import app.filepicker.ExitDialogListener
import app.filepicker.FolderListFragment
import app.filepicker.GridHostListener
import app.filepicker.ImageGridFragment
import app.filepicker.ImagePickerHost
import app.filepicker.ItemDataSource
import app.filepicker.ItemSelectListener
import app.filepicker.NonUiHost
import app.filepicker.PhotoSource
import app.filepicker.SelectedImagesFragment
import app.fragment.DialogFragmentBase
import imagedata.FactoryDelegate
import imagedata.PointFactory
import app.path2.IconFactory
import app.coroutine.impl.VertexFactory
import app.clip.store.GdprConsentPrefs
import app.tabs.AdUnitIdProvider
import app.color.AppUtils

class PhotoFancieImagesPickerActivityKt : BaseFragmentActivity(),
		AdHost,
		FactoryDelegate,
		ItemDataSource, ItemSelectListener,
		PhotoSource, GridHostListener,
		ImagePickerHost, NonUiHost, ExitDialogListener,
		ItemTapListener {
	//var of UI
	@JvmField var selectedImgsBarFragment: SelectedImagesFragment? = null

	//var of data
	lateinit var mManager: PointFactory
	/**
	 * Set to the tapped album's name in onItemSelected.
	 */
	var mainLabel = ""
	/**
	 * Stays null until a list is assigned; getImageCount then reports 0 and getImageInfo returns
	 * its placeholder.
	 */
	var imageList: ArrayList<ImageInfoQueried>? = null
	/**
	 * Replaced wholesale by replaceSelectedImages and state restore, so code must not hold on to
	 * an old reference.
	 */
	@JvmField var selectedImages = ArrayList<ImageInfoQueried>()
	/**
	 * Thumbnails keyed by the image URI's string form, sized from thumbnailSize in
	 * replaceSelectedImages.
	 */
	@JvmField val bitmapCache = HashMap<String, Bitmap>()
	var thumbnailSize: Int = 0
	/**
	 * Becomes true only once the permission is granted and loading starts.
	 */
	private var isImagesLoaded = false
	/**
	 * When true, onResume asks the selected-images bar to refresh.
	 */
	@JvmField var needsRefresh = false
	//region ## property and its getter &settr ##begin
	//1. フル機能版かどうか
	@JvmField var isPro = false
	//2.
	@JvmField var isEditAlwaysEnabled = false
	//3. ストレージ権限をリクエストしたかどうか
	private var permissionRequested = false
	//4. 初期化されたかどうか
	private var isInitialized = false
	//5. ViewBinding
	lateinit var mViewBinding: gd
	//0. グリッドスタイル
	var gridStyle: Int = 0
		/**
		 * Written only from the launch intent and from the result of launcher id 100.
		 */
		private set
	//1. グリッド段階
	var gridNumber =	-1
		/**
		 * Defaults to -1 when the launch intent carries no grid number.
		 */
		private set
	/**
	 * Runs on the background HandlerThread created in initViews; mUiHandler runs on the main
	 * looper.
	 */
	lateinit var mNonUiHandler: ImagesPickerHandler
	lateinit var mUiHandler: ImagesPickerHandler
	//endregion ## property and its getter &settr ##end

	private var proChecker: GdprConsentPrefs? = null

	/**
	 * Looks the fragment up by tag on first use and caches it; returns null until that fragment
	 * has been added.
	 */
	val selectedImgsBar: SelectedImagesFragment?
		get() {
			if (selectedImgsBarFragment == null) {
				val tag = "SelectedImgsBarTag"
				val f = supportFragmentManager.findFragmentByTag(tag)
				if (f != null && f is SelectedImagesFragment) {
					selectedImgsBarFragment = f
				}
			}
			return selectedImgsBarFragment
		}
	val selectedCount: Int
		get() = synchronized(lock) { selectedImages.size }
	val selectedUris: ArrayList<ImageInfoQueried>
		get() {
			// Builds a fresh list of copy() results for returning or saving.
			val retVal = ArrayList<ImageInfoQueried>()
			for (item in selectedImages) {
				retVal.add(item.copy())
			}
			return retVal
		}
	/**
	 * Reuses one shared GdprConsentPrefs, creating it with a check, a class lock and a second
	 * check so concurrent callers build a single instance, then caches it in proChecker.
	 */
	override fun isNonPersonalized(): Boolean {
		var checker = proChecker
		if (checker == null) {
			val context = localContext
			// Shared instance, created once under the class lock
			if (GdprConsentPrefs.instance == null) {
				synchronized(GdprConsentPrefs::class.java) {
					GdprConsentPrefs.instance = GdprConsentPrefs.instance ?: GdprConsentPrefs(context)
				}
			}
			checker = GdprConsentPrefs.instance!!
		}
		proChecker = checker
		return checker.needsConsent()
	}

	/**
	 * Monitor shared by the UI and background threads for selectedImages and bitmapCache.
	 */
	@JvmField val lock = Any()

	//region ## funs ##begin

	fun clearBitmapCache() {
		// Recycles the cached bitmaps of selected images, then empties the whole cache and the
		// selection; with an empty selection nothing is cleared, even if the cache still has
		// entries.
		synchronized(lock) {
			if (!selectedImages.isEmpty()) {
				if (!bitmapCache.isEmpty()) {
					for (uri in selectedImages) {
						val bitmap = bitmapCache.remove(uri.uri.toString())
						if (bitmap != null && !bitmap.isRecycled) {
							bitmap.recycle()
						}
					}
					bitmapCache.clear()
				}
				selectedImages.clear()
			}
		}
	}

	/**
	 * Decodes a thumbnail for each new item not yet cached, swaps in the new list, drops cache
	 * entries for images no longer selected, then posts message 4 to the UI handler.
	 */
	fun replaceSelectedImages(newList: ArrayList<ImageInfoQueried>) {
		if (!newList.isEmpty()) {
			val matrix = Matrix()
			for (item in newList) {
				val key = item.uri.toString()
				val bitmap: Bitmap?
				val nullable: Boolean
				synchronized(lock) {
					bitmap = bitmapCache[key]
					nullable = bitmap == null
				}
				log("key : $key, bitmap == null ? $nullable")
				if (bitmap == null) {
					// Create thumbnail bitmap and add it to cache:
					val tWidth = thumbnailSize.toFloat()
					// With thumbnailSize 200: 200 × 200 × 1.5 gives 60000 pixels, and the width
					// limit becomes 120000.
					val maxBitmapPixels = (tWidth * tWidth * 1.5f).toInt()
					val maxBitmapWidth = maxBitmapPixels * 2
					synchronized(lock) {
						// A failed decode stores nothing, so no null entry is kept.
						val thumb = AppUtils.createCenterCropBitmap(
							this,
							item,
							maxBitmapWidth,
							maxBitmapPixels,
							matrix
						)
						if (thumb != null) {
							bitmapCache[key] = thumb
						}
					}
				}
			}
		}
		// The iterator is taken over the old list before reassignment so that its stale entries
		// can be found and evicted below.
		val iterator = selectedImages.iterator()
		selectedImages = newList
		synchronized(lock) {
			while (iterator.hasNext()) {
				val item = iterator.next()
				if (!selectedImages.contains(item)) {
					bitmapCache.remove(item.uri.toString())
				}
			}
		}
		// Update the views:
		mUiHandler.sendMessage(Message.obtain(mUiHandler, 4))
	}

	/**
	 * Always reports RESULT_OK, including after a permission denial, so the caller receives the
	 * current selection.
	 */
	private fun returnSelectedImages() {
		val intent = Intent()
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris)
		setResult(RESULT_OK, intent)
		finish()
	}

	private fun requestPermission() {
		// Android 13 and later use READ_MEDIA_IMAGES; older versions use WRITE_EXTERNAL_STORAGE.
		val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			Manifest.permission.READ_MEDIA_IMAGES
		} else {
			Manifest.permission.WRITE_EXTERNAL_STORAGE
		}
		if (VertexFactory.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
			isImagesLoaded = true
			showDialogFragment2(MessageDialogFragment())
			mManager.load(this)
		} else {
			// Asks at most once per activity instance; the result arrives in
			// onRequestPermissionsResult under request code 200.
			if (!permissionRequested) {
				permissionRequested = true
				VertexFactory.requestPermissions(
					this,
					arrayOf(permission),
					200
				)
			}
		}
	}

	//endregion ## funs ##end

	//region ## interface PhotoDataSource ##begin
	override fun getImageCount(): Int {
		return imageList?.size ?: 0
	}

	override fun getImageInfo(position: Int): ImageInfoQueried {
		val list = imageList
		// An out-of-range position or a missing list yields a placeholder built from an empty URI
		// and 0 rather than throwing.
		return if (list != null && position >= 0 && position < list.size) {
			list[position]
		} else ImageInfoQueried(Uri.parse(""), 0)
	}

	override fun getItemData(position: Int): ImageEntry {
		return mManager.getItem(position)
	}

	override fun getItemCount(): Int {
		return mManager.count
	}

	override fun onItemSelected(position: Int) {
		// Update the album name and load its photos:
		val entry = mManager.getItem(position)
		mainLabel = entry.name
		// The album position goes to the background handler as message 6.
		mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 6, position))
	}
	//endregion ## interface Data Source ##end

	//region ## override fun ##begin
	override fun onCreate(savedInstanceState: Bundle?) {
		// initViews calls super.onCreate, so the grid extras are read only after views and
		// handlers exist.
		initViews(savedInstanceState)

		run {
			val intent = intent
			gridStyle = intent.getIntExtra("gridStyle", 0)
			gridNumber = intent.getIntExtra("gridNumber", -1)
		}
	}

	private fun initViews(savedInstanceState: Bundle?) {
		log("onCreate()...savedInstanceState = $savedInstanceState")
		super.onCreate(savedInstanceState)
		// Removes fragments the framework restored under these tags so they are not duplicated.
		removeFragmentsByTag(
			arrayOf(
				"folderLisr", "ImgGridTag", "SelectedImgsBarTag"
			)
		)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		AppUtils.hideSystemUi(window)

		// The layout and child views are found by numeric resource ids; missingId tracks which
		// lookup failed so the exception below can name it.
		val view = LayoutInflater.from(localContext).inflate(2131427366, null, false)
		val rootLayout = view as FrameLayout
		var missingId = 2131230933
		val contentLayout = ViewFinder.findChildViewById(view, 2131230933) as LinearLayout?
		if (contentLayout != null) {
			missingId = 2131231224
			val stubView = ViewFinder.findChildViewById(view, 2131231224) as ViewStub?
			if (stubView != null) {
				mViewBinding = gd(rootLayout, rootLayout, contentLayout, stubView, 25)
				setContentView(rootLayout)
				ViewCompat.setOnApplyWindowInsetsListener(
					mViewBinding.j as FrameLayout,
					MultiActionHandler(0, this)
				)

				mManager = PointFactory.acquireImageDataManager(localContext)

				// Initialize handlers:
				mUiHandler = ImagesPickerHandler(this)
				// The thread's looper is quit in onDestroy.
				val thread = HandlerThread("MultipleImagePickerActivity")
				thread.start()
				mNonUiHandler = ImagesPickerHandler(this, thread.looper)

				// Get input parameters:
				val intent = intent
				isPro = intent.getBooleanExtra("CommonExtraName_isPro", false)
				isEditAlwaysEnabled = intent.getBooleanExtra("btnEditAlwaysEnable", false)
				thumbnailSize =
					localResources.getDimensionPixelSize(R.dimen.photo_picker_selected_images_height)

				// Restore previous state:
				if (savedInstanceState != null) {
					val savedSelectedImages: ArrayList<ImageInfoQueried>? = savedInstanceState.getParcelableArrayList(
						Intent.EXTRA_STREAM
					)
					selectedImages = savedSelectedImages ?: selectedImages
				} else {
					// Stores copies of the caller's images rather than the caller's objects.
					selectedImages = ArrayList()
					val temporarySelectedImages: ArrayList<ImageInfoQueried>? =
						intent.getParcelableArrayListExtra<ImageInfoQueried>(Intent.EXTRA_STREAM)
					log("selectedImgList = $temporarySelectedImages")
					if (temporarySelectedImages != null) {
						for (image in temporarySelectedImages) {
							selectedImages.add(image.copy())
						}
					}
				}
				(mViewBinding.m as ViewStub).setOnInflateListener(ImagesPickerInflateListener(this))

				needsRefresh = false
				isImagesLoaded = false

				// Tells onDestroy that the lateinit handler and manager exist; if initViews throws
				// first, they are never touched.
				isInitialized = true
				return
			}
		}
		throw NullPointerException(
			"Missing required view with ID: " + view.resources.getResourceName(missingId)
		)
	}

	override fun onDestroy() {
		if (isInitialized) {
			mNonUiHandler.looper.quit()
			mManager.release()
		}
		// Runs even when initialization failed, since the cache and selection are always
		// initialized.
		clearBitmapCache()
		super.onDestroy()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		when (requestCode) {
			200 -> {
				// An empty result array, as when the request is interrupted, counts as a denial
				// and ends the activity with the current selection.
				if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
					returnSelectedImages()
				}
			}
		}
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		log("onRestoreInstanceState()...savedInstanceState = $savedInstanceState")
		super.onRestoreInstanceState(savedInstanceState)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		log("onSaveInstanceState()...outState = $outState")
		// Saved so that initViews can restore the selection after the activity is re-created.
		outState.putParcelableArrayList(Intent.EXTRA_STREAM, selectedImages)
		super.onSaveInstanceState(outState)
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// Permission is requested only after the window gains focus, and only until loading has
		// started.
		if (hasFocus && !isImagesLoaded) {
			requestPermission()
		}
	}

	public override fun onResume() {
		super.onResume()
		if (needsRefresh) {
			selectedImgsBar?.requestRefresh()
		}
	}

	//region ## interface launcher listener ##begin
	override fun onLauncherResult(id: Int, result: ActivityResult) {
		val resultCode = result.resultCode
		val data = result.data
		log("onActivityResult()... resultCode = $resultCode, data = $data")
		when (id) {
			// Result id 100 updates the grid settings, rebuilds the grid adapter and, when data is
			// present, applies a Pro upgrade and forwards any returned files to the background
			// handler as message 5.
			100 -> {
				if (data != null) {
					gridStyle = data.getIntExtra("gridStyle", gridStyle)
					gridNumber = data.getIntExtra("gridNumber", gridNumber)
				}
				val f = supportFragmentManager.findFragmentByTag("ImgGridTag")
				if (f != null) {
					(f as ImageGridFragment).setUpGridAdapter()
				}
				if (data != null) {
					showSecondaryDialog()
					val isPro2 = data.getBooleanExtra("CommonExtraName_isPro", isPro)
					// Only a change from false to true is applied, and it destroys the banners in
					// the folder-list and grid fragments.
					if (isPro2 && !isPro) {
						isPro = isPro2
						run {//フォルダ選択画面の、Fragmentと、そのViewのAdviewを消す
							val fragForDestroy = supportFragmentManager
								.findFragmentByTag("folderLisr") as? FolderListFragment
							fragForDestroy?.adBanner?.destroy()
						}
						run {//写真選択画面の、Fragmentと、そのViewのAdviewを消す
							val fragForDestroy = supportFragmentManager
								.findFragmentByTag("ImgGridTag") as? ImageGridFragment
							fragForDestroy?.adBanner?.destroy()
						}
					}
					val selectedFiles =
						data.getParcelableArrayListExtra<ImageInfoQueried>(Intent.EXTRA_STREAM)
					if (selectedFiles != null) {
						mNonUiHandler.sendMessage(
							Message.obtain(mNonUiHandler, 5, selectedFiles)
						)
					} else {
						// Without returned files, the dialog opened just above is closed here.
						dismissDialog()
					}
				}
			}
		}
	}
	//endregion ## interface launcher listener ##end

	//region ## interface GridHostListener ##begin
	override fun onImageClick(position: Int) {
		// The selection is capped at nine images; at the cap a prompt replaces the selection
		// message.
		if (selectedCount == 9) {
			val title = localResources.getString(R.string.photo_picker_error_maximum_selected)
			val message = localResources.getString(R.string.photo_picker_error_maximum_selected_text_format)
			showPromptDialog(title, message)
		} else {
			// Assumes imageList is loaded, because the grid only reports positions from that list.
			mNonUiHandler.sendMessage(
				Message.obtain(mNonUiHandler, 7, imageList!![position])
			)
		}
	}
	//endregion ## interface GridHostListener ##end

	//region ## interface Listeners ##begin

	override fun onRefreshRequested() {
		mUiHandler.sendMessage(Message.obtain(mUiHandler, 0))
	}

	override fun onBackPressed() {
		val fm = supportFragmentManager
		val f = fm.findFragmentByTag("ImgGridTag")
		// The grid fragment handles back presses when present; otherwise the activity finishes and
		// returns the selection.
		if (f != null && f is BaseBackFragment) {
			(f as BaseBackFragment).handleBackPress()
		} else {
			returnSelectedImages()
		}
	}

	override fun onItemTapped(fragment: BaseBackFragment, viewId: Int) {
		// A tap from the folder list ends the picker; a tap from the image grid removes that
		// fragment.
		if (fragment is FolderListFragment) {
			returnSelectedImages()
		} else if (fragment is ImageGridFragment) {
			this.removeDialogFragment(fragment)
		}
	}
	//endregion ## interface Listeners ##end

	override fun getAdUnitIdProvider(): AdUnitIdProvider {
		// Always supplies a provider built with 0.
		return AdUnitIdProvider(0)
	}

	override fun createDialogFragment(id: Int, args: Bundle?): DialogFragmentBase? {
		// Creates no dialogs by id for this activity.
		return null
	}
}
