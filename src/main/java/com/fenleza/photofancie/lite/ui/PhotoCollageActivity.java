/*
 * Runs the collage editor for the free build. If a pro package is installed or pro is unlocked,
 * onCreate finishes the activity at once; otherwise it builds a grid-style or free-style
 * CollageView and wires up its listeners, editor panels, a background decode thread and a result
 * handler. Loading starts on the first window focus through the manager, and onManagerReady then
 * binds the manager to the view. Edits are sent to other activities under request codes and come
 * back through onActivityResult, which either updates the view directly or posts decode work whose
 * outcome returns through callbacks such as onAlbumBkgLoaded. Saving renders the view into
 * collageBitmap, compresses it to a file and reports through ResultHandler messages; one content
 * fragment and one dialog fragment are kept, each replacing the one before.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.Typeface;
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenleza.common.graphics.icon.AspectRatioIcon;
import com.fenleza.common.graphics.icon.BkgIcon;
import com.fenleza.common.graphics.icon.FrameBkgTypeIcon;
import com.fenleza.common.graphics.icon.LayoutEditIcon;
import com.fenleza.common.graphics.icon.PhotoEditIcon;
import com.fenleza.common.graphics.icon.StickerEditIcon;
import com.fenleza.common.graphics.icon.StickerIcon;
import com.fenleza.common.graphics.icon.SwapIcon;
import com.fenleza.common.graphics.icon.TextEditIcon;
import com.fenleza.common.graphics.icon.TextIcon;
import com.fenleza.common.style.TextBkgStyle;
import com.fenleza.common.util.AppLog;
import com.fenleza.common.util.AppUtils;
import com.fenleza.common.util.BitmapUtils;
import com.fenleza.common.util.DialogHelper;
import com.fenleza.common.util.FlipType;
import com.fenleza.common.util.HelperFactory;
import com.fenleza.common.util.MediaUtils;
import com.fenleza.common.util.StorageUtils;
import com.fenleza.common.widget.AlignmentMenu;
import com.fenleza.common.widget.HSVColorPickerView;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.common.widget.TextItem;
import com.fenleza.common.widget.TextShadowStyle;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;
import com.fenleza.photofancie.model.FileConst;
import com.fenleza.photofancie.model.FrameShape;
import com.fenleza.photofancie.model.FrameShapeUtils;
import com.fenleza.photofancie.type.AspectRatio;
import com.fenleza.photofancie.type.FrameBkgType;
import com.fenleza.photofancie.widget.BkgType;
import com.fenleza.photofancie.widget.CollageFunctions;
import com.fenleza.photofancie.widget.CollageStyle;
import com.fenleza.photofancie.widget.CollageView;
import com.fenleza.photofancie.widget.CropFragment;
import com.fenleza.photofancie.widget.FreeCollageView;
import com.fenleza.photofancie.widget.GridCollageView;
import com.fenleza.photofancie.widget.PhotoSelectFragment;

import app.colorbar.IntSize;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PhotoCollageActivity for free version.
 */
public class PhotoCollageActivity extends FragmentActivity {
	//*** VARIABLES
	Context						context =			null;
	Resources					resources =			null;
	
	/**
	 * Holds the photos and settings. It stays null when onCreate finishes early for pro users,
	 * which is why updateAd and onDestroy check it first.
	 */
	PhotoFancieManager			photoFancieManager =null;

	private ManagerListener		managerListener =	null;
	/**
	 * Receives the MESSAGE_SAVE_* and MESSAGE_HANDLE_SELECTED_FILES codes that saveImage posts.
	 */
	ResultHandler				resultHandler =		null;
	
	/**
	 * Looper of the background HandlerThread; onDestroy quits it, which ends that thread.
	 */
	private Looper				decodeLooper =		null;
	/**
	 * Handler bound to the decode thread; it takes the MESSAGE_SET_ALBUM_* and
	 * MESSAGE_ALBUM_LOAD_FILE codes posted from onActivityResult and showBkgPanel.
	 */
	DecodeHandler				decodeHandler =		null;
	
	/**
	 * Last rendered output. It is recycled before each new render, after a save with finish
	 * behavior 0, in dismissFragment and in onDestroy.
	 */
	private Bitmap				collageBitmap =	null;
	
	/**
	 * One shared toast; most callers cancel the previous one before replacing it so messages do
	 * not pile up.
	 */
	Toast						toast =	null;

	// key class for implementation
	CollageView							collageView =	null;
	private	CollageEventListener		collageListener =	null;
	
	/**
	 * Background bitmap currently handed to the view. The activity owns it and recycles it before
	 * replacing it in onCollageSizeChanged and again in onDestroy.
	 */
	Bitmap								albumBitmapBkg =	null;
	/**
	 * File made by initCameraFile; the capture result falls back to it when the returned Intent
	 * carries no URI.
	 */
	private File						cameraFile =		null;
	
	/**
	 * Stays empty until setOutputName is called; saveImage passes it to
	 * StorageUtils.getOutputFile.
	 */
	private String						outputName =		"";

	/**
	 * Looked up lazily in updateAd and set back to null for pro users, so every use checks for
	 * null.
	 */
	AdView								adView =			null;
	
	/**
	 * Makes onWindowFocusChanged start loading once, even though focus can be gained many times.
	 */
	private boolean						focusHandled =		false;
	
	/**
	 * Vertical toast offset in pixels, set in onCreate to 55 scaled-density units; a scaled
	 * density of 2.0 gives 110.
	 */
	int									toastYOffset =		0;
	
	/**
	 * Overwritten in onCreate by the style extra of the launching intent.
	 */
	CollageStyle						collageStyle =		CollageStyle.GRID_STYLE;
	/**
	 * Read from the intent only when the style is grid; otherwise it keeps FULL_FUNCTIONS.
	 */
	CollageFunctions					gridStyleType =	CollageFunctions.FULL_FUNCTIONS;
	
	int									collageIndex =		0;
	
	/**
	 * Screen width by footer bar height. onCreate declares a local of the same name, so the view's
	 * size there comes from the manager and not from this field.
	 */
	IntSize							sizeInfo =			null;

	FooterBar							footerBar =			null;
	ViewFlipper							titleBarFlipper =	null;
	ImgLabelBtnBarKt						footerBtnBar =		null;
	ImgLabelBtnBarKt						editBtnBar =		null;
	/**
	 * Floating panel shared by the sticker, layout and aspect editors; onBackPressed hides it
	 * before it hides the bottom editor.
	 */
	DragPanel							dragPanel =			null;
	
	/**
	 * Shared bottom editor; each show method swaps its title and panel, so the last one called
	 * wins.
	 */
	BottomEditor						bottomEditor =		null;
	/**
	 * The text, sticker, photo and layout panels are built in onCreate; the aspect-ratio and swap
	 * panels are built lazily on the first click.
	 */
	private TextEditIcon				textEditPanel =		null;
	private StickerEditIcon				stickerEditPanel =	null;
	private PhotoEditIcon				photoEditPanel =	null;
	private LayoutEditIcon				layoutEditPanel =	null;
	private AspectRatioIcon				aspectRatioPanel =	null;
	private SwapIcon					swapPanel =			null;
	
	private RelativeLayout				imageDisplayArea =	null;
	
	/**
	 * The dialog helpers are rebuilt by their getters, each releasing the previous one; onDestroy
	 * releases whatever is left.
	 */
	private DialogHelper				imageDialog =		null;
	private DialogHelper				mediaDialog =		null;
	private DialogHelper				colorDialog =		null;
	
	/**
	 * onBackPressed hides this picker when it is visible, before it looks at any panel.
	 */
	HSVColorPickerView					colorPickerView =	null;
	
	/**
	 * Set by onOutputFileReady; separate from the local file that saveImage writes.
	 */
	private File						outputFile =		null;
	
	/**
	 * Filled only by saveImage with finish behavior 1, from the saved file's URI.
	 */
	private ArrayList<String>			selectedFiles =	null;
	
	/**
	 * Computed once in onCreate; when true the activity finishes, and onPause, onResume and
	 * onWindowFocusChanged skip their work.
	 */
	private boolean						isProVersion =		false;
	
	/**
	 * Both flags start false and are checked after each sticker selection until they turn true;
	 * startStickerSelection passes them on.
	 */
	boolean								hasSquareOutput =		false;
	boolean								hasWallpaperSetter =	false;
	
	/**
	 * Frame shape applied by onManagerReady once the manager is ready.
	 */
	FrameShape							defaultFrameShape =	new FrameShape(false, 1);
	
	//*** STICKER
	private StickerListener				stickerListener =	null;
	/**
	 * Position at which the next sticker is added when the sticker selection returns.
	 */
	float 								stickerX =			0.0f,
										stickerY =			0.0f;
	
	//*** GRID EDITOR UI
	PhotoListener						photoListener =		null;
	TextListener						textListener =		null;
	FrameListener						frameListener =		null;
	BkgListener							bkgListener =		null;
	private LayoutListener				layoutListener =	null;
	ColorPickerListener					colorPickerListener =	null;
	
	//*** ASPECT MODE
	PhotoPanel							photoPanelField =	null;
	/**
	 * Last aspect index chosen; onAspectRatioClicked reopens the drag panel at it.
	 */
	int									pendingIndex =		0;
	/**
	 * A value of -1 means no aspect is pending; onAspectSelected resets it to -1.
	 */
	int									pendingAspect =		-1;
	
	//*** Tab Bar
	private AlignmentMenu				tabBar =			null;
	
	/**
	 * Helpers built on first request by their getters and then reused; the menu adapter and
	 * selection panel are released in onDestroy.
	 */
	private MenuAdapter					menuAdapter =		null;
	private SwapHelper					swapHelperField =	null;
	private PanelController				panelControllerField =	null;
	private DragHelper					dragHelperField =	null;
	private LayoutHelper				layoutHelperField =	null;
	private SelectionPanel				selectionPanelField =	null;
	
	//*** BACKGROUND
	int									sampleSize =		1;
	
	// onActivityResult()
	public static final int		INTENT_REQ_CODE_SELECT_BKG =		201;
	/**
	 * Request codes route each returned result to its branch in onActivityResult, so they must
	 * stay distinct from each other.
	 */
	public static final int		INTENT_REQ_CODE_SELECT_BKG4GRID =	202;
	public static final int		INTENT_REQ_CODE_LOAD_FROM_GALLERY =	203;
	public static final int		INTENT_REQ_CODE_CAPTURE =			204;
	public static final int		INTENT_REQ_CODE_TEXT_BKG_SETTING =	206;
	public static final int		INTENT_REQ_CODE_LAYOUT_SELECTION_B =	208;
	public static final int		INTENT_REQ_CODE_FRAME_SELECTION_B =	209;
	public static final int		INTENT_REQ_CODE_ADD_TEXT = 			211;
	public static final int		INTENT_REQ_CODE_ADD_TEXT_BY_MENU =	212;
	public static final int		INTENT_REQ_CODE_STICKER_SELECTION =	214;
	public static final int		INTENT_REQ_CODE_COLLAGE_ADJUST_COLOR =	215;
	public static final int		INTENT_REQ_CODE_COLLAGE_ADJUST_CROP =	217;
	
	//*** Messages for DecodeHandler
	static final int MESSAGE_SET_ALBUM_BKG =			2;
	/**
	 * Codes for DecodeHandler only; they share values with the ResultHandler codes, which is
	 * harmless because each handler reads its own set.
	 */
	static final int MESSAGE_ALBUM_LOAD_FILE =			4;
	static final int MESSAGE_SET_ALBUM_TILE_BKG =		5;
	static final int MESSAGE_SET_ALBUM_FRAME_BKG =		6;
	
	//*** Messages for ResultHandler
	static final int MESSAGE_SAVE_COMPLETED =			2;
	static final int MESSAGE_HANDLE_SELECTED_FILES =	3;
	/**
	 * Failure codes sent by saveImage: a failed file or compression, or a render that came back
	 * null or recycled.
	 */
	static final int MESSAGE_SAVE_FAILED =				102;
	static final int MESSAGE_OUT_OF_MEMORY_ON_SAVE =	103;
	
	//*** DialogFragment
	static final int DIALOG_LOADING =				102;
	/**
	 * Dialog ids travel to PhotoCollageDialogFragment under the "DialogId" key of its arguments.
	 */
	static final int DIALOG_GIVE_UP_EDITING =		106;
	private static final int DIALOG_NEW_FRAME_DESIGN =		138;
	
	/**
	 * Single slot for the content fragment (photo select or crop); each show removes whatever
	 * holds the tag.
	 */
	private static final String FRAGMENT_TAG =		"FragmentTag";
	/**
	 * Single slot for the dialog fragment used by showDialogFragment and dismissDialogFragment.
	 */
	private static final String DIALOG_TAG =		"DialogTag";
	
	//*** onCreate()
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.v("CheckFlow", "onCreated()...");
		
		//*** super
		super.onCreate(savedInstanceState);

		//*** requestWindowFeature()
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//*** 0. isProVersion
		isProVersion = PhotoFancieManager.isProPackageInstalled() || PhotoFancieManager.isProUnlocked();
		// Finishes before any layout or field is set up, so the other fields stay null;
		// onDestroy's null checks cover this path.
		if (isProVersion) {
			finish();
		} else {
			//*** 0. setContentView()
			setContentView(R.layout.activity_photo_collage);
	
			//*** 1. context & resources
			context =		this;
			resources =		getResources();

			//*** 1b. gridStyle
			sizeInfo = new IntSize(resources.getDisplayMetrics().widthPixels, resources.getDimensionPixelSize(R.dimen.footer_bar_height));
			// The style and grid type come only from the launching intent's extras.
			Intent intent = getIntent();
			if (intent != null) {
				collageStyle = (CollageStyle)intent.getSerializableExtra("INTENT_EXTRA_NAME__SELECTED_STYLE_INDEX");
				if (collageStyle == CollageStyle.GRID_STYLE) {
					// Quick-edit grids never read the inner-area setting and keep the 0.28 gap
					// with no border.
					gridStyleType = (CollageFunctions)intent.getSerializableExtra("INTENT_EXTRA_NAME__GRID_STYLE_TYPE");
				}
			}
			
			//*** 2. PhotoFancieManager
			photoFancieManager =	new PhotoFancieManager(context);
			managerListener =		new ManagerListener(this);
			photoFancieManager.setListener(managerListener);

			imageDisplayArea =	(RelativeLayout)findViewById(R.id.photo_collage_view__image_display_area_layout);
			
			//*** 4. Collage View - IMAGE_DISPLAY_AREA_LAYOUT
			//*** 4a. CollageView - sampleSize
			sampleSize = 1;
			
			//*** 4b. CollageView - AspectRatio
			final AspectRatio	selectedAspectRatio =	AspectRatio.S11;
			
			//*** 4b. CollageView - SizeInfo & init PhotoFancieManager
			IntSize		sizeInfo =	photoFancieManager.getSizeInfo(selectedAspectRatio);
			// Both styles are built at the fixed 1:1 ratio, sized by the manager's getSizeInfo
			// result held in the local just above.
			photoFancieManager.initPhotos();

			//*** 4c. collageIndex
			collageIndex =	photoFancieManager.getCollageIndex();
			
			//*** 4d. CollageView - Init
			if (collageStyle == CollageStyle.GRID_STYLE) {
				// For a full-function grid, a transparent inner area keeps the 0.28 gap with no
				// border, while an opaque one narrows the gap to 0.20 and adds a 0.15 border.
				float gridGap = 0.28f;
				float defBorderWidth = 0;
				if (gridStyleType == CollageFunctions.FULL_FUNCTIONS) {
					if (photoFancieManager.isInnerAreaTransparent()) {
						gridGap = 0.28f;
						defBorderWidth = 0;
					} else {
						gridGap = 0.20f;
						defBorderWidth = 0.15f;
					}
				}
				// The grid view also gets its own event listener, which the free view does not.
				collageView =	new GridCollageView(
					context,
					selectedAspectRatio,
					sizeInfo.width,
					sizeInfo.height,
					new FrameShape(false, 1),
					collageIndex,
					gridGap,
					defBorderWidth, 
					0.15f,
					25);
				((GridCollageView)collageView).setGridStylePhotoCollageEventListener(new GridEventListener(this));
			} else if (collageStyle == CollageStyle.FREE_STYLE) {
				collageView =	new FreeCollageView(
					context,
					selectedAspectRatio,
					sizeInfo.width,
					sizeInfo.height,
					new FrameShape(false, 1),
					collageIndex);
			}
			// Set again after construction so both view types start from the same ratio.
			collageView.setAspectRatio(selectedAspectRatio);
			
			//*** 4e. CollageView - LayoutParams and add to containter
			RelativeLayout.LayoutParams		layoutParams =	new RelativeLayout.LayoutParams(sizeInfo.width, sizeInfo.height);
			// Centered in the display area at the size the manager gave; onCollageSizeChanged
			// later rewrites these params.
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			
			collageView.setLayoutParams(layoutParams);
			imageDisplayArea.addView(collageView);
			
			//*** 4f. CollageView - Listener
			collageListener =	new CollageEventListener(this);
			// Shared event listener for both styles, attached after the view is in the hierarchy.
			collageView.setPhotoCollageEventListener(collageListener);
			
			//*** 5. TextEditPanel
			textEditPanel = new TextEditIcon();
			
			//*** 6. StickerEditPanel
			stickerEditPanel = new StickerEditIcon();
			stickerEditPanel.setScale(0.95f);
			
			//*** 7. PhotoEditPanel
			photoEditPanel = new PhotoEditIcon();
			
			//*** 7b. LayoutEditPanel
			layoutEditPanel = new LayoutEditIcon();
			layoutEditPanel.setScale(0.88f);
			
			//*** 8. Handlers
			//*** 8a. Result Handler
			resultHandler =	new ResultHandler(this);
			
			//*** 8b. Decoder thread & Handler
			HandlerThread decodeThread = new HandlerThread("Decode selected images"); 
			// The thread must be started before getLooper, which waits until its looper is ready.
			decodeThread.start();
			
			decodeLooper =	decodeThread.getLooper();
			// Decode messages run on this thread, not on the UI thread.
			decodeHandler = new DecodeHandler(this, decodeLooper);
			
			//*** 9. AttachableTextContainer's listener
			collageView.getAttachableTextContainer().setListener(new TextContainerListener(this));
			
			//*** 10. StickerContainer's listener
			collageView.getStickerContainer().setListener(new StickerContainerListener(this));
			
			//*** 10b. TextListener
			textListener = new TextListener(this);

			//*** 10d. FrameListener
			frameListener = new FrameListener(this);
			
			//*** 11. BkgListener
			bkgListener = new BkgListener(this);
			
			//*** 12a. DragPanel
			dragPanel =	new DragPanel(this, findViewById(R.id.activity_photo_collage));
			// Sticker and layout listeners are attached to the same drag panel; the aspect
			// listener is attached later, in onAspectRatioClicked.
			dragPanel.setListener(new DragPanelListener(this));
			
			//*** 12b. StickerEditPanel's listener
			stickerListener = new StickerListener(this);
			dragPanel.setStickerListener(stickerListener);

			//*** 12c, LayoutEditPanel's listener
			layoutListener = new LayoutListener(this);
			dragPanel.setLayoutListener(layoutListener);

			//*** 13. FooterBar
			footerBar =	new FooterBar(this, findViewById(R.id.flippable_footer_bar));
			
			//*** 13b. AWBottomEditor
			ViewFlipper flipper =	(ViewFlipper)findViewById(R.id.title_bar_flipper);
			bottomEditor =		new BottomEditor(this, flipper);
			
			// RenderColorPickerView
			colorPickerView =	(HSVColorPickerView)findViewById(R.id.color_picker_view);
			
			// Called only after every container listener and panel is in place.
			collageView.updateLayout();
			
			//*** Ads
			toastYOffset = Math.round(55.0f * photoFancieManager.getScaledDensity());
			// Must run after toastYOffset and the manager are set, since updateAd reads the
			// manager.
			updateAd();
		}
	}
	
	//*** METHODS
	private void updateAd() {
		// The manager is null when onCreate finished early.
		if (photoFancieManager != null) {
			// Pro mode hides the banner and drops the reference so later lifecycle calls skip it.
			if (photoFancieManager.isProVersion()) {
				if (adView != null) adView.setVisibility(View.GONE);
				adView = null;
			} else {
				// Banners load only on API level 9 and above.
				if (Build.VERSION.SDK_INT >= 9) {
					// The listener is attached once, on the first lookup; each later call only
					// sends a new request.
					if (adView == null) {
						adView = (AdView) findViewById(R.id.adView);
						adView.setAdListener(new BannerAdListener(this));
					}
					
					// Request for Ads
					AdRequest adRequest = new AdRequest.Builder()
							.build();
					
					// Load ads into Banner Views
					adView.loadAd(adRequest);
				}
			}
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	    Log.v("CheckFlow", "onWindowFocusChanged()...");
	    
		super.onWindowFocusChanged(hasFocus);
		
		// Focus may be gained many times; the flag makes the loading dialog and onWindowReady
		// happen once, and onManagerReady dismisses that dialog.
		if ((!isProVersion) && hasFocus) {
			if (!focusHandled) {
				focusHandled = true;
				showDialogFragment(DIALOG_LOADING);
				photoFancieManager.onWindowReady();
			}
		}
	}

	/**
	 * The picker gets the request code as an extra, and the same code routes its result back to
	 * onActivityResult.
	 */
	final void startFrameBkgSelection(int requestCode) {
		Intent intent = new Intent();
		intent.setClass(context, FrameBkgSelectionActivity.class);
		intent.putExtra("INTENT_EXTRA_NAME__REQUEST_CODE", requestCode);
		startActivityForResult(intent, requestCode);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// This first switch handles only successful results; the second switch below runs for any
		// result code.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case INTENT_REQ_CODE_SELECT_BKG:
			case INTENT_REQ_CODE_SELECT_BKG4GRID:
				if (data != null) {
					BkgType bkgType = (BkgType)data.getSerializableExtra("INTENT_EXTRA_NAME__SELECTED_BACKGROUND_TYPE");
					// A plain color is applied at once; tile and album images are decoded on the
					// background thread behind the loading dialog, which a later callback
					// dismisses.
					switch (bkgType) {
					case MONOCHROMATIC_COLOR:
						int bkgColor = data.getIntExtra("INTENT_EXTRA_NAME__SELECTED_BACKGROUND_COLOR", Color.WHITE);
						collageView.setColorBkg(bkgColor);
						collageView.invalidate();
						break;
					case TILE_REPEAT_BITMAP:
						showDialogFragment(DIALOG_LOADING);
						// The whole result Intent is the message object, so the decode thread
						// reads the tile choice from its extras.
						decodeHandler.sendMessage(Message.obtain(decodeHandler, PhotoCollageActivity.MESSAGE_SET_ALBUM_TILE_BKG, data));
						break;
					case IMAGE_IN_ALBUM:
						showDialogFragment(DIALOG_LOADING);
						String fileName = data.getStringExtra("INTENT_EXTRA_NAME__SELECTED_BACKGROUND_IMAGE");
						decodeHandler.sendMessage(Message.obtain(decodeHandler, PhotoCollageActivity.MESSAGE_SET_ALBUM_BKG, fileName));
						break;
					default:
						break;
					}
				}
				break;
			case INTENT_REQ_CODE_LOAD_FROM_GALLERY:
				if (data != null) {
					// Gallery picks without a URI are ignored and show no dialog.
					Uri uri = data.getData();
					if (uri != null) {
						showDialogFragment(DIALOG_LOADING);
						decodeHandler.sendMessage(Message.obtain(decodeHandler, PhotoCollageActivity.MESSAGE_ALBUM_LOAD_FILE, uri));
					}
				}
				break;
			case INTENT_REQ_CODE_CAPTURE:
				// Uses the returned URI when there is one, else the file made by initCameraFile,
				// else reports the capture as failed.
				Uri uri = null;
				if (data != null) {
					uri = data.getData();
				}
				if (uri == null && cameraFile != null) {
					uri = Uri.fromFile(cameraFile);
				}
				if (uri != null) {
					showDialogFragment(DIALOG_LOADING);
					decodeHandler.sendMessage(Message.obtain(decodeHandler, PhotoCollageActivity.MESSAGE_ALBUM_LOAD_FILE, uri));
				} else {
					toast = Toast.makeText(context, resources.getString(R.string.warning_toast__fail_to_capture), Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.TOP, 0, toastYOffset);
					toast.show();
				}
				break;
			case INTENT_REQ_CODE_TEXT_BKG_SETTING:
				// The style, color and wrap flag are applied to the text container as a group.
				TextBkgStyle textBkgStyle = (TextBkgStyle)data.getSerializableExtra("INTENT_EXTRA__TEXT_BKG_INDEX");
				int textBkgColor = data.getIntExtra("INTENT_EXTRA__TEXT_BKG_COLOR", Color.WHITE);
				boolean isWrapContent = data.getBooleanExtra("INTENT_EXTRA__TEXT_BKG_IS_WRAP_CONTENT", false);
				collageView.getAttachableTextContainer().setTextBkg(textBkgStyle, textBkgColor, isWrapContent);
				collageView.invalidate();
				break;
			case INTENT_REQ_CODE_LAYOUT_SELECTION_B:
				// A value of -1 means no layout was chosen; the cast assumes the grid view.
				int layoutIndex = data.getIntExtra("INTENT_EXTRA_NAME__SELECTED_LAYOUT_INDEX", -1);
				if (layoutIndex != -1) {
					((GridCollageView)collageView).setLayoutIndex(layoutIndex);
					collageView.invalidate();
				}
				break;
			case INTENT_REQ_CODE_FRAME_SELECTION_B:
				// The chosen index becomes a frame shape; quick-edit grids use the variant that
				// can also switch the frame background.
				layoutIndex = data.getIntExtra("INTENT_EXTRA_NAME__SELECTED_LAYOUT_INDEX", -1);
				if (layoutIndex != -1) {
					FrameShape frameShapeIndex = new FrameShape(layoutIndex);
					if (collageStyle == CollageStyle.GRID_STYLE
						&& gridStyleType == CollageFunctions.QUICK_EDIT
						) {
						setFrameShapeAndRefresh(frameShapeIndex);
					} else {
						setFrameShape(frameShapeIndex);
					}
					collageView.invalidate();
				}
				break;
			case INTENT_REQ_CODE_COLLAGE_ADJUST_CROP:
				// Four ints in left, top, right, bottom order, as packed by startCropActivity,
				// applied to the selected photo of the free view.
				int[] cropSrcScaledBounds = data.getIntArrayExtra("INTENT_EXTRA__CROP_SRC_BOUNDS");
				if (cropSrcScaledBounds != null) {
					Rect cropSrcBounds = new Rect(cropSrcScaledBounds[0], cropSrcScaledBounds[1], cropSrcScaledBounds[2], cropSrcScaledBounds[3]);
					AppLog.log("CheckSrc", "src = "+cropSrcBounds);
					((FreeCollageView)collageView).setSrcBounds(collageView.getSelectedPhotoIndex(), cropSrcBounds);
					collageView.invalidate();
				}
				break;
			case INTENT_REQ_CODE_COLLAGE_ADJUST_COLOR:
				// Only a redraw is done for color adjustments.
				collageView.invalidate();
				break;
			case INTENT_REQ_CODE_ADD_TEXT:
				String textContent = data.getStringExtra("INTENT_EXTRA__TEXT_CONTENT");
				int textColor = data.getIntExtra("INTENT_EXTRA__TEXT_COLOR", Color.WHITE);
				TextShadowStyle textShadowStyle = (TextShadowStyle)data.getSerializableExtra("INTENT_EXTRA__TEXT_SHADOW_STYLE");
				Align textAlign = (Align)data.getSerializableExtra("INTENT_EXTRA__TEXT_ALIGN");
				int textTypefaceIndex = data.getIntExtra("INTENT_EXTRA__TEXT_TYPEFACE_INDEX", 0);
				Typeface textTypeface = photoFancieManager.getTypeface(textTypefaceIndex);
				TextItem textItem =	new TextItem(
					textContent,
					textColor,
					textShadowStyle,
					textAlign,
					textTypeface);
				// Empty content deletes the selected text instead of updating it.
				if (textItem.isEmpty()) {
					//*** delete current text
					collageView.getAttachableTextContainer().removeText();
				} else {
					//*** update current text
					collageView.getAttachableTextContainer().updateText(textItem);
					collageView.invalidate();
				}
				break;
			default:
				break;
			}
		}
		// Codes here need work beyond the OK check; the sticker branch refreshes the installed-app
		// flags even when the selection was cancelled.
		switch (requestCode) {
		case INTENT_REQ_CODE_ADD_TEXT_BY_MENU:
			if (resultCode == Activity.RESULT_OK) {
				String textContent = data.getStringExtra("INTENT_EXTRA__TEXT_CONTENT");
				int textColor = data.getIntExtra("INTENT_EXTRA__TEXT_COLOR", Color.WHITE);
				TextShadowStyle textShadowStyle = (TextShadowStyle)data.getSerializableExtra("INTENT_EXTRA__TEXT_SHADOW_STYLE");
				Align textAlign = (Align)data.getSerializableExtra("INTENT_EXTRA__TEXT_ALIGN");
				int textTypefaceIndex = data.getIntExtra("INTENT_EXTRA__TEXT_TYPEFACE_INDEX", 0);
				Typeface textTypeface = photoFancieManager.getTypeface(textTypefaceIndex);
				TextItem textItem =	new TextItem(
					textContent,
					textColor,
					textShadowStyle,
					textAlign,
					textTypeface);
				// A new text with no content is rejected with a toast and nothing is added.
				if (textItem.isEmpty()) {
					if (toast != null) {
						toast.cancel();
					}
					toast = Toast.makeText(context, R.string.warning_toast__new_text_with_no_content_warning, Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.TOP, 0, toastYOffset);
					toast.show();
				} else {
					// The new text is added first so the text editor opens on it.
					collageView.getAttachableTextContainer().addText(textItem);
					showTextEditor();
				}
			}
			break;
		case INTENT_REQ_CODE_STICKER_SELECTION:
			if (resultCode == Activity.RESULT_OK) {
				int stickerCategory = data.getIntExtra("INTENT_EXTRA__STICKER_CATEGORY", 0);
				int stickerIndex = data.getIntExtra("INTENT_EXTRA__STICKER_INDEX", 0);
				// The sticker is placed at the stored stickerX and stickerY; category and index
				// default to 0 when missing.
				collageView.getStickerContainer().addSticker(
					stickerCategory,
					stickerIndex,
					stickerX,
					stickerY);
				showStickerEditor();
			}
			//*** update Square & wallpaper setter
			if (!hasSquareOutput) {
				hasSquareOutput = AppUtils.isAppInstalled(context, "com.fenleza.square");
			}
			if (!hasWallpaperSetter) {
				hasWallpaperSetter = AppUtils.isAppInstalled(context, "com.fenleza.pinstaphoto");
			}
			break;
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * ADD_TEXT edits the selected text, while ADD_TEXT_BY_MENU starts from a blank white,
	 * centered, black-shadowed item using typeface 0.
	 */
	final void startTextEditor(int requestCode) {
		Intent intent =	new Intent();
		intent.setClass(context, EditTextContentActivity.class);
		intent.putExtra("INTENT_EXTRA_NAME__REQUEST_CODE", requestCode);
		TextItem textItem = null;
		switch (requestCode) {
		case INTENT_REQ_CODE_ADD_TEXT:
			textItem = collageView.getAttachableTextContainer().getSelectedText();
			break;
		case INTENT_REQ_CODE_ADD_TEXT_BY_MENU:
			textItem = new TextItem("", Color.WHITE, TextShadowStyle.blackTextShadow, Align.CENTER, photoFancieManager.getTypeface(0));
			break;
		}
		intent.putExtra("INTENT_EXTRA__TEXT_CONTENT", textItem.getContent());
		intent.putExtra("INTENT_EXTRA__TEXT_COLOR", textItem.getColor());
		intent.putExtra("INTENT_EXTRA__TEXT_SHADOW_STYLE", textItem.getShadowStyle());
		intent.putExtra("INTENT_EXTRA__TEXT_ALIGN", textItem.getAlign());
		int textTypefaceIndex = photoFancieManager.getTypefaceIndex(textItem.getTypeface());
		// An unknown typeface is sent as index 0 so the editor always gets a valid index.
		if (textTypefaceIndex == -1) {	//*** return -1 if typefaceIndex unavailable
			intent.putExtra("INTENT_EXTRA__TEXT_TYPEFACE_INDEX", 0);
		} else {
			intent.putExtra("INTENT_EXTRA__TEXT_TYPEFACE_INDEX", textTypefaceIndex);
		}
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Category 0 asks for layouts and 1 for frames; both answer with SELECTED_LAYOUT_INDEX under
	 * the same code.
	 */
	final void startCandidateActivity(int requestCode) {
		Intent intent =	new Intent();
		intent.setClass(context, CandidateActivity.class);
		switch (requestCode) {
		case INTENT_REQ_CODE_LAYOUT_SELECTION_B:
			intent.putExtra("INTENT_EXTRA__CANDIDATE_CATEGORY", 0);
			break;
		case INTENT_REQ_CODE_FRAME_SELECTION_B:
			intent.putExtra("INTENT_EXTRA__CANDIDATE_CATEGORY", 1);
			break;
		}
		startActivityForResult(intent, requestCode);
	}
    
	@Override
    protected void onDestroy() {
		if (imageDialog != null) {
			imageDialog.release();
		}
		if (mediaDialog != null) {
			mediaDialog.release();
		}
		if (photoFancieManager != null) {
			if (collageStyle == CollageStyle.GRID_STYLE) {
				if (gridStyleType == CollageFunctions.FULL_FUNCTIONS) {
					// Records whether the inner area is transparent before saveState; onCreate
					// reads this through isInnerAreaTransparent when choosing gap and border.
					photoFancieManager.setInnerAreaTransparent(collageView.getInnerAreaBkgColor() == Color.TRANSPARENT);
				}
			}
			photoFancieManager.saveState();
		}
		if (albumBitmapBkg != null) {
			albumBitmapBkg.recycle();
			albumBitmapBkg = null;
		}
		if (decodeLooper != null) {
			// Quitting ends the decode thread and drops any decode messages still queued.
			decodeLooper.quit();
		}
		if (collageBitmap != null) {
			collageBitmap.recycle();
		}
		if (collageView != null) {
			// The view is released before the manager it was bound to in onManagerReady.
			collageView.release();
		}
		if (colorDialog != null) {
			colorDialog.release();
		}
		if (tabBar != null) {
			tabBar.dismiss();
		}
		if (menuAdapter != null) {
			menuAdapter.release();
		}
		if (selectionPanelField != null) {
			selectionPanelField.release();
		}
		if (photoFancieManager != null) {
			photoFancieManager.release();
		}
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		
		super.onDestroy();
    } 
    
    @Override
    protected void onPause() {
    	// Pause the AdView.
		if (adView != null) {
			// The banner is paused before super.onPause, and the toast is cancelled so it does not
			// outlive the screen.
			adView.pause();
		}
		
		super.onPause();
		if (!isProVersion) {
			if (toast != null) {
				toast.cancel();
			}
		}
		
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// Resume the AdView.
    	if (!isProVersion) {
			if (adView != null) {
				adView.resume();
			}
		}
    }
    
	/**
	 * Reached once loading that began in onWindowFocusChanged is done: binds the manager, applies
	 * the default shape and dismisses the loading dialog.
	 */
	public void onManagerReady() {
		collageView.setPhotoFancieManager(photoFancieManager);
		
		setFrameShape(defaultFrameShape);
		
		collageView.invalidate();
		dismissDialogFragment();
	}
	
	/**
	 * The toast shows the saved path on a second line after the saved-image prompt.
	 */
	public void onImageSaved(String filePath) {
		dismissDialogFragment();
		if (toast != null) {
			toast.cancel();
		}
		String toastMsg = resources.getString(R.string.prompt_toast__image_saved)
				+ "\n"
				+ resources.getString(R.string.file_path)
				+ ":"
				+ filePath;
		toast = Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 0, toastYOffset);
		toast.show();
	}
	
	/**
	 * Stores the file for getOutputFile before opening the photo select fragment that reads it.
	 */
	public void onOutputFileReady(File outputFile) {
		this.outputFile = outputFile;
		dismissDialogFragment();
		showAwFragment();
	}

	/**
	 * After a successful operation in free style, the selected photo's source rect is reset to its
	 * whole bitmap, so a bitmap of 800x600 gives Rect(0, 0, 800, 600).
	 */
	public void onOperationResult(boolean isCompleted) {
		if (isCompleted) {
			if (collageStyle == CollageStyle.FREE_STYLE) {
				//*** 1. selectedPhotoIndex
				int selectedPhotoIndex = collageView.getSelectedPhotoIndex();
				
				//*** 2. Bitmap
				Bitmap bitmap = photoFancieManager.getBitmap(selectedPhotoIndex);
				
				//*** 3. start src at (0, 0), and end src at (bitmap.getWidth(), bitmap.getHeight())
				Rect newBitmapSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
				((FreeCollageView)collageView).setSrcBounds(selectedPhotoIndex, newBitmapSrc);
			}
			collageView.invalidate();
			dismissDialogFragment();
		} else {
			dismissDialogFragment();
			if (toast != null) {
				toast.cancel();
			}
			toast = Toast.makeText(context, resources.getString(R.string.warning_toast__operation_fail), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.TOP, 0, toastYOffset);
			toast.show();
		}
	}
	
	/**
	 * The decode thread fills albumBitmapBkg before this callback runs.
	 */
	public void onAlbumBkgLoaded() {
		collageView.setAlbumBitmapBkg(albumBitmapBkg);
		collageView.invalidate();
		dismissDialogFragment();
	}
	
	public void onDecodeFailed() {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(context, resources.getString(R.string.warning_toast__fail_to_decode_image), Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 0, toastYOffset);
		toast.show();
		dismissDialogFragment();
	}
	
	/**
	 * Out of memory ends the editor after a short toast.
	 */
	public void onOutOfMemory() {
		Toast.makeText(context, "OutOfMemory...", Toast.LENGTH_SHORT).show();
		finish();
	}
	
	/**
	 * Hands the tile bitmap to the view together with its category and index, so
	 * onCollageSizeChanged can rebuild it later.
	 */
	public void setAlbumBkgSize(int categoryIndex, int bitmapIndex) {
		collageView.setAlbumBkg(albumBitmapBkg, categoryIndex, bitmapIndex);
		collageView.invalidate();
		dismissDialogFragment();
	}
	
	/**
	 * Clears the editing UI (bottom editor, drag panel, footer) because the item it was editing is
	 * gone.
	 */
	public void onSelectedItemRemoved() {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(context, R.string.warning_toast__on_selected_item_removed, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 0, toastYOffset);
		toast.show();
		bottomEditor.dismiss();
		dragPanel.hide();
		footerBar.reset();
		collageView.invalidate();
	}
	
	public void onDialogRequested() {
		showDialogFragment(100);
	}
	
	/**
	 * Reuses the existing toast by changing its text rather than creating a new one.
	 */
	public void onSaveFailed() {
		if (toast == null) {
			toast = Toast.makeText(context, R.string.warning_toast__fail_to_save_image, Toast.LENGTH_SHORT);
		} else {
			toast.setText(R.string.warning_toast__fail_to_save_image);
		}
		toast.setGravity(Gravity.TOP, 0, toastYOffset);
		toast.show();
		dismissDialogFragment();
	}
	
	//*** DragPanelListener
	public void onPhotoSelected() {
		AppLog.log("CheckClick", "ON_PHOTO_SELECTED...");
		// The drag panel stays open while a frame is selected.
		if (!collageView.isFrameSelected()) {
			dragPanel.hide();
		}
		
		showPhotoEditor();
	}
    //*** -END-
	
	public void hideEditPanel() {
		bottomEditor.hide();
	}
	
	/**
	 * The path is stored for whichever photo is selected in the view.
	 */
	public void setPhotoPath(String filePath) {
		photoFancieManager.setPhotoPath(
				collageView.getSelectedPhotoIndex(),
				filePath);
	}
	
	public void onNotImageSelected() {
		dismissDialogFragment();
		toast = Toast.makeText(context, resources.getString(R.string.warning_toast__not_image_selected), Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 0, toastYOffset);
		toast.show();
	}
	
	/**
	 * Maps the index to an aspect of index / 100 + 1, so 33 gives 1.33 and 0 gives 1.0, then
	 * builds a frame shape from it at the current sample size.
	 */
	public void onAspectSelected(int selectedAspectIndex) {
		setPendingIndex(selectedAspectIndex);
		
		float aspect =	(float)selectedAspectIndex * 1.0f / 100.0f + 1;
		FrameShape frameShapeIndex = photoFancieManager.createFrameShape(aspect, sampleSize);
		setFrameShape(frameShapeIndex);
		
		pendingAspect = -1;
	}
	
	public CollageView getCollageView() {
		return collageView;
	}
	
	//*** STICKER EDITING TOOLS
	final void showStickerEditor() {
		footerBar.showStickerTab();
		footerBar.hideAll();
		bottomEditor.setTitle(R.string.edit_sticker);
		bottomEditor.setPanel(stickerEditPanel);
		bottomEditor.show();
		
		collageView.setStickerMode();
		collageView.invalidate();
	}
	//*** -END-
	
	//*** TEXT EDITING TOOLS
	final void showTextEditor() {
		footerBar.showTextTab();
		footerBar.hideAll();
		bottomEditor.setTitle(R.string.edit_text);
		bottomEditor.setPanel(textEditPanel);
		bottomEditor.show();

		collageView.setTextMode();
		collageView.invalidate();
	}
	//*** -END-

	private void showPhotoEditor() {
		footerBar.showPhotoTab();
		footerBar.hideAll();
		bottomEditor.setTitle(R.string.edit_photo);
		bottomEditor.setPanel(photoEditPanel);
		bottomEditor.show();

		collageView.setPhotoMode();
		collageView.invalidate();
	}

	/**
	 * Clicking while in swap mode only hides the bottom editor; otherwise it enters swap mode with
	 * a lazily built panel and marks the button selected.
	 */
	final void onSwapClicked(View view) {
		if (collageView.isSwapMode()) {
			bottomEditor.hide();
		} else {
			bottomEditor.setTitle(R.string.swap_prompt);
			if (swapPanel == null) {
				swapPanel =	new SwapIcon();
				swapPanel.setScale(0.95f);
			}
			bottomEditor.setPanel(swapPanel);
			bottomEditor.show();

			collageView.setSwapMode();
			view.setSelected(true);
		}
	}
	
	/**
	 * A new AspectListener is attached on each open.
	 */
	final void onAspectRatioClicked(View view) {
		if (collageView.isAspectMode()) {
			bottomEditor.hide();
		} else {
			collageView.setAspectMode();
			bottomEditor.setTitle(R.string.select_one_aspect_ratio);
			if (aspectRatioPanel == null) {
				aspectRatioPanel =	new AspectRatioIcon();
				aspectRatioPanel.setScale(0.95f);
			}
			bottomEditor.setPanel(aspectRatioPanel);
			bottomEditor.show();

			//*** Drag Panel
			dragPanel.setAspectListener(new AspectListener(this));
			// If the drag panel is already in aspect mode it reopens at pendingIndex; otherwise it
			// selects pendingAspect.
			if (dragPanel.isAspectRatioMode()) {
				dragPanel.show(PanelType.ASPECT_RATIO, 100, pendingIndex);
			} else {
				dragPanel.select(pendingAspect);
			}
			dragPanel.show();
			
			view.setSelected(true);
		}
	}

	/**
	 * From the float button, the frame background is decoded only when the inner area is opaque,
	 * and the new-frame-design prompt appears when the manager flags it; other callers hide the
	 * background tab.
	 */
	final void showBkgPanel(boolean fromFloatButton) {
		bottomEditor.setTitle(R.string.select_your_bkg_and_border_settings);
		bottomEditor.setPanel(new BkgIcon());
		if (fromFloatButton) {
			if (!photoFancieManager.isInnerAreaTransparent()) {
				decodeHandler.sendMessage(Message.obtain(decodeHandler, PhotoCollageActivity.MESSAGE_SET_ALBUM_FRAME_BKG));
			}
			if (photoFancieManager.isNewFrameDesign()) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("PROMPT_CASE", PromptCase.NEW_FRAME_DESIGN);
				showDialogFragment(PhotoCollageActivity.DIALOG_NEW_FRAME_DESIGN, bundle);
			}
			footerBar.showBkgTab();
		} else {
			footerBar.hideBkgTab();
		}
		bottomEditor.show();
		footerBar.hideAll();
	}
	
	/**
	 * Grid only: prepareDragging must run before getDraggingPointType, whose result picks the
	 * matching footer tab.
	 */
	final void showLayoutDragPanel() {
		bottomEditor.setTitle(R.string.drag_point_to_change_layout);
		LayoutEditIcon layoutIcon = new LayoutEditIcon();
		layoutIcon.setScale(0.88f);
		bottomEditor.setPanel(layoutIcon);
		bottomEditor.show();
		footerBar.hideAll();
		
		GridCollageView gridCollageView = (GridCollageView)collageView;
		gridCollageView.prepareDragging();
		switch (gridCollageView.getDraggingPointType()) {
		case HORIZONTAL:
			footerBar.showHorizontalDragTab();
			break;
		case VERTICAL:
			footerBar.showVerticalDragTab();
			break;
		case ARBITRARY:
			footerBar.showArbitraryDragTab();
			break;
		default:
			break;
		}
		collageView.invalidate();
	}
	
	/**
	 * Renders the view, compresses it to a new file, asks the media scanner to index the file, and
	 * reports through resultHandler; finishBehavior 0 simply completes, and 1 also collects file
	 * paths for the next step.
	 */
	public void saveImage(int finishBehavior) {
		//*** 1. get a File obj for new bitmap file
		File outputFile = StorageUtils.getOutputFile(
			photoFancieManager.getPhotoDir(),
			"PhotoFancie",
			outputName,
			photoFancieManager.getFormat());
		AppLog.log("CheckSave", "outputFile = "+outputFile);
		// No output file could be made, so the save fails before anything is rendered.
		if (outputFile == null) {
			resultHandler.sendMessage(Message.obtain(resultHandler, PhotoCollageActivity.MESSAGE_SAVE_FAILED));
		} else {
			//*** 2a. draw bitmap
			if (collageBitmap != null) {
				collageBitmap.recycle();
			}
			
			//*** bkgColor
			int bkgColor;
			// Background type 0 gives white, 1 gives black, and any other value gives transparent.
			switch (photoFancieManager.getBkgType()) {
			case 0:		bkgColor =	Color.WHITE;		break;
			case 1:		bkgColor =	Color.BLACK;		break;
			default:	bkgColor =	Color.TRANSPARENT;	break;
			}
			collageBitmap =	collageView.createCollageBitmap(photoFancieManager.getFormat(), bkgColor);
			
			//*** 2b. try compress&save bitmap file
			boolean saveSuccess = false;
			// A null or recycled render is reported as out of memory.
			if (collageBitmap != null && !collageBitmap.isRecycled()) {
				OutputStream os = null;
				try {
					//*** 3. get an OutputStream to save bitmap
					os = new BufferedOutputStream(new FileOutputStream(outputFile));
					
					//*** 4a. compress bitmap
					switch (photoFancieManager.getFormat()) {
					case 0:
						AppLog.log("CheckSave", "saveJPEG");
						saveSuccess = collageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
						AppLog.log("CheckSave", "end!!");
						break;
					case 1:
						saveSuccess = collageBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
						break;
					default:
						break;
					}
				} catch (IOException e) {
					Log.v("SaveFile", "2.   e = "+e);
					e.printStackTrace();
				}
				
				// The stream is closed whether or not compression succeeded.
				if (os != null) {
					try {
						//*** 5. close OutputStream
						os.close();
					} catch (IOException e) {
						Log.v("SaveFile", "3.   e = "+e);
						e.printStackTrace();
					}
				}

				//*** 6. scan
				if (saveSuccess) {
					// Asks the media scanner to index the new file so galleries can see it.
					sendBroadcast(
						new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
							Uri.parse(
								"file://"+ outputFile.getAbsolutePath())));
					
					//*** 7. send result
					switch (finishBehavior) {
					// Behavior 0 frees the render right away, while behavior 1 keeps it for
					// getCollageBitmap; any other value sends no message and keeps the render.
					case 0:
						resultHandler.sendMessage(
								Message.obtain(resultHandler, PhotoCollageActivity.MESSAGE_SAVE_COMPLETED, outputFile));
						
						collageBitmap.recycle();
						collageBitmap =	null;
						break;
					case 1:
						selectedFiles =	MediaUtils.getFilePaths(context, Uri.fromFile(outputFile));
						resultHandler.sendMessage(
								Message.obtain(resultHandler, PhotoCollageActivity.MESSAGE_HANDLE_SELECTED_FILES, outputFile));
						break;
					default:
						break;
					}
				} else {
					resultHandler.sendMessage(Message.obtain(resultHandler, PhotoCollageActivity.MESSAGE_SAVE_FAILED));
				}
			} else {
				resultHandler.sendMessage(Message.obtain(resultHandler, PhotoCollageActivity.MESSAGE_OUT_OF_MEMORY_ON_SAVE));
				collageBitmap =	null;
			}
		}
	}
	
	public Bitmap getCollageBitmap() {
		return collageBitmap;
	}
	
	/**
	 * Removes the content fragment and frees any render that a behavior-1 save kept.
	 */
	public void dismissFragment() {
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment =	fm.findFragmentByTag(FRAGMENT_TAG);
		if (fragment != null) {
			FragmentTransaction ft = fm.beginTransaction();
			ft.remove(fragment);
			ft.commit();
		}
		if (collageBitmap != null && !collageBitmap.isRecycled()) {
			collageBitmap.recycle();
		}
		collageBitmap = null;
	}
	
	private void onCollageSizeChanged(IntSize newSizeInfo) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)collageView.getLayoutParams();
		int lastWidth = layoutParams.width;
		int lastHeight = layoutParams.height;
		layoutParams.width = newSizeInfo.width;
		layoutParams.height = newSizeInfo.height;
		// Scales content only when the size really changed; going from 1080 to 720 wide gives
		// scaleX 0.667.
		if (lastWidth != layoutParams.width || lastHeight != layoutParams.height) {
			collageView.resizeLayout(lastWidth, lastHeight, layoutParams.width, layoutParams.height);
			float scaleX = layoutParams.width * 1.0f / lastWidth;
			float scaleY = layoutParams.height * 1.0f / lastHeight;
			collageView.scaleContent(scaleX, scaleY);
		}
		//*** the tile bitmap depends on the view size, so rebuild it
		if (collageView.isTileBkg()) {
			int tileBkgCategoryIndex = collageView.getTileBkgCategoryIndex();
			int tileBkgBitmapIndex = collageView.getTileBkgBitmapIndex();
			if (albumBitmapBkg != null) {
				albumBitmapBkg.recycle();
				albumBitmapBkg = null;
			}
			albumBitmapBkg = BitmapUtils.createTileBitmap(collageView.getShortLength(), tileBkgCategoryIndex, tileBkgBitmapIndex);
			collageView.setAlbumBkg(albumBitmapBkg, tileBkgCategoryIndex, tileBkgBitmapIndex);
			collageView.invalidate();
		}
		//*** force the new layout params to be applied
		collageView.setVisibility(View.GONE);
		collageView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onBackPressed() {
		// Back closes the first open layer in this order: content fragment, color picker, submenu
		// editor, drag panel, bottom editor, and otherwise asks whether to give up editing.
		AppLog.log("CheckBack", "onBackPressed()...");
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment =	fm.findFragmentByTag(FRAGMENT_TAG);
		if (fragment != null) {
			// PhotoSelectFragment is told first, then dismissFragment also frees the kept render;
			// a CropFragment is left in place by back.
			if (PhotoSelectFragment.class.isInstance(fragment)) {
				((PhotoSelectFragment)fragment).onBackPressed();
				dismissFragment();
			} else if (!CropFragment.class.isInstance(fragment)) {
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				ft.commit();
			}
		} else if (colorPickerView != null && colorPickerView.getVisibility() == View.VISIBLE) {
			colorPickerView.setVisibility(View.GONE);
		} else if (footerBar.isSubMenuShown() && bottomEditor.isShown()) {
			bottomEditor.hide();
		} else if (dragPanel.isShown()) {
			dragPanel.hide();
			editBtnBar.deselectAll();
		} else if (bottomEditor.isShown()) {
			bottomEditor.hide();
		} else {
			showDialogFragment(DIALOG_GIVE_UP_EDITING);
		}
	}
	
	final void startStickerSelection() {
		// Starts an implicit action whose name comes from a string resource, passing flags that
		// startStickerSelection's caller refreshed after earlier selections.
		Intent intent = new Intent(resources.getString(R.string.action_sticker_selection));
		intent.putExtra("INTENT_EXTRA__HAS_SQUARE_OUTPUT_INSTALLED", hasSquareOutput);
		intent.putExtra("INTENT_EXTRA__HAS_WALLPAPER_SETTER_INSTALLED", hasWallpaperSetter);
		intent.putExtra("INTENT_EXTRA__IS_PRO_VERSION", photoFancieManager.isProVersion());
		startActivityForResult(intent, INTENT_REQ_CODE_STICKER_SELECTION);
	}
	
	//*** METHODS FOR EDIT MODE
	public void setPendingIndex(int index) {
		pendingIndex = index;
	}

	/**
	 * Removes any current content fragment and adds the photo select fragment in a single
	 * transaction.
	 */
	private void showAwFragment() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft =	fm.beginTransaction();
		Fragment fragment =			fm.findFragmentByTag(FRAGMENT_TAG);
		if (fragment != null) ft.remove(fragment);
		PhotoSelectFragment awFragment = new PhotoSelectFragment();
		ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
		ft.add(R.id.fragment_container, awFragment, FRAGMENT_TAG);
		ft.commit();
	}
	
	private void showCropFragment(Rect selectedAlbumCoords) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft =	fm.beginTransaction();
		
		//*** dismiss fragment if it was added before.
		Fragment fragment =			fm.findFragmentByTag(FRAGMENT_TAG);
		if (fragment != null) {
			ft.remove(fragment);
		}
		
		//*** show fragment.
		
		//*** 1. selectedPhotoIndex & args
    	int selectedPhotoIndex = collageView.getSelectedPhotoIndex();
		CropFragment cropFragment = new CropFragment();
		// The crop fragment gets the selected photo's bitmap with its current rotation, flip and
		// filter; its changes come back through onCropAdjusted.
		cropFragment.setup(
			photoFancieManager.getBitmap(selectedPhotoIndex),
			selectedAlbumCoords,
			photoFancieManager.getRotation(selectedPhotoIndex),
			photoFancieManager.getFlipType(selectedPhotoIndex),
			photoFancieManager.getFilterIndex(selectedPhotoIndex),
			photoFancieManager.isProVersion());
				
		ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
		ft.add(R.id.fragment_container, cropFragment, FRAGMENT_TAG);
		ft.commit();
	}
	
	final void startCropActivity() {
		Intent intent =	new Intent();
		intent.setClass(context, CropActivity.class);
		intent.putExtra(
			"INTENT_EXTRA__SELECTED_PHOTO_INDEX",
			collageView.getSelectedPhotoIndex());
		// Free style only; the bounds are packed left, top, right, bottom, the order that
		// onActivityResult unpacks.
		Rect src = ((FreeCollageView)collageView).getSrcBounds(collageView.getSelectedPhotoIndex());
		int[] srcCoords = new int[]{src.left, src.top, src.right, src.bottom};
		intent.putExtra(
			"INTENT_EXTRA__CROP_SRC_BOUNDS",
			srcCoords);
		startActivityForResult(intent, INTENT_REQ_CODE_COLLAGE_ADJUST_CROP);
	}
    
	private void setFrameShape(FrameShape newFrameShape) {
		FrameShape lastFrameShape = collageView.getFrameShapeIndex();
		float lastAspect =	FrameShapeUtils.getFrameAspect(lastFrameShape);
		float newAspect =	FrameShapeUtils.getFrameAspect(newFrameShape);

		collageView.setFrameShapeIndex(newFrameShape);

		// The frame is rebuilt only when the aspect changes; a shape with the same aspect just
		// replaces the index.
		if (newAspect != lastAspect) {
			collageView.invalidateFrame();
		}
	}
	
	private void setFrameShapeAndRefresh(FrameShape newFrameShape) {
		FrameShape lastFrameShape = collageView.getFrameShapeIndex();
		float lastAspect =	FrameShapeUtils.getFrameAspect(lastFrameShape);
		float newAspect =	FrameShapeUtils.getFrameAspect(newFrameShape);

		collageView.setFrameShapeIndex(newFrameShape);

		// Shapes (false, 1) and (false, 0) map to frame background type 28 and all others to 0;
		// when the type changes, setFrameBkg handles the refresh, else only an aspect change
		// rebuilds the frame.
		int lastFrameBkgType = 0;
		if (lastFrameShape.isSameShape(new FrameShape(false, 1))
			|| lastFrameShape.isSameShape(new FrameShape(false, 0))
			) {
			lastFrameBkgType = 28;
		}
		int newFrameBkgType = 0;
		if (newFrameShape.isSameShape(new FrameShape(false, 1))
			|| newFrameShape.isSameShape(new FrameShape(false, 0))
			) {
			newFrameBkgType = 28;
		}
		if (newFrameBkgType != lastFrameBkgType) {
			collageView.setFrameBkg(newFrameBkgType);
		} else if (newAspect != lastAspect) {
			collageView.invalidateFrame();
		}
	}
	

	final void openNewFrameDesignLink() {
		try {
			String uriStr =	resources.getString(R.string.new_frame_design_link);
			Uri uri =		Uri.parse(uriStr);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public void setOutputName(String outputName) {
    	this.outputName = outputName;
    }
	
	//*** GETTERS
	public DecodeHandler getDecodeHandler() {
		return decodeHandler;
	}

	public MenuAdapter getMenuAdapter() {
		if (menuAdapter == null) {
			String[] titles = new String[] {
				resources.getString(R.string.photo_bkg),
				resources.getString(R.string.photo_only),
				resources.getString(R.string.bkg_only),
				resources.getString(R.string.gone)
			};
			// The icon count follows FrameBkgType.values(), while the titles array has four
			// entries.
			int length = FrameBkgType.values().length;
			Drawable[] icons = new Drawable[length];
			for (int i = 0; i < length; i++) {
				FrameBkgTypeIcon statusIcon = new FrameBkgTypeIcon(
					FrameBkgType.values()[i]);
				statusIcon.setScale(1.1f);
				icons[i] = statusIcon;
			}
			menuAdapter = new MenuAdapter(
				PhotoCollageActivity.this,
				icons,
				titles,
				context);
		}
		return menuAdapter;
	}
	
	public SwapHelper getSwapHelper() {
		if (swapHelperField == null) {
			swapHelperField = new SwapHelper(this);
		}
		return swapHelperField;
	}
	
	public PanelController getPanelController() {
        if (panelControllerField == null) {
            panelControllerField = new PanelController(this);
        }
        return panelControllerField;
    }
	
	public DialogHelper getColorDialog() {
		// Each call releases the previous helper and returns a new one, so callers should not hold
		// onto an older reference.
		if (colorDialog != null) colorDialog.release();
		colorDialog = HelperFactory.createHelper(context);
		return colorDialog;
	}
	
	public void initCameraFile() {
		// The camera target is made in the photo directory with a default name and format 0.
		cameraFile =
			StorageUtils.getOutputFile(
				photoFancieManager.getPhotoDir(),
				FileConst.DIR_NAME,
				StorageUtils.getDefaultFileName(),
				0);
	}
	
	public File getCameraFile() {
		return cameraFile;
	}
	
	public DialogHelper getMediaDialog() {
		if (mediaDialog != null) mediaDialog.release();
		mediaDialog =	MediaUtils.createHelper(context);
		return mediaDialog;
	}
	
	public CollageView getPhotoCollageView() {
		return collageView;
	}
	
	public ArrayList<String> getSelectedFiles() {
		return selectedFiles;
	}
	
	public File getOutputFile() {
		return outputFile;
	}
	
	public SelectionPanel getSelectionPanel() {
		// Each call releases the previous panel and builds a new one.
		if (selectionPanelField != null) {
			selectionPanelField.release();
		}
		selectionPanelField = new SelectionPanel(this, context);
		return selectionPanelField;
	}
	
	public DragHelper getDragHelper() {
		if (dragHelperField == null) {
			dragHelperField = new DragHelper(this);
		}
		return dragHelperField;
	}

	public AlignmentMenu getTextStickerTabs() {
		// Each call dismisses the previous menu and builds a new Text/Sticker menu.
		if (tabBar != null) {
			tabBar.dismiss();
		}
		tabBar = new AlignmentMenu(
			context,
			new int[] {
				R.string.text,
				R.string.sticker
			},
			new Drawable[] {
				new TextIcon(),
				new StickerIcon()
			});
		return tabBar;
	}
	
	public LayoutHelper getLayoutHelper() {
		if (layoutHelperField == null) {
			layoutHelperField = new LayoutHelper(this);
		}
		return layoutHelperField;
	}
	
	//*** DialogFragment
	final void showDialogFragment(int dialogId) {
		showDialogFragment(dialogId, null);
	}
	
	/**
	 * Removes any existing dialog in the same transaction that shows the new one; the id goes into
	 * the arguments under "DialogId", and exceptions from show are logged and ignored.
	 */
	private void showDialogFragment(int dialogId, Bundle args) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		Fragment fragment = fm.findFragmentByTag(DIALOG_TAG);
		if (fragment != null) {
			ft.remove(fragment);
		}
		Bundle bundle = new Bundle();
		if (args != null) {
			bundle.putAll(args);
		}
		bundle.putInt("DialogId", dialogId);
		PhotoCollageDialogFragment dialogFragment = PhotoCollageDialogFragment.newInstance(bundle);
		try {
			dialogFragment.show(ft, DIALOG_TAG);
		} catch (Exception e) {
			AppLog.log("CheckException", "Exception happened in showDialogFragment()... e = " + e);
		}
	}
	
	private void dismissDialogFragment() {
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment = fm.findFragmentByTag(DIALOG_TAG);
		if (fragment != null) {
			FragmentTransaction ft = fm.beginTransaction();
			ft.remove(fragment);
			ft.commit();
		}
	}
	
	public void onCropAdjusted(int rotation, FlipType flipType, int filterIndex) {
		// Stores rotation, flip and filter for the selected photo, then applyAdjustments applies
		// them before the redraw.
		int selectedPhotoIndex = collageView.getSelectedPhotoIndex();
		photoFancieManager.setRotation(selectedPhotoIndex, rotation);
		photoFancieManager.setFlipType(selectedPhotoIndex, flipType);
		photoFancieManager.setFilterIndex(selectedPhotoIndex, filterIndex);
		photoFancieManager.applyAdjustments(selectedPhotoIndex);
		collageView.invalidate();
	}
}
