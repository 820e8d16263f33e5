/*
 * Shows the stored clipped-image templates in a ClippedImgEditFragment and lets the user reload or
 * delete them. UI callbacks post messages to WorkerHandler on a dedicated HandlerThread, which
 * loads ClippedImgStore or removes entries from the clip table, the static name list and map, and
 * the image files. It then posts back to UiHandler on the main thread, which hides the progress
 * view and refreshes or creates the fragment tagged mainFragmentTag. A single deletion goes first
 * through ConfirmDeleteDialogFragment, and both handlers drop messages once the activity is
 * finishing.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.fenleza.clipimg.lib.db.ClipDbUtils;
import com.fenleza.clipimg.lib.ui.ClippedImgEditFragment;
import com.fenleza.common.activity.BaseActivity;
import com.fenleza.common.fragment.BaseFragment;
import com.fenleza.common.util.Logger;
import com.fenleza.common.widget.DialogContentView;
import com.fenleza.common.widget.FragmentCallback;
import com.fenleza.photofancie.core.ClippedImgStore;
import com.fenleza.photofancie.lite.R;

import java.util.ArrayList;

public class EditClippedImgTempsActivity extends BaseActivity
implements FragmentCallback
, ClippedImgEditFragment.DataSource, ClippedImgEditFragment.EditListener {

	/**Overrides*/
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_edit_clipped_img_temps);

		//* 0) setup handlers
		uiHandler = new UiHandler(this);

		// A separate looper thread keeps loading and deleting off the main thread; its messages
		// run one at a time in send order, so a delete queued after the first load sees the loaded
		// lists.
		HandlerThread thread = new HandlerThread("EditClippedImgTempsActivity");
		thread.start();
		workerHandler = new WorkerHandler(thread.getLooper());

		//* 0) setup image store
		imageStore = new ClippedImgStore(appContext);

		//* 1) initiate UI view and Fragment
		showLoadingView();

		//* 2) initiate main content processing: load data if have not done so
		workerHandler.sendMessage(Message.obtain(workerHandler, WorkerHandler.MSG_LOAD, Boolean.FALSE));
	}//onCreate

	@Override
	public final void onRefresh() {
		showLoadingView();

		// Boolean.TRUE forces imageStore.load() even when ClippedImgStore.isLoaded() already
		// reports true, whereas onCreate sends FALSE so an existing load is reused.
		workerHandler.sendMessage(Message.obtain(workerHandler, WorkerHandler.MSG_LOAD, Boolean.TRUE));
	}

	@Override
	public final void onDeleteItems(ArrayList<Integer> selectedIndices) {
		// An empty selection only shows a toast; no progress view is shown and nothing is sent to
		// the worker.
		if (selectedIndices.size()>0){
			showProcessingView();

			workerHandler.sendMessage(Message.obtain(workerHandler, WorkerHandler.MSG_DELETE, selectedIndices));
		}else{
			showToast(R.string.warning_toast__no_item_selected);
		}
	}//onDeleteItems

	@Override
	public final void onDeleteItem(int index) {
		// Out-of-range indices are ignored without feedback; a valid one is passed to the
		// confirmation dialog under the key selectedIndex, which onCreateDialog reads back.
		if (index>=0 && index<ClippedImgStore.getCount()) {
			Bundle bundle = new Bundle();
			bundle.putInt("selectedIndex", index);
			showDialogFragment(ConfirmDeleteDialogFragment.DIALOG_ID_DELETE_CONFIRM, bundle);
		}
	}//onDeleteItem

	@Override
	public final int getItemCount() {
		if (imageStore!=null) return ClippedImgStore.getCount();
		else return 0;
	}//getItemCount

	@Override
	public final ClippedImgData getItem(int position) {
		if (imageStore!=null) return ClippedImgStore.getData(position);
		else return null;
	}//getItem

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}//onActivityResult

	@Override
	public final void onFragmentFinish(Fragment fragment, int event) {
		if (ClippedImgEditFragment.class.isInstance(fragment)) {
			finish();
		}
	}//onFragmentFinish

	@Override
	public void onBackPressed() {
		FragmentManager fm = getSupportFragmentManager();
	    // When the main fragment exists, the back key goes to it if it is a BaseFragment and the
	    // activity does not handle it itself; only without that fragment does the default back
	    // handling run.
	    Fragment frag = fm.findFragmentByTag("mainFragmentTag");
	    if (frag!=null){
	    	if (BaseFragment.class.isInstance(frag)){
	    		((BaseFragment)frag).onBackKeyPressed();
	    	}
	    }else{
	    	super.onBackPressed();
	    }
	}//onBackPressed

	@Override
	public void onPause() {
		super.onPause();

	}//onPause

	@Override
	public void onDestroy() {
		// Quitting the looper ends the worker thread and discards messages still queued on it.
		if (workerHandler!=null&&workerHandler.getLooper()!=null) workerHandler.getLooper().quit();

		super.onDestroy();
	}//onDestroy

	/**Internals*/
	private ClippedImgStore imageStore = null;
	private boolean isPro = false;

	/**Handler*/
	private UiHandler uiHandler = null;
	/**
	 * Static and holding the activity in a field; it is created on the main thread in onCreate
	 * with the no-argument Handler constructor, so it runs there. Its MSG_LOAD and MSG_DELETE
	 * values equal WorkerHandler's, which is why the worker can post its own constants here.
	 */
	final static class UiHandler extends Handler {
		/**
		 * Interfaces out to other members
		 * */
		public final static int MSG_LOAD   = 0;
		public final static int MSG_DELETE = 1;

		/**Constructor*/
		UiHandler(EditClippedImgTempsActivity activity){
			this.activity = activity;
		}//Constructor

		@Override public final void handleMessage(Message msg) {
			/*-[Stop operation if activity is finishing already]-*/
			if (activity!=null) if (activity.isFinishing()) return;
			/*-(Stop operation if activity is finishing already)-*/

			super.handleMessage(msg);
			switch (msg.what){
				case UiHandler.MSG_LOAD:{
					/*-[Handle Case MSG_LOAD]-*/
					activity.hideProgressView();

					FragmentManager  fragmentManager = activity.getSupportFragmentManager();

					Fragment fragment = fragmentManager.findFragmentByTag("mainFragmentTag");

					// A fragment already present, for example on a forced refresh, is told to
					// refreshList(); otherwise a new one is created with its arguments and placed
					// in fragment_container under the same tag the lookups use.
					if (fragment!=null&&ClippedImgEditFragment.class.isInstance(fragment)){
						((ClippedImgEditFragment)fragment).refreshList();
					}else{
						ClippedImgEditFragment mainFragment = new ClippedImgEditFragment();

						Bundle argBundle = new Bundle();
						argBundle.putBoolean("isProVersion", activity.isPro);
						argBundle.putBoolean("showBtnRefresh", false);
						mainFragment.setArguments(argBundle);

						activity.replaceFragment(mainFragment, R.id.fragment_container, "mainFragmentTag");
					}
					/*-(Handle Case MSG_LOAD)-*/
					break;
				}
				// Both the bulk delete and the confirmed single delete end here; unlike MSG_LOAD,
				// no fragment is created when none is found.
				case UiHandler.MSG_DELETE:{
					/*-[Handle Case MSG_DELETE]-*/
					activity.hideProgressView();

					FragmentManager  fragmentManager = activity.getSupportFragmentManager();

					Fragment fragment = fragmentManager.findFragmentByTag("mainFragmentTag");

					if (fragment!=null&&ClippedImgEditFragment.class.isInstance(fragment)){
						((ClippedImgEditFragment)fragment).refreshList();
					}
					/*-(Handle Case MSG_DELETE)-*/
					break;
				}
			}//switch
		}//handleMessage

		private EditClippedImgTempsActivity activity = null;
	}//UiHandler

	/**WorkerHandler*/
	WorkerHandler workerHandler = null;
	/**
	 * Inner rather than static so it can read the activity's imageStore, uiHandler and
	 * isFinishing(); it runs on the HandlerThread looper passed in from onCreate.
	 */
	final class WorkerHandler extends Handler {
		/**
		 * Interfaces out to other members
		 * */
		public final static int MSG_LOAD   = 0;
		public final static int MSG_DELETE = 1;
		/**
		 * Sent only from the confirmation dialog, with the single Integer index as msg.obj.
		 */
		public final static int MSG_DELETE_WHEN_CONFIRMED = 2;

		/**Constructor as default*/
		WorkerHandler(Looper looper){
			super(looper);
		}//Constructor-default

		@Override
		public final void handleMessage(Message msg) {
			/*-[Stop operation if activity is finishing already]-*/
			if (isFinishing()) return;
			/*-(Stop operation if activity is finishing already)-*/

			super.handleMessage(msg);
			switch (msg.what){
				case WorkerHandler.MSG_LOAD:{
					/*-[Handle Case MSG_LOAD]-*/
					boolean forceRefresh = ((msg.obj!=null)&&(Boolean.class.isInstance(msg.obj))) ? (Boolean)msg.obj : false;

					// The store is loaded when it reports not loaded or a refresh is forced;
					// either way the UI is notified, so the progress view is hidden.
					if (!ClippedImgStore.isLoaded()||forceRefresh) imageStore.load();

					uiHandler.sendMessage(Message.obtain(uiHandler, WorkerHandler.MSG_LOAD));
					/*-(Handle Case MSG_LOAD)-*/
					break;
				}
				// msg.obj must be the ArrayList from onDeleteItems; any other object skips the
				// deletion, but the UI is still notified.
				case WorkerHandler.MSG_DELETE:{
					/*-[Handle Case MSG_DELETE]-*/
					//* 0) do delete clip data
					if((msg.obj!=null)&&(ArrayList.class.isInstance(msg.obj))){
						ArrayList<Integer> selectedIndices = (ArrayList<Integer>)msg.obj;

						Logger.log("CheckDelete", "deleteClipDatum()...indices.size() = " + selectedIndices.size());
						Logger.log("CheckDelete", "original: sClippedImgNameList.size() = " + ClippedImgStore.sClippedImgNameList.size());

						// collect first, then remove names by value so the indices stay valid while iterating
						ArrayList<String> deletedNames = new ArrayList<>();
						ArrayList<ClippedImgData> deletedData = new ArrayList<>();
						for (Integer index : selectedIndices) {
							Logger.log("CheckDelete", "index = " + index.intValue());
							// Names are read by index before anything is removed from the list:
							// with [a,b,c,d] and indices [1,3] this yields b and d, whereas
							// removing index 1 first would leave [a,c,d] and make get(3) fail.
							String name = ClippedImgStore.sClippedImgNameList.get(index);
							ClippedImgData data = ClippedImgStore.sClippedImgMap.remove(name);
							// Here the map entry, and later the name and the file, are removed
							// whatever deleteClipRow returns, unlike the confirmed single delete,
							// which checks it.
							ClipDbUtils.deleteClipRow(imageStore.resolver, ClippedImgStore.sClipUri, data);
							deletedNames.add(name);
							deletedData.add(data);
						}
						int size = deletedNames.size();
						for (int i = 0; i < size; i++) {
							// remove(Object) applies because the element is a String; it drops the
							// first equal name, so [a,b,c,d] ends as [a,c].
							ClippedImgStore.sClippedImgNameList.remove(deletedNames.get(i));
							ClippedImgData data = deletedData.get(i);
							// The file is deleted only if it is non-null and exists as a regular
							// file, and the result of delete() is not checked.
							if (data.file != null && data.file.exists() && data.file.isFile()) {
								data.file.delete();
							}
						}
						Logger.log("CheckDelete", "final: sClippedImgDataSetList.size() = " + ClippedImgStore.sClippedImgNameList.size());
					}
					//*/ do delete clip data

					//* 1) notify UI update
					uiHandler.sendMessage(Message.obtain(uiHandler, WorkerHandler.MSG_DELETE));
					//*/ notify UI update
					/*-(Handle Case MSG_DELETE)-*/
					break;
				}
				case WorkerHandler.MSG_DELETE_WHEN_CONFIRMED:{
					/*-[Handle Case MSG_DELETE_WHEN_CONFIRMED]-*/
					//* 0) do delete clip data
					if ((msg.obj!=null)&&(Integer.class.isInstance(msg.obj))){
						// The index was range-checked in onDeleteItem against the list as it was
						// then; here it picks the name, and through the map the data.
						int selectedIndex = (Integer)msg.obj;

						//* Delete the row in the clip database, then the memory data and the image file
						ClippedImgData data = ClippedImgStore.sClippedImgMap.get(ClippedImgStore.sClippedImgNameList.get(selectedIndex));
						// Memory and file change only after the row delete reports success; on
						// failure everything stays as it was, yet the UI is still refreshed below.
						if (ClipDbUtils.deleteClipRow(imageStore.resolver, ClippedImgStore.sClipUri, data)) {
							String name = ClippedImgStore.sClippedImgNameList.remove(selectedIndex);
							ClippedImgStore.sClippedImgMap.remove(name);
							if (data.file != null && data.file.exists() && data.file.isFile()) {
								data.file.delete();
							}
						}
					}
					//*/ do delete clip data

					//* 1) notify UI update
					uiHandler.sendMessage(Message.obtain(uiHandler, WorkerHandler.MSG_DELETE));
					//*/ notify UI update
					/*-(Handle Case MSG_DELETE_WHEN_CONFIRMED)-*/
					break;
				}
			}//switch
		}//handleMessage
	}//WorkerHandler

	/**Delete confirm*/
	public final static class ConfirmDeleteDialogFragment extends DialogFragment {
		/**
		 * Matched against the DialogId argument that newInstance stores; any other id falls back
		 * to the default DialogFragment dialog.
		 */
		private final static int DIALOG_ID_DELETE_CONFIRM = 101;

		/**Overrides*/
		@Override
		public final Dialog onCreateDialog(Bundle savedInstanceState) {
			int dialogId = getArguments().getInt("DialogId", -1);
	        switch (dialogId){
	            case DIALOG_ID_DELETE_CONFIRM:{
					EditClippedImgTempsActivity activity = (EditClippedImgTempsActivity)getActivity();
					// Captured by the positive-button listener and sent later as the
					// MSG_DELETE_WHEN_CONFIRMED payload.
					int selectedIndex = getArguments().getInt("selectedIndex", -1);

					DialogContentView contentView = new DialogContentView(activity, 0);
		    		contentView.setTitle(R.string.delete);
		    		contentView.setMessage(R.string.dialog_message__remove_temp_confirm);

					return new AlertDialog.Builder(activity).setView(contentView)
							.setPositiveButton(R.string.yes,
									new DialogInterface.OnClickListener(){
										@Override
										public final void onClick(DialogInterface dialog, int which){
											dialog.dismiss();

											// The processing view stays until the worker's
											// MSG_DELETE reply reaches UiHandler, which hides it.
											activity.showProcessingView();
	    	    	    				activity.workerHandler.sendMessage(Message.obtain(activity.workerHandler, WorkerHandler.MSG_DELETE_WHEN_CONFIRMED, selectedIndex));
										}
									})
							.setNegativeButton(R.string.no,
									new DialogInterface.OnClickListener(){
										@Override
										public final void onClick(DialogInterface dialog, int which){
	    	    	    					dialog.dismiss();
										}
									})
									.create();
	            }
	            default:{
	            	return super.onCreateDialog(savedInstanceState);
	            }
	        }//switch
		}//onCreateDialog

		/**Interfaces*/
		public static ConfirmDeleteDialogFragment newInstance(int id, Bundle args) {
			// DialogId is stored first and the caller's args are merged over it, so an args entry
			// named DialogId would replace the id.
			Bundle argBundle = new Bundle();
			argBundle.putInt("DialogId", id);
			if (args!=null) argBundle.putAll(args);

			ConfirmDeleteDialogFragment f = new ConfirmDeleteDialogFragment();
			f.setArguments(argBundle);

			return f;
		}//newInstance
	}//ConfirmDeleteDialogFragment

	/**Interfaces for fragment junction*/
	@Override
	public final DialogFragment createDialogFragment(int dialogId, Bundle argBundle) {
		// Every dialog id is handed to ConfirmDeleteDialogFragment; ids it does not know get the
		// default dialog from its onCreateDialog.
		return ConfirmDeleteDialogFragment.newInstance(dialogId, argBundle);
	}//createDialogFragment
}//EditClippedImgTempsActivity
