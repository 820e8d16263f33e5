/*
 * Shows the list of image folders for the unlicensed edition, closing at once when a pro app or
 * license is detected. onCreate reads the style extra and starts a background HandlerThread whose
 * looper drives FolderListDecodeHandler. It then wires the navigation, camera and ad-stub
 * listeners and shows dialog 164. setupFolderList, which onCreate does not call, builds the list,
 * thumbnail loader and selected-images bar, then requests an ad. Every dialog goes through one
 * fragment tag, so at most one is attached, and camera captures and upgrade purchases return
 * through onActivityResult and are posted to the decode handler.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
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
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenleza.common.graphics.drawable.ButtonIconDrawable;
import com.fenleza.common.graphics.drawable.CameraIconDrawable;
import com.fenleza.common.graphics.drawable.FullFunctionsIconDrawable;
import com.fenleza.common.graphics.drawable.NavIconDrawable;
import com.fenleza.common.graphics.drawable.QuickEditIconDrawable;
import com.fenleza.common.util.ActivityHelper;
import com.fenleza.common.util.AppLog;
import com.fenleza.common.util.ContextUtils;
import com.fenleza.common.util.HelperFactory;
import com.fenleza.common.util.StorageUtils;
import com.fenleza.common.util.ThumbnailLoader;
import com.fenleza.common.widget.AlignmentMenu;
import com.fenleza.common.widget.WidgetHelper;
import com.fenleza.photofancie.app.PhotoFancieActivityLite;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;
import com.fenleza.photofancie.widget.SelectedImagesBar;
import com.fenleza.photofancie.widget.StyleType;

import java.io.File;
import java.io.Serializable;

public class ImageFolderListActivity extends FragmentActivity {

	//variables
	Context		context = null;
	/**
	 * Set in onCreate only on the unlicensed path; the string and dimension lookups below depend
	 * on it.
	 */
	Resources	resources = null;
	/**
	 * Stays null when the screen finishes early for a licensed user, which is why updateAds and
	 * onDestroy test it first.
	 */
	PhotoFancieManager	liteManager = null;
	
	//views
	private ListView	folderList = null;
	FolderListAdapter				folderAdapter = null;
	
	//helpers(non-ui tool):
	WidgetHelper					widgetHelper = null;
	/**
	 * Created in setupFolderList and released in onDestroy; null until the folder list is set up.
	 */
	ThumbnailLoader					thumbnailLoader = null;
	/**
	 * Pixel size of a folder thumbnail, read from a dimension resource and handed to the thumbnail
	 * loader.
	 */
	private int			folderImageLength = 0;
	private FolderClickListener	folderClickListener = null;
	/**
	 * Replaced on every getImageCache call, so only the most recent helper is still live and
	 * released in onDestroy.
	 */
	private ActivityHelper	imageCache = null;
	FolderListController			controller = null;
	/**
	 * Runs on the background decode thread, so messages posted to it never block the UI thread.
	 */
	private FolderListDecodeHandler	decodeHandler = null;
	/**
	 * Kept so onDestroy can quit the loop and let the background thread end.
	 */
	private Looper			decodeLooper = null;
	/**
	 * Only the most recently shown toast is kept, and that is the one onDestroy cancels.
	 */
	Toast				toast = null;
	/**
	 * Target of a camera capture, set by createCameraFile; onActivityResult falls back to it when
	 * the result intent carries no uri.
	 */
	private File		cameraFile = null;
	
	//   ad
	AdView adView = null;
	
	//  selected images bar
	SelectedImagesBar selectedImagesBar = null;
	private ImageView cameraIcon = null;

	//  is licensed
	private boolean isLicensed = false;
	
	//   a stub of ad
	ViewStub		stub = null;
	/**
	 * Gates the bar refresh and ad resume in onResume.
	 */
	boolean			adsLoaded = false;
	
	//    selected style (passed with the intent)
	StyleType			selectedStyle = StyleType.GRID_STYLE;
	
	//  navigation bar
	private AlignmentMenu optionsList = null;
	
	//helpers (shared-states)
	BitmapFactory.Options	decodeOptions = null;
	/**
	 * Created lazily on the first getSharedState call and then reused.
	 */
	private FolderListSharedState			sharedState = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppLog.log("ImageFolder.onCreate()");
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which runs later in this
		// method.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//   check license
		isLicensed = PhotoFancieManager.isProInstalled();
		// The license check is consulted only when no pro app is installed; either one makes the
		// user count as licensed.
		if (!isLicensed) { isLicensed |= PhotoFancieManager.isLicenseInstalled(); }

		//  close this screen when licensed
		if (isLicensed) {
			// Finishes before any view or helper is created, so every field stays null and the
			// lifecycle methods below must guard each one.
			finish();
		}
		else {
			//set UI
			setContentView(R.layout.activity_image_folder_list);

			//get data
			//    get selected style (if any)
			Serializable ser_selectedStyle = getIntent().getSerializableExtra("INTENT_EXTRA_NAME__SELECTED_STYLE_INDEX");
			// Without the extra, the grid style set in the field initializer is kept.
			if (ser_selectedStyle != null) {
				selectedStyle = (StyleType)ser_selectedStyle;
			}
			//--------------------------------------------------------------------	
			
			//create helpers
			//   variables
			context = this;
			resources = getResources();
			liteManager = new PhotoFancieManager(context);
			//   start decodeThread with Looper
			controller = new FolderListController(this);
			{
				// The thread is started first because its looper exists only once it runs;
				// getLooper blocks until the looper is ready.
				final HandlerThread thread = new HandlerThread("Decode selected images");
				thread.start();
				decodeLooper = thread.getLooper();
				decodeHandler = new FolderListDecodeHandler(this, decodeLooper);
			}
			//--------------------------------------------------------------------
			
			//navigation bar
			//  icon of navigation
			((ImageView)findViewById(R.id.title_navigation_button__navigation_icon)).setImageDrawable(new NavIconDrawable());
			//  icon of button
			((ImageView)findViewById(R.id.title_navigation_button__btn_icon)).setImageDrawable(new ButtonIconDrawable());	
			//  listeners
			findViewById(R.id.title_navigation_button).setOnClickListener(new FolderListNavigationClickListener(this));
			//--------------------------------------------------------------------
			
			//actionbar's camera icon
			cameraIcon = (ImageView) findViewById(R.id.image_folder_list_view__title_bar__camera_icon);
			cameraIcon.setImageDrawable(new CameraIconDrawable());
			cameraIcon.setOnClickListener(new CameraIconClickListener(this));
			//--------------------------------------------------------------------
			
			//a stub of ad
			//   get reference
			stub = (ViewStub) findViewById(R.id.stub);
			final ViewStub.OnInflateListener stubListener = new FolderListStubInflateListener(this);
			stub.setOnInflateListener(stubListener);

			//inflate ad
			adsLoaded = false;
			// adsLoaded is reset just before this dialog is requested, so onResume skips the ad
			// work until it is set true again.
			showDialogFragment(164);
		}
	}
	
	//open image folders
	final void setupFolderList() {
		boolean result = false;
		
		//list view
		////  init list view
		folderList = (ListView) findViewById(R.id.image_folder_list_view__folder_list);		
		// No row keeps a checked state; a tap only reaches the item-click listener.
		folderList.setChoiceMode(ListView.CHOICE_MODE_NONE);
		
		////  create adapter
		folderAdapter = new FolderListAdapter(this);
		
		////  set adapter
		folderList.setAdapter(folderAdapter);

		////  init thumbnail loader
		folderImageLength = resources.getDimensionPixelSize(R.dimen.folder_image_length);
		// The loader is bound to both the list and its adapter and produces square thumbnails of
		// folderImageLength pixels.
		thumbnailLoader = new ThumbnailLoader(context, folderList, folderAdapter, folderImageLength, false);
		
		////  create folder-click-listener
		folderClickListener = new FolderClickListener(this);
		
		////  set folder-click-listener
		folderList.setOnItemClickListener(folderClickListener);
		
		//selected images bar
		selectedImagesBar = new SelectedImagesBar(context, liteManager, findViewById(R.id.selected_images_bar));
		// The bar is built on the view with id selected_images_bar, and its events are routed back
		// to this screen.
		selectedImagesBar.setListener(new FolderListSelectedImagesListener(this));
		
		//ads
		result = true;
		
		//    update ads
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
					adView.setAdListener(new FolderListAdListener(this));
				}

				//2-load ad-request
				final AdRequest adRequest = new AdRequest.Builder().build();
				// A fresh request is loaded on each call, while the view and its listener are
				// fetched and set only once.
				adView.loadAd(adRequest);
			}
		}
	}
	//  onDestroy
	@Override
	protected void onDestroy() {
		// Each helper is released only if it was created, since a licensed user finishes before
		// any of them exist; super runs last, after the helpers are released.
		AppLog.log("ImageFolder.onDestroy()");
		
		//release the manager
		if (liteManager != null) { liteManager.release(); }
		
		//stop the thumbnail loader
		if (thumbnailLoader != null) { thumbnailLoader.release(); }

		//stop the thread for decoding image
		if (decodeLooper != null) { decodeLooper.quit(); }
		
		//cancel toast if it is showing
		if (toast != null) { toast.cancel(); }
		
		//release widget helper
		if (widgetHelper != null) { widgetHelper.release(); }
		//release image cache helper
		if (imageCache != null) { imageCache.release(); }
		//clean up AdView
		if (adView != null) { adView.destroy(); }
		
		super.onDestroy();
	}
	//  onPause()
	@Override
	protected void onPause() {
		AppLog.log("ImageFolder.onPause()");
		
		//pause AdView
		if (adView != null) { adView.pause(); }
		
		super.onPause();
		if (isLicensed) { }
	}
	//  onResume()
	@Override
	protected void onResume() {
		AppLog.log("ImageFolder.onResume()");

		super.onResume();

		//resume ad if ad has been loaded
		if (!isLicensed) {
			// The bar refresh and ad resume happen only once adsLoaded is true, never on the first
			// resume after onCreate.
			if (adsLoaded) {
				//selected images bar
				if (selectedImagesBar != null) {
					selectedImagesBar.refresh();
				}
				//resume ad
				if (adView != null) { adView.resume(); }
			}
		}
	}//-------------------------end public methods of life cycle

	//open image picker
	final void openImagePicker(String clickedFolderPath) {
		Intent i = new Intent();
		i.setClass(context, ImagePickerActivity.class);
		// The folder path and the style go under the extra keys ImagePickerActivity reads, so the
		// chosen style carries into the picker.
		i.putExtra("INTENT_EXTRA_NAME__CLICKED_FOLDER_PATH", clickedFolderPath);
		i.putExtra("INTENT_EXTRA_NAME__SELECTED_STYLE_INDEX", selectedStyle);
		startActivity(i);
	}
	
	//  onActivityResult
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only the camera result (request 204) depends on RESULT_OK; request 210 is handled below
		// whatever the result code is.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 204:
					//captured image: use the returned uri, else the camera file
					Uri imgUri = null;
					if (data != null) {
						// The uri returned in the intent is preferred; cameraFile is used only
						// when the intent or its data is null.
						imgUri = data.getData();
					}
					if (imgUri == null) {
						if (cameraFile != null) {
							imgUri = Uri.fromFile(cameraFile);
						}
					}
					if (imgUri != null) {
						// The dialog is requested before the uri is posted as message 0 to the
						// background handler for decoding.
						showDialogFragment(102);
						decodeHandler.sendMessage(Message.obtain(decodeHandler, 0, imgUri));
					}
					else {
						// No uri from either source, for example a null intent and no camera file
						// created, ends with a failure toast and nothing is decoded.
						toast = Toast.makeText(context, resources.getString(R.string.warning_toast__fail_to_capture), Toast.LENGTH_SHORT);
						toast.show();
					}
					break;
				default:
					break;
			}
		}
		
		// Message 1 and dialog 152 follow only when the manager reports the upgrade as purchased
		// and the context is ready.
		if (requestCode == 210) {
			if (liteManager != null) {
				if (liteManager.isUpgradePurchased()) {
					if (ContextUtils.isReady(context)) {
						decodeHandler.sendMessage(Message.obtain(decodeHandler, 1));
						showDialogFragment(152);
					}
				}
			}
		}
	}
	
	//rate app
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
	
	//file for camera capture
	public void createCameraFile() {
		// Creates a uniquely named temporary image file under the manager's image folder and
		// TEMP_FOLDER; getCameraFile returns null until this has run.
		cameraFile = StorageUtils.createTempImgFile(liteManager.getImageFolder(), PhotoFancieActivityLite.TEMP_FOLDER, StorageUtils.getUniqueFileName(), 0);
	}
	public File getCameraFile() { return cameraFile; }
	public FolderListController getController() { return controller; }
	public ActivityHelper getImageCache() {
		// The previous helper is released before a new one is created, so references from earlier
		// calls must not be used afterwards.
		if (imageCache != null) { imageCache.release(); }
		imageCache = HelperFactory.createHelper(context);
		return imageCache;
	}
	
	//  option list on navigation bar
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
	public FolderListSharedState getSharedState() {
		// Lazily creates one shared state per activity instance.
		if (sharedState == null) { sharedState = new FolderListSharedState(this); }
		return sharedState;
	}
	
	
	//----------------------------------------------------------------------------
	//dialogs
	//-----------------------------------------------------------------------------
	//  lets other classes of this package show a dialog
	static void openDialog(ImageFolderListActivity activity, int dialogId) {
		// The activity is passed in explicitly so package classes without an instance method can
		// still request a dialog.
		activity.showDialogFragment(dialogId);
	}
	//  show dialog
	private void showDialogFragment(int dialogId) { showDialogWithBundle(dialogId, null); }
	/**
	 * Any fragment already under the shared tag is removed in the same transaction that adds the
	 * new one, keeping a single dialog on screen.
	 */
	private void showDialogWithBundle(int dialogId, Bundle args) {
		final FragmentManager ft = getSupportFragmentManager();
		final FragmentTransaction transaction = ft.beginTransaction();
		final Fragment prev = ft.findFragmentByTag("DialogTag");
		if (prev != null) { transaction.remove(prev); }
		final Bundle nas = new Bundle();
		if (args != null) { nas.putAll(args); }
		// DialogId is written after the caller's arguments, so it overrides any same key in args.
		nas.putInt("DialogId", dialogId);
		final FolderListDialogFragment newFragment = FolderListDialogFragment.newInstance(nas);
		try {
			// If show fails, for example because the transaction is committed after the state was
			// saved, the exception is logged and no dialog appears.
			newFragment.show(transaction, "DialogTag");
		} catch (Exception e) {
			//-- log and ignore failures to show the dialog
			AppLog.logWithTag("CheckException", "Exception happened in showDialogFragment()... e = " + e);
		}
	}
	//  close dialog
	final void dismissDialog() {
		// A no-op when no fragment has the dialog tag.
		final FragmentManager ft = getSupportFragmentManager();
		final Fragment prev = ft.findFragmentByTag("DialogTag");
		if (prev != null) {
			final FragmentTransaction transaction = ft.beginTransaction();
			transaction.remove(prev);
			transaction.commit();
		}
	}
	//-----------------------------------------------------------------------------
}
