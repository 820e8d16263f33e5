/*
 * Runs a single-image editing screen: it hosts one main editing fragment and at most one overlay
 * sub-fragment, and it answers the callbacks of every fragment, dialog and picker it opens. Menus,
 * pickers and settings screens open as overlays under the tag "SubFragment", and the choices made
 * in them are passed on to the main fragment's bounds view or filter, effect and colour methods.
 * Work that writes settings or the font folder goes to a background handler thread, and that
 * handler posts back to a main-thread handler when fragments must reload. The init hooks must run
 * before any callback, because most callbacks use mainFragment, nonUiHandler and the adapters
 * without null checks.
 */
package com.fenleza.sia.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.fenleza.ads.core.AdHelper;
import com.fenleza.ads.core.config.AppConfig;
import com.fenleza.ads.core.unit.AdUnitConfig;
import com.fenleza.ads.provider.AdProvider;
import com.fenleza.color.ui.ColorPickerFragment;
import com.fenleza.color.widget.ColorListAdapters;
import com.fenleza.common.activity.BaseActivity;
import com.fenleza.common.data.ColorSets;
import com.fenleza.common.data.FontStorage;
import com.fenleza.common.fragment.ImagePreviewFragment;
import com.fenleza.common.fragment.PromptFragment;
import com.fenleza.common.fragment.SettingsListFragment;
import com.fenleza.common.fragment.SubFragment;
import com.fenleza.common.fragment.ToastFragment;
import com.fenleza.common.ui.DocPickerActivity;
import com.fenleza.common.util.AppInstallChecker;
import com.fenleza.common.util.DebugLog;
import com.fenleza.common.util.Dialogs;
import com.fenleza.common.util.FileNames;
import com.fenleza.common.util.PickerLauncher;
import com.fenleza.common.widget.FrameSize;
import com.fenleza.common.widget.OnSeekValueListener;
import com.fenleza.common.widget.PaintSettings;
import com.fenleza.common.widget.PresetAdapters;
import com.fenleza.common.widget.PresetColors;
import com.fenleza.common.widget.StoreLauncher;
import com.fenleza.effect.ui.fragment.EffectFragment;
import com.fenleza.effect.ui.model.EffectHost;
import com.fenleza.effect.ui.model.EffectResult;
import com.fenleza.effect.ui.model.StickerSettings;
import com.fenleza.filter.ui.FilterFragment;
import com.fenleza.filter.widget.FilterView;
import com.fenleza.item.text.TextStyleCache;
import com.fenleza.item.ui.MenuFragment;
import com.fenleza.item.ui.SubCategoryFragment;
import com.fenleza.item.ui.TextFragment;
import com.fenleza.photofancie.config.AdConfigs;
import com.fenleza.photofancie.config.EditorSettings;
import com.fenleza.photofancie.config.PromoDialogPolicy;
import com.fenleza.photofancie.factory.AdProviderFactory;
import com.fenleza.photofancie.factory.PromoInfoFactory;
import com.fenleza.photofancie.lite.R;
import com.fenleza.promo.model.PromoInfo;
import com.fenleza.sia.data.FontPaths;
import com.fenleza.sia.fragment.SiaDialogFragment;
import com.fenleza.sia.fragment.SiaMainFragment;

import java.io.File;

/**
 * Serves as the single listener and host for the fragments and dialogs it opens, so each callback
 * below either forwards to mainFragment or swaps the overlay in fragmentContainer. Only one
 * overlay is found at a time, because every overlay is added and looked up under the one tag
 * "SubFragment".
 */
public class SiaActivity extends BaseActivity
					implements AdHelper,

							ColorPickerFragment.Listener,
							ColorListAdapters.Listener,
							ColorListAdapters.ColorDialog.Listener,

							SettingsListFragment.Listener,
							PromptFragment.Listener,

                            Dialogs.SaveDialog.Listener, Dialogs.FolderDialog.Listener, Dialogs.OptionsDialog.Listener,

                            OnSeekValueListener, PresetAdapters.Listener,

							PresetAdapters.PresetDialog.Listener,

							FilterFragment.Host, FilterFragment.Listener, EffectFragment.Listener, EffectHost,

                            SubCategoryFragment.Listener,
                            MenuFragment.Listener, TextFragment.FontListener, TextFragment.StorageListener,

							SiaDialogFragment.Listener, SiaDialogFragment.Host, SiaMainFragment.Listener, SiaMainFragment.Host {

	//***data

	// ui
	private UiHandler uiHandler = null;
	/**
	 * Bound to a HandlerThread started in initHandlers, so settings and font-folder writes run off
	 * the UI thread. releaseResources sets it to null, so no message may be sent after that.
	 */
	private NonUiHandler nonUiHandler = null;

	/**
	 * Overlay host. Its background is dimmed while a sub-fragment is shown and made transparent
	 * again when the overlay is removed.
	 */
	private View fragmentContainer = null;
	/**
	 * Created in initMainFragment. Almost every callback dereferences it directly, so it must
	 * exist before any fragment or activity result can arrive. Only onBackPressed checks it for
	 * null.
	 */
	private SiaMainFragment mainFragment = null;

	//
	private FontStorage fontStorage = null;
	/**
	 * Read once in initSettings. Later writes happen only inside NonUiHandler messages.
	 */
	private EditorSettings settings = null;

	/**
	 * In-memory copy of the persisted flag. It is set on the UI thread before PROMPT_SHOWN
	 * persists it, so the group prompt is not shown twice even if the write has not finished yet.
	 */
	private boolean hasGroupPromptShown = false;

	// 3rd-party
	private boolean hasAssistantInstalled = false,
					hasPinstaPhotoInstalled = false,
					hasSquarePhotoInstalled = false;

	// saving
	protected int pendingAction = 0;

	// color track
	private ColorListAdapters colorAdapters = null;

	// preset track
	private PresetAdapters presetAdapters = null;
	/**
	 * Current preset index. It is loaded from settings, changed by onPresetSelected, persisted
	 * together with colorMode by START_SAVING, and used by prepareOutput to pick the preset
	 * colour.
	 */
	private int selectedIndex = 0;

	//--------------------------------------------------------------------------
	//### configurations
	//--------------------------------------------------------------------------

	//***getter & setter
	@Override
	public final AppConfig getAppConfig() {
		return AdConfigs.getAppConfig();
	}

	@Override
	public final boolean isPaidEdition() {
		// editionInfo is inherited from the base activity.
		return editionInfo.isPaid();
	}

	@Override
	public final void handleRequestCode(final int requestCode) {
		// Only code 108 is acted on, and any other code is ignored. 108 is the code startSaving
		// gives the FolderDialog, so answering that dialog leads to the document picker.
		switch (requestCode) {
		case 108:
			openDocumentPicker();
			break;
		}
	}

	@Override
	public final void initFragmentTags() {
		// Both tags are the ones later passed to findFragmentByTag and addFragment.
		setFragmentTags(new String[]{"MainFragment", "SubFragment"});
	}

	//--------------------------------------------------------------------------
	//### init
	//--------------------------------------------------------------------------

	@Override
	public final void beforeSetContentView() {
		super.beforeSetContentView();

		// Android only accepts requestWindowFeature before setContentView, which is why this runs
		// in the pre-content hook.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public final void initLayout() {
		setContentView(R.layout.activity_single_img_editor);

		// Every sub-fragment is added to this view, and its background is toggled by
		// showSubFragment and removeSubFragment.
		fragmentContainer = findViewById(R.id.fragment_container);
	}

	@Override
	public final void initHandlers() {
		// Created without a Looper, so it binds to the looper of the thread that calls
		// initHandlers.
		uiHandler = new UiHandler();

		HandlerThread nonUiHandlerThread = new HandlerThread("SingleImgEditorActivity");
		// The thread must be started before getLooper, which returns null for a thread that is not
		// alive.
		nonUiHandlerThread.start();
		nonUiHandler = new NonUiHandler(nonUiHandlerThread.getLooper());
	}

	@Override
	public final void initMainFragment() {
		mainFragment = new SiaMainFragment();
		// The tag must match the first entry set in initFragmentTags.
		addFragment(mainFragment, R.id.main_container, "MainFragment");
	}

	//--------------------------------------------------------------------------
	//### init part 2 -- misc.
	//--------------------------------------------------------------------------

	@Override
	public final boolean isPromoDialogNeeded() {
		// Only non-pro users can get the promo. update() runs first so that isDialogNeeded judges
		// refreshed policy state.
		if (!isPro()) {
			PromoDialogPolicy.update();
			if (PromoDialogPolicy.isDialogNeeded()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public final void releaseResources() {
		// Quitting the looper ends the background thread. Looper.quit discards pending messages,
		// so any queued save or settings write is dropped.
		if (nonUiHandler != null && nonUiHandler.getLooper() != null) {
			nonUiHandler.getLooper().quit();
		}

		nonUiHandler = null;

		if (fontStorage != null) {
			// The font storage holds resources that must be released along with the activity.
			fontStorage.release();
		}

		if (presetAdapters != null) {
			// Clears the preset adapters so they do not outlive the activity.
			presetAdapters.clear();
		}
	}

	@Override
	public final void initSettings() {
		//***get 3rd-party app info
		final String
				squarePhotoPackageName = "com.fenleza.square",
				pinstaPhotoPackageName = "com.fenleza.pinstaphoto",
				assistantPackageName = "com.fenleza.assistant";

		//***init settings
		colorAdapters = new ColorListAdapters();
		// resources and context are inherited fields, set before this hook runs.
		presetAdapters = new PresetAdapters(resources);

		fontStorage = FontStorage.getInstance(context);

		//
		settings = EditorSettings.getInstance(context);

		// colorMode is an inherited field. It and selectedIndex are written back by START_SAVING.
		colorMode = settings.getColorMode();
		selectedIndex = settings.getPresetIndex();

		hasGroupPromptShown = settings.isGroupPromptShown();

		// Install checks run once here. The sticker and store results recheck them later, because
		// the user may install an app from those screens.
		hasSquarePhotoInstalled = AppInstallChecker.isInstalled(context, squarePhotoPackageName);
		hasPinstaPhotoInstalled = AppInstallChecker.isInstalled(context, pinstaPhotoPackageName);
		hasAssistantInstalled = AppInstallChecker.isInstalled(context, assistantPackageName);
	}

	@Override
	public final void clearMainFragment() {
		mainFragment.clear();
	}

	@Override
	public final void applyBitmap() {
		// Hands the shared image holder to the main fragment, which renders from it.
		mainFragment.setImageHolder(imageHolder);
	}

	@Override
	public final void updateMainFragmentSize() {
		// With no bitmap, an empty FrameSize is used instead of reading dimensions.
		final FrameSize frameSize = (imageHolder.bitmap != null)
					? new FrameSize(imageHolder.bitmap.getWidth(), imageHolder.bitmap.getHeight())
					: (new FrameSize());

		mainFragment.setFrameSize(frameSize);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 106 is the code openStore uses. The assistant install is rechecked whatever the result
		// code, since the store may have installed it.
		if (requestCode == 106) {
			hasAssistantInstalled = AppInstallChecker.isInstalled(context, "com.fenleza.assistant");

			if (hasAssistantInstalled) {
				mainFragment.onAssistantInstalled();
			}
		}
		else if (requestCode == 100) {
			// 100 is the sticker-selection code from onMenuSelected. A sticker is added only on
			// RESULT_OK, but the install rechecks below run even on cancel.
			if (resultCode == RESULT_OK) {
				// Missing extras default to category 0 and index 0. data is assumed non-null on
				// RESULT_OK.
				final int stickerCategory = data.getIntExtra("Category", 0);
				final int stickerIndex = data.getIntExtra("Index", 0);

				mainFragment.boundsView.addSticker(stickerCategory, stickerIndex, new PointF(0.5f, 0.5f), "BoundsView");
			}

			if (!hasSquarePhotoInstalled) {
				hasSquarePhotoInstalled = AppInstallChecker.isInstalled(context, "com.fenleza.square");
			}

			if (!hasPinstaPhotoInstalled) {
				hasPinstaPhotoInstalled = AppInstallChecker.isInstalled(context, "com.fenleza.pinstaphoto");
			}
		}
		else if (resultCode == RESULT_OK) {
			// 103 is the code openDocumentPicker uses. On success, settings-list item 2 is
			// refreshed with the tertiary colour.
			if (requestCode == 103) {
				if (hasPickedFile(data)) {
					notifySubFragment(2, getTertiaryColor());
				}
				else {
					showToast(R.string.warning_toast__operation_fail);
				}

				return;
			}
			else if (requestCode == 105) {
				// A null intent means nothing was picked, so the result is ignored.
				if (data == null) {
					return;
				}

				final String folderStr = data.getStringExtra("DocFilePathPicked");

				if (folderStr != null) {
					// The preview is cleared and the text fragment shows its loader before the
					// background write. The fonts reload when ON_FONTS_FOLDER_SAVED comes back.
					clearPreview();

					final android.support.v4.app.Fragment subFragment = getSupportFragmentManager().findFragmentByTag("SubFragment");
					if (subFragment != null && TextFragment.class.isInstance(subFragment)) {
						final TextFragment textFragment = (TextFragment) subFragment;
						textFragment.showLoading();
					}

					// The path is sent as msg.obj, and NonUiHandler checks that it is a String
					// before storing it.
					nonUiHandler.sendMessage(Message.obtain(nonUiHandler, NonUiHandler.SAVE_FONTS_FOLDER, folderStr));
				}

				return;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back first goes to the overlay, and only with no overlay to the main fragment.
		final android.support.v4.app.Fragment subFragment = getSupportFragmentManager().findFragmentByTag("SubFragment");
		if (subFragment != null) {
			if (SubFragment.class.isInstance(subFragment)) {
				final SubFragment frag = (SubFragment)subFragment;
				frag.handleBackPressed();
			}
			else if (PromptFragment.class.isInstance(subFragment)) {
				final PromptFragment frag = (PromptFragment)subFragment;
				frag.dismissByBack();
			}
			else {
				// Overlays that are neither SubFragment nor PromptFragment are simply removed with
				// code 0.
				removeSubFragment(0);
			}

			return;
		}

		if (mainFragment != null) {
			mainFragment.handleBackPressed();
		}
	}

	//--------------------------------------------------------------------------
	//### callbacks of main controller
	//--------------------------------------------------------------------------

	@Override
	public final boolean isProVersion() {
		return isPro();
	}

	@Override
	public final boolean isAssistantInstalled() {
		return hasAssistantInstalled;
	}

	@Override
	public final void showSaveDialog() {
		showDialog(new Dialogs.SaveDialog());
	}

	@Override
	public final void showOptionsDialog() {
		showDialog(new Dialogs.OptionsDialog());
	}

	//--------------------------------------------------------------------------
	//### bounds
	//--------------------------------------------------------------------------

	@Override
	public final void applyFont(String fontName, int fontType, Typeface typeface) {
		// Code 102 makes onFontSelected restyle the selected item in the bounds view instead of
		// adding new text.
		showFontText(fontName, fontType, typeface, 102);
	}

	@Override
	public final Bitmap getBitmap() {
		return imageHolder.bitmap;
	}

	@Override
	public final Rect getBounds() {
		return mainFragment.getBoundsRect();
	}

	//--------------------------------------------------------------------------
	//### filter
	//--------------------------------------------------------------------------

	@Override public final FilterView getFilterView() {return mainFragment.getFilterView();}
	@Override public final void applyFilter(int category, FilterView view, int actionCode) {mainFragment.applyFilter(category, view, actionCode);}

	//--------------------------------------------------------------------------
	//### effect
	//--------------------------------------------------------------------------

	@Override public final Bitmap getSourceBitmap() {return imageHolder.bitmap;}

	@Override public final StickerSettings getStickerSettings() {return mainFragment.getStickerSettings();}

	@Override public final PaintSettings getPaintSettings() {return mainFragment.getPaintSettings();}

	@Override public final void applyEffect(EffectResult lightResult) {mainFragment.applyEffect(lightResult);}

	//--------------------------------------------------------------------------
	//### implements the interface of sub_fragments
	//--------------------------------------------------------------------------

	//***the interface for text fragment***
	@Override
	public final void onFontSelected(String fontFilePath, int fontTypeIndex, Typeface clickedFont, int requestCode) {
		if (requestCode == 107) {
			mainFragment.addText(fontFilePath, fontTypeIndex, clickedFont);
		}
		else if (requestCode == 102) {
			mainFragment.boundsView.applyFont(fontFilePath, fontTypeIndex, clickedFont);
		}
	}

	@Override
	public final void openStoragePicker() {
		// Falls back to the external storage root when no folder is stored or the stored folder no
		// longer exists.
		String fontStoragePath = fontStorage.getFolderPath();
		if (fontStoragePath != null && !(new File(fontStoragePath).exists())) {
			fontStoragePath = null;
		}

		// The int pair is passed through unchanged to the picker launcher.
		PickerLauncher.openFolderPicker(
			this,
			fontStoragePath != null ? fontStoragePath : Environment.getExternalStorageDirectory().getPath(),
			new int[]{100, 101}
		);
	}

	@Override
	public final FontStorage getFontStorage() {
		return fontStorage;
	}

	@Override
	public final void requestSave() {
		saveImage();
	}

	//***the interface for sticker fragment***

	@Override
	public final void openStore() {
		// The store returns under code 106, which onActivityResult handles by rechecking the
		// assistant install.
		StoreLauncher.getInstance().open(this, 106);
	}

	//***interface for menu_actions group***
	@Override
	public final void onMenuSelected(int action) {
		// Any open overlay, normally the menu itself, is removed before the chosen action runs.
		removeSubFragment(0);

		switch (action) {
		case 1:
			// Copies the last text item's style into TextStyleCache, so new text starts with that
			// font and type. Code 107 then routes the font choice to addText.
			TextStyleCache.update(mainFragment.boundsView.getSbItemsContainer().getLastTextItem());

			//show text fragment to set text
			showFontText("", TextStyleCache.current.getFontIndex(), TextStyleCache.current.getTypeface(), 107);
			break;
		case 2:
			//show sticker cat
			{
				// The result comes back to onActivityResult under code 100. The extras tell the
				// sticker screen about installed apps and the pro flag.
				final Intent stickerIntent = new Intent("com.fenleza.photofancie.lite.ui.sticker_selection");
				stickerIntent.putExtra("hasSquarePhotoInstalled", hasSquarePhotoInstalled);
				stickerIntent.putExtra("hasPinstaPhotoInstalled", hasPinstaPhotoInstalled);
				stickerIntent.putExtra("CommonExtraName_isPro", isPro());

				startActivityForResult(stickerIntent, 100);
			}
			break;
		case 3:
			//show geometric shapes
			{
				// The category given to SubCategoryFragment decides which add method
				// onSubItemSelected calls: 3 goes to addGeometricShape and 4 goes to addShape.
				final SubCategoryFragment geoShapes = SubCategoryFragment.newInstance(
					3,
					resources.getString(R.string.geometric_shape),
					new int[]{0, 1, 2, 3, 4, 5, 6}
				);
				showSubFragment(geoShapes, 0);
			}
			break;
		case 4:
			//show shapes
			{
				final SubCategoryFragment shapes = SubCategoryFragment.newInstance(
						3,
						resources.getString(R.string.shape),
						new int[]{27, 28, 7, 8, 9, 10, 13, 14, 15, 12, 11, 32, 33, 34, 35, 39, 29, 30, 20, 21, 22, 23}
				);
				showSubFragment(shapes, 0);
			}
			break;
		case 5:
			//show decorations
			{
				final SubCategoryFragment sketches = SubCategoryFragment.newInstance(
					4,
					resources.getString(R.string.decoration),
					new int[]{0, 1, 2, 3, 4, 5, 6}
				);
				showSubFragment(sketches, 0);
			}
			break;
		case 6:
			//show dialog boxes
			{
				final SubCategoryFragment dialogBoxes = SubCategoryFragment.newInstance(
					3,
					resources.getString(R.string.dialog_box),
					new int[]{16, 100, 101, 102, 104, 103, 105, 106, 107}
				);
				showSubFragment(dialogBoxes, 0);
			}
			break;
		case 7:
			// Menu actions 7, 8 and 9 open main-fragment panels 7, 6 and 5 respectively.
			mainFragment.showPanel(7);
			break;
		case 8:
			mainFragment.showPanel(6);
			break;
		case 9:
			// The group prompt appears only the first time. The flag is flipped here and persisted
			// on the background thread.
			if (!hasGroupPromptShown) {
				hasGroupPromptShown = true;
				nonUiHandler.sendMessage(Message.obtain(nonUiHandler, NonUiHandler.PROMPT_SHOWN));

				final String prefProFeatureTitle = resources.getString(R.string.group);
				final String prefProFeatureMessage = resources.getString(R.string.dialog_message__group_prompt);
				showPrompt(prefProFeatureTitle, prefProFeatureMessage);
			}

			mainFragment.showPanel(5);
			break;
		}
	}

	@Override
	public final void onSubItemSelected(int category, int index) {
		// The item's index is handed to the bounds view by category. Categories other than 3 and 4
		// only close the overlay.
		removeSubFragment(0);

		switch (category) {
		case 3:
			mainFragment.boundsView.addGeometricShape(index, "BoundsView");
			break;
		case 4:
			mainFragment.boundsView.addShape(index, "BoundsView");
			break;
		}
	}

	//***the interface for color fragment***
	@Override
	public final void onColorSelected(int colorRealIndex) {
		// Opens a colour dialog for the tapped entry. Its answer comes back through ColorDialog's
		// listener methods on this activity.
		showDialog(ColorListAdapters.ColorDialog.newInstance(colorRealIndex));
	}

	@Override
	public final void applyMainOption(final int colorRealIndex) {
		mainFragment.applyColorOption(colorRealIndex);
	}

	@Override
	public final BaseAdapter getColorAdapter(int colorRealIndex, Context context) {
		return colorAdapters.getAdapter(colorRealIndex, context);
	}

	@Override
	public final AdapterView.OnItemClickListener getColorItemListener() {
		return colorAdapters.getItemClickListener(this);
	}

	//***the interface for the others***
	@Override
	public final void onColorChanged(int newColor) {
		final android.support.v4.app.Fragment subFragment = getSupportFragmentManager().findFragmentByTag("SubFragment");

		if (subFragment != null && ColorPickerFragment.class.isInstance(subFragment)) {
			final ColorPickerFragment colorPickerFragment = (ColorPickerFragment)subFragment;
			colorPickerFragment.setColor(newColor);
		}
	}

	@Override
	public final void onDrawerOpen() {
		// A drawer opening starts a save with pending action 0, and a close uses action 1.
		// SAVE_FINISHED later passes that value to startSaveResult.
		startSaving(0);
	}

	@Override
	public final void onDrawerClose() {
		startSaving(1);
	}

	/**
	 * If saving is not allowed, a folder dialog with code 108 is shown, and handleRequestCode
	 * turns that into the document picker. Otherwise the color state is persisted and
	 * pendingAction is set before finishSaving queues SAVE_FINISHED. Both messages go to the same
	 * looper, so START_SAVING is handled first, and the background thread reads the new
	 * pendingAction.
	 */
	private void startSaving(int action) {
		if (!isSaveAllowed()) {
			showDialog(Dialogs.FolderDialog.newInstance(108));
			return;
		}

		removeSubFragment(0);
		clearPreview();
		nonUiHandler.sendMessage(Message.obtain(nonUiHandler, NonUiHandler.START_SAVING));

		pendingAction = action;

		finishSaving();
	}

	private void finishSaving() {
		// prepareSave runs on the UI thread before SAVE_FINISHED is queued, so the main fragment
		// is ready when startSaveResult runs on the background thread.
		mainFragment.prepareSave();

		//update for save result
		nonUiHandler.sendMessage(Message.obtain(nonUiHandler, NonUiHandler.SAVE_FINISHED));
	}

	//***the interface for color PRESET fragment***
	@Override
	public final void showSelectedPreset() {
		// Opens the preset dialog with the current selectedIndex.
		showDialog(PresetAdapters.PresetDialog.newInstance(selectedIndex));
	}

	@Override
	public final void onDone() {
		onDoneRequest();
	}

	@Override
	public final void openDocumentPicker() {
		// Lollipop and newer use the system tree picker. Older versions use the in-app picker
		// tinted with the tertiary colour. Both report under 103.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			PickerLauncher.openDocumentTree(this, 103);
		}
		else {
			DocPickerActivity.start(this, getTertiaryColor(), 103);
		}
	}

	@Override
	public final void onSubFragmentAttached(android.support.v4.app.Fragment fragment) {
		// Attaching this fragment closes the current overlay with code 0 and refreshes the UI.
		removeSubFragment(0);
		updateUi();
	}

	@Override
	public final String getYearLabel() {
		return resources.getString(R.string.year);
	}

	//--------------------------------------------------------------------------
	//### others (Activity)
	//--------------------------------------------------------------------------

	//***implementation

	private void showFontText(final String fontPath, final int fontIndex, Typeface selectedFont, final int requestCode) {
		// -1 for both ids means no font is preselected in the text fragment.
		final int ffId, ftId;

		if (selectedFont == null) {
			ffId = -1;
			ftId = -1;
		}
		else {
			ffId = fontStorage.getFamilyIndex(selectedFont);
			ftId = fontStorage.getTypeIndex(selectedFont);
		}

		// The request code travels with the fragment and comes back in onFontSelected: 107 adds
		// new text, 102 restyles the selection.
		final TextFragment textFragment = TextFragment.newInstance(fontPath, fontIndex, ffId, ftId, requestCode, isPro());
		showSubFragment(textFragment, 100);
	}

	//***fragment management

	@Override
	public final android.support.v4.app.f createFragment(final int fId, final Bundle args) {
		// Each dialog id and its arguments are turned into a SiaDialogFragment.
		return SiaDialogFragment.newInstance(fId, args);
	}

	private void showSubFragment(android.support.v4.app.Fragment subFragment, int subFragmentCode) {
		// 0x77000000 is black at alpha 0x77, which dims the editor behind the overlay.
		fragmentContainer.setBackgroundColor(0x77000000);
		addFragment(subFragment, R.id.fragment_container, "SubFragment", subFragmentCode);
	}

	private void removeSubFragment(int subFragmentCode) {
		removeFragment("SubFragment", subFragmentCode);
		// Fully transparent, so the editor shows again once the overlay is gone.
		fragmentContainer.setBackgroundColor(0x00000000);
	}

	//***utils

	@Override
	public final String getFolderName() {
		return FileNames.create("IMG");
	}

	@Override
	public final String getAppName() {
		return "PhotoFancie";
	}

	@Override
	public final int getTypeCode() {
		return 104;
	}

	@Override
	public final int getEditorType() {
		return 2;
	}

	/**
	 * Has no effect unless the settings list is the current overlay. The status ids match the
	 * labels in showSettingsList: 0 is the preset name, 1 the secondary colour, 2 the tertiary
	 * colour.
	 */
	private void notifySubFragment(int previewStatus, String previewColor) {
		final android.support.v4.app.Fragment subFragment = getSupportFragmentManager().findFragmentByTag("SubFragment");

		if (subFragment != null && SettingsListFragment.class.isInstance(subFragment)) {
			final SettingsListFragment previewFragment = (SettingsListFragment)subFragment;
			previewFragment.updateItem(previewStatus, previewColor);
		}
	}

	@Override
	public final void onFragmentChanged(android.support.v4.app.Fragment subFragment, int subFragmentCode) {
		// When an overlay closes, the action depends on its type. A toast also resets the toolbar,
		// a settings list persists colour state, and a saved-image preview ends the save flow. Pro
		// users keep the fragment's own code, while others get code 0 and a saved message.
		if (ToastFragment.class.isInstance(subFragment)) {
			//remove the sub-fragment
			removeSubFragment(0);

			//reset toolbar
			resetToolbar();
		}
		else if (SettingsListFragment.class.isInstance(subFragment)) {
			//remove the sub-fragment
			removeSubFragment(subFragmentCode);

			//store the color settings
			nonUiHandler.sendMessage(Message.obtain(nonUiHandler, NonUiHandler.START_SAVING));
		}
		else if (ImagePreviewFragment.class.isInstance(subFragment)) {
			// Ending the preview also hides the progress bar, matching the successful path of
			// onSaveResult.
			mainFragment.onSaveDone();

			if (isPro()) {
				removeSubFragment(subFragmentCode);
			}
			else {
				//remove the sub-fragment
				removeSubFragment(0);

				//tell user that image has been saved
				showSaveOutcome();
			}

			//reset progress_bar
			hideProgress();
		}
		else {
			//remove the sub-fragment
			removeSubFragment(subFragmentCode);
		}
	}

	private void showImageSavedToast() {
		final String promptMsg = resources.getString(R.string.prompt_toast__image_saved);
		final ToastFragment promptToastFragment = ToastFragment.newInstance(promptMsg);
		// Shows the saved message as a light toast overlay with code 0.
		showSubFragment(promptToastFragment, 0);
	}

	private void showImageSavedPrompt() {
		final String promptMessage = resources.getString(R.string.prompt_toast__image_saved);

		// Used when the toast cannot be shown. The prompt is built with code 100.
		final PromptFragment promptFragment = PromptFragment.newInstance(promptMessage, 100);

		showSubFragment(promptFragment, 0);
	}

	//--------------------------------------------------------------------------
	//### others (Main controller)
	//--------------------------------------------------------------------------

	@Override
	public final void onImageModeSelected() {
		
	}

	@Override
	public final void onLayoutChanged(int layoutIndex) {
		
	}

	@Override
	public final void onPageChanged(int pageCode) {
		// Both branches close the overlay. Page code 100 also calls onSavedPromptClosed.
		if (pageCode != 100) {
			removeSubFragment(0);
		}
		else {
			removeSubFragment(0);

			onSavedPromptClosed();
		}
	}

	//--------------------------------------------------------------------------
	//### others (fonts)
	//--------------------------------------------------------------------------

	//***abstract implementation

	@Override
	public final String[] getFontPaths() {return FontPaths.getAll();}

	//--------------------------------------------------------------------------
	//### others (color)
	//--------------------------------------------------------------------------

	//***abstract implementation

	@Override
	public final void prepareOutput() {
		// Maps colour mode to render mode. For example, colorMode 0 gives -1 and colorMode 2 gives
		// 0.
		final int outputMode = colorMode == 0 ? -1 : 0;
		// Looks up the preset colour from the palette of the current colour theme at
		// selectedIndex. The rendered bitmap is stored in the inherited outputImage.
		final int presetColor = PresetColors.getColor(ColorSets.toPalette(colorTheme), selectedIndex);
		outputImage = mainFragment.renderOutput(presetColor, outputMode);
		mainFragment.onRenderDone();
	}

	@Override
	public final void onSaveResult(boolean isSaved) {
		// onSaveDone is called on every result. The progress bar and message steps below run only
		// when isSaved is true.
		mainFragment.onSaveDone();

		if (isSaved) {
			//reset progress_bar
			hideProgress();

			//showing image_saved_message
			if (isPro()) {
				showToast(R.string.prompt_toast__image_saved);
			}
			else {
				showSaveOutcome();
			}
		}
	}

	// shows the image-saved message as a toast fragment or as a prompt
	private void showSaveOutcome() {
		// The toast needs storage ready and fonts loaded. Otherwise the prompt fragment is used.
		boolean canShowImageSavedMsgInActivity = (isStorageReady() && isFontsLoaded());
		if (canShowImageSavedMsgInActivity) {
			showImageSavedToast();
		}
		else {
			showImageSavedPrompt();
		}
	}

	@Override
	public final void onShare() {
        // Refreshes settings-list item 1 with the secondary colour.
        notifySubFragment(1, getSecondaryColor());
    }

	@Override
	public final void onResetRequest() {
		mainFragment.reset();
	}

	@Override
	public final void onPresetSelected(int presetIndex) {
		// Selecting the index already in use does nothing, so the list is not refreshed
		// needlessly.
		if (presetIndex != selectedIndex) {
			selectedIndex = presetIndex;

			notifySubFragment(0, presetAdapters.getPresetName(selectedIndex));
		}
	}

	@Override
	public final BaseAdapter getPresetAdapter(int presetCategoryIndex, Context context) {
		return presetAdapters.getAdapter(presetCategoryIndex, context);
	}

	@Override
	public final AdapterView.OnItemClickListener getPresetItemListener() {
		return presetAdapters.getItemClickListener(this);
	}

	@Override
	public final PromoInfo getPromoInfo() {
		// Each call builds a new object from the factory.
		return PromoInfoFactory.create(context);
	}

	@Override
	public final AdProvider getAdProvider() {
		return AdProviderFactory.create(context);
	}

	@Override
	public final AdUnitConfig getAdUnitConfig() {
		return AdConfigs.getAdUnitConfig();
	}

	@Override
	public final void onPurchaseUpdated() {
		// Only an update that leaves the user pro unlocks the features in the main fragment.
		if (isPro()) {
			mainFragment.onProUnlocked();
		}
	}

	@Override
	public final void showSettingsList() {
		// Ids 0 to 2 are the same status ids that notifySubFragment later uses to refresh a single
		// label.
		int[] itemIds = {0, 1, 2};
		SparseArray<String> labels = new SparseArray<>();
		labels.put(0, presetAdapters.getPresetName(selectedIndex));
		labels.put(1, getSecondaryColor());
		labels.put(2, getTertiaryColor());
		showSubFragment(SettingsListFragment.newInstance(itemIds, labels), 0);
	}

	@Override
	public final void showColorPicker(int colorRealIndex) {
		showSubFragment(ColorPickerFragment.newInstance(colorRealIndex), 0);
	}

	@Override
	public final void showFilter(int category, int index) {
		// Filter, effect and saved-image overlays are added with code 100. The other overlays use
		// 0.
		showSubFragment(FilterFragment.newInstance(category, index, isPro()), 100);
	}

	@Override
	public final void showEffectFragment() {
		showSubFragment(EffectFragment.newInstance(false, false, isPro()), 100);
	}

	@Override
	public final void showMenu(int[] menuItems) {
		showSubFragment(MenuFragment.newInstance(menuItems), 0);
	}

	@Override
	public final void showSavedImage(Uri uri) {
		showSubFragment(ImagePreviewFragment.newInstance(uri), 100);
	}

	@Override
	public final void finishWithResult() {
		Intent resultIntent = new Intent();
		// Returns the pro flag to the caller, then closes with the two delay values as given.
		resultIntent.putExtra("CommonExtraName_isPro", isPro());
		setResult(RESULT_OK, resultIntent);
		closeWithDelay(500, 200);
	}

	//--------------------------------------------------------------------------
	//### Inner-classes
	//--------------------------------------------------------------------------

	final class NonUiHandler extends Handler {

		//***constants
		static final public int PROMPT_SHOWN = 107;
		/**
		 * Message codes handled by handleMessage below. Unknown codes are ignored.
		 */
		static final public int SAVE_FONTS_FOLDER = 102;
		static final public int START_SAVING = 106;
		static final public int SAVE_FINISHED = 105;

		//***constructors & initializers

		public NonUiHandler(Looper looper) {
			super(looper);
		}

		//***implementations of Handler

		@Override
		public final void handleMessage (Message msg) {
			// Messages arriving while the activity is finishing are dropped, so no settings are
			// written during teardown.
			if (isFinishing()) {
				return;
			}

			super.handleMessage(msg);

			if (msg.what == PROMPT_SHOWN) {
				// Persists the flag whose in-memory copy onMenuSelected already set.
				settings.setFlag("hasGroupPromptShown");
			}
			else if (msg.what == SAVE_FONTS_FOLDER) {
				DebugLog.log("CheckPick", "in NonUiHandler...SAVE_FONTS_FOLDER");
				final Object obj = msg.obj;

				// The path is stored and committed only when it is a String. The UI reply is sent
				// either way.
				if (obj != null && String.class.isInstance(obj)) {
					final String folderStr = (String)obj;

					fontStorage.setFolderPath(folderStr);
					fontStorage.commit();
				}

				// Fragment calls must happen on the main thread, so the reload is handed to the UI
				// handler.
				uiHandler.sendMessage(Message.obtain(uiHandler, UiHandler.ON_FONTS_FOLDER_SAVED));
			}
			else if (msg.what == START_SAVING) {
				// Saves colorMode and selectedIndex as they are when the message is handled, not
				// when it was sent.
				settings.saveColorState(colorMode, selectedIndex);
			}
			else if (msg.what == SAVE_FINISHED) {
				// Reads the pendingAction that startSaving set before queueing this message.
				startSaveResult(pendingAction);
			}
		}
	}//NonUiHandler

	/**
	 * UiHandler
	 * */
	final class UiHandler extends Handler {

		//***constants
		static final public int ON_FONTS_FOLDER_SAVED = 200;

		//***implementations of Handler

		@Override
		public final void handleMessage (Message msg) {
			// Like the background handler, it ignores messages once the activity is finishing.
			if (isFinishing()) {
				return;
			}

			super.handleMessage(msg);

			if (msg.what == ON_FONTS_FOLDER_SAVED) {
				DebugLog.log("CheckPick", "in UiHandler...ON_FONTS_FOLDER_SAVED");
				// Fonts reload only if the text fragment is still the current overlay.
				// onFontFolderChanged runs in every case.
				final android.support.v4.app.Fragment subFragment = getSupportFragmentManager().findFragmentByTag("SubFragment");

				if (subFragment != null && TextFragment.class.isInstance(subFragment)) {
					final TextFragment textFragment = (TextFragment)subFragment;
					textFragment.reloadFonts();
				}

				onFontFolderChanged();
			}
		}
	}//UiHandler

}//class::SiaActivity
