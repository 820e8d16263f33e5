/*
 * Builds the home screen, whose buttons start the picker, editor, image viewer and link
 * activities, and runs the upgrade flow and an ad-consent check at launch. onCreate wires
 * everything in order. If the activity is not the task root, or the feature check fails, it
 * returns early, and the handlers, iabManager and button listeners are never created. The selected
 * image paths and the hasSelectedImages flag are shared between the button listeners, which pass
 * the paths to each picker, and onActivityResult, which updates both. Callbacks reach the main
 * thread as MessageHandler codes (101 hides progress, 105 asks for a permission, 200 reports
 * purchase progress), and ThreadHandler records consent off the main thread.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.fenleza.ads.consent.ConsentManager;
import com.fenleza.ads.iab.config.BillingConfig;
import com.fenleza.ads.util.SdkVersion;
import com.fenleza.collage.free.bounds.icon.BoundsIcon;
import com.fenleza.collage.free.lines.icon.LinesIcon;
import com.fenleza.collage.free.points.icon.PointsIcon;
import com.fenleza.common.app.IabActivity;
import com.fenleza.common.app.PickerIntents;
import com.fenleza.common.drawable.icon.GuideIconDrawable;
import com.fenleza.common.drawable.icon.IconDrawable;
import com.fenleza.common.drawable.icon.ProIconDrawable;
import com.fenleza.common.drawable.icon.ResultIcon;
import com.fenleza.common.drawable.icon.ShadowIconDrawable;
import com.fenleza.common.drawable.icon.SolidIconDrawable;
import com.fenleza.common.drawable.icon.StateDrawable;
import com.fenleza.common.drawable.icon.UpgradeIconDrawable;
import com.fenleza.common.fragment.RecommendedAppsFragment;
import com.fenleza.common.fragment.SubFragment;
import com.fenleza.common.iab.IabManager;
import com.fenleza.common.util.AppRater;
import com.fenleza.common.util.DebugLog;
import com.fenleza.common.util.FeatureCheck;
import com.fenleza.common.util.PermissionChecker;
import com.fenleza.common.util.ViewAnimator;
import com.fenleza.common.util.dialog.IabFragment;
import com.fenleza.common.widget.OnSeekValueListener;
import com.fenleza.common.widget.StoreLauncher;
import com.fenleza.common.widget.ThemedDialogBuilder;
import com.fenleza.iab.billing.IabProvider;
import com.fenleza.iab.ui.FragmentFactory;
import com.fenleza.photofancie.billing.AdUnitFactory;
import com.fenleza.photofancie.billing.IabProviderFactory;
import com.fenleza.photofancie.data.AdPolicy;
import com.fenleza.photofancie.data.ImageChecker;
import com.fenleza.photofancie.lite.R;
import com.fenleza.scrapbook.icon.ScrapbookIcon;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity of Home
 */

public class HomeActivity extends IabActivity implements
		RecommendedAppsFragment.OnItemClickListener,
		RecommendedAppsFragment.OnRefreshListener,
		IabManager.Listener,
		IabFragment.Callback,
		OnSeekValueListener {

	//controls
	private IabManager 		iabManager = null;

	/**
	 * Host for overlay fragments tagged "FragmentTag". Its background is tinted 0x77000000 while
	 * the purchase fragment is shown and cleared to 0 by showFragment.
	 */
	private View			fragmentContainer = null;

	/**
	 * Created in onCreate on the main thread, so its messages are handled there. It stays null
	 * when onCreate returns at the task-root or feature check.
	 */
	private MessageHandler 	messageHandler = null;

	/**
	 * Bound to the looper of the background HandlerThread started in onCreate. onDestroy quits
	 * that looper.
	 */
	ThreadHandler			threadHandler = null;

	private ImageView		moreImageView = null;
	/**
	 * True until onCreate stores the feature check result. False means only the fallback was shown
	 * and no further setup ran.
	 */
	private boolean 		isInitialized = true;

	/**
	 * Last selection returned by a picker started with request 101 and RESULT_OK. It is handed
	 * back to every picker launch so that the picker opens with the same selection. It is null
	 * until the first such result.
	 */
	ArrayList<String> selectedImagePaths = null;

	private ImageChecker imageChecker = null;
	/**
	 * Set from the image checker in onCreate. Afterwards it can only change from false to true, in
	 * onActivityResult, and it decides which collage sections updateFreeViewsVisibility shows.
	 */
	private boolean hasSelectedImages = false;

	private View freePointsContainer = null;
	private View freeBoundsContainer = null;
	private View scrapbookHeader 	 = null;
	private View scrapbookContainer  = null;

	//listener
	private UpgradeClickListener	upgradeClickListener = null;

	/**
	 * The refresh request is turned into message 101, which hides the progress indicator on the
	 * main thread.
	 */
	@Override
	public final void onRefreshRequested() {
		messageHandler.sendMessage(Message.obtain(messageHandler, 101));
	}

	@Override
	public void onBackPressed() {
		// An overlay fragment takes the back press first. A SubFragment handles it itself, any
		// other fragment is replaced through showFragment(0), and only with no overlay does the
		// activity go back normally.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("FragmentTag");
		if (fragment == null) {
			super.onBackPressed();
			return;
		}
		if (SubFragment.class.isInstance(fragment))
			((SubFragment)fragment).handleBackPressed();
		else
			showFragment(0);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		DebugLog.i("Home.onCreate()"+" "+"this.isTaskRoot() = "+this.isTaskRoot());
		DebugLog.d("CheckRe", "Home.onCreate()...");

		// The device details are only logged and are not used anywhere else.
		String deviceInfo = "\n OS Version: " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")";
		deviceInfo += "\n OS API Level: " + Build.VERSION.SDK_INT;
		deviceInfo += "\n Device: " + Build.DEVICE;
		deviceInfo += "\n Brand: " + Build.BRAND;
		deviceInfo += "\n Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")";
		DebugLog.d("CheckDevice", "CheckDevice: DeviceUtils.baseDeviceInfo() = " + deviceInfo);
		//
		super.onCreate(savedInstanceState);

		//$ hide title
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// A non-root instance finishes before any layout is set, so only the task root builds the
		// home screen. onDestroy kills the process only for the task root.
		if (!this.isTaskRoot()) {
			this.finish();
			return;
		}

		//
		imageChecker = ImageChecker.create(context);
		// Computed before the layout is built so that updateFreeViewsVisibility, near the end of
		// onCreate, sees the current value.
		this.hasSelectedImages = imageChecker.hasImages();

		//
		this.setContentView(R.layout.activity_home);
		this.fragmentContainer = this.findViewById(R.id.fragment_container);

		//$ check enabled
		{
			// Made visible unconditionally, before the feature check below decides whether to show
			// the fallback.
			this.findViewById(R.id.container_photo_editor).setVisibility(View.VISIBLE);
		}
		isInitialized = FeatureCheck.isEnabled();
		// When the feature is disabled, onCreate returns here, so no handler, IAB manager, consent
		// check or button listener is set up.
		if (!isInitialized) {
			this.showFallback();
			return;
		}

		//
		this.messageHandler = new MessageHandler();

		//$ start thread
		{
			// The looper of this thread serves threadHandler until onDestroy quits it.
			HandlerThread handlerThread = new HandlerThread("PhotoFancieHome");
			handlerThread.start();
			this.threadHandler = new ThreadHandler(handlerThread.getLooper());
		}

		//$ iab manager
		iabManager = IabManager.create(this.context);

		//$ upgrade button
		if (this.isIabAvailable()) {
			this.updateUpgradeButton();
			// Until IAB state is known, a click only shows a loading toast. resetUpgradeButton,
			// called through refreshUi after IAB initialization or an activity result, replaces
			// this listener with UpgradeClickListener.
			this.findViewById(R.id.btn_upgrade).setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View v) {
					showToast(R.string.loading_data);
				}
			});

		} else {
			//hide upgrade button
			this.findViewById(R.id.divider_upgrade).setVisibility(View.GONE);
			this.findViewById(R.id.btn_upgrade).setVisibility(View.GONE);
		}

		//$ more button
		final ImageView btnMore = (ImageView)this.findViewById(R.id.img_more);
		{
			// StateDrawable takes three drawables and one scale for each. Here the middle state is
			// shrunk to 0.85 while the other two stay at 1.0.
			float s0 = 1.0f;
			float s1 = 0.85f;
			float s2 = 1.0f;
			btnMore.setImageDrawable(new StateDrawable(	new IconDrawable(),
														new IconDrawable(),
														new IconDrawable(),
														s0, s1, s2));
			btnMore.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View v) {
					final Intent stubIntent = new Intent("com.fenleza.photofancie.lite.ui.app_info");
					stubIntent.putExtra("CommonExtraName_isPro", isPro());
					startActivity(stubIntent);
					// The slide animation runs only when the inherited animating flag is set,
					// starting 200 ms after the launch.
					if (animating) {
						int slideDelay = 200;
						ViewAnimator.startAnimation(HomeActivity.this, slideDelay, 0);
					}
				}
			});
		}

		//$ free collage buttons
		this.freePointsContainer = this.findViewById(R.id.free_points_container);
		this.freeBoundsContainer = this.findViewById(R.id.free_bounds_container);
		this.scrapbookHeader 	 = this.findViewById(R.id.header_scrapbook);
		this.scrapbookContainer  = this.findViewById(R.id.container_scrapbook);
		final ImageView btnFreeBounds = (ImageView)this.findViewById(R.id.btn_free_bounds);
		final ImageView btnFreePoints = (ImageView)this.findViewById(R.id.btn_free_points);
		final ImageView btnFreeLines = (ImageView)this.findViewById(R.id.btn_free_lines);
		{
			// The selecting size is 0.8 × 0.85 = 0.68, which is the same ratio the other buttons
			// use (0.75 × 0.85 ≈ 0.6375 for the what's-new icon).
			float focusingSize = 0.8f;
			float selectingSize = 0.68f;
			float enablingSize = 0.8f;
			// Each collage button gets a dark (0xFF333333), a grey (0xFF888888) and a
			// default-coloured icon for its three states.
			btnFreeBounds.setImageDrawable(new StateDrawable(new BoundsIcon(0xFF333333),
					new BoundsIcon(0xFF888888),
					new BoundsIcon(),
					focusingSize, selectingSize, enablingSize));
			btnFreePoints.setImageDrawable(new StateDrawable(new PointsIcon(0xFF333333),
					new PointsIcon(0xFF888888),
					new PointsIcon(),
					focusingSize, selectingSize, enablingSize));
			btnFreeLines.setImageDrawable(new StateDrawable(new LinesIcon(0xFF333333),
					new LinesIcon(0xFF888888),
					new LinesIcon(),
					focusingSize, selectingSize, enablingSize));
			btnFreeLines.setImageDrawable(new StateDrawable(new LinesIcon(0xFF333333),
					new LinesIcon(0xFF888888),
					new LinesIcon(),
					focusingSize, selectingSize, enablingSize));
			// The three free-collage buttons send the same picker action and extras and differ
			// only in gridStyle (0, 1, 2). All of them use request code 101 and a 500 ms delay,
			// and the path-list extra key must match the key read back in onActivityResult.
			btnFreeBounds.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View v) {
					final Intent stubIntent = new Intent("com.fenleza.photofancie.lite.ui.multiple_imgs_picker");
					stubIntent.putExtra("gridStyle", 0);
					stubIntent.putExtra("gridNumber", 	-1);
					stubIntent.putExtra("btnEditAlwaysEnable", false);
					stubIntent.putExtra("selectedImegePathList", selectedImagePaths);
					stubIntent.putExtra("CommonExtraName_isPro", isPro());
					startActivityDelayed(stubIntent, 101, 500);
				}
			});
			btnFreePoints.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View v) {
					final Intent stubIntent = new Intent("com.fenleza.photofancie.lite.ui.multiple_imgs_picker");
					stubIntent.putExtra("gridStyle", 1);
					stubIntent.putExtra("gridNumber", 	-1);
					stubIntent.putExtra("btnEditAlwaysEnable", false);
					stubIntent.putExtra("selectedImegePathList", selectedImagePaths);
					stubIntent.putExtra("CommonExtraName_isPro", isPro());
					startActivityDelayed(stubIntent, 101, 500);
				}
			});
			final OnClickListener l = new OnClickListener() {
				@Override
				public final void onClick(View v) {
					final Intent stubIntent = new Intent("com.fenleza.photofancie.lite.ui.multiple_imgs_picker");
					stubIntent.putExtra("gridStyle", 2);
					stubIntent.putExtra("gridNumber", 	-1);
					stubIntent.putExtra("btnEditAlwaysEnable", false);
					stubIntent.putExtra("selectedImegePathList", selectedImagePaths);
					stubIntent.putExtra("CommonExtraName_isPro", isPro());
					startActivityDelayed(stubIntent, 101, 500);
				}
			};
			btnFreeLines.setOnClickListener(l);
		}
		//$ ScrapBook
		final ImageView btnScrapBook = (ImageView)this.findViewById(R.id.btn_scrapbook);
		{
			btnScrapBook.setImageDrawable(new StateDrawable(new ScrapbookIcon(0xFF333333),
					new ScrapbookIcon(0xFF888888),
					new ScrapbookIcon(),
					0.8f, 0.68f, 0.8f));
			// Unlike the free-collage buttons, the scrapbook uses gridNumber 0 and always enables
			// the edit button, but it returns under the same request code 101.
			btnScrapBook.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View v) {
					final Intent stubIntent = new Intent("com.fenleza.photofancie.lite.ui.multiple_imgs_picker");
					stubIntent.putExtra("gridStyle", 0);
					stubIntent.putExtra("gridNumber", 	0);
					stubIntent.putExtra("btnEditAlwaysEnable", true);
					stubIntent.putExtra("selectedImegePathList", selectedImagePaths);
					stubIntent.putExtra("CommonExtraName_isPro", isPro());
					startActivityDelayed(stubIntent, 101, 500);
				}
			});
		}
		//$ photo editor
		final ImageView btnPhotoEditor = (ImageView)this.findViewById(R.id.btn_photo_editor);
		{
			btnPhotoEditor.setImageDrawable(new StateDrawable(new SolidIconDrawable(0xFF333333),
					new SolidIconDrawable(0xFF888888),
					new SolidIconDrawable(0xFFFFFFFF),
					0.8f, 0.68f, 0.8f));
			btnPhotoEditor.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View v) {
					// Non-pro users only get a toast. Pro users get a single-image picker chained
					// to the editor action, under request code 102.
					if (isPro()) {
						Intent pickFromGalleryIntent = PickerIntents.createPickerIntent("com.fenleza.photofancie.lite.ui.single_image_picker",
								isPro(),
								"com.fenleza.photofancie.lite.ui.img_editor");
						HomeActivity.this.startActivityDelayed(pickFromGalleryIntent, 102, 500);
					} else {
						HomeActivity.this.showToast(R.string.for_pro_only);
					}
				}
			});
		}
		//$ whats new
		final ImageView btnWhatsNew = (ImageView)this.findViewById(R.id.btn_whats_new);
		{
			btnWhatsNew.setImageDrawable(new StateDrawable(new ShadowIconDrawable(0xFF000000),
					new ShadowIconDrawable(0xFFFFFFFF),
					new ShadowIconDrawable(0xFFFFFFFF),
					0.75f, 0.63750005f, 0.75f));
			btnWhatsNew.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View v) {
					// With the permission granted, the what's-new link opens in a viewer. Without
					// it, dialog 101 is shown with FUNCTION_ITEM 0, which selects the collage
					// message. A parse failure or a missing handling activity is caught and
					// printed.
					if (PermissionChecker.isGranted(context)) {
						try {
							Uri uri = Uri.parse(HomeActivity.this.resources.getString(R.string.whats_new_link));
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						final Bundle bundle = new Bundle();
						bundle.putInt("FUNCTION_ITEM", 0);
						HomeActivity.this.showDialogFragment(101, bundle);
					}
				}
			});
		}
		//$ guide
		final ImageView btnGuide = (ImageView)this.findViewById(R.id.btn_guide);
		{
			btnGuide.setImageDrawable(new StateDrawable(new GuideIconDrawable((byte) 0),
					new GuideIconDrawable(),
					new GuideIconDrawable(),
					0.8f, 0.68f, 0.8f));
			btnGuide.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View v) {
					// Same gate as the what's-new button, except that a missing permission
					// triggers a permission request instead of a dialog.
					if (PermissionChecker.isGranted(context)) {
						try {
							Uri uri = Uri.parse(HomeActivity.this.resources.getString(R.string.guides_link));
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						HomeActivity.this.requestPermission();
					}
				}
			});
		}
		//$ result
		final ImageView btnResult = (ImageView)this.findViewById(R.id.btn_result);
		{
			btnResult.setImageDrawable(new StateDrawable(new ResultIcon(0xFF000000),
					new ResultIcon(0xFFFFFFFF),
					new ResultIcon(0xFFFFFFFF),
					0.8f, 0.68f, 0.8f));
			btnResult.setOnClickListener(new ImageViewerClickListener());
		}
		// Runs only after all four containers have been looked up above.
		this.updateFreeViewsVisibility();

		this.addFragment(new RecommendedAppsFragment(), R.id.diagram_recommended_apps, "recommendedApps");

		final boolean needsIabFragment;
		// Ads are considered only for non-pro users, and AdPolicy.prepare must run before
		// shouldShowAds is asked. The IAB fragment is added only when ads are to be shown.
		if (!isPro())
		{
			AdPolicy.prepare();
			needsIabFragment = AdPolicy.shouldShowAds();
		}
		else needsIabFragment = false;
		if (needsIabFragment)
			addFragment(new IabFragment());

		// Both fields are inherited from the base activity and are set after the fragments have
		// been added.
		this.layoutGravity = Gravity.CENTER;
		this.tabIndex = 0;

		//$ consent status
		final ConsentManager consentManager = this.consent;
		// Before KitKat, no consent update request is made. adType is set at once to 1 or 0, and
		// onCreate ends without showing progress.
		if (!SdkVersion.isKitKatOrLater()) {
			boolean shouldCheckGdpr = ConsentInformation.getInstance(this.context).e();
			DebugLog.d("CheckGDPR", "sdk < 19, shouldCheckGDPR ? ".concat(String.valueOf(shouldCheckGdpr)));
			if (shouldCheckGdpr) {
				consentManager.adType = 1;
				return;
			}
			consentManager.adType = 0;
			return;
		}
		DebugLog.d("CheckGDPR", "Start to check GDPR Consent Status...");
		// Every callback branch below hides this progress. In the unknown-status branch, it stays
		// up until the consent form listener fires.
		showProgress();
		ConsentManager.UpdateCallback updateCallback = new ConsentManager.UpdateCallback() {
			@Override
			public final void onConsentInfoUpdated(boolean updateSuccess, boolean isStatusUnknown) {
				DebugLog.d("CheckGDPR", "onConsentInfoUpdated(updateSuccess: " + updateSuccess + ", isStatusUnknown: " + isStatusUnknown + ")");
				if (!ConsentInformation.getInstance(HomeActivity.this.context).e()) {
					DebugLog.d("CheckGDPR", "NOT in EEA => Show personalized ads");
					consentManager.adType = 0;
					DebugLog.d("CheckGDPR",
							"Don't record the consent status as personalized ads since we force to set that only when users is not in EEA");
					DebugLog.d("CheckGDPR", "If users go to/back the EEA, we need to use the consent status they selected before.");
					hideProgress();
					return;
				}
				DebugLog.d("CheckGDPR", "case for user is in EEA");
				if (!updateSuccess) {
					DebugLog.d("CheckGDPR", "Fail to update => If in EEA => set NonPersonalizedAds");
					// A previously set adType is kept. Only the unset value -1 falls back to 1, so
					// -1 becomes 1 and 0 stays 0.
					consentManager.adType = consentManager.adType != -1 ? consentManager.adType : 1;
					DebugLog.d("CheckGDPR", "Since fail to update, don't record this consent status");
					hideProgress();
					return;
				}
				DebugLog.d("CheckGDPR", "Update successfully... isStatusUnknown ? ".concat(String.valueOf(isStatusUnknown)));
				if (!isStatusUnknown) {
					DebugLog.d("CheckGDPR", "Consent Status has been selected before => record status directly");
					// Message 101 makes ThreadHandler call consent.initialize() on the background
					// thread.
					threadHandler.sendMessage(Message.obtain(threadHandler, 101));
					hideProgress();
					return;
				}
				DebugLog.d("CheckGDPR", "Consent Status has NOT been selected before");
				DebugLog.d("CheckGDPR", "in EEA & Status is UNKNOWN => show Consent Form");
				consentManager.showConsentForm(HomeActivity.this.context, new ConsentManager.ConsentFormListener() {
					@Override
					public final void onConsentStatusSelected(boolean adFreePreferred) {
						DebugLog.d("CheckGDPR",
								"consent status has been selected => record the consent status. isPersonalizedAds ? " + consentManager.isPersonalizedAds());
						threadHandler.sendMessage(Message.obtain(threadHandler, 101));
						hideProgress();
						DebugLog.d("CheckGDPR", "is free ads preferred ? ".concat(String.valueOf(adFreePreferred)));
						if (adFreePreferred) {
							// The click goes to whatever listener the upgrade button has at that
							// moment: the loading toast before IAB initialization,
							// UpgradeClickListener afterwards.
							findViewById(R.id.btn_upgrade).performClick();
						}
					}
				});
			}
		};
		// One listener object is kept on the manager and reused. Only its callback is replaced,
		// here with the one for this activity.
		consentManager.consentInfoListener = consentManager.consentInfoListener != null
				? consentManager.consentInfoListener
				: consentManager.new ConsentInfoListener();
		consentManager.consentInfoListener.callback = updateCallback;
		ConsentManager.ConsentInfoListener consentInfoListener = consentManager.consentInfoListener;
		ConsentInformation information = ConsentInformation.getInstance(this.context);
		String[] publisherIds = {"pub-0000000000000000"};
		// This branch only logs and does not change the request below.
		if (information.b()) {
			Log.i("ConsentInformation", "This request is sent from a test device.");
		} else {
			String deviceId = information.a();
			Log.i("ConsentInformation",
					"Use ConsentInformation.getInstance(context).addTestDevice(\"" + deviceId + "\") to get test ads on this device.");
		}
		// The update task reports through consentInfoListener, whose callback is updateCallback,
		// so the result arrives in onConsentInfoUpdated above.
		new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors", information,
				Arrays.asList(publisherIds), consentInfoListener).execute(new Void[0]);
	}

	/**
	 * The free-collage containers become INVISIBLE and keep their space, while the scrapbook
	 * header and container become GONE and collapse.
	 */
	private void updateFreeViewsVisibility() {
		if (!this.hasSelectedImages) {
			this.freePointsContainer.setVisibility(View.INVISIBLE);
			this.freeBoundsContainer.setVisibility(View.INVISIBLE);
			this.scrapbookHeader 	.setVisibility(View.GONE);
			this.scrapbookContainer .setVisibility(View.GONE);

		} else {
			this.freePointsContainer.setVisibility(View.VISIBLE);
			this.freeBoundsContainer.setVisibility(View.VISIBLE);
			this.scrapbookHeader 	.setVisibility(View.VISIBLE);
			this.scrapbookContainer .setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onDestroy() {
		DebugLog.i("Home.onDestroy()");
		// The IAB manager is released and the background looper is quit before super.onDestroy.
		// Both are null-checked because onCreate may have returned before creating them.
		if (iabManager != null)
			iabManager.release();
		//$ release thread
		{
			if (threadHandler != null && threadHandler.getLooper() != null)
				threadHandler.getLooper().quit();
		}
		super.onDestroy();

		// Once the root instance is destroyed other than for a configuration change, the whole
		// process is ended after super.onDestroy, so no static or background state survives into
		// the next launch.
		if (this.isTaskRoot() && !this.isChangingConfigurations())
			android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	@Override
	public void onPause() {
		DebugLog.i("Home.onPause()");
		super.onPause();
		if (!isInitialized)
			return;
	}

	@Override
	public void onResume() {
		DebugLog.i("Home.onResume()");
		super.onResume();
		if (!isInitialized)
			return;
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		DebugLog.d("CheckRe", "Home.onActivityResult()...");
		DebugLog.d("CheckResult", "onActivityResult   resultCode = "+resultCode+", Activity.RESULT_OK = "+Activity.RESULT_OK+", Activity.RESULT_CANCELED = "+Activity.RESULT_CANCELED);

		super.onActivityResult(requestCode, resultCode, data);

		// Request 101 comes from the collage and scrapbook pickers, and request 102 from the photo
		// editor. Both refresh IAB state first, and both check for images again only while none
		// had been found.
		if (requestCode == 101) {
			refreshUi();
			//
			if (resultCode == Activity.RESULT_OK && data != null) {
				// A cancelled or empty result keeps the previous selection.
				selectedImagePaths = data.getStringArrayListExtra("selectedImegePathList");
			}
			//
			if (!hasSelectedImages) {
				hasSelectedImages = imageChecker.hasImages();
				if (hasSelectedImages) {
					updateFreeViewsVisibility();
				}
			}
		}
		else
		if (requestCode == 102) {
			refreshUi();
			if (!hasSelectedImages) {
				hasSelectedImages = imageChecker.hasImages();
				if (hasSelectedImages) {
					updateFreeViewsVisibility();
				}
			}
		}
	}

	//==== UI method ====

	private void refreshUi() {
		// The inherited IAB state is refreshed first so that the button redrawn next reflects the
		// current pro status.
		refreshIab();
		resetUpgradeButton();
	}

	/**
	 * Pro users see the pro icon at scale 0.85 with the literal label "PRO". Everyone else sees
	 * the upgrade icon and the upgrade string.
	 */
	private void updateUpgradeButton()
	{
		DebugLog.d("CheckIab", "updateBtnUpgradeUi");

		if (isPro())
		{
			ProIconDrawable icon = new ProIconDrawable();
			icon.setScale(0.85f);
			((ImageView)this.findViewById(R.id.img_upgrade)).setImageDrawable(icon);
			((TextView)this.findViewById(R.id.label_upgrade)).setText("PRO");
		}
		else
		{
			((ImageView)findViewById(R.id.img_upgrade)).setImageDrawable(new UpgradeIconDrawable());
			((TextView)this.findViewById(R.id.label_upgrade)).setText(R.string.upgrade);
		}
	}

	private void resetUpgradeButton()
	{
		DebugLog.d("CheckIab", "updateBtnUpgrade");

		updateUpgradeButton();

		// Created once and reused by every later reset.
		upgradeClickListener = (upgradeClickListener != null) ? upgradeClickListener : new UpgradeClickListener();
		findViewById(R.id.btn_upgrade).setOnClickListener(upgradeClickListener);
	}

	private static void onPermissionConfirmed() {
	}

	/**
	 * The dialog IDs handled are 101 (what's new) and 102 (permission), and HomeDialogFragment
	 * builds both. Any other ID gets the default dialog.
	 */
	@Override
	public final DialogFragment createDialogFragment(final int dialogId, final Bundle bundle) {
		return HomeDialogFragment.newInstance(dialogId, bundle);
	}

	private class ImageViewerClickListener implements OnClickListener {
		@Override
		public final void onClick(View v) {
			// Opens the image viewer by action name with no extras and no result expected.
			final Intent stubIntent = new Intent("com.fenleza.photofancie.lite.ui.image_viewer");
			HomeActivity.this.startActivity(stubIntent);
		}
	}

	// ==== DialogFragment ====

	public static final class HomeDialogFragment extends DialogFragment {

		//==== static constructor ====

		public static HomeDialogFragment newInstance(final int dialogId, final Bundle requestBundle) {
			final Bundle b = new Bundle();
			if (requestBundle != null)
				b.putAll(requestBundle);
			// DialogId is written after the request bundle is copied, so it overrides any DialogId
			// key the caller passed.
			b.putInt("DialogId", dialogId);
			final HomeDialogFragment f = new HomeDialogFragment();
			f.setArguments(b);
			return f;
		}

		//==== object override methods ====

		@Override
		public final Dialog onCreateDialog(final Bundle bundleFromSuper) {

			final Bundle args = this.getArguments();

			// A missing ID reads as -1 and falls through to the default branch.
			final int dialogId = this.getArguments().getInt("DialogId", -1);

			switch (dialogId) {
				case 101: {

					final FragmentActivity activity = this.getActivity();

					final ThemedDialogBuilder customTitle = new ThemedDialogBuilder(activity, 1);
					customTitle.setTitle(R.string.whats_new);

					//
					int functionItem = args.getInt("FUNCTION_ITEM");

					// getInt returns 0 when the key is absent, so a missing FUNCTION_ITEM also
					// gets the collage message. Any other value leaves only the title.
					if (functionItem == 0) {
						customTitle.setMessage(R.string.photo_collage_new);
					}

					//
					final AlertDialog ad = new AlertDialog.Builder(activity)
							.setView(customTitle)
							.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							}).create();
					return ad;
				}

				case 102:
					String pString = null;
					
					if (args != null)
					{
						pString = args.getString("permission");
					}
					
					DebugLog.d("CheckPro",  "here0");
					// The cast requires this fragment to be hosted by HomeActivity.
					final HomeActivity activity = (HomeActivity) this.getActivity();

					final ThemedDialogBuilder	customTitle = new ThemedDialogBuilder(activity, 0);
					customTitle.setTitle(R.string.pe__title);

					Resources	r	= activity.getResources();
					String		content = "";

					// A null or blank permission leaves the message empty. Otherwise the quoted
					// permission name is followed by the storage text or the default text, so
					// "android.permission.CAMERA" gets the default text.
					if (pString != null && !pString.trim().equals(""))
					{
						content = "\"" + pString + "\"\n\n";

						if	(pString.equals("android.permission.WRITE_EXTERNAL_STORAGE"))	content	+=	r.getString(R.string.pe__write_external_storage);
						else																content	+=	r.getString(R.string.pe__default_msg);
					}
					customTitle.setMessage(content);

					final AlertDialog ad = new AlertDialog.Builder(activity)
							.setView(customTitle)
							.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// OK runs the static confirmation hook before dismissing, and
									// No only dismisses.
									HomeActivity.onPermissionConfirmed();
									dialog.dismiss();
								}
							}).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							}).create();
					
					DebugLog.d("CheckPro", "here1");
					return ad;

				default:

					return super.onCreateDialog(bundleFromSuper);
			}
		} //End of method onCreateDialog()

	}
	/* ### End of DialogFragment ### */

	final class ThreadHandler extends Handler {
		public ThreadHandler(Looper looper) {
			super(looper);
		}
		@Override
		public final void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				// Consent is recorded here, on the HandlerThread, whenever the status is already
				// known or has just been chosen in the form.
				case 101:
					// record the consent status off the UI thread
					HomeActivity.this.consent.initialize();
					break;

				default:
					break;
			}
		}
	}//class ThreadHandler

    // ==== Handler class ====

	final class MessageHandler extends Handler
	{	
		@Override
		public final void handleMessage(Message msg)
		{
			// Messages that arrive after finish() are dropped before any UI work.
			if (isFinishing()) return;

			super.handleMessage(msg);

			switch(msg.what)
			{
				case 101:
				{
					hideProgress();
					break;
				}
				// a permission is not granted yet
				case 105:
				{
					// Only a String payload, taken as the permission name, opens dialog 102.
					// Anything else is ignored.
					if (msg.obj != null && String.class.isInstance(msg.obj))
					{
						final Bundle bundle = new Bundle();
						bundle.putString("permission", (String)msg.obj);

						showDialogFragment(102, bundle);
					}
					break;
				}
				// purchase finished, msg.obj holds the result code
				case 200:
				{
					// Progress is hidden and the UI refreshed before the result is read, so a
					// purchase that made the user pro just shows a toast.
					hideProgress();
					refreshUi();
					if (isPro())
					{
						showToast(R.string.pro_version_already);
						break;
					}
					// msg.obj must be a non-null Integer for the unboxing in this switch. Codes 0
					// and 2 open the purchase fragment over a tinted container, code 1 shows a
					// connection-failure toast, and any other code does nothing.
					switch((Integer)msg.obj)
					{
						case 0:
						{
							fragmentContainer.setBackgroundColor(0x77000000);
							addFragment(FragmentFactory.createMainFragment(), R.id.fragment_container, "FragmentTag", 0);
							break;
						}
						case 1:
						{
							showToast(R.string.warning_toast__fail_to_connect_google_play);
							break;
						}
						case 2:
						{
							fragmentContainer.setBackgroundColor(0x77000000);
							addFragment(FragmentFactory.createMainFragment(), R.id.fragment_container, "FragmentTag", 0);
							break;
						}
						default: break;
					}	// for switch((Integer)msg.obj)		

					break;
				}
				default: break;
				
			}	// for switch(msg.what)
		}
	}

	//////////////////////////////////////////

	// ==== utilities ====

	private void showFragment(int goTo)
	{
		// Switches the overlay to the given index and clears the tint that was set when the
		// purchase fragment was opened.
		addFragment("FragmentTag", goTo);
		fragmentContainer.setBackgroundColor(0);
	}

	//listener

	final class UpgradeClickListener implements OnClickListener {
		private UpgradeClickListener() {}

		@Override
		public final void onClick(View v) {
			// Pro users get a toast. Otherwise a missing permission triggers a request first, and
			// only then is the store path or the purchase path chosen.
			if (isPro()) {
				HomeActivity.this.showToast(R.string.pro_version_already);

			} else {
				if (!PermissionChecker.isGranted(context)) {
					HomeActivity.this.requestPermission();
					return;
				}

				if (isStoreAvailable()) {
					// When purchases are not ready yet, progress is shown until checkReady calls
					// back, and then the same fragment is opened.
					if (isPurchaseReady()) {
						HomeActivity.this.fragmentContainer.setBackgroundColor(0x77000000);
						HomeActivity.this.addFragment(FragmentFactory.createMainFragment(), R.id.fragment_container, "FragmentTag", 0);

					} else {
						HomeActivity.this.showProgress();
						HomeActivity.this.checkReady(new IabProvider.ReadyListener() {
							@Override
							public final void onReady() {
								HomeActivity.this.hideProgress();
								HomeActivity.this.fragmentContainer.setBackgroundColor(0x77000000);
								HomeActivity.this.addFragment(
										FragmentFactory.createMainFragment(),
										R.id.fragment_container,
										"FragmentTag", 0);
							}
						});
					}

				} else {
					HomeActivity.this.showProgress();
					HomeActivity.this.purchase(new IabProvider.ProgressListener() {
						@Override
						public final void onProgress(int message) {
							// Each progress code is sent as message 200, so the UI work in
							// MessageHandler runs on the main thread.
							HomeActivity.this.messageHandler.sendMessage(Message.obtain(messageHandler, 200, Integer.valueOf(message)));
						}
					});
				}
			}
		}
	}
	/* ### listener ### */

	// ==== getters and setters ====

	@Override
	public final String getCopyrightYear()
	{
		return resources.getString(R.string.year);
	}

	/**
	 * The overlay is reset to index 0 before the base class is told that the fragment was removed.
	 */
	@Override
	public final void onFragmentFinished(Fragment fragment) {
		showFragment(0);
		onFragmentRemoved();
	}

	@Override
	public final void onFragmentSwitched(Fragment fragment, int tabIndex) {
		showFragment(tabIndex);
	}

	@Override
	public final void onRateRequested() {
		// Opens the store page for this package and then closes the home screen.
		AppRater.Store.open(this, getPackageName(), -1);
		finish();
	}

	@Override
	public final void onCloseRequested() {
		finish();
	}

	@Override
	public final void onUpgradeRequested() {
		// The upgrade, store and share requests all require the permission and otherwise request
		// it.
		if (PermissionChecker.isGranted(context)) {
			StoreLauncher.forUpgrade().launch(this);
		} else {
			requestPermission();
		}
	}

	@Override
	public final Drawable getUpgradeIcon() {
		return StoreLauncher.forUpgrade().getIcon();
	}

	@Override
	public final Drawable getStoreIcon() {
		return StoreLauncher.forStore().getIcon();
	}

	@Override
	public final String getUpgradeLabel() {
		return StoreLauncher.forUpgrade().getLabel(resources);
	}

	@Override
	public final String getStoreLabel() {
		return StoreLauncher.forStore().getLabel(resources);
	}

	@Override
	public final void onStoreRequested() {
		if (PermissionChecker.isGranted(context)) {
			StoreLauncher.forStore().launch(this);
		} else {
			requestPermission();
		}
	}

	@Override
	public final void onShareRequested() {
		if (PermissionChecker.isGranted(context)) {
			AppRater.show(this);
		} else {
			requestPermission();
		}
	}

	@Override
	public final IabProvider getIabProvider() {
		// A new provider is created on every call.
		return IabProviderFactory.create(this.context);
	}

	@Override
	public final ConsentManager getConsentManager() {
		return AdUnitFactory.createConsentManager(this.context);
	}

	@Override
	public final void onIabInitialized() {
		DebugLog.d("CheckIab", "uiOnIabInit()...isPro() ? "+isPro());

		refreshUi();
	}

	@Override
	public final void onUpgradeFinished() {
		DebugLog.d("CheckIab", "uiOnUpgradeFinished()...isPro() ? "+isPro());

		refreshUi();
	}

	@Override
	public final BillingConfig getBillingConfig() {
		return null;
	}

	@Override
	public final int getFooterMode() {
		return 100;
	}

	@Override
	public final int getHeaderMode() {
		return -1;
	}
}
