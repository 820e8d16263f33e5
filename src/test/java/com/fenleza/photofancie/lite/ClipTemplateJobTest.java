/*
 * Drives the collage editor, the template picker and the template manager under Robolectric,
 * against a clip_table that storeTemplate fills through the ContentResolver before any activity
 * starts. Each test starts the collage through CollageSteps and clicks through the add menu's list
 * dialog. It then builds the picker from the recorded intent and hands the picker's result back to
 * the collage with receiveResult, because the two activities are built separately. openSavePage
 * chains that flow up to a sticker's save page. WritableMediaProvider takes the "media" authority
 * so that saved picture bytes can be read back and deletes can be checked.
 */
package com.fenleza.photofancie.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenleza.photofancie.lite.ui.ClippedImgTempPickerActivityKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;
import com.fenleza.photofancie.lite.ui.EditClippedImgTempsActivityKt;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.annotation.shapes.StickerItem;
import app.ar.actionbar.ClippedImgTempPickerFragment;
import app.clip.store.ClipStore;

/**
 * Job 7: with clip templates stored (clip_table through ClipProviderKt), the collage editor's add
 * menu, image category, offers the templates; the template picker (request 106) hands the picked
 * index back and the editor adds that template's clipped image as a sticker. Such a sticker's
 * clip button opens the save page, which stores it as a new template or overwrites its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipTemplateJobTest {

    /**
     * Inserts one clip_table row through the application's resolver, so any activity started later
     * in the same test sees it. temp_img_path starts empty. create_time and update_time are equal,
     * which lets overwritingATemplateUpdatesItsRow see that only update_time moves. Two calls with
     * different names give two rows, which is how the picker and manager tests get a second row to
     * pick or delete.
     */
    private static void storeTemplate(String name, String imageId) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("temp_img_path", "");
        values.put("img_uri", imageId);
        values.put("img_size", "40,30");
        values.put("ptr_list", "Ver[0]VerPtRList{0.1,0.1&0.9,0.1&0.5,0.9}PtRList");
        values.put("tags", "");
        values.put("create_time", "1434412800000");
        values.put("update_time", "1434412800000");
        RuntimeEnvironment.getApplication().getContentResolver().insert(ClipStore.clipTableUri, values);
    }

    @Test
    public void pickedTemplateIsAddedToTheCollageAsASticker() throws Exception {
        // Points TestMediaProvider at a real picture file and registers it under the "media"
        // authority before the collage starts, so the template's picture can be loaded when the
        // sticker is built.
        Uri picture = CollageSteps.picture("template.png");
        TestMediaProvider.picture = new File(picture.getPath());
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        // Two rows are stored so that the picker's grid has two cells, and picking index 1 must
        // come back as the second name.
        storeTemplate("Temp20250101(10001)", "7");
        storeTemplate("Temp20250101(10002)", "8");

        CollageActivityKt collage = CollageSteps.startCollage();
        CollageSteps.addFromMenu(collage, 0);
        // with templates stored, the image category asks: from the album or from the templates
        Dialog choice = CollageSteps.shownDialog(collage);
        AdapterView<?> choices = CollageSteps.findList(choice.getWindow().getDecorView());
        assertEquals(2, choices.getAdapter().getCount());
        // Position 1 is the second entry of the two-entry list. The asserts below show that it
        // starts the template picker.
        choices.performItemClick(new View(collage), 1, 0);
        // settle drains pending main-thread work, so the startActivityForResult call has been
        // recorded before it is read.
        CollageSteps.settle();

        // getNextStartedActivityForResult takes the recorded start off the queue. The collage's
        // own requestCode field is checked as well: 106 for the template picker, against 110 for
        // the single image picker in the last test.
        ShadowActivity.IntentForResult fired = shadowOf(collage).getNextStartedActivityForResult();
        assertNotNull(fired);
        assertEquals(106, collage.requestCode);
        Intent intent = fired.intent;
        assertEquals("com.fenleza.photofancie.lite.ui.clipped_img_temp_picker", intent.getAction());
        // The default true passed to getBooleanExtra makes this check fail if the pro extra is
        // missing, so the extra must be present and false.
        assertFalse(intent.getBooleanExtra("CommonExtraName_isPro", true));

        // The picker is built from a copy, which leaves the recorded intent untouched for the
        // later receiveResult call.
        ClippedImgTempPickerActivityKt picker =
                Robolectric.buildActivity(ClippedImgTempPickerActivityKt.class, new Intent(intent)).setup().get();
        CollageSteps.settle();
        ClippedImgTempPickerFragment page = (ClippedImgTempPickerFragment)
                picker.getSupportFragmentManager().findFragmentByTag("mainFragmentTag");
        // A null here means the picker never added its page under "mainFragmentTag".
        assertNotNull("the template page is not shown", page);
        GridView grid = (GridView) page.getBinding().holder;
        // The grid is the binding's holder view, and its adapter count must equal the two stored
        // rows.
        assertEquals(2, grid.getAdapter().getCount());
        // Clicking position 1 should finish the picker with RESULT_OK and put 1 in the
        // selected-index extra, as asserted next.
        grid.performItemClick(new View(picker), 1, 0);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(1, result.getIntExtra("CommonExtraName_SelectedItemIndex", -1));

        // Replays the picker's result on the collage with the original request intent, the way
        // onActivityResult would receive it.
        shadowOf(collage).receiveResult(intent, Activity.RESULT_OK, result);
        CollageSteps.settle();
        // The new sticker is expected to be the selected one. Its tag carries the template name,
        // so the 10002 name proves that index 1 maps to the second inserted row. Clip type 2 is
        // also the value the free clip test expects after applying a free clip.
        StickerItem added = collage.mMainFragment.sbItemsContainerView.getSbItemsContainer().getSelectedSticker();
        assertNotNull("no sticker added", added);
        assertEquals("Temp20250101(10002)", added.tag);
        assertEquals(2, added.getClipType());
    }

    @Test
    public void closingThePickerAddsNothing() throws Exception {
        // One template is enough to make the choice dialog appear and send position 1 to the
        // picker.
        storeTemplate("Temp20250101(10001)", "7");
        CollageActivityKt collage = CollageSteps.startCollage();
        CollageSteps.addFromMenu(collage, 0);
        CollageSteps.findList(CollageSteps.shownDialog(collage).getWindow().getDecorView())
                .performItemClick(new View(collage), 1, 0);
        CollageSteps.settle();
        Intent intent = shadowOf(collage).getNextStartedActivityForResult().intent;
        ClippedImgTempPickerActivityKt picker =
                Robolectric.buildActivity(ClippedImgTempPickerActivityKt.class, new Intent(intent)).setup().get();
        CollageSteps.settle();
        ClippedImgTempPickerFragment page = (ClippedImgTempPickerFragment)
                picker.getSupportFragmentManager().findFragmentByTag("mainFragmentTag");
        ((app.layout.binding.ContentBinding) page.mTitleBar.target).iconView.performClick();
        CollageSteps.settle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());

        // The sticker count is taken before the cancelled result arrives, so the check holds
        // whatever the starting collage already contains.
        int before = collage.mMainFragment.sbItemsContainerView.getSbItemsContainer().items.size();
        shadowOf(collage).receiveResult(intent, Activity.RESULT_CANCELED, shadowOf(picker).getResultIntent());
        CollageSteps.settle();
        assertEquals(before, collage.mMainFragment.sbItemsContainerView.getSbItemsContainer().items.size());
    }

    /** Test-only media store that also takes a new image: its insert gives id 9; it keeps the last delete. */
    public static class WritableMediaProvider extends TestMediaProvider {
        /**
         * Static, so the test can read it after the resolver has routed the delete through the
         * provider instance that Robolectric created. Each delete overwrites it.
         */
        static String deleted;

        /** Registers it as the media store; the picture its insert names is written into written. */
        static void install(java.io.ByteArrayOutputStream written) {
            // Registering under "media" replaces any earlier media provider for this test. The
            // output stream is bound on the shadow resolver to exactly the uri that insert
            // returns, so opening that uri for writing sends the bytes into written.
            Robolectric.setupContentProvider(WritableMediaProvider.class, "media");
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                    Uri.parse("content://media/external/images/media/9"), written);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, "9");
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deleted = uri + " " + selection + " " + String.join(",", args);
            return 1;
        }
    }

    /**
     * A stored template placed as a sticker (request 106), then its clip button (sticker action 2,
     * message 108): the save page (ImageTilesFragment) shows; the clipped picture's writes land in
     * written, its media store id is 9.
     */
    private static app.ar.actionbar.ImageTilesFragment openSavePage(java.io.ByteArrayOutputStream written)
            throws Exception {
        Uri picture = CollageSteps.picture("template.png");
        TestMediaProvider.picture = new File(picture.getPath());
        // The provider is installed after the picture file is set and before the row and the
        // collage exist, so the save page's writes reach written.
        WritableMediaProvider.install(written);
        storeTemplate("Temp20250101(10001)", "7");

        CollageActivityKt collage = CollageSteps.startCollage();
        CollageSteps.addFromMenu(collage, 0);
        CollageSteps.findList(CollageSteps.shownDialog(collage).getWindow().getDecorView())
                .performItemClick(new View(collage), 1, 0);
        CollageSteps.settle();
        Intent intent = shadowOf(collage).getNextStartedActivityForResult().intent;
        // The picker is skipped: its result is delivered directly with index 0, the only stored
        // template.
        shadowOf(collage).receiveResult(intent, Activity.RESULT_OK,
                new Intent().putExtra("CommonExtraName_SelectedItemIndex", 0));
        CollageSteps.settle();
        // Action 2 on the sticker footer is the clip button, found through its
        // ToolbarActionListener.
        CollageClipTest.stickerFooterButton(collage.getWindow().getDecorView(), 2).performClick();
        CollageSteps.settle();
        androidx.fragment.app.Fragment shown = collage.getSupportFragmentManager().findFragmentByTag("SubFragment");
        assertTrue("the save page is not shown: " + shown, shown instanceof app.ar.actionbar.ImageTilesFragment);
        return (app.ar.actionbar.ImageTilesFragment) shown;
    }

    /**
     * The save page's "save as new" option (message 119, 0) writes the clipped picture to the media
     * store and a new row to clip_table, which the template picker then lists.
     */
    @Test
    public void aStickerSavedAsANewTemplateIsStoredAndListed() throws Exception {
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        app.ar.actionbar.ImageTilesFragment savePage = openSavePage(written);
        // The activity is taken from the page, because openSavePage returns only the fragment.
        CollageActivityKt collage = (CollageActivityKt) savePage.requireActivity();
        StickerItem sticker = collage.mMainFragment.sbItemsContainerView.getSbItemsContainer().getSelectedSticker();
        ((View) savePage.binding.d).performClick();
        CollageSteps.settle();

        // The bytes written to media id 9 are decoded back into a bitmap so that its size can be
        // compared.
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size());
        // the cut-out along the template's outline, not the whole picture
        android.graphics.Rect outline = sticker.getClip(2).bounds;
        assertEquals(outline.width(), saved.getWidth());
        assertEquals(outline.height(), saved.getHeight());
        // The base picture is fetched from imgsManager by the sticker's base uri string, so the
        // saved image must be narrower than the full picture it came from.
        assertTrue(saved.getWidth() < collage.imgsManager.getBitmap(sticker.getBaseInfo().uriString).getWidth());
        try (Cursor rows = collage.getContentResolver().query(ClipStore.clipTableUri,
                new String[]{"name", "temp_img_path", "img_uri"}, null, null, null)) {
            // Two rows: the one openSavePage stored and the new one. moveToLast expects the query
            // to return rows in insertion order. The new row takes the sticker's tag as its name,
            // the insert id 9 as temp_img_path, and keeps img_uri 7 from the source template.
            assertEquals(2, rows.getCount());
            rows.moveToLast();
            assertEquals(sticker.tag, rows.getString(0));
            assertEquals("9", rows.getString(1));
            assertEquals("7", rows.getString(2));
        }

        // A fresh picker, started by its action alone, reads clip_table again and must list both
        // rows.
        ClippedImgTempPickerActivityKt picker = Robolectric.buildActivity(ClippedImgTempPickerActivityKt.class,
                new Intent("com.fenleza.photofancie.lite.ui.clipped_img_temp_picker")).setup().get();
        CollageSteps.settle();
        ClippedImgTempPickerFragment page = (ClippedImgTempPickerFragment)
                picker.getSupportFragmentManager().findFragmentByTag("mainFragmentTag");
        assertEquals(2, ((GridView) page.getBinding().holder).getAdapter().getCount());
    }

    /** The save page's "overwrite" option (message 119, 1) updates the sticker's own row in place. */
    @Test
    public void overwritingATemplateUpdatesItsRow() throws Exception {
        app.ar.actionbar.ImageTilesFragment savePage = openSavePage(new java.io.ByteArrayOutputStream());
        CollageActivityKt collage = (CollageActivityKt) savePage.requireActivity();
        ((View) savePage.binding.c).performClick();
        CollageSteps.settle();

        // One row means nothing was inserted. Name and create_time are kept, temp_img_path becomes
        // the new media id 9, and update_time must differ from the seeded value.
        try (Cursor rows = collage.getContentResolver().query(ClipStore.clipTableUri,
                new String[]{"name", "temp_img_path", "create_time", "update_time"}, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Temp20250101(10001)", rows.getString(0));
            assertEquals("9", rows.getString(1));
            assertEquals("1434412800000", rows.getString(2));
            assertFalse("1434412800000".equals(rows.getString(3)));
        }
        // The collage's in-memory template list must agree with the table after the overwrite.
        assertEquals("9", collage.mClippedImgsManager.getItemByName("Temp20250101(10001)").tempImagePath);
    }

    /**
     * Nothing in the program starts the template manager (no caller, action or menu item names
     * it); it is started here by its manifest entry. A row's delete button, confirmed, removes the
     * template from clip_table and from the store.
     */
    @Test
    public void theTemplateManagerDeletesAConfirmedTemplate() throws Exception {
        // Clearing the static ClipStore.instance keeps a store from an earlier test from being
        // reused here.
        ClipStore.instance = null;
        Robolectric.setupContentProvider(WritableMediaProvider.class, "media");
        storeTemplate("Temp20250101(10001)", "7");
        storeTemplate("Temp20250101(10002)", "8");
        // Only the second row gets a picture id, 12. Deleting it must therefore also delete media
        // id 12, which the last assert checks.
        ContentValues picture = new ContentValues();
        picture.put("temp_img_path", "12");
        RuntimeEnvironment.getApplication().getContentResolver().update(ClipStore.clipTableUri, picture, "name = ?",
                new String[]{"Temp20250101(10002)"});
        EditClippedImgTempsActivityKt manager = Robolectric.buildActivity(EditClippedImgTempsActivityKt.class,
                new Intent(RuntimeEnvironment.getApplication(), EditClippedImgTempsActivityKt.class)).setup().get();
        CollageSteps.settle();
        // the title bar's Delete enters selection mode, whose bar shows leave and delete-checked
        SiaEditorJobTest.tap(manager.findViewById(R.id.second_layout));
        CollageSteps.settle();
        assertTrue(manager.findViewById(R.id.third_image).isShown());
        manager.findViewById(R.id.ads_layout).performClick();
        CollageSteps.settle();
        // Row index 1 is the second row, the 10002 template with the picture.
        View delete = deleteButton(manager.getWindow().getDecorView(), 1);
        assertNotNull("no delete button on the second row", delete);
        delete.performClick();
        CollageSteps.settle();
        ((AlertDialog) CollageSteps.shownDialog(manager)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CollageSteps.settle();

        try (Cursor rows = manager.getContentResolver().query(ClipStore.clipTableUri, new String[]{"name"}, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Temp20250101(10001)", rows.getString(0));
        }
        // The manager's own list must drop to one as well, matching the table.
        assertEquals(1, manager.mManager.getCount());
        // its picture's MediaStore row goes by the record's id
        assertEquals("content://media/external/images/media/12 _id = ? 12", WritableMediaProvider.deleted);
    }

    /**
     * Depth-first search from view. It returns the first view whose click listener is an
     * ItemClickListener and whose tag equals row boxed as an Integer, or null if none matches.
     * Integer.equals compares values but not types, so a tag of another type, such as a Long,
     * never matches.
     */
    private static View deleteButton(View view, int row) {
        if (shadowOf(view).getOnClickListener() instanceof app.ar.actionbar.ItemClickListener
                && Integer.valueOf(row).equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = deleteButton(((ViewGroup) view).getChildAt(i), row);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * With no stored templates, the image category skips the choice dialog and starts the single
     * image picker at once, with request 110 and PickImageFor 100.
     */
    @Test
    public void withoutTemplatesTheImageCategoryOpensTheImagePicker() throws Exception {
        CollageActivityKt collage = CollageSteps.startCollage();
        CollageSteps.addFromMenu(collage, 0);
        ShadowActivity.IntentForResult fired = shadowOf(collage).getNextStartedActivityForResult();
        assertNotNull(fired);
        assertEquals(110, collage.requestCode);
        assertEquals("com.fenleza.photofancie.lite.ui.single_image_picker", fired.intent.getAction());
        assertEquals(100, fired.intent.getIntExtra("PickImageFor", -1));
    }
}
