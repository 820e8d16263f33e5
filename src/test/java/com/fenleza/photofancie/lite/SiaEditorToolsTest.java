/*
 * Exercises each photo editor tool from an editor opened through SiaEditorJobTest.openEditor, most
 * of them through footer buttons picked by index. A tool opens either a "SubFragment" screen,
 * which sub looks up, or a sub footer shown as child 1 of the footer switcher. The tests then
 * click lists, dialogs and sliders and check the editor's model objects: the clip, the items
 * container, the image info, the grid controller and the deco views. Search helpers find the first
 * ListView, the first shown slider or the joined text under a view, and touch sends one
 * MotionEvent at a given x. The save tests poll SiaMediaProvider's written file as in
 * SiaEditorJobTest.
 */
package com.fenleza.photofancie.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.GridView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ar.actionbar.ClipRegionFragment;
import app.colorbar.ActionClickListener2;
import app.filepicker.SaveSettingsFragment;
import app.filter.ui.FilterFragment;
import data.labelkey.FreeClipBinding;
import app.fontpicker.CategoryFragment;

import com.fenleza.common.widget.FooterBar0Kt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.common.widget.ImgLabelBtnKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;
import com.fenleza.common.widget.SeekBar1DirIntKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieSingleImagePickerActivityKt;
import com.fenleza.sia.ui.SiaActivityKt;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The photo editor's tools, each reached from the editor opened as in SiaEditorJobTest. */
@RunWith(RobolectricTestRunner.class)
public class SiaEditorToolsTest {

    @Before
    public void setUp() {
        SiaMediaProvider.install();
        // each test is a fresh app: drop the prefs instance a former test's app left in the process
        app.tabs.AdsHelper.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * The editor's main footer bar, whose button order the tests index into.
     */
    static ImgLabelBtnBarKt footer(SiaActivityKt editor) {
        return ((FooterBar0Kt) editor.mMainFragment.binding.g).mainFooterBar;
    }

    /**
     * The screen a tool opens, or null when none is showing; tools and dialogs all use this tag.
     */
    static Fragment sub(SiaActivityKt editor) {
        return editor.getSupportFragmentManager().findFragmentByTag("SubFragment");
    }

    /** Every button of the bar reads the label given for its action (null: not checked). */
    static void assertLabels(ImgLabelBtnBarKt bar, String... byAction) {
        // Without this check an empty bar would pass, since the loop would assert nothing.
        assertFalse(bar.getBtns().isEmpty());
        for (ImgLabelBtnKt b : bar.getBtns()) {
            int action = ((ActionClickListener2) shadowOf(b).getOnClickListener()).getActions().get((Integer) b.getTag());
            if (action < byAction.length && byAction[action] != null) {
                assertEquals("action " + action, byAction[action], b.getLabel().getText().toString());
            }
        }
    }

    /**
     * The footer labels say what their actions open: the photo editor's main bar
     * (SiaClickListener) and the collage's main bar (CollageToolbarListener).
     */
    @Test
    public void footerLabelsNameTheirActions() throws Exception {
        // Labels are listed by action number, from 0 "Ratio" to 12 "Add".
        assertLabels(footer(SiaEditorJobTest.openEditor()), "Ratio", "Vignette", "Decoration", "Edit deco", "Frame",
                "Background", "Inner color", "Adjust", "Clip style", "Zoom", "Rotate", "Filter", "Add");
        // The collage needs its own test's setup before it can be started in the same test.
        new CollageEditorJobTest().setUp();
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        // Actions 9 and 10 are null here, so their labels are not checked.
        assertLabels(collage.mMainFragment.binding.footerBar.mainFooterBar, "Grid", "Grid", "Ratio", "Background",
                "Background", "Inner color", "Frame", "Frame size", "Add", null, null, "Adjust");
    }

    /** Crop (footer item 8): the clip region screen opens, and its apply button sets the photo's clip. */
    @Test
    public void cropAppliesClipRegion() throws Exception {
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        // The current clip object is kept so that a new object can be detected after applying.
        Object before = editor.mMainFragment.mSiaGridView.getClip();
        footer(editor).getBtns().get(8).performClick();
        SiaEditorJobTest.idleFor(5);
        ClipRegionFragment crop = (ClipRegionFragment) sub(editor);
        // The left panel icon applies the region and closes the screen.
        crop.getView().findViewById(R.id.panel_icon_left).performClick();
        SiaEditorJobTest.idleFor(5);
        assertNull("the clip region screen closes", sub(editor));
        // A new clip object must be set, and its bounds must equal the crop screen's own clip
        // bounds.
        assertNotSame(before, editor.mMainFragment.mSiaGridView.getClip());
        assertEquals(crop.mClip.bounds, ((app.crop.AspectRatio) editor.mMainFragment.mSiaGridView.getClip()).bounds);
    }

    /** Stickers: the decorations' sticker category asks for a sticker; the answer adds it to the photo. */
    @Test
    public void stickerCategoryAddsPickedSticker() throws Exception {
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        // Drops activities started while opening, so the next started-for-result intent is the
        // sticker request.
        shadowOf(editor).clearNextStartedActivities();
        ImgLabelBtnBarKt bar = footer(editor);
        bar.getBtns().get(bar.getBtns().size() - 1).performClick();
        SiaEditorJobTest.idleFor(5);
        CategoryFragment categories = (CategoryFragment) sub(editor);
        GridView grid = SiaEditorJobTest.gridOf(categories.getView());
        // Category position 1 is the sticker category.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        SiaEditorJobTest.idleFor(5);
        Intent ask = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("com.fenleza.photofancie.lite.ui.sticker_selection", ask.getAction());
        // The default passed is true, so a false result proves the extra is present and false.
        assertFalse(ask.getBooleanExtra("hasSquarePhotoInstalled", true));
        assertFalse(ask.getBooleanExtra("CommonExtraName_isPro", true));

        // Delivers the sticker screen's answer as if it had finished: category 0, index 1.
        shadowOf(editor).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("Category", 0).putExtra("Index", 1));
        SiaEditorJobTest.idleFor(5);
        assertEquals(1, editor.mMainFragment.mSbItemsContainerView.getSbItemsContainer().items.size());
    }

    /** Save and share: the image is written, then the share picker lists the share apps; a tap sends the image. */
    @Test
    public void saveAndShareSendsSavedImage() throws Exception {
        // The query a share page makes: ACTION_SEND for images; the one ResolveInfo below answers
        // it.
        Intent query = new Intent(Intent.ACTION_SEND).setDataAndType(Uri.fromFile(new File("")), "image/*");
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.share";
        target.activityInfo.name = "com.example.share.ShareActivity";
        target.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        target.activityInfo.applicationInfo.packageName = "com.example.share";
        // After this the package manager lists exactly one app for image sends.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(query, target);

        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        // Clears activities started while opening, so the next started activity is the share's.
        shadowOf(editor).clearNextStartedActivities();
        editor.findViewById(R.id.sia_title_options).performClick();
        SiaEditorJobTest.idleFor(5);
        SaveSettingsFragment settings = (SaveSettingsFragment) sub(editor);
        settings.getView().findViewById(R.id.save_settings_share).performClick();
        // Waits up to 300 rounds for the save that share runs first, then 20 more for the share
        // picker to show.
        for (int i = 0; i < 300 && SiaMediaProvider.written == null; i++) SiaEditorJobTest.idleFor(1);
        SiaEditorJobTest.idleFor(20);
        assertTrue(SiaMediaProvider.written.length() > 0);

        Fragment picker = sub(editor);
        GridView grid = (GridView) picker.getView().findViewById(R.id.grid_view);
        // One adapter entry, the registered share app.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent send = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.example.share.ShareActivity", send.getComponent().getClassName());
        // The send must carry the provider's inserted URI as its stream.
        assertEquals(SiaMediaProvider.INSERTED_URI, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The editor's home button asks before leaving; confirming returns to the picker, which shows its grid again. */
    @Test
    public void exitConfirmedReturnsToPickerGrid() throws Exception {
        // The picker activity after its first image is picked; it has started the editor for a
        // result.
        PhotoFancieSingleImagePickerActivityKt picker =
                SingleImagePickerJobTest.pickFirstImage(SingleImagePickerJobTest.pickerIntentFromHome());
        Intent forwarded = shadowOf(picker).getNextStartedActivityForResult().intent;
        GridView images = picker.getSupportFragmentManager()
                .findFragmentByTag(PhotoFancieSingleImagePickerActivityKt.TAG_IMAGE_GRID).getView().findViewById(R.id.grid_photos);
        // While the editor runs the picker's grid has no adapter.
        assertNull("the grid is detached while the editor runs", images.getAdapter());

        // The editor is built from the picker's own forwarded intent, so its result goes back to
        // this picker.
        SiaActivityKt editor = SiaEditorJobTest.openEditor(forwarded);
        // The home button shows a confirm dialog under "DialogTag" instead of leaving at once.
        editor.findViewById(R.id.sia_title_home).performClick();
        SiaEditorJobTest.idleFor(5);
        Dialog dialog = ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("DialogTag")).getDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SiaEditorJobTest.idleFor(5);
        // Confirming finishes the editor with RESULT_OK.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // the picker's own result handling (its launcher's callback), with the editor's answer
        picker.onLauncherResult(100, new ActivityResult(shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent()));
        // The picker reattaches its grid adapter after handling the result, and stays open.
        SiaEditorJobTest.idleFor(5);
        assertNotNull("the picker's grid is back", images.getAdapter());
        assertFalse(picker.isFinishing());
    }

    /** Filter (footer item 11): it opens with none picked; a filter tapped in its strip is applied to the photo by the panel's apply button. */
    @Test
    public void filterChoiceAppliedToPhoto() throws Exception {
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        footer(editor).getBtns().get(11).performClick();
        SiaEditorJobTest.idleFor(5);
        FilterFragment filters = (FilterFragment) sub(editor);
        // An index of -1 means no filter is picked.
        assertEquals(-1, filters.filterIndex);
        RecyclerView list = filters.getView().findViewById(R.id.filter_list);
        // Tapping the third strip entry picks filter 2.
        SiaEditorJobTest.tap(list.getChildAt(2));
        assertEquals(2, filters.filterIndex);
        ((View) ((FreeClipBinding) filters.titleBar.target).rightButton).performClick();
        SiaEditorJobTest.idleFor(5);
        assertNull("the filter panel closes", sub(editor));
        // Applying copies the picked index into the photo's base image info and gives it a colour
        // filter.
        assertEquals(2, editor.mMainFragment.mSiaGridView.getBaseImgInfo().filterIndex);
        assertNotNull(editor.mMainFragment.mSiaGridView.getBaseImgInfo().colorFilter);
    }

    /** Presets (footer item 0): its toggle swaps the slider for the ratio list; a tapped ratio reshapes the picture. */
    @Test
    public void ratioPresetReshapesPicture() throws Exception {
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        View picture = editor.mMainFragment.mSiaGridView;
        // The starting picture is not square, so the later equality shows the ratio took effect.
        assertNotEquals(picture.getWidth(), picture.getHeight());
        SiaEditorJobTest.tap(footer(editor).getBtns().get(0));
        SiaEditorJobTest.idleFor(5);
        // The first style row and then the first level row pick 1:1.
        SiaEditorJobTest.tap(((RecyclerView) editor.findViewById(R.id.style_list)).getChildAt(0));
        SiaEditorJobTest.idleFor(5);
        SiaEditorJobTest.tap(((RecyclerView) editor.findViewById(R.id.levels_list)).getChildAt(0));
        SiaEditorJobTest.idleFor(5);
        assertEquals("1:1", picture.getWidth(), picture.getHeight());
    }

    /**
     * Depth-first search for the first ListView under v, used to reach a dialog's list through its
     * window's decor view.
     */
    static ListView listOf(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listOf(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** The format dialog of the save settings: choosing PNG shows it in the settings and saves a PNG. */
    @Test
    public void formatDialogChoiceSavesPng() throws Exception {
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        editor.findViewById(R.id.sia_title_options).performClick();
        SiaEditorJobTest.idleFor(5);
        SaveSettingsFragment settings = (SaveSettingsFragment) sub(editor);
        View formatRow = settings.getView().findViewById(R.id.save_settings_format_row);
        formatRow.performClick();
        SiaEditorJobTest.idleFor(5);
        Dialog dialog = ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("DialogTag")).getDialog();
        ListView formats = listOf(dialog.getWindow().getDecorView());
        // Stays -1 until a row's text contains "PNG"; the loop keeps the last such row.
        int png = -1;
        for (int i = 0; i < formats.getAdapter().getCount(); i++) {
            View item = formats.getAdapter().getView(i, null, formats);
            if (textOf(item).contains("PNG")) png = i;
        }
        // Selects the PNG row as a user tap would, passing its position as both position and id.
        formats.performItemClick(formats.getAdapter().getView(png, null, formats), png, png);
        SiaEditorJobTest.idleFor(5);
        // Format 1 is what the PNG choice stores on the editor.
        assertEquals(1, editor.saveFormat);
        assertTrue(textOf(formatRow).contains("PNG"));

        settings.getView().findViewById(R.id.save_settings_save).performClick();
        for (int i = 0; i < 300 && SiaMediaProvider.written == null; i++) SiaEditorJobTest.idleFor(1);
        SiaEditorJobTest.idleFor(20);
        assertEquals("image/png", SiaMediaProvider.inserted.get(0).getAsString(MediaStore.Images.Media.MIME_TYPE));
        // A PNG file starts with one non-ASCII byte followed by the letters PNG, so bytes 1 to 3
        // of the first 4 are compared.
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(SiaMediaProvider.written)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
    }

    /** The size dialog: a smaller size is kept and shown in the settings, and the saved image is smaller. */
    @Test
    public void sizeDialogChoiceSavesSmallerImage() throws Exception {
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        editor.findViewById(R.id.sia_title_options).performClick();
        SiaEditorJobTest.idleFor(5);
        SaveSettingsFragment settings = (SaveSettingsFragment) sub(editor);
        View sizeRow = settings.getView().findViewById(R.id.save_settings_size_row);
        // Row text before the choice, compared after it to show the row was updated.
        String before = textOf(sizeRow);
        sizeRow.performClick();
        SiaEditorJobTest.idleFor(5);
        Dialog dialog = ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("DialogTag")).getDialog();
        ListView sizes = listOf(dialog.getWindow().getDecorView());
        // Picks the third size in the list.
        sizes.performItemClick(sizes.getAdapter().getView(2, null, sizes), 2, 2);
        SiaEditorJobTest.idleFor(5);
        // The third row stores size 2 on the editor.
        assertEquals(2, editor.mOutputImageSize);
        assertFalse(before.equals(textOf(sizeRow)));

        settings.getView().findViewById(R.id.save_settings_save).performClick();
        for (int i = 0; i < 300 && SiaMediaProvider.written == null; i++) SiaEditorJobTest.idleFor(1);
        SiaEditorJobTest.idleFor(20);
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(SiaMediaProvider.written.getAbsolutePath(), bounds);
        // the default (large) size writes 973x731 from this photo here (SiaEditorJobTest)
        assertTrue(bounds.outWidth > 0 && (long) bounds.outWidth * bounds.outHeight < 973L * 731L);
    }

    /** Rotate (footer item 10): each tap turns the photo a quarter; the shown region turns from landscape to portrait. */
    @Test
    public void rotateTurnsPhotoByQuarters() throws Exception {
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        app.gridimage.GridImageController grid = editor.mMainFragment.mSiaGridView.grid;
        // The photo starts wider than tall in its shown region.
        assertTrue(grid.getImgSrcRect().width() > grid.getImgSrcRect().height());
        footer(editor).getBtns().get(10).performClick();
        SiaEditorJobTest.idleFor(5);
        // One tap sets rotation to 1, a quarter turn, and the shown region turns portrait.
        assertEquals(1, grid.gridData.imgData.transform.rotation);
        assertTrue("the photo shows turned", grid.getImgSrcRect().width() < grid.getImgSrcRect().height());
        // Three more taps make four quarter turns in all; the rotation must then read 0 again.
        for (int turn = 2; turn <= 4; turn++) {
            footer(editor).getBtns().get(10).performClick();
            SiaEditorJobTest.idleFor(1);
        }
        assertEquals("four turns bring it back", 0, grid.gridData.imgData.transform.rotation);
    }

    /**
     * Returns the first slider that is shown, so sliders hidden in the view tree are skipped; null
     * when none is shown.
     */
    static SeekBar1DirIntKt shownSeekBar(View v) {
        if (v instanceof SeekBar1DirIntKt && v.isShown()) return (SeekBar1DirIntKt) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SeekBar1DirIntKt s = shownSeekBar(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    /**
     * Dispatches one event straight to v at x and half its height, in v's own coordinates, with
     * both times set to now; the event is recycled after dispatch.
     */
    static void touch(View v, int action, float x) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Zoom (footer item 9): its seek bar shows; dragging it zooms into the photo (a smaller shown region). */
    @Test
    public void zoomSeekBarZoomsIntoPhoto() throws Exception {
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        app.gridimage.GridImageController grid = editor.mMainFragment.mSiaGridView.grid;
        // A copy keeps the starting region, whatever the controller later does to the rect it
        // returned.
        Rect before = new Rect(grid.getImgSrcRect());
        footer(editor).getBtns().get(9).performClick();
        SiaEditorJobTest.idleFor(5);
        SeekBar1DirIntKt bar = shownSeekBar(editor.getWindow().getDecorView());
        assertNotNull("the zoom bar shows", bar);
        // Drags from 10% to 50% of the bar's width, with down, move and up as separate events.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.1f);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.5f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 0.5f);
        SiaEditorJobTest.idleFor(5);
        Rect after = grid.getImgSrcRect();
        // The zoom progress follows the bar's value, and the shown region shrinks in both
        // directions.
        assertEquals(bar.getValue(), grid.gridZoomData.progress);
        assertTrue("zoomed in: " + before + " -> " + after,
                after.width() < before.width() && after.height() < before.height());
    }

    /** Background (footer item 5): its Color/Fill sub footer opens, and a colour tapped in its list becomes the photo's background. */
    @Test
    public void backgroundColorPickedFillsBackground() throws Exception {
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        app.deco.FrameBackgroundView bkg = editor.mMainFragment.mSiaBkgView;
        footer(editor).getBtns().get(5).performClick();
        SiaEditorJobTest.idleFor(5);
        FooterBar0Kt footerBars = (FooterBar0Kt) editor.mMainFragment.binding.g;
        // The background tool shows its sub footer as child 1, with two buttons.
        assertEquals("the background's sub footer shows", 1, footerBars.getDisplayedChild());
        assertEquals(2, footerBars.subFooterBar.getBtns().size());
        RecyclerView colors = editor.mMainFragment.getView().findViewById(2131231469);
        View swatch = colors.getChildAt(2);
        // Each swatch's tag holds its colour as an int.
        int color = (Integer) swatch.getTag();
        // The colour differs before the tap, so equality after it shows the tap applied it.
        assertNotEquals(color, ((fill.SolidShape) bkg.getColorBkg().getColor()).kind);
        swatch.performClick();
        SiaEditorJobTest.idleFor(5);
        // The tap switches the background to its colour style.
        assertTrue(bkg.isColorBkgStyle());
        assertEquals(color, ((fill.SolidShape) bkg.getColorBkg().getColor()).kind);
    }

    /** Decorations (footer item 2): a decoration tapped in its list, in another group too, is put on the photo; its options then open. */
    @Test
    public void decorationPickedIsPutOnPhoto() throws Exception {
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        app.deco.DecoView deco = editor.mMainFragment.mSiaDecoView;
        // The photo starts with decoration id 0.
        assertEquals(0, deco.getDecoration().getId());
        footer(editor).getBtns().get(2).performClick();
        SiaEditorJobTest.idleFor(5);
        View root = editor.mMainFragment.getView();
        RecyclerView items = root.findViewById(2131231469);
        View first = items.getChildAt(2);
        // The list's items carry their decoration id in the tag.
        int decoId = (Integer) first.getTag();
        first.performClick();
        SiaEditorJobTest.idleFor(5);
        assertEquals(decoId, deco.getDecoration().getId());

        // the group list below: group 5, whose decorations have offset steps
        RecyclerView groups = root.findViewById(2131231470);
        // Creating and binding a holder for group position 5 gives a clickable row for that group
        // without scrolling the group list.
        RecyclerView.Adapter adapter = groups.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(groups, adapter.getItemViewType(5));
        adapter.bindViewHolder(holder, 5);
        holder.itemView.performClick();
        SiaEditorJobTest.idleFor(5);
        View second = items.getChildAt(1);
        // After group 5 is chosen, the list's second item has id 17.
        assertEquals(17, second.getTag());
        second.performClick();
        SiaEditorJobTest.idleFor(5);
        assertEquals(17, deco.getDecoration().getId());
        // The decoration put on the photo records the group it came from.
        assertEquals(5, deco.getDecoration().groupId);

        // frame shape (item 4): a shape tapped in its list frames the photo
        footer(editor).getBtns().get(4).performClick();
        SiaEditorJobTest.idleFor(5);
        View shape = items.getChildAt(1);
        int frameId = (Integer) shape.getTag();
        // The shape's id differs from the current frame before the tap.
        assertNotEquals(frameId, editor.mMainFragment.mSiaBkgView.getFrame().getId());
        shape.performClick();
        SiaEditorJobTest.idleFor(5);
        assertEquals(frameId, editor.mMainFragment.mSiaBkgView.getFrame().getId());

        // inner area colour (item 6): a tapped colour fills the area inside the frame
        footer(editor).getBtns().get(6).performClick();
        SiaEditorJobTest.idleFor(5);
        View swatch = items.getChildAt(1);
        int color = (Integer) swatch.getTag();
        // The inner colour differs before the tap, so the later equality shows the change.
        assertNotEquals(color, editor.mMainFragment.mSiaInnerAreaView.getColor());
        swatch.performClick();
        SiaEditorJobTest.idleFor(5);
        assertEquals(color, editor.mMainFragment.mSiaInnerAreaView.getColor());

        // frame size (item 7): its slider resizes the photo inside the frame
        app.deco.ImageBoundsController bounds = editor.mMainFragment.siaController;
        // A copy of the crop rect before the slider moves, compared after it.
        Rect area = new Rect(editor.mMainFragment.mSiaGridView.gridsArea.cropRect);
        footer(editor).getBtns().get(7).performClick();
        SiaEditorJobTest.idleFor(5);
        SeekBar1DirIntKt bar = shownSeekBar(root);
        // A tap at 90% of the slider's width sets the frame size.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.9f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 0.9f);
        SiaEditorJobTest.idleFor(5);
        // The controller's scale progress follows the slider's value.
        assertEquals(bar.getValue(), bounds.scaleRange.progress);
        assertNotEquals(area, editor.mMainFragment.mSiaGridView.gridsArea.cropRect);

        // the decoration's options (item 3)
        footer(editor).getBtns().get(3).performClick();
        SiaEditorJobTest.idleFor(5);
        FooterBar0Kt footerBars = (FooterBar0Kt) editor.mMainFragment.binding.g;
        // The decoration's options open as the sub footer with four buttons.
        assertEquals("the decoration's options show", 1, footerBars.getDisplayedChild());
        assertEquals(4, footerBars.subFooterBar.getBtns().size());
        // its first option's slider sets the decoration's offset
        footerBars.subFooterBar.getBtns().get(0).performClick();
        SiaEditorJobTest.idleFor(5);
        SeekBar1DirIntKt offsetBar = shownSeekBar(root);
        // A tap at 60% gives a positive offset, which the decoration must then hold.
        touch(offsetBar, MotionEvent.ACTION_DOWN, offsetBar.getWidth() * 0.6f);
        touch(offsetBar, MotionEvent.ACTION_UP, offsetBar.getWidth() * 0.6f);
        SiaEditorJobTest.idleFor(5);
        assertTrue(offsetBar.getValue() > 0);
        assertEquals(offsetBar.getValue(), deco.getDecoration().offset);
    }

    /**
     * A TextView gives its text; a group joins its children's texts, each followed by a space; any
     * other view gives an empty string. Example: a row holding a "Format" label and a "PNG" label
     * gives "Format PNG ".
     */
    static String textOf(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(textOf(((ViewGroup) v).getChildAt(i))).append(' ');
        }
        return b.toString();
    }
}
