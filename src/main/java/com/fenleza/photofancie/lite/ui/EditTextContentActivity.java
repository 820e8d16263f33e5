/*
 * Lets the user edit a piece of text and its color, shadow style, alignment and typeface, each
 * seeded from the launching intent's extras. onCreate copies those extras into the fields
 * textColor, shadowStyle, textAlign and typefaceIndex and applies them to the EditText. It then
 * builds a four-button action bar whose listeners lead to the color picker, the alignment menu,
 * the shadow dialog and the font list. applyTextShadow, updateBackground and applyTextAlign each
 * read these shared fields and restyle the EditText. Dialog fragments are all shown under the
 * single tag "DialogTag", so a new one replaces the old. When a pro or paid edition is detected,
 * the activity finishes before any view or helper is created.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenleza.common.graphics.drawable.AddFontIconDrawable;
import com.fenleza.common.graphics.drawable.AlignIconDrawable;
import com.fenleza.common.graphics.drawable.BackIconDrawable;
import com.fenleza.common.graphics.drawable.CheckIconDrawable;
import com.fenleza.common.graphics.drawable.ShadowTool;
import com.fenleza.common.graphics.drawable.TextAlignTool;
import com.fenleza.common.graphics.drawable.TextColorTool;
import com.fenleza.common.graphics.drawable.TextFontTool;
import com.fenleza.common.utils.Logger;
import com.fenleza.common.widget.AlignmentMenu;
import com.fenleza.common.widget.HSVColorPickerWidget;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.common.widget.TextShadowStyle;
import com.fenleza.photofancie.lite.R;
import com.fenleza.photofancie.lite.manager.PhotoFancieManager;

import app.colorbar.IntSize;

public class EditTextContentActivity extends FragmentActivity
{
//GLOBAL VALUE
    Context context = null;
    private Resources resources = null;

    //UI elements
    private ImageView leftButton = null, rightButton = null;
    EditText contentEditText = null;

    //action bar
    private ImgLabelBtnBarKt actionBar = null;
    private TextColorTool colorTool = null;
    private TextAlignTool alignTool = null;
    private TextFontTool fontTool = null;

    //
    private HSVColorPickerWidget colorPickerWidget = null;

    //values
    int textColor = Color.BLACK;
    /**
     * Default only; onCreate overwrites it with the serializable intent extra.
     */
    TextShadowStyle shadowStyle = TextShadowStyle.noneTextShadow;
    Paint.Align textAlign = Paint.Align.CENTER;
    /**
     * Passed to photoFancieManager.getTypeface to choose the EditText typeface; defaults to 0 when
     * the extra is absent.
     */
    int typefaceIndex = 0;

    //view
    ViewFlipper flipper = null;
    private ListView fontList = null;

    //manager
    PhotoFancieManager photoFancieManager = null;//for font

    InputMethodManager inputMethodManager = null;

    //ad
    AdView adView = null;
    /**
     * True when a pro edition is installed or this is a paid edition; onCreate then finishes at
     * once and onResume skips the ad.
     */
    private boolean isPaidVersion = false;

    //font list
    FontListAdapter fontListAdapter = null;

    //proxy
    InputHandler inputHandler = null;
    /**
     * Runs on its own HandlerThread looper, started in onCreate and quit in onDestroy.
     */
    WorkerHandler workerHandler = null;

//CALL BACK METHODS
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // A window feature has to be requested before setContentView, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Checked before any setup, so a paid install leaves every field null; this is why loadAd
        // and onDestroy null-check their fields.
        isPaidVersion = PhotoFancieManager.isProEditionInstalled() || PhotoFancieManager.isPaidEdition();
        if ( isPaidVersion ) finish();
        else
        {
            setContentView(R.layout.activity_edit_text_content);

        //init
            context = this;
            resources = context.getResources();

            photoFancieManager = new PhotoFancieManager(context);

        //proxy
            inputHandler = new InputHandler(this);
            // The thread must be started before getLooper, because HandlerThread.getLooper returns
            // null for a thread that is not alive.
            HandlerThread workerThread = new HandlerThread("EditTextContentActivity");
            workerThread.start();
            workerHandler = new WorkerHandler(this, workerThread.getLooper() );

        //InputMethodManager for soft keyboard
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        //values
            Intent intent = getIntent();
            String textContent = intent.getStringExtra ( "INTENT_EXTRA__TEXT_CONTENT" );
            // Falls back to white when the extra is missing; this color feeds the EditText, the
            // background choice and the HSV picker.
            textColor          = intent.getIntExtra   ( "INTENT_EXTRA__TEXT_COLOR", Color.WHITE );
            shadowStyle        = (TextShadowStyle)intent.getSerializableExtra( "INTENT_EXTRA__TEXT_SHADOW_STYLE" );
            textAlign          = (Paint.Align)intent.getSerializableExtra    ( "INTENT_EXTRA__TEXT_ALIGN" );
            typefaceIndex      = intent.getIntExtra                   ( "INTENT_EXTRA__TEXT_TYPEFACE_INDEX", 0);

        //get views
            leftButton = (ImageView) findViewById(R.id.single_line_lr_btns_title_bar__btn_left);
            leftButton.setImageDrawable(new BackIconDrawable());
            leftButton.setOnClickListener( new LeftButtonClickListener(this) );
            ( (TextView) findViewById(R.id.single_line_lr_btns_title_bar__label) )
                    .setText( R.string.edit_text_content );
            rightButton = (ImageView) findViewById(R.id.single_line_lr_btns_title_bar__btn_right);
            rightButton.setImageDrawable(new CheckIconDrawable());
            rightButton.setOnClickListener( new RightButtonClickListener(this) );

            contentEditText = (EditText) findViewById(R.id.edit_text_area);
            // The stored index picks the typeface before the text is set, so the restored text is
            // shown in the chosen font.
            contentEditText.setTypeface( photoFancieManager.getTypeface(typefaceIndex) );
            contentEditText.setText(textContent);
            contentEditText.setTextColor(textColor);
            // The shadow is applied before the background because updateBackground picks its color
            // from shadowStyle and textColor.
            applyTextShadow();
            updateBackground();
            applyTextAlign();

        //action bar
            actionBar = (ImgLabelBtnBarKt) findViewById(R.id.edit_text_content_action_bar);
            // The bar is sized to the full screen width in pixels and to the footer_bar_height
            // dimension.
            DisplayMetrics metrics = resources.getDisplayMetrics();
            actionBar.setup( new IntSize(metrics.widthPixels
                    , resources.getDimensionPixelSize(R.dimen.footer_bar_height) ), getResources().getColor(R.color.footer_bar_bg));
            // The button count must be set before setItemIcon, and indices 0 to 3 below must stay under
            // it.
            actionBar.setItemCount(4, false);
            // Icons and listeners are registered per index, 0 to 3, matching the count of 4 set
            // above.
            colorTool = new TextColorTool();
            actionBar.setItemIcon(0, colorTool, R.string.color);
            actionBar.setItemClickListener(0, new ColorTabClickListener(this));
            //
            alignTool = new TextAlignTool ( 1 );
            actionBar.setItemIcon( 1, alignTool, R.string.footer_align);
            actionBar.setItemClickListener( 1, new AlignTabClickListener(this));
            //
            ShadowTool shadowTool = new ShadowTool();
            // Shrinks the shadow icon slightly within its button.
            shadowTool.setScale(0.95f);
            actionBar.setItemIcon( 2, shadowTool, R.string.footer_shadow);
            actionBar.setItemClickListener( 2, new ShadowTabClickListener(this));
            //
            fontTool = new TextFontTool ( );
            actionBar.setItemIcon( 3, fontTool, R.string.font);
            actionBar.setItemClickListener( 3, new FontTabClickListener(this));
        //view flipper
            flipper = (ViewFlipper) findViewById(R.id.edit_text_content_view__flipper);
        //color picker
            colorPickerWidget = (HSVColorPickerWidget)findViewById(R.id.color_selection_widget);
            colorPickerWidget.setOnColorSelectListener( new ColorSelectListener(this) );
            // colorToHSV fills the array in place with hue 0 to 360 and saturation and value 0 to
            // 1; white becomes {0, 0, 1}.
            float[] hsv = { 0.0f, 0.0f, 0.0f };
            Color.colorToHSV( textColor, hsv );
            colorPickerWidget.setColor(hsv);
        //font list
            fontList = (ListView) findViewById(R.id.font_list);
            fontListAdapter = new FontListAdapter(this);
            fontList.setAdapter(fontListAdapter);
            fontList.setOnItemClickListener( new FontItemClickListener(this) );
            //
            ImageView btnAddFontToFolder = (ImageView) findViewById(R.id.btn_add_fonts_to_folder);
            btnAddFontToFolder.setImageDrawable( new AddFontIconDrawable() );
            AddFontsClickListener addFontsClickListener = new AddFontsClickListener(this);
            btnAddFontToFolder.setOnClickListener(addFontsClickListener);
            //
            findViewById(R.id.btn_load_from_pinstaphoto)
                    .setOnClickListener( new LoadPinstaClickListener(this) );
        //ad
            loadAd();
        }
    }

//loading ad
    private void loadAd()
    {
        // photoFancieManager is null only when onCreate finished early for a paid edition, so no
        // ad is touched then.
        if ( photoFancieManager != null ) {
            // When ads are off, the view is hidden and the reference dropped, so onPause, onResume
            // and onDestroy skip it.
            if (photoFancieManager.isAdFree()) {
                if (adView != null) adView.setVisibility(View.GONE);
                adView = null;
            } else if (Build.VERSION.SDK_INT >= 9) {
                // The view lookup and listener setup happen once; later calls only send a fresh
                // AdRequest.
                if (adView == null) {
                    adView = (AdView) findViewById(R.id.adView);
                    adView.setAdListener(new BannerAdListener(this));
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd( adRequest );
            }
        }
    }

//METHOD UPDATING BACKGROUND
    final void updateBackground()
    {
        // With no shadow, near-white text gets a black background and other colors get white.
        // White (saturation 0, value 1) passes both tests and gets black; pure red (saturation 1)
        // gets white. Any shadow style gives gray whatever the color.
        if ( shadowStyle == TextShadowStyle.noneTextShadow ) {
            float[] hsv = { 0.0f, 0.0f, 0.0f };
            Color.colorToHSV( textColor, hsv );
            if ( hsv[1] < 0.2f && hsv[2] > 0.8f ) contentEditText.setBackgroundColor(Color.BLACK);
            else                                  contentEditText.setBackgroundColor(Color.WHITE);
        } else contentEditText.setBackgroundColor(Color.GRAY);
    }

//ON DESTROY
    @Override
    protected void onDestroy()
    {
        // Quitting the looper ends the worker thread; otherwise the HandlerThread would outlive
        // the activity.
        if ( workerHandler != null ) if ( workerHandler.getLooper() != null )
            workerHandler.getLooper().quit();

        if ( colorPickerWidget != null ) colorPickerWidget.reset();
        if ( photoFancieManager != null ) photoFancieManager.release();
        // alignmentMenu is declared further down and is set only by getAlignmentMenu.
        if ( alignmentMenu != null ) alignmentMenu.dismiss();
        if ( adView != null ) adView.destroy();
        super.onDestroy();
    }

    /**
     * Both visible styles use radius 1 and offset (1, 1) and differ only in color; the none case
     * sets radius 0 and a transparent color, which clears any shadow set earlier.
     */
    final void applyTextShadow()
    {
        switch ( shadowStyle ) {
        case whiteTextShadow:
            contentEditText.setShadowLayer( 1.0f, 1.0f, 1.0f, Color.WHITE );
            break;
        case blackTextShadow:
            contentEditText.setShadowLayer( 1.0f, 1.0f, 1.0f, Color.BLACK );
            break;
        case noneTextShadow:
            contentEditText.setShadowLayer( 0.0f, 0.0f, 0.0f, 0x00FFFFFF ); //0x00FFFFFF == transparent white
            break;
        default:
            break;
        }
    }

    @Override
    protected void onPause()
    {
        // The ad is paused before the superclass pause runs.
        if ( adView != null ) adView.pause();
        super.onPause();
        if ( isPaidVersion ) ; //do nothing
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Resumes only the ad paused in onPause; adView is null when ads are off or setup was
        // skipped.
        if ( !isPaidVersion && adView != null ) {
        //resume paused ads
            adView.resume();
        }
    }

//ALIGNING TEXT
    final void applyTextAlign()
    {
        // Maps Paint.Align to a horizontal gravity. setGravity replaces the whole value, so no
        // vertical gravity bits are set.
        switch ( textAlign ) {
            case CENTER:
                contentEditText.setGravity(Gravity.CENTER_HORIZONTAL); break;
            case LEFT:
                contentEditText.setGravity(Gravity.LEFT); break;
            case RIGHT:
                contentEditText.setGravity(Gravity.RIGHT); break;
            default:
        }
    }

//FONT CHOOSING
    private FontDialog fontDialog = null;
    /**
     * Created on first use and reused for the activity's lifetime.
     */
    public FontDialog getFontDialog()
    {
        if ( fontDialog == null ) fontDialog = new FontDialog(this);
        return fontDialog;
    }

//ALIGNING TEXT
    private AlignmentMenu alignmentMenu = null;
    /**
     * Unlike the dialogs, a new menu is built on every call and the previous one is dismissed
     * first. The three icons at indices 0 to 2 pair with the entries of text_alignment_array.
     */
    public AlignmentMenu getAlignmentMenu()
    {
        if ( alignmentMenu != null ) alignmentMenu.dismiss();
        Drawable[] icons = {
                new AlignIconDrawable(0)
                , new AlignIconDrawable(1)
                , new AlignIconDrawable(2)
        };
        alignmentMenu = new AlignmentMenu(
                context
                , resources.getStringArray(R.array.text_alignment_array)
                , icons
        );
        return alignmentMenu;
    }

//SHADOW STYLE CHOOSING
    private ShadowDialog shadowDialog = null;
    public ShadowDialog getShadowDialog()
    {
        if ( shadowDialog == null ) shadowDialog = new ShadowDialog(this);
        return shadowDialog;
    }

//METHODS
    private void showDialogFragment(int dialogId)
    {
        showDialogFragment5 (dialogId, null);
    }

    /**
     * Any fragment already tagged "DialogTag" is removed in the same transaction that shows the
     * new one. The caller's args are copied first, so the "DialogId" put afterwards wins over a
     * same-named key in args. show commits the transaction; any exception it throws is logged, not
     * rethrown.
     */
    private void showDialogFragment5(int dialogId, Bundle args )
    {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("DialogTag");
        if ( prev != null ) ft.remove(prev);

        Bundle params = new Bundle();
        if ( args != null ) params.putAll(args);
        params.putInt("DialogId", dialogId);

        EditTextDialogFragment fragment = EditTextDialogFragment.newInstance(params);
        try {
            fragment.show(ft, "DialogTag");
        } catch (Exception e) {
            Logger.log("CheckException", "Exception happened in showDialogFragment()... e = " + e);
        }
    }

    /**
     * Removes the tagged dialog fragment if one is present and does nothing otherwise.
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

    final void openMarketPage( String packageName )
    {
        try {
            String scheme = "market://details?id=";
            String url = scheme + packageName;
            Uri uri = Uri.parse( url );
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e ) { e.printStackTrace(); }
    }
}
