package com.fenleza.photofancie.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.fenleza.photofancie.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.clip.store.GdprConsentPrefs;
import app.clip.store.ProVerManager;
import app.clip.store.TryOutManager;
import app.tabs.AdsHelper;

/**
 * Job 13: the pro state, the billing answer (unpaid here) and the 10 tries of the try-out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProJobTest {

    @Before
    public void freshSingletons() {
        HomeJobTest.freshStart();
    }

    @Test
    public void withoutStoreTheProButtonIsHiddenAndHomeIsUnpaid() {
        HomeActivityKt home = HomeJobTest.startHome();
        assertEquals(View.GONE, home.mViewBinding.btnPro.getVisibility());
        assertEquals(View.GONE, home.mViewBinding.imgProDivider.getVisibility());
        assertFalse(home.isProVersion());
        assertEquals(2, home.mProVerManager.setupResult);
        assertNull(home.mProVerManager.proPurchase);
    }

    /** A device with the store app: the billing client is the real one and answers unpaid. */
    @Test
    public void proButtonWithStoreAnswersUnpaid() {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.android.vending";
        service.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, service);
        HomeActivityKt home = HomeJobTest.startHome();
        assertEquals(View.VISIBLE, home.mViewBinding.btnPro.getVisibility());
        assertEquals(home.getString(R.string.title_btn_pro_to_sign_in), home.mViewBinding.txtProLabel.getText().toString());
        // the store can't be reached here: its answers come from the billing client's own thread (under a
        // second alone; a minute leaves room on a busy machine). Pressed before the setup's answer, the button
        // only says it is connecting; after it, the purchase asks the store again and the waiting dialog
        // closes with that answer
        waitFor(() -> home.mProVerManager.setupResult != -1);
        home.mViewBinding.btnPro.performClick();
        waitFor(() -> home.getString(2131624440).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(home.getString(2131624440), ShadowToast.getTextOfLatestToast());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("DialogTag"));
        assertFalse(home.isProVersion());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static void waitFor(java.util.function.BooleanSupplier answered) {
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && !answered.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tenTriesThenNone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TryOutManager tries = TryOutManager.getInstance(context);
        for (int i = 0; i < 9; i++) {
            tries.consume();
        }
        assertTrue(tries.hasTriesLeft());
        tries.consume();
        assertFalse(tries.hasTriesLeft());

        // the count is stored: a new process has no tries left either
        CountDownLatch written = new CountDownLatch(1);
        TryOutManager.writer.execute(written::countDown);
        assertTrue(written.await(5, TimeUnit.SECONDS));
        assertEquals(10, context.getSharedPreferences("PhotoFancieTryOutPrefs", Context.MODE_PRIVATE).getInt("TryTimes", -1));
        assertFalse(new TryOutManager(context).hasTriesLeft());
    }
}
