/*
 * Shows a grid of the images in one folder for the unlicensed edition, closing at once when a pro
 * app or license is detected. onCreate reads the style and folder-path extras, creates the result
 * handler and starts a background HandlerThread driving PickerWorkHandler. It then sets up the
 * navigation and ad-stub listeners and shows dialog 101. setupGrid, which onCreate does not call,
 * labels the title from the folder, sizes the grid columns from screen width and wires clicks and
 * the selected-images bar. It then posts message 0 to the worker before requesting an ad. Dialogs
 * share one fragment tag, and upgrade purchases return through onActivityResult.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenleza.common.graphics.drawable.FullFunctionsIconDrawable;
import com.fenleza.common.graphics.drawable.NavIconDrawable;
import com.fenleza.common.graphics.drawable.QuickEditIconDrawable;
import com.fenleza.common.graphics.drawable.ScaledButtonIconDrawable;
import com.fenleza.common.util.AppLog;
import com.fenleza.common.util.ContextUtils;
import com.fenleza.common.util.ThumbnailLoader;
import com.fenleza.common.widget.AlignmentMenu;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;
import com.fenleza.photofancie.widget.SelectedImagesBar;
import com.fenleza.photofancie.widget.StyleType;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The folder path this screen shows arrives in the intent that started it, together with the
 * selected style.
 */
public class ImagePickerActivity extends FragmentActivity {

	//variables
	Context			context = null;
	/**
	 * Set in onCreate only on the unlicensed path; setupGrid and getOptionsList depend on it.
	 */
	private Resources		resources = null;
	
	//  args for numColumns
	private int		columnCount = 4;
	/**
	 * Gap between columns, multiplied by the scaled density when columnWidth is computed.
	 */
	private int		spacing = 1;
	/**
	 * Zero until setupGrid divides the usable screen width by columnCount.
	 */
	int				columnWidth = 0;
	
	//views
	GridView		imageGrid = null;
	ImageGridAdapter	imageAdapter = null;
	private ImageClickListener		itemClickListener = null;
	
	//helpers(non-ui tool):
	String				folderPath = null;
	/**
	 * Built from folderPath in setupGrid; its name and path become the title labels.
	 */
	File				folder = null;
	ArrayList			selectedImages = null;
	PhotoFancieManager	liteManager = null;
	/**
	 * Created in onCreate and exposed through getResultHandler.
	 */
	PickerResultHandler				resultHandler = null;
	private PickerWorkHandler	decodeHandler = null;
	/**
	 * Nulled after quit in onDestroy, so the loop is quit at most once.
	 */
	private Looper				decodeLooper = null;
	ThumbnailLoader					thumbnailLoader = null;
	PickerCallback	pickerCallback = null;
	
	//   ad
	AdView adView = null;
	
	//  selected images bar
	SelectedImagesBar selectedImagesBar = null;
	
	//  is licensed
	private boolean isLicensed = false;
	
	//   a stub of ad
	ViewStub		stub = null;
	/**
	 * Reset in onCreate and checked in onResume before the bar refresh and ad resume.
	 */
	boolean			adsLoaded = false;
	
	//    selected style (passed with the intent)
	StyleType			selectedStyle = StyleType.GRID_STYLE;
	
	//  navigation bar
	private AlignmentMenu optionsList = null;
	
	//helpers (shared-states)
	private PickerSharedState			sharedState = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, which runs later in this
		// method.
		AppLog.log("ImagePicker.onCreate()");
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//   check license
		isLicensed = PhotoFancieManager.isProInstalled();
		// The license check is consulted only when no pro app is installed; either one makes the
		// user count as licensed.
		if (!isLicensed) { isLicensed |= PhotoFancieManager.isLicenseInstalled(); }

		//  close this screen when licensed
		if (isLicensed) {
			// Finishes before any helper or view is set up, so the lifecycle methods must
			// null-check every field.
			finish();
		}
		else {
			//set UI
			setContentView(R.layout.activity_image_picker);

			//get data
			//    get selected style (if any)
			Serializable ser_selectedStyle = getIntent().getSerializableExtra("INTENT_EXTRA_NAME__SELECTED_STYLE_INDEX");
			// Without the extra, the grid style set in the field initializer is kept.
			if (ser_selectedStyle != null) { selectedStyle = (StyleType)ser_selectedStyle; }
			//--------------------------------------------------------------------	
			
			//create helpers
			//   variables
			context = this;
			resources = getResources();
			liteManager = new PhotoFancieManager(context);
			//   set folder path
			folderPath = getIntent().getStringExtra("INTENT_EXTRA_NAME__CLICKED_FOLDER_PATH");
			//   create result handler
			resultHandler = new PickerResultHandler(this);
			//   start worker thread with Looper
			{
				// The thread must be started before its looper is read; getLooper blocks until the
				// looper is ready.
				HandlerThread thread = new HandlerThread("HANDLER_GENERAL_PICTURE");
				thread.start();
				decodeLooper = thread.getLooper();
				decodeHandler = new PickerWorkHandler(this, decodeLooper);
			}
			//--------------------------------------------------------------------
			
			//navigation bar
			//    icon of navigation
			((ImageView)findViewById(R.id.title_navigation_button__navigation_icon)).setImageDrawable(new NavIconDrawable());
			//    icon of button
			ScaledButtonIconDrawable btnIcon = new ScaledButtonIconDrawable();
			// The picker's navigation button uses the scalable icon shrunk to this factor.
			btnIcon.setScale(0.85f);
			((ImageView)findViewById(R.id.title_navigation_button__btn_icon)).setImageDrawable(btnIcon);
			//    listeners
			findViewById(R.id.title_navigation_button).setOnClickListener(new PickerNavigationClickListener(this));
			//--------------------------------------------------------------------
			
			//a stub of ad
			//   get reference
			stub = (ViewStub) findViewById(R.id.stub);
			ViewStub.OnInflateListener stubListener =  new PickerStubInflateListener(this);
			stub.setOnInflateListener(stubListener);

			//inflate ad
			adsLoaded = false;
			// adsLoaded is reset just before this dialog is requested, so onResume skips the ad
			// work until it is set true again.
			showDialogFragment(101);
		}
	}
	
	//setupGrid
	final void setupGrid() {
		boolean result = false;
		
		//title bar's main and sub label
		folder = new File(folderPath);
		// The main label is the last path segment, the sub label the whole path.
		final String mainName = folder.getName();
		((TextView)findViewById(R.id.title_bar_main_label)).setText(mainName);
		final String subLabel = folder.getPath();
		((TextView)findViewById(R.id.title_bar_sub_label)).setText(subLabel);
		//--------------------------------------------------------------------
		
		//grid view
		//    1-set col-width
		{
			final DisplayMetrics metrics = resources.getDisplayMetrics();
			final float density = metrics.scaledDensity;
			final int screenWidth = metrics.widthPixels;
			// Usable width is the screen width minus (columnCount + 1) gaps scaled by density; for
			// example 1080 px at density 3 gives 1080 - 5 * 1 * 3 = 1065.
			final float dv = (float)screenWidth - (float)((columnCount + 1) * spacing) * density;
			// Continuing the example, 1065 / 4 = 266.25 rounds to a column width of 266 px.
			columnWidth = Math.round(dv / columnCount);
		}
		//    2-set up grid and click listener
		imageGrid = (GridView)findViewById(R.id.image_picker_view__image_grid);
		imageGrid.setColumnWidth(columnWidth);
		// Created before the click listener, which receives this activity and is built right
		// after.
		pickerCallback = new PickerCallback(this);
		itemClickListener = new ImageClickListener(this);
		imageGrid.setOnItemClickListener(itemClickListener);
		//--------------------------------------------------------------------
		
		//selected images bar
		selectedImagesBar = new SelectedImagesBar(context, liteManager, findViewById(R.id.selected_images_bar));
		// The bar is built on the view with id selected_images_bar, and its events are routed back
		// to this screen.
		selectedImagesBar.setListener(new PickerSelectedImagesListener(this));
		//--------------------------------------------------------------------
		
		//    3-start work on the worker thread
		decodeHandler.sendMessage(Message.obtain(decodeHandler, 0));
		result = true;
		
		//    4-update ads
		if (result) {
			updateAds();
		}
	}
	//updateAds
	private void updateAds() {
		//1-exit if state is null
		if (liteManager == null) return;
		
		//2-if the ads are removed
		if (liteManager.isAdsRemoved()) {
			// Hide the ad and exit
			if (adView != null) { adView.setVisibility(View.GONE); }
			// Clearing the reference makes the later pause, resume and destroy calls skip the ad
			// entirely.
			adView = null;
		}
		else {
			//ads are loaded only on API level 9 or higher
			if (Build.VERSION.SDK_INT >= 9) {
				//1-get the ad view if not yet done
				if (adView == null) {
					//   get reference
					adView = (AdView) findViewById(R.id.adView);//load from xml

					//   set adListener
					adView.setAdListener(new PickerAdListener(this));
				}

				//2-load ad-request
				final AdRequest adRequest = new AdRequest.Builder().build();
				// A fresh request is loaded on each call, while the view and its listener are set
				// only once.
				adView.loadAd(adRequest);
			}
		}
	}
	//------------------------------------------------------------------
	//life cycle methods
	//------------------------------------------------------------------
	@Override
	protected void onDestroy() {
		//stop looper
		if (decodeLooper != null) { decodeLooper.quit(); decodeLooper = null; }
		
		//release the manager
		if (liteManager != null) { liteManager.release(); }
		
		//stop the thumbnail loader
		if (thumbnailLoader != null) { thumbnailLoader.release(); }

		//clean up AdView
		if (adView != null) { adView.destroy(); }

		// super runs last, after every helper has been released.
		super.onDestroy();
	}
	//  onPause()
	@Override
	protected void onPause() {
		if (adView != null) { adView.pause(); }
		super.onPause();
		if (isLicensed) { }
	}
	//  onResume()
	@Override
	protected void onResume() {
		super.onResume();

		//selected images bar
		if (!isLicensed) {
			if (adsLoaded) {
				//selected images bar
				if (selectedImagesBar != null) { selectedImagesBar.refresh(); }
				//resume ad
				if (adView != null) { adView.resume(); }
			}
		}
	}
	//------------------------------------------------------------------
	//callback methods
	//------------------------------------------------------------------
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 210 is handled, whatever the result code; message 11 and dialog 152 follow
		// only when the upgrade is purchased and the context is ready.
		if (requestCode == 210) {
			if (liteManager != null) {
				if (liteManager.isUpgradePurchased()) {
					if (ContextUtils.isReady(context)) {
						decodeHandler.sendMessage(Message.obtain(decodeHandler, 11));
						showDialogFragment(152);
					}
				}
			}
		}
	}
	final void rateApp() {
		// Any failure to start the view intent, such as no app handling the market scheme, is
		// printed and otherwise ignored.
		try {
			final Uri uri = Uri.parse("market://details?id=com.fenleza.photofancie.lite");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//------------------------------------------------------------------
	//getters
	//------------------------------------------------------------------
	public PickerResultHandler getResultHandler() { return resultHandler; }
	
	public AlignmentMenu getOptionsList() {
		// Built once, with labels and icons paired by index: full functions first, quick edit
		// second.
		if (optionsList == null) {
			final FullFunctionsIconDrawable fullIcon = new FullFunctionsIconDrawable();
			final QuickEditIconDrawable quickIcon = new QuickEditIconDrawable();
			optionsList = new AlignmentMenu(context, new String[] { resources.getString(R.string.full_functions), resources.getString(R.string.quick_edit) }, new Drawable[] { fullIcon, quickIcon });
		}
		return optionsList;
	}
	//  shared state
	public PickerSharedState getSharedState() {
		// Lazily creates one shared state per activity instance.
		if (sharedState == null) { sharedState = new PickerSharedState(this); }
		return sharedState;
	}
	
	//dialogs.
	//  lets other classes of this package show a dialog
	static void openDialog(ImagePickerActivity activity, int dialogId) {
		// The activity is passed in explicitly so package classes can request a dialog on it.
		activity.showDialogFragment(dialogId);
	}
	//  show dialog
	private void showDialogFragment(int dialogId) { showDialogWithBundle(dialogId, null); }
	private void showDialogWithBundle(int dialogId, Bundle args) {
		FragmentManager ft = getSupportFragmentManager();
		FragmentTransaction transaction = ft.beginTransaction();
		final Fragment prev = ft.findFragmentByTag("DialogTag");
		// Any fragment already under the shared tag is removed in the same transaction, keeping a
		// single dialog on screen.
		if (prev != null) { transaction.remove(prev); }
		final Bundle nas = new Bundle();
		if (args != null) { nas.putAll(args); }
		// DialogId is written after the caller's arguments, so it overrides any same key in args.
		nas.putInt("DialogId", dialogId);
		final ImagePickerDialogFragment newFragment = ImagePickerDialogFragment.newInstance(nas);
		try {
			// If show fails, for example after the state was saved, the exception is logged and no
			// dialog appears.
			newFragment.show(transaction, "DialogTag");
		} catch (Exception e) {
			//-- log and ignore failures to show the dialog
			AppLog.logWithTag("CheckException", "Exception happened in showDialogFragment()... e = " + e);
		}
	}
	//  close dialog
	final void dismissDialog() {
		// A no-op when no fragment has the dialog tag.
		FragmentManager ft = getSupportFragmentManager();
		final Fragment prev = ft.findFragmentByTag("DialogTag");
		if (prev != null) {
			FragmentTransaction transaction = ft.beginTransaction();
			transaction.remove(prev);
			transaction.commit();
		}
	}
}
