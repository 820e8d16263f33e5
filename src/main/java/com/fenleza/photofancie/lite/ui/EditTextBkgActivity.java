/*
 * Edits a text background for the lite edition, or finishes at once for pro users. The intent
 * supplies the background type, color and wrap-content flag. The screen shows a preview drawable,
 * a bounds hint, a four-column grid of background types, an HSV color picker and a three-tab
 * action bar (shape, ratio, color) over a ViewFlipper. Listener objects receive this activity,
 * whose package-visible fields hold the editing state, and updateBoundsHint redraws the hint from
 * isWrapContent. The manager decides whether an AdView is loaded; onDestroy releases the manager,
 * the bounds menu and the ad.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenleza.common.graphics.icon.BackIconDrawable;
import com.fenleza.common.graphics.icon.BoundsHintDrawable;
import com.fenleza.common.graphics.icon.CheckIconDrawable;
import com.fenleza.common.graphics.icon.FillBoundsIconDrawable;
import com.fenleza.common.graphics.icon.RatioIconDrawable;
import com.fenleza.common.graphics.icon.ShapeIconDrawable;
import com.fenleza.common.graphics.icon.TextBkgDrawable;
import com.fenleza.common.graphics.icon.TextColorTool;
import com.fenleza.common.graphics.icon.WrapBoundsIconDrawable;
import com.fenleza.common.text.TextBkgType;
import com.fenleza.common.util.AppLog;
import com.fenleza.common.widget.AHSVColorPickerWidget;
import com.fenleza.common.widget.AlignmentMenu;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;

import app.colorbar.IntSize;

public class EditTextBkgActivity extends FragmentActivity
{
    Context context = null;
    private Resources resources = null;
    
    private ImageView leftButton = null;
    private ImageView rightButton = null;

    /**
     * Set from TextBkgType.getDefaultIndex just before the grid adapter is created.
     */
    int defaultIndex = 0;
    
    private GridView bkgGrid = null;
    int columnWidth = 0;
    private final int columnCount = 4;
    Drawable[] drawables = null;
    /**
     * Replaced by the intent extra in onCreate, and becomes null when that extra is absent because
     * getSerializableExtra returns null for a missing key.
     */
    TextBkgType bkgType = TextBkgType.NO_BKG;
    
    private ImageView selectedBkgView = null;
    TextBkgDrawable selectedBkgDrawable  = null;
    private ImageView boundsHintView = null;
    /**
     * Both hint states are built once and swapped by updateBoundsHint rather than recreated on
     * each change.
     */
    private BoundsHintDrawable boundsDrawableOff = null;
    private BoundsHintDrawable boundsDrawableOn = null;
    
    /**
     * Defaults to white, matching the fallback used when the color extra is missing.
     */
    int bkgColor = Color.WHITE;
    boolean isWrapContent = false;
    ViewFlipper flipper = null;
    
    private PhotoFancieManager manager = null;
    private AlignmentMenu boundsSettingWidget = null;
    
    private AdapterHelper adapterHelper = null;

    AdView adView = null;
    private boolean isProVersion = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        
        isProVersion = PhotoFancieManager.isProInstalled() || PhotoFancieManager.isProPurchased();
        if (isProVersion) {
            finish();
        } else {

            setContentView(R.layout.activity_edit_text_bkg);
            
            Intent intent = getIntent();
            bkgType = (TextBkgType) intent.getSerializableExtra("INTENT_EXTRA__TEXT_BKG_INDEX");
            bkgColor = intent.getIntExtra("INTENT_EXTRA__TEXT_BKG_COLOR", Color.WHITE);
            // When the flag is absent it reads as false, which selects the fill-bounds hint.
            isWrapContent = intent.getBooleanExtra("INTENT_EXTRA__TEXT_BKG_IS_WRAP_CONTENT", false);
            
            context = this;
            resources = context.getResources();
            manager = new PhotoFancieManager(context);
            
            //init title bar
            leftButton = (ImageView)findViewById(R.id.single_line_lr_btns_title_bar__btn_left);
            leftButton.setImageDrawable(new BackIconDrawable());
            leftButton.setOnClickListener(new EditTextBkgBackClickListener(this));
            
            ((TextView)findViewById(R.id.single_line_lr_btns_title_bar__label)).setText(R.string.text_bkg_setting);
        
            rightButton = (ImageView)findViewById(R.id.single_line_lr_btns_title_bar__btn_right);
            rightButton.setImageDrawable(new CheckIconDrawable());
            rightButton.setOnClickListener(new DoneClickListener(this));

            //init bkg selector            
            selectedBkgView = (ImageView)findViewById(R.id.selected_bkg);
            selectedBkgDrawable = new TextBkgDrawable(bkgType, true);
            // The preview starts tinted with the incoming color, so it matches the picker set
            // below.
            selectedBkgDrawable.setColor(bkgColor);
            selectedBkgView.setImageDrawable(selectedBkgDrawable);
            
            boundsHintView = (ImageView)findViewById(R.id.bkg_bounds_setting_hint);
            boundsDrawableOff = new BoundsHintDrawable(false);
            boundsDrawableOn = new BoundsHintDrawable(true);
            // Must run after boundsHintView and both hint drawables are assigned, since
            // updateBoundsHint uses all three.
            updateBoundsHint();
            
            // Same per-column split as the candidate grid: for example, a 1080 px screen gives 270
            // px columns.
            columnWidth = Math.round(context.getResources().getDisplayMetrics().widthPixels*1.0f/columnCount);
            
            bkgGrid = (GridView)findViewById(R.id.text_bkg_list);
            bkgGrid.setNumColumns(columnCount);
            bkgGrid.setColumnWidth(columnWidth);
            
            defaultIndex = TextBkgType.getDefaultIndex();
            bkgGrid.setAdapter(new BkgAdapter(this));
            bkgGrid.setOnItemClickListener(new BkgItemClickListener(this));
            
            
            //init color selection widget
            final AHSVColorPickerWidget selectionWidget = (AHSVColorPickerWidget) findViewById(R.id.color_selection_widget);
            selectionWidget.setOnColorSelectListener(new ColorSelectListener(this));
            selectionWidget.setColor(bkgColor);
            
            //init action bar
            final ImgLabelBtnBarKt actionBar = (ImgLabelBtnBarKt) findViewById(R.id.edit_text_bkg_action_bar);
            // The bar spans the full screen width at the footer height and uses the footer
            // background color.
            actionBar.setup(new IntSize(resources.getDisplayMetrics().widthPixels, resources.getDimensionPixelSize(R.dimen.footer_bar_height)), getResources().getColor(R.color.footer_bar_bg));
            // Three items, so the indexes 0 to 2 used below are the only valid positions.
            actionBar.setItemCount(3, false);
            
            //init tabs: 0 shape, 1 ratio, 2 color
            actionBar.setItemIcon(0, new ShapeIconDrawable(), R.string.shape);
            actionBar.setItemClickListener(0, new ShapeTabClickListener(this));
            
            actionBar.setItemIcon(1, new RatioIconDrawable(), R.string.ratio);
            actionBar.setItemClickListener(1, new RatioTabClickListener(this));
            
            actionBar.setItemIcon(2, new TextColorTool(), R.string.color);
            actionBar.setItemClickListener(2, new ColorTabClickListener(this));
            
            //init view flipper
            flipper = (ViewFlipper)findViewById(R.id.edit_text_bkg__flipper);
            
            //ADMOB
            loadAd();
        }
    }

    /**
     * Hides and drops the ad view when the manager is ad-free; otherwise it finds the view and
     * sets its listener once, then requests a new ad on each call.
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
                        adView.setAdListener(new EditTextBkgAdListener(this));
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
        // Dismisses the last menu handed out by getBoundsSettingWidget, if any was created.
        if (boundsSettingWidget != null) {
            boundsSettingWidget.dismiss();
        }
        
        if (manager != null) {
            manager.release();
        }
        
        // The ad view is destroyed after the manager release and before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    
    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called after onCreate(Bundle) or after onRestart() when the activity had been stopped, but is now again being displayed to the user. 
     */
    @Override
    protected void onResume()
    {
        super.onResume();
    
        if (isProVersion) {
            
        } else {
            if (adView != null) {
                adView.resume();
            }
        }
    }
    
    /**
     * Shows the "on" hint when the background wraps its content and the "off" hint when it fills
     * the bounds; invalidate forces a redraw, so callers should invoke this after changing
     * isWrapContent.
     */
    final void updateBoundsHint() {
        if (isWrapContent) {
            boundsHintView.setImageDrawable(boundsDrawableOn);
        } else {
            boundsHintView.setImageDrawable(boundsDrawableOff);
        }
        boundsHintView.invalidate();
    }
    
    /**
     * Each call dismisses the previous menu and builds a new one, pairing the string-array items
     * by position with the fill icon first and the wrap icon second.
     */
    public AlignmentMenu getBoundsSettingWidget() {
        if (boundsSettingWidget != null) {
            boundsSettingWidget.dismiss();
        }
        
        final String[] itemArray = resources.getStringArray(R.array.text_bkg_bounds_setting_array);
        final Drawable[] iconArray = {new FillBoundsIconDrawable(), new WrapBoundsIconDrawable()};
        boundsSettingWidget = new AlignmentMenu(context, itemArray, iconArray);
        return boundsSettingWidget;
    }
    
    /**
     * Created lazily on first use and reused for the life of the activity.
     */
    public AdapterHelper getAdapterHelper() {
        if (adapterHelper == null) {
            adapterHelper = new AdapterHelper(this);
        }
        return adapterHelper;
    }
    

    // Show  DialogFragment
    private void openDialog(int resId) {
        showDialogFragment(resId, null);
    }

    private void showDialogFragment(int resId, Bundle args) {
        // DialogFragment.show() will take care of adding the fragment
        // in a transaction.  We also want to remove any currently showing
        // dialog, so make our own transaction and take care of that here.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // At most one dialog stays attached, because the old tagged fragment is removed in the
        // same transaction that shows the new one.
        Fragment prev = fm.findFragmentByTag("DialogTag");
        if (prev != null) {
            ft.remove(prev);
        }
        Bundle bundle = new Bundle();
        if (args != null) {
            bundle.putAll(args);
        }
        bundle.putInt("DialogId", resId);
        
        // Create and show the dialog.
        EditTextBkgDialogFragment newFragment = EditTextBkgDialogFragment.newInstance(bundle);
        try {
            // A commit failure is logged and the dialog is simply not shown.
            newFragment.show(ft, "DialogTag");
        } catch (Exception e){
            AppLog.debug("CheckException", "Exception happened in showDialogFragment()... e = "+e);
        }
    }
}
