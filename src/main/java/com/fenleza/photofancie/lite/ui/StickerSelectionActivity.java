/*
 * Lets the user pick one sticker in two steps inside a ViewFlipper: a category grid on child 0,
 * then the sticker grid of the tapped category. Tapping a sticker returns the category and index
 * as the activity result and finishes. For non-pro users, categories whose unlock state is
 * OTHER_APP_NEEDED are gated on a companion app: categories below 12 check hasPinstaPhoto and
 * 12–16 check hasSquarePhoto. If the app is missing, a dialog fragment offers the store and sets a
 * waiting flag, so the next sticker tap re-checks installation. An ad view exists only for non-pro
 * users and follows the activity's pause, resume and destroy.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.fenleza.ads.view.AdHelper;
import com.fenleza.ads.view.AdView;
import com.fenleza.common.activity.BaseActivity;
import com.fenleza.common.state.UnlockState;
import com.fenleza.common.util.AppInstallChecker;
import com.fenleza.common.util.DebugLog;
import com.fenleza.common.util.PermissionChecker;
import com.fenleza.common.util.ViewAnimator;
import com.fenleza.common.widget.StoreLauncher;
import com.fenleza.common.widget.TitleBar;
import com.fenleza.common.widget.ThemedDialogBuilder;
import com.fenleza.sticker.drawable.ColoredStickerDrawable;
import com.fenleza.sticker.drawable.StickerItem;
import com.fenleza.sticker.data.StickerRepository;
import com.fenleza.photofancie.ads.AdUnitFactory;
import com.fenleza.photofancie.config.AdConfigs;
import com.fenleza.photofancie.lite.R;

public class StickerSelectionActivity extends BaseActivity {
	// layout
	private int 			columnCount 	= 4;
	/**
	 * Gap between cells, multiplied by scaledDensity in onCreate to get pixels.
	 */
	private int 			spacing			= 2;
	/**
	 * Computed once in onCreate and shared by both grids and every cell they create, so cells stay
	 * square.
	 */
	private int 			columnWidth		= 0;
	private GridView		menusGrid		= null;
	/**
	 * Child 0 is the category page; any other displayed child is treated as the sticker page by
	 * toggleFlipper, onBackPressed and MenuItemClickListener.
	 */
	ViewFlipper 			flipper			= null;
	private GridView 		stickerGrid		= null;
	private StickerAdapter	stickerAdapter 	= null;

	//pro
	private boolean			isPro			= false;

	//ads
	private AdHelper		adHelper		= null;
	private AdView adView = null;

	//SquarePhoto and PinstaPhoto
	private boolean 		hasSquarePhoto	= false;
	private boolean 		hasPinstaPhoto	= false;
	/**
	 * Set just before a store launch from the dialog, and cleared only when a later sticker tap
	 * finds the app installed.
	 */
	private boolean 		waitingForSquare= false;
	private boolean 		waitingForPinsta= false;

	/**
	 * Written by MenuItemClickListener and read by StickerAdapter and StickerItemClickListener, so
	 * the sticker grid and the gating always refer to the last tapped category.
	 */
	private int				selectedCategory= 0;

	//==================================================================================
	// user-define methods
	//==================================================================================

	public final void toggleFlipper() {
		// Does nothing on the category page; from the sticker page showNext moves on and wraps to
		// child 0 if that child is the last.
		if (flipper.getDisplayedChild() != 0) {
			ViewAnimator.setFlipAnimation(flipper, 200, 200);
			flipper.showNext();
		}
	}

	//==================================================================================
	// android-api methods
	//==================================================================================

	@Override
	public void onCreate(Bundle savedInstanceState) {
		DebugLog.log("onCreate()...");

		super.onCreate(savedInstanceState);

		// Must come before setContentView; requesting a window feature after content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sticker_selection);

		//intent
		Intent intent = getIntent();
		// Missing extras default to false, so the caller is treated as non-pro with neither
		// companion app installed.
		hasSquarePhoto = intent.getBooleanExtra("hasSquarePhotoInstalled", false);
		hasPinstaPhoto = intent.getBooleanExtra("hasPinstaPhotoInstalled", false);
		isPro = intent.getBooleanExtra("CommonExtraName_isPro", false);
		// Waiting flags are kept across recreation, so a store visit started earlier is
		// re-checked afterwards.
		waitingForSquare 	= savedInstanceState != null && savedInstanceState.getBoolean("waitingForSquare", false);
		waitingForPinsta 	= savedInstanceState != null && savedInstanceState.getBoolean("waitingForPinsta", false);

		//view size
		final DisplayMetrics metrics = resources.getDisplayMetrics();
		// Subtracts columnCount + 1 gaps and divides the rest evenly; e.g. width 1080,
		// scaledDensity 3: (1080 - 5*2*3) / 4 = 262.5, rounded to 263.
		columnWidth = Math.round(
				(metrics.widthPixels - ((columnCount + 1)*spacing*(metrics.scaledDensity)))/(float)columnCount
		);


		//bind views
		flipper = (ViewFlipper) findViewById(R.id.flipper);

		menusGrid = (GridView) findViewById(R.id.sticker_menus_grid);
		menusGrid.setColumnWidth(columnWidth);
		menusGrid.setAdapter(new MenuAdapter());
		menusGrid.setOnItemClickListener(new MenuItemClickListener());

		stickerGrid = (GridView) findViewById(R.id.sticker_grid);
		stickerGrid.setColumnWidth(columnWidth);
		stickerAdapter = new StickerAdapter();
		stickerGrid.setAdapter(stickerAdapter);
		stickerGrid.setOnItemClickListener(new StickerItemClickListener());

		final TitleBar menusTitleBar = new TitleBar(findViewById(R.id.sticker_menus_title_bar));
		menusTitleBar.setTitle(R.string.sticker_category);
		menusTitleBar.setOnBackClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View v) { finish(); }
		});
		final TitleBar itemsTitleBar = new TitleBar(findViewById(R.id.sticker_items_title_bar));
		itemsTitleBar.setTitle(R.string.sticker_list);
		itemsTitleBar.setOnBackClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View v) {
				toggleFlipper();
			}
		});


		//ad
		if (!isPro) {
			RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.ad_view_container);
			adView = new AdView(adContainer, AdConfigs.getAdConfig(), AdUnitFactory.getInstance(context).createAdUnit());
		}
	}

	@Override
	public void onDestroy() {
		// The ad is released before the superclass tears the activity down.
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		// Mirrors onPause: the ad pauses before super.onPause and resumes only after
		// super.onResume.
		super.onResume();

		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps a pending store visit alive if the activity is recreated while the user is in the
		// store.
		outState.putBoolean("waitingForSquare", waitingForSquare);
		outState.putBoolean("waitingForPinsta", waitingForPinsta);
	}

	@Override
	public void onBackPressed() {
		DebugLog.log("onBackPressed()...");

		// Back on the sticker page returns to the categories instead of leaving the activity.
		if (flipper.getDisplayedChild() != 0) {
			toggleFlipper();
		} else {
			super.onBackPressed();
		}
	}

	//==================================================================================
	// dialog control
	//==================================================================================

	public static final class AnotherAppDialogFragment extends DialogFragment {
		public static AnotherAppDialogFragment newInstance(int dialogId
				, Bundle args
		) {
			final Bundle bundle = new Bundle();

			// putAll runs after this, so an args entry with the key DialogId would replace the
			// given id.
			bundle.putInt("DialogId", dialogId);
			if (args != null) {
				bundle.putAll(args);
			}

			final AnotherAppDialogFragment frag = new AnotherAppDialogFragment();
			frag.setArguments(bundle);

			return frag;
		}

		@Override
		public final Dialog onCreateDialog(Bundle savedInstanceState) {
			// A missing id yields -1; only 100 builds a custom dialog, every other id falls
			// through to super.onCreateDialog.
			final int dialogId = getArguments().getInt("DialogId", -1);
			switch (dialogId) {
				case 100 : {
					final StickerSelectionActivity activity = (StickerSelectionActivity) getActivity();
					final Resources r = activity.getResources();
					final ThemedDialogBuilder dialogBuilder = new ThemedDialogBuilder(activity, 0);
					String appName;
					// Without an AppName argument the dialog defaults to the app_name__pinstaphoto
					// name.
					if (getArguments().getString("AppName") != null) {
						appName = getArguments().getString("AppName");
					} else {
						appName = r.getString(R.string.app_name__pinstaphoto);
					}
					dialogBuilder.setTitle(R.string.dialog_title__another_app_needed);
					dialogBuilder.setMessage(String.format(r.getString(R.string.dialog_message__another_app_needed), appName));
					// appName is reassigned above, so the anonymous listener needs this final
					// copy.
					final String appNameCopy = appName;

					return new AlertDialog.Builder(activity)
							.setView(dialogBuilder)
							.setPositiveButton(R.string.install, new DialogInterface.OnClickListener() {
								@Override
								public final void onClick(DialogInterface dialog, int which) {
									// Without the permission the dialog stays open and only a
									// permission request is made; the user must tap Install again
									// afterwards.
									if (PermissionChecker.hasPermission(activity)) {
										dialog.dismiss();

										//goto store
										try {
											// The store and waiting flag are chosen by comparing
											// the shown name with the two string resources; a name
											// matching neither launches nothing. The flag is set
											// before launch, so it stays true even if the launch
											// throws and the exception is only printed.
											if (appNameCopy.equals(activity.resources.getString(R.string.app_name__pinstaphoto))) {
												activity.waitingForPinsta = true;
												StoreLauncher.forPinstaPhoto().launch(activity);
											} else if (appNameCopy.equals(activity.resources.getString(R.string.app_name__square_output))) {
												activity.waitingForSquare = true;
												StoreLauncher.forSquare().launch(activity);
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									} else {
										activity.requestPermission();
									}
								}
							})
							.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
												   @Override
												   public final void onClick(DialogInterface dialog, int which) {
													   dialog.dismiss();
												   }
											   }
							)
							.create();
				}
			}

			return super.onCreateDialog(savedInstanceState);
		}
	}

	//==================================================================================
	//	others
	//==================================================================================
	@Override
	public final DialogFragment createDialogFragment(int dialogId, Bundle args) {
		// Every dialog id and argument bundle goes to newInstance; onCreateDialog decides what to
		// build from the id.
		return AnotherAppDialogFragment.newInstance(dialogId, args);
	}

	//==================================================================================
	// inner classes
	//==================================================================================

	final class StickerItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public final void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
			DebugLog.log("CheckPro", "onItemClick()...");

			//check if is pro
			boolean showSquare	= false;
			boolean showPinsta	= false;
			if (!isPro) {
				// Gating applies only to non-pro users and only to categories whose unlock state
				// is OTHER_APP_NEEDED; categories 17 and above are never gated.
				if (StickerRepository.getUnlockState(selectedCategory) == UnlockState.OTHER_APP_NEEDED) {
					if (selectedCategory < 12) {
						//pinsta list
						if (waitingForPinsta) {
							// The package is re-queried only while a store visit is pending;
							// otherwise the value passed in the intent is trusted. Once found
							// installed, the flag is cleared and hasPinstaPhoto stays true, so
							// later taps skip the query.
							hasPinstaPhoto = AppInstallChecker.isInstalled(context, "com.fenleza.pinstaphoto");
							if (hasPinstaPhoto) {
								waitingForPinsta = false;
							}
						}

						if (!hasPinstaPhoto) {
							showPinsta = true;
						}
					} else if (selectedCategory < 17) {
						//square list
						if (waitingForSquare) {
							// Same re-check as the lower branch, for categories 12 to 16.
							hasSquarePhoto = AppInstallChecker.isInstalled(context, "com.fenleza.square");
							if (hasSquarePhoto) {
								waitingForSquare = false;
							}
						}

						if (!hasSquarePhoto) {
							showSquare = true;
						}
					}
				}
			}

			//action
			if (showPinsta) {
				// Both gated branches show dialog 100 and differ only in the AppName, which later
				// decides which store to open.
				final Bundle bundle = new Bundle();
				bundle.putString("AppName", resources.getString(R.string.app_name__pinstaphoto));

				showDialogFragment(100, bundle);
			} else if (showSquare) {
				final Bundle bundle = new Bundle();
				bundle.putString("AppName", resources.getString(R.string.app_name__square_output));

				showDialogFragment(100, bundle);
			} else {
				// Reached for pro users, ungated categories, or when the needed app is present;
				// the caller receives Category and Index extras.
				Intent intent = new Intent();
				intent.putExtra("Category", selectedCategory);
				intent.putExtra("Index", position);

				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}

	final class MenuItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public final void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
			// The menu position is the category number; notifyDataSetChanged makes the sticker
			// grid reread getCount and its drawables for it.
			selectedCategory = position;
			stickerAdapter.notifyDataSetChanged();

			// Only flips from the category page, so repeated taps never move past the sticker
			// page.
			if (flipper.getDisplayedChild() == 0) {
				ViewAnimator.setFlipAnimation(flipper, 100, 100);
				flipper.showNext();
			}
		}
	}

	final class MenuAdapter extends BaseAdapter {
		@Override
		public final Object getItem(int position) {
			return loadMenuIcon(position);
		}

		// picks the sticker of each category that is shown as its menu icon
		private StickerItem loadMenuIcon(int position) {
			// 3 is kept only for positions 12 and 17, which break without assigning; other
			// unlisted positions use 0. For example, position 1 uses sticker 34, the last of the
			// 35 counted for category 1 in StickerAdapter.
			int stickerIndex = 3;
			switch (position) {
				case 0 : stickerIndex = 6; 	break;
				case 1 : stickerIndex = 34; 	break;
				case 2 : stickerIndex = 6; 	break;
				case 3 : stickerIndex = 8; 	break;
				case 4 : stickerIndex = 8; 	break;
				case 5 : stickerIndex = 0; 	break;
				case 6 : stickerIndex = 0; 	break;
				case 7 : stickerIndex = 0; 	break;
				case 8 : stickerIndex = 6; 	break;
				case 9 : stickerIndex = 6; 	break;
				case 10: stickerIndex = 2; 	break;
				case 11: stickerIndex = 1; 	break;
				case 12:
				case 17: 					break;
				case 13: stickerIndex = 6; 	break;
				case 14: stickerIndex = 0; 	break;
				case 15: stickerIndex = 5; 	break;
				case 16: stickerIndex = 6; 	break;

				default: stickerIndex = 0; 	break;
			}

			return StickerRepository.getSticker(position, stickerIndex);
		}

		@Override
		public final long getItemId(int position) { return 0; }

		/**
		 * Categories 0 to 16 are shown.
		 */
		@Override
		public final int getCount() { return 17; }

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(context);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setBackgroundColor(0xffD8D8D8);
				imageView.setLayoutParams(new AbsListView.LayoutParams(columnWidth, columnWidth));
			} else {
				imageView = (ImageView) convertView;
			}

			int tintColor;
			// Positions 12–16 get one tint and all others another, matching the 12/17 split used
			// for gating in StickerItemClickListener.
			if (position >= 12 && position < 17) {
				tintColor = 0xFF46659E;
			} else {
				tintColor = 0xFFAA0000;
			}
			// Rebuilt on every bind, recycled or not, so the icon and its lock state always match
			// the current position.
			imageView.setImageDrawable(new ColoredStickerDrawable(
					loadMenuIcon(position)
					, StickerRepository.getUnlockState(position)
					, tintColor
			));

			return imageView;
		}
	}

	final class StickerAdapter extends BaseAdapter {
		@Override
		public final Object getItem(int position) {
			return loadStickerDrawable(position);
		}

		@Override
		public final long getItemId(int position) {return 0;}

		@Override
		public final int getCount() {
			// Sticker count per category; any other value gives an empty grid, so positions given
			// to loadStickerDrawable range from 0 to count - 1.
			switch (selectedCategory) {
				case 0 : return 22;
				case 1 : return 35;
				case 2 : return 18;
				case 3 : return 16;
				case 4 : return 19;
				case 5 : return 32;
				case 6 : return  6;
				case 7 : return 24;
				case 8 : return 20;
				case 9 : return 23;
				case 10: return 32;
				case 11: return 24;
				case 12: return 16;
				case 13: return 24;
				case 14: return 12;
				case 15: return 12;
				case 16: return 28;
				case 17: return 11;
			}

			return 0;
		}

		private Drawable loadStickerDrawable(int position) {
			return StickerRepository.getSticker(
					selectedCategory
					, position
			);
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(context);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setBackgroundColor(0xffD8D8D8);
				imageView.setLayoutParams(new AbsListView.LayoutParams(columnWidth, columnWidth));
			} else {
				imageView = (ImageView)convertView;
			}
			// Set even on recycled views, otherwise a cell could keep a sticker from the
			// previously selected category.
			imageView.setImageDrawable(loadStickerDrawable(position));

			return imageView;
		}
	}
}
