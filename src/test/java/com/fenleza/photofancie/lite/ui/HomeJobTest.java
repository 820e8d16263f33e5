/*
 * Starts Home from a launcher intent and checks what each button fires: the picker intents with
 * grid style, count, edit flag, pro flag and image list, the app info intent, the pro-only editor
 * button, and the recommended-app rows online and offline. Intents are read back from the activity
 * shadow, which records each start instead of launching it, and handlerOf resolves them against
 * the manifest. freshStart and startHome are public and static because AlarmReceiverJobTest and
 * ConsentJobTest reuse them; freshStart has to run before startHome so the cleared instances are
 * built again during Home's startup.
 */
package com.fenleza.photofancie.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.fenleza.photofancie.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.clip.store.GdprConsentPrefs;
import app.dialogs.PromptDialogFragment;
import androidx.fragment.app.Fragment;
import app.icon2.IconStateDrawable;
import app.clip.store.ProVerManager;
import app.clip.store.TryOutManager;
import app.tabs.AdsHelper;

/**
 * Job 1: the home screen, from the launcher intent to the intents its buttons fire.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Before
    public void freshSingletons() {
        freshStart();
    }

    /** Each test starts like a new process: the shared managers live as long as the process. */
    public static void freshStart() {
        // Clearing these static instances keeps one test's managers from reaching the next.
        AdsHelper.instance = null;
        GdprConsentPrefs.instance = null;
        ProVerManager._instance = null;
        TryOutManager.instance = null;
        // a device with its shared storage in place
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    public static HomeActivityKt startHome() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        HomeActivityKt home = Robolectric.buildActivity(HomeActivityKt.class, main).setup().get();
        // Idling the main looper runs the work Home posted during setup before callers assert on
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String handlerOf(Intent intent) {
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // Exactly one activity must answer, so a missing or duplicated manifest filter fails with
        // the intent in the message.
        assertEquals("activities for " + intent, 1, found.size());
        return found.get(0).activityInfo.name;
    }

    @Test
    public void startButtonsOpenThePickerAndTheResultComesBack() {
        HomeActivityKt home = startHome();
        // the start buttons show their drawn icons
        assertTrue(home.mViewBinding.btnGrid.getDrawable() instanceof IconStateDrawable);
        home.mViewBinding.btnGrid.performClick();
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.fenleza.photofancie.lite.ui.multiple_imgs_picker", picker.getAction());
        assertEquals(PhotoFancieImagesPickerActivityKt.class.getName(), handlerOf(picker));
        // The default 99 is not a value Home sends, so a missing extra fails the check; the grid
        // button sends style 0 and number -1.
        assertEquals(0, picker.getIntExtra("gridStyle", 99));
        assertEquals(-1, picker.getIntExtra("gridNumber", 99));
        assertFalse(picker.getBooleanExtra("btnEditAlwaysEnable", true));
        assertFalse(picker.getBooleanExtra("CommonExtraName_isPro", true));
        // The first pick starts from an empty image list.
        assertTrue(picker.getParcelableArrayListExtra(Intent.EXTRA_STREAM).isEmpty());

        // the picker comes back with its images and has shown the try-out prompt
        assertEquals(View.GONE, home.mViewBinding.tryOutPanel.getVisibility());
        // The flag is written before the result arrives; the panel, hidden at start, is expected
        // to be visible once the result is handled.
        home.getSharedPreferences("PhotoFanciePrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("hasTryOutPromptShown", true).commit();
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.parse("content://media/external/images/media/7"));
        // receiveResult matches the picker intent to the pending request and delivers the one
        // picked image to Home.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, picked));
        assertEquals(View.VISIBLE, home.mViewBinding.tryOutPanel.getVisibility());

        // the free-form button asks for any count and hands the last images back
        home.mViewBinding.btnList.performClick();
        Intent again = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(0, again.getIntExtra("gridStyle", 99));
        // The free-form button sends number 0 with edit always enabled, unlike the grid button's
        // -1 and false, and passes back the images from the last result.
        assertEquals(0, again.getIntExtra("gridNumber", 99));
        assertTrue(again.getBooleanExtra("btnEditAlwaysEnable", false));
        assertEquals(picked, again.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    /** Turning the device rebuilds Home; the app stays open. */
    @Test
    public void turningTheDeviceKeepsTheAppOpen() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // recreate destroys and rebuilds the activity as a configuration change would.
        Robolectric.buildActivity(HomeActivityKt.class, main).setup().recreate();
        // ShadowProcess records a kill of this pid; none recorded means the rebuild did not end
        // the process.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void gridStyleFollowsTheButton() {
        HomeActivityKt home = startHome();
        home.mViewBinding.btnBookmark.performClick();
        // Style numbers follow the buttons: bookmark 1, sliders 2, and 0 for the grid button
        // checked earlier.
        assertEquals(1, shadowOf(home).getNextStartedActivityForResult().intent.getIntExtra("gridStyle", 99));
        home.mViewBinding.btnSliders.performClick();
        assertEquals(2, shadowOf(home).getNextStartedActivityForResult().intent.getIntExtra("gridStyle", 99));
    }

    @Test
    public void appInfoButtonOpensAppInfoUnpaid() {
        HomeActivityKt home = startHome();
        home.mViewBinding.btnStart.performClick();
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals("com.fenleza.photofancie.lite.ui.app_info", info.getAction());
        assertEquals(PhotoFancieAppInfoActivityKt.class.getName(), handlerOf(info));
        assertFalse(info.getBooleanExtra("CommonExtraName_isPro", true));
        // No SKU extra is sent with an unpaid launch.
        assertNull(info.getStringExtra("CommonExtraName_proSku"));
    }

    @Test
    public void photoEditorButtonIsProOnly() {
        HomeActivityKt home = startHome();
        home.mViewBinding.btnCurve.performClick();
        // Neither a plain start nor a start for a result is recorded for an unpaid user; only a
        // toast is shown.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertEquals(home.getString(2131624133), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendedAppOpensItsStoreListing() {
        HomeActivityKt home = startHome();
        // The row is looked up by id in Home's inflated layout; null would mean the layout lacks
        // it.
        LinearLayout row = home.findViewById(R.id.info_div_new);
        assertNotNull(row);
        row.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertNotNull("no store intent (the default dialog instead?)", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data string doubles as the failure message so a wrong address is shown.
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void recommendedAppOfflineShowsTheNoNetworkDialog() {
        HomeActivityKt home = startHome();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is how the shadow reports that no connection exists.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.info_div_pro).performClick();
        // The dialog arrives through a fragment transaction, so the looper is idled before looking
        // it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag("DialogTag");
        assertTrue("offline shows " + shown, shown instanceof PromptDialogFragment);
        // The title is read from the dialog's arguments under PromptTitle and compared with the
        // no-network title string.
        assertEquals(home.getString(R.string.dialog_no_network_title), shown.requireArguments().getString("PromptTitle"));
    }
}
