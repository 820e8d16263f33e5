/*
 * Hosts a picker over stored clips. onCreate hides the system UI, inflates the binding and creates
 * two ClippedPickerHandler instances: one for the main thread and one on a dedicated
 * HandlerThread. It then gets a ClipStore, reads the pro flag and shows a loading dialog. Last, it
 * posts the first message to the background handler, so loading runs off the main thread. The
 * ready flag records that setup finished, so onDestroy only stops the thread and releases the
 * store once both exist.
 */
package com.fenleza.photofancie.lite.ui

import androidx.core.view.ViewCompat
import android.os.Bundle
import android.os.HandlerThread
import android.os.Message
import android.view.LayoutInflater
import databinding.ActivityClipBinding
import app.ar.actionbar.ClipEventListener
import app.ar.actionbar.ClippedImgTempPickerFragment
import app.ar.actionbar.DialogResultListener
import app.bridge.BaseFragmentActivity
import app.bridge.MultiActionHandler
import app.clip.store.ClipStore
import app.clip.store.ProBillingHelper
import app.colorbar.ItemTapListener
import app.dialogs.MessageDialogFragment
import app.filepicker.BaseBackFragment
import app.fragment.DialogFragmentBase
import app.settings.ClippedPickerHandler
import app.color.AppUtils

/**
 * <h3>选框图片剪贴板</h3>
 * Pick one temporary clip data from db.
 */
class ClippedImgTempPickerActivityKt : BaseFragmentActivity()
										, DialogResultListener
										, ClipEventListener
										, ItemTapListener {

	companion object {
		/**
		 * The "what" code of the first message posted to the background handler.
		 */
		private const val INITIAL_VALUE = 0
	}

	internal lateinit var mManager: ClipStore
	lateinit var mUiHandler: ClippedPickerHandler
	private lateinit var mNonUiHandler: ClippedPickerHandler
	// Read from the launching intent; it is false when the extra is absent.
	@JvmField var isProVersion = false

	// Set only as the last step of onCreate, so onDestroy skips the lateinit fields whenever setup
	// never completed.
	private var ready = false
	lateinit var viewBinding: ActivityClipBinding

	// Reads the store's count; calling it before mManager is assigned throws
	// UninitializedPropertyAccessException.
	override val managerStatus get() = mManager.count

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AppUtils.hideSystemUi(window)
		viewBinding = ActivityClipBinding.inflate(LayoutInflater.from(localContext))
		setContentView(viewBinding.root)

		//1-1.setup for EdgeToEdge
		ViewCompat.setOnApplyWindowInsetsListener(viewBinding.frameRoot, MultiActionHandler(10, this))

		//	2	setup handlers
		mUiHandler = ClippedPickerHandler(this)
		//	2-1	prepare params
		val thread = HandlerThread("ClippedImgTempPickerActivity")
		// The thread must be started before its looper is read; HandlerThread.getLooper waits
		// until the looper exists.
		thread.start()
		val looper = thread.looper
		mNonUiHandler = ClippedPickerHandler(this, looper)
		//	3	create clip manager
		//	3-1	prepare params
		//	3-2	create manager
		val clipUri = ClipStore.clipTableUri

		mManager = ProBillingHelper.acquireLegacyManager(localContext)
		isProVersion = intent.getBooleanExtra("CommonExtraName_isPro", false)

		//		3-2	show loading-dialog
		showDialogFragment2(MessageDialogFragment())
		// The message uses what 0 and obj false, and targets the background handler, so it runs
		// after the loading dialog is shown.
		mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, INITIAL_VALUE, false))

		ready = true
	}
	// Returns null for every id, so no dialog is built from an id here.
	override fun createDialogFragment(id: Int, args: Bundle?): DialogFragmentBase? = null

	override fun onBackPressed() = finish()

	// Only a tap from the picker fragment closes the activity; taps from other fragments are
	// ignored.
	override fun onItemTapped(dialog: BaseBackFragment, id: Int) { if (dialog is ClippedImgTempPickerFragment) finish() }

	override fun onDestroy() {
		if (ready) {
			//	3	shut down handlers
			//	3-1	our non ui handler
			val looper = mNonUiHandler.looper
			// quit discards messages still queued and ends the background thread before the store
			// is released.
			looper.quit()
			//	3-2	clip manager
			mManager.release2()
		}

		// The base class is destroyed last, after this activity's own resources are freed.
		super.onDestroy()
	}
}
