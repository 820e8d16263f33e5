/*
 * Runs the home screen. On creation it keeps only the task-root instance, loads the shared
 * preferences helper, schedules a reminder alarm, binds the home layout and gives each button a
 * three-state icon plus a click listener carrying its own id, then starts the consent and
 * pro-version checks. The background HandlerThread and the image data manager are built only once
 * external storage is found mounted, and isInitialized makes onDestroy release them only after
 * onCreate ran to its end. Image picking leaves through launchImagePicker with request code 101
 * and returns through onLauncherResult, which keeps the picked Uris for the next launch and
 * re-reads the try-out flag.
 */
package com.fenleza.photofancie.lite.ui

import app.billing.core.BillingManager
import app.bookmark.BookmarkIcon
import app.bridge.BaseProActivity
import app.bridge.MultiActionHandler
import app.clip.store.GdprConsentPrefs
import app.clip.store.ProBillingHelper
import app.clip.store.ProVerManager
import app.color.AppUtils
import app.dialogs.ActivityHost
import app.dialogs.ConfirmDiscardDialogFragment
import app.dialogs.ConfirmRetryDialogFragment
import app.drawing.icon.SlidersIcon
import app.filepicker.AboutFragment
import app.filepicker.AboutHost
import app.filepicker.BaseBackFragment
import app.filepicker.HomeHost
import imagedata.FactoryDelegate
import imagedata.PointFactory
import app.fragment.DialogFragmentBase
import app.fragment.FragmentBase
import app.core.Dispatcher
import app.icon2.CurveDrawable
import app.icon2.IconStateDrawable
import app.icon2.RingIconDrawable as IllustIcon
import app.icon2.SolidIcon
import app.layout.binding.MainBinding
import app.path2.IconFactory
import app.prefs.FragmentHost
import app.settings.HomeClickListener
import app.settings.HomeConsentListener
import app.settings.HomeHandler
import app.shapes.ShapeIcon
import app.tabs.AdUnitIdProvider
import app.tabs.AdsHelper
import app.util.Preconditions
import com.google.ads.consent.ConsentInformation
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.content.AlarmReceiverKt
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.HandlerThread
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.core.view.ViewCompat
import java.util.Calendar

class HomeActivityKt: BaseProActivity(), FactoryDelegate, HomeHost, AboutHost, ActivityHost, FragmentHost {
  /**
   * Adds nothing to its base; createDialogFragment gives each instance its arguments, including
   * the "DialogId" key.
   */
  class DialogIdFragment : DialogFragmentBase()

  /**
   * Queues a message with code 101 on mUiHandler instead of acting here; mUiHandler is assigned in
   * onCreate only after storage is found mounted, so a call before that throws for an
   * uninitialized lateinit.
   */
  override fun onRefreshRequested() {
    mUiHandler.sendMessage(Message.obtain(mUiHandler, 101))
  }

  /**
   * Mirrors the "hasTryOutPromptShown" preference; it is read in onCreate and re-read after
   * launcher results only while still false, so once true it stays true for this instance and
   * drives updateViewVisibility.
   */
  var isTryOutPromptShown = false

  lateinit var mViewBinding: MainBinding

  // images picked last time, handed back to the picker
  var selectedImages = ArrayList<Uri>()

  // utils >>
  lateinit var mAppPrefs: AdsHelper
  lateinit var mUiHandler : HomeHandler
  /**
   * Built on the looper of the "PhotoFancieHome" thread, which onDestroy quits.
   */
  lateinit var mNonUiHandler : HomeHandler
  // << utils

  lateinit var mImgDataManager: PointFactory

  /**
   * Set as the last step of a full onCreate; early returns leave it false so onDestroy skips
   * releasing lateinit fields that were never assigned.
   */
  var isInitialized = false

  /**
   * Any tap on an overlay fragment's background closes the overlay, whatever value which holds.
   */
  override fun uiOnBackgroundClicked(fragment: BaseBackFragment, which: Int) {
    hideFragmentOverlay()
  }
  
  /**
   * Picks the icon and label from isAdsAllowed(): when true, a CurveDrawable shrunk to 0.85 with
   * the app name; otherwise a SolidIcon with the sign-in label. Called from onCreate when billing
   * is available and from onProReady.
   */
  fun updateProButton() {
    if (isAdsAllowed()) {
      mViewBinding.imgProIcon.setImageDrawable(
        CurveDrawable(-1, 4).apply {
          scale = 0.85f
        }
      )
      mViewBinding.txtProLabel.setText(R.string.app_name)
    } else {
      mViewBinding.imgProIcon.setImageDrawable(SolidIcon(3))
      mViewBinding.txtProLabel.setText(R.string.title_btn_pro_to_sign_in)
    }
  }

  /**
   * Buttons and row use INVISIBLE so they keep their layout space when hidden, while the text and
   * panel use GONE and collapse.
   */
  fun updateViewVisibility() {
    if (!isTryOutPromptShown) {
      mViewBinding.tryOutButtons.visibility = View.INVISIBLE
      mViewBinding.tryOutRow.visibility = View.INVISIBLE
      mViewBinding.txtTryOut.visibility = View.GONE
      mViewBinding.tryOutPanel.visibility = View.GONE
    } else {
      mViewBinding.tryOutButtons.visibility = View.VISIBLE
      mViewBinding.tryOutRow.visibility = View.VISIBLE
      mViewBinding.txtTryOut.visibility = View.VISIBLE
      mViewBinding.tryOutPanel.visibility = View.VISIBLE
    }
  }

  override val adFrequency: Int get() = -1

  /**
   * Builds the store details URL from the package name, so package "a.b" gives
   * "...details?id=a.b". A failure to start the viewer is only printed, and finish() runs either
   * way, so the activity closes even when nothing handles the link.
   */
  override fun openPlayStoreListing() {
    val packageName = packageName
    val url = "https://play.google.com/store/apps/details?id=".plus(packageName)
    try {
      startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
    } catch (e: Exception) {
      e.printStackTrace()
    }
    finish()
  }

  override fun uiGetToolbarTitle(): String = localResources.getString(R.string.app_name_raw_easypano)

  override fun onProVersionActive() {
    Preconditions.log("uiOnIabInit()...isPro() ? ${isAdsAllowed()}")
    onProReady()
  }

  override fun initAdConfig(): AdUnitIdProvider? {
    return null
  }

  /**
   * Copies args into a fresh bundle so the caller's bundle is left untouched; "DialogId" is put
   * last, so it overrides any value of that key in args.
   */
  override fun createDialogFragment(dialogId: Int, args: Bundle?): DialogFragmentBase {
    val bundle = Bundle()
    if (args != null) {
      bundle.putAll(args)
    }
    bundle.putInt("DialogId", dialogId)
    val fragment = DialogIdFragment()
    fragment.setArgs(bundle)
    return fragment
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    Preconditions.log("Home.onCreate() this.isTaskRoot() = ${this.isTaskRoot}")

    /**
     * get device info and log it
     */
    run {
      val deviceInfo = "\n OS Version: " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")" +
        "\n OS API Level: " + Build.VERSION.SDK_INT +
        "\n Device: " + Build.DEVICE +
        "\n Brand: " + Build.BRAND +
        "\n Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")"
      Preconditions.log("CheckDevice: DeviceUtilsKt.baseDeviceInfo() = $deviceInfo")
    }

    super.onCreate(savedInstanceState)

    // requestWindowFeature must run before setContentView, which is called further down.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE)

    // only the task root instance goes on
    if (!isTaskRoot) {
      // A non-root instance closes without touching any setup; isInitialized stays false, and
      // onDestroy's process kill only applies to the task root.
      finish()
      return
    }

       //////////////////////////////
      ////////     prepare others    ///////
     //////////////////////////////
    val context = localContext
    // Double-checked creation: the second null check inside the lock stops two threads from each
    // building an AdsHelper over "PhotoFanciePrefs".
    if (AdsHelper.instance == null) {
      synchronized(AdsHelper::class.java) {
        if (AdsHelper.instance == null) {
          AdsHelper.instance = AdsHelper(context, "PhotoFanciePrefs")
        }
      }
    }
    mAppPrefs = AdsHelper.instance!!
    isTryOutPromptShown = (mAppPrefs.prefs as SharedPreferences).getBoolean("hasTryOutPromptShown", false)

    // The reminder comes a day after the app was last opened: the same request code and
    // FLAG_UPDATE_CURRENT make each start replace the alarm set before.
    val reminder = PendingIntent.getBroadcast(context, 0, Intent(context, AlarmReceiverKt::class.java),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
      .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, reminder)

    AppUtils.hideSystemUi(window)

           ////////////////////////////////////////////////
          ////////        find and init views        ///////
         ////////////////////////////////////////////////
    val rootView = LayoutInflater.from(localContext).inflate(R.layout.activity_home, null, false)
    mViewBinding = MainBinding.bind(rootView)
    setContentView(mViewBinding.root)

    // apply window insets
    ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root, MultiActionHandler(12, this))

    mViewBinding.layoutHomeButtons.visibility = View.VISIBLE

         //////////////////////////////////////////////////////////////////
        ////////                   prepare data                  ///////
       //////////////////////////////////////////////////////////////////
    if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
      // With storage not mounted, onCreate stops here after the dialog: handlers, image manager
      // and buttons stay unset and isInitialized stays false.
      val dialogFragment = ConfirmDiscardDialogFragment()
      showDialogFragment2(dialogFragment)
      return
    }
    mUiHandler = HomeHandler(this)
    val thread = HandlerThread("PhotoFancieHome")
    // The thread must be started before its looper is read for mNonUiHandler.
    thread.start()
    mNonUiHandler = HomeHandler(this, thread.looper)
    mImgDataManager = PointFactory.acquireImageDataManager(localContext)

    val proVerManager = mProVerManager
    // The availability flag is read under the BillingManager class lock; when false, the pro
    // button and its divider are hidden and get no listener.
    val isConnecting = synchronized(BillingManager::class.java) {
      proVerManager.mIsServiceAvailable
    }
    if (isConnecting) {
      // set for Pro-Button
      updateProButton()

      mViewBinding.btnPro.setOnClickListener(HomeClickListener(this, 1))
    } else {
      mViewBinding.imgProDivider.visibility = View.GONE
      mViewBinding.btnPro.visibility = View.GONE
    }

    mViewBinding.btnStart.setImageDrawable(
      IconStateDrawable(
        IllustIcon(-1, 0),
        IllustIcon(-1, 0),
        IllustIcon(-1, 0),
        1.0f,
        0.85f,
        1.0f
      )
    )
    mViewBinding.btnStart.setOnClickListener(HomeClickListener(this, 2))

    // These literals exceed Int range and are Long; toInt() keeps the low 32 bits, giving opaque
    // ARGB colors. The -1 used below is the same bit pattern as 0xFFFFFFFF, opaque white.
    val colorNormal = 0xFF333333.toInt()
    val colorPressed = 0xFF888888.toInt()

    mViewBinding.btnGrid.setImageDrawable(
      IconStateDrawable(
        ShapeIcon(colorNormal, 5),
        ShapeIcon(colorPressed, 5),
        ShapeIcon(-1, 5),
        0.8f, 0.68f, 0.8f
      )
    )
    mViewBinding.btnBookmark.setImageDrawable(
      IconStateDrawable(
        BookmarkIcon(colorNormal),
        BookmarkIcon(colorPressed),
        BookmarkIcon(-1),
        0.8f, 0.68f, 0.8f
      )
    )
    mViewBinding.btnSliders.setImageDrawable(
      IconStateDrawable(
        SlidersIcon(colorNormal),
        SlidersIcon(colorPressed),
        SlidersIcon(-1),
        0.8f, 0.68f, 0.8f
      )
    )
    // The second listener argument differs per button: 0 or 1 for pro, 2 start, 3 grid, 4
    // bookmark, 5 sliders, 6 list, 7 curve.
    mViewBinding.btnGrid.setOnClickListener(HomeClickListener(this, 3))
    mViewBinding.btnBookmark.setOnClickListener(HomeClickListener(this, 4))
    mViewBinding.btnSliders.setOnClickListener(HomeClickListener(this, 5))

    mViewBinding.btnList.setImageDrawable(
      IconStateDrawable(
        ShapeIcon(colorNormal, 1),
        ShapeIcon(colorPressed, 1),
        ShapeIcon(-1, 1),
        0.8f, 0.68f, 0.8f
      )
    )
    mViewBinding.btnList.setOnClickListener(HomeClickListener(this, 6))

    mViewBinding.btnCurve.setImageDrawable(
      IconStateDrawable(
        CurveDrawable(colorNormal, 10),
        CurveDrawable(colorPressed, 10),
        CurveDrawable(0xFFFFFFFF.toInt(), 10),
        0.8f, 0.68f, 0.8f
      )
    )

    mViewBinding.btnCurve.setOnClickListener(HomeClickListener(this, 7))

    // Applies the flag read from preferences earlier, now that the views are bound.
    updateViewVisibility()
    
    addFragment(
      R.id.fl_recommended_apps,
      AboutFragment(),
      "recommendedApps"
    )

    // expiry check for the free version
    run {
      // Only runs when isAdsAllowed() is false. A year of 2030 is below 3000 and gives no dialog;
      // a year of 3001 shows ConfirmRetryDialogFragment.
      if (!isAdsAllowed()) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val isExpired = if (year > 3000) {
          true
        } else if (year < 3000) {
          false
        } else {
          val month = calendar.get(Calendar.MONTH) + 1
          month > 12 || (month == 12 && calendar.get(Calendar.DAY_OF_MONTH) > 31)
        }
        if (isExpired) {
          showDialogFragment2(ConfirmRetryDialogFragment())
        }
      }
    }

    adLimit = 17
    // The counter restarts at zero on each onCreate that gets this far.
    adCounter = 0

    val gdprManager = mGDPRManager
    showSecondaryDialog()
    val consentContext = localContext
    val consentListener = HomeConsentListener(this, gdprManager)
    // Reuses the consent manager's existing helper or creates a Dispatcher, stores it back so
    // later requests reuse it, and points its target at a fresh HomeConsentListener before the
    // update request goes out.
    val updateListener = gdprManager.helper ?: Dispatcher(null, 0, gdprManager)
    gdprManager.helper = updateListener
    updateListener.target = consentListener
    ConsentInformation.getInstance(consentContext)
      .requestConsentInfoUpdate(arrayOf("pub-0000000000000000"), updateListener)

    // Marked before setupProVer so that onDestroy releases the resources even if that call fails.
    isInitialized = true

    setupProVer()
  }

  /**
   * Rebinds the pro button with listener id 0, replacing id 1 from onCreate; it also runs after
   * each launcher result.
   */
  override fun onProReady() {
    updateProButton()

    mViewBinding.btnPro.setOnClickListener(HomeClickListener(this, 0))
  }

  override fun onDestroy() {
    if (isInitialized) {
          //////////////////
         ////  dispose data    ////
        //////////////////
      mImgDataManager.release()
      // Quitting the looper ends the "PhotoFancieHome" thread started in onCreate.
      mNonUiHandler.looper.quit()
    }
    super.onDestroy()

    // After the root home screen is destroyed other than for a configuration change, the whole
    // process is ended, not just this activity.
    if (isTaskRoot() && !isChangingConfigurations) {
      android.os.Process.killProcess(android.os.Process.myPid())
    }
  }


  override fun onWindowFocusChanged(hasFocus: Boolean) {
    Preconditions.log("Home.onWindowFocusChanged()...hasFocus = $hasFocus")
    super.onWindowFocusChanged(hasFocus)
  }
  
  /**
   * Only the fragment tagged "FragmentTag" counts. A BaseBackFragment handles the press itself,
   * any other fragment is removed through hideFragmentOverlay, and with none the default back
   * behaviour runs.
   */
  override fun onBackPressed() {
    val fragment = supportFragmentManager2.findFragmentByTag("FragmentTag")
    val isAnyFragmentExist = fragment != null
    if (isAnyFragmentExist) {
      if (fragment is BaseBackFragment) {
        fragment.handleBackPress()
      } else {
        hideFragmentOverlay()
      }
    } else {
      super.onBackPressed()
    }
  }


     //////////////////////////////////////
    ////////      UI operations        ///////
   //     for the main layout     ///
  //////////////////////////////////////
  fun hideFragmentOverlay() {
    this.removeDialogByTag("FragmentTag")
    // Clears the overlay tint by setting fully transparent 0x0 once the fragment is removed.
    mViewBinding.layoutFragmentBase.setBackgroundColor(0x0)
  }
  
  /**
   * Code 101 is the picker started by launchImagePicker. Both codes refresh the pro state and
   * rebind the pro button; only 101 with RESULT_OK and data stores the picked Uris, and the !!
   * means such data must carry the EXTRA_STREAM list.
   */
  override fun onLauncherResult(requestCode: Int, result: ActivityResult) {
    val resultCode = result.resultCode
    Preconditions.log("onActivityResult   resultCode = $resultCode, Activity.RESULT_OK = ${Activity.RESULT_OK}, Activity.RESULT_CANCELED = ${Activity.RESULT_CANCELED}")
    when (requestCode) {
      101 -> {
        //--- refresh some views
        refreshProState()
        onProReady()
        if (resultCode == Activity.RESULT_OK) {
          val data = result.data
          if (data != null) {
            // keep the picked images for the next launch of the picker
            selectedImages = data.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
          }
        }
        // Re-read only while false, so updateViewVisibility runs just on the false-to-true change.
        if (!isTryOutPromptShown) {
          isTryOutPromptShown = (mAppPrefs.prefs as SharedPreferences).getBoolean("hasTryOutPromptShown", false)
          if (isTryOutPromptShown) {
            updateViewVisibility()
          }
        }
      }
      102 -> {
        //--- refresh some views
        refreshProState()
        onProReady()
        if (!isTryOutPromptShown) {
          isTryOutPromptShown = (mAppPrefs.prefs as SharedPreferences).getBoolean("hasTryOutPromptShown", false)
          if (isTryOutPromptShown) {
            updateViewVisibility()
          }
        }
      }
      else -> {}
    }
  }

  /**
   * The previous selection goes back to the picker through EXTRA_STREAM. btnEditAlwaysEnable is
   * true only for photoNum 0: (s, 0) gives true, (s, 4) gives false. The result comes back to
   * onLauncherResult under code 101.
   */
  fun launchImagePicker(photoSource: Int, photoNum: Int) {
    val intent = Intent("com.fenleza.photofancie.lite.ui.multiple_imgs_picker")
    intent.putExtra("gridStyle", photoSource)
    intent.putExtra("gridNumber", photoNum)
    intent.putExtra("btnEditAlwaysEnable", photoNum == 0)
    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedImages)
    intent.putExtra("CommonExtraName_isPro", isAdsAllowed())

    launchActivityForResult(
      101,
      intent
    )
  }

  override fun createGdprManager(): GdprConsentPrefs {
    val context = localContext
    if (GdprConsentPrefs.instance == null) {
      synchronized(GdprConsentPrefs::class.java) {
        // Inside the lock, ?: keeps an instance another thread set in the meantime.
        GdprConsentPrefs.instance = GdprConsentPrefs.instance ?: GdprConsentPrefs(context)
      }
    }
    return GdprConsentPrefs.instance!!
  }

  override fun createProVerManager(): ProVerManager = ProBillingHelper.acquireProVerManager(localContext)
  
  /**
   * The overlay is closed first. An active network with Wi-Fi or cellular transport leads to the
   * secondary dialog and a purchase start; no active network, null capabilities, or another
   * transport such as ethernet alone ends in showDefaultDialog.
   */
  override fun checkConnectivity(fragment: FragmentBase) {
    hideFragmentOverlay()
    val cm = localContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetwork
    if (activeNetwork != null) {
      val capabilities = cm.getNetworkCapabilities(activeNetwork)
      if (capabilities != null &&
        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
          capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
      ) {
        showSecondaryDialog()
        startProVersionPurchase()
        return
      }
    }
    showDefaultDialog()
  }
}
