/*
 * An activity that lets the user pick one image from folders served by a shared PointFactory image
 * data manager. onCreate inflates the layout, acquires the manager, reads the pro flag, pick mode
 * and target action from the intent, and creates two handlers: one on the main thread and one on a
 * background HandlerThread. Loading starts in onWindowFocusChanged once the media permission is
 * granted, and the fragments then read folders and images through the data-source overrides. An
 * image click either returns the entry as the result (mode 100) or launches another activity (mode
 * 102). In mode 102 the grid's loader is released, and the adapter is rebuilt when that activity
 * returns.
 */
package com.fenleza.photofancie.lite.ui

import app.bridge.BaseFragmentActivity
import app.bridge.MultiActionHandler
import app.bridge.PickerMessageHandler

import app.filepicker.BaseBackFragment
import app.filepicker.FolderListFragment
import app.filepicker.ImageGridFragment
import app.filepicker.PhotoSource
import app.filepicker.GridHostListener
import app.filepicker.ItemDataSource
import app.filepicker.ItemSelectListener

import app.ads.banner.AdHost

import imagedata.FactoryDelegate
import imagedata.PointFactory

import app.path2.IconFactory

import app.dialogs.MessageDialogFragment

import app.colorbar.ImageEntry
import app.colorbar.ItemTapListener

import app.core2.ComponentHolder

import app.clip.store.GdprConsentPrefs

import app.tabs.AdUnitIdProvider

import androidx.core.view.ViewCompat

import app.color.AppUtils

import app.coroutine.impl.VertexFactory

import app.fragment.DialogFragmentBase

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Message
import android.view.LayoutInflater
import android.view.Window
import android.widget.GridView

import androidx.activity.result.ActivityResult

import com.fenleza.common.widget.ImageInfoQueried
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.databinding.AppImagePickerBinding

class PhotoFancieSingleImagePickerActivityKt: BaseFragmentActivity(), AdHost, FactoryDelegate, ItemDataSource, ItemSelectListener, PhotoSource, GridHostListener, ItemTapListener {
	lateinit var mManager				: PointFactory
	lateinit var mUiHandler				: PickerMessageHandler
	private lateinit var mNonUiHandler			: PickerMessageHandler

	var photoList		: ArrayList<ImageInfoQueried>? = null

	private var isImagesLoaded					= false
	var isPro							= false
	private var isPermissionRequested			= false
	private var isInitialized					= false

	lateinit var mViewBinding					: ComponentHolder

	private var proChecker						: GdprConsentPrefs? = null
	override fun isNonPersonalized(): Boolean {
			// The consent prefs instance is fetched on first use and cached in proChecker, so
			// later calls only ask needsConsent.
			val c = proChecker ?: GdprConsentPrefs.getInstance(localContext).also { proChecker = it }
			return c.needsConsent()
		}

	override fun getItemData(index: Int): ImageEntry? {
		return mManager.getItem(index)
	}

	/**
	 * Returns 0 until photoList has been set.
	 */
	override fun getImageCount(): Int = photoList?.size ?: 0

	//- number of folders known to the image data manager, -1 when not loaded yet
	override fun getItemCount(): Int {
			val manager = mManager
			// Locks on the PointFactory class object, so it only excludes other code that
			// synchronizes on that same class.
			synchronized(PointFactory::class.java) {
				return manager.folderList?.size ?: -1
			}
		}

	//AdHost
	override fun getAdUnitIdProvider(): AdUnitIdProvider {
		return AdUnitIdProvider(0)
	}

	override fun createDialogFragment(dialogId: Int, args: Bundle?): DialogFragmentBase? {
		return null
	}

	/**
	 * Request 100 is the launch made by onImageClick in mode 102; the grid adapter is rebuilt here
	 * because that click detached it. A missing extra defaults to the current isPro, and isPro
	 * only moves from false to true, at which point both fragments' banners are destroyed.
	 */
	override fun onLauncherResult(requestCode: Int, result: ActivityResult) {
		when (requestCode) {
			100 -> {
				imageGridFragment?.setUpGridAdapter()

				val data = result.data
				if (data != null) {
					val purchased = data.getBooleanExtra("CommonExtraName_isPro", isPro)
					if (purchased && !isPro) {
						isPro = purchased
						//---
						val fm = supportFragmentManager2
						var f = fm.findFragmentByTag(TAG_FOLDER_LIST)
						if (f != null) {
							if (f is FolderListFragment) {
								val ad = f.adBanner
								ad?.destroy()
							}
						}

						f = fm.findFragmentByTag(TAG_IMAGE_GRID)
						if (f != null) {
							if (f is ImageGridFragment) {
								f.adBanner?.destroy()
							}
						}
					}
				}
			}
		}
	}

	override fun onItemTapped(c: BaseBackFragment, position: Int) {
		// A tap on the folder list closes the picker, and a tap on the grid removes the grid
		// fragment.
		if (c is FolderListFragment) {
			finish()
			return
		}
		if (c is ImageGridFragment) {
			removeDialogFragment(c)
		}
	}

	var currentFolderName	= ""
	var pickImageFor = -1
	var targetActivityAction = ""

	override fun onRefreshRequested() {
		// Posts message 0 to the main-thread handler.
		mUiHandler.sendMessage(Message.obtain(mUiHandler, 0))
	}

	override fun onItemSelected(position: Int) {
		val entry = mManager.getItem(position)
		// The folder name is recorded before message 6, carrying the position as its obj, is
		// posted to the background handler.
		currentFolderName = entry.name
		//---
		mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 6, position))
	}

	override fun onImageClick(position: Int) {
		// An out-of-range position yields the placeholder from getImageInfo. For any pickImageFor
		// other than 100 or 102, including the default -1, the click does nothing.
		val outEntry = getImageInfo(position)

		when(pickImageFor) {
			100 -> {
				val intent = Intent()
				intent.putExtra(Intent.EXTRA_STREAM, outEntry)
				setResult(Activity.RESULT_OK, intent)
				finish()
			}
			102 -> {
				//- store current position
				val gridFragment = imageGridFragment!!
				// Saves the last visible grid position in pendingScrollPosition so the grid can be
				// scrolled back after the launched activity returns.
				gridFragment.pendingScrollPosition = (gridFragment.binding!!.gridView as GridView).lastVisiblePosition
				val intent = Intent(targetActivityAction)
				intent.putExtra(Intent.EXTRA_STREAM, outEntry)
				intent.type = "image/*"
				// Request code 100 is the one handled in onLauncherResult.
				launchActivityForResult(100, intent)
				//- detach the grid adapter and release the photo loader
				imageGridFragment?.let { fragment ->
					(fragment.binding!!.gridView as GridView).adapter = null
					fragment.gridPhotosUtil?.release()
					fragment.gridPhotosUtil = null
				}
			}
		}
	}

	override fun getImageInfo(position: Int): ImageInfoQueried {
		val imageList = photoList
		// With a list of size 3, position 3 or -1 returns a placeholder built from an empty Uri
		// and 0 instead of throwing.
		if (imageList == null || position < 0 || position >= imageList.size) return ImageInfoQueried(Uri.parse(""), 0)
		return imageList[position]
	}
	/**
	 * Null when no fragment has TAG_IMAGE_GRID or that fragment is not an ImageGridFragment.
	 */
	private val imageGridFragment: ImageGridFragment?
		get() {
			val fm = supportFragmentManager2
			val f = fm.findFragmentByTag(TAG_IMAGE_GRID)
			if (f != null) {
				if (f is ImageGridFragment) return f
			}
			return null
		}

	override fun onBackPressed() {
		// When the grid fragment is present, back is delegated to its handleBackPress; otherwise
		// the activity closes.
		val fm = supportFragmentManager2
		val f = fm.findFragmentByTag(TAG_IMAGE_GRID)
		if (f != null) {
			if (f is BaseBackFragment) {
				f.handleBackPress()
				return
			}
		}

		finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Clears fragments with these tags that the fragment manager may have restored, so the
		// picker starts without them.
		removeFragmentsByTag(arrayOf(TAG_FOLDER_LIST, TAG_IMAGE_GRID))

		//- 0.2-0.1: Basic Setting
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		AppUtils.hideSystemUi(window)

		//- 0.2: Inflate view
		val contentView = LayoutInflater.from(localContext).inflate(R.layout.app_image_picker, null, false)
		val binding = AppImagePickerBinding.bind(contentView)
		mViewBinding = ComponentHolder(binding.root, binding.root, binding.bannerContainer, 23)
		setContentView(binding.root)

		ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiActionHandler(1, this))

		//- 0.3: Image data manager
		mManager = PointFactory.acquireImageDataManager(localContext)

		// processing intent
		intent.apply {
			isPro					= getBooleanExtra("CommonExtraName_isPro", false)

			pickImageFor		= getIntExtra(PICK_IMAGE_FOR, -1)

			if (pickImageFor == 102) {
				// Mode 102 requires this extra; if it is missing, the !! throws and onCreate
				// fails.
				targetActivityAction = getStringExtra("targetActivityAction")!!
			}
		}

		// start threads
		mUiHandler = PickerMessageHandler(this)

		// The background looper runs mNonUiHandler's messages and lives until onDestroy quits it.
		HandlerThread("ImgPicker").apply {
			start()
			mNonUiHandler = PickerMessageHandler(this@PhotoFancieSingleImagePickerActivityKt, looper)
		}


		isImagesLoaded = false
		// Set last because the lateinit handlers and manager exist only after the steps above;
		// onDestroy and onWindowFocusChanged check it first.
		isInitialized = true
	}

	override fun onDestroy() {
		if (isInitialized) {
			// quit drops any messages still queued for the background thread.
			mNonUiHandler.looper.quit()//- stop sub-thread
			mManager.release()
		}

		super.onDestroy()
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == REQUEST_CODE_PERMISSIONS) {
			// An empty result array, as when the request is interrupted, is treated like a denial
			// and closes the picker.
			if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				finish()
			}
		}
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// Runs on every focus gain until images are loaded. API 33 and above ask for
		// READ_MEDIA_IMAGES, while older versions ask for WRITE_EXTERNAL_STORAGE.
		if (hasFocus && !isImagesLoaded && isInitialized) {
			val permissionVal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				android.Manifest.permission.READ_MEDIA_IMAGES
			} else {
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE
			}
			when {
				VertexFactory.checkPermission(this, permissionVal) == PackageManager.PERMISSION_GRANTED -> {
					// Set before load so later focus changes do not start a second load; the
					// dialog is shown while loading runs.
					isImagesLoaded = true
					//---
					val f = MessageDialogFragment()
					showDialogFragment2(f)
					//---
					mManager.load(this)
				}
				// Permission is requested at most once; a denial is handled by
				// onRequestPermissionsResult, which finishes.
				!isPermissionRequested -> {
					isPermissionRequested	= true
					VertexFactory.requestPermission(
							this,
							arrayOf(permissionVal),
							REQUEST_CODE_PERMISSIONS)
				}
			}
		}
	}

	companion object {
		private const val PICK_IMAGE_FOR = "PickImageFor"

		const val TAG_FOLDER_LIST	= "TagFolderList"
		const val TAG_IMAGE_GRID 	= "TagImageGrid"

		private const val REQUEST_CODE_PERMISSIONS = 200
	}
}
