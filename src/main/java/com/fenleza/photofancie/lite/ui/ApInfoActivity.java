/*
 * Shows an information screen for the lite edition, or closes at once when the pro edition is
 * installed or purchased. On the non-pro path, onCreate fills seven two-line rows, four of which
 * are clickable, and creates a PhotoFancieManager that supplies the image save path. onDestroy
 * releases that manager and dismisses the single ActivityHelper last handed out. openPublisherPage
 * starts a view intent for a URI from resources and falls back to a store search URI if that
 * launch throws. Dialog fragments go through showDialogFragment, which replaces whatever fragment
 * holds the shared dialog tag.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.fenleza.common.graphics.icon.ButtonIconDrawable;
import com.fenleza.common.graphics.icon.NavIconDrawable;
import com.fenleza.common.preference.TwoLinesPopupKt;
import com.fenleza.common.util.ActivityHelper;
import com.fenleza.common.util.AppLog;
import com.fenleza.common.util.HelperFactory;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;
import com.fenleza.photofancie.lite.ui.PopupHelper;
import com.fenleza.photofancie.lite.ui.SettingsHelper;

import java.io.File;

public class ApInfoActivity extends FragmentActivity {
    /**
     * Set only on the non-pro path of onCreate, so openPublisherPage and the helper getters assume
     * the activity did not finish early.
     */
    Context context = null;
    Resources resources = null;
    
    private TwoLinesPopupKt versionPopup = null;
    private TwoLinesPopupKt lastUpdatePopup = null;
    private TwoLinesPopupKt imageSavingPathPopup = null;
    private TwoLinesPopupKt aboutAdsPopup = null;
    private TwoLinesPopupKt sharePopup = null;
    private TwoLinesPopupKt contactUsPopup = null;
    private TwoLinesPopupKt getAppPopup = null;
    
    ResolveInfo resolveInfo = null;

    /**
     * Holds at most one helper at a time; each getHelper or getSecondaryHelper call dismisses the
     * current one before replacing it, and onDestroy dismisses the last.
     */
    private ActivityHelper helper = null;
    private SettingsHelper settingsHelper = null;
    private PopupHelper popupHelper = null;
    
    private PhotoFancieManager manager = null;
    /**
     * Computed once in onCreate; the lifecycle methods branch on it without re-checking the
     * purchase state.
     */
    private boolean isProVersion = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // A window feature must be requested before any content view is set, so this runs ahead of
        // setContentView (and here even ahead of super.onCreate).
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        
        // If either check is true, no layout is inflated and every view and manager field stays
        // null, which is why onDestroy null-checks them.
        isProVersion = PhotoFancieManager.isProInstalled() || PhotoFancieManager.isProPurchased();
        if (isProVersion) {
            // finish() does not end onCreate, so the else branch is what keeps the pro path from
            // building any views.
            finish();
        } else {
            setContentView(R.layout.activity_ap_info);
            
            context = this;
            resources = getResources();
            // Created per activity and released in onDestroy; it is needed below to compute the
            // save path.
            manager = new PhotoFancieManager(context);
            
            //init title bar
            ((ImageView)findViewById(R.id.title_navigation_button__navigation_icon)).setImageDrawable(new NavIconDrawable());
            ((ImageView)findViewById(R.id.title_navigation_button__btn_icon)).setImageDrawable(new ButtonIconDrawable());
            findViewById(R.id.title_navigation_button).setOnClickListener(new ApInfoBackClickListener(this));
            
            //init version
            versionPopup = (TwoLinesPopupKt)findViewById(R.id.ap_info_view__version);
            versionPopup.setLabel(R.string.ap_version_label);
            // These two rows pass resource ids straight to the popup, while the later rows resolve
            // the strings through resources first.
            versionPopup.setDescription(R.string.ap_version_value);
            versionPopup.hideIcon();
            
            //init last update
            lastUpdatePopup = (TwoLinesPopupKt)findViewById(R.id.ap_info_view__last_update);
            lastUpdatePopup.setLabel(R.string.last_updated_time_label);
            lastUpdatePopup.setDescription(R.string.last_updated_time_value);
            lastUpdatePopup.hideIcon();
            
            //init image saved path
            imageSavingPathPopup = (TwoLinesPopupKt)findViewById(R.id.ap_info_view__image_saving_path);
            imageSavingPathPopup.setLabel(R.string.image_saved_path_label);
            // Appends a fixed folder name to the manager's save path; for example, a save path of
            // /sdcard/Pictures shows as /sdcard/Pictures/PhotoFancie on a platform whose separator
            // is "/".
            final String pathV = manager.getSavePath() + File.separator + "PhotoFancie";
            imageSavingPathPopup.setDescription(pathV);
            imageSavingPathPopup.hideIcon();
            
            //about ads
            aboutAdsPopup = (TwoLinesPopupKt)findViewById(R.id.ap_info_view__about_ads);
            // Forces the ads row visible whatever visibility the layout declares.
            aboutAdsPopup.setVisibility(View.VISIBLE);
            aboutAdsPopup.setLabel(resources.getString(R.string.about_ads_label));
            aboutAdsPopup.setDescription(resources.getString(R.string.about_ads_description));
            aboutAdsPopup.hideIcon();
            // Each click listener receives this activity, which gives it access to the
            // package-visible openPublisherPage and the public helper getters.
            aboutAdsPopup.setOnClickListener(new AboutAdsClickListener(this));

            //init share
            sharePopup = (TwoLinesPopupKt)findViewById(R.id.ap_info_view__share_ap);
            sharePopup.setLabel(resources.getString(R.string.share_ap_label)); 
            sharePopup.setDescription(resources.getString(R.string.share_ap_description));
            sharePopup.hideIcon();
            sharePopup.setOnClickListener(new ShareClickListener(this));
            
            //init contact us
            contactUsPopup = (TwoLinesPopupKt)findViewById(R.id.ap_info_view__contact_us);
            contactUsPopup.setLabel(resources.getString(R.string.contact_us_label));
            contactUsPopup.setDescription(resources.getString(R.string.contact_us_description));
            contactUsPopup.hideIcon();
            contactUsPopup.setOnClickListener(new ContactUsClickListener(this));

            //init get app
            getAppPopup = (TwoLinesPopupKt)findViewById(R.id.ap_info_view__get_ap);
            getAppPopup.setLabel(resources.getString(R.string.more_apps_label));
            getAppPopup.setDescription(resources.getString(R.string.more_apps_description));
            getAppPopup.hideIcon();
            getAppPopup.setOnClickListener(new GetAppClickListener(this));
        }
    }
    
    @Override
    protected void onDestroy()
    {
        // The helper is null unless one of the helper getters was called.
        if (helper != null) {
            helper.dismiss();
        }
        // The manager is null when onCreate finished early on the pro path.
        if (manager != null) {
            manager.release();
        }
        super.onDestroy();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        if (isProVersion) {
            
        } else {
            
        }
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
            
        }
    }

    final void openPublisherPage()
    {
        // Records whether the first launch failed, which decides if the fallback runs.
        boolean result = true;
        
        try {
            // If no installed app handles this URI, startActivity throws and control drops into
            // the catch, which clears result.
            Uri uri = Uri.parse(resources.getString(R.string.fancielife));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e1) {
            result = false;
            e1.printStackTrace();
        }
        
        //fall back to the store search page
        if (result == false) {
            try {
                Uri uri = Uri.parse("http://play.google.com/store/search?q=pub:SampleDev");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }            
        }
    
    }

    public ActivityHelper getHelper() {
        // Dismissing first means only one helper is ever shown, and each call returns a new
        // instance rather than a cached one.
        if (helper != null) {
            helper.dismiss();
        }
        helper = HelperFactory.createHelper(context);
        return helper;
    }

    public PopupHelper getPopupHelper() {
        // Created lazily on first use and then reused, unlike the helper, which is rebuilt on
        // every call.
        if (popupHelper == null) {
            popupHelper = new PopupHelper(this);
        }
        return popupHelper;
    }

    public ActivityHelper getSecondaryHelper() {
        if (helper != null) {
            helper.dismiss();
        }
        // Shares the helper field with getHelper, so calling either getter dismisses whatever the
        // other returned earlier.
        helper = HelperFactory.createSecondaryHelper(context);
        return helper;
    }
    
    public SettingsHelper getSettingsHelper() {
        if (settingsHelper == null) {
            settingsHelper = new SettingsHelper(this);
        }
        return settingsHelper;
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
        // Every dialog uses the same tag, so removing the old one in the same transaction that
        // shows the new one means at most one dialog is attached.
        Fragment prev = fm.findFragmentByTag("DialogTag");
        if (prev != null) {
            ft.remove(prev);
        }
        // A fresh bundle keeps the caller's args unchanged, and the DialogId written next
        // overwrites any DialogId key copied from args.
        Bundle bundle = new Bundle();
        if (args != null) {
            bundle.putAll(args);
        }
        bundle.putInt("DialogId", resId);
        
        // Create and show the dialog.
        ApInfoDialogFragment newFragment = ApInfoDialogFragment.newInstance(bundle);
        try {
            // show() commits the transaction; any exception it throws, such as the state-loss
            // error a commit after onSaveInstanceState raises, is logged and the dialog is
            // skipped.
            newFragment.show(ft, "DialogTag");
        } catch (Exception e){
            AppLog.debug("CheckException", "Exception happened in showDialogFragment()... e = "+e);
        }
    }
}
