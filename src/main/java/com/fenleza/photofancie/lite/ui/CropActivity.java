/*
 * Shows a crop editor for one photo in the lite edition, or finishes at once for pro users. The
 * intent supplies the photo index and a four-int source rectangle. A PhotoFancieManager provides
 * the photo bitmap, its color matrix and the ad-free flag. A CropView2 sized to the screen space
 * left below the title bar, and above the ad when ads show, is added to a container. An AdView is
 * loaded when the manager is not ad-free and follows the activity's pause, resume and destroy
 * calls; the OK and back listeners receive this activity.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenleza.common.graphics.icon.CropIconDrawable;
import com.fenleza.common.graphics.icon.NavIconDrawable;
import com.fenleza.common.graphics.icon.OkIconDrawable;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;
import app.colorbar.IntSize;
import app.crop.CropView2;

public class CropActivity extends Activity {
    private Context context = null;
    private Resources resources = null;
    
    /**
     * Package-visible; its bitmap reference is cleared in onDestroy before the manager is
     * released.
     */
    CropView2 cropView = null;
    private PhotoFancieManager manager = null;
    private boolean isProVersion = false;
    
    AdView adView = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        isProVersion = PhotoFancieManager.isProInstalled() || PhotoFancieManager.isProPurchased();
        if (isProVersion) {
            finish();
        } else {
            setContentView(R.layout.activity_crop);
            
            context = this;
            resources = getResources();        

            //INIT TITLE BAR
            ((ImageView)findViewById(R.id.title_navigation_button__navigation_icon)).setImageDrawable(new NavIconDrawable());
            CropIconDrawable cropIconDrawable = new CropIconDrawable();
            cropIconDrawable.setScale(0.95f);
            ((ImageView)findViewById(R.id.title_navigation_button__btn_icon)).setImageDrawable(cropIconDrawable);
            findViewById(R.id.title_navigation_button).setOnClickListener(new CropBackClickListener(this));
            
            //init btn_crop_ok 
            final ImageView okButton = (ImageView)findViewById(R.id.btn_crop_ok); 
            okButton.setImageDrawable(new OkIconDrawable());
            okButton.setOnClickListener(new OkClickListener(this));
    
            
            //init manager (used to get photo bitmap from this manager)
            manager = new PhotoFancieManager(context);
            
            //ADVIEW
            loadAd();
            
            //----------------------------------------------------------------------------
            //get crop source data
            Intent intent = getIntent();
            
            // A value of -1 means no photo was chosen; the crop view is then built with a null
            // bitmap and no color filter.
            final int selectedIndex = intent.getIntExtra("INTENT_EXTRA__SELECTED_PHOTO_INDEX", -1);
            final int[] cropSrcBounds = intent.getIntArrayExtra("INTENT_EXTRA__CROP_SRC_BOUNDS");
            // The intent must carry an int array with at least four entries, in the order left,
            // top, right, bottom.
            Rect cropSrcRect = new Rect(cropSrcBounds[0], cropSrcBounds[1], cropSrcBounds[2], cropSrcBounds[3]);
            
            final int margin = resources.getDimensionPixelSize(R.dimen.crop_view_margin);
            // Subtracts the margin on both sides; for example, a 1080 px screen with a 16 px
            // margin gives 1048.
            final int cropViewWidth = resources.getDisplayMetrics().widthPixels - margin * 2;
            // Subtracts the title bar and both margins; for example, 1920 - 144 - 32 = 1744, which
            // drops to 1594 below if a 150 px ad is shown.
            int cropViewHeight = resources.getDisplayMetrics().heightPixels - resources.getDimensionPixelSize(R.dimen.title_bar_height) - margin * 2;
            if (!manager.isAdFree()) {
                cropViewHeight = cropViewHeight - resources.getDimensionPixelSize(R.dimen.ad_dimen);
            }
            
            // A recycled bitmap is passed as null, because drawing a recycled bitmap throws.
            final Bitmap srcB = selectedIndex == -1 ? null : manager.getPhotoBitmap(selectedIndex);
            cropView = new CropView2(context, new IntSize(cropViewWidth, cropViewHeight), cropSrcRect, null,
                    srcB != null && !srcB.isRecycled() ? srcB : null);
            
            if (selectedIndex != -1) {
                // The filter is applied only when the view actually holds a bitmap, so a null or
                // recycled source gets no color matrix.
                if (cropView.bitmap != null) { 
                    final ColorMatrixColorFilter cf = new ColorMatrixColorFilter(manager.getColorMatrix(selectedIndex));
                    
                    if (cf != null) {
                        cropView.setColorFilter(cf);
                    }
                }
            }
            
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cropViewWidth, cropViewHeight);
            // Only the left and top margins are set because the size already excludes both
            // margins, which leaves equal space on the right and bottom.
            params.setMargins(margin, margin, 0, 0);
            
            final RelativeLayout container = (RelativeLayout) findViewById(R.id.crop_view_container);
            container.addView(cropView, params);
            
            //----------------------------------------------------------------------------
        }
    }

    /**
     * When the manager is ad-free, any existing ad view is hidden and the reference is dropped so
     * later lifecycle calls skip it. Otherwise the view is looked up and given its listener only
     * once, and every call sends a new ad request.
     */
    private void loadAd() {
        if (manager != null) {
            if (manager.isAdFree()) {
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
                adView = null;
            } else {
                //Advertisement
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    if (adView == null) {
                        adView = (AdView) findViewById(R.id.adView);
                        adView.setAdListener(new CropAdListener(this));
                    }

                    // Initiate a generic request to load it with an ad
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
            }
        }
    }
    
    @Override
    protected void onDestroy()
    {
        // The ad view is destroyed before super.onDestroy, and the manager is released last.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        if (cropView != null) {
            cropView.bitmap = null;
        }
        
        //MANAGER
        if (manager != null) {
            manager.release();
        }
    }

    @Override
    protected void onPause() {
        // The ad is paused before the superclass pause runs.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        if (isProVersion) {
            
        } else {
            
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (isProVersion) {
            
        } else {
            // The ad is resumed only on the non-pro path; adView stays null when ads are off.
            if (adView != null) {
                adView.resume();
            }
        }
    }
    
}//END: CLASS DEFINITION
