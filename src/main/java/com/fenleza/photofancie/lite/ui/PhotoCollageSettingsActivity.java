/*
 * Settings screen for collages: save format, image size, storage location, JPEG border color, and
 * two-finger rotate for the grid and free styles; it closes at once when pro is present. onCreate
 * starts an UpdateSettings background looper with a SettingsHandler and sets up the title bar.
 * initViews then reads each stored value from PhotoFancieManager into its row. Row click listeners
 * receive this activity and reach the matching dialog and listener through lazy getters, which
 * share the name arrays with the update methods so that indices and labels agree. onDestroy quits
 * the looper and releases the dialogs and the manager.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.fenleza.common.graphics.drawable.ApplyIconDrawable;
import com.fenleza.common.graphics.drawable.NavIconDrawable;
import com.fenleza.common.preference.TwoLineCheckable;
import com.fenleza.common.preference.TwoLinesPopupKt;
import com.fenleza.common.util.AppLog;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;

public class PhotoCollageSettingsActivity extends FragmentActivity {
	//app helper
	private Context 
	activityContext = null;
	private Resources
	resources = null;
	PhotoFancieManager
	appManager = null;

	//界面排列相关
	private TwoLinesPopupKt
	saveFormatPopup = null,
	imageSizePopup = null;
	TwoLinesPopupKt
	storageSpacePopup = null;
	private TwoLinesPopupKt
	borderColorPopup = null;

	TwoLineCheckable 
	freeRotateCheckable = null,
	gridRotateCheckable = null;

	//后台相关
	SettingsHandler settingsHandler = null;
	SettingsUpdateListener settingsListener = null;
	/**
	 * Kept so onDestroy can quit the UpdateSettings thread; it stays null when onCreate finished
	 * early.
	 */
	private Looper handlerLooper = null;

	//設置相關
	int
	formatIndex = 0,
	imageSizeIndex = 0,
	borderColorIndex = 0;

	//對話框相關
	private String[] formatNames = null;
	/**
	 * Each dialog below is created on its first request and held until onDestroy releases it.
	 */
	private SaveFormatDialog formatDialog = null;
	private SaveFormatListener formatListener = null;
	private String[] imageSizeNames = null;
	private ImageSizeDialog imageSizeDialog = null;
	private ImageSizeListener imageSizeListener = null;
	private String[] borderColorNames = null;
	private StorageDialog storageDialog = null;
	private StorageListener storageListener = null;
	private BorderColorDialog borderColorDialog = null;
	private BorderColorListener borderColorListener = null;
	
	//存储路径相关
	String
	storagePath = null;
	/**
	 * Filled from appManager only when the storage dialog is first requested.
	 */
	String[] 
	storageNames = null;

	private boolean isPurchased = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		// When true, the activity finishes before any view, thread or manager exists, and
		// onDestroy's null checks cover that path.
		isPurchased = PhotoFancieManager.isProVersionInstalled()||PhotoFancieManager.isProFeaturesPurchased();
	
		//如果購買吧就退出!
		if (isPurchased) {
			finish();
		} else {
			setContentView(R.layout.activity_photo_collage_settings);

			activityContext = this;
			resources = activityContext.getResources();
			settingsListener = new SettingsUpdateListener(this);

			// 后台消息處理
			HandlerThread 
			handlerThread = new HandlerThread("UpdateSettings");
			// Started before getLooper, which returns null for a thread that isn't running.
			handlerThread.start();
			handlerLooper = handlerThread.getLooper();
			settingsHandler = new SettingsHandler(this, handlerLooper);

			//初始化 app manager
			appManager = new PhotoFancieManager(activityContext);

			//導航圖標
			{
				ImageView img = (ImageView) findViewById(R.id.title_navigation_button__navigation_icon);
				NavIconDrawable damnIcon = new NavIconDrawable();
				img.setImageDrawable(damnIcon);
			}

			//应用按鈕圖標
			{
				ImageView img = (ImageView) findViewById(R.id.title_navigation_button__btn_icon);
				ApplyIconDrawable applyDrawable = new ApplyIconDrawable();
				img.setImageDrawable(applyDrawable);
			}

			//導航按鈕
			findViewById(R.id.title_navigation_button).setOnClickListener(new SettingsNavigationClickListener(this));

			// Runs last because initViews reads from the appManager created above.
			initViews();
		}
	}
	
	@Override
	protected void onDestroy() {
		//释放消息队列
        if (handlerLooper != null) {
        	// Quitting stops the UpdateSettings thread and drops any queued messages.
        	handlerLooper.quit();
        }
		
    	if (formatDialog != null) {
    		formatDialog.release();
		}

		if (imageSizeDialog != null) {
			imageSizeDialog.release();
		}
		
		if (storageDialog != null) {
			storageDialog.release();
		}

		if (borderColorDialog != null) {
			borderColorDialog.release();
		}
		
		//(1) 释放 appManager
		if (appManager != null) {
			appManager.release();
		}
		
		super.onDestroy();
	}

	@Override
    protected void onPause() {
        super.onPause();

        if(true == isPurchased) {
        }
    }

	
//===========================
//  设置界面内容
//===========================
	
	//-- auxiliary
	private void initViews () {
		//保存格式
		{
			saveFormatPopup = (TwoLinesPopupKt) findViewById(R.id.save_format);
			saveFormatPopup.setLabel(R.string.save_format);
			// The stored index is copied into formatIndex, which updateFormatDescription may reset
			// to 0.
			formatIndex = appManager.getSaveFormatIndex();
			updateFormatDescription();
			saveFormatPopup.setOnClickListener(new SaveFormatClickListener(this));
		}

		//影像大小
		{
			imageSizePopup = (TwoLinesPopupKt) findViewById(R.id.image_size);
			imageSizePopup.setLabel(R.string.image_size);
			imageSizeIndex = appManager.getImageSizeIndex();
			updateImageSizeDescription();
			imageSizePopup.setOnClickListener(new ImageSizeClickListener(this));
		}

		//存储空间
		{
			storagePath = appManager.getStoragePath();
			// With a single storage the row is left as the layout has it, and storageSpacePopup
			// stays null, so any code that reaches it must check for null.
			if (appManager.hasMultipleStorages()) {
				storageSpacePopup = (TwoLinesPopupKt) findViewById(R.id.storage_space);
				storageSpacePopup.setLabel(R.string.storage_space);
				storageSpacePopup.setVisibility(View.VISIBLE);
				//分割线
				findViewById(R.id.storage_space_divider).setVisibility(View.VISIBLE);
				storageSpacePopup.setDescription(storagePath);
				storageSpacePopup.setOnClickListener(new StorageSpaceClickListener(this));
			}
		}
		
		//jpeg边界内缩边框颜色
		{
			borderColorPopup = (TwoLinesPopupKt) findViewById(R.id.photo_collage_settings_view__jpeg_border_color);
			borderColorPopup.setLabel(R.string.color_of_boundary_border_for_jpeg);
			borderColorIndex = appManager.getBorderColorIndex();
			updateBorderColorDescription();
			borderColorPopup.setOnClickListener(new BorderColorClickListener(this));
		}

		//格子样式的双指旋轉
		{
			// The grid-style row is held in freeRotateCheckable and follows
			// isGridStyleTwoFingerRotate. Description and check state are both set from that one
			// flag.
			freeRotateCheckable = (TwoLineCheckable) findViewById(R.id.photo_collage_settings_view__grid_style__2_finger_rotate);
			freeRotateCheckable.setLabel(R.string.two_fingers_rotate);
			if (appManager.isGridStyleTwoFingerRotate()) {
				freeRotateCheckable.setDescription(R.string.on);
				freeRotateCheckable.setChecked(true);
			} else {
				freeRotateCheckable.setDescription(R.string.off);
				freeRotateCheckable.setChecked(false);
			}
			freeRotateCheckable.setOnClickListener(new GridStyleRotateClickListener(this));
		}

		//自由样式的双指旋轉
		{
			// The free-style row is held in gridRotateCheckable and follows
			// isFreeStyleTwoFingerRotate in the same way.
			gridRotateCheckable = (TwoLineCheckable) findViewById(R.id.photo_collage_settings_view__free_style__2_finger_rotate);
			gridRotateCheckable.setLabel(R.string.two_fingers_rotate);
			if (appManager.isFreeStyleTwoFingerRotate()) {
				gridRotateCheckable.setDescription(R.string.on);
				gridRotateCheckable.setChecked(true);
			} else {
				gridRotateCheckable.setDescription(R.string.off);
				gridRotateCheckable.setChecked(false);
			}
			gridRotateCheckable.setOnClickListener(new FreeStyleRotateClickListener(this));
		}
		
	}
	
	//===========================
	// 更新描述子
	//===========================

	//jpeg边界内缩边框颜色
	final void updateBorderColorDescription() {
		// Loaded once and shared with getBorderColorDialog, so a dialog position and
		// borderColorIndex name the same entry.
		if (borderColorNames == null) {
			borderColorNames = resources.getStringArray(R.array.boundary_border_color_array_for_jpeg);
		}
		// Any out-of-range index, including a negative one, is reset to 0 in the field itself:
		// with four names, 7 becomes 0 and the first name is shown.
		if (borderColorIndex < 0 || borderColorIndex >= borderColorNames.length) {
			borderColorIndex = 0;
		}
		borderColorPopup.setDescription(borderColorNames[borderColorIndex]);
	}

	//保存格式描述子
	final void updateFormatDescription () {
		if (formatNames == null) {
			// The two format names are fixed strings; getFormatDialog builds the same array only
			// if this hasn't run yet.
			formatNames = new String[]{
				"JPEG(.jpeg)", "PNG(.png)"
			};
		}
		// With two formats only 0 and 1 stay as they are; 2 or -1 becomes 0, which is JPEG.
		if (formatIndex < 0 || formatIndex >= formatNames.length) {
			formatIndex = 0;
		}
		saveFormatPopup.setDescription(formatNames[formatIndex]);
	}

	//影像大小描述子
	final void updateImageSizeDescription() {
		if (imageSizeNames == null) {
			// The order large, medium, small fixes what each imageSizeIndex value means, both here
			// and in the size dialog.
			imageSizeNames = new String[] {
				resources.getString(R.string.large), 
				resources.getString(R.string.medium), 
				resources.getString(R.string.small)
			};
		}
		if (imageSizeIndex < 0 || imageSizeIndex >= imageSizeNames.length) {
			imageSizeIndex = 0;
		}
		imageSizePopup.setDescription(imageSizeNames[imageSizeIndex]);
	}

//===========================
// 获取对话框
//===========================

	public SaveFormatDialog getFormatDialog () {
		// Built on the first call, creating the names if no description update has done so yet;
		// later calls return the same dialog.
		if (formatDialog == null) {
			if (formatNames == null) {
				formatNames = new String[]{
					"JPEG(.jpeg)", "PNG(.png)"
				};
			}
			formatDialog = new SaveFormatDialog(this, formatNames, activityContext);
		}
		return formatDialog;
	}

	public SaveFormatListener getFormatListener () {
		if (formatListener == null) {
			formatListener = new SaveFormatListener(this);
		}
		return formatListener;
	}

	public ImageSizeDialog getImageSizeDialog () {
		if (imageSizeDialog == null) {
			if (imageSizeNames == null) {
				imageSizeNames = new String[] {
					resources.getString(R.string.large), 
					resources.getString(R.string.medium), 
					resources.getString(R.string.small)
				};
			}
			imageSizeDialog = new ImageSizeDialog(this, imageSizeNames, activityContext);
		}
		return imageSizeDialog;
	}

	public ImageSizeListener getImageSizeListener () {
		if (imageSizeListener == null) {
			imageSizeListener = new ImageSizeListener(this);
		}
		return imageSizeListener;
	}

	public StorageDialog getStorageDialog () {
		if (storageDialog == null) {
			if (storageNames == null) {
				// Storage names are fetched only here, when the dialog is first requested.
				storageNames = appManager.getStorageNames();
			}
			storageDialog = new StorageDialog(this, storageNames, activityContext);
		}
		return storageDialog;
	}

	public StorageListener getStorageListener () {
		if (storageListener == null) {
			storageListener = new StorageListener(this);
		}
		return storageListener;
	}

	public BorderColorDialog getBorderColorDialog () {
		if (borderColorDialog == null) {
			if (borderColorNames == null) {
				borderColorNames = resources.getStringArray(R.array.boundary_border_color_array_for_jpeg);
			}
			borderColorDialog = new BorderColorDialog(this, borderColorNames, activityContext);
		}
		return borderColorDialog;
	}

	public BorderColorListener getBorderColorListener () {
		if (borderColorListener == null) {
			borderColorListener = new BorderColorListener(this);
		}
		return borderColorListener;
	}

//===========================
// dialog fragment部分
//===========================

	/**
	 * Shows the specified dialog to the user.
	 * @param id The dialog to show.
	 */
	private void showDialogById(int id) {
	    showDialogWithArgs(id, null);
	}

	/**
	 * Shows the specified dialog to the user.
	 * @param id The dialog to show.
	 */
	private void showDialogWithArgs(int id, Bundle pArgs) {
	    // DialogFragment.show() will take care of adding the fragment
	    // in a transaction.  We also want to remove any currently showing
	    // dialog, so make our own transaction and take care of that here.
		FragmentManager fm = getSupportFragmentManager();

		// Removing any fragment tagged DialogTag and showing the new one share this transaction,
		// so a dialog already on screen is replaced.
		FragmentTransaction ft = fm.beginTransaction();
		Fragment prev = fm.findFragmentByTag("DialogTag");
		if (prev != null) {
			ft.remove(prev);
		}

		// Create and show the dialog.
		Bundle args = new Bundle();
		if(pArgs != null) {
			args.putAll(pArgs);
		}
		// DialogId is written after the caller's arguments and overrides a key of the same name.
		args.putInt("DialogId", id);
		SettingsDialogFragment newFragment = SettingsDialogFragment.newInstance(args);

		// An exception from show, such as one raised after the activity state is saved, is logged
		// and swallowed, so the dialog just doesn't appear.
		try{
			newFragment.show(ft, "DialogTag");
		} catch (Exception e) {
			AppLog.log("CheckException", "Exception happened in showDialogFragment()... e = "+e);
		}
	}

}
