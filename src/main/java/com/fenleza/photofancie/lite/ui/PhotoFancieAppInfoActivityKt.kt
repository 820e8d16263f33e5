/*
 * Builds an app-info screen from an inflated layout: each required child view is looked up by ID,
 * the views are wrapped in the mViewBinding object, and each row then gets a label, a description
 * and a click listener. Intent extras decide whether the upgrade row is set up, and a consent
 * check decides whether messageHandler, consentStore and the consent row are created.
 * billingClient is acquired in onCreate, supplies the restore row's text, updates it again in
 * onLauncherResult, and is released in onDestroy together with the messageHandler's looper.
 */
package com.fenleza.photofancie.lite.ui

import app.bridge.MessageDispatchHandler
import app.bridge.BaseFragmentActivity
import app.bridge.MultiActionHandler

import app.color.AppUtils

import app.filepicker.ActionClickListener

import androidx.core.view.ViewCompat

import app.icon2.DualPathIcon

import app.fonts.ChildViewHelper

import app.colorbar.AppInfoPage
import page.WebLinkHelper

import app.fragment.DialogFragmentBase

import android.app.Activity
import android.os.Bundle
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult

import com.google.ads.consent.ConsentInformation
import com.google.android.gms.internal.ads.Ni
import com.fenleza.common.preference.TwoLinesPopupKt
import com.fenleza.photofancie.lite.R

import app.icon2.IconStateDrawable

import app.dialogs.ColorListener

import app.geometry.GraphicsUtils

import app.layout.binding.ContentBinding

import app.settings.AppInfoClickListener

import app.clip.store.GdprConsentPrefs

import androidx.viewbinding.ViewBindings

/**
 * Row clicks go to AppInfoClickListener with a distinct integer per row: header icon 0, restore 1,
 * consent 2, update 3, feedback 4, FAQ 5, license 6.
 */
class PhotoFancieAppInfoActivityKt
    : BaseFragmentActivity(),
        ColorListener
{
    companion object {
        const val defaultValue						= 0
    }

    // License
    private var		    billingClient		        :ChildViewHelper?	= null

    lateinit var 		mContactUsAssistant		    :AppInfoPage
    lateinit var 		mShareAppAssistant		    :WebLinkHelper

     // [Consent]
    @JvmField var       consentStore                : GdprConsentPrefs?     = null

    @JvmField var       messageHandler              : MessageDispatchHandler? = null

    // No dialog fragments are supplied here; every requestCode yields null.
    override fun createDialogFragment(requestCode: Int, args: Bundle?): DialogFragmentBase? {
        return null
    }

    // Read from the "CommonExtraName_isPro" extra in onCreate, defaulting to false when the intent
    // or the extra is absent; it gates the upgrade row and is passed to AppInfoPage.
    private var         isPro                       = false

    // Assigned in onCreate once every child view has been found; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var mViewBinding: Ni

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        AppUtils.hideSystemUi(window)

        // Inflate the content and bind its required child views.
        val contentView = LayoutInflater.from(localContext).inflate(2131427358, null, false)
        val frameLayout = contentView as FrameLayout
        // Returns the child with the given ID under contentView, or throws NullPointerException
        // naming the missing resource, so a layout lacking any of these views fails here rather
        // than later.
        fun requireChild(id: Int): View {
            val child: View? = ViewBindings.findChildViewById<View>(contentView, id)
            return child ?: throw NullPointerException(
                    "Missing required view with ID: " + contentView.resources.getResourceName(id))
        }
        val checkUpdateView = requireChild(2131230798) as TwoLinesPopupKt
        // The result is discarded; the lookup and cast only check that the view exists and has
        // this type, and a wrong type throws ClassCastException.
        requireChild(2131230799) as ImageView
        requireChild(2131230800) as TextView
        val faqView = requireChild(2131230801) as TwoLinesPopupKt
        val consentView = requireChild(2131230802) as TwoLinesPopupKt
        val consentIconView = requireChild(2131230803) as ImageView
        val licenseView = requireChild(2131230804) as TwoLinesPopupKt
        val restoreView = requireChild(2131230805) as TwoLinesPopupKt
        val releaseDateView = requireChild(2131230806) as TwoLinesPopupKt
        val upgradeView = requireChild(2131230807) as TwoLinesPopupKt
        val upgradeIconView = requireChild(2131230808) as ImageView
        requireChild(2131230809) as TextView
        val feedbackView = requireChild(2131230810) as TwoLinesPopupKt
        val versionView = requireChild(2131230811) as TwoLinesPopupKt
        val itemsLayout = requireChild(2131230933) as LinearLayout
        val headerView = requireChild(2131231261)
        // frameLayout is passed twice, and the header view is wrapped through
        // ContentBinding.bindPlain; the views that were only checked above are not passed.
        mViewBinding = Ni(frameLayout, frameLayout, checkUpdateView, faqView, consentView, consentIconView,
                licenseView, restoreView, releaseDateView, upgradeView, upgradeIconView, feedbackView,
                versionView, itemsLayout, ContentBinding.bindPlain(headerView))
        // The screen shows frameLayout only after the binding is complete, so a missing view stops
        // onCreate before anything is displayed.
        setContentView(frameLayout)

        // The same root gets both the insets listener and, inside the header block, the background
        // colour.
        val rootLayout = mViewBinding.a as FrameLayout
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, MultiActionHandler(13, this))

        // [License] : create billingClient.
        billingClient = ChildViewHelper.acquire(localContext, "PhotoFancie")

        // [license] : init from extras.
        isPro = intent?.getBooleanExtra("CommonExtraName_isPro", false) ?: false

        (mViewBinding.o as ContentBinding).apply {
            // 3.2 Header
            rootLayout.setBackgroundColor(-16777216)

            iconView.setImageDrawable(IconStateDrawable(
                    DualPathIcon(-1, 0),
                    DualPathIcon(-1, 0),
                    DualPathIcon(-1, 0),
                    0.80f,
                    0.68f,
                    0.80f))
            labelView.setText(R.string.app_inf)
            // The header icon uses code 0; every other row passes a different code to the same
            // listener class.
            iconView.setOnClickListener(AppInfoClickListener(this@PhotoFancieAppInfoActivityKt, 0))
        }

        // 3.3 Version
        (mViewBinding.m as TwoLinesPopupKt).apply {
            setLabel(R.string.app_ver)
            description = "5.8.5"
            hideIcon()
        }

        // 3.4 Release date
        (mViewBinding.i as TwoLinesPopupKt).apply {
            setLabel(R.string.release_date)
            description = "2026/08/04"
            hideIcon()
        }

        // 3.5 Upgrade to pro
        if (isPro) {
            (mViewBinding.k as ImageView).visibility = View.VISIBLE

            // [SKU]
            val skuPro = intent?.getStringExtra("CommonExtraName_proSku") ?: ""

            (mViewBinding.j as TwoLinesPopupKt).apply {
                hideIcon()
                setLabel(R.string.app_upgrade_to_pro)
                setDescription(R.string.app_buy_info)
                // skuPro is an empty string when the "CommonExtraName_proSku" extra is missing; it
                // is handed to ActionClickListener with code 4. The feedback row also uses code 4,
                // but through AppInfoClickListener.
                setOnClickListener(ActionClickListener(this@PhotoFancieAppInfoActivityKt, 4, skuPro))
                visibility = View.VISIBLE
            }
        }

        // 3.6 Restore purchase
        (mViewBinding.h as TwoLinesPopupKt).apply {
            setLabel(R.string.app_restore_purchase)
            // The text comes from billingClient.hiddenViews cast to String, so a non-String value
            // throws ClassCastException here; onLauncherResult updates this text again after a
            // successful persistSaveDir.
            description = billingClient!!.hiddenViews as String
            hideIcon()
            setOnClickListener(AppInfoClickListener(this@PhotoFancieAppInfoActivityKt, 1))
        }

        // 3.7 GDPR Consent
        if (ConsentInformation.d(localContext).f()) {
            //  create messageHandler
            messageHandler = MessageDispatchHandler(
                    this@PhotoFancieAppInfoActivityKt,
                    HandlerThread("PhotoFancieAppInfo").let {
                        // The thread must be started before its looper is read; for a thread that
                        // was never started, looper returns null.
                        it.start()
                        it.looper
                    }
            )
            // Gdpr Consent
            consentStore = GdprConsentPrefs.getInstance(localContext)

            (mViewBinding.f as ImageView).visibility = View.VISIBLE

            (mViewBinding.e as TwoLinesPopupKt).apply {
                setLabel(R.string.manage_consent)
                // The description is chosen once here: needsConsent() true shows consent_needed,
                // false shows consent_provided.
                setDescription(if (consentStore!!.needsConsent()) R.string.consent_needed else R.string.consent_provided)
                hideIcon()
                setOnClickListener(AppInfoClickListener(this@PhotoFancieAppInfoActivityKt, 2))
                // This row and its icon are made visible only inside the consent-check branch.
                visibility = View.VISIBLE
            }
        }

        // 3.8 Check for update
        (mViewBinding.c as TwoLinesPopupKt).apply {
            // Unlike the upgrade and consent rows, this row is made visible whatever the extras or
            // the consent state.
            visibility = View.VISIBLE

            setLabel(localResources.getString(R.string.check_update_manually))
            description = localResources.getString(R.string.check_update_manually_intro)
            hideIcon()
            setOnClickListener(AppInfoClickListener(this@PhotoFancieAppInfoActivityKt, 3))
        }

        // 3.9 Provide feedback
        (mViewBinding.l as TwoLinesPopupKt).apply {
            setLabel(localResources.getString(R.string.mail_feedback))
            description = localResources.getString(R.string.mail_feedback_detail)
            hideIcon()
            setOnClickListener(AppInfoClickListener(this@PhotoFancieAppInfoActivityKt, 4))
        }

        // The lateinit property is assigned here, so it is available only after onCreate has
        // reached this point.
        mShareAppAssistant = WebLinkHelper(this@PhotoFancieAppInfoActivityKt)

        // 3.10 Frequently asked questions
        (mViewBinding.d as TwoLinesPopupKt).apply {
            setLabel(localResources.getString(R.string.app_frequently_asked_questions))
            description = localResources.getString(R.string.app_frequently_asked_questions_detail)
            hideIcon()
            setOnClickListener(AppInfoClickListener(this@PhotoFancieAppInfoActivityKt, 5))
        }

        // 3.11 --- License information ---------------------------------------
        mContactUsAssistant = AppInfoPage(this@PhotoFancieAppInfoActivityKt, isPro)

        // 3.11.1 Get license agreement
        (mViewBinding.g as TwoLinesPopupKt).apply {
            setLabel(localResources.getString(R.string.app_lona))
            description = localResources.getString(R.string.app_lona_intro)
            hideIcon()
            setOnClickListener(AppInfoClickListener(this@PhotoFancieAppInfoActivityKt, 6))
        }
    }

    override fun onDestroy() {
        // The null-safe call covers an onCreate that threw before billingClient was acquired.
        billingClient?.release()
        // [Messager]
        messageHandler?.looper?.quit()

        // Cleanup comes before super.onDestroy.
        super.onDestroy()
    }

    override fun onLauncherResult(requestCode: Int, result: ActivityResult) {
        val data = result.data
        // Any result code other than RESULT_OK is ignored, and so is any request code other than
        // 100.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    100 -> {
                        // Null data or a missing billingClient skips the update silently, with no
                        // toast.
                        if (data != null && billingClient != null) {
                            // True makes the restore row's description re-read hiddenViews; false
                            // leaves the old text and shows failed_change_restore_dir with
                            // duration 0.
                            if (billingClient!!.persistSaveDir(this@PhotoFancieAppInfoActivityKt, data)) {
                                (mViewBinding.h as TwoLinesPopupKt).description = billingClient!!.hiddenViews as String
                            } else {
                                showToast(R.string.failed_change_restore_dir, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back finishes the activity directly instead of calling super.onBackPressed.
        finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Focus changes are logged before the framework handles them.
        GraphicsUtils.logBoolean("__AppInfo.onWindowFocusChanged()...hasFocus = ", "log", hasFocus)
        super.onWindowFocusChanged(hasFocus)
    }
}
