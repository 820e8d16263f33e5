/*
 * Builds the app information screen from one layout of labelled two-line rows, each filled in and
 * given a click handler in onCreate: version, update time, save folder, ad consent, ad info,
 * sharing, feedback and more apps. The save-folder row launches a folder picker with request code
 * 100, and onActivityResult stores the returned location in SavePathHelper and refreshes that row.
 * The share and contact rows open list popups by request code, and PopupHelper calls back into
 * getAdapter and getItemClickListener with that same code, so codes 0 and 1 must stay in step
 * across all three places. Consent saving runs on a private HandlerThread whose looper is quit in
 * onDestroy.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.f;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.google.ads.consent.ConsentInformation;
import com.fenleza.ad.consent.ConsentForm;
import com.fenleza.ad.support.AdSupport;
import com.fenleza.common.activity.BaseActivity;
import com.fenleza.common.storage.SavePathHelper;
import com.fenleza.common.util.DebugLog;
import com.fenleza.common.util.DialogHelper;
import com.fenleza.common.util.DocTreeHelper;
import com.fenleza.common.util.MoreAppsLauncher;
import com.fenleza.common.util.PermissionChecker;
import com.fenleza.common.util.PopupHelper;
import com.fenleza.common.preference.TwoLinesPopup;
import com.fenleza.common.ui.DocPickerActivity;
import com.fenleza.common.widget.FeedbackHelper;
import com.fenleza.common.widget.ShareHelper;
import com.fenleza.common.widget.TitleBar;
import com.fenleza.photofancie.ads.AdUnitFactory;
import com.fenleza.photofancie.lite.R;

import java.io.File;

/**
 * Implements PopupHelper.Request.Provider so that list popups opened through showDialog can fetch
 * their adapter and item listener from this activity.
 */
public class PhotoFancieAppInfoActivity extends BaseActivity implements PopupHelper.Request.Provider {

	//const val
	private static final int PF_APP_INFO_ACTIVITY__TITLE_BAR_CLICK_EDGE_MARGIN__DIP = 100;

	//widget
	private TwoLinesPopup mVersionPopup = null;
	private TwoLinesPopup mLastUpdatePopup = null;
	/**
	 * Kept as a field because onActivityResult rewrites its description after the user picks a new
	 * folder.
	 */
	private TwoLinesPopup mImageSavingPathPopup = null;

	private TwoLinesPopup mAboutAdsPopup = null;
	private TwoLinesPopup mShareAppPopup = null;
	private TwoLinesPopup mContactUsPopup = null;
	private TwoLinesPopup mGetAppsPopup = null;

	//helper
	private SavePathHelper 	mSavePathHelper 	= null;
	/**
	 * Both helpers are created in onCreate only after their rows' click listeners are set; the
	 * listeners read these fields only when clicked, by which time they are assigned.
	 */
	private FeedbackHelper 	mFeedbackHelper 	= null;
	private ShareHelper		mShareHelper		= null;

	//ad
	private ConsentForm	mConsentForm	= null;
	/**
	 * Non-null only when ads are supported and the consent check in onCreate passes; it then runs
	 * on its own HandlerThread, which onDestroy stops.
	 */
	private ConsentHandler mConsentHandler	= null;

	//==============================================================================================
	// Class
	//==============================================================================================
	final class ConsentHandler extends Handler {

		/**
		 * Sent from the consent form listener so that saving the chosen status runs on this
		 * handler's background looper, not on the thread that delivered the callback.
		 */
		private static final int MSG_MANUALLY_SHOW_CONSENT_FORM = 101;

		public ConsentHandler(Looper looper) {
			super(looper);
		}

		@Override
		public final void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Any other message code is ignored, and so is a null form.
			if (msg.what == MSG_MANUALLY_SHOW_CONSENT_FORM) {
				if (mConsentForm != null) {
					mConsentForm.saveConsentStatus();
				}
			}
		}
	}

	//==============================================================================================
	// Override
	//==============================================================================================
	@Override
	public void onCreate(Bundle savedInstanceState) {
		//1, request before setContentView
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//2, setContentView after request
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_app_info);

		//3, mSavePathHelper
		mSavePathHelper = SavePathHelper.create(mContext, "PhotoFancie");

		//4, title bar
		View titleBar = findViewById(R.id.title_bar_1__back_key_1_line_label);
		titleBar.setBackgroundColor(0xFF000000);
		TitleBar titleBarHelper = new TitleBar(titleBar);
		titleBarHelper.setLabel(R.string.app_name__photofancie);
		titleBarHelper.setOnBackKeyClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				PhotoFancieAppInfoActivity.this.handleBackKey(0, PF_APP_INFO_ACTIVITY__TITLE_BAR_CLICK_EDGE_MARGIN__DIP);
			}
		});

		//5, work with widget

		//1, app info

		//version
		mVersionPopup = (TwoLinesPopup)findViewById(R.id.app_info_view__version);
		mVersionPopup.setLabel(R.string.app_version_label);
		mVersionPopup.setDescription("5.4.4");
		mVersionPopup.updateViews();

		//update date
		mLastUpdatePopup = (TwoLinesPopup)findViewById(R.id.app_info_view__last_update);
		mLastUpdatePopup.setLabel(R.string.last_updated_time_label);
		mLastUpdatePopup.setDescription("2019/01/26");
		mLastUpdatePopup.updateViews();

		//image saving path
		mImageSavingPathPopup = (TwoLinesPopup)findViewById(R.id.app_info_view__image_saving_path);
		mImageSavingPathPopup.setLabel(R.string.image_saved_path_label);
		// Shows the path the helper holds at creation; onActivityResult replaces it after a
		// successful pick.
		mImageSavingPathPopup.setDescription(mSavePathHelper.getPath());
		mImageSavingPathPopup.updateViews();
		// Read once and captured by the listener; onActivityResult makes the same API 21 split, so
		// the picker that is launched and the way its result is parsed agree.
		final int sdkVersion = Build.VERSION.SDK_INT;
		mImageSavingPathPopup.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					if (sdkVersion >= 21) { //Android 5
						// On API 21 and up a document tree is requested, and the result comes back
						// to onActivityResult with request code 100.
						DocTreeHelper.requestDocTree(PhotoFancieAppInfoActivity.this, 100);
					} else {
						// Older versions use the in-app picker, starting at the current save path,
						// with the same request code 100.
						DocPickerActivity.pickDocFile(PhotoFancieAppInfoActivity.this, mSavePathHelper.getPath(), 100);
					}
				}
			}
		);

		//GDPR
		if (AdSupport.isAdsSupported()) {
			// The consent row and the handler thread are set up only when ads are supported and
			// e() returns true; otherwise the row keeps the visibility the layout gives it.
			ConsentInformation consentInformation = ConsentInformation.getInstance(mContext);
			if (consentInformation.e()) {
				// This thread serves only ConsentHandler and lives until onDestroy quits its
				// looper.
				HandlerThread consentHandlerThread = new HandlerThread("PhotoFancieAppInfo");
				consentHandlerThread.start();
				mConsentHandler = new ConsentHandler(consentHandlerThread.getLooper());

				mConsentForm = AdUnitFactory.create(mContext);
				DebugLog.info("CheckGDPR", "in EEA");
				findViewById(R.id.app_info_view__gdpr_divider).setVisibility(View.VISIBLE);
				final TwoLinesPopup gdprPopup = (TwoLinesPopup)findViewById(R.id.app_info_view__gdpr);
				gdprPopup.setLabel(R.string.ads_type);
				// Reflects the consent choice stored at the time the screen is created.
				gdprPopup.setDescription(mConsentForm.isPersonalizedAds() ? R.string.personalized_ads : R.string.non_personalized_ads);
				gdprPopup.updateViews();
				gdprPopup.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						//1 show progress and the consent form
						PhotoFancieAppInfoActivity.this.showProgress();
						// Progress was shown just before the form opens and is hidden only in
						// onStatusSelected below.
						mConsentForm.show(mContext, new ConsentForm.Listener() {
							@Override
							public final void onStatusSelected(boolean isFreeAdsPreferred) {
								//2 record the consent status
								DebugLog.info("CheckGDPR", "consent status has been selected => record the consent status. isPersonalizedAds ? " + mConsentForm.isPersonalizedAds());
								// Saving is handed to the background handler; the description
								// update that follows reads isPersonalizedAds directly and does
								// not wait for the save to finish.
								mConsentHandler.sendMessage(Message.obtain(mConsentHandler, ConsentHandler.MSG_MANUALLY_SHOW_CONSENT_FORM));

								//3 update ads descr
								gdprPopup.setDescription(mConsentForm.isPersonalizedAds() ? R.string.personalized_ads : R.string.non_personalized_ads);

								//4 hide progress
								PhotoFancieAppInfoActivity.this.hideProgress();

								DebugLog.info("CheckGDPR", "is free ads preferred ? " + isFreeAdsPreferred);
							}
						});
					}
				});

				// Made visible only after its label, description and listener are all set.
				gdprPopup.setVisibility(View.VISIBLE);
			}
		}

		//2, about me

		//about ads
		mAboutAdsPopup = (TwoLinesPopup)findViewById(R.id.app_info_view__about_ads);
		mAboutAdsPopup.setVisibility(View.VISIBLE);
		mAboutAdsPopup.setLabel(mResources.getString(R.string.about_ads_label));
		mAboutAdsPopup.setDescription(mResources.getString(R.string.about_ads_description));
		mAboutAdsPopup.updateViews();
		mAboutAdsPopup.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					// Shows a plain message dialog with no permission check, unlike the share,
					// contact and more-apps rows.
					PhotoFancieAppInfoActivity.this.showDialog(
						DialogHelper.MessageDialog.create(
							mResources.getString(R.string.about_ads_label),
							mResources.getString(R.string.dialog_message__about_ad_content)
						)
					);
				}
			}
		);

		//share app
		mShareAppPopup = (TwoLinesPopup)findViewById(R.id.app_info_view__share_ap);
		mShareAppPopup.setLabel(mResources.getString(R.string.share_ap_label));
		mShareAppPopup.setDescription(mResources.getString(R.string.share_ap_description));
		mShareAppPopup.updateViews();
		mShareAppPopup.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					// Without the permission the row only shows a warning; with it, the share list
					// is refreshed before popup request 1 asks getAdapter for its adapter.
					if (PermissionChecker.isGranted(mContext)) {
						mShareHelper.refresh();
						PhotoFancieAppInfoActivity.this.showDialog(PopupHelper.Request.create(1));
					} else {
						PhotoFancieAppInfoActivity.this.showPermissionWarning();
					}
				}
			}
		);
		// Assigned after the listener above, which is safe because the listener reads mShareHelper
		// only on click.
		mShareHelper = new ShareHelper(this);


		//contact us
		mContactUsPopup = (TwoLinesPopup)findViewById(R.id.app_info_view__contact_us);
		mContactUsPopup.setLabel(mResources.getString(R.string.contact_us_label));
		mContactUsPopup.setDescription(mResources.getString(R.string.contact_us_description));
		mContactUsPopup.updateViews();
		mContactUsPopup.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					// Same permission gate as sharing; the feedback list is refreshed before popup
					// request 0 asks for its adapter.
					if (PermissionChecker.isGranted(mContext)) {
						mFeedbackHelper.refresh();
						PhotoFancieAppInfoActivity.this.showDialog(PopupHelper.Request.create(0));
					} else {
						PhotoFancieAppInfoActivity.this.showPermissionWarning();
					}
				}
			}
		);
		Intent intentFromHome = getIntent();
		// A missing intent and a missing extra both give false.
		mFeedbackHelper = new FeedbackHelper(this, intentFromHome != null ? intentFromHome.getBooleanExtra("CommonExtraName_isPro", false) : false);


		//get apps
		mGetAppsPopup = (TwoLinesPopup)findViewById(R.id.app_info_view__get_ap);
		mGetAppsPopup.setLabel(mResources.getString(R.string.more_apps_label));
		mGetAppsPopup.setDescription(mResources.getString(R.string.more_apps_description));
		mGetAppsPopup.updateViews();
		mGetAppsPopup.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						// Launches the other-apps screen only when the permission is granted;
						// otherwise it shows the same warning as the other rows.
						if (PermissionChecker.isGranted(mContext)) {
							MoreAppsLauncher.launch(PhotoFancieAppInfoActivity.this);
						} else {
							PhotoFancieAppInfoActivity.this.showPermissionWarning();
						}
					}
				}
		);
	}

	@Override
	public void onDestroy() {
		//1, mSavePathHelper
		if (mSavePathHelper != null) {
			// Released before super.onDestroy, while the activity is still valid.
			mSavePathHelper.release();
		}

		//2, mConsentHandler
		if (mConsentHandler != null && mConsentHandler.getLooper() != null) {
			// Quitting the looper ends the HandlerThread started in onCreate; any consent message
			// still queued is dropped without being processed.
			mConsentHandler.getLooper().quit();
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public final f onCreateLoader(int id, Bundle args) {
		// Returns null for every id and argument bundle.
		return null;
	}

	//list popups: 0 = contact us, 1 = share
	@Override
	public final BaseAdapter getAdapter(int requestCode) {
		// Any code other than 0 or 1 yields null; getItemClickListener must keep exactly the same
		// mapping so a popup's adapter and click listener come from the same helper.
		switch (requestCode) {
			case 0:
			    return mFeedbackHelper.createAdapter();

			case 1:
			    return mShareHelper.createAdapter();

			default:
				return null;
		}
	}

	@Override
	public final AdapterView.OnItemClickListener getItemClickListener(int requestCode) {
		switch (requestCode) {
			case 0:
			    return mFeedbackHelper.getItemClickListener();

			case 1:
			    return mShareHelper.getItemClickListener();

			default:
				return null;
		}
	}

	//==============================================================================================
	// Override for Activity
	//==============================================================================================
	@Override
	public void onActivityResult(final int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request 100, the folder pick, is handled; a cancelled pick
		// leaves the save path unchanged.
		if (resultCode == RESULT_OK && requestCode == 100) {
			if (data != null && mSavePathHelper != null) {
				boolean isValidPath = true;
				if (Build.VERSION.SDK_INT >= 21) { //Android 5
					// On API 21 and up the helper checks the returned tree and reports failure;
					// the older branch has no such check, so isValidPath stays true there.
					isValidPath = mSavePathHelper.setPathFromIntent(this, data);
				} else {
					String filePath = data.getStringExtra("DocFilePathPicked");
					// A pick that carries no path extra falls back to the external storage root.
					if (filePath == null) {
						mSavePathHelper.setPath(Environment.getExternalStorageDirectory());
					} else {
						mSavePathHelper.setPath(new File(filePath));
					}
				}

				// Example: a tree the helper rejects on API 21 and up leaves the old description
				// in place and shows a failure toast instead.
				if (isValidPath) {
					mImageSavingPathPopup.setDescription(mSavePathHelper.getPath());
				} else {
					showToast(R.string.warning_toast__operation_fail);
				}
			}
		}
	}

	//==============================================================================================
	// Back key
	//==============================================================================================
	@Override
	public void onBackPressed() {
		DebugLog.debug("CheckBack", "onBackPressed()...");
		// Same call as the title-bar back button, so both ways out of the screen behave alike.
		handleBackKey(0, PF_APP_INFO_ACTIVITY__TITLE_BAR_CLICK_EDGE_MARGIN__DIP);
	}
}
