/*
 * Reaches the app info screen the way a user does: Home is built from a launcher intent, its App
 * info button is clicked, and the intent Home recorded is checked and then used to build the
 * screen. The test reads the version row, checks the upgrade row is hidden for an unpaid launch,
 * clicks the save-folder row and answers the tree picker with a result, then checks both stored
 * preferences and the row's text. openFromHome is shared with AppInfoRulesTest, and the reset of
 * the static ChildViewHelper.instance in the @Before method runs ahead of it in each test.
 */
package com.fenleza.photofancie.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.fenleza.common.preference.TwoLinesPopupKt;

import app.fonts.ChildViewHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Job 8: Home's App info button opens the app info screen; its save-folder row picks a folder
 * through the system tree picker and stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInfoJobTest {

    /**
     * Setting the package limits the launcher intent to this app's own activities.
     */
    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts Home, clicks the App info button and starts the screen with the intent Home fired. */
    static ActivityController<PhotoFancieAppInfoActivityKt> openFromHome() {
        // Shared storage is reported mounted before Home is built, as HomeJobTest.freshStart also
        // arranges.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivityKt home = Robolectric.buildActivity(HomeActivityKt.class, launcher()).setup().get();
        home.mViewBinding.btnStart.performClick();
        // The shadow records started intents instead of launching them; this call takes the next
        // one, or null if the click started nothing.
        Intent fired = shadowOf(home).getNextStartedActivity();
        assertNotNull("App info fired no intent", fired);
        assertEquals("com.fenleza.photofancie.lite.ui.app_info", fired.getAction());
        // the billing client answers unpaid here
        assertFalse(fired.getBooleanExtra("CommonExtraName_isPro", true));
        // Resolving with the package manager checks that the manifest maps the custom action to
        // the app info activity.
        assertEquals(PhotoFancieAppInfoActivityKt.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(fired, 0).activityInfo.name);
        // setup runs create, start and resume, so callers get a shown screen and can still drive
        // its later lifecycle through the controller.
        return Robolectric.buildActivity(PhotoFancieAppInfoActivityKt.class, fired).setup();
    }

    /** The save-folder manager is a process-wide singleton; each test starts a fresh process. */
    @Before
    public void freshSaveFolderManager() {
        ChildViewHelper.instance = null;
    }

    @Test
    public void appInfoShowsVersionAndStoresPickedSaveFolder() {
        PhotoFancieAppInfoActivityKt info = openFromHome().get();
        assertEquals("5.8.5", ((TwoLinesPopupKt) info.mViewBinding.m).getDescription());
        // unpaid: no upgrade row (it is shown to a pro launch only)
        assertEquals(View.GONE, ((View) info.mViewBinding.j).getVisibility());

        TwoLinesPopupKt saveFolder = (TwoLinesPopupKt) info.mViewBinding.h;
        // Before any pick the row shows the default folder as a volume label, a colon and a
        // relative path.
        assertEquals("Primary: Pictures/PhotoFancie", saveFolder.getDescription());
        saveFolder.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertNotNull("the save-folder row fired no picker", picker);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());

        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3APictures%2FMine");
        // receiveResult hands the picker's answer to the activity's result handling, matched by
        // the picker intent.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        // The tree's document id, primary%3APictures%2FMine, that is primary:Pictures/Mine, is
        // stored as the raw URI and also turned into the label Primary: Pictures/Mine, which the
        // row shows at once.
        assertEquals(tree.toString(), info.getSharedPreferences("PhotoFanciePrefs", Context.MODE_PRIVATE)
                .getString("SaveDirUriString", null));
        assertEquals("Primary: Pictures/Mine", info.getSharedPreferences("PhotoFanciePrefs", Context.MODE_PRIVATE)
                .getString("SaveDirPath", null));
        assertEquals("Primary: Pictures/Mine", saveFolder.getDescription());
    }
}
