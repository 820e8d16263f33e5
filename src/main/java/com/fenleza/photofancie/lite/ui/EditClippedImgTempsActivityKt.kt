/*
 * Hosts the editor for stored clips. onCreate follows the same setup as the picker: a main-thread
 * ClipDataHandler, a second one on its own HandlerThread, a ClipStore and a loading dialog. It
 * then posts the first message (what 0, obj false) to the background handler. Dialogs requested by
 * id are built by TempsDialogFragment. Id 101 gives a delete confirmation whose positive button
 * carries the selected index and action code 2 to DialogClickAction. Back presses go first to the
 * fragment tagged "mainFragmentTag". onDestroy has no ready guard, so it expects onCreate to have
 * assigned both the handler and the store.
 */
package com.fenleza.photofancie.lite.ui

import android.app.Dialog
import android.os.Bundle
import android.os.HandlerThread
import android.os.Message
import app.ar.actionbar.ClipActionListener
import app.ar.actionbar.ClipDialogListener
import app.ar.actionbar.EditClippedImgTempsFragment
import app.bridge.BaseFragmentActivity
import app.clip.store.ClipStore
import app.clip.store.ProBillingHelper
import app.colorbar.DialogView
import app.colorbar.ItemTapListener
import app.alert.AlertDialogBuilder
import app.dialogs.DialogClickAction
import app.dialogs.MessageDialogFragment
import app.filepicker.BaseBackFragment
import app.filepicker.DialogDismissListener
import app.fragment.DialogFragmentBase
import app.settings.ClipDataHandler

/**
 * <h3>选框图片剪贴板</h3>
 * Manage(add/delete) temporary clip data in db.
 */
class EditClippedImgTempsActivityKt : BaseFragmentActivity()
		, ClipDialogListener
		, ClipActionListener
		, ItemTapListener  {

	lateinit var uiHandler: ClipDataHandler
	lateinit var mNonUiHandler: ClipDataHandler

	lateinit var mManager: ClipStore

	// Mirrors the store's count; valid only after onCreate assigns mManager.
	override val managerStatus get() = mManager.count

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Layout given as a raw resource id.
		setContentView(2131427362)

		//	2	setup handlers
		uiHandler = ClipDataHandler(this)
		//	2-1	prepare params
		val thread = HandlerThread("EditClippedImgTempsActivity")
		thread.start()
		val looper = thread.looper
		mNonUiHandler = ClipDataHandler(this, looper)
		//	3	create clip manager
		//	3-1	prepare params
		//	3-2	create manager
		val clipUri = ClipStore.clipTableUri

		mManager = ProBillingHelper.acquireLegacyManager(localContext)

		//		4	create & show loading-dialog
		showDialogFragment2(MessageDialogFragment())
		mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 0, false))
	}

	// DialogId is written first and then args are copied over it. For example, id 101 with args
	// {selectedIndex=3} gives {DialogId=101, selectedIndex=3}, and a "DialogId" key in args would
	// replace the id.
	override fun createDialogFragment(id: Int, args: Bundle?): DialogFragmentBase {
		val argv = Bundle()
		argv.putInt("DialogId", id)
		if (args != null) argv.putAll(args)
		return TempsDialogFragment().apply { arguments = argv }
	}

	override fun onBackPressed() {
		// If a fragment has this tag but is not a BaseBackFragment, the press is consumed and
		// nothing happens.
		val mainFragment = supportFragmentManager.findFragmentByTag("mainFragmentTag")
		if (mainFragment != null) {
			if (mainFragment is BaseBackFragment) mainFragment.handleBackPress()
		} else {
			super.onBackPressed()
		}
	}

	class TempsDialogFragment : DialogFragmentBase() {
		override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
			// Defaults to -1 when missing, so that case falls through to the base dialog.
			val dialogId = requireArguments().getInt("DialogId", -1)
			// confirmation dialog for deleting the selected image temp
			if (dialogId == 101) {
				// The cast throws ClassCastException if this fragment is attached to any other
				// activity.
				val activity = this.activity as EditClippedImgTempsActivityKt
				// Stays -1 when the caller omitted it; the value is passed unchanged to the
				// positive action.
				val tempIndex = requireArguments().getInt("selectedIndex", -1)

				val dv = DialogView(0, activity).apply {
					setTitle(2131624058)
					setMessage(2131624087)
				}
				val builder = AlertDialogBuilder(activity).apply {
					setView(dv)
					setPositiveButton(
							2131624469
							, DialogClickAction(
							tempIndex
							, 2
							, activity
					)
					)
					// The negative button only dismisses the dialog, with code 14.
					setNegativeButton(2131624262, DialogDismissListener(14))
				}
				return builder.create()
			}

			// Any id other than 101 gets the base class's dialog.
			return super.onCreateDialog(savedInstanceState)
		}
	}

	override fun onDestroy() {
		//	3	shut down handlers
		//	3-1	our non ui handler
		val looper = mNonUiHandler.looper
		// Quitting discards pending messages and ends the HandlerThread started in onCreate,
		// before the store is released.
		looper.quit()
		//	3-2	clip manager
		mManager.release2()

		super.onDestroy()
	}

	// Only a tap from the edit fragment closes the activity.
	override fun onItemTapped(dialog: BaseBackFragment, id: Int) { if (dialog is EditClippedImgTempsFragment) finish() }
}
