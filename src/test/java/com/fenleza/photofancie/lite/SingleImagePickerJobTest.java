/*
 * Drives the single-image picker end to end under Robolectric, with SiaMediaProvider supplying the
 * images. setUp installs the provider, clears the AdsHelper instance, grants READ_MEDIA_IMAGES and
 * mounts external storage before any activity starts. pickerIntentFromHome captures the intent
 * Home fires for a paid user. pickFirstImage then runs a picker with that intent through the
 * folder list into the image grid and taps the first image. The tests check that PickImageFor 102
 * forwards the image to the editor, that 100 returns it as a result and closes, and that a denied
 * permission closes the picker.
 */
package com.fenleza.photofancie.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import app.filepicker.FolderListFragment;
import app.filepicker.ImageGridFragment;

import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.photofancie.lite.ui.HomeActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieSingleImagePickerActivityKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 4: Home's photo-editor button (pro) opens the single-image picker, which forwards the tapped image to the editor. */
@RunWith(RobolectricTestRunner.class)
public class SingleImagePickerJobTest {

    @Before
    public void setUp() {
        // Installed first so the provider is in place before any activity queries the media
        // authority.
        SiaMediaProvider.install();
        // each test is a fresh app: drop the prefs instance a former test's app left in the process
        app.tabs.AdsHelper.instance = null;
        // Granting here lets the picker skip its permission request; deniedPermissionClosesPicker
        // overrides this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Storage is reported as mounted so the picker does not treat external media as missing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static HomeActivityKt startHome() {
        // A launcher intent limited to this package, the same one the app is opened with; setup
        // then takes Home through create, start and resume.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(HomeActivityKt.class, main).setup().get();
    }

    /** The picker intent that Home's photo-editor button fires for a paid user. */
    static Intent pickerIntentFromHome() {
        HomeActivityKt home = startHome();
        // Set after setup and before the click, so only the click sees the paid state.
        home.isPro = true; // paid, set by the test only
        home.findViewById(R.id.btn_curve).performClick();
        // Idling the main looper runs any work the click posted, so the started activity is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about four seconds in all, and returns null if time
     * runs out so callers can assert on it. Each round idles the main looper so pending fragment
     * transactions commit. The sleep lets work off the main thread, such as loading, move on. The
     * activity must be a FragmentActivity, or the cast fails.
     */
    static <T extends Fragment> T waitForFragment(Activity activity, String tag, Class<T> type) throws InterruptedException {
        androidx.fragment.app.FragmentActivity fa = (androidx.fragment.app.FragmentActivity) activity;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = fa.getSupportFragmentManager().findFragmentByTag(tag);
            // Waits for the view as well as the fragment, since callers look up the grid inside it
            // right away.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the picker started with the given intent up to the tap on the first image of the first folder. */
    static PhotoFancieSingleImagePickerActivityKt pickFirstImage(Intent pickerIntent) throws InterruptedException {
        PhotoFancieSingleImagePickerActivityKt picker =
                Robolectric.buildActivity(PhotoFancieSingleImagePickerActivityKt.class, pickerIntent).setup().get();
        // The picker is given window focus by hand; deniedPermissionClosesPicker shows the
        // permission request only after this call.
        picker.onWindowFocusChanged(true);
        FolderListFragment folders = waitForFragment(picker, PhotoFancieSingleImagePickerActivityKt.TAG_FOLDER_LIST, FolderListFragment.class);
        assertNotNull("the folder list shows", folders);
        GridView folderGrid = folders.getView().findViewById(R.id.grid_photos);
        // The tile view comes from the adapter with no convertView, and the id from the adapter
        // for position 0, so the click matches a real tap on the first folder.
        folderGrid.performItemClick(folderGrid.getAdapter().getView(0, null, folderGrid), 0, folderGrid.getAdapter().getItemId(0));
        ImageGridFragment grid = waitForFragment(picker, PhotoFancieSingleImagePickerActivityKt.TAG_IMAGE_GRID, ImageGridFragment.class);
        assertNotNull("the image grid shows", grid);
        GridView images = grid.getView().findViewById(R.id.grid_photos);
        // Two images, the two rows SiaMediaProvider returns for its one folder.
        assertEquals(2, images.getAdapter().getCount());
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, images.getAdapter().getItemId(0));
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    @Test
    public void homePhotoEditorButtonPicksImageAndForwardsToEditor() throws Exception {
        Intent pickerIntent = pickerIntentFromHome();
        // Home targets the picker by action string, not by class.
        assertEquals("com.fenleza.photofancie.lite.ui.single_image_picker", pickerIntent.getAction());
        // 102 is the request that makes the picker forward the image to the activity named by
        // targetActivityAction.
        assertEquals(102, pickerIntent.getIntExtra("PickImageFor", -1));
        assertEquals("com.fenleza.photofancie.lite.ui.img_editor", pickerIntent.getStringExtra("targetActivityAction"));

        PhotoFancieSingleImagePickerActivityKt picker = pickFirstImage(pickerIntent);
        Intent editor = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals("com.fenleza.photofancie.lite.ui.img_editor", editor.getAction());
        assertEquals("image/*", editor.getType());
        // The picked image travels as an ImageInfoQueried in EXTRA_STREAM, not as a bare uri.
        Parcelable picked = editor.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(picked instanceof ImageInfoQueried);
        assertEquals(Uri.parse("content://media/external/images/media/1"), ((ImageInfoQueried) picked).getUri());
        // Forwarding starts the editor for a result and leaves the picker open; the next test
        // shows the return path, which finishes instead.
        assertTrue("the picker stays open under the editor", !picker.isFinishing());
    }

    /** PickImageFor 100, as the collage editor asks for one image: the picker returns it and closes. */
    @Test
    public void pickForResultReturnsImageAndFinishes() throws Exception {
        // Built by hand rather than taken from Home, so the test sets PickImageFor itself.
        Intent intent = new Intent("com.fenleza.photofancie.lite.ui.single_image_picker");
        intent.putExtra("PickImageFor", 100);
        // The isPro extra is passed as false here, unlike the paid user in the forwarding test.
        intent.putExtra("CommonExtraName_isPro", false);
        PhotoFancieSingleImagePickerActivityKt picker = pickFirstImage(intent);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ImageInfoQueried picked = shadowOf(picker).getResultIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.parse("content://media/external/images/media/1"), picked.getUri());
        // With PickImageFor 100 no activity is started; the image goes back only through the
        // result intent.
        assertNull("nothing is forwarded", shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionClosesPicker() {
        // Denying after setUp's grant leaves the permission refused for this test.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PhotoFancieSingleImagePickerActivityKt picker =
                Robolectric.buildActivity(PhotoFancieSingleImagePickerActivityKt.class, pickerIntentFromHome()).setup().get();
        picker.onWindowFocusChanged(true);
        // The focus change alone makes the picker ask for READ_MEDIA_IMAGES.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(picker).getLastRequestedPermission().requestedPermissions[0]);
        // While the request is outstanding the picker stays open.
        assertFalse(picker.isFinishing());
        // Request code 200 and a DENIED result are fed in directly, as if the user refused the
        // system prompt.
        picker.onRequestPermissionsResult(200, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertTrue(picker.isFinishing());
    }
}
