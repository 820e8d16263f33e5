/*
 * Shows the images of the app's PhotoFancie folder in a grid and lets the user share or delete
 * them, closing at once when the pro version or pro features are present. onCreate sizes the grid
 * columns from the screen and starts a background looper with a QueryHandler. It then shows dialog
 * 101 and posts message 0 to that handler; onActivityResult repeats the same pair for request 207.
 * Listeners and the delete and share helpers receive this activity and call back through its
 * public getters. One dialog fragment at a time is tracked under the tag DialogTag, and onDestroy
 * releases the looper, dialogs, caches, manager and ad view.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenleza.common.graphics.drawable.DeleteIconDrawable;
import com.fenleza.common.graphics.drawable.NavIconDrawable;
import com.fenleza.common.graphics.drawable.OkIconDrawable;
import com.fenleza.common.graphics.drawable.ViewerIconDrawable;
import com.fenleza.common.util.ActivityHelper;
import com.fenleza.common.util.ActivityHelperFactory;
import com.fenleza.common.util.OptionListDialog;
import com.fenleza.common.util.ThumbnailCache;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;

import java.io.File;
import java.util.ArrayList;

public class ImageViewerActivity extends FragmentActivity {
	//app
	Context activityContext = null;
	private Resources resources = null;

	//image grid
	ImageAdapter imageAdapter = null;

	/**
	 * Bound to the QUERY_IMAGE thread's looper. onDestroy sets it to null after quitting that
	 * looper, so getQueryHandler returns null from then on.
	 */
	QueryHandler queryHandler = null;

	//將要用來更新 grid 的路徑
	String folderPath = "";

	//將要用來更新 grid的檔案夾
	File[] imageFiles = null;

	GridView imageGrid = null;

	ImageGridAdapter gridAdapter = null;

	ThumbnailCache 
	thumbnailCache = null;
	ViewerHelper viewerHelper = null;

	/**
	 * Pixel width of one grid cell. It is computed once in onCreate from the portrait width and
	 * kept for both orientations.
	 */
	int columnWidth = 0;
	private int portraitColumns = 3; //cols for portrait orientation
	/**
	 * onCreate replaces the initial 3 with the number of columnWidth cells that fit on the
	 * screen's long side.
	 */
	private int landscapeColumns = 3; //cols for landscape orientation
	private float gridMarginDp = 1.5f; //default margin in dp
	
	//dialog
	private ActivityHelper
	navDialog = null,
	uriDialog = null;

	Toast toast = null;

	ImageItemClickListener itemClickListener = null;
	OptionClickListener optionListener = null;
	ImageItemLongClickListener itemLongClickListener = null;

	private ShareHelper shareHelper = null;

	//用於儲存長按照片時所選的檔案索引
	int selectedIndex = -1;

	private PhotoFancieManager appManager = null;
	
	//是否去廣告？
	private boolean adsDisabled = false;
	AdView adView = null;
	
	//標題切換相關
	ViewFlipper titleFlipper = null;
	
	SparseBooleanArray checkedItems = null;

	//為真時直接結束此畫面
	private boolean isPurchased = false;
	
	ArrayList selectedPaths = null;
	
	//選項對話框
	private OptionListDialog ccOptionsDialog = null;

	//刪除功能助手
	private DeleteHelper deleteHelper = null;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    
		// When true, the activity finishes before any view, thread or helper is created, which is
		// why onDestroy null-checks every resource.
		isPurchased = PhotoFancieManager.isProVersionInstalled()||PhotoFancieManager.isProFeaturesPurchased();		

	    //如果購買吧就退出!
		if (isPurchased) {
	        finish();
	    } else {
	    	//確定佈局
	    	setContentView(R.layout.activity_image_viewer);

	    	activityContext = this;
	    	resources = activityContext.getResources();

	    	appManager = new PhotoFancieManager(activityContext);

	    	//初始化檔案夾路徑
	    	folderPath = appManager.getStoragePath()+File.separator+"PhotoFancie";
	    	
	    	//初始化標題欄
	    	initTitleBars();
	    	//设置GridView各元素
	    	{
	    		//取得螢幕尺寸
	    		DisplayMetrics dm = resources.getDisplayMetrics();
	            // Width and height are taken as the short and long sides, so the column width
	            // comes out the same in whichever orientation the activity starts.
	            int screenWidth;
	            int screenHeight;
	    	    //以直向畫面的寬高計算
	            if(dm.widthPixels > dm.heightPixels) {
	            	screenWidth = dm.heightPixels;
	            	screenHeight = dm.widthPixels;
	            } else {
	            	screenWidth = dm.widthPixels;
	            	screenHeight= dm.heightPixels;
	            }

	    		// The margins are portraitColumns + 1 gaps of gridMarginDp each, between and
	    		// around the cells, converted to pixels with scaledDensity. Example: width 1080,
	    		// scaledDensity 3, 3 columns gives marginScale 4 * 1.5 = 6, viewWidth 1080 - 18 =
	    		// 1062 and columnWidth round(354) = 354.
	    		float 
	    		viewWidth = screenWidth,
	    		marginScale = (portraitColumns + 1)*gridMarginDp;
	    		viewWidth -= (marginScale * dm.scaledDensity);
	    		columnWidth = Math.round(viewWidth/portraitColumns);

	    		//初始化Adapter
	    		imageAdapter = new ImageAdapter(this);

	    		//初始化Queryen
	    		HandlerThread queryThread = new HandlerThread("QUERY_IMAGE");
	    		// The thread must be started before getLooper, which returns null for a thread
	    		// that isn't running. onDestroy quits this looper to end the thread.
	    		queryThread.start();
	    		queryHandler = new QueryHandler(this, queryThread.getLooper());

	    		//初始化GridView
	    		imageGrid = (GridView) findViewById(R.id.image_viewer_view__image_list);

	    		//column num for landscape
	    		//橫向時以長邊計算欄數
	    		landscapeColumns = screenHeight/columnWidth;

	    		// The integer division above floors the landscape count: a long side of 1920 with
	    		// columnWidth 354 gives 5 columns. Here the count follows the orientation at
	    		// creation; later changes go through onConfigurationChanged.
	    		if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
	    			imageGrid.setNumColumns(landscapeColumns);
	    		} else {
	    			imageGrid.setNumColumns(portraitColumns);
	    		}

	    		imageGrid.setColumnWidth(columnWidth);

	    		//item-click-listener
	    		itemClickListener = new ImageItemClickListener(this);
	    		imageGrid.setOnItemClickListener(itemClickListener);
	    		optionListener = new OptionClickListener(this);
	    		
	    		//item long-click-listener
	    		itemLongClickListener = new ImageItemLongClickListener(this);
	    		imageGrid.setOnItemLongClickListener(itemLongClickListener);
	    	}	    	

	    	//初始化查看助手
	    	viewerHelper = new ViewerHelper(this);

	    	//檢查是否去廣告
	    	adsDisabled = PhotoFancieManager.isAdsRemoved(activityContext);
	    	// Must come after the adsDisabled read just above, because initAds branches on that
	    	// flag.
	    	initAds();

	    	//顯示搜尋對話框並開始查詢
	    	showDialogById(101);
	    	// Message what 0 on queryHandler runs the image query on the background thread, and
	    	// dialog 101 is shown just before it is posted.
	    	queryHandler.sendMessage(Message.obtain(queryHandler, 0));
	    }//else end
	}//onCreate end
	
	//初始化標題欄
	private void initTitleBars () {
		// The main title is child 0 of titleFlipper; showSelectionTitle and showMainTitle both
		// test that index.
		titleFlipper = (ViewFlipper) findViewById(R.id.title_flipper);

		//刪除圖標, 主標題與多選標題共用
		DeleteIconDrawable damnDrawable;
		
		//導航,標題及刪除按鈕
    	{
    		View mainTitleBar = findViewById(R.id.image_viewer_main_title_bar);
    		
    		//初始化導航圖標
    		{
    			ImageView img = (ImageView) mainTitleBar.findViewById(R.id.title_navigation_button__navigation_icon);
    			NavIconDrawable damnIcon = new NavIconDrawable();
    			img.setImageDrawable(damnIcon);
    		}
    		
    		//按鈕圖標
    		{
    			ImageView btnIcon = (ImageView) mainTitleBar.findViewById(R.id.title_navigation_button__btn_icon);
    			ViewerIconDrawable splashIcon = new ViewerIconDrawable();
    			splashIcon.setScale(0.88f);
    			btnIcon.setImageDrawable(splashIcon);
    		}
    		//設置標題文本
    		{
    			TextView mainLabel = (TextView) mainTitleBar.findViewById(R.id.title_bar_main_label);
    			// getName gives the last path segment as the main label, with the full path as the
    			// sub label. folderPath must therefore be assigned before this method runs, as
    			// onCreate does.
    			String name = new File(folderPath).getName();
    			mainLabel.setText(name);
    			TextView subLabel = (TextView) mainTitleBar.findViewById(R.id.title_bar_sub_label);
    			subLabel.setText(folderPath);
    		}
    		//導航按鈕
    		mainTitleBar.findViewById(R.id.title_navigation_button).setOnClickListener(new NavigationClickListener(this));
    		//刪除按鈕
    		{
    			// The same DeleteIconDrawable instance is also set on the selection title's button
    			// icon further down.
    			damnDrawable = new DeleteIconDrawable();
    			damnDrawable.setScale(0.85f);
    			ImageView img = (ImageView) mainTitleBar.findViewById(R.id.btn_delete);
    			img.setImageDrawable(damnDrawable);

    			mainTitleBar.findViewById(R.id.btn_delete).setOnClickListener(new DeleteButtonClickListener(this));
    		}
    	}
    	
    	//多選標題,取消和確定按鈕
    	{
    		View selectionTitle = findViewById(R.id.navigation_1_lines_title_bar);
    		
    		//初始化導航圖標
    		{
    			ImageView img = (ImageView) selectionTitle.findViewById(R.id.title_navigation_button__navigation_icon);
    			NavIconDrawable damnIcon = new NavIconDrawable();
    			img.setImageDrawable(damnIcon);
    		}
    		
    		//刪除圖標
    		{
    			ImageView img = (ImageView) selectionTitle.findViewById(R.id.title_navigation_button__btn_icon);
    			img.setImageDrawable(damnDrawable);
    		}
    		//設置標題文本
    		{
    			TextView labelView = (TextView) selectionTitle.findViewById(R.id.title_bar_label);
    			labelView.setText(R.string.select_to_delete);
    		}
    		
    		//多選標題的導航按鈕
    		selectionTitle.findViewById(R.id.title_navigation_button).setOnClickListener(new SelectionNavigationClickListener(this));
    		
    		//確定按鈕
    		{
    			// Looked up on the whole activity rather than inside selectionTitle, so
    			// findViewById returns the first btn_ok in the layout.
    			ImageView btn = (ImageView) findViewById(R.id.btn_ok);
    			btn.setImageDrawable(new OkIconDrawable());
    			btn.setOnClickListener(new OkButtonClickListener(this));
    		}
    	}
	}//initTitleBars() end
	
	//切換到多選標題
	public void showSelectionTitle () {
		// Flips only while child 0 is showing, so repeated calls don't move past the selection
		// title.
		if (titleFlipper.getDisplayedChild() == 0) {
			titleFlipper.setInAnimation(AnimationUtils.loadAnimation(activityContext, R.anim.slide_down_in));
			titleFlipper.setOutAnimation(AnimationUtils.loadAnimation(activityContext, R.anim.slide_down_out));
			titleFlipper.showNext();
		}
	}
	
	//切換回主標題
	public void showMainTitle () {
		// Uses showNext rather than showPrevious and relies on ViewFlipper wrapping from its last
		// child back to child 0.
		if (titleFlipper.getDisplayedChild() != 0) {
			titleFlipper.setInAnimation(AnimationUtils.loadAnimation(activityContext, R.anim.slide_up_in));
			titleFlipper.setOutAnimation(AnimationUtils.loadAnimation(activityContext, R.anim.slide_up_out));
			titleFlipper.showNext();
		}
	}

	@Override
	protected void onDestroy() {
		//結束查詢線程
	    if(queryHandler != null && queryHandler.getLooper() != null){
	    	// Quitting ends the QUERY_IMAGE thread; messages still queued on it are dropped.
	    	queryHandler.getLooper().quit();
            queryHandler = null;
		}
		
		//釋放dialog
	    if (uriDialog != null) {
	    	uriDialog.release();
	    }
		if (navDialog != null) { // avoid NullPointerException
        	navDialog.release();
        }
        //釋放 thumbnailCache
        if (thumbnailCache != null) {
        	thumbnailCache.release();
        }
        //释放 gridAdapter
        if (gridAdapter != null) {
        	gridAdapter.release();
        }
        
        //(1)回收 appManager
        if (appManager != null) {
	    	appManager.release();
        }
        
        //(2)釋放 adView
	    if (adView != null) {
	    	// adView is null when ads are disabled, or on SDK below 9 where it is never looked up.
	    	adView.destroy();
	    }
		
		super.onDestroy();
	}

	@Override
    protected void onPause() {
		if(adView != null) { //如果有廣告，就暫停
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (true == isPurchased) {
         
        } else {
            if (null != adView) {
                adView.resume();
            }
        }
    }
    
	private void initAds() {
		// Hiding the view and clearing the field makes onPause, onResume and onDestroy skip every
		// ad call.
		if (adsDisabled) {
			if (adView != null) {
				adView.setVisibility(View.GONE);
			}
			adView = null;
			return;
		} else {
			// Below SDK 9 nothing is loaded and adView stays null.
			if(Build.VERSION.SDK_INT >= 9) {
				//取得 adView
				if (adView == null) {
					// The lookup and the listener happen only on the first call; later calls just
					// build and load a new request.
					adView = (AdView) findViewById(R.id.adView);
					adView.setAdListener(new ImageViewerAdListener(this));
				}
				//建立請求
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			}//if 9+ end
		}//else end
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 207 re-runs the same dialog and query pair as onCreate once the started activity
		// returns.
		if (requestCode == 207) {
			showDialogById(101);
			queryHandler.sendMessage(Message.obtain(queryHandler, 0));
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		// Column counts were fixed in onCreate, so only the count changes here and columnWidth
		// stays as it is. The null checks cover an activity that finished early in onCreate.
		if (imageGrid != null) {
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				imageGrid.setNumColumns(landscapeColumns);
			} else { //如果是竖屏或其它方向
				imageGrid.setNumColumns(portraitColumns);
			}
		}

		if (gridAdapter != null) {
			// Makes the grid rebind its cells for the new column count.
			gridAdapter.notifyDataSetChanged();
		}
		super.onConfigurationChanged(newConfig);
	}

	
//===========================
	//AcionReceiver 用的接口
//===========================
	
	//回傳所選檔案的名稱
	public String getSelectedFileName () {
		// Precondition: selectedIndex must be a valid index into imageFiles. At its initial -1
		// this line throws ArrayIndexOutOfBoundsException.
		String fn = imageFiles[selectedIndex].getName();
		return fn;
	}
	
	//获取图片查看对话框参数
	public OptionListDialog getOptionsDialog () {
		// Built on the first call and reused afterwards; the labels are in the order delete,
		// share.
		if (ccOptionsDialog == null) {
			String[] optionArray = new String[]{
				resources.getString(R.string.label_delete), resources.getString(R.string.share)
			};
			ccOptionsDialog = new OptionListDialog(activityContext, optionArray);
		}
		return ccOptionsDialog;
	}

	public DeleteHelper getDeleteHelper () {
		if (deleteHelper == null) {
			deleteHelper = new DeleteHelper(this);
		}
		return deleteHelper;
	}

	public QueryHandler getQueryHandler () {
		return queryHandler;
	}

	public ActivityHelper getShareDialog () {
		// Releases any earlier dialog before replacing it, so only the latest one is held, and
		// onDestroy releases that one.
		if (uriDialog != null) {
	    	uriDialog.release();
	    }
		uriDialog = ActivityHelperFactory.create(activityContext, Uri.fromFile(new File("")));
		return uriDialog;
	}
	
	public ShareHelper getShareHelper () {
		if (shareHelper == null) {
			shareHelper = new ShareHelper(this);
		}
		return shareHelper;
	}

//===============
//  対話フラグメント関係
//===============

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
	    // Removing the old fragment and adding the new one through show go through this single
	    // transaction.
	    FragmentTransaction ft = fm.beginTransaction();
	    Fragment prev = fm.findFragmentByTag("DialogTag");
	    if (prev != null) {
	        ft.remove(prev);
	    }

	    // DialogId is put after the caller's arguments, so it overrides any DialogId key in pArgs.
	    Bundle args = new Bundle();
	    if(pArgs != null) {
	    	args.putAll(pArgs);
	    }
	    args.putInt("DialogId", id);
	    // Create and show the dialog.
	    ImageViewerDialogFragment.newInstance(args).show(ft, "DialogTag");
	}

	/**
	 * Dismisses dialog that was previously assigned.
	 */
	final void dismissDialog() {
	    // Unlike showDialogWithArgs, this commits its own transaction. Nothing happens when no
	    // fragment carries DialogTag.
	    FragmentManager fm = getSupportFragmentManager();
	    Fragment prev = fm.findFragmentByTag("DialogTag");
	    if (prev != null) {
		FragmentTransaction ft = fm.beginTransaction();
		ft.remove(prev);
		ft.commit();
	    }
	}
	
}//ImageViewerActivity end
