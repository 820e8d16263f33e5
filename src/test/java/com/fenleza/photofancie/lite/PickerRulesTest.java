/*
 * Checks the multi-image picker's rules with PickerJobTest's statics: setUpMedia, openFirstFolder,
 * tap, tagged and waitFor. Most tests start Home and tap one of its buttons to capture the picker
 * intent. They then build the picker from that intent, or feed Home or the picker a made-up result
 * with receiveResult, and look at what they keep. Selections are compared with equals against
 * lists made by images. There is no setUp here, so each test mounts its own media and grants the
 * permission itself, except the test where it is denied.
 */
package com.fenleza.photofancie.lite;

import static com.fenleza.photofancie.lite.PickerJobTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.GridView;

import app.filepicker.SelectedImagesFragment;

import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.photofancie.lite.ui.HomeActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieImagesPickerActivityKt;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The multi-image picker's rules: the cap of 9, the Edit button's state, the clear button, a denied permission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerRulesTest {

    /**
     * Needed before the picker opens. Without it the picker asks for the permission, as the last
     * test shows.
     */
    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Inclusive range of media URIs, each with -1 as the second argument. images(2, 3) gives
     * media/2 and media/3; from greater than to gives an empty list.
     */
    static ArrayList<ImageInfoQueried> images(int from, int to) {
        ArrayList<ImageInfoQueried> list = new ArrayList<>();
        for (int id = from; id <= to; id++) {
            list.add(new ImageInfoQueried(Uri.parse("content://media/external/images/media/" + id), -1));
        }
        return list;
    }

    @Test
    public void homeKeepsNinePicksAndTheTenthIsRefused() throws Exception {
        grant();
        // Ten images, one more than the cap, so there is an unpicked one to try.
        setUpMedia(10);
        HomeActivityKt home = startHome();
        home.mViewBinding.btnGrid.performClick();
        // Only the fired intent is taken from this launch. No picker is built; its answer is made
        // up below.
        ShadowActivity.IntentForResult first = shadowOf(home).getNextStartedActivityForResult();
        // The picker answers Home with nine images; Home hands them to its next launch.
        shadowOf(home).receiveResult(first.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, images(1, 9)));
        home.mViewBinding.btnGrid.performClick();
        Intent again = shadowOf(home).getNextStartedActivityForResult().intent;
        // Home keeps the nine returned images and hands them to its next launch.
        assertEquals(9, again.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        PhotoFancieImagesPickerActivityKt picker = openFirstFolder(again);
        // The picker opens with the nine carried over already selected.
        assertEquals(9, picker.getSelectedCount());
        GridView imageGrid = tagged(picker, "ImgGridTag").getView().findViewById(R.id.grid_photos);
        tap(imageGrid, 0); // image 10, the newest
        // The cap is enforced with a prompt under "DialogTag" rather than a silent refusal.
        waitFor("the prompt", () -> picker.getSupportFragmentManager().findFragmentByTag("DialogTag") != null);
        assertEquals(picker.getString(R.string.photo_picker_error_maximum_selected),
                picker.getSupportFragmentManager().findFragmentByTag("DialogTag").getArguments().getString("PromptTitle"));
        // Sleeping and idling gives any late selection change time to land, so the count below
        // proves the tenth pick was refused.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(9, picker.getSelectedCount());
    }

    @Test
    public void editIsEnabledByAPickOrByTheListButton() throws Exception {
        grant();
        // Two images, so position 1 is id 1.
        setUpMedia(2);
        HomeActivityKt home = startHome();
        home.mViewBinding.btnGrid.performClick();
        PhotoFancieImagesPickerActivityKt picker = openFirstFolder(shadowOf(home).getNextStartedActivityForResult().intent);
        SelectedImagesFragment bar = picker.getSelectedImgsBar();
        // The wait only needs the bar bound, since the button's state is read before any pick.
        waitFor("the selected bar", () -> bar.getBinding() != null);
        // the arrow button (bound as clearButton) is Edit
        assertFalse(bar.getBinding().clearButton.isEnabled());
        GridView imageGrid = tagged(picker, "ImgGridTag").getView().findViewById(R.id.grid_photos);
        tap(imageGrid, 1);
        waitFor("the pick", () -> bar.getBinding().selectedImagesContainer.getChildCount() == 1);
        // One pick is enough to enable the arrow button.
        assertTrue(bar.getBinding().clearButton.isEnabled());

        home.mViewBinding.btnList.performClick();
        Intent list = shadowOf(home).getNextStartedActivityForResult().intent;
        // Home's list button launches with grid number 0, unlike the grid button's -1.
        assertEquals(0, list.getIntExtra("gridNumber", -9));
        PhotoFancieImagesPickerActivityKt picker2 = openFirstFolder(list);
        SelectedImagesFragment bar2 = picker2.getSelectedImgsBar();
        // Filled count text shows the bar has been set up for this launch before its state is
        // read.
        waitFor("the selected bar", () -> bar2.getBinding() != null
                && bar2.getBinding().countText.getText().length() > 0);
        assertEquals(0, picker2.getSelectedCount());
        // For the list launch the arrow button is enabled with nothing picked.
        assertTrue(bar2.getBinding().clearButton.isEnabled());
    }

    @Test
    public void clearButtonEmptiesTheSelection() throws Exception {
        grant();
        setUpMedia(3);
        HomeActivityKt home = startHome();
        // The sliders button reaches the same picker, so clearing is checked on that launch.
        home.mViewBinding.btnSliders.performClick();
        PhotoFancieImagesPickerActivityKt picker = openFirstFolder(shadowOf(home).getNextStartedActivityForResult().intent);
        GridView imageGrid = tagged(picker, "ImgGridTag").getView().findViewById(R.id.grid_photos);
        tap(imageGrid, 0);
        waitFor("the first pick", () -> picker.getSelectedCount() == 1);
        tap(imageGrid, 1);
        waitFor("the second pick", () -> picker.getSelectedCount() == 2);
        SelectedImagesFragment bar = picker.getSelectedImgsBar();
        waitFor("the thumbnails", () -> bar.getBinding().selectedImagesContainer.getChildCount() == 2);
        bar.getBinding().editButton.performClick(); // the trash button
        // Clearing must empty both the picker's count and the bar's thumbnails.
        waitFor("the cleared selection", () -> picker.getSelectedCount() == 0
                && bar.getBinding().selectedImagesContainer.getChildCount() == 0);
    }

    @Test
    public void collageAnswerReplacesTheSelection() throws Exception {
        grant();
        setUpMedia(3);
        HomeActivityKt home = startHome();
        // The bookmark button's launch, whose Edit intent carries grid style 1.
        home.mViewBinding.btnBookmark.performClick();
        PhotoFancieImagesPickerActivityKt picker = openFirstFolder(shadowOf(home).getNextStartedActivityForResult().intent);
        GridView imageGrid = tagged(picker, "ImgGridTag").getView().findViewById(R.id.grid_photos);
        // With three images, position 2 is id 1, so the selection before the answer is media/1
        // alone.
        tap(imageGrid, 2);
        waitFor("the pick", () -> picker.getSelectedCount() == 1);
        SelectedImagesFragment bar = picker.getSelectedImgsBar();
        waitFor("the thumbnail", () -> bar.getBinding().selectedImagesContainer.getChildCount() == 1);
        bar.getBinding().clearButton.performClick(); // the arrow button: Edit
        Intent edit = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(1, edit.getIntExtra("gridStyle", -9));

        // The editor answers with another grid style and two images.
        Intent answer = new Intent().putExtra("gridStyle", 2).putExtra("gridNumber", 2)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, images(2, 3));
        // The editor's answer replaces the selection: media/1 is dropped, not kept beside media/2
        // and media/3.
        shadowOf(picker).receiveResult(edit, Activity.RESULT_OK, answer);
        waitFor("the returned selection", () -> picker.getSelectedCount() == 2
                && bar.getBinding().selectedImagesContainer.getChildCount() == 2);
        assertEquals(images(2, 3), picker.selectedImages);
        // The grid style and number from the answer replace those the picker was launched with.
        assertEquals(2, picker.getGridStyle());
        assertEquals(2, picker.getGridNumber());
    }

    /** The editor hands back an image deleted meanwhile: it stays selected, without a thumbnail. */
    @Test
    public void collageAnswerWithADeletedImageIsTaken() throws Exception {
        grant();
        // Only ids 1 and 2 exist, so the id 3 in the answer below has no image behind it.
        setUpMedia(2);
        HomeActivityKt home = startHome();
        home.mViewBinding.btnGrid.performClick();
        PhotoFancieImagesPickerActivityKt picker = openFirstFolder(shadowOf(home).getNextStartedActivityForResult().intent);
        // Position 0 is id 2, the newest of two.
        tap(tagged(picker, "ImgGridTag").getView().findViewById(R.id.grid_photos), 0);
        waitFor("the pick", () -> picker.getSelectedCount() == 1);
        picker.getSelectedImgsBar().getBinding().clearButton.performClick();
        Intent edit = shadowOf(picker).getNextStartedActivityForResult().intent;
        // image 3 is gone from the media store
        shadowOf(picker).receiveResult(edit, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, images(1, 3)));
        // All three returned images count as selected, id 3 included.
        waitFor("the returned selection", () -> picker.getSelectedCount() == 3);
        assertEquals(images(1, 3), picker.selectedImages);
    }

    @Test
    public void backLeavesTheGridThenReturnsTheSelectionToHome() throws Exception {
        grant();
        setUpMedia(2);
        HomeActivityKt home = startHome();
        home.mViewBinding.btnGrid.performClick();
        ShadowActivity.IntentForResult fired = shadowOf(home).getNextStartedActivityForResult();
        PhotoFancieImagesPickerActivityKt picker = openFirstFolder(fired.intent);
        GridView imageGrid = tagged(picker, "ImgGridTag").getView().findViewById(R.id.grid_photos);
        // With two images, position 0 is id 2, the media/2 expected back below.
        tap(imageGrid, 0);
        waitFor("the pick", () -> picker.getSelectedCount() == 1);

        // The first back only closes the image grid. The picker stays open on its folder list.
        picker.onBackPressed();
        waitFor("the folder list again", () -> tagged(picker, "ImgGridTag") == null);
        assertFalse(picker.isFinishing());
        // The second back ends the picker with RESULT_OK and the selection, not RESULT_CANCELED.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent back = shadowOf(picker).getResultIntent();
        assertEquals(images(2, 2), back.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // Home keeps what the picker returned on back and offers it again on its next launch.
        shadowOf(home).receiveResult(fired.intent, Activity.RESULT_OK, back);
        home.mViewBinding.btnGrid.performClick();
        assertEquals(images(2, 2), shadowOf(home).getNextStartedActivityForResult().intent
                .getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deniedPermissionReturnsTheSelection() throws Exception {
        // No grant is made, so the picker has to ask for the permission.
        setUpMedia(1);
        HomeActivityKt home = startHome();
        home.mViewBinding.btnGrid.performClick();
        ShadowActivity.IntentForResult first = shadowOf(home).getNextStartedActivityForResult();
        // Home first gets media/1 as a result, so the picker starts with a selection to hand back.
        shadowOf(home).receiveResult(first.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, images(1, 1)));
        home.mViewBinding.btnGrid.performClick();
        // The picker is built directly, since openFirstFolder would wait for a folder list that
        // never comes.
        PhotoFancieImagesPickerActivityKt picker = Robolectric.buildActivity(PhotoFancieImagesPickerActivityKt.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        picker.onWindowFocusChanged(true);
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        assertNotNull("no permission asked", asked);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        // The denial is delivered by hand with the request code and permissions the picker asked
        // for.
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(picker.isFinishing());
        // Even when denied, the picker ends with RESULT_OK and the selection it was given.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<ImageInfoQueried> back = shadowOf(picker).getResultIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(images(1, 1), back);
        // No folder list is ever added when the permission is refused.
        assertNull(picker.getSupportFragmentManager().findFragmentByTag("folderLisr"));
    }
}
