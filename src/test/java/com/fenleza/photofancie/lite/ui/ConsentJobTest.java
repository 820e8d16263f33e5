package com.fenleza.photofancie.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import app.clip.store.GdprConsentPrefs;
import app.clip.store.ProVerManager;
import app.settings.HomeConsentListener;
import app.tabs.AdsHelper;

/**
 * Job 14: the consent request Home sends at its start, and the consent form's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentJobTest {

    @Before
    public void freshSingletons() {
        HomeJobTest.freshStart();
    }

    @Test
    public void consentAnswerClosesTheWaitingDialog() {
        HomeActivityKt home = HomeJobTest.startHome();
        // Home waits for the answer behind its dialog; outside the EEA the answer needs no form:
        // the dialog is gone, status 0
        assertNull(home.getSupportFragmentManager().findFragmentByTag("DialogTag"));
        assertEquals(0, home.mGDPRManager.consentStatus);
    }

    @Test
    public void formErrorStillStoresTheStatus() {
        HomeActivityKt home = HomeJobTest.startHome();
        home.mGDPRManager.consentStatus = 1;
        // no form can load here: the form's error counts as an answer
        home.mGDPRManager.showConsentForm(home, new HomeConsentListener(home, home.mGDPRManager));
        shadowOf(home.mNonUiHandler.getLooper()).idle();
        assertEquals(1, home.getSharedPreferences("PhotoFanciePrefs", Context.MODE_PRIVATE).getInt("GDPRConsentStatus", -1));
        // a new start reads the stored status
        GdprConsentPrefs.instance = null;
        assertEquals(1, new GdprConsentPrefs(home).consentStatus);
    }
}
