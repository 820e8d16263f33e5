/*
 * Lets a lite-edition user pick from a grid of either collage layouts or frame shapes, selected by
 * an integer category extra (0 for layouts, 1 for frame shapes). A missing extra or a pro edition
 * closes the screen immediately. onCreate creates a PhotoFancieManager, registers a
 * PurchaseListener on it, sizes a four-column grid to the screen width, and installs an adapter
 * and an item-click listener that both receive this activity. In onActivityResult, request code
 * 213 goes first to the manager's purchase handling, and 216 marks a return from the market page
 * opened by openMarketPage. All dialog fragments share one tag, so showing or dismissing one
 * removes the previous.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenleza.common.graphics.icon.FrameShapeIconDrawable;
import com.fenleza.common.graphics.icon.LayoutIconDrawable;
import com.fenleza.common.graphics.icon.NavIconDrawable;
import com.fenleza.common.util.AppLog;
import com.fenleza.photofancie.collage.FrameShapeCatalog;
import com.fenleza.photofancie.collage.LayoutCatalog;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;

public class CandidateActivity extends FragmentActivity
{
    Context context = null;
    private Resources resources = null;
    PhotoFancieManager manager = null;

    /**
     * Starts at 8 but is overwritten from the manager when the layout category is shown.
     */
    int layoutCount = 8;
    /**
     * Set from the catalog of the active category in onCreate; package visibility lets the adapter
     * and listener classes that receive this activity reach it.
     */
    int selectedIndex = 0;
    
    Drawable[] drawables = null;
    private GridView gridView = null;
    int columnWidth = 0;
    private final int columnCount = 4;
    /**
     * Holds the intent's category value; stays 0 until onCreate reads the extra.
     */
    int category = 0;

    //PAID USER
    private boolean isProVersion = false;
    private PurchaseListener purchaseListener = null; 

    //DIALOG
    DialogHelper dialogHelper = null;
    boolean pending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        isProVersion = PhotoFancieManager.isProInstalled() || PhotoFancieManager.isProPurchased();
        if (isProVersion) {
            finish();
        } else {
            Intent sourceIntent = getIntent();
            // A value of -1 means the extra was absent, and the activity finishes without
            // inflating a layout.
            category = sourceIntent.getIntExtra("INTENT_EXTRA__CANDIDATE_CATEGORY", -1);
            if (category == -1) {
                finish();
            } else {
                setContentView(R.layout.activity_candidate);
                
                context = this;
                resources = getResources();
                dialogHelper = new DialogHelper(this);
                manager = new PhotoFancieManager(context);
    
                //PURCHASE LISTENER
                purchaseListener = new PurchaseListener(this);
                // The listener is registered before any purchase flow can start, so purchase
                // callbacks reach this activity.
                manager.setPurchaseListener(purchaseListener);
                
                //init title bar
                ((ImageView)findViewById(R.id.title_navigation_button__navigation_icon)).setImageDrawable(new NavIconDrawable());
                
                ImageView buttonIconView = (ImageView)findViewById(R.id.title_navigation_button__btn_icon);
                
                findViewById(R.id.title_navigation_button).setOnClickListener(new CandidateBackClickListener(this));
                
                // Splits the screen width evenly across the four columns; for example, 1080 px
                // gives 270, and 1082 px gives 270.5, which rounds to 271.
                columnWidth = Math.round(resources.getDisplayMetrics().widthPixels*1.0f/columnCount);
                
                gridView = (GridView)findViewById(R.id.candidate_view__layout_list);
                gridView.setNumColumns(columnCount);
                gridView.setColumnWidth(columnWidth);
                
                //CATEGORY SELECTION
                switch (category) {
                case 0: // layout
                    LayoutIconDrawable layoutIcon = new LayoutIconDrawable();
                    layoutIcon.setScale(0.875f);
                    buttonIconView.setImageDrawable(layoutIcon);
                    
                    ((TextView) findViewById(R.id.title_bar_label)).setText(R.string.layout_selection);
                    
                    // The layout count comes from the manager, and LayoutCatalog maps that count
                    // to the grid position to highlight.
                    layoutCount = manager.getLayoutCount();
                    selectedIndex = LayoutCatalog.getLayoutIndex(layoutCount);
                    
                    gridView.setAdapter(new LayoutAdapter(this));
                    
                    break;

                case 1: // frame shape
                    final FrameShapeIconDrawable frameShapeIcon = new FrameShapeIconDrawable();
                    buttonIconView.setImageDrawable(frameShapeIcon); 
                    
                    ((TextView) findViewById(R.id.title_bar_label)).setText(R.string.frame_shape_selection);
                    
                    // Frame shapes need no count; the catalog supplies the current shape index
                    // directly.
                    selectedIndex = FrameShapeCatalog.getShapeIndex();
                    
                    gridView.setAdapter(new FrameShapeAdapter(this));
                    
                    break;

                default:
                    break;
                }
                
                gridView.setOnItemClickListener(new GridItemClickListener(this));
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        //MANAGER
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
    
    @Override
    protected void onResume() {
        super.onResume();
        if (isProVersion) {
            
        } else {
            
        }
    }

    /**
     * Called when an activity you launched exits, giving you the requestCode you started it with, the resultCode it returned, and any additional data from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.debug("CheckResult", "onActivityResult   resultCode = "+resultCode+", Activity.RESULT_OK = "+Activity.RESULT_OK+", Activity.RESULT_CANCELED = "+Activity.RESULT_CANCELED);
        
        AppLog.debug("CheckAc", "requestCode = "+requestCode+", Constant.RequestCode.PURCHASE_PRO_LICENSE = 213");
        // 213: purchase pro license
        if (requestCode == 213) {
            boolean handledByIABUtil = manager.handleActivityResult(requestCode, resultCode, data);
            if (!handledByIABUtil) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                AppLog.info("CheckResult", "onActivityResult handled by IABUtil.");
            }
            
        // 216: back from the market page
        } else if (requestCode == 216) {
            // Request code 216 is the one openMarketPage uses, so this runs when the user returns
            // from the market page.
            manager.onReturnFromMarket();
        }
    }
    
    final void openMarketPage()
    {
        try {
            Uri uri = Uri.parse("market://details?id=com.fenleza.assistant");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Started for a result so onActivityResult sees code 216 on return; if nothing can
            // open the market URI, the exception is printed and nothing else happens.
            startActivityForResult(intent, 216);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Returns null when onCreate finished early on the pro or missing-category path.
     */
    public PhotoFancieManager getManager()
    {
        return manager;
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
        // Removing the tagged fragment in the same transaction as the show keeps at most one
        // dialog attached.
        Fragment prev = fm.findFragmentByTag("DialogTag");
        if (prev != null) {
            ft.remove(prev);
        }
        Bundle bundle = new Bundle();
        if (args != null) {
            bundle.putAll(args);
        }
        // The dialog fragment receives its id through this key, overriding any DialogId in args.
        bundle.putInt("DialogId", resId);
        
        // Create and show the dialog.
        CandidateDialogFragment newFragment = CandidateDialogFragment.newInstance(bundle);
        try {
            // Commit failures such as state loss are logged and the dialog is not shown.
            newFragment.show(ft, "DialogTag");
        } catch (Exception e){
            AppLog.debug("CheckException", "Exception happened in showDialogFragment()... e = "+e);
        }
    }

    // Dismiss DialogFragment
    final void dismissDialog() {
        // Commits its own transaction to remove the tagged dialog, and does nothing when no
        // fragment has that tag.
        FragmentManager fm = getSupportFragmentManager();
        Fragment prev = fm.findFragmentByTag("DialogTag");
        if (prev != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(prev);
            ft.commit();
        }
    }
}
