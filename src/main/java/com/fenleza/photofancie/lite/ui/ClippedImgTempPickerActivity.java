package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.fenleza.clipimg.lib.data.ClippedImgData;
import com.fenleza.clipimg.lib.ui.ClippedImgPickerFragment;
import com.fenleza.common.activity.BaseActivity;
import com.fenleza.common.widget.FragmentCallback;
import com.fenleza.photofancie.core.ClippedImgStore;
import com.fenleza.photofancie.lite.R;

/**
 * Lets the user pick one clipped image template. A pick returns RESULT_OK with the chosen position
 * in "CommonExtraName_SelectedItemIndex". Back and fragment finish set no result, so the caller
 * sees RESULT_CANCELED.
 */
public class ClippedImgTempPickerActivity extends BaseActivity
implements FragmentCallback
, ClippedImgPickerFragment.DataSource, ClippedImgPickerFragment.OnItemPickListener {

	/**Overrides*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_clipped_img_temp_picker);

		//* 0) setup handlers
		uiHandler = new PickerUiHandler(this);

		// Template loading runs on this thread. onDestroy quits its looper so the thread ends with
		// the activity. The message 0 sent below carries FALSE, so a store that is already loaded
		// is reused.
		HandlerThread thread = new HandlerThread("ClippedImgTempPickerActivity");
		thread.start();
		workerHandler = new PickerWorkerHandler(thread.getLooper());

		//* 0) setup image store
		imageStore = new ClippedImgStore(appContext);

		//* 1) try get Intent
		isPro = getIntent().getBooleanExtra("CommonExtraName_isPro", false);
		//* 2) initiate UI view and Fragment
		showLoadingView();

		//* 3) initiate main content processing: load data if have not done so
		workerHandler.sendMessage(Message.obtain(workerHandler, 0, Boolean.FALSE));
	}//onCreate

	@Override
	public void onDestroy(){
		if (workerHandler!=null&&workerHandler.getLooper()!=null) workerHandler.getLooper().quit();

		super.onDestroy();
	}//onDestroy

	@Override
	public void onBackPressed() {
		finishWithResult();
	}//onBackPressed

	@Override
	public final int getItemCount() {
		// Count and data are static on ClippedImgStore and shared by every instance. imageStore
		// only shows whether onCreate has run.
		if (imageStore!=null) return ClippedImgStore.getCount();
		else return 0;
	}//getItemCount

	@Override
	public final ClippedImgData getItem(int position) {
		if (imageStore!=null) return ClippedImgStore.getData(position);
		else return null;
	}//getItem

	@Override
	public final void onItemPicked(int position) {
		if (imageStore!=null) {
			//* add selected index as extra to INTENT
			Intent intent = new Intent();
			// The position indexes ClippedImgStore's list as it stood when the picker displayed
			// it.
			intent.putExtra("CommonExtraName_SelectedItemIndex", position);
			setResult(Activity.RESULT_OK, intent);

			//* finish result and transit back to last activity
			finishWithResult();
		}
	}//onItemPicked

	@Override
	public final void onFragmentFinish(Fragment fragment, int event) {
		if (ClippedImgPickerFragment.class.isInstance(fragment)) {
			finishWithResult();
		}
	}//onFragmentFinish

	@Override
	public final DialogFragment createDialogFragment(int dialogId, Bundle argBundle) {return null;}

	/**Internals*/

	private void finishWithResult(){
		// Back, pick and fragment finish all end here. A result set before this call stays in
		// effect.
		finishDelayed(0, 200);
	}//finishWithResult

	private ClippedImgStore imageStore = null;
	private boolean isPro = false;

	/**Handlers*/
	/**
	 * Loads the clipped image templates on a background thread, then notifies the UI handler.
	 * */
	final class PickerWorkerHandler extends Handler {
		PickerWorkerHandler(Looper looper){
			super(looper);
		}//Constructor

		/**
		 * Once the activity is finishing, queued loads are dropped and uiHandler is never told.
		 */
		@Override
		public final void handleMessage(Message msg) {
			/*-[Stop operation if activity is finishing already]-*/
			if (isFinishing()) return;
			/*-(Stop operation if activity is finishing already)-*/

			super.handleMessage(msg);
			switch (msg.what){
				case 0:{
					/*-[Handle Case load]-*/
					boolean forceRefresh = ((msg.obj!=null)&&(Boolean.class.isInstance(msg.obj))) ? (Boolean)msg.obj : false;

					// Only a Boolean obj can force a reload. A null or any other type counts as
					// false.
					if (!ClippedImgStore.isLoaded()||forceRefresh) imageStore.load();

					uiHandler.sendMessage(Message.obtain(uiHandler, 0));
					/*-(Handle Case load)-*/
					break;
				}
			}//switch
		}//handleMessage
	}//WorkerHandler

	/**
	 * Static, so it reaches the activity only through the field set in the constructor.
	 */
	final static class PickerUiHandler extends Handler {
		PickerUiHandler(ClippedImgTempPickerActivity activity){
			this.activity = activity;
		}//Constructor

		@Override public final void handleMessage(Message msg) {
			/*-[Stop operation if activity is finishing already]-*/
			if (activity!=null) if (activity.isFinishing()) return;
			/*-(Stop operation if activity is finishing already)-*/

			super.handleMessage(msg);
			switch (msg.what){
				case 0:{
					/*-[Handle Case show]-*/
					activity.hideProgressView();

					FragmentManager  fragmentManager = activity.getSupportFragmentManager();

					Fragment fragment = fragmentManager.findFragmentByTag("mainFragmentTag");
					// If the fragment already exists, only its list and title are refreshed. For
					// 12 items the title is the templates string followed by " (12)".
					if (fragment!=null&&ClippedImgPickerFragment.class.isInstance(fragment)){
						ClippedImgPickerFragment mainFragment = (ClippedImgPickerFragment)fragment;
						if (mainFragment.adapter!=null){
							mainFragment.adapter.notifyDataSetChanged();
							if ((mainFragment.titleBar!=null)&&(mainFragment.dataSource!=null))
								mainFragment.titleBar.setTitle(mainFragment.hostContext.getString(R.string.templates) + " ("+mainFragment.dataSource.getItemCount()+")");
						}
					}else{
						// No fragment is tagged yet, so one is created. It reads "isProVersion"
						// from its arguments.
						ClippedImgPickerFragment mainFragment = new ClippedImgPickerFragment();
						Bundle argBundle = new Bundle();
						argBundle.putBoolean("isProVersion", activity.isPro);
						mainFragment.setArguments(argBundle);

						// The tag must match the findFragmentByTag lookup above, or each load adds
						// a new fragment.
						activity.replaceFragment(mainFragment, R.id.fragment_container, "mainFragmentTag");
					}
					/*-(Handle Case show)-*/
					break;
				}
			}//switch
		}//handleMessage

		private ClippedImgTempPickerActivity activity = null;
	}//UiHandler

	private PickerUiHandler     uiHandler     = null;
	private PickerWorkerHandler workerHandler = null;
}//class
