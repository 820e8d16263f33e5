/*
 * Checks the save-folder and feedback rows of the app info screen, each test opening it through
 * AppInfoJobTest.openFromHome after the ChildViewHelper.instance reset. pick clicks the
 * save-folder row and returns the tree-picker request, which the tests answer as cancelled or with
 * a tree on another volume; the removable case then tears the screen down and rebuilds it from the
 * same intent. The feedback test arranges Wi-Fi and one mail handler, clicks the contact row,
 * walks the shown dialog's views to find its list, taps the single entry and checks the resulting
 * mail intent.
 */
package com.fenleza.photofancie.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;
import app.dialogs.InfoDialogFragment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.fenleza.common.preference.TwoLinesPopupKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.fonts.ChildViewHelper;

/**
 * The app info rows the job rests on: the save folder (a cancelled pick, removable storage, a
 * reopen) and the mail feedback list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInfoRulesTest {

    @Before
    public void freshSaveFolderManager() {
        ChildViewHelper.instance = null;
    }

    private static ShadowActivity.IntentForResult pick(PhotoFancieAppInfoActivityKt info) {
        ((TwoLinesPopupKt) info.mViewBinding.h).performClick();
        // Returns the request the row's click recorded, or null if the click started nothing for a
        // result.
        return shadowOf(info).getNextStartedActivityForResult();
    }

    @Test
    public void cancelledPickKeepsTheSaveFolder() {
        PhotoFancieAppInfoActivityKt info = AppInfoJobTest.openFromHome().get();
        ShadowActivity.IntentForResult picker = pick(info);
        // A cancel with no data intent must leave both the row's text and the stored URI as they
        // were.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Primary: Pictures/PhotoFancie", ((TwoLinesPopupKt) info.mViewBinding.h).getDescription());
        // The key stays unset, so getString returns the null default.
        assertNull(info.getSharedPreferences("PhotoFanciePrefs", Context.MODE_PRIVATE)
                .getString("SaveDirUriString", null));
    }

    @Test
    public void removableStorageFolderIsShownAsSdCardAndKeptOnReopen() {
        ActivityController<PhotoFancieAppInfoActivityKt> screen = AppInfoJobTest.openFromHome();
        PhotoFancieAppInfoActivityKt info = screen.get();
        // The volume part of the document id, 1A2B-3C4D, is not primary, so the label is expected
        // to read SD Card instead of Primary.
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/1A2B-3C4D%3ADCIM");
        shadowOf(info).receiveResult(pick(info).intent, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals("SD Card: DCIM", ((TwoLinesPopupKt) info.mViewBinding.h).getDescription());

        // the screen is left and opened again with the same intent: the stored folder is shown
        screen.pause().stop().destroy();
        // info.getIntent() reuses the intent Home fired, so the rebuilt screen gets the same
        // action and extras.
        PhotoFancieAppInfoActivityKt again = Robolectric.buildActivity(PhotoFancieAppInfoActivityKt.class, info.getIntent()).setup().get();
        assertEquals("SD Card: DCIM", ((TwoLinesPopupKt) again.mViewBinding.h).getDescription());
    }

    /** A device on Wi-Fi with one mail app. */
    private static void wifiAndMailApp(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi transport is set on the capabilities of the active network, which the shadow
        // returns for it.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        mail.activityInfo.applicationInfo = new ApplicationInfo();
        mail.activityInfo.applicationInfo.packageName = "org.example.mail";
        mail.nonLocalizedLabel = "Mail";
        // Registering the resolve info against a mailto SENDTO intent makes the package manager
        // return this one mail app for that query.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
    }

    @Test
    public void feedbackMailGoesToTheTappedMailAppWithDeviceDetails() {
        PhotoFancieAppInfoActivityKt info = AppInfoJobTest.openFromHome().get();
        wifiAndMailApp(info);
        // the row the code binds to the mail list (AppInfoClickListener BTN_CONTACT_US)
        ((TwoLinesPopupKt) info.mViewBinding.d).performClick();
        // Idling lets the dialog's fragment transaction commit so the fragment can be found by its
        // tag.
        ShadowLooper.idleMainLooper();
        InfoDialogFragment dialog = (InfoDialogFragment)
                info.getSupportFragmentManager2().findFragmentByTag("DialogTag");
        ListView list = findList(dialog);
        // One entry, matching the single mail app registered above.
        assertEquals(1, list.getAdapter().getCount());
        // performItemClick needs a view, so the adapter's view for position 0 is built and passed
        // in.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent mail = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The send intent is aimed at the tapped app's component rather than left for a chooser.
        assertEquals("org.example.mail.Compose", mail.getComponent().getClassName());
        assertEquals("inbox@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The body opens with the device details block.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Device: "));
    }

    private static ListView findList(DialogFragment dialog) {
        return findList(dialog.getDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first search of the view tree: returns the first ListView met in child order, or null
     * when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
