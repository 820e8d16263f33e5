/*
 * Runs the collage editor under Robolectric and checks what its save settings produce. The nested
 * provider is registered under the MediaStore authority, so the app's insert and openFile calls
 * land in a list and a cache folder that the tests then read back. Each test first reuses the
 * collage test's setup, then opens the save settings through openSaveSettings. It picks the save
 * or share row by the kind of its click listener through buttonOfKind. The save test decodes the
 * written file. The share test registers one fake ACTION_SEND target, so the share page has
 * exactly one entry to tap.
 */
package com.fenleza.photofancie.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.clip.store.TryOutManager;
import app.filepicker.ImageGridFragment2;
import app.filepicker.SaveSettingsFragment;
import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 12: the collage editor's save button, the save settings, the saved image and the share page's ACTION_SEND. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SaveShareJobTest {

    /** MediaStore's images table: insert hands out content://media/external/images/media/N, written to a file. */
    public static class SavedImagesProvider extends ContentProvider {
        /**
         * Every ContentValues handed to insert, in call order; static so the test can read it
         * after the app's call returns, and cleared in setUp.
         */
        static final ArrayList<ContentValues> inserted = new ArrayList<>();
        /**
         * Folder that holds the written images, one file per inserted row, named by the row's last
         * path segment.
         */
        static File dir;
        @Override public boolean onCreate() { return true; }
        /**
         * Records the row and hands back a content URI numbered from the list size, so the numbers
         * follow the insert order.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // Worked example: after the first insert the list holds one row, so the URI ends in
            // 100 + 1 = 101; the tests rely on this number.
            return Uri.parse("content://media/external/images/media/" + (100 + inserted.size()));
        }
        /**
         * Maps any URI to the file in dir named by its last path segment, so ".../media/101" is
         * written to dir/101.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // ORing in MODE_CREATE lets the first open create the file, whatever mode string the
            // caller passes.
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()),
                    ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/*"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Reuses the collage editor test's setup before registering the provider below.
        new CollageEditorJobTest().setUp();
        // The list is static and outlives a test, so it is emptied here; this keeps the first
        // save's URI at 101 in every test.
        SavedImagesProvider.inserted.clear();
        // The app's cache folder gives each Robolectric run its own place for the written files.
        SavedImagesProvider.dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved");
        SavedImagesProvider.dir.mkdirs();
        // Registering under MediaStore.AUTHORITY routes the app's content resolver calls for media
        // URIs to SavedImagesProvider.
        Robolectric.setupContentProvider(SavedImagesProvider.class, MediaStore.AUTHORITY);
    }

    /** The view under root whose click listener is the save settings' ActionClickListener2 of that kind. */
    static View buttonOfKind(View root, int kind) {
        // Depth-first search that checks the view itself before its children, in child order. It
        // returns the first match, or null when no view carries a listener of that kind.
        View.OnClickListener l = shadowOf(root).getOnClickListener();
        // Only an ActionClickListener2 has a kind; any other listener, or none, falls through to
        // the children.
        if (l instanceof app.filepicker.ActionClickListener2 && ((app.filepicker.ActionClickListener2) l).kind == kind) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = buttonOfKind(((ViewGroup) root).getChildAt(i), kind);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Clicks the collage's save button and returns the fragment it shows under the "SubFragment"
     * tag, failing when that fragment is not a SaveSettingsFragment.
     */
    static SaveSettingsFragment openSaveSettings(CollageActivityKt collage) throws Exception {
        collage.mMainFragment.requireView().findViewById(R.id.cf_save_button).performClick();
        // The fragment transaction runs on the main looper, so it is idled before the tag lookup;
        // without this the lookup would find no fragment yet.
        ShadowLooper.idleMainLooper();
        Fragment f = collage.getSupportFragmentManager().findFragmentByTag("SubFragment");
        assertTrue("save opens no save settings: " + f, f instanceof SaveSettingsFragment);
        return (SaveSettingsFragment) f;
    }

    @Test
    public void saveWritesTheCollage() throws Exception {
        // The save test dismisses the dialog under "DialogTag" that the collage opens with; the
        // share test goes straight on with it open.
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        ((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag")).dismiss();
        // the Ratio tool's 1 : 1 squares the canvas; the tool is closed again before the save
        View root = collage.mMainFragment.requireView(), ratio = CollageSteps.findFooterButton(collage.mMainFragment.binding.footerBar.mainFooterBar, 2);
        // The first press opens the Ratio tool, whose first style row and first level row pick the
        // square ratio. The last press on the same button closes it.
        CollageEditorJobTest.press(collage, ratio);
        CollageEditorJobTest.press(collage, ((RecyclerView) root.findViewById(R.id.style_list)).getChildAt(0));
        CollageEditorJobTest.press(collage, ((RecyclerView) root.findViewById(R.id.levels_list)).getChildAt(0));
        CollageEditorJobTest.press(collage, ratio);
        SaveSettingsFragment settings = openSaveSettings(collage);
        // Kind 0 is the save row; the save then runs on, and the test polls for its toast.
        buttonOfKind(settings.requireView(), 0).performClick();
        // The toast is the first sign that the save finished, so the provider's list and file are
        // read only after it appears.
        CollageEditorJobTest.waitFor("the save", () -> ShadowToast.getLatestToast() != null);
        assertEquals(collage.getString(2131624321), ShadowToast.getTextOfLatestToast());
        // One save makes exactly one insert, so the file must be dir/101.
        assertEquals(1, SavedImagesProvider.inserted.size());
        assertEquals("image/jpeg", SavedImagesProvider.inserted.get(0).getAsString(MediaStore.Images.Media.MIME_TYPE));
        // File name 101 comes from the first insert's URI (100 + 1).
        byte[] bytes = java.nio.file.Files.readAllBytes(new File(SavedImagesProvider.dir, "101").toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull("no image written", saved);
        // the saved picture is the square canvas, without the room around it
        assertEquals(1f, (float) saved.getWidth() / saved.getHeight(), 0.02f);
        // a free user's save uses up one try
        assertEquals(Integer.valueOf(1), TryOutManager.getInstance(collage).tryCounts.get("TryTimes"));
    }

    @Test
    public void shareSendsTheSavedImage() throws Exception {
        // A made-up activity that resolves ACTION_SEND for images, so the share page lists exactly
        // this one app.
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "org.example.share";
        target.activityInfo.name = "org.example.share.ShareActivity";
        target.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        target.activityInfo.applicationInfo.packageName = "org.example.share";
        // The shadow package manager returns this ResolveInfo for any query matching the same
        // action, data and type.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setDataAndType(Uri.fromFile(new File("")), "image/*"), target);

        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        SaveSettingsFragment settings = openSaveSettings(collage);
        // Kind 1 is the share row; it saves first and then replaces the settings with the share
        // page.
        buttonOfKind(settings.requireView(), 1).performClick();
        // Waits until the share page is both the "SubFragment" and has its view, since the grid is
        // read from that view next.
        CollageEditorJobTest.waitFor("the share page", () -> collage.getSupportFragmentManager().findFragmentByTag("SubFragment") instanceof ImageGridFragment2
                && collage.getSupportFragmentManager().findFragmentByTag("SubFragment").getView() != null);
        ImageGridFragment2 page = (ImageGridFragment2) collage.getSupportFragmentManager().findFragmentByTag("SubFragment");
        // The page shares the row the save inserted, the first and only one, so its URI ends in
        // 101.
        assertEquals(Uri.parse("content://media/external/images/media/101"), page.imageUri);
        AdapterView<?> grid = page.requireView().findViewById(2131231202);
        assertEquals(1, grid.getAdapter().getCount());
        // Taps the only entry, the registered share app.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The shadow records each startActivity call, so the tap's intent can be read here without
        // launching anything.
        Intent sent = shadowOf(collage).getNextStartedActivity();
        assertNotNull("the share page sends nothing", sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("org.example.share.ShareActivity", sent.getComponent().getClassName());
        assertEquals(page.imageUri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant lets the receiving app open the content URI it is given.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
