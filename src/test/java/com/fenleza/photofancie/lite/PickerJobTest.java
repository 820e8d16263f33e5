/*
 * Drives the multi-image picker end to end under Robolectric with native graphics. Home's grid
 * button fires the picker intent, and the picker's folder list and image grid load from a fake
 * MediaStore provider. Two images are tapped, the selected bar's arrow button fires the collage
 * intent, and the collage editor built from it must fill its grid in pick order. TestMediaProvider
 * serves rows and PNG files that setUpMedia writes into the cache dir. Its static dir and count
 * are state shared with setUpMedia, which sets them before registering the provider. waitFor,
 * tagged, tap, startHome and openFirstFolder are static so PickerRulesTest can reuse them. waitFor
 * idles and sleeps because the picker loads off the main thread.
 */
package com.fenleza.photofancie.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import app.filepicker.FolderListFragment;
import app.grid.GridCell;
import app.filepicker.ImageGridFragment;
import app.filepicker.SelectedImagesFragment;

import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;
import com.fenleza.photofancie.lite.ui.HomeActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieImagesPickerActivityKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 2 and the start of job 3: Home's start button, the multi-image picker, Edit, the collage editor's grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerJobTest {

    /** MediaStore's images for the picker: one folder ("Camera") of count PNG files, ids 1..count. */
    public static class TestMediaProvider extends ContentProvider {
        /**
         * dir and count are static because Robolectric creates the provider itself. setUpMedia
         * fills them before registering it.
         */
        static File dir;
        static int count = 3;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            // Rows go from id count down to 1, so grid position 0 is the highest id. With count 3,
            // positions 0, 1, 2 are ids 3, 2, 1.
            for (int id = count; id >= 1; id--) {
                // Every row is in bucket "77", so selection args whose first value is anything
                // else give an empty cursor. With no args, all rows are returned.
                if (args != null && !"77".equals(args[0])) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.Images.Media._ID: row[i] = (long) id; break;
                        case MediaStore.Images.Media.BUCKET_ID: row[i] = "77"; break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                        // Any other requested column is null in every row.
                        default: row[i] = null;
                    }
                }
                c.addRow(row);
            }
            return c;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(
                    new File(dir, uri.getLastPathSegment() + ".png"), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * The provider is read-only: insert, delete and update change nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Three images before each test here. PickerRulesTest calls setUpMedia itself with its own
        // counts.
        setUpMedia(3);
    }

    /** External storage mounted, and count images in MediaStore. */
    static void setUpMedia(int count) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The PNGs go under the app's cache dir in "media", where openFile looks for them.
        File dir = new File(app.getCacheDir(), "media");
        dir.mkdirs();
        for (int id = 1; id <= count; id++) {
            Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            // Each id gets its own colour. For id 3 this is rgb(60, 195, 128). With 10 images the
            // extremes are red 200 and green 55, both within 0..255.
            b.eraseColor(Color.rgb(id * 20, 255 - id * 20, 128));
            try (FileOutputStream out = new FileOutputStream(new File(dir, id + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Both statics are set before the provider is registered, so its first query already sees
        // this run's folder and count.
        TestMediaProvider.dir = dir;
        TestMediaProvider.count = count;
        Robolectric.setupContentProvider(TestMediaProvider.class, MediaStore.AUTHORITY);
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds. Each idles the main looper, tests the condition and sleeps 20 ms, so a
        // wait gives up after about 5 seconds of sleeping.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    static Fragment tagged(PhotoFancieImagesPickerActivityKt a, String tag) {
        // Returns null while no fragment holds the tag, which the waits below rely on.
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the grid's item at position, as the user would. */
    static void tap(GridView grid, int position) {
        // Idling first lets the grid lay out its children before one is looked up.
        ShadowLooper.idleMainLooper();
        // Children are indexed from the first visible position, so position 5 with 3 scrolled off
        // is child 2.
        android.view.View item = grid.getChildAt(position - grid.getFirstVisiblePosition());
        // An item not laid out yet falls back to a fresh view from the adapter, so the click still
        // carries a view.
        if (item == null) item = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(item, position, grid.getAdapter().getItemId(position));
    }

    static HomeActivityKt startHome() {
        // A launcher intent limited to this app's package starts Home as the launcher would.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(HomeActivityKt.class, main).setup().get();
    }

    /** Starts the picker with the intent Home fired, waits for its folder list and opens the first folder. */
    static PhotoFancieImagesPickerActivityKt openFirstFolder(Intent fired) throws InterruptedException {
        // A copy is used so the caller's intent stays as Home fired it.
        PhotoFancieImagesPickerActivityKt picker = Robolectric
                .buildActivity(PhotoFancieImagesPickerActivityKt.class, new Intent(fired)).setup().get();
        // Focus is delivered by hand after setup, before the picker's lists are awaited.
        picker.onWindowFocusChanged(true);
        // The folder list's tag is spelled "folderLisr", as the picker registers it.
        waitFor("the folder list", () -> tagged(picker, "folderLisr") != null
                && tagged(picker, "folderLisr").getView() != null);
        FolderListFragment folders = (FolderListFragment) tagged(picker, "folderLisr");
        GridView folderGrid = folders.getView().findViewById(R.id.grid_photos);
        // All rows share one bucket, so exactly one folder is expected.
        waitFor("the folder", () -> folderGrid.getAdapter().getCount() == 1);
        tap(folderGrid, 0);
        // Opening the folder adds the image grid under "ImgGridTag". The wait also requires its
        // view to exist before callers read it.
        waitFor("the image grid", () -> tagged(picker, "ImgGridTag") != null
                && tagged(picker, "ImgGridTag").getView() != null);
        return picker;
    }

    @Test
    public void pickImagesThenEdit() throws Exception {
        HomeActivityKt home = startHome();
        home.mViewBinding.btnGrid.performClick();
        ShadowActivity.IntentForResult fired = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull("Home's grid button starts nothing", fired);
        // The intent is only checked here. openFirstFolder builds the picker from it.
        assertEquals("com.fenleza.photofancie.lite.ui.multiple_imgs_picker", fired.intent.getAction());

        PhotoFancieImagesPickerActivityKt picker = openFirstFolder(fired.intent);
        ImageGridFragment grid = (ImageGridFragment) tagged(picker, "ImgGridTag");
        GridView imageGrid = grid.getView().findViewById(R.id.grid_photos);
        assertEquals(3, imageGrid.getAdapter().getCount());
        // Position 0 is id 3, the newest image.
        tap(imageGrid, 0);
        waitFor("the first pick", () -> picker.getSelectedCount() == 1);
        // Position 2 is id 1, so the picks are ids 3 and 1, in that order.
        tap(imageGrid, 2);
        waitFor("the second pick", () -> picker.getSelectedCount() == 2);

        SelectedImagesFragment bar = picker.getSelectedImgsBar();
        waitFor("the selected bar", () -> bar.getBinding().selectedImagesContainer.getChildCount() == 2);
        // The arrow button (bound as clearButton, id clear_button) opens the editor.
        assertTrue(bar.getBinding().clearButton.isEnabled());
        bar.getBinding().clearButton.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(picker).getNextStartedActivityForResult();
        assertNotNull("Edit starts nothing", edit);
        assertEquals("com.fenleza.photofancie.lite.ui.collage", edit.intent.getAction());
        // Home's grid button carries grid style 0 and grid number -1 through to the collage
        // intent.
        assertEquals(0, edit.intent.getIntExtra("gridStyle", -9));
        assertEquals(-1, edit.intent.getIntExtra("gridNumber", -9));
        ArrayList<ImageInfoQueried> picked = edit.intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, picked.size());
        // The picked list keeps tap order, not id order: media/3 first, then media/1.
        assertEquals(Uri.parse("content://media/external/images/media/3"), picked.get(0).getUri());
        assertEquals(Uri.parse("content://media/external/images/media/1"), picked.get(1).getUri());

        // The editor is built from the fired intent itself, as a real launch would deliver it.
        CollageActivityKt collage = Robolectric.buildActivity(CollageActivityKt.class, edit.intent).setup().get();
        collage.onWindowFocusChanged(true);
        // The wait needs both cells and the second cell's data, so a grid that is laid out but not
        // yet filled isn't enough.
        waitFor("the collage grid's images", () -> collage.mMainFragment.getGridsContainerView() != null
                && collage.mMainFragment.getGridsContainerView().getGridsContainer().cells.size() == 2
                && ((GridCell) collage.mMainFragment.getGridsContainerView().getGridsContainer().cells.get(1)).gridData != null);
        ArrayList<?> cells = collage.mMainFragment.getGridsContainerView().getGridsContainer().cells;
        // Each cell holds the image picked at its position, in the same order as the intent's
        // list.
        assertEquals("content://media/external/images/media/3", ((GridCell) cells.get(0)).gridData.imgData.uriString);
        assertEquals("content://media/external/images/media/1", ((GridCell) cells.get(1)).gridData.imgData.uriString);
    }
}
