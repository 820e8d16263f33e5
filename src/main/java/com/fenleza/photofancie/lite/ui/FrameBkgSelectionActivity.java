/*
 * Lets the user choose a frame background from categories, from a grid of items, from a color
 * picker, or from an image returned by another activity. A ViewFlipper holds the menu grid as
 * child 0 and the items grid after it. setMenuAndRefresh records currentMenu, clears the cached
 * bitmaps and flips to the items page, and the back key flips back. Images that come back through
 * onActivityResult are posted as URIs to a DecodeHandler on its own HandlerThread, and dialog 102
 * is shown first. Bitmaps held in bitmapsA and bitmapsB are recycled in onDestroy; bitmapsB is
 * also recycled on every menu change.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.fenleza.common.graphics.drawable.CameraIconDrawable;
import com.fenleza.common.graphics.drawable.ColorPickerIconDrawable;
import com.fenleza.common.graphics.drawable.FolderIconDrawable;
import com.fenleza.common.graphics.drawable.GridIconDrawable;
import com.fenleza.common.graphics.drawable.ListIconDrawable;
import com.fenleza.common.graphics.drawable.NavIconDrawable;
import com.fenleza.common.utils.ColorDialogHelper;
import com.fenleza.common.utils.CommonDialog;
import com.fenleza.common.utils.FileUtils;
import com.fenleza.common.utils.FolderDialogHelper;
import com.fenleza.common.utils.Logger;
import com.fenleza.common.widget.ColorSelectionWidget;
import com.fenleza.photofancie.config.AppConstants;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FrameBkgSelectionActivity extends FragmentActivity
{
//GLOBAL VALUE

    //
    Context context = null;
    Resources resources = null;

    //color selection
    ColorSelectionWidget colorSelectionWidget = null;

    //values
    PhotoFancieManager photoFancieManager = null;

//get bkg images
    private int columnCount = 4;
    /**
     * In dp; onCreate converts it to pixels by multiplying by scaledDensity.
     */
    private int itemSpacingDp = 10;
    /**
     * Computed once in onCreate and applied to both the menu grid and the items grid.
     */
    int columnWidth = 0;
    private ViewFlipper flipper = null;
    private Animation leftInAnim = null;
    private Animation leftOutAnim = null;
    private Animation rightInAnim = null;
    private Animation rightOutAnim = null;
    private GridView bkgMenusGrid = null;
    private View bkgItemsTitleBar = null;
    private GridView bkgGrid = null;
    private BkgAdapter bkgAdapter = null;
    /**
     * Replaced by the intent extra, with 200 as the default; only the value 202 shows the camera
     * and folder buttons.
     */
    int requestCode = 200;
    private CommonDialog colorDialog = null;
    BkgCameraTool bkgCameraTool = null;
    private DecodeHandler decodeHandler = null;
    private Looper decodeLooper = null;
    Toast toast = null;
    private CommonDialog folderDialog = null;
    /**
     * Set by pickCameraImageFile; onActivityResult uses it for request 204 when the result intent
     * carries no URI.
     */
    private java.io.File cameraImageFile = null;

    /**
     * menuCache is cleared on each menu change, while bkgCache is cleared only in onDestroy.
     */
    HashMap<Integer, Bitmap> menuCache = null;
    HashMap<Integer, Bitmap> bkgCache = null;
    java.util.ArrayList< Bitmap > bitmapsA = null;

    ArrayList< Bitmap > bitmapsB = null;
    //additional variable
    private float scaledDensity = 0.0f;
    private boolean isPaidVersion = false;
    /**
     * A value of -1 makes setMenuAndRefresh show the color picker container; any other value hides
     * it.
     */
    int currentMenu = 2;

//CALL BACK METHODS
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //pre set
        requestWindowFeature( Window.FEATURE_NO_TITLE);
        //check edition
        isPaidVersion = PhotoFancieManager.isProEditionInstalled() || PhotoFancieManager.isPaidEdition();

        // A paid edition finishes before setContentView, so every field stays null; onDestroy
        // null-checks each field for this reason.
        if ( isPaidVersion ) {
        //finish this activity
            finish();
        } else {
        //set main view
            setContentView(R.layout.activity_frame_bkg_selection);

            //get context
            context = this;
            //get resources
            resources = getResources();

        //get manager
            photoFancieManager = new PhotoFancieManager( context );

        //get input values from the calling Activity
            Intent intent = getIntent();
            requestCode = intent.getIntExtra( "INTENT_EXTRA_NAME__REQUEST_CODE", 200 );

        //get bkg images

            //laid out
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            scaledDensity = resources.getDisplayMetrics().scaledDensity;
            // Worked example: a 1080 px wide screen with scaledDensity 3 gives gaps of 5 × 10 × 3
            // = 150 px, a drawing width of 930 px, 232.5 px per column, and Math.round makes it
            // 233.
            float columnGapSum = ( (float) columnCount + 1.0f )
                    * (float)itemSpacingDp * scaledDensity;
            float drawingWidth = (float)displayMetrics.widthPixels - columnGapSum;
            float columnWidthF = drawingWidth / (float) columnCount;
            columnWidth = Math.round( columnWidthF );

            //load animations
            leftInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_right_in );
            // The left pair of animations is used for moving forward to the items page, and the
            // right pair for going back to the menus.
            leftOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_right_out);
            rightInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_left_in);
            rightOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_left_out);
            //get flipper
            flipper = (ViewFlipper)findViewById(R.id.flipper);
        //menu of bkg image/color
            //get grid view
            bkgMenusGrid = (GridView) findViewById( R.id.bkg_menus_grid );
            bkgMenusGrid.setColumnWidth( columnWidth );
            //adapter
            MenuAdapter menusAdapter = new MenuAdapter( this );
            bkgMenusGrid.setAdapter( menusAdapter );
            //set click listener
            bkgMenusGrid.setOnItemClickListener( new MenuItemClickListener( this) );
            //bitmap cache
            bitmapsA = new ArrayList< Bitmap >();
            menuCache = new HashMap< Integer, Bitmap >();
            bkgCache = new HashMap< Integer, Bitmap >();
        //background images and color items
            //get variables
            bitmapsB = new ArrayList<>();
            bkgGrid = (GridView)findViewById( R.id.bkg_grid);
            bkgGrid.setColumnWidth( columnWidth );
            //Adapter
            bkgAdapter = new BkgAdapter(this);
            bkgGrid.setAdapter( bkgAdapter );
            //
            bkgGrid.setOnItemClickListener( new BkgItemClickListener( this) );

        //set color picker
            //widget and dialog
            bkgItemsTitleBar = findViewById(R.id.color_picker_container);
            colorSelectionWidget = (ColorSelectionWidget) findViewById(R.id.color_picker);
            // set bkg color values
                //for bkg color
            Logger.log("CheckColor","mPhotoFancieManager.getHSV_ForColorSelectionWidget() = "+photoFancieManager.getHSV_ForColorSelectionWidget());
            // The widget starts from the HSV color stored by the manager; onPause saves the
            // manager's preferences.
            colorSelectionWidget.setColor( photoFancieManager.getHSV_ForColorSelectionWidget() );
            //set button ok/cancel click listeners
            colorSelectionWidget.setBtnOkOnClickListener( new OkClickListener(this) );
            colorSelectionWidget.setBtnCancelOnClickListener( new CancelClickListener(this) );

        //title bars
            View menusTitleBar = findViewById(R.id.bkg_menus_title_bar);
            ((TextView)menusTitleBar.findViewById(R.id.title_bar_label))
                    .setText(R.string.bkg_category_list);
            ((ImageView)menusTitleBar.findViewById(R.id.title_navigation_button__navigation_icon))
                    .setImageDrawable(new NavIconDrawable());
            ((ImageView)menusTitleBar.findViewById(R.id.title_navigation_button__btn_icon))
                    .setImageDrawable(new GridIconDrawable());
            menusTitleBar.findViewById(R.id.title_navigation_button)
                    .setOnClickListener(new MenusNavClickListener(this));
            //
            View itemsTitleBar = findViewById(R.id.bkg_items_title_bar);
            ((TextView)itemsTitleBar.findViewById(R.id.title_bar_label))
                    .setText(R.string.bkg_selection);
            ((ImageView)itemsTitleBar.findViewById(R.id.title_navigation_button__navigation_icon))
                    .setImageDrawable(new NavIconDrawable());
            ((ImageView)itemsTitleBar.findViewById(R.id.title_navigation_button__btn_icon))
                    .setImageDrawable(new ListIconDrawable());
            itemsTitleBar.findViewById(R.id.title_navigation_button)
                    .setOnClickListener(new ItemsNavClickListener(this));

        //auxiliary buttons
            ImageView colorPickerButton = (ImageView)findViewById(R.id.btn_color_picker);
            colorPickerButton.setImageDrawable(new ColorPickerIconDrawable(this.scaledDensity));
            colorPickerButton.setOnClickListener( new ColorPickerClickListener(this) );
            // The camera and folder buttons stay hidden unless the caller passed request code 202.
            if ( requestCode == 202 ) {
            //camera button
                ImageView cameraButton = (ImageView) findViewById(R.id.btn_camera);
                    cameraButton.setImageDrawable(new CameraIconDrawable(this.scaledDensity));
                    cameraButton.setVisibility(View.VISIBLE);
                    cameraButton.setOnClickListener( new CameraClickListener(this) );
            //add to folder button
                ImageView folderButton = (ImageView) findViewById(R.id.btn_folder);
                    folderButton.setImageDrawable(new FolderIconDrawable(this.scaledDensity));
                    folderButton.setVisibility(View.VISIBLE);
                    folderButton.setOnClickListener( new FolderClickListener(this) );
            }

        //get bkg camera tool
            bkgCameraTool = new BkgCameraTool( this );

        //start a decode thread to decode images to bitmap
            HandlerThread decodeThread = new HandlerThread("Decode selected images");
            decodeThread.start();
            decodeLooper = decodeThread.getLooper();
            decodeHandler = new DecodeHandler( this, decodeLooper );
        }
    }

    /**
     * Flips only from child 0, so calling it while the items page is showing has no effect.
     */
    public void showItemsPage()
    {
        //show items page
        if ( flipper.getDisplayedChild() == 0 ) {
            flipper.setInAnimation(leftInAnim);
            flipper.setOutAnimation(leftOutAnim);
            flipper.showNext();
        }
    }

    /**
     * showNext wraps from the last child back to the first, so with a two-page flipper this
     * returns to the menus page.
     */
    public void showMenusPage()
    {
        //show menus page
        if ( flipper.getDisplayedChild() != 0 ) {
            flipper.setInAnimation(rightInAnim);
            flipper.setOutAnimation(rightOutAnim);
            flipper.showNext();
        }
    }

    @Override
    protected void onActivityResult(
              int     requestCode
            , int     resultCode
            , Intent  intent )
    {
    //check resultCode
        if (resultCode == Activity.RESULT_OK)
        //decide requestCode
            switch (requestCode) {
            case 203:
                if ( intent == null ) break;
                // An intent without data ends the case silently, with no dialog or message.
                Uri selectedImageUri = intent.getData();
                if (selectedImageUri == null) break;//exit case if null
                //go to decodeHandler
                    showDialogFragment(102);
                    // what is 0 and obj is the URI; the decoding itself runs on the decode thread,
                    // not on the UI thread.
                    decodeHandler.sendMessage(
                            Message.obtain(
                                    decodeHandler
                                    , 0
                                    , selectedImageUri) );
                break;
            case 204:
                // The intent's data is used first; when that is missing, the file from
                // pickCameraImageFile is used.
                Uri cameraImageUri = null;
            //get the result Uri
                if ( intent != null) cameraImageUri = intent.getData();
                if ( cameraImageUri == null) {
                    if ( cameraImageFile != null )
                        cameraImageUri = Uri.fromFile( cameraImageFile );
                }
                //take action for null uri
                if (cameraImageUri != null) {
                    showDialogFragment(102);
                    decodeHandler.sendMessage(
                            Message.obtain(
                                    decodeHandler
                                    , 0
                                    , cameraImageUri));
                } else {
                    // Reached only when neither the intent nor cameraImageFile gives a URI.
                    toast = Toast.makeText(context, resources
                                    .getString(R.string.warning_toast__fail_to_capture)
                            , Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

//ON DESTROY
    @Override
    protected void onDestroy()
    {
        if ( colorDialog != null ) colorDialog.dismiss();
        if ( folderDialog != null ) folderDialog.dismiss();
        if ( photoFancieManager != null ) photoFancieManager.release();
        //loop
        if ( decodeLooper != null ) decodeLooper.quit();
        //menu cache
        if ( menuCache != null ) menuCache.clear();
        //bkg cache
        if ( bkgCache != null ) bkgCache.clear();
        //recycle bitmaps
        if ( bitmapsB != null ) {
            // Each bitmap is recycled and then the list is emptied, so no recycled bitmap stays
            // reachable through the list.
            for ( Bitmap bitmap : bitmapsB ) if ( bitmap != null ) bitmap.recycle();
            bitmapsB.clear();
        }
        //recycle bitmaps
        if ( bitmapsA != null ) {
            for ( Bitmap bitmap : bitmapsA ) if ( bitmap != null ) bitmap.recycle();
            bitmapsA.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if ( isPaidVersion ) ; //do nothing
        else {
            // The manager's preferences are saved on every pause of an unpaid edition.
            if ( photoFancieManager != null ) photoFancieManager.savePreferences();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if ( isPaidVersion ) ; //do nothing
    }

    //
    final void setMenuAndRefresh( int menuIndex )
    {
        currentMenu = menuIndex;
        //
        if ( menuCache != null ) menuCache.clear();
        if ( bitmapsB != null ) {
            for ( Bitmap bitmap : bitmapsB ) if ( bitmap != null ) bitmap.recycle();
            bitmapsB.clear();
        }
        bkgAdapter.notifyDataSetChanged();
        if ( currentMenu == -1 )
            bkgItemsTitleBar.setVisibility(View.VISIBLE);
        else
            bkgItemsTitleBar.setVisibility(View.GONE);
        showItemsPage();
    }

//HANDLE BACK KEY
    @Override
    public void onBackPressed()
    {
        // From the items page, back returns to the menus; only on the menus page does it leave the
        // activity.
        if (flipper.getDisplayedChild() !=0)
            showMenusPage();
        else super.onBackPressed();

    }

//MAKE TEMP IMAGE FILE AND GET IT
    public void pickCameraImageFile()
    {
        // Creates the file in the manager's image directory, using the app's file-name prefix and
        // the current timestamp.
        cameraImageFile = FileUtils.createFile(
                  photoFancieManager.getImageDir()
                , AppConstants.FILE_NAME_PREFIX
                , FileUtils.getTimeStamp()
                , 0 );
    }

    public java.io.File getCameraImageFile()
    {
        return cameraImageFile;
    }

//GETTER FOR FOLDER CHOOSING DIALOG

    public CommonDialog getFolderDialog()
    {
        if ( folderDialog != null ) folderDialog.dismiss();
        folderDialog = FolderDialogHelper.create(context);
        return folderDialog;
    }

//GETTER FOR COLOR CHOOSING DIALOG

    public CommonDialog getColorDialog()
    {
        if ( colorDialog != null ) colorDialog.dismiss();
        colorDialog = ColorDialogHelper.create(context);
        return colorDialog;
    }

//SHOW DIALOG WITH FRAGMENT
    final void showDialogFragment(int dialogId)
    {
        showDialogFragment6( dialogId, null );
    }

    /**
     * Any fragment tagged "DialogTag" is removed in the same transaction, so at most one
     * BkgDialogFragment is shown at a time. "DialogId" is put after the caller's args, so it
     * overrides a same-named key. Exceptions thrown by show are logged only.
     */
    private void showDialogFragment6(int dialogId, Bundle args )
    {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("DialogTag");
        if ( prev != null ) ft.remove(prev);

        Bundle params = new Bundle();
        if ( args != null ) params.putAll(args);
        params.putInt("DialogId", dialogId );

        BkgDialogFragment fragment = BkgDialogFragment.newInstance(params);
        try {
            fragment.show(ft, "DialogTag");
        } catch (Exception e) {
            Logger.log("CheckException", "Exception happened in showDialogFragment()... e = " + e);
        }
    }

    /**
     * Does nothing when no fragment carries the tag.
     */
    final void dismissDialog()
    {
        FragmentManager fm = getSupportFragmentManager();
        Fragment prev = fm.findFragmentByTag("DialogTag");
        if ( prev != null ) {
            final FragmentTransaction ft = fm.beginTransaction();
            ft.remove( prev );
            ft.commit();
        }
    }
}
