/*
 * Hosts a single-image editor screen that stacks sticker, text, shape and decoration items, color
 * and filter changes and a frame and background over one bitmap, then renders the result for
 * saving. onCreate builds the layout, adds the main SiaFragment and starts a worker HandlerThread;
 * once the window has focus and the storage or media permission is granted, initialisation runs on
 * a separate Thread. Sub-screens are shown in one container under the tag "SubFragment" and looked
 * up by that tag; their callbacks come back through the many listener interfaces the class
 * implements. Saving posts messages 106 and 105 to the worker handler, and prepareBitmap draws the
 * output into mSaveBitmap. Request codes tie the steps together: 107 and 102 for text, 100 for
 * stickers, 108 to 103 for choosing a save folder, 105 for a picked font file.
 */
package com.fenleza.sia.ui

import app.holders.CalculatorState

import app.bridge.BaseFragmentActivity
import app.bridge.BaseSaveActivity
import app.bridge.MultiActionHandler
import app.bridge.SiaInitRunnable
import app.bridge.SiaMessageHandler

import app.filepicker.ActionCallback
import app.filepicker.BaseBackFragment
import app.filepicker.OptionsFragment
import app.filepicker.PromptFragment
import app.filepicker.PromptListener
import app.filepicker.ImageGridFragment2 as SaveDirPickerFragment
import app.filepicker.SaveSettingsFragment

import androidx.core.view.ViewCompat

import app.dialogs.ActivityHost
import app.dialogs.ConfirmDialogFragment
import app.dialogs.MessageDialogFragment
import app.dialogs.ConfirmRetryDialogFragment
import app.dialogs.ExitConfirmListener
import app.dialogs.RequestCodeListener
import app.dialogs.RequestConfirmDialogFragment
import app.dialogs.UpdatePromptListener

import app.colorbar.CompressFormatDialogFragment
import app.colorbar.ViewTagMap
import app.colorbar.FloatSize
import app.colorbar.ImageSizeDialogFragment
import app.colorbar.IndexSelectListener
import app.colorbar.IntSize
import app.colorbar.ItemClickHandler
import app.colorbar.ItemTapListener
import app.colorbar.ScreenProvider
import app.colorbar.StyleListAdapter

import app.dialog.ColorPickerHost
import app.dialog.ConfirmDialogListener
import app.dialog.DialogHost
import app.dialog.SiaClickListener
import app.dialog.MainFragmentHost
import app.dialog.ConfirmDialogFragment as SiaConfirmDialogFragment
import app.dialog.SiaFragment

import app.filter.ui.ClickHost
import app.filter.ui.ScrollableHost

import app.ar.actionbar.ActionFragment

import app.crop.AspectRatio
import app.crop.BoundedItem
import app.crop.CropCallback

import app.color.AppUtils

import app.startup.AndroidUtils

import app.fonts.FontManager
import app.fonts.ImageState

import app.path2.IconFactory

import app.ads.banner.AdHost

import app.clip.store.GdprConsentPrefs
import app.clip.store.ProBillingHelper

import app.clip.store.ProVerManager

import app.picker.AdapterItemClickListener
import app.picker.ColorStyleFragment
import app.picker.ItemClickListener
import app.picker.MonoListener
import app.picker.PageAdapter

import app.fontpicker.FontProvider
import app.fontpicker.FontSelectionListener
import app.fontpicker.IndexPairListener
import app.fontpicker.ItemSelectedListener
import app.fontpicker.ItemStyleFragment
import app.fontpicker.TextEditFragment

import app.colorpicker.ColorPickerCallback
import app.colorpicker.ColorPickerFragment

import app.colorfilter.ColorMatrix2

import app.tabs.AdUnitIdProvider
import app.tabs.AdsHelper

import app.layout.binding.ColorPickerStylePicker

import app.annotation.shapes.TextBody

import app.tiling.AdUtils
import app.tiling.MathUtil

import app.coroutine.impl.VertexFactory

import app.delegate.TaggedDelegate
import app.layout.binding.ContentBinding

import background.Background
import background.ColorBackground
import background.TileBackground

import app.fragment.DialogFragmentBase
import app.fragment.FragmentBase

import lazy.LazyValue


import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Message
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResult

import com.google.android.gms.internal.ads.gd
import com.google.android.gms.internal.ads.ra
import com.google.android.gms.internal.play_billing.m0_2
import com.fenleza.common.widget.FooterBar0Kt

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.sqrt

/**
 * One activity answers every host and listener interface its fragments and dialogs call, so most
 * methods either open a sub-screen or apply a result to mMainFragment. mMainFragment,
 * mViewBinding, the handlers and mImgManager are lateinit and are set only by onCreate, so
 * callbacks arriving before it finishes would throw.
 */
class SiaActivityKt : BaseSaveActivity()
    , ColorPickerHost
    , MainFragmentHost
    , ColorPickerCallback
    , ItemClickListener
    , IndexSelectListener
    , ScreenProvider
    , FontSelectionListener
    , FontProvider
    , ActionFragment
    , CropCallback
    , ClickHost
    , ScrollableHost
    , IndexPairListener
    , ItemSelectedListener
    , ActionCallback
    , ConfirmDialogListener
    , DialogHost
    , ExitConfirmListener
    , UpdatePromptListener
    , RequestCodeListener
    , PromptListener
    , AdHost
    , ItemTapListener
    , ActivityHost
    , app.options.ChangeListener
    , app.dialog.SiaHost {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Makes the update dialog in onWindowFocusChanged appear once per activity instance; onCreate
    // resets it.
    var mHasShownExpiredPrompt = false
    // Ads are requested as non-personalized whenever the GDPR manager reports that consent is
    // still needed.
    override fun isNonPersonalized(): Boolean = mGDPRManager.needsConsent()
    //members/Views
    lateinit var mViewBinding: CalculatorState
    lateinit var mMainFragment: SiaFragment
    // Set right after the main fragment is added. Together with mIsReady it decides whether
    // finishWithResult returns a result and whether onBackPressed walks the editor's back chain or
    // simply finishes.
    var mMainFragmentAdded = false
    //members/pickers
    lateinit var mAppPrefs: AdsHelper
    lateinit var mOutputImageSizePicker: gd
    lateinit var mColorPickerStylePicker: ColorPickerStylePicker
    //members/others
    override fun getFontCatalog(): FontManager = mFontManager
    lateinit var mFontManager: FontManager
    // onDestroy releases the font manager and clears the size picker's tag cache only when this is
    // true.
    var mNeedsReleaseResources = false
    // Index chosen in the output size dialog. prepareBitmap gives 0, 1 and 2 their own pixel
    // budgets and any other value a fixed 800 pixels.
    @JvmField var mOutputImageSize = 0
    // Base megapixel setting; prepareBitmap multiplies it by 0.16 and caps the product at 16
    // before turning it into a pixel budget.
    var mOutputMegapixels = 16
    // 0 from onCancel or 1 from onNext, assigned in startSaving before message 105 is queued.
    @JvmField var mPendingAction = 0
    //handle states
    var mIsCreated = false
    @JvmField var mIsReady = false
    // Set once initialisation has been started, so later focus changes do not start it again.
    var mHasRequestedStoragePermission = false
    // Makes the runtime permission request happen at most once per instance, even though focus
    // changes repeatedly.
    var mHasAskedStoragePermission = false
    //members/Handlers
    var mOwnsHandlerThread = false
    // mUiHandler and mSecondaryHandler are built with codes 0 and 2, while mNonUiHandler runs on
    // the worker thread's looper and receives messages 102, 105, 106 and 107.
    lateinit var mUiHandler: SiaMessageHandler
    lateinit var mSecondaryHandler: SiaMessageHandler
    lateinit var mNonUiHandler: SiaMessageHandler

    // Forwards to the one-argument onCreate, so the persistent bundle is never read.
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        onCreate(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // An empty bundle is handed to super, so no saved view state is applied; onCreate likewise
        // passes null so that nothing is restored.
        super.onRestoreInstanceState(Bundle())
    }

    // Left as the default save, although the restore paths above discard what is saved.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //clear previous content views
        super.onCreate(null)
        removeFragmentsByTag(arrayOf("MainFragment", "SubFragment"))

        //set content view
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        AppUtils.hideSystemUi(window)
        val rootView = LayoutInflater.from(this).inflate(2131427369, null, false)
        // missingId always holds the ID of the view being looked up. When a lookup returns null,
        // the method falls through to the throw with that ID and so names the view that was
        // missing.
        var missingId = 2131230933
        val relativeLayout = MathUtil.findChildViewById(rootView, 2131230933) as RelativeLayout?
        if (relativeLayout != null) {
            missingId = 2131231121
            val mainContainer = MathUtil.findChildViewById(rootView, 2131231121) as FrameLayout?
            if (mainContainer != null) {
                val subContainer = MathUtil.findChildViewById(rootView, 2131231230) as FrameLayout?
                if (subContainer != null) {
                    val rootLayout = rootView as FrameLayout
                    // The binding keeps the root, the relative layout and both containers. The sub
                    // container is later dimmed by showSubFragment and cleared again by
                    // removeSubFragment.
                    mViewBinding = CalculatorState(rootLayout, relativeLayout, mainContainer, subContainer, 26, false)
                    setContentView(rootLayout)

                    //set message handlers
                    ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root as FrameLayout, MultiActionHandler(5, this))
                    mSecondaryHandler = SiaMessageHandler(this, 2)

                    //start working thread
                    val ht = HandlerThread("SingleImgEditorActivity")
                    ht.start()
                    mNonUiHandler = SiaMessageHandler(this, ht.looper)
                    mOwnsHandlerThread = true

                    //add the main fragment
                    mMainFragment = SiaFragment()
                    // The main container gets the editor fragment; sub-screens use the other
                    // container, so they overlay the editor without replacing it.
                    this.addFragment(2131231121, mMainFragment, "MainFragment")
                    this.mMainFragmentAdded = true

                    //init members
                    mImgManager = ImageState(localContext)
                    mUiHandler = SiaMessageHandler(this, 0)
                    //set toast y offset
                    val dimen1 = localResources.getDimensionPixelSize(2131099843)
                    val dimen2 = IconFactory.getPanelHeightForScreen(localResources) + dimen1
                    toastYOffset = localResources.getDimensionPixelSize(2131100100) + dimen2
                    //if needs show expired prompt
                    mHasShownExpiredPrompt = false

                    mIsCreated = true
                    // Returning here skips the throw below, which is reached only when one of the
                    // three container views is absent.
                    return
                }
                missingId = 2131231230
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // The persistent variant likewise restores from an empty bundle.
        super.onRestoreInstanceState(Bundle())
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    // Every dialog ID is served by the same confirm fragment class, which tells the cases apart
    // through the "DialogId" argument.
    override fun createDialogFragment(dialogId: Int, bundle: Bundle?): DialogFragmentBase {
        val bundle2 = Bundle()
        bundle2.putInt("DialogId", dialogId)
        // The caller's bundle is merged after the ID is written, so a "DialogId" key inside it
        // would replace the dialogId parameter.
        if (null != bundle) bundle2.putAll(bundle)
        val dg = SiaConfirmDialogFragment()
        dg.setArguments(bundle2)
        return dg
    }

    // A result carrying the pro flag is set only once the main fragment is added and ready. Before
    // that the activity finishes with no result set, so the caller sees the default cancelled
    // result.
    fun finishWithResult() {
        if (mMainFragmentAdded  &&  mIsReady) {
            val intent = Intent()
            intent.putExtra("CommonExtraName_isPro", isProVersion())
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            finish()
        }
    }

    override fun goToCollage() = finishWithResult()

    // The activity finishes even when no app can open the store page; the exception is only
    // printed.
    fun openPlayStorePage() {
        val appPackageName = packageName
        val playUrl = "https://play.google.com/store/apps/details?id=" + appPackageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playUrl)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    fun createAdConfig(): AdUnitIdProvider {
        return AdUnitIdProvider(1)
    }

    // Fixed at 2, the same modulus showProVersionPrompt applies to adCounter.
    val adFrequency: Int  get() = 2

    // After a pro purchase, the banner ad is destroyed and its container emptied. The footer bar
    // is then rebuilt from the default footer IDs, reusing the fragment's click listener or
    // creating one.
    override fun onProReady() {
        if (isProVersion()) {
            val fragment = mMainFragment
            fragment.bannerController?.destroy()
            (fragment.binding!!.d as RelativeLayout).removeAllViews()
            // The listener is stored back on the fragment so the bar and later calls share one
            // instance.
            val footerItems = fragment.siaClickListener ?: SiaClickListener(0, fragment)
            fragment.siaClickListener = footerItems
            @Suppress("UNCHECKED_CAST")
            footerItems.mActions = AppUtils.getFooterIdsDefault() as ArrayList<Int>
            val btnBar = (fragment.binding!!.g as FooterBar0Kt).mainFooterBar
            val items = fragment.siaClickListener!!.getActions()
            AppUtils.initFooterBar(btnBar, items, fragment.siaClickListener!!)
        }
    }

    override fun getAdUnitIdProvider(): AdUnitIdProvider {
        return AdUnitIdProvider(0)
    }

    // Maps footer positions to actions. Any open sub-screen is closed first, so the new one
    // replaces it. Positions outside 1 to 9 only close the sub-screen.
    override fun onPositionSelected(position: Int) {
        //dismiss existing fragment
        removeSubFragment()

        //handle selection
        when (position) {
            // Clears the current item selection, so the text entered is added as a new item rather
            // than replacing a selected one. Request code 107 sends the result to the add branch
            // of onFontApplied.
            1 -> {
                mMainFragment.mSbItemsContainerView.clearSelection()
                showTextInputDialog("", TextBody.defaultAlign, TextBody.defaultTypeface, 107)
            }

            2 -> {
                // The result comes back through onLauncherResult with request code 100, which
                // places the chosen item at the center.
                val intent = Intent("com.fenleza.photofancie.lite.ui.sticker_selection")
                intent.putExtra("hasSquarePhotoInstalled", mSquareInstalled)
                intent.putExtra("hasPinstaPhotoInstalled", mPinstaPhotoInstalled)
                intent.putExtra("CommonExtraName_isPro", isProVersion())
                this.launchActivityForResult(100, intent)
            }

            3 -> {
                val title = localResources.getString(2131624143)
                // Positions 3 to 6 open the same ItemStyleFragment and differ only in title,
                // "sbCaiStyle" (3, or 4 for position 5) and the list of style IDs shown.
                val subOptions = intArrayOf(0, 1, 2, 3, 4, 5, 6)
                val fragment = ItemStyleFragment()

                val bundle = Bundle()
                bundle.putInt("sbCaiStyle", 3)
                bundle.putString("titleLabel", title)
                bundle.putIntArray("itemStyles", subOptions)
                fragment.setArguments(bundle)

                showSubFragment(fragment)
            }

            4 -> {
                val title = localResources.getString(2131624377)
                val subOptions = intArrayOf(27, 28, 7, 8, 9, 10, 13, 14, 15, 12, 11, 32, 33, 34, 35, 39, 29, 30, 20, 21, 22, 23)
                val fragment = ItemStyleFragment()

                val bundle = Bundle()
                bundle.putInt("sbCaiStyle", 3)
                bundle.putString("titleLabel", title)
                bundle.putIntArray("itemStyles", subOptions)
                fragment.setArguments(bundle)

                showSubFragment(fragment)
            }

            5 -> {
                val title = localResources.getString(2131624055)
                val subOptions = intArrayOf(0, 1, 2, 3, 4, 5, 6)
                val fragment = ItemStyleFragment()

                val bundle = Bundle()
                bundle.putInt("sbCaiStyle", 4)
                bundle.putString("titleLabel", title)
                bundle.putIntArray("itemStyles", subOptions)
                fragment.setArguments(bundle)

                showSubFragment(fragment)
            }

            6 -> {
                val title = localResources.getString(2131624061)
                val subOptions = intArrayOf(16, 100, 101, 102, 104, 103, 105, 106, 107)
                val fragment = ItemStyleFragment()

                val bundle = Bundle()
                bundle.putInt("sbCaiStyle", 3)
                bundle.putString("titleLabel", title)
                bundle.putIntArray("itemStyles", subOptions)
                fragment.setArguments(bundle)

                showSubFragment(fragment)
            }

            // Positions 7 and 8 are passed to the main fragment as footer items 7 and 6, so the
            // two numberings differ here.
            7 -> mMainFragment.onFooterItemSelected(7)

            8 -> mMainFragment.onFooterItemSelected(6)

            9 -> {
                // Only the first selection of position 9 posts message 107 to the worker and shows
                // the prompt dialog; every selection then opens footer item 5.
                if (!mHasShownProDialog) {
                    mHasShownProDialog = true
                    mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 107))
                    val titleString = localResources.getString(2131624160)
                    val messageString = localResources.getString(2131624076)
                    showPromptDialog(titleString, messageString)
                }
                mMainFragment.onFooterItemSelected(5)
            }
        }
    }

    // Looks the typeface up in both the asset list and the file list. A null typeface, or one
    // missing from a list, gives -1 for that index, so the editor learns which list, if any, holds
    // the current font.
    fun showTextInputDialog(content: String, alignment: Int, typeface: Typeface?, requestCode: Int) {
        val insideIndex = if (typeface == null) -1 else (mFontManager.assetFontTypefaces as ArrayList<Typeface>).indexOf(typeface)
        val extIndex = if (typeface == null) -1 else (mFontManager.fileTypefaces as ArrayList<Typeface>).indexOf(typeface)
        val isPro = isProVersion()

        val fragment = TextEditFragment()

        val bundle = Bundle()
        bundle.putString("content", content)
        bundle.putInt("alignment", alignment)
        bundle.putInt("insideTypefaceIndex", insideIndex)
        bundle.putInt("extTypefaceIndex", extIndex)
        bundle.putInt("requestCode", requestCode)
        bundle.putBoolean("isPro", isPro)
        fragment.setArguments(bundle)

        showSubFragment(fragment)
    }

    // Adapter creation is delegated to the color picker style picker for the given page.
    fun getColorPickerItem(position: Int, parent: BaseFragmentActivity): StyleListAdapter {
        return mColorPickerStylePicker.createAdapter(position, parent)
    }

    // The lazily created selector gets this activity as its listener before it is returned, so
    // clicks reach onItemClicked.
    fun getColorPickerStyleSelector(): AdapterItemClickListener {
        val lazySelector = mColorPickerStylePicker.mStyleSelector as LazyValue<*>
        val selector = lazySelector.value as AdapterItemClickListener
        selector.listener = this
        return lazySelector.value as AdapterItemClickListener
    }

    override fun createScreen(position: Int, parent: BaseFragmentActivity): StyleListAdapter {
        return mOutputImageSizePicker.g(position, parent)
    }

    // Same pattern for the output size picker: the lazy handler is pointed at this activity before
    // it is returned.
    override fun createItemClickHandler(): ItemClickHandler {
        val lazyHandler = mOutputImageSizePicker.m as LazyValue<*>
        val handler = lazyHandler.value as ItemClickHandler
        handler.listener = this
        return lazyHandler.value as ItemClickHandler
    }

    override fun createProVerManager(): ProVerManager {
        val context = localContext
        // acquireProVerManager creates the shared manager once, under its own lock.
        return ProBillingHelper.acquireProVerManager(context)
    }

    override fun createGdprManager(): GdprConsentPrefs {
        return GdprConsentPrefs.getInstance(localContext)
    }

    // Only an open ColorPickerFragment is switched to the chosen mode; any other sub-screen
    // ignores the click.
    override fun onItemClicked(styleId: Int) {
        val fragment = supportFragmentManager2.findFragmentByTag("SubFragment")
        if (fragment != null && fragment is ColorPickerFragment) {
            fragment.setMode(styleId)
        }
    }

    // Opens a document picker in the font manager's folder; its result comes back through
    // onLauncherResult.
    override fun onDismissRequested() {
        //pick a ttf or otf font file
        AndroidUtils.openDocPicker(this, mFontManager.fontsDirPath, intArrayOf(100, 101))
    }

    // Updates the label on an open SaveSettingsFragment and does nothing if another sub-screen is
    // showing. The state values used in this class are 0 for size, 1 after a failed save and 2 for
    // the folder path.
    fun setSubFragmentValue(label: String, normalState: Int) {
        val fragment = supportFragmentManager2.findFragmentByTag("SubFragment")
        if (fragment != null && fragment is SaveSettingsFragment) {
            fragment.mDone.setLabel(label, normalState)
        }
    }

    // The sub container gets a translucent black background (alpha 0x77) behind the sub-screen;
    // removeSubFragment sets it back to transparent.
    fun showSubFragment(fragment: FragmentBase) {
        //dim the sub fragment container
        (mViewBinding.contentBinding as FrameLayout).setBackgroundColor(0x77000000)
        //show fragment
        this.addDialogFragment(2131231230, fragment, "SubFragment")
    }

    fun removeSubFragment() {
        //dismiss dialog
        this.removeDialogByTag("SubFragment")

        //clear background
        (mViewBinding.contentBinding as FrameLayout).setBackgroundColor(0)
    }

    // The default package list is used only while IconFactory.itemLabels is null. It is then
    // stored there, so later calls return the same array, including any list set elsewhere.
    override fun getPriorityPackages(): Array<String> {
        var packages = IconFactory.itemLabels
        if (packages == null) {
            packages = arrayOf(
                "com.fenleza.assistant",
                "com.fenleza.square",
                "com.instagram.android",
                "com.facebook.katana",
                "com.twitter.android",
                "jp.naver.line.android",
                "com.facebook.orca",
                "com.google.android.gm",
                "com.android.email",
                "com.joelapenna.foursquared"
            )
        }
        IconFactory.itemLabels = packages
        return packages
    }

    var mHasShownProDialog = false
    // The interstitial ad loader; its k holds the loaded ad, if any.
    var mAdLoader: ra? = null

    // Shows the interstitial only when the loader exists and has a loaded ad; otherwise the call
    // does nothing.
    fun showInterstitialAd() {
        val ad = mAdLoader?.k as ra?
        ad?.b(this)
    }
    // Document trees (ACTION_OPEN_DOCUMENT_TREE) came with API 21.
    var mIsDocTreeSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    //others
    var mAssistantInstalled = false
    var mPinstaPhotoInstalled = false
    var mSquareInstalled = false
    // Builds names such as "IMG_" followed by the date, then hour and minute, then seconds after
    // another underscore, using the default locale and time zone.
    override fun getFileName(): String = "IMG" + "_" + SimpleDateFormat("yyyyMMdd_HHmm_ss").format(Date())
    // Purchase starts only when an active network reports Wi-Fi or cellular transport. With no
    // active network, no capabilities, or only other transports, the default dialog is shown
    // instead.
    override fun checkNetworkAndShow(fragment: FragmentBase) {
        //dismiss existing fragment
        removeSubFragment()
        //check network
        val connMgr = localContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: Network?
        networkInfo = connMgr.activeNetwork
        if (networkInfo != null) {
            val nc = connMgr.getNetworkCapabilities(networkInfo)
            if (nc != null && (
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                       )
            ) {
                //has network
                this.showSecondaryDialog()
                startProVersionPurchase()
                return
            }
        }

        //no usable network
        showDefaultDialog()
    }

    // adCounter is reduced to 0 or 1 and is raised only when an interstitial is shown from the
    // options screen. Non-pro users with billing set up therefore see the options only when the
    // count is even; otherwise they get the plain prompt.
    fun showProVersionPrompt() {
        //every other time, show the options when billing is set up
        adCounter %= 2
        if (adCounter == 0 && !isProVersion()) {
            val manager = mProVerManager
            // isSetup is read under the ProVerManager class lock, the lock the shared manager's
            // creation uses.
            val isSetup = synchronized(ProVerManager::class.java) { manager.isSetup }
            if (isSetup) {
                val message = localResources.getString(2131624321)
                val optsFragment = OptionsFragment()

                val bundle = Bundle()
                bundle.putString("mainInfo", message)
                optsFragment.setArguments(bundle)

                this.showSubFragment(optsFragment)
                return
            }
        }

        //show prompt
        val message = localResources.getString(2131624321)
        val promptFragment = PromptFragment()

        val bundle = Bundle()
        bundle.putString("mainInfo", message)
        // promptFor 100 is the dialog ID that onDialogButtonClicked and onBackPressed send back,
        // which closes the prompt and shows an interstitial.
        bundle.putInt("promptFor", 100)
        promptFragment.setArguments(bundle)

        this.showSubFragment(promptFragment)
    }

    // The main layout hidden by startSaving is shown again. When the permission was granted, the
    // bitmap is recycled and either a toast (for pro) or the upgrade prompt follows.
    override fun onPermissionResult(permissionGranted: Boolean) {
        (mMainFragment.binding!!.o as RelativeLayout).visibility = View.VISIBLE
        if (permissionGranted) {
            recycleBitmap()
            if (isProVersion()) {
                showToast(2131624321, 0)
                return
            }
            showProVersionPrompt()
        }
    }

    // Both branches close the sub-screen; only dialog 100 then shows an interstitial.
    override fun onDialogButtonClicked(dialogId: Int) {
        if (dialogId == 100) {
            removeSubFragment()
            showInterstitialAd()
            return
        } else {
            removeSubFragment()
        }
    }

    // The share picker's back button acts as the back key.
    override fun onRequestGoBack(v: View) {
        onBackPressed()
    }

    // Dispatches on the sub-screen type. For the options screen, a shown ad raises adCounter. Save
    // settings posts message 106 to the worker. The save folder picker restores the main layout
    // and recycles the bitmap, adding the upgrade prompt for non-pro users. Any other type is just
    // closed.
    override fun onItemTapped(fragment: BaseBackFragment, action: Int) {
        if (fragment is OptionsFragment) {
            removeSubFragment()
            val adLoader = mAdLoader
            if (adLoader != null) {
                val ad = adLoader.k as ra?
                if (ad != null) {
                    ad.b(this)
                    adCounter++
                }
            }
            return
        }
        if (fragment is SaveSettingsFragment) {
            removeSubFragment()
            mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler, 106))
            return
        }
        if (fragment is SaveDirPickerFragment) {
            (mMainFragment.binding!!.o as RelativeLayout).visibility = View.VISIBLE
            if (isProVersion()) {
                removeSubFragment()
            } else {
                removeSubFragment()
                showProVersionPrompt()
            }
            recycleBitmap()
            return
        }
        removeSubFragment()
    }

    // Code 108 comes from the permission dialog raised in startSaving when the save folder is not
    // writable, and leads on to choosing a folder.
    override fun onRequestCodeReceived(requestCode: Int) {
        if (requestCode == 108) {
            onClear()
        }
    }

    // Request 107 adds a centered text item (empty text only shows a toast), 102 updates the
    // selected text item, and other codes are ignored.
    override fun onFontApplied(content: String, align: Int, typeface: Typeface?, requestCode: Int) {
        when (requestCode) {
            107 -> {
                if (TextUtils.isEmpty(content)) {
                    mMainFragment.showToast(2131624452, 0)
                    return
                }
                mMainFragment.mSbItemsContainerView.addTextItem(content, align, typeface, PointF(0.5f, 0.5f))
            }
            102 -> mMainFragment.mSbItemsContainerView.updateTextItem(content, align, typeface)
        }
    }

    override fun onSelectionChanged(position: Int) {

    }

    fun onLicenseChecked() {

    }

    // The picked image URI is handed to the save folder picker as its "imgUri" argument.
    override fun onDirectoryPicked(imgUri: Uri) {
        val fragment = SaveDirPickerFragment()

        val bundle = Bundle()
        bundle.putParcelable("imgUri", imgUri)
        fragment.setArguments(bundle)

        showSubFragment(fragment)
    }

    // The chosen tree returns through onLauncherResult with request code 103.
    override fun onClear() {
        launchActivityForResult(103, Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
    }

    override fun onCancel() {
        this.startSaving(0)
    }

    override fun onNext() {
        this.startSaving(1)
    }

    // When the save folder is not writable, only the permission dialog is shown and nothing else
    // happens. Otherwise the sub-screen is closed, a message dialog shown, 106 and then 105 posted
    // to the worker, and the main layout hidden. Because the worker's queue is ordered, 106 is
    // handled before 105.
    fun startSaving(pendingAction: Int) {
        if (!canWriteToSaveDir()) {
            val promptFragment = RequestConfirmDialogFragment()

            val bundle = Bundle()
            bundle.putInt("requestCode", 108)
            promptFragment.setArguments(bundle)

            showDialogFragment2(promptFragment)
            return
        }

        //remove ui components if needed
        this.removeSubFragment()
        this.showDialogFragment2(MessageDialogFragment())

        mNonUiHandler.sendMessage(Message
            .obtain(mNonUiHandler, 106))
        //set pending action
        mPendingAction = pendingAction
        //hide the main layout while saving
        (mMainFragment.binding!!.o as RelativeLayout).visibility = View.INVISIBLE
        //hand over
        mNonUiHandler.sendMessage(Message
            .obtain(mNonUiHandler, 105))
    }

    // Back goes to the innermost layer first. A sub-screen handles it or is closed. In the editor,
    // the steps run in order: the confirm dialog while views are not ready, the title bar's second
    // page, open action bars, edit mode 2, the second page again, and finally the exit confirm.
    // Before the editor is ready the activity just finishes.
    override fun onBackPressed() {
        val fragment = supportFragmentManager2.findFragmentByTag("SubFragment")
        if (fragment != null) {
            if (fragment is BaseBackFragment) {
                fragment.handleBackPress()
                return
            }
            // A prompt treats back as a press of its own button, so dialog 100 behaves as in
            // onDialogButtonClicked.
            if (fragment is PromptFragment) {
                val listener = fragment.listener
                listener?.onDialogButtonClicked(fragment.promptType)
                return
            }
            removeSubFragment()
            return
        }
        if (mMainFragmentAdded && mIsReady) {
            val mainFragment = mMainFragment
            if (!mainFragment.viewsReady) {
                (mainFragment.hostActivity!! as SiaActivityKt).showDialogFragment2(ConfirmDialogFragment())
                return
            }
            // The title bar is reset here only while the footer shows its first child; otherwise
            // open action bars are handled first below.
            if ((mainFragment.binding!!.g as FooterBar0Kt).displayedChild == 0) {
                if (mainFragment.mTitleBar.isSecondPageShown()) {
                    mainFragment.mTitleBar.showDefaultTitle()
                    return
                }
            }
            if (mainFragment.mActionItemsBarContainer.isAnyBarVisible()) {
                mainFragment.mActionItemsBarContainer.hideAll()
                (mainFragment.binding!!.g as FooterBar0Kt).displayedChild = 0
                return
            }
            if (mainFragment.siaController!!.editMode == 2) {
                mainFragment.cancelEditing()
                return
            }
            if (mainFragment.mTitleBar.isSecondPageShown()) {
                ((mainFragment.mTitleBar.titleView as TaggedDelegate).target as ContentBinding).iconView.performClick()
                return
            }
            (mainFragment.hostActivity!! as SiaActivityKt).showDialogFragment2(ConfirmDialogFragment())
            return
        }
        finish()
    }


    // The worker looper is quit first, so no worker message runs after teardown begins. The bitmap
    // is recycled under the image manager's lock, so it cannot be recycled while another thread
    // holds that lock. The bitmap and image are then nulled so no later reader sees a recycled
    // bitmap.
    override fun onDestroy() {
        if (mOwnsHandlerThread) {
            mNonUiHandler.looper.quit()
        }
        if (mNeedsReleaseResources) {
            mFontManager.release()
            val adapter = mOutputImageSizePicker.l as StyleListAdapter?
            if (adapter != null) {
                (adapter.mHolderCache.value as ViewTagMap).clearTags()
            }
        }
        if (mIsCreated) {
            val manager = imgManager
            synchronized(manager.lock) {
                val bitmap = manager.bitmap
                if (bitmap != null && !bitmap.isRecycled) {
                    manager.bitmap!!.recycle()
                }
                manager.bitmap = null
                manager.image = null
            }
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grant array (a cancelled request) is treated like a denial, and the activity
        // closes.
        if (requestCode == 100 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            finish()
        }
    }

    // Runs on every focus gain after onCreate. The date check can block everything else, then the
    // permission step decides between starting initialisation and asking once.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus && mIsCreated) {
            //verify version
            if (!isProVersion()) {
                val now = Calendar.getInstance()
                val year = now.get(Calendar.YEAR)
                // Years below the cutoff pass. In the cutoff year, months 1 to 12 and days up to
                // 31 also pass, so the check fails only from the year after the cutoff.
                var dateIsValid = year < 3000
                if (!dateIsValid) {
                    val month = now.get(Calendar.MONTH) + 1
                    dateIsValid = year == 3000 && month <= 12
                    if (dateIsValid) {
                        dateIsValid = month < 12 || now.get(Calendar.DATE) <= 31
                    }
                }
                if (!dateIsValid) {
                    //show update dialog
                    if (!mHasShownExpiredPrompt) {
                        mHasShownExpiredPrompt = true
                        showDialogFragment2(ConfirmRetryDialogFragment())
                    }
                    return
                }
            }

            if (mHasRequestedStoragePermission) {
                //done
            } else {
                val permission: String
                // API 33 and later need READ_MEDIA_IMAGES; older versions use
                // WRITE_EXTERNAL_STORAGE.
                permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }

                val hasPermission = VertexFactory.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                if (hasPermission) {
                    //start to init
                    mHasRequestedStoragePermission = true
                    this.showDialogFragment2(MessageDialogFragment())
                    val t = Thread(SiaInitRunnable(this, 0))
                    t.start()
                } else {
                    if (!mHasAskedStoragePermission) {
                        mHasAskedStoragePermission = true
                        //ask for perm
                        VertexFactory.requestPermissions(this, arrayOf(permission), 100)
                    }
                }
            }
        }
    }

    // Puts the format name back on the save settings screen with state 1.
    override fun onSaveFailed() {
        setSubFragmentValue(formatName, 1)
    }

    // The dialog opens with the current save format preselected.
    override fun onApply() {
        val compressFormat = saveFormat
        val fragment = CompressFormatDialogFragment()

        val bundle = Bundle()
        bundle.putInt("selectedCompressFormat", compressFormat)
        fragment.setArguments(bundle)

        showDialogFragment2(fragment)
    }

    // The dialog opens with mOutputImageSize preselected; the choice returns through
    // onIndexChosen.
    override fun onReset() {
        val outputImageSize = mOutputImageSize

        val fragment = ImageSizeDialogFragment()
        val bundle = Bundle()
        bundle.putInt("selectedOutputImageSize", outputImageSize)
        fragment.setArguments(bundle)

        showDialogFragment2(fragment)
    }

    override fun onColorPreview(boardId: Int) {
        val fragment = ColorStyleFragment()

        val bundle = Bundle()
        bundle.putInt("selectedStyle", boardId)
        fragment.setArguments(bundle)

        showDialogFragment2(fragment)
    }

    // Nothing happens when the same index is chosen again. A new index is stored and its label,
    // taken from the size picker, is shown on the save settings screen.
    override fun onIndexChosen(index: Int) {
        if (index != mOutputImageSize) {
            mOutputImageSize = index
            //update ui
            setSubFragmentValue(mOutputImageSizePicker.i(index), 0)
            return;
        }//value not changed

    }

    // Targets 103 to 111 and target 112 do the same work, except that 112 asserts the listener
    // non-null instead of casting it. The full refresh is followed by a refresh of the selected
    // row only when the adapter finds the color (index 0 or more).
    override fun onColorSelected(selectedColor: Int) {
        val fragment = mMainFragment
        when (fragment.selectedColorTarget) {
            // The colour bars of the text (type 1), shape (type 0) and curve (type 2) items: the
            // colour is selected in the bar and written to the selected item.
            100 -> fragment.mActionItemsBarContainer.getTabDividerBar().selectTab(selectedColor)
            101 -> fragment.mActionItemsBarContainer.getTabCountBar().selectTab(selectedColor)
            102 -> fragment.mActionItemsBarContainer.getTabIconBar().selectTab(selectedColor)
            103, 104, 105, 106, 107, 108, 109, 110, 111 -> {
                val picker = fragment.mActionItemsBarContainer.getTabStyleBarsNode()
                picker.getMonoAdapter().selected = selectedColor
                picker.getMonoAdapter().notifyDataSetChanged()
                val index = picker.getMonoAdapter().indexOfSelected()
                if (index >= 0) {
                    picker.getMonoAdapter().notifyItemChanged(index)
                }
                (picker.monoListener as MonoListener).onMonoSelected(selectedColor)
            }
            112 -> {
                val picker = fragment.mActionItemsBarContainer.getTabStyleBarsNode()
                picker.getMonoAdapter().selected = selectedColor
                picker.getMonoAdapter().notifyDataSetChanged()
                val index = picker.getMonoAdapter().indexOfSelected()
                if (index >= 0) {
                    picker.getMonoAdapter().notifyItemChanged(index)
                }
                picker.monoListener!!.onMonoSelected(selectedColor)
            }
        }
    }

    lateinit var mImgManager: ImageState
    /** bitmap, image for processing */
    val imgManager get() = mImgManager
    val titleString get() = localResources.getString(2131624468)
    // The grid view gets the new clip and is redrawn.
    override fun onAspectRatioChanged(clip: BoundedItem) {
        mMainFragment.mSiaGridView.setImgClip(clip)
        mMainFragment.mSiaGridView.invalidate()
    }
    // Needs the grid view's clip to be of type 0, or the final !! throws. In ratio mode 1 the
    // ratio is first fitted to the image source bounds and its orientation updated.
    override val clip: AspectRatio
        get() {
            val fragment = mMainFragment
            var ratio: AspectRatio? = null
            val clip = fragment.mSiaGridView.clip
            if (clip != null && clip.getType() == 0) {
                ratio = clip as AspectRatio
                if (ratio.ratioMode == 1) {
                    ratio.setBounds(fragment.mSiaGridView.imgSrc)
                    ratio.updateOrientation()
                }
            }
            return ratio!!
        }
    // Closes the sub-screen and adds a decoration (what 3) or shape (what 4) item at the chosen
    // position; other values only close it.
    override fun onRangeChanged(what: Int, position: Int) {
        removeSubFragment()
        when (what) {
            3 -> mMainFragment.mSbItemsContainerView.addDecoItem(position)
            4 -> mMainFragment.mSbItemsContainerView.addShapeItem(position)
        }
    }

    override val imgSrcRect: Rect get() = mMainFragment.mSiaGridView.imgSrc


    // Stores the filter index and the zoom mode (as the vignette alpha) on the base image info.
    // The saturation, contrast and brightness values are copied into one reused ColorMatrix2.
    override fun onPhotoParamsChanged(position: Int, paramSet: ColorMatrix2, zoomMode: Int) {
        val baseImgInfo = mMainFragment.mSiaGridView.baseImgInfo
        baseImgInfo.filterIndex = position
        val baseParams = mBaseParamSet ?: ColorMatrix2()
        mBaseParamSet = baseParams
        baseParams.update(paramSet.saturationCurve.value, paramSet.contrastCurve.value, paramSet.brightnessCurve.value)
        baseImgInfo.vignetteAlpha = zoomMode
        // The image's filter is the chosen preset followed by the adjustments, as FilterFragment
        // previews it.
        val matrix = ColorMatrix(m0_2.q(position))
        // postConcat applies the adjustment matrix after the preset matrix, so the adjustments act
        // on the preset's output.
        matrix.postConcat(ColorMatrix(baseParams.matrix))
        baseImgInfo.colorFilter = ColorMatrixColorFilter(matrix)
        mMainFragment.mSiaGridView.invalidate()
    }
    // The adjustments last applied to the image; null until the filter screen applies some.
    var mBaseParamSet: ColorMatrix2? = null
    override val baseParamSet get() = mBaseParamSet

    override val clipRegion: FloatSize
        get() {
            return mMainFragment.mSiaGridView.grid.imageSize
        }

    // Works only in edit mode 1. It clears the first container's selection if there is one,
    // otherwise the grid container's, and never both in one call.
    fun closeSideBarIfOpen() {
        val fragment = mMainFragment
        if (fragment.siaController!!.editMode == 1) {
            if (fragment.mSbItemsContainerView.sbItemsContainer.hasSelection()) {
                fragment.mSbItemsContainerView.clearSelection()
                return
            }
            if (fragment.mGridSbItemsContainerView.sbItemsContainer.hasSelection()) {
                fragment.mGridSbItemsContainerView.clearSelection()
                return
            }
        }
    }
    // Renders the edited image into a new bitmap sized from the pixel budget, drawing in this
    // order: shadow, image, items, decorations, background outside the grids, vignette and side
    // items. It stores the result in mSaveBitmap; on memory failure mSaveBitmap is null and the
    // zoom scale is -1.
    override fun prepareBitmap() {
        //background color: white for jpg, transparent otherwise
        val bkgColor = if (saveFormat == 0) -1 else 0

        //#0 pixel budget of the output image
        val scaledMegapixels = mOutputMegapixels * 0.16f
        // With the default 16, 16 × 0.16 = 2.56, and 2.56 × 262144 = 671088 pixels. The cap of 16
        // limits the budget to 4194304 pixels.
        var maxPixels = ((if (scaledMegapixels > 16.0f) 16.0f else scaledMegapixels) * 262144.0f).toInt()
        val outputImageSize = mOutputImageSize
        // Size 1 keeps 64% of the budget with a 700 px side minimum: sqrt(671088 × 0.64) ≈ 655,
        // raised to 700, gives 490000. Size 2 keeps 36% with a 600 px minimum: ≈ 491, raised to
        // 600, gives 360000.
        if (outputImageSize != 0) {
            if (outputImageSize != 1) {
                if (outputImageSize != 2) {
                    maxPixels = 800
                } else {
                    var sideLength = sqrt((maxPixels * 0.36f).toDouble()).toFloat()
                    if (sideLength < 600.0f) {
                        sideLength = 600.0f
                    }
                    maxPixels = (sideLength * sideLength).toInt()
                }
            } else {
                var sideLength = sqrt((maxPixels * 0.64f).toDouble()).toFloat()
                if (sideLength < 700.0f) {
                    sideLength = 700.0f
                }
                maxPixels = (sideLength * sideLength).toInt()
            }
        }

        val pfControl = mMainFragment.siaController!!
        val vignetteView = pfControl.vignetteView
        val gridImageView = pfControl.gridImageView
        val frameShape = pfControl.frameShape
        val viewSize = pfControl.viewSize
        val viewPixels = viewSize.height * viewSize.width

        //create the output bitmap, lowering the scale on OutOfMemoryError
        var modulator = 1f
        var needsScale = true
        while (needsScale) {
            try {
                // The scale is the square root of budget over view pixels, in tenths and rounded
                // up by one tenth. A 1080×1200 view (1296000 px) with 671088 px gives sqrt(0.518)
                // ≈ 0.72, then 7 + 1 = 8, so 0.8 and an 864×960 bitmap.
                val scaleFactor = ((sqrt((maxPixels * modulator / viewPixels).toDouble()) * 10).toInt() + 1) / 10.0f
                pfControl.zoomScale = scaleFactor
                if (scaleFactor > 0.0f) {
                    pfControl.cachedBitmap = Bitmap.createBitmap(
                        (viewSize.width * scaleFactor).toInt(),
                        (viewSize.height * scaleFactor).toInt(),
                        Bitmap.Config.ARGB_8888)
                } else {
                    pfControl.cachedBitmap = null
                }
            } catch (e: OutOfMemoryError) {
                // Each OutOfMemoryError lowers the modulator by 0.1 and retries with a smaller
                // scale. Once it is no longer above 0, the bitmap is left null.
                modulator -= 0.1f
                if (modulator > 0f) {
                    continue
                }
                pfControl.cachedBitmap = null
            }
            // Reached after a successful allocation or after giving up; the continue above skips
            // it, and that is how a retry happens.
            needsScale = false
        }

        val cachedBitmap = pfControl.cachedBitmap
        if (cachedBitmap == null) {
            pfControl.zoomScale = -1f
        }

        val finalBitmap: Bitmap?
        if (cachedBitmap == null) {
            finalBitmap = null
        } else {
            val canvas = Canvas(pfControl.cachedBitmap!!)
            //draw background
            canvas.drawColor(bkgColor)
            //set vars
            val width = pfControl.cachedBitmap!!.width
            val height = pfControl.cachedBitmap!!.height
            // The spare path of the frame shape is reused to hold the outer region, so no new Path
            // is created per save.
            val framelessPath = frameShape.spareShapePath
            val currViewPath = frameShape.frame!!.createPath(width, height)
            //draw shadow if has shadow layer
            // A frame with a border (ratio above 0) casts a shadow around its outline.
            if (frameShape.frame!!.ratio > 0f) {
                // The shadow radius is 1% of the shorter side, so 8.64 px for an 864×960 bitmap.
                val radius = 0.01f * (if (width > height) height else width)
                val paintChild = Paint(Paint.ANTI_ALIAS_FLAG)
                paintChild.style = Paint.Style.FILL
                paintChild.color = -11184811
                paintChild.setShadowLayer(radius, 0.0f, 0.0f, -11184811)
                canvas.drawPath(currViewPath, paintChild)
                AppUtils.setShadowLayerColor(paintChild, 0.0f, 0.0f, 0.0f, 0L)
            }
            val imgScale = pfControl.zoomScale
            val fullViewPath = Path()
            // The grid path is built at the output scale and shifted by the scaled crop offset, so
            // it lines up with the image drawn under the scaled canvas.
            gridImageView.grid.appendGridPath(fullViewPath, imgScale)
            val gridsInnerBounds = gridImageView.gridsArea.cropRect
            fullViewPath.offset(gridsInnerBounds.left * imgScale, gridsInnerBounds.top * imgScale)

            // The image, items and decorations are drawn in view coordinates under one scale.
            // restore removes the scale before the background step, which works in bitmap pixels.
            canvas.save()
            canvas.scale(imgScale, imgScale)
            //draw normal layer
            gridImageView.drawImage(canvas, true)

            pfControl.boundsViewMain.sbItemsContainer.drawItems(canvas, true)

            pfControl.decoView.drawDeco(canvas, true)
            canvas.restore()

            //draw background outside the grids
            framelessPath.reset()
            framelessPath.addPath(currViewPath)
            framelessPath.addPath(fullViewPath)
            // Even-odd filling of frame outline plus grid path covers only the area inside the
            // frame but outside the grids, so the background does not paint over the image.
            framelessPath.fillType = Path.FillType.EVEN_ODD

            val background = frameShape.mBkgMap[frameShape.mSelectedBkgStyle]!! as Background
            val backgroundType = background.getType()
            // Type 0 draws a color background and type 1 a tiled one; any other type draws no
            // background at all. Each gets a copy of the frame's paint, so the shared paint is not
            // changed.
            if (backgroundType != 0) {
                if (backgroundType == 1) {
                    AdUtils.drawBackground(
                        canvas
                        , background as TileBackground
                        , Paint(frameShape.mBkgPaint)
                        , framelessPath
                        , if (width > height) height else width
                    )
                }
            } else {
                MathUtil.drawColorBackground(
                    canvas
                    , background as ColorBackground
                    , Paint(frameShape.mBkgPaint)
                    , framelessPath
                    , IntSize(width, height)
                )
            }

            //draw vignette if has vignette
            if (vignetteView.color != 0) {
                // The vignette area is the scaled inner rectangle combined even-odd with the grid
                // path, so where the two overlap the grids stay unpainted.
                val innerPath = Path()
                innerPath.addRect(vignetteView.getScaledInnerArea(imgScale), Path.Direction.CW)
                innerPath.addPath(fullViewPath)
                innerPath.fillType = Path.FillType.EVEN_ODD
                canvas.drawPath(innerPath, Paint(vignetteView.paint))
            }

            canvas.save()
            //draw side icons
            canvas.scale(imgScale, imgScale)

            // Side items are drawn last, above the background and vignette.
            pfControl.boundsViewSide.sbItemsContainer.drawItems(canvas, true)

            canvas.restore()
            finalBitmap = pfControl.cachedBitmap
        }
        // mSaveBitmap keeps the rendered bitmap. The controller's reference is cleared next, so
        // the controller no longer holds the output.
        mSaveBitmap = finalBitmap

        //release sia bitmap
        mMainFragment.siaController!!.cachedBitmap = null
    }

    val resultBitmap get() = imgManager.bitmap
    override val sourceBitmap get() = imgManager.bitmap

    // Request 100 adds the picked item and rechecks companion installs, request 106 checks for the
    // assistant package, and the other codes are handled only for RESULT_OK.
    override fun onLauncherResult(requestCode: Int, result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data
        // The flag starts true and turns false only when a lookup fails. It is shared by the two
        // lookups that follow, which never both run in one call.
        var isInstalled = true
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The "Category" and "Index" extras select the item, which is placed at the
                    // center (0.5, 0.5).
                    val category = data!!.getIntExtra("Category", 0)
                    val index = data.getIntExtra("Index", 0)
                    mMainFragment.mSbItemsContainerView.addGridItem(category, index, PointF(0.5f, 0.5f))
                }

                // Each companion package is looked up only until it has been found once; a found
                // flag stays true.
                if (!mSquareInstalled) {
                    //check install
                    val packageManager = localContext.packageManager
                    val isSquareInstalled: Boolean
                    isSquareInstalled = try {
                        packageManager.getPackageInfo("com.fenleza.square", PackageManager.GET_ACTIVITIES)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        false
                    }

                    mSquareInstalled = isSquareInstalled
                }

                if (!mPinstaPhotoInstalled) {
                    //check install
                    val packageManager = localContext.packageManager
                    try {
                        packageManager.getPackageInfo("com.fenleza.pinstaphoto", PackageManager.GET_ACTIVITIES)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        isInstalled = false
                    }

                    mPinstaPhotoInstalled = isInstalled
                }
            }
            106 -> {
                //check install
                val packageManager = localContext.packageManager
                try {
                    packageManager.getPackageInfo("com.fenleza.assistant", PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    isInstalled = false
                }

                mAssistantInstalled = isInstalled

                if (isInstalled) {
                    val fragment = mMainFragment
                    // The palette is cleared only when the assistant package is present and the
                    // palette bar has button 2. The palette bar is the background options bar: its
                    // tab 2 is the page of gradient palettes, listed by its lg adapter.
                    if (fragment.mActionItemsBarContainer.getTabStyleBarsNode().binding.getLabels().mSets?.contains(2) == true) {
                        if ((fragment.hostActivity!! as SiaActivityKt).mAssistantInstalled) {
                            val paletteBar = fragment.mActionItemsBarContainer.getTabStyleBarsNode()
                            paletteBar.binding.setSelection(-1)
                            val palette = paletteBar.`lgAdapter$delegate`.value as PageAdapter
                            palette.selectedStyle = -1
                            palette.items?.clear()
                            palette.notifyDataSetChanged()
                            return
                        }
                    }
                }
            }
            else -> if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 103) {
                    // The folder is persisted only when data is present and document trees are
                    // supported. Success shows the folder path on the save settings screen (state
                    // 2); every other case shows a toast.
                    val isDirSet = if (data != null && mIsDocTreeSupported) mSaveDirManager.persistSaveDir(this, data) else false
                    if (isDirSet) {
                        setSubFragmentValue(saveDirPath, 2)
                        return
                    }
                    showToast(2131624458, 0)
                    return
                }
                // Only results that carry "DocFilePathPicked" are used; a missing path falls
                // through and nothing happens.
                if (requestCode == 105 && data != null) {
                    val docFilePath = data.getStringExtra("DocFilePathPicked")
                    if (docFilePath != null) {
                        this.showDialogFragment2(MessageDialogFragment())
                        //clear for refresh
                        val fragment = supportFragmentManager2.findFragmentByTag("SubFragment")
                        // An open text editor's list loses its adapter, so it is rebuilt with the
                        // new font after loading.
                        if (fragment != null && fragment is TextEditFragment) {
                            (fragment._binding!!.j as ListView).adapter = null
                        }

                        // The path goes to the worker as message 102, so reading the font file
                        // happens off the UI thread.
                        mNonUiHandler.sendMessage(Message.obtain(mNonUiHandler
                            , 102
                            , docFilePath))
                        return
                    }
                }
            }
        }
    }
}
