/*
 * An activity showing stickers on a two-level ViewFlipper: a category grid on the first page and a
 * sticker grid on the next page. onCreate reads install and pro flags from the intent, restores
 * the animation and dialog flags, computes one column width for both grids, and wires their
 * adapters and click listeners plus two install-app rows. A banner is created only for non-pro
 * users, and the resume, pause and destroy callbacks forward to it. Back on the first page leaves
 * the activity; on any other page it flips. createDialogFragment wraps a dialog id and arguments
 * into a ConfirmDialogFragment.
 */
package com.fenleza.photofancie.lite.ui

import app.bridge.BaseFragmentActivity
import app.bridge.MultiActionHandler

import app.filepicker.DialogButtonListener
import app.filepicker.DialogDismissListener

import data.labelkey.FreeClipBinding

import androidx.core.view.ViewCompat

import app.icon2.DualPathIcon
import app.icon2.IconStateDrawable

import app.alert.AlertDialogBuilder

import app.colorbar.DialogView

import app.ads.banner.BannerAdManager

import app.settings.StickerAdapter
import app.settings.StickerSelectionClickListener
import app.settings.StickerSelectionItemListener

import app.clip.store.GdprConsentPrefs

import app.tiling.MathUtil

import app.color.AppUtils

import app.tabs.AdUnitIdProvider

import app.fragment.DialogFragmentBase

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

import com.fenleza.photofancie.lite.R

class StickerSelectionActivityKt: BaseFragmentActivity() {
	/**
	 * Pixel width computed once in onCreate and shared by both grids.
	 */
	@JvmField var columnWidth					= 0
	lateinit var mStickerAdapter: StickerAdapter

	var isPro: Boolean							= false
	private var adHelper: BannerAdManager? = null

	@JvmField var hasSquarePhotoInstalled			= false
	@JvmField var hasPinstaPhotoInstalled			= false

	@JvmField var isAnimating = false
	@JvmField var isDialogShown = false

	@JvmField var currentPage: Int = INITIAL_STATE

	lateinit var mViewBinding			: FreeClipBinding

	//---
	private val COLUMN_COUNT: Int				= 4
	private val GRID_SPACING: Int				= 2

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		//- 0.1: Basic setting
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		AppUtils.hideSystemUi(window)

		//- 0.2: Inflate view
		val binding = FreeClipBinding.inflate(LayoutInflater.from(localContext), null, false)
		mViewBinding = binding
		setContentView(mViewBinding.root)

		ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root, MultiActionHandler(14, this))

		//- 0.2: Load intent & variables
		intent.apply {
			hasSquarePhotoInstalled	= getBooleanExtra(HAS_SQUARE_PHOTO_INSTALLED, false)
			hasPinstaPhotoInstalled	= getBooleanExtra(HAS_PINSTAPHOTO_INSTALLED, false)

			isPro					= getBooleanExtra("CommonExtraName_isPro", false)
		}

		// Restores the flags after recreation; on a fresh start both are false.
		isAnimating = savedInstanceState?.getBoolean("isAnimating") ?: false
		isDialogShown = savedInstanceState?.getBoolean("isDialogShown") ?: false

		//- 0.3: init
		val dm = localResources.displayMetrics
		val screenWidth = dm.widthPixels.toFloat()

		// For a 1080 px wide screen with scaledDensity 3, the spacing is 2 × 5 × 3 = 30, so the
		// raw width is (1080 − 30) / 4 = 262.5 before roundPixel.
		val totalSpacing = GRID_SPACING * (COLUMN_COUNT + 1) * dm.scaledDensity
		val realColumnWidth = (screenWidth - totalSpacing) / COLUMN_COUNT
		columnWidth = MathUtil.roundPixel(realColumnWidth)

		mViewBinding.apply {
			//- assign column width to 1st-page category grid
			categoryGrid.columnWidth = columnWidth
			//- init adapter & setup item-click listener & first page for category grid
			categoryGrid.adapter = StickerAdapter(this@StickerSelectionActivityKt, 1)
			// Mode 1 marks the category page and mode 0 the sticker page. Only the sticker adapter
			// is kept in a field.
			categoryGrid.onItemClickListener = StickerSelectionItemListener(this@StickerSelectionActivityKt, 1)
			//- init adapter & setup item-click listener & second page for sticker grid
			mStickerAdapter = StickerAdapter(this@StickerSelectionActivityKt, 0)
			//- assign column width to 2nd-page sticker grid
			stickerGrid.columnWidth = columnWidth
			stickerGrid.adapter = mStickerAdapter
			stickerGrid.onItemClickListener = StickerSelectionItemListener(this@StickerSelectionActivityKt, 0)

			//- setup icon, label and click listener of the install-app rows
			secondRow.apply {
				// Both rows use the same icon and differ only in label and in the index given to
				// their click listener.
				iconView.setImageDrawable(IconStateDrawable(DualPathIcon(-1, 0), DualPathIcon(-1, 0), DualPathIcon(-1, 0), 0.8f, 0.68f, 0.8f))
				labelView.setText(R.string.sticker_selection_label_pinstasquares)
				val l = StickerSelectionClickListener(this@StickerSelectionActivityKt, 0)
				iconView.setOnClickListener(l)
			}
			firstRow.apply {
				iconView.setImageDrawable(IconStateDrawable(DualPathIcon(-1, 0), DualPathIcon(-1, 0), DualPathIcon(-1, 0), 0.8f, 0.68f, 0.8f))
				labelView.setText(R.string.sticker_selection_label_square_photo_plus)
				val l = StickerSelectionClickListener(this@StickerSelectionActivityKt, 1)
				iconView.setOnClickListener(l)
			}

			if (!isPro) {
				// adHelper stays null for pro users, which is why the lifecycle calls use ?.
				adHelper = BannerAdManager(bannerContainer, AdUnitIdProvider(0),
					GdprConsentPrefs.getInstance(localContext).needsConsent())
			}
		}
	}

	fun flipToNextPage() {
		// Does nothing while the first child is shown. Otherwise showNext advances, and
		// ViewFlipper wraps back to child 0 after the last child.
		if (mViewBinding.viewFlipper.displayedChild == INITIAL_STATE) return
		AppUtils.setFlipperAnimations(mViewBinding.viewFlipper, DURATION_BG_COVER, DURATION_BG_COVER)
		mViewBinding.viewFlipper.showNext()
	}

	override fun onBackPressed() {
		// Only the first page hands back to the default behaviour; any other page is flipped
		// instead.
		if (mViewBinding.viewFlipper.displayedChild == 0) {
			super.onBackPressed()
		} else {
			flipToNextPage()
		}
	}

	override fun onResume() {
		super.onResume()
		adHelper?.resume()
	}

	override fun onPause() {
		// The banner is paused and destroyed before the superclass call, and resumed after it.
		adHelper?.pause()
		super.onPause()
	}

	override fun onDestroy() {
		adHelper?.destroy()
		super.onDestroy()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Restored in onCreate so the flags survive recreation.
		outState.putBoolean("isAnimating", isAnimating)
		outState.putBoolean("isDialogShown", isDialogShown)
	}

	class ConfirmDialogFragment: DialogFragmentBase() {
		override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
			// Only DIALOG_CONFIRM_INSTALL_APP builds a dialog; other ids, including the -1
			// default, fall back to the base class. The host must be a StickerSelectionActivityKt,
			// or the cast throws.
			val dialogId = requireArguments().getInt("DialogId", -1)
			when(dialogId) {
				DIALOG_CONFIRM_INSTALL_APP -> {
					val c = requireActivity() as StickerSelectionActivityKt
					val res = c.resources

					val dv = DialogView(0, c)
					// Without an AppName argument, a fallback string is shown in the message and
					// passed to the button listener.
					val ifpcName = arguments?.getString("AppName") ?: res.getString(R.string.error_info_null_intent)
					dv.setTitle(R.string.sticker_selection_app_not_installed_title)
					val msg = res.getString(R.string.sticker_selection_dialog_message_not_installed)
					dv.setMessage(String.format(msg, ifpcName))

					val abd = AlertDialogBuilder(c).apply {
						setView(dv)
						// The positive button gets the activity, action 3 and the app name; cancel
						// only dismisses, with id 15.
						setPositiveButton(R.string.pop_up_menu_item_go_to_google_play, DialogButtonListener(c, 3, ifpcName))
						setNegativeButton(R.string.general_cancel, DialogDismissListener(15))
					}
					return abd.create()
				}
				else -> return super.onCreateDialog(savedInstanceState)
			}
		}
	}

	override fun createDialogFragment(dialogId: Int, args: Bundle?): DialogFragmentBase? {
		val dialogArgs = Bundle()
		dialogArgs.putInt("DialogId", dialogId)
		// The caller's args are added after DialogId, so a "DialogId" entry in them overrides the
		// id passed in.
		args?.let { dialogArgs.putAll(it) }
		val f = ConfirmDialogFragment()
		f.arguments = dialogArgs

		return f
	}

	companion object {
		const val HAS_SQUARE_PHOTO_INSTALLED		= "hasSquarePhotoInstalled"
		const val HAS_PINSTAPHOTO_INSTALLED		= "hasPinstaPhotoInstalled"

		const val DIALOG_CONFIRM_INSTALL_APP		= 100

		private const val DURATION_BG_COVER = 200

		const val INITIAL_STATE = 0
	}
}
