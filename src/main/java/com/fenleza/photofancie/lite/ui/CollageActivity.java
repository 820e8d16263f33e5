/*
 * Runs the collage editor screen. The activity hosts a CollageFragment and routes the callbacks of
 * its pickers, clip tools, sticker editors, dialogs and activity results to that fragment. Slow
 * work runs on a WorkerHandler whose HandlerThread handles one message at a time: rendering
 * template thumbnails, writing template files and provider records, and saving preferences. The
 * worker reports back through UiHandler by message code, so both handlers must exist
 * (initHandlers) before any method that sends to them. mainBitmap and auxBitmap are made on the
 * worker thread and read by the template dialogs through getters. A chain of one-time prompts
 * (trial, grid style, layout, area, lines) is driven by onImagesReady, onMessageDialogConfirmed
 * and onFragmentSwitched.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.fenleza.ads.banner.AdHelper;
import com.fenleza.ads.banner.primary.PrimaryAdConfig;
import com.fenleza.ads.banner.secondary.SecondaryAdConfig;
import com.fenleza.ads.unit.AdUnit;
import com.fenleza.background.model.ColorBackground;
import com.fenleza.color.ui.ColorPickerFragment;
import com.fenleza.color.widget.ColorListHelper;
import com.fenleza.common.activity.BaseActivity;
import com.fenleza.common.activity.IntentBuilder;
import com.fenleza.common.fragment.SaveSettingsFragment;
import com.fenleza.common.fragment.SavedPromptFragment;
import com.fenleza.common.fragment.SavedWithAdFragment;
import com.fenleza.common.fragment.ShareFragment;
import com.fenleza.common.fragment.SubFragment;
import com.fenleza.common.graphics.icon.AlbumIcon;
import com.fenleza.common.graphics.icon.StateIconDrawable;
import com.fenleza.common.graphics.icon.TemplateIcon;
import com.fenleza.common.manager.FontManager;
import com.fenleza.common.manager.ImageManager;
import com.fenleza.common.manager.ImageManager$1;
import com.fenleza.common.manager.ImageManager$2;
import com.fenleza.common.manager.ImageManager$3;
import com.fenleza.common.manager.MemoryHelper;
import com.fenleza.common.manager.ResourceManager;
import com.fenleza.common.ui.DocPickerActivity;
import com.fenleza.common.util.AppInstallChecker;
import com.fenleza.common.util.DebugLog;
import com.fenleza.common.util.FileNames;
import com.fenleza.common.util.FolderPickers;
import com.fenleza.common.util.StorageUtils;
import com.fenleza.common.util.dialog.FeedbackDialog;
import com.fenleza.common.util.dialog.InfoDialog;
import com.fenleza.common.util.dialog.MessageDialog;
import com.fenleza.common.util.dialog.SaveFolderDialog;
import com.fenleza.common.util.dialog.UpgradeDialog;
import com.fenleza.common.widget.BasePrefs;
import com.fenleza.common.widget.DefaultDrawable;
import com.fenleza.common.widget.IconTextListAdapter;
import com.fenleza.common.widget.ImageFormats;
import com.fenleza.common.widget.ImageMatrixInfo;
import com.fenleza.common.widget.ImageSize;
import com.fenleza.common.widget.ImageSizeCalculator;
import com.fenleza.common.widget.ImageSizePicker;
import com.fenleza.common.widget.ImgLabelBtnBar;
import com.fenleza.common.widget.OnSeekValueListener;
import com.fenleza.common.widget.SaveResult;
import com.fenleza.common.widget.StoreLauncher;
import com.fenleza.filter.ui.FilterPickerFragment;
import com.fenleza.filter.widget.FilterFactory;
import com.fenleza.frame.factory.FrameStyles;
import com.fenleza.frame.model.FrameStyle;
import com.fenleza.grid.model.GridStyle;
import com.fenleza.grid.ui.picker.GridLayoutPickerFragment;
import com.fenleza.imgclip.core.fragment.ClipTypePromptFragment;
import com.fenleza.imgclip.core.fragment.FreeClipFragment;
import com.fenleza.imgclip.core.fragment.InsertTempDialog;
import com.fenleza.imgclip.core.fragment.NewTemplateFragment;
import com.fenleza.imgclip.core.fragment.RectClipFragment;
import com.fenleza.imgclip.core.fragment.ShapeClipFragment;
import com.fenleza.imgclip.core.model.ClipInfo;
import com.fenleza.imgclip.core.model.ClipResult;
import com.fenleza.imgclip.core.model.ClipShape;
import com.fenleza.imgclip.core.model.ClipSourceProvider;
import com.fenleza.imgclip.core.model.ClipTemplate;
import com.fenleza.imgclip.core.model.ClipTypeListHelper;
import com.fenleza.imgclip.core.model.FreeClipPath;
import com.fenleza.imgclip.core.util.ClipTemplateUtils;
import com.fenleza.photofancie.config.AdConfigs;
import com.fenleza.photofancie.config.AdCounter;
import com.fenleza.photofancie.config.GridHost;
import com.fenleza.photofancie.config.PromptState;
import com.fenleza.photofancie.config.SaveSettingsHost;
import com.fenleza.photofancie.data.AdUnitFactory;
import com.fenleza.photofancie.data.ClipTemplateStore;
import com.fenleza.photofancie.data.PromoDataProvider;
import com.fenleza.photofancie.data.TryOutManager;
import com.fenleza.photofancie.fragment.CollageFragment;
import com.fenleza.photofancie.fragment.DialogFactory;
import com.fenleza.photofancie.fragment.GridAreaPromptFragment;
import com.fenleza.photofancie.fragment.GridLayoutPromptFragment;
import com.fenleza.photofancie.fragment.GridLinesPromptFragment;
import com.fenleza.photofancie.fragment.GridStylePromptFragment;
import com.fenleza.photofancie.fragment.ImagePopupPromptFragment;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.share.ShareApps;
import com.fenleza.promo.data.PromoData;
import com.fenleza.sticker.model.ClippedImageSticker;
import com.fenleza.sticker.model.text.TextStickerDefaults;
import com.fenleza.sticker.ui.ShapePickerFragment;
import com.fenleza.sticker.ui.StickerListFragment;
import com.fenleza.sticker.ui.TextStickerFragment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements the listener and provider interfaces of the fragments and dialogs it shows, so each
 * of them reports back here and the activity forwards the change to mainFragment.
 */
public class CollageActivity
	extends BaseActivity
	implements
		AdHelper,
		GridLayoutPickerFragment.Listener,
		ColorPickerFragment.Listener,
		ColorListHelper.Listener,
		ColorListHelper.ColorDialog.Listener,
		SaveSettingsFragment.Listener,
		SavedPromptFragment.Listener,
		InfoDialog.Listener,
		SaveFolderDialog.Listener,
		MessageDialog.Listener,
		FeedbackDialog.Listener,
		OnSeekValueListener,
		ImageSizePicker.Listener,
		ImageSizePicker.SizeDialog.Listener,
		FilterPickerFragment.BitmapProvider,
		FilterPickerFragment.Listener,
		FreeClipFragment.Listener,
		RectClipFragment.Listener, NewTemplateFragment.Listener, NewTemplateFragment.ThumbnailProvider, ShapeClipFragment.Listener,
		InsertTempDialog.Listener,
		InsertTempDialog.ThumbnailProvider,
		ClipTypeListHelper.Listener,
		ClipTypeListHelper.ClipTypeDialog.Listener,
		ClipSourceProvider,
		ShapePickerFragment.Listener,
		StickerListFragment.Listener,
		TextStickerFragment.Listener,
		TextStickerFragment.FontProvider,
		DialogFactory.Listener,
		DialogFactory.Host,
		SaveSettingsHost,
		GridHost
{
	@Override
	public final int getAppCode(){return 104;}
	@Override
	public final int getAppType(){return 2;}

	@Override
	public final String getAppName() {return "PhotoFancie";}

	/**
	 * Singleton view of the "CollagePrefs" preferences holding this screen's one-time prompt
	 * flags. Each getter defaults to false until putTrue stores the key. The key strings must
	 * match those passed to putTrue in WorkerHandler, onClipBtnClicked and onClipTypeSelected.
	 */
	static class PromptPrefs extends BasePrefs{
		private static volatile PromptPrefs instance;
        /**
         * Double-checked locking: the volatile field makes the built instance visible to other
         * threads, and the lock stops two threads from creating it at once. Only the context from
         * the first call is used.
         */
        public static PromptPrefs getInstance(Context context) {
			if (instance == null) {
				synchronized (PromptPrefs.class) {
					if (instance == null) {
						instance = new PromptPrefs(context, "CollagePrefs");
					}
				}
			}
			return instance;
		}

		private PromptPrefs(Context context, String prefsName) {
			super(context, prefsName);
		}

		public final boolean isClipTypePromptShown(){return prefs.getBoolean("hasClipTypePromptShown", false);}
		public final boolean isFreeClipPromptShown(){return prefs.getBoolean("hasFreeClipPromptShown", false);}
		public final boolean isGridStylePickerPromptShown(){return prefs.getBoolean("hasGridStylePickerPromptShown", false);}
		public final boolean isGridLayoutPickerPromptShown(){return prefs.getBoolean("hasGridLayoutPickerPromptShown", false);}
		public final boolean isGridAreaPromptShown(){return prefs.getBoolean("hasGridAreaPromptShown", false);}
		public final boolean isGridLinesPromptShown(){return prefs.getBoolean("hasGridLinesPromptShown", false);}
		public final boolean isImagePopupPromptShown(){return prefs.getBoolean("hasImagePopupPromptShown", false);}
	}

	/**
	 * Created in initHandlers on the looper of the thread that runs it. It receives the results
	 * that the worker posts back.
	 */
	private UiHandler uiHandler = null;
	/**
	 * Its message codes are separate from WorkerHandler's even though the numbers overlap: 102
	 * image transferred, 103 single image loaded, 104 template loaded, 105 storage unavailable,
	 * 109 font folder saved, 110/111 show template dialogs, 112/113 template saved or updated.
	 */
	final class UiHandler extends Handler{
		@Override
		public final void handleMessage(Message msg) {
			// Messages that arrive after finish has begun are dropped, so fragments are not
			// touched during teardown.
			if (CollageActivity.this.isFinishing()) {
				return;
			}
			super.handleMessage(msg);

			switch (msg.what) {
				case 102:
					// msg.obj is always a Boolean here: TRUE from worker code 104 after the image
					// is added, FALSE from onTransferImageLoaded when loading failed. In both
					// cases the progress dialog is closed.
					mainFragment.onImageAdded(((Boolean) msg.obj).booleanValue());
					CollageActivity.this.X_DismissTransparentProgressDialog();
					break;
				case 103:
					applySingleImage((String) msg.obj);
					break;
				case 104:
					applyClipTemplate((ClipTemplate) msg.obj);
					break;
				case 105:
					mainFragment.onSaveEnded();
					CollageActivity.this.showStorageUnavailable();
					break;
				case 109:
					DebugLog.debug("CheckPick", "in UiHandler...ON_FONTS_FOLDER_SAVED");
					onFontsFolderSaved();
					break;
				case 110:
					showNewTemplateDialog();
					break;
				case 111: {
					String tempName = null;
					// The object is forwarded unchanged from worker code 108, so it may be null
					// when updateTemplate was given no key. The dialog then receives a null name.
					if (msg.obj != null && String.class.isInstance(msg.obj)) {
						tempName = (String)msg.obj;
					}
					showInsertTempDialog(tempName);
					break;
				}
				case 112: {
					final CollageActivity activity = CollageActivity.this;
					activity.X_DismissTransparentProgressDialog();
					activity.showToast(R.string.prompt_toast__temp_saved);
					break;
				}
				case 113: {
					final CollageActivity activity = CollageActivity.this;
					activity.X_DismissTransparentProgressDialog();
					activity.showToast(R.string.prompt_toast__temp_updated);
					break;
				}
				default:
					break;
			}
		}
	}

	/**
	 * Created in initHandlers on a HandlerThread looper and stopped in releaseResources by
	 * quitting that looper.
	 */
	private WorkerHandler workerHandler = null;
	/** Runs on a background thread: rendering, template storage and preference writes. */
	final class WorkerHandler extends Handler{
		public WorkerHandler(Looper looper){
			super(looper);
		}

		@Override
		public final void handleMessage(Message msg) {
			// Same guard as UiHandler. Work queued before finish is skipped once the activity is
			// finishing.
			if (CollageActivity.this.isFinishing()) {
				return;
			}
			super.handleMessage(msg);

			switch (msg.what) {
				case 102:
					// pendingAction is the action stored by saveImage (0 from onSaveClicked, 1
					// from onShareClicked). saveImage sets it before notifyUpdate queues this
					// message.
					saveImageInBackground(pendingAction);
					break;
				case 104:
					// Adds the loaded image for the given key, then tells the UI thread it
					// succeeded so the fragment updates and the progress dialog closes.
					mainFragment.addTransferImage((String)msg.obj);
					uiHandler.sendMessage(Message.obtain(uiHandler, 102, Boolean.TRUE));
					break;
				case 107: {
					// The earlier thumbnail is recycled before it is replaced, so repeated "save
					// as template" requests keep only one bitmap alive.
					if (mainBitmap != null && !mainBitmap.isRecycled()) {
						mainBitmap.recycle();
					}
					final int measureLenPixels = resources.getDimensionPixelSize(R.dimen.temp_img_length);
					// temp_img_length, in pixels, is the target length for the thumbnail that
					// NewTemplateFragment later reads through getTemplateThumbnail or
					// getNewThumbnail.
					mainBitmap = mainFragment.createScaledCollage(measureLenPixels);

					uiHandler.sendMessage(Message.obtain(uiHandler, 110));
					break;
				}
				case 108:{

					// Rebuilds both thumbnails for the insert/update dialog: mainBitmap is the
					// current collage, and auxBitmap is the collage drawn through the stored
					// template's clip info.
					if (mainBitmap != null && !mainBitmap.isRecycled()) {
						mainBitmap.recycle();
					}
					if (auxBitmap != null && !auxBitmap.isRecycled()) {
						auxBitmap.recycle();
					}

					final int measureLenPixels = resources.getDimensionPixelSize(R.dimen.temp_img_length);
					mainBitmap = mainFragment.createScaledCollage(measureLenPixels);
					final Bitmap mainImg = mainFragment.getCollageBitmap();

					// auxBitmap is rebuilt only when msg.obj is a String template key, because the
					// stored meta is looked up by that key.
					if (msg.obj != null && String.class.isInstance(msg.obj)) {
						String picPath = (String)msg.obj;
						// The stored meta string and the current collage size together form a
						// ClipInfo. The thumbnail is then drawn at the same temp_img_length as
						// mainBitmap, so the two previews match in scale.
						final String tempMeta = ClipTemplateStore.getTemplate(picPath).meta;

						final ImageSize size = new ImageSize(mainImg.getWidth(), mainImg.getHeight());
						final ClipInfo info = new ClipInfo(tempMeta, size);
						auxBitmap = ClipTemplateUtils.createThumbnail(mainImg, info, measureLenPixels);
					}

					// The key is passed on so the dialog can show the template's name.
					uiHandler.sendMessage(Message.obtain(uiHandler, 111, msg.obj));
					break;
				}
				case 109: {
					SaveResult result = saveTempFile();
					// Status 1 writes the database record, and status 0 (storage not writable)
					// reports storage unavailable. Status 2 closes the progress dialog.
					switch (result.status) {
						case 1:
							// msg.obj selects the provider action: 0 inserts a new template record
							// (sent by onSaveNewTemplateClicked and onInsertTemplateClicked) and 1
							// updates the record of the current sticker (sent by
							// onUpdateTemplateClicked). Other values write only the file.
							if (msg.obj == null || !Integer.class.isInstance(msg.obj)) {
								break;
							}

							int requestCode = ((Integer)msg.obj).intValue();
							switch (requestCode) {
								case 0: {
									final ClippedImageSticker template = mainFragment.getCurrentTemplate();
									if (template != null) {
										// The origin bitmap is used only for its width and height,
										// which become the oriSize string.
										final Bitmap collage = imageManager.getBitmap(template.image.originPath);
										// Attribute slot 2 of the sticker holds its ClipInfo, and
										// that is serialised as the template meta.
										final ClipInfo info = (ClipInfo) template.attributes.get(2);

										final Calendar calendar = Calendar.getInstance();
										final int year = calendar.get(Calendar.YEAR);
										final int month = calendar.get(Calendar.MONTH) + 1;
										final int date = calendar.get(Calendar.DAY_OF_MONTH);
										final int hour = calendar.get(Calendar.HOUR_OF_DAY);
										final int minute = calendar.get(Calendar.MINUTE);
										final int second = calendar.get(Calendar.SECOND);

										// timeA is seconds since midnight. For example, 14:05:09
										// gives 14*3600 + 5*60 + 9 = 50709. The name is formatted
										// as "Temp", the year, a two-digit month and day, then
										// "(50709)". 00:00:05 would show as "(00005)".
										final int timeA = hour * 3600 + minute * 60 + second;
										final String name = String.format("%s%d%02d%02d(%05d)", "Temp", year, month, date, timeA);
										// Creation and modification dates both start as the same
										// millisecond timestamp.
										final String create_date = String.valueOf(System.currentTimeMillis());

										final String tempPath = result.file.getPath();
										final String originPath = template.image.originPath;
										final String oriSize = new ImageSize(collage.getWidth(), collage.getHeight()).toSizeString();
										final String meta = info.toMetaString();
										final ClipTemplate record = new ClipTemplate(name, tempPath, originPath, oriSize, meta, create_date, create_date);
										final boolean success = ClipTemplateUtils.insert(tempStore.contentResolver, ClipTemplateStore.contentUri, record);

										// The in-memory key list and map are changed only after a
										// successful provider insert, so they stay in step with
										// the stored records.
										if (success) {
											final String key = new String(record.name);
											ClipTemplateStore.keys.add(key);
											ClipTemplateStore.templates.put(key, record);
										}
										if (success) {
											// Storing the key on the sticker lets a later update
											// (request 1) find this record through
											// ClipTemplateStore.getTemplate(templateKey).
											template.setTemplateKey(name);
										}

										DebugLog.debug("CheckProvider", "insert success ? " + success);
									}

									// Code 112 is sent whether or not the insert succeeded;
									// success is only written to the debug log.
									uiHandler.sendMessage(Message.obtain(uiHandler, 112));
									break;
								}
								case 1: {
									final ClippedImageSticker template = mainFragment.getCurrentTemplate();
									if (template != null) {
										final Bitmap collage = imageManager.getBitmap(template.image.originPath);
										final ClipInfo info = (ClipInfo) template.attributes.get(2);

										// The existing record supplies the id, creation date and
										// name that the update keeps. Only the file path, origin,
										// size, meta and modification date change.
										final ClipTemplate tempRec = ClipTemplateStore.getTemplate(template.templateKey);
										final String createDate = String.valueOf(tempRec.createDate);
										final String modify_date = String.valueOf(System.currentTimeMillis());
										final String key = tempRec.name;
										final String tempPath = result.file.getPath();
										final String originPath = template.image.originPath;
										final String oriSize = new ImageSize(collage.getWidth(), collage.getHeight()).toSizeString();
										final String meta = info.toMetaString();

										final ClipTemplate record = new ClipTemplate(key, tempPath, originPath, oriSize, meta, tempRec.getId(), createDate, modify_date);
										final boolean success = ClipTemplateUtils.update(tempStore.contentResolver, ClipTemplateStore.contentUri, record);

										if (success) {
											final String updatedKey = record.name;
											final String newKey = new String(updatedKey);

											// The cached record is swapped for the updated one.
											// Then the old thumbnail file is deleted, because the
											// update points the record at the newly written file.
											ClipTemplate oldRec = ClipTemplateStore.templates.remove(newKey);
											ClipTemplateStore.templates.put(newKey, record);

											if (oldRec.file != null && oldRec.file.exists() && oldRec.file.isFile()) {
												oldRec.file.delete();
											}

										}

										DebugLog.debug("CheckProvider", "insert success ? " + success);
									}

									uiHandler.sendMessage(Message.obtain(uiHandler, 113));
									break;
								}
								default:
									break;
							}
							break;
						case 0:
							// Code 105 on the UI thread ends the fragment's save state and shows
							// the storage-unavailable message.
							uiHandler.sendMessage(Message.obtain(uiHandler, 105));
							break;
						case 2:
							// The failure branch posts a Runnable instead of a message code, to
							// close the progress dialog and show the failure toast.
							uiHandler.post(new Runnable() {
								@Override
								public final void run() {
									CollageActivity.this.X_DismissTransparentProgressDialog();
									CollageActivity.this.showToast(R.string.warning_toast__operation_fail);
								}
							});
							break;
						default:
							break;
					}
					break;
				}
				case 110:
					DebugLog.debug("CheckPick", "in NonUiHandler...SAVE_FONTS_FOLDER");
					// msg.obj is the picked folder path from onActivityResult request 105.
					// saveFontsFolder always answers with UI code 109.
					saveFontsFolder(msg.obj);
					break;
				case 111:
					// Stores the current save format and size index off the main thread. It is
					// queued by saveImage and when the save settings fragment closes.
					promptState.saveImageSettings(saveFormat, selectedFontId1);
					break;
				case 112:
					// Codes 112 to 118 only persist prompt flags. The matching in-memory booleans
					// were already set on the UI thread before sending, so a prompt is not shown
					// twice while the write is pending.
					promptState.putTrue("hasGroupPromptShown");
					break;
				case 113:
					promptState.putTrue("hasTryOutPromptShown");
					break;
				case 114:
					promptPrefs.putTrue("hasGridStylePickerPromptShown");
					break;
				case 115:
					promptPrefs.putTrue("hasGridLayoutPickerPromptShown");
					break;
				case 116:
					promptPrefs.putTrue("hasGridAreaPromptShown");
					break;
				case 117:
					promptPrefs.putTrue("hasGridLinesPromptShown");
					break;
				case 118:
					promptPrefs.putTrue("hasImagePopupPromptShown");
					break;
				default:
					break;
			}
		}


	}

	/**
	 * App-wide prompt and save settings, as opposed to promptPrefs, which holds the flags kept
	 * only for this screen.
	 */
	private PromptState promptState = null;
	private PromptPrefs promptPrefs = null;
	private boolean groupPromptShown = false;

    private boolean hasWallpaperSetter = false;
    private boolean hasPinstaPhotoInstalled = false;
    private boolean hasSquarePhotoInstalled = false;

	private FontManager fontFolderSaver = null;
	private ResourceManager resourceReleaser = null;

	private ClipTemplateStore tempStore = null;
	/**
	 * Action read by worker code 102 when the save runs; set in saveImage.
	 */
	protected int pendingAction = 0;

	private View fragmentContainer = null;
    private CollageFragment mainFragment = null;

	/**
	 * Thumbnail of the collage built on the worker thread for the template dialogs. It is recycled
	 * and nulled once those dialogs finish.
	 */
	private Bitmap mainBitmap = null;
	/**
	 * Preview of the stored template used by InsertTempDialog through getOldThumbnail. It is
	 * rebuilt only by worker code 108.
	 */
	private Bitmap auxBitmap = null;
    private IconTextListAdapter albumAdapter = null;
	private SourceItemClickListener itemClickListener = null;
	private boolean clipTypePromptShown = false;
	private boolean freeClipPromptShown = false;

	private int gridStyle = 0;
	/**
	 * Replaced in readIntent; -1 there means "use the image count" and is resolved in initData.
	 */
	private int gridNumber = 1;
	private ColorListHelper colorPickerHelper = null;
	private ClipTypeListHelper clipShapeHelper = null;

	private TryOutManager tryOutManager = null;
	/**
	 * Trial state taken just before a save consumes a try. checkTrialAndSave compares it with the
	 * current state to see whether that save used the last try.
	 */
	private boolean inProbation = true;
	private boolean tryOutPromptShown = false;
	private boolean gridStylePromptShown = false;
	private boolean gridLayoutPromptShown = false;
	private boolean gridAreaPromptShown = false;
	private boolean gridLinesPromptShown = false;
	private boolean imagePopupPromptShown = false;
	private ImageSizePicker fontPicker = null;
	/**
	 * Index of the selected output size. It is passed to fontPicker for the label and to
	 * ImageSizeCalculator for the output size, and persisted with saveFormat.
	 */
	private int selectedFontId1 = 0;

	@Override
	public final void onRegisterFragmentTags() {
		// These tags name the three fragment slots this activity looks up: the editor, the current
		// overlay, and the prompt overlay.
		final String[] keys = {
				"MainFragment"
				, "SubFragment"
				, "PromptFragmentTag"
		};
		registerFragmentTags(keys);
	}

	@Override
	public final void beforeSetContentView(){
		super.beforeSetContentView();
		// The title feature must be requested before setContentView, which Android enforces by
		// throwing if it is requested later.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

    @Override
    public final void initContentView() {
    	setContentView(R.layout.activity_collage);

    	// This container holds the sub fragment. Its background is dimmed while one is shown.
    	fragmentContainer = findViewById(R.id.fragment_container);
    }

    @Override
    public final void initHandlers() {
    	uiHandler = new UiHandler();
    	// The thread is started before getLooper, which waits until the looper is ready, so the
    	// worker handler always has a looper.
    	HandlerThread handlerThread = new HandlerThread("CollageActivity");
    	handlerThread.start();
    	workerHandler = new WorkerHandler(handlerThread.getLooper());
    }

    @Override
    public final void readIntent() {
	    final Intent intent = getIntent();
	    // A missing gridNumber extra becomes -1, which initData replaces with the number of loaded
	    // images.
	    gridStyle = intent.getIntExtra("gridStyle", 0);
	    gridNumber = intent.getIntExtra("gridNumber", -1);
    }

	@Override
	public final void initMainFragment() {
		mainFragment = new CollageFragment();
		addFragment(mainFragment, R.id.main_container, "MainFragment");
	}

	@Override
	public final boolean shouldShowAd(){
		// Only non-pro sessions count ad opportunities. Each call increments the counter, and an
		// ad is shown only once AdCounter reports the threshold reached.
		if (!isProVersion()) {
			AdCounter.increase();
			if (AdCounter.isReached())
				return true;
		}
		return false;
	}

	@Override
    public final void initData() {
		tryOutManager = TryOutManager.getInstance(appContext);
		inProbation = tryOutManager.isInProbation("TryTimes");

		colorPickerHelper = new ColorListHelper();
		clipShapeHelper = new ClipTypeListHelper();
		fontPicker = new ImageSizePicker(resources);
        // Relies on readIntent having run first, since it resolves the -1 sentinel set there.
        if (gridNumber == -1) {
            gridNumber = imageManager.getImageCount();
        }


		fontFolderSaver = FontManager.getInstance(appContext);
    	resourceReleaser = ResourceManager.getInstance(appContext);

		tempStore = new ClipTemplateStore(appContext);
        // The loaded flag is static, so templates are read once per process until releaseResources
        // calls ClipTemplateStore.release.
        if (!ClipTemplateStore.isLoaded())
	        tempStore.load();

		promptState = PromptState.getInstance(appContext);
		groupPromptShown = promptState.isGroupPromptShown();
		saveFormat = promptState.getSaveFormat();
		selectedFontId1 = promptState.getImageSizeIndex();

		promptPrefs = PromptPrefs.getInstance(appContext);
		// Prompt flags are read once into fields. After that, the fields decide whether a prompt
		// shows and the stored values are only written.
		clipTypePromptShown = promptPrefs.isClipTypePromptShown();
		freeClipPromptShown = promptPrefs.isFreeClipPromptShown();
		tryOutPromptShown = promptState.isTryOutPromptShown();
		gridStylePromptShown = promptPrefs.isGridStylePickerPromptShown();
		gridLayoutPromptShown = promptPrefs.isGridLayoutPickerPromptShown();
		gridAreaPromptShown = promptPrefs.isGridAreaPromptShown();
		gridLinesPromptShown = promptPrefs.isGridLinesPromptShown();
		imagePopupPromptShown = promptPrefs.isImagePopupPromptShown();

	    // Installed state of three companion packages is cached here. Requests 100 and 107 refresh
	    // it after the user may have installed one.
	    hasSquarePhotoInstalled = AppInstallChecker.isInstalled(appContext, "com.fenleza.square");
		hasPinstaPhotoInstalled = AppInstallChecker.isInstalled(appContext, "com.fenleza.pinstaphoto");
	    hasWallpaperSetter = AppInstallChecker.isInstalled(appContext, "com.fenleza.assistant");
    }

    @Override
    public final void onMainViewReady() {
    	mainFragment.onActivityReady();
    }

	@Override
	public final void onImageManagerReady() {
		mainFragment.setImageManager(imageManager);
	}

    @Override
    public final void onImagesReady() {
    	// On the first run the try-out flag is set and persisted through worker code 113. Non-pro
    	// users then see the remaining-tries message, whose confirmation (request 113) continues
    	// to the grid style prompt, while pro users go straight to that prompt. On later runs a
    	// non-pro user whose trial has ended gets the upgrade dialog.
    	mainFragment.applyInitialContent();

		if (!tryOutPromptShown) {
			tryOutPromptShown = true;
			workerHandler.sendMessage(Message.obtain(workerHandler, 113));

			if (!isProVersion()) {
				final String msgFormat = resources.getString(R.string.trial_prompt_msg_v0);
				final String msg = String.format(msgFormat, Integer.valueOf(tryOutManager.getRemainingTimes("TryTimes")));
				showDialogFragment(MessageDialog.newInstance(resources.getString(R.string.trial_prompt_title_v0), msg, "OK", 113));
			} else {
				showGridStylePrompt();

			}
		}else {
			if (!isProVersion()) {
				if (!tryOutManager.isInProbation("TryTimes")) {
					showDialogFragment(new UpgradeDialog());
				}
			}
		}
    }

	private void showGridStylePrompt() {
		// The flag is set before the prompt is shown and persisted through worker code 114, so the
		// prompt appears at most once.
		if (!gridStylePromptShown) {
			gridStylePromptShown = true;
			workerHandler.sendMessage(Message.obtain(workerHandler, 114));

			// Vertical offset is the title bar height minus half the pin height. For example, a 48
			// px bar and a 16 px pin give 40.
			final int proptPos_hAdjust = resources.getDimensionPixelSize(R.dimen.title_bar_height)
					- resources.getDimensionPixelSize(R.dimen.prompt_diagram_pin_height) / 2;
			final int promptPointerPos = resources.getDimensionPixelSize(R.dimen.pf_grid_style_picker_prompt_pointer_x);
			final GridStylePromptFragment fragment = GridStylePromptFragment.newInstance(proptPos_hAdjust, promptPointerPos);
			showSubFragment(fragment , 0 );
		}
	}

	@Override
    public void onPause() {
    	super.onPause();
    }

    @Override
    public final void releaseResources() {
	    // Quitting the looper stops the worker thread; messages still queued are not handled.
	    if (workerHandler!=null && workerHandler.getLooper()!=null) {
		    workerHandler.getLooper().quit();
	    }

        if (tempStore != null) {
	        ClipTemplateStore.release();
        }
        if (null != fontFolderSaver) {
	        fontFolderSaver.release();
        }

	    if (resourceReleaser != null) {
		    resourceReleaser.release();
	    }

	    // Both thumbnails are recycled and nulled so their pixel memory is freed when the screen
	    // closes.
	    if (mainBitmap != null && !mainBitmap.isRecycled()) {
			mainBitmap.recycle();
	    }
	    mainBitmap = null;
	    if (auxBitmap != null && !auxBitmap.isRecycled()) {
		    auxBitmap.recycle();
	    }
	    auxBitmap = null;

	    if (null != fontPicker) {
	    	fontPicker.release();
	    }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.debug("CheckWp", "onActivityResult...requestCode = "+requestCode);
	    super.onActivityResult(requestCode, resultCode, data);

        // Request 107 comes from the store launch in installWallpaperSetter. The install check
        // runs regardless of the result code, since the user may have installed the app even
        // without an OK result.
        if (requestCode == 107) {
            hasWallpaperSetter = AppInstallChecker.isInstalled(appContext, "com.fenleza.assistant" );
            DebugLog.debug("CheckWp", "onActivityResult...mHasWallpaperSetterInstalled = "+hasWallpaperSetter);
            if (hasWallpaperSetter) {
                mainFragment.onWallpaperSetterInstalled();
            }
        } else if (requestCode == 100) {
	        if (Activity.RESULT_OK == resultCode) {
		        final int category = data.getIntExtra("Category", 0);
		        final int index = data.getIntExtra("Index", 0);

		        mainFragment.addSticker(category, index);
	        }

            // Companion-app flags are only re-checked while false, because an install seen once is
            // kept for the session.
            if (!hasSquarePhotoInstalled) {
                hasSquarePhotoInstalled = AppInstallChecker.isInstalled(appContext, "com.fenleza.square" );
            }
            if (!hasPinstaPhotoInstalled) {
                hasPinstaPhotoInstalled = AppInstallChecker.isInstalled(appContext, "com.fenleza.pinstaphoto" );
            }

        } else {
        	if (Activity.RESULT_OK == resultCode) {
				switch (requestCode) {
					case 103:
						// Request 103 is the folder picker opened by onSaveFolderSettingClicked.
						// On success, row 2 of the save settings shows the new folder path.
						if (handleFolderPicked(data)) {
							updateSubFragment(2, getSaveFolderPath());
						} else {
							showToast(R.string.warning_toast__operation_fail);
						}
						break;
					case 105:
						if (data == null) {
							break;
						}
						// Request 105 returns a picked font folder path. The text sticker editor
						// is told that picking is in progress, then the path is saved on worker
						// code 110, which leads to onFontsFolderSaved closing the progress dialog.
						final String docPath = data.getStringExtra("DocFilePathPicked");
						if (docPath != null) {
							showProgressDialog();

							final android.support.v4.app.g self = b().a("SubFragment");
							if (self != null && TextStickerFragment.class.isInstance(self)) {
								((TextStickerFragment)self).onFontFolderPicking();
							}
							workerHandler.sendMessage(Message.obtain(workerHandler, 110, docPath));
						}
						break;
					case 106: {
						if (data == null) {
							break;
						}
						// Request 106 is the template picker, which returns the index into
						// ClipTemplateStore. -1 means nothing was chosen.
						final int selectedItemIndex = data.getIntExtra("CommonExtraName_SelectedItemIndex", -1);
						if (selectedItemIndex != -1) {
							showProgressDialog();
							final ClipTemplate sticker = ClipTemplateStore.getTemplateAt(selectedItemIndex);
							final ImageManager manager = imageManager;
							// The template URI string is the load key, checked under manager.lock.
							// If it is already in loadedKeys, the listener is called at once on
							// this thread. Otherwise a new thread runs ImageManager$3 with the
							// manager, key and template.
							synchronized (manager.lock) {
								final String uriStr = new String(sticker.uri.toString());
								if (manager.loadedKeys.contains(uriStr)) {
									manager.loadedKeys.add(uriStr);
									if (manager.listener != null) {
										manager.listener.onClipTemplateLoaded(sticker);
									}
								} else {
									new Thread(new ImageManager$3(manager, uriStr, sticker)).start();
								}
							}
						}
						break;
					}
					case 108:
						if (data != null) {
							// Request 108 replaces the selected image. Its origin path is captured
							// now and handed to the manager with the new URI.
							final Uri uri = (Uri) data.getParcelableExtra(Intent.EXTRA_STREAM);
							if (uri != null) {
								showProgressDialog();

								final String uriStr = uri.toString();
								final String originName = mainFragment.getSelectedImage().originPath;

								final ImageManager manager = imageManager;
								synchronized (manager.lock) {
									if (manager.loadedKeys.contains(uriStr)) {
										manager.loadedKeys.add(uriStr);
										manager.setPendingOriginPath(originName);
										if (manager.listener != null) {
											manager.listener.onTransferImageLoaded(uriStr);
										}
									} else {
										new Thread(new ImageManager$1(manager, uriStr, originName)).start();
									}
								}
							}
						}
						break;
					case 109:
						if (data != null) {
							final Uri uri = (Uri) data.getParcelableExtra(Intent.EXTRA_STREAM);
							String path1 = null;
							if (uri != null) {
								path1 = uri.getPath();
							}

							if (path1 != null) {
								showProgressDialog();

								// The size limit is memoryMb * 0.03 * 262144 (1048576 / 4). For
								// example, 2048 MB gives 61.44 * 262144 ≈ 16106127.
								mainFragment.addImageSticker(path1, (int) (deviceInfo.memoryMb * 0.03f * 262144f));
							}
						}
						break;
					case 110: {
						if (data == null) {
							break;
						}
						Uri uri = (Uri) data.getParcelableExtra(Intent.EXTRA_STREAM);
						if (uri != null) {
							showProgressDialog();

							// Request 110 loads one image by URI string. When the listener is
							// reached, onSingleImageLoaded posts UI code 103, which adds the image
							// through applySingleImage.
							String path2 = uri.toString();
							final ImageManager manager = imageManager;
							synchronized (manager.lock) {
								if (manager.loadedKeys.contains(path2)) {
									manager.loadedKeys.add(path2);
									if (manager.listener != null) {
										manager.listener.onSingleImageLoaded(path2);
									}
								} else {
									new Thread(new ImageManager$2(manager, path2)).start();
								}
							}
						}
						break;
					}
					default:
						break;
				}
			}
        }
    }

    @Override
    public void onBackPressed() {
    	// A prompt overlay takes the back key first and stops the rest of the handling, even when
    	// it is not a SubFragment.
    	final android.support.v4.app.g propFragment = b().a("PromptFragmentTag");
    	if (propFragment != null) {
    		if (SubFragment.class.isInstance(propFragment)) {
			    ((SubFragment)propFragment).onBackKeyPressed();
		    }
    		return;
    	}

		final android.support.v4.app.g self = b().a("SubFragment");
		// With an overlay open, back is passed to a SubFragment, closes a saved prompt, or else
		// removes the overlay and clears the dim. It never reaches mainFragment in that case.
		if (self != null) {
			if (SubFragment.class.isInstance(self)) {
    			((SubFragment)self).onBackKeyPressed();
	        } else if (SavedPromptFragment.class.isInstance(self)) {
				((SavedPromptFragment)self).dismissPrompt();
			} else {
    			dismissSubFragment(self, 0);
	        }

            return;
        }

		if (mainFragment != null) {
			mainFragment.onBackPressed();
		}
    }

	@Override
	public final String getSaveFileName() {
   		return FileNames.create("IMG");
	}

	@Override
	public final String[] getShareAppPackages() {
		return ShareApps.getPackages();
	}

	@Override
	public final void onTransferImageLoaded(String requestKey) {
		// A null key means the transfer load failed. UI code 102 with FALSE then reports it and
		// closes the progress dialog.
		if (requestKey != null) {
			workerHandler.sendMessage(Message.obtain(workerHandler, 104, requestKey));
		} else {
			uiHandler.sendMessage(Message.obtain(uiHandler, 102, Boolean.FALSE));
		}
	}

	@Override
	public final void onSingleImageLoaded(String stickerKey) {
		uiHandler.sendMessage(Message.obtain(uiHandler, 103, stickerKey));
	}

	@Override
	public final void onClipTemplateLoaded(ClipTemplate collage_record) {
		uiHandler.sendMessage(Message.obtain(uiHandler, 104, collage_record));
	}

	@Override
	public final void onMainMenuItemClicked(int position) {
		// Any open overlay is removed before a main menu action, so two overlays never stack.
		hideSubFragment();

		switch (position) {
			case 0:
				// When stored templates exist, a list dialog (request 103) is shown. Otherwise the
				// image picker opens directly with request 110.
				if (tempStore != null && ClipTemplateStore.getCount() > 0) {
					showListDialog(103);
					break;
				}
				launchImagePicker(110);
				break;
			case 1: {
				mainFragment.onAddTextStickerStarted();
				// Action 111 marks a new sticker. onTextStickerEdited uses it to add rather than
				// update.
				showTextStickerEditor("", TextStickerDefaults.getDefaultColor(), TextStickerDefaults.getDefaultTypeface(), 111);
				break;
			}
			case 2: {
				final Intent intent = new Intent("com.fenleza.photofancie.lite.ui.sticker_selection");
				intent.putExtra("hasSquarePhotoInstalled", hasSquarePhotoInstalled);
				intent.putExtra("hasPinstaPhotoInstalled", hasPinstaPhotoInstalled);
				intent.putExtra("CommonExtraName_isPro", isProVersion());
				// The result comes back as request 100 with the chosen category and index.
				startActivityForResult(intent, 100);

				break;
			}
			case 3:
				// Category 3 means shape stickers and 4 means decorations. onShapePicked uses the
				// category to choose which add method receives the picked index from the array.
				showSubFragment(ShapePickerFragment.newInstance(3, resources.getString(R.string.geometric_shape),
						new int[]{0, 1, 2, 3, 4, 5, 6}), 0);
				break;
			case 4:
				showSubFragment(ShapePickerFragment.newInstance(3, resources.getString(R.string.shape),
						new int[]{27, 28, 7, 8, 9, 10, 13, 14, 15, 12, 11, 32, 33, 34, 35, 39, 29, 30, 20, 21, 22, 23}),
						0);
				break;
			case 5:
				showSubFragment(ShapePickerFragment.newInstance(4, resources.getString(R.string.decoration),
						new int[]{0, 1, 2, 3, 4, 5, 6}), 0);
				break;
			case 6:
				showSubFragment(ShapePickerFragment.newInstance(3, resources.getString(R.string.dialog_box),
						new int[]{16, 100, 101, 102, 104, 103, 105, 106, 107}), 0);
				break;
			case 7:
				mainFragment.openSubMenu(7);
				break;
			case 8:
				mainFragment.openSubMenu(6);
				break;
			case 9:
				// The group explanation is shown once. Its flag is persisted through worker code
				// 112, and the group submenu opens either way.
				if (!groupPromptShown) {
					groupPromptShown = true;
					workerHandler.sendMessage(Message.obtain(workerHandler, 112));
					showMessageDialog(resources.getString(R.string.group)
							, resources.getString(R.string.dialog_message__group_prompt));
				}

				mainFragment.openSubMenu(5);
				break;
			default:
				break;
		}
	}

	@Override
	public final void onShapePicked(int category, int index) {
		hideSubFragment();

		switch (category) {
			case 3:
				mainFragment.addShapeSticker(index);
				break;
			case 4:
				mainFragment.addDecorationSticker(index);
				break;
			default:
				break;
		}
	}

	private void showSubFragment(android.support.v4.app.g fragment, int requestCodeAndFlags) {
		// 0x77000000 is half-transparent black that dims the editor behind the overlay.
		// hideSubFragment and dismissSubFragment reset it to fully transparent.
		fragmentContainer.setBackgroundColor(0x77000000);
		addFragmentAnimated(fragment, R.id.fragment_container, "SubFragment", requestCodeAndFlags);
	}
	private void hideSubFragment(){
		removeFragmentByTag("SubFragment", 0);
		fragmentContainer.setBackgroundColor(0x00000000);
	}

	private void dismissSubFragment(android.support.v4.app.g fragment, int requestCodeAndFlags) {
		removeFragment(fragment, requestCodeAndFlags);
		fragmentContainer.setBackgroundColor(0x00000000);
	}

	@Override
	public final void showColorDialog(int bColor){
		showDialogFragment(ColorListHelper.ColorDialog.newInstance(bColor));
	}

	@Override
	public final void onColorPicked(int margin){
		mainFragment.setColor(margin);
	}

	@Override
	public final BaseAdapter getColorAdapter(int numItems, Context context) {
		return colorPickerHelper.getAdapter(numItems, context);
	}

	@Override
	public final AdapterView.OnItemClickListener getColorItemClickListener() {
		return colorPickerHelper.getItemClickListener(this);
	}

	@Override
	public final void onColorItemSelected(int paddingColor) {
		// Colour updates apply only while the open overlay is a ColorPickerFragment; otherwise
		// they are ignored.
		final android.support.v4.app.g self = b().a("SubFragment");
		if (self != null
		        && ColorPickerFragment.class.isInstance(self)) {
			((ColorPickerFragment)self).updateColor(paddingColor);
		}
	}

	@Override
	public final boolean canUseProFeatures() {
		// Pro users always get pro features. Others get them only while trial tries remain.
		if (isProVersion()) {
			return true;
		}
		return tryOutManager.isInProbation("TryTimes");
	}

    @Override
	public final Bitmap getFilterSourceBitmap() {
        return mainFragment.getCollageBitmap();
    }
    @Override
	public final Rect getImageRect() {
        return mainFragment.getImageRect();
    }
    @Override
	public final FilterFactory getFilterFactory() {
        return mainFragment.getFilterFactory();
    }
    @Override
	public final void onFilterApplied(int filterId, FilterFactory filterFactory, int actionType) {
		mainFragment.applyFilter(filterId, filterFactory, actionType);
    }
	@Override
	public final void onSaveClicked(){
		saveImage(0);
	}

	@Override
	public final void onShareClicked(){
		saveImage(1);
	}

	private void saveImage(int doingAction){
		// Without save folder access, nothing is saved. SaveFolderDialog (request 112) instead
		// leads through onSaveFolderSaveConfirmed to the folder picker.
		if (!hasSaveFolderAccess()) {
			showDialogFragment(SaveFolderDialog.newInstance(112));
			return;
		}

		hideSubFragment();
		showProgressDialog();

		// Settings are queued before the save message. Because the worker handles messages in
		// order, the save runs with these settings already written.
		workerHandler.sendMessage(Message.obtain(workerHandler, 111));

        // inProbation is taken before consume. For example, with one try left it is true here,
        // consume ends the trial, and checkTrialAndSave later sees the change and locks pro
        // features.
        if (tryOutManager.isInProbation("TryTimes")) {
            inProbation = tryOutManager.isInProbation("TryTimes");
            tryOutManager.consume("TryTimes");
        }

		pendingAction = doingAction;
		notifyUpdate();
	}

	@Override
	public final void onSaveFolderDialogConfirmed(int requestCode) {
		if (requestCode == 112) {
			onSaveFolderSettingClicked();
		}
	}
	private void notifyUpdate(){
		mainFragment.onSaveStarted();

		workerHandler.sendMessage(Message.obtain(workerHandler, 102));
	}
	@Override
	public final void onImageSizeSettingClicked() {
        showDialogFragment(ImageSizePicker.SizeDialog.newInstance(selectedFontId1));
	}

	@Override
	public final void onSaveLocationSettingClicked() {
        pickSaveLocation();
	}

	@Override
	public final void onSaveFolderSettingClicked() {
        // API 21 and later use the system document tree picker. Older versions open
        // DocPickerActivity at the current folder. Both report back as request 103.
        if(Build.VERSION.SDK_INT >= 21){
            FolderPickers.openDocumentTree(this, 103);
        }else{
	        String path = getSaveFolderPath() ;
            DocPickerActivity.start(this , path, 103);
        }
	}

	@Override
	public final void showClipTypeDialog(int index) {
		showDialogFragment(ClipTypeListHelper.ClipTypeDialog.newInstance(index));
	}

	@Override
	public final void onClipApplied(ClipResult result) {
		mainFragment.applyClipResult(result);
	}

	@Override
	public final void onTextStickerEdited(String writting, int color, Typeface font, int actionType) {
		// Action 111 adds a new sticker and 102 updates the one being edited. Other codes are
		// ignored.
		if (actionType == 111) {
			mainFragment.addTextSticker(writting, color, font);
			return;
		}
		if (actionType == 102) {
			mainFragment.updateTextSticker(writting, color, font);
		}
	}

	@Override
	public final void pickFontFolder() {
		String path = fontFolderSaver.getFontFolderPath();
		// A stored font folder that no longer exists is ignored, so the picker starts at the
		// external storage root.
		if (path != null && !new File(path).exists()) {
			path = null;
		}
		FolderPickers.pickFolder(this, path == null ? Environment.getExternalStorageDirectory().getPath() : path,
				new int[]{100, 101});
	}

	@Override
	public final FontManager getFontManager() {
		return fontFolderSaver;
	}

	@Override
	public final void onUpgradeClicked() {
		launchUpgrade();
	}

	@Override
	public final void installWallpaperSetter() {
		StoreLauncher.getInstance().launch(this, 107);
	}

	@Override
	public final void onClipClicked(boolean bigOrNot) {
		showClipFragment(bigOrNot);
	}
	@Override
	public final void onEditTextSticker(String writting, int color, Typeface font) {
		showTextStickerEditor(writting, color, font, 102);
	}
	@Override
	public final void pickTransferImage(){
		launchImagePicker(108);
	}

	@Override
	public final void pickStickerImage(){
		launchImagePicker(109);
	}

	@Override
	public final void updateTemplate(String requestKey) {
		showProgressDialog();

		// Worker code 108 rebuilds both thumbnails and then posts UI code 111, which opens
		// InsertTempDialog with the key.
		workerHandler.sendMessage(Message.obtain(workerHandler, 108, requestKey));
	}
	@Override
	public final void onClipBtnClicked(int moveType){
		// Clip types opened from the clip button use request code 100, while those from the clip
		// type list (onClipTypeSelected) use 0.
		switch (moveType) {
			case 0:
				showRectClip(100);
				break;
			case 1:
				showShapeClip(100);
				break;
			case 2:
				showFreeClip(100);
				break;
			default:
				break;
		}

		// The clip type prompt appears once in its own container above the overlay. Its flag is
		// written on a separate short thread instead of the worker.
		if (!clipTypePromptShown) {
			final View promptContainer = findViewById(R.id.prompt_fragment_container);
			promptContainer.setBackgroundColor(0x77000000);
			promptContainer.setVisibility(View.VISIBLE);

			// The horizontal offset comes from a dimension. The vertical offset is the title bar
			// height minus half the pin height, as in showGridStylePrompt.
			final float proptPos_hAdjust = resources.getDimension(R.dimen.clip_type_prompt_pos);
			final int proptPos_vAdjust = resources.getDimensionPixelSize(R.dimen.title_bar_height)
					- resources.getDimensionPixelSize(R.dimen.prompt_diagram_pin_height) / 2;
			final ClipTypePromptFragment fragment = ClipTypePromptFragment.newInstance(proptPos_hAdjust, proptPos_vAdjust);
			addFragmentAnimated(fragment, R.id.prompt_fragment_container, "PromptFragmentTag", 300);

			clipTypePromptShown = true;

			new Thread(new Runnable(){
				@Override
				public final void run() {
					promptPrefs.putTrue("hasClipTypePromptShown");
				}
			}).start();
		}
	}
	@Override
	public final void showNormalClip(){
		showClipFragment(false);
	}
	@Override
	public final void showInfoDialog(){
		showDialogFragment(new InfoDialog());
	}
	@Override
	public final void showFeedbackDialog(){
		showDialogFragment(new FeedbackDialog());
	}
	@Override
	public final void saveAsNewTemplate(){
		showProgressDialog();
		// Worker code 107 renders mainBitmap and then posts UI code 110, which opens
		// NewTemplateFragment.
		workerHandler.sendMessage(Message.obtain(workerHandler, 107));
	}
	@Override
	public final void onEmbedFailed(){
		showMessageDialog(resources.getString(R.string.dialog_title__fail_to_embed_into_grid)
				, resources.getString(R.string.dialog_message__fail_to_embed_into_grid));
	}
    @Override
    public final void showImagePopupPrompt(){
	    // Shown once; the flag is persisted through worker code 118.
	    if (!imagePopupPromptShown) {
		    imagePopupPromptShown = true;
		    workerHandler.sendMessage(Message.obtain(workerHandler, 118));

		    final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		    // The visible button count is worked out from the screen width in scaled density units
		    // and the number of footer items.
		    final float btnCount = ImgLabelBtnBar.getVisibleButtonCount(
				    displayMetrics.widthPixels / displayMetrics.scaledDensity, mainFragment.getFooterItems().size());
		    final int backBtnWidth = resources.getDimensionPixelSize(R.dimen.btn_back_width_in_imglabelbar);
		    // Targets the middle of the second button slot after the back button. For example, a
		    // width of 1080, a back button of 120 and 4 buttons give 120 + 960 / 4 * 1.5 = 480.
		    final float btn1End = backBtnWidth + (displayMetrics.widthPixels - backBtnWidth) / btnCount * 1.5F;
		    final int proptPos_vAdjust = resources.getDimensionPixelSize(R.dimen.footer_bar_height)
				    - resources.getDimensionPixelSize(R.dimen.prompt_diagram_pin_height) / 2;
		    final ImagePopupPromptFragment fragment = ImagePopupPromptFragment.newInstance(proptPos_vAdjust, btn1End);
		    showSubFragment(fragment, 0);
	    }
    }
	@Override
	public final void onGridLayoutPicked(int index){
		// The layout is rebuilt only when the index changes. The overlay is closed in both cases.
		if (index != mainFragment.getGridLayoutIndex()) {
			showProgressDialog();
			mainFragment.setGridLayout(index);
		}

		hideSubFragment();
	}

	private void showTextStickerEditor(String requestKey, int defaultColor, Typeface injectingFont, int actionType){
        // A null typeface is sent as font index and style -1.
        showSubFragment(TextStickerFragment.newInstance(requestKey
				, defaultColor
				, injectingFont==null ? -1 : fontFolderSaver.getFontIndex(injectingFont)
				, injectingFont==null ? -1 : fontFolderSaver.getFontStyle(injectingFont)
                , actionType, isProVersion()), 100);
	}
	private void launchImagePicker(int requestCode){
		final Intent intent = IntentBuilder.buildPickerIntent("com.fenleza.photofancie.lite.ui.single_image_picker", isProVersion());
		launchActivity(intent
				, requestCode
				, 500);
	}
	private void showClipFragment(boolean enlargeMode){
        // Unlike showRectClip, the first flag is false and enlargeMode is passed through.
        showSubFragment(RectClipFragment.newInstance(false
				, enlargeMode
				, isProVersion()), 100);
	}
	private void showRectClip(int requestCode){
		showSubFragment(RectClipFragment.newInstance(true
				, true
				, isProVersion()), requestCode);
	}
	private void showShapeClip(int requestCode){
        showSubFragment(ShapeClipFragment.newInstance(isProVersion()), requestCode);
	}
	private void showFreeClip(int requestCode){
		showSubFragment(FreeClipFragment.newInstance(isProVersion()), requestCode);
	}
	@Override
	public final boolean isProUser() {
		return isProVersion();
	}
	@Override
	public final int getMaxImageCount(){
		return imageManager.getMaxImageCount();
	}
	@Override
	public final int getGridStyle(){
		return gridStyle;
	}
	@Override
	public final int getGridNumber(){
		return gridNumber;
	}
	@Override
	public final boolean hasWallpaperSetterInstalled(){
		DebugLog.debug("CheckWp", "mHasWallpaperSetterInstalled = "+hasWallpaperSetter);
        return hasWallpaperSetter;
    }
	@Override
	public final GridStyle createDefaultGridStyle() {
        // Default grid style: frame style 200 with width 100, a white colour background and a
        // DefaultDrawable.
        final FrameStyle info = FrameStyles.create(200 );
        info.width = 100;
        return new GridStyle(
                new DefaultDrawable(),
                ColorBackground.create(Color.WHITE),
                info);
	}
	@Override
	public final void onGridLayoutClicked(int menuLevel){
        // Menu level 0 only explains that a multi-grid layout must be picked first. Other levels
        // open the layout picker at the current layout index.
        if (menuLevel == 0) {
			showMessageDialog(resources.getString(R.string.grid_style)
					, resources.getString(R.string.dialog_message__pick_layout_with_multiple_grids_first));
		} else {
            showSubFragment(GridLayoutPickerFragment.newInstance(mainFragment.getGridLayoutIndex(), isProVersion()), 501);
		}
	}
	@Override
	public final void showFilterPicker(int category, int index){
        showSubFragment(FilterPickerFragment.newInstance(category, index, isProVersion()), 100);
    }
	@Override
	public final void showColorPicker(int fontSizeScale){
		showSubFragment(ColorPickerFragment.newInstance(fontSizeScale), 0);
	}
	@Override
	public final void showStickerList(int[] categories){
		showSubFragment(StickerListFragment.newInstance(categories), 0);
	}
	@Override
	public final void showSaveSettings(){
		// Row ids 0, 1 and 2 hold the size label, location name and folder path. updateSubFragment
		// uses the same ids when a setting changes.
		final int[] identifiers = {0, 1, 2};

		final SparseArray<String> values = new SparseArray<String>();
		values.put(0
                , fontPicker.getLabel(selectedFontId1));
		values.put(1
				, getSaveLocationName());
		values.put(2
				, getSaveFolderPath());
		showSubFragment(SaveSettingsFragment.newInstance(identifiers
				, values), 0);
	}
	@Override
	public final BaseAdapter getSourceAdapter(){
        // Built once. The two rows, album and templates, match positions 0 and 1 in
        // SourceItemClickListener.
        if (albumAdapter == null) {
	        final StateIconDrawable shareStyle = new StateIconDrawable(
			        new AlbumIcon(0xFF333333),
			        new AlbumIcon(),
			        new AlbumIcon(0xFF333333),
			        1.0f,
			        0.85f,
			        1.0f);
	        final StateIconDrawable tempStyle = new StateIconDrawable(
			        new TemplateIcon((byte) 0),
			        new TemplateIcon(),
			        new TemplateIcon((byte) 0),
			        0.9f,
			        0.765f,
			        0.9f);
            albumAdapter = new IconTextListAdapter(appContext
                    , new String[]{resources.getString(R.string.album), resources.getString(R.string.templates)}
                    , new Drawable[]{shareStyle, tempStyle});
        }
        return albumAdapter;
    }
	@Override
	public final AdapterView.OnItemClickListener getSourceItemClickListener(){
        // Created lazily and reused on later calls.
        itemClickListener = itemClickListener!=null ? itemClickListener : new SourceItemClickListener();
        return itemClickListener;
    }
	@Override
	public final void onSaveNewTemplateClicked(){
		hideSubFragment();
		// The preview thumbnail is no longer needed once the dialog closes. Worker code 109 with 0
		// then writes the file and inserts a new record.
		recycleMainBitmap();

        showProgressDialog();
        workerHandler.sendMessage(Message.obtain(workerHandler, 109, Integer.valueOf(0)));
	}

	private void recycleMainBitmap() {
		if (mainBitmap!=null && !mainBitmap.isRecycled()) {
			mainBitmap.recycle();
		}
		mainBitmap = null;
	}

	private void recycleAuxBitmap() {
		if (auxBitmap!=null && !auxBitmap.isRecycled()) {
			auxBitmap.recycle();
		}
		auxBitmap = null;
	}

	@Override
	public final Bitmap getTemplateThumbnail(){
		// May be null or recycled once the template dialogs have closed, since those paths recycle
		// it.
		return mainBitmap;
	}
	@Override
	public final void onUpdateTemplateClicked(){
		hideSubFragment();
		recycleMainBitmap();
		recycleAuxBitmap();

		showProgressDialog();
		// Request 1 updates the record of the current sticker's templateKey instead of inserting a
		// new one.
		workerHandler.sendMessage(Message.obtain(workerHandler, 109, Integer.valueOf(1)));
	}
	@Override
	public final void onInsertTemplateClicked(){
		hideSubFragment();
		recycleMainBitmap();
		recycleAuxBitmap();

		showProgressDialog();
		// Inserting from this dialog uses request 0, so it adds a new record rather than replacing
		// the shown template.
		workerHandler.sendMessage(Message.obtain(workerHandler, 109, Integer.valueOf(0)));
	}

	@Override
	public final Bitmap getOldThumbnail(){
		return auxBitmap;
	}

	@Override
	public final Bitmap getNewThumbnail() {
		return mainBitmap;
	}

	@Override
	public final Bitmap getSourceBitmap() {
		return mainFragment.getCollageBitmap();
	}

	@Override
	public final ClipInfo getClipInfo() {
		return mainFragment.getClipInfo();
	}

	@Override
	public final Bitmap getClipSourceBitmap() {
		return mainFragment.getCollageBitmap();
	}

	@Override
	public final ClipShape getClipShape() {
		return mainFragment.getClipShape();
	}

	@Override
	public final Bitmap getFreeClipSourceBitmap() {
		return mainFragment.getCollageBitmap();
	}

	@Override
	public final FreeClipPath getFreeClipPath() {
		return mainFragment.getFreeClipPath();
	}

	@Override
	public final ImageMatrixInfo getImageMatrixInfo() {
		return mainFragment.getImageMatrixInfo();
	}

	@Override
	public final void onDialogClosed(android.support.v4.app.g fragment) {
		// Closes the dialog overlay and resumes ads that were paused while it was open.
		dismissSubFragment(fragment, 0);
		resumeAds();
	}

	@Override
	public final String getYearText() {
		return resources.getString(R.string.year);
	}

	private void showSavedPrompt() {
		// The ad-backed prompt is used only when that option is on and an ad is ready. Otherwise
		// the plain saved prompt (request 100) leads to showAdAfterSave when closed.
		if (W_PlayAdAfterCollageSaved() && isAdReady()) {
			showSubFragment(SavedWithAdFragment.newInstance(resources.getString(R.string.prompt_toast__image_saved)), 0);
			return;
		}
		showSavedToastDialog(100);
	}

	private void showSavedToastDialog(int requestCode) {
		showSubFragment(SavedPromptFragment.newInstance(resources.getString(R.string.prompt_toast__image_saved), requestCode), 0);
	}

	@Override
	public final void onSavedPromptClosed(int requestCode) {
		// Request 100 follows a normal save with an ad and 101 follows the end of the trial with
		// the upgrade dialog. Any other code just closes the prompt.
		switch (requestCode) {
			case 100:
				hideSubFragment();
				showAdAfterSave();
				return;
			case 101:
				hideSubFragment();
				showDialogFragment(new UpgradeDialog());
				return;
			default:
				hideSubFragment();
				return;
		}
	}

	@Override
	public final void prepareOutputImage() {
		// With saveFormat 0 the background is -1 (opaque white as an ARGB int). Other formats get
		// 0, which is fully transparent.
		final int bgColor = saveFormat == 0 ? -1 : 0;
		// The memory-based maximum size is scaled by the selected size index to give the output
		// size.
		final int maxSize = ImageSizeCalculator.getOutputSize(MemoryHelper.getMaxImageSize(deviceInfo.memoryMb), selectedFontId1);
		outputImage = mainFragment.createOutputImage(maxSize, bgColor);
		mainFragment.onOutputImageCreated();
	}

	@Override
	public final void onImageSaved(boolean success) {
		// The save state ends whether or not the save succeeded. Follow-up prompts happen only on
		// success.
		mainFragment.onSaveEnded();
		if (success) {
			scanSavedImage();
			if (isProVersion()) {
				showToast(R.string.prompt_toast__image_saved);
				return;
			}
			checkTrialAndSave();
		}
	}

	private void checkTrialAndSave() {
		DebugLog.info("CheckTrial",
				"checkTrialNumberToAction()...this.mIsInProbation ? " + inProbation + ", this.mTryOutManager.isInProbation() ? "
				+ tryOutManager.isInProbation("TryTimes"));
		// The trial has just ended if it was active before this save but is over now. Pro features
		// are then locked and prompt 101 leads to the upgrade dialog.
		if (inProbation && !tryOutManager.isInProbation("TryTimes")) {
			inProbation = false;
			mainFragment.lockProFeatures();
			showSavedToastDialog(101);
			return;
		}
		showSavedPrompt();
	}

	@Override
	public final void showShareFragment(Uri uri) {
		showSubFragment(ShareFragment.newInstance(uri), 100);
	}

	@Override
	public final void onSaveLocationChanged() {
		updateSubFragment(1, getSaveLocationName());
	}

	/** Writes a thumbnail of the collage; status is 0 when storage is unavailable, 1 on success, 2 on failure. */
	private SaveResult saveTempFile() {
		final String name = FileNames.create("Temp");
		// Template thumbnails go in a ClipTemplate folder at the external storage root, with the
		// extension of image format 1.
		final String folder = Environment.getExternalStorageDirectory().getPath() + File.separator + "ClipTemplate";
		final boolean isWritable = StorageUtils.isExternalStorageWritable();
		OutputStream stream = null;
		File file;
		if (!isWritable) {
			file = null;
		} else {
			final String path = folder + File.separator + name + ImageFormats.getExtension(1);
			file = new File(path);
			file.exists();
			final File parentFile = file.getParentFile();
			if (parentFile != null) {
				// A plain file sitting at the folder path is deleted so that mkdirs can create the
				// directory.
				if (parentFile.isFile()) {
					parentFile.delete();
				}
				if (!parentFile.exists()) {
					DebugLog.info("File", "mkdirs = " + parentFile.mkdirs());
				}
			}
		}
		int status = 0;
		if (file != null) {
			final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
			// The render length is half the shorter screen side, but at least 480. For example,
			// 1080x1920 gives 540, while 720x1280 gives 360, which is raised to 480.
			final int halfShortSide = (displayMetrics.widthPixels > displayMetrics.heightPixels ? displayMetrics.heightPixels
					: displayMetrics.widthPixels) / 2;
			final Bitmap bitmap = mainFragment.createScaledCollage(halfShortSide < 480 ? 480 : halfShortSide);
			DebugLog.debug("CheckPath", "bitmap = " + bitmap);
			if (bitmap != null && !bitmap.isRecycled()) {
				try {
					stream = new BufferedOutputStream(new FileOutputStream(file));
					// PNG is lossless, so the quality value does not affect the output. A false
					// result or an IOException leaves status 0, which the branch below turns into
					// 2.
					status = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream) ? 1 : 0;
				} catch (IOException e) {
					DebugLog.info("File", "2.   e = " + e);
					e.printStackTrace();
				}
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						DebugLog.info("File", "3.   e = " + e);
						e.printStackTrace();
					}
				}
				if (status != 0) {
					// A media scan broadcast is sent for the new file so other apps can list it.
					sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
							Uri.parse("file://" + file.getAbsolutePath())));
					status = 1;
				} else {
					status = 2;
				}
				// This method owns the scaled bitmap and recycles it once it has been written.
				bitmap.recycle();
			} else {
				status = 2;
			}
		}
		return new SaveResult(status, file);
	}

	@Override
	public final void onClipTypeSelected(int position){
		switch (position){
			case 0:
				showRectClip(0);
				break;
			case 1:
				showShapeClip(0);
				break;
			case 2:
				showFreeClip(0);

				// The free clip explanation is shown once, and its flag is written on a
				// short-lived thread.
				if (!freeClipPromptShown) {
					final String msgTitle = resources.getString(R.string.clip)
											+ " - "
											+ resources.getString(R.string.clip_free);
					showMessageDialog(msgTitle, resources.getString(R.string.dialog_message__free_clip_prompt));
					freeClipPromptShown = true;

					new Thread(new Runnable() {
						@Override
						public final void run() {
							promptPrefs.putTrue("hasFreeClipPromptShown");
						}
					}).start();
				}
				break;
			default:
				break;
		}
	}
	@Override
	public final void onClipModeClosed(){
		mainFragment.closeClipMode();
	}
	@Override
	public final void onImageSizeSelected(int newId){
		// Re-selecting the current size does nothing. A new size updates row 0 of the save
		// settings and is persisted later by worker code 111.
		if (newId != selectedFontId1) {
			selectedFontId1 = newId;
			updateSubFragment(0, fontPicker.getLabel(selectedFontId1));
		}
	}
	@Override
	public final BaseAdapter getImageSizeAdapter(int selectedSubItemPos, Context context) {
		return fontPicker.getAdapter(selectedSubItemPos, context);
	}
	@Override
	public final AdapterView.OnItemClickListener getImageSizeItemClickListener(){
        return fontPicker.getItemClickListener(this);
    }

	@Override
	public final void onUndoClicked() {
		// For non-pro users, undo and redo are ignored without any message.
		if (isProVersion()) {
			mainFragment.undo();
		}
	}

	@Override
	public final void onRedoClicked() {
		if (isProVersion()) {
			mainFragment.redo();
		}
	}

	@Override
	public final void onNewTemplateCanceled() {
		super.X_DismissTransparentProgressDialog();
	}

	@Override
	public final void onTemplateSaveCanceled() {
		super.X_DismissTransparentProgressDialog();
	}

	@Override
	public final void finishWithResult() {
		ArrayList<Uri> imageUris = mainFragment.getImageUris();
		// Trim toward 9 images, dropping repeated ones first.
		if (imageUris.size() > 9) {
			final ArrayList<Uri> imageUris1 = new ArrayList<Uri>();
			final ArrayList<Uri> imageUris2 = new ArrayList<Uri>();
			// For example, 12 URIs with 2 repeats gives 10 distinct. numNotInGrid is 3, but only 2
			// repeats exist, so 10 URIs remain. remove(Object) drops the first occurrence of each
			// repeated URI.
			for (short i = 0; i<imageUris.size(); i++) {
				Uri curUri = imageUris.get(i);
				if (!imageUris1.contains(curUri)) {
					imageUris1.add(curUri);
				} else {
					imageUris2.add(curUri);
				}
			}

			// With exactly 9 distinct URIs the deduplicated list is used. Otherwise the earliest
			// repeats are removed one at a time until 9 remain or no repeats are left. For example, 12 URIs with 4
			// repeats removes the first 3 repeats.
			if (imageUris1.size() == 9) {
				imageUris.clear();
				imageUris = imageUris1;
			} else {
				imageUris1.clear();
				int numNotInGrid = imageUris.size() - 9;
				for (int i = 0; i < numNotInGrid && i < imageUris2.size(); i++) {
					imageUris.remove(imageUris2.get(i));
				}
			}
		}

		int gridCount = mainFragment.getGridCount();
		// Any non-zero grid count is sent as -1, the same sentinel that readIntent resolves to the
		// image count when the screen starts again.
		if (gridCount != 0) {
			gridCount = -1;
		}
		final int layoutIndex = mainFragment.getGridLayoutIndex();
		// The layout index is returned only when the grid count is non-zero; otherwise the style
		// is 0.
		final int resultGridStyle = gridCount != 0 ? layoutIndex : 0;
		final Intent resultIntent = new Intent();
		resultIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
		resultIntent.putExtra("CommonExtraName_isPro", isProVersion());
		resultIntent.putExtra("gridStyle", resultGridStyle);
		resultIntent.putExtra("gridNumber", gridCount);
		setResult(RESULT_OK, resultIntent);

		finishDelayed(500, 200);
	}

	@Override
	public final void onMessageDialogConfirmed(int requestCode) {
		// Confirming the try-out message (request 113 from onImagesReady) continues the first-run
		// prompt chain with the grid style prompt.
		if (requestCode == 113) {
			DebugLog.info("CheckPrompt", "RequestCodes.SHOW_TRY_OUT_PROMPT");
			showGridStylePrompt();
		}
	}


	@Override
	public final PrimaryAdConfig getPrimaryAdConfig() {
		return AdConfigs.getPrimaryConfig();
	}

	@Override
	public final AdUnit getAdUnit() {
		return AdUnitFactory.create(appContext);
	}

	@Override
	public final boolean isAdFree() {
		return purchaseHelper.isAdFree();
	}

	@Override
	public final SecondaryAdConfig getSecondaryAdConfig() {
		return AdConfigs.getSecondaryConfig();
	}

	/**
	 * Position 0 opens the image picker (request 110) and position 1 opens the template picker
	 * activity (request 106).
	 */
	final class SourceItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public final void onItemClick (AdapterView<?> parent, View v, int position, long id){
			switch (position) {
				case 0:
					launchImagePicker(110);
					break;
				case 1:
					pickClipTemplate();
					break;
				default:
					break;
			}
		}
	}

	@Override
	public final android.support.v4.app.f createDialogFragment(int id, Bundle args) {
		return DialogFactory.create(id, args);
	}

	private void updateSubFragment(int index, String msg){
		final android.support.v4.app.g self = b().a("SubFragment");

		// Updates a row only while SaveSettingsFragment is the open overlay; otherwise the call
		// does nothing.
		if (self != null
				&& SaveSettingsFragment.class.isInstance(self)) {
			((SaveSettingsFragment)self).updateItem(index, msg);
		}
	}

	@Override
	public final void onFragmentSwitched(android.support.v4.app.g fragment, int requestCodeAndFlags) {
		DebugLog.debug("CheckFragment", "f = "+fragment);

		// Handles an overlay that has finished, by type. The clip type prompt closes its own
		// container. The template dialogs recycle their thumbnails. Save settings are persisted.
		// Each grid prompt opens the next one in the chain.
		if (ClipTypePromptFragment.class.isInstance(fragment)) {
			removeFragment(fragment, 0);

			final View promptContainer = findViewById(R.id.prompt_fragment_container);
			promptContainer.setBackgroundColor(0x00000000);
			promptContainer.setVisibility(View.GONE);
		} else if (SavedWithAdFragment.class.isInstance(fragment)) {
			dismissSubFragment(fragment, 0);
			// The ad-backed saved prompt is removed first, then X_PreSave runs.
			X_PreSave();
		} else if (NewTemplateFragment.class.isInstance(fragment)) {
			dismissSubFragment(fragment, requestCodeAndFlags);
			recycleMainBitmap();
		} else if (InsertTempDialog.class.isInstance(fragment)) {
			dismissSubFragment(fragment, requestCodeAndFlags);
			recycleMainBitmap();
			recycleAuxBitmap();
		} else if (SaveSettingsFragment.class.isInstance(fragment)) {
			dismissSubFragment(fragment, requestCodeAndFlags);
			// Closing the save settings queues worker code 111 so the chosen format and size are
			// stored.
			workerHandler.sendMessage(Message.obtain(workerHandler, 111));
		} else if (ShareFragment.class.isInstance(fragment)) {
			mainFragment.onSaveEnded();

			// Pro users only close the share screen. Non-pro users go through the trial check
			// first. The saved image is scanned in both cases.
			if (isProVersion()) {
				dismissSubFragment(fragment, requestCodeAndFlags);
			} else {
				dismissSubFragment(fragment, 0);
				checkTrialAndSave();
			}

			scanSavedImage();
		} else if (GridStylePromptFragment.class.isInstance(fragment)) {
			dismissSubFragment(fragment, 0);
			if (!gridLayoutPromptShown) {
				gridLayoutPromptShown = true;
				workerHandler.sendMessage(Message.obtain(workerHandler, 115));
				final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				// Grid prompt pointers sit at button slot positions: btnCount is the default
				// visible count plus 0.5. For example, a 1080 px width with 4 buttons gives 4.5, a
				// slot of 240 and offsets of 120, 360 and 960 for the layout, area and lines
				// prompts.
				final float btnCount = ImgLabelBtnBar.getDefaultVisibleButtonCount(displayMetrics.widthPixels / displayMetrics.scaledDensity) + 0.5F;
				final int proptPos_vAdjust = resources.getDimensionPixelSize(R.dimen.footer_bar_height)
						- resources.getDimensionPixelSize(R.dimen.prompt_diagram_pin_height) / 2;
				final float proptPos_hAdjust = displayMetrics.widthPixels / btnCount * 0.5F;
				final GridLayoutPromptFragment fragment1 = GridLayoutPromptFragment.newInstance(proptPos_vAdjust, proptPos_hAdjust);
				showSubFragment(fragment1, 0);
			}
		} else if (GridLayoutPromptFragment.class.isInstance(fragment)) {
			dismissSubFragment(fragment, 0);
			if (!gridAreaPromptShown) {
				gridAreaPromptShown = true;
				workerHandler.sendMessage(Message.obtain(workerHandler, 116));
				final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				final float btnCount = ImgLabelBtnBar.getDefaultVisibleButtonCount(displayMetrics.widthPixels / displayMetrics.scaledDensity) + 0.5F;
				final int proptPos_vAdjust = resources.getDimensionPixelSize(R.dimen.footer_bar_height)
						- resources.getDimensionPixelSize(R.dimen.prompt_diagram_pin_height) / 2;
				final float proptPos_hAdjust = displayMetrics.widthPixels / btnCount * 1.5F;
				final GridAreaPromptFragment fragment1 = GridAreaPromptFragment.newInstance(proptPos_vAdjust, proptPos_hAdjust);
				showSubFragment(fragment1, 0);
			}
		} else if (GridAreaPromptFragment.class.isInstance(fragment)) {
			dismissSubFragment(fragment, 0);
			if (!gridLinesPromptShown) {
				gridLinesPromptShown = true;
				workerHandler.sendMessage(Message.obtain(workerHandler, 117));
				final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				final float btnCount = ImgLabelBtnBar.getDefaultVisibleButtonCount(displayMetrics.widthPixels / displayMetrics.scaledDensity) + 0.5F;
				final int proptPos_vAdjust = resources.getDimensionPixelSize(R.dimen.footer_bar_height)
						- resources.getDimensionPixelSize(R.dimen.prompt_diagram_pin_height) / 2;
				final float proptPos_hAdjust = displayMetrics.widthPixels / btnCount * 4.0F;
				final GridLinesPromptFragment fragment1 = GridLinesPromptFragment.newInstance(proptPos_vAdjust, proptPos_hAdjust);
				showSubFragment(fragment1, 0);
			}
		} else {
			dismissSubFragment(fragment, requestCodeAndFlags);
		}
	}

	@Override
	public final BaseAdapter getClipTypeAdapter(int selectedIndex, Context context) {
		// Free clip (id 2) is offered only while pro features are usable. Without them the list
		// shows ids 0 and 1, titled rect and shape.
		final int[] idSet = canUseProFeatures() ? new int[]{0, 1, 2} : new int[]{0, 1};
		final ClipTypeListHelper helper = this.clipShapeHelper;
		SparseArray<String> names;
		// Type names are built from resources on the first call and then cached on the helper.
		if (helper.typeNames != null) {
			names = helper.typeNames;
		} else {
			final Resources res = context.getResources();
			names = new SparseArray<String>();
			names.put(0, res.getString(R.string.rect));
			names.put(1, res.getString(R.string.clip_shape));
			names.put(2, res.getString(R.string.clip_free));
		}
		helper.typeNames = names;
		helper.typeIds = idSet;
		helper.selectedIndex = selectedIndex;
		final String[] titles = new String[helper.typeIds.length];
		for (int i = 0; i < helper.typeIds.length; i++) {
			titles[i] = helper.typeNames.get(helper.typeIds[i]);
		}
		final ClipTypeListHelper.Adapter adapter = new ClipTypeListHelper.Adapter(helper.typeIds, titles, context);
		adapter.selectedIndex = helper.selectedIndex;
		return adapter;
	}

	@Override
	public final AdapterView.OnItemClickListener getClipTypeItemClickListener() {
		final ClipTypeListHelper helper = this.clipShapeHelper;
		// The listener object is kept on the helper between calls, but its target is reset to this
		// activity every time.
		helper.itemClickListener = helper.itemClickListener != null ? helper.itemClickListener : helper.new ItemClickListener(this);
		helper.itemClickListener.listener = this;
		return helper.itemClickListener;
	}

	@Override
	public final PromoData getPromoData() {
		return PromoDataProvider.get(appContext);
	}

	private void applySingleImage(String path) {
		// A null path means loading failed. The progress dialog closes in both cases, and a
		// failure toast is shown only for null.
		if (path != null) {
			mainFragment.addSingleImage(path);
			super.X_DismissTransparentProgressDialog();
			return;
		}
		super.X_DismissTransparentProgressDialog();
		showToast(R.string.warning_toast__operation_fail);
	}

	private void applyClipTemplate(ClipTemplate template) {
		if (template != null) {
			mainFragment.addClipTemplate(template);
			super.X_DismissTransparentProgressDialog();
			return;
		}
		super.X_DismissTransparentProgressDialog();
		showToast(R.string.warning_toast__operation_fail);
	}

	private void onFontsFolderSaved() {
		final android.support.v4.app.g self = b().a("SubFragment");
		// The text sticker editor is told only if it is still the open overlay. The progress
		// dialog from request 105 is closed either way.
		if (self != null && TextStickerFragment.class.isInstance(self)) {
			((TextStickerFragment) self).onFontFolderSaved();
		}
		super.X_DismissTransparentProgressDialog();
	}

	private void showNewTemplateDialog() {
		super.X_DismissTransparentProgressDialog();
		showSubFragment(new NewTemplateFragment(), 0);
	}

	private void showInsertTempDialog(String tempName) {
		super.X_DismissTransparentProgressDialog();
		final Bundle args = new Bundle();
		args.putString("tempName", tempName);
		final InsertTempDialog dialog = new InsertTempDialog();
		dialog.f(args);
		showSubFragment(dialog, 0);
	}

	private void saveFontsFolder(Object folderPath) {
		// A non-String value is not saved, but UI code 109 is still sent, so the progress dialog
		// always closes.
		if (folderPath != null && String.class.isInstance(folderPath)) {
			fontFolderSaver.setFontFolderPath((String) folderPath);
			fontFolderSaver.save();
		}
		uiHandler.sendMessage(Message.obtain(uiHandler, 109));
	}

	private void pickClipTemplate() {
		// The chosen template index comes back as request 106 in onActivityResult.
		final Intent intent = new Intent("com.fenleza.photofancie.lite.ui.clipped_img_temp_picker");
		intent.putExtra("CommonExtraName_isPro", isProVersion());
		launchActivity(intent, 106, 0);
	}
}
