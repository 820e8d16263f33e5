/*
 * Opens the photo editor the way a user does, through the single-image picker reached from Home,
 * and checks saving and the text tool. openEditor takes the intent the picker started for its
 * result and builds the editor activity from it. It then idles the main looper until the editor's
 * views are ready, and the tests act through tap, which refuses views a finger could not reach.
 * The helpers are static, so SiaEditorToolsTest reuses openEditor, idleFor, tap and gridOf. The
 * save test reads the rows and file that SiaMediaProvider records. The text tests go through
 * openTextEditor, which walks from the footer's last button to the text screen.
 */
package com.fenleza.photofancie.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.filepicker.PromptFragment;
import app.fontpicker.CategoryFragment;
import app.fontpicker.TextEditFragment;
import app.annotation.shapes.TextElement;
import app.filepicker.SaveSettingsFragment;

import com.fenleza.common.widget.FooterBar0Kt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.common.widget.ImgLabelBtnKt;
import com.fenleza.sia.ui.SiaActivityKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the photo editor opened from Home (pro) through the single-image picker. */
@RunWith(RobolectricTestRunner.class)
public class SiaEditorJobTest {

    @Before
    public void setUp() {
        // Installs the media provider whose inserted rows and written file the save tests read
        // afterwards.
        SiaMediaProvider.install();
        // each test is a fresh app: drop the prefs instance a former test's app left in the process
        app.tabs.AdsHelper.instance = null;
        // The picker reads the device's images, so the image permission is granted before it
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A mounted external storage state lets the picker and the save treat storage as
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Builds the editor from the intent the picker starts for its result, after the picker's first
     * image is picked.
     */
    static SiaActivityKt openEditor() throws Exception {
        Intent pickerIntent = SingleImagePickerJobTest.pickerIntentFromHome();
        Intent editorIntent = shadowOf(SingleImagePickerJobTest.pickFirstImage(pickerIntent))
                .getNextStartedActivityForResult().intent;
        return openEditor(editorIntent);
    }

    /**
     * Gives up after 300 rounds of idle plus 20 ms, about 6 seconds, and returns the editor even
     * when viewsReady is still false; callers assert on it.
     */
    static SiaActivityKt openEditor(Intent editorIntent) throws Exception {
        SiaActivityKt editor = Robolectric.buildActivity(SiaActivityKt.class, editorIntent).setup().get();
        // The window focus change is delivered by hand before the views are waited for.
        editor.onWindowFocusChanged(true);
        // Views set up off the main thread post back to it, so each round idles the looper and
        // then sleeps to let that work arrive.
        for (int i = 0; i < 300 && !editor.mMainFragment.viewsReady; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return editor;
    }

    /**
     * Each round idles the main looper once and sleeps 20 ms, so idleFor(5) waits at least 100 ms
     * for posted and background work.
     */
    static void idleFor(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Taps v as a user can: only when it shows with a size, wholly inside the window. */
    static void tap(View v) {
        // Window coordinates of v's top-left corner, checked against the root view's size below.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        // A view that is hidden, has zero width or height, or sticks out past any window edge
        // fails here instead of being clicked.
        assertTrue(v + " shows at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight(),
                v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                        && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
        v.performClick();
    }

    /** Opens the picked image on a 1080x1920 screen, then saves it through the title bar's options and the save row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void opensPickedImageAndSavesIt() throws Exception {
        // Each test starts from a fresh editor with the picker's first image.
        SiaActivityKt editor = openEditor();
        assertTrue("the editor's layers are shown", editor.mMainFragment.viewsReady);
        // The editor's bitmap must be 64 pixels wide.
        assertEquals(64, editor.getImgManager().bitmap.getWidth());
        int[] picture = new int[2];
        editor.mMainFragment.mSiaGridView.getLocationInWindow(picture);
        // The picture's top must not be above the bottom of the title bar.
        assertTrue("the picture lies below the title bar", picture[1] >= editor.findViewById(R.id.title_bar).getBottom());
        tap(editor.mMainFragment.mSiaGridView);
        // Every main footer label must fit: an ellipsis count of 0 on its first line means no text
        // was cut.
        for (ImgLabelBtnKt b : ((FooterBar0Kt) editor.mMainFragment.binding.g).mainFooterBar.getBtns()) {
            assertEquals(b.getLabel().getText() + " is cut short", 0, b.getLabel().getLayout().getEllipsisCount(0));
        }
        // Ratio, its list, standing, 9:16, then the title's check: the canvas ends above the footer
        tap(((FooterBar0Kt) editor.mMainFragment.binding.g).mainFooterBar.getBtns().get(0));
        // Each tool step posts work, so the looper is idled between the taps that follow.
        idleFor(5);
        tap(((RecyclerView) editor.findViewById(R.id.style_list)).getChildAt(0));
        idleFor(5);
        tap(((RecyclerView) editor.findViewById(R.id.style_list)).getChildAt(1));
        idleFor(5);
        tap(((RecyclerView) editor.findViewById(R.id.levels_list)).getChildAt(4));
        idleFor(5);
        tap(editor.findViewById(R.id.sia_title_cancel));
        idleFor(5);
        View canvas = editor.mMainFragment.mSiaBkgView;
        int[] footer = new int[2];
        ((View) editor.mMainFragment.binding.g).getLocationInWindow(footer);
        canvas.getLocationInWindow(picture);
        // The 9:16 canvas must come out taller than wide, with its bottom edge at or above the
        // footer's top.
        assertTrue("the canvas stands whole above the footer", canvas.getHeight() > canvas.getWidth() && picture[1] + canvas.getHeight() <= footer[1]);

        // The title's options button opens the save settings as the "SubFragment".
        tap(editor.findViewById(R.id.sia_title_options));
        idleFor(5);
        Fragment settings = editor.getSupportFragmentManager().findFragmentByTag("SubFragment");
        assertTrue(settings instanceof SaveSettingsFragment);
        settings.getView().findViewById(R.id.save_settings_save).performClick();
        // Polls up to 300 single rounds until the provider has a written file, then idles 20 more
        // so the prompt that follows the save is shown.
        for (int i = 0; i < 300 && SiaMediaProvider.written == null; i++) idleFor(1);
        idleFor(20);

        // One save, one inserted row.
        assertEquals(1, SiaMediaProvider.inserted.size());
        ContentValues row = SiaMediaProvider.inserted.get(0);
        // The saved image's display name starts with "IMG_".
        assertTrue(row.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("IMG_"));
        assertEquals("image/jpeg", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertNotNull("the image is written", SiaMediaProvider.written);
        // Decoding only the bounds reads the image header without building a bitmap; positive
        // width and height show the file decodes.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(SiaMediaProvider.written.getAbsolutePath(), bounds);
        assertTrue("a JPEG image is written", bounds.outWidth > 0 && bounds.outHeight > 0);
        // billing answers unpaid here: the saved message comes as the pro prompt
        Fragment prompt = editor.getSupportFragmentManager().findFragmentByTag("SubFragment");
        // The prompt replaces the save settings under the same "SubFragment" tag and carries the
        // saved message as its "mainInfo" argument.
        assertTrue(prompt instanceof PromptFragment);
        assertEquals(editor.getString(R.string.msg_image_saved), prompt.getArguments().getString("mainInfo"));
    }

    /**
     * Depth-first search for the first GridView under v, the view itself included; null when there
     * is none.
     */
    static GridView gridOf(View v) {
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = gridOf(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    /** The decorations button (the footer's last) opens the categories; the first is text. */
    static Fragment openTextEditor(SiaActivityKt editor) throws InterruptedException {
        // The decorations button is the footer's last one, whatever the button count.
        ImgLabelBtnBarKt footer = ((FooterBar0Kt) editor.mMainFragment.binding.g).mainFooterBar;
        footer.getBtns().get(footer.getBtns().size() - 1).performClick();
        idleFor(5);
        Fragment categories = editor.getSupportFragmentManager().findFragmentByTag("SubFragment");
        assertTrue(categories instanceof CategoryFragment);
        // The category screen's grid is found by type, since the search walks the whole fragment
        // view.
        GridView grid = gridOf(categories.getView());
        // Position 0 of the categories is the text tool.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        idleFor(5);
        // The text screen replaces the categories under the same "SubFragment" tag.
        Fragment text = editor.getSupportFragmentManager().findFragmentByTag("SubFragment");
        assertTrue(text instanceof TextEditFragment);
        return text;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void textToolAddsTextItem() throws Exception {
        SiaActivityKt editor = openEditor();
        Fragment text = openTextEditor(editor);
        EditText field = text.getView().findViewById(R.id.content_edit);
        assertTrue("the text field shows", field.isShown());
        // the alignment buttons under the font list have room for a finger
        CollageEditorJobTest.press(editor, ((ViewGroup) text.getView().findViewById(R.id.text_action_layer)).getChildAt(2));
        // The third child of the action row sets alignment 2.
        assertEquals(2, ((TextEditFragment) text).alignment);
        field.setText("Hello");
        // The label icon commits the typed text to the photo.
        text.getView().findViewById(R.id.label_icon).performClick();
        idleFor(5);
        // A live reference to the items list; the later assertSame compares its first entry with
        // the item selected after the tap.
        ArrayList<?> items = editor.mMainFragment.mSbItemsContainerView.getSbItemsContainer().items;
        assertEquals(1, items.size());
        assertTrue(items.get(0) instanceof TextElement);
        // the text's bar closes back to the main bar, with Save in the title
        FooterBar0Kt footer = (FooterBar0Kt) editor.mMainFragment.binding.g;
        // The sub footer's first button closes the text's bar.
        tap(footer.subFooterBar.getBtns().get(0));
        // Child 0 of the footer switcher is the main bar and child 1 is a tool's sub bar.
        assertEquals(0, footer.getDisplayedChild());
        assertTrue(editor.findViewById(R.id.sia_title_options).isShown());
        // a tap on the text (the canvas's middle) selects it again, with its bar
        View canvas = editor.mMainFragment.mSiaTouchView;
        assertTrue(canvas.isShown() && canvas.getWidth() > 0 && canvas.getHeight() > 0);
        // touch puts the point at half the view's height and here at half its width, the canvas's
        // middle where the new text lies.
        SiaEditorToolsTest.touch(canvas, MotionEvent.ACTION_DOWN, canvas.getWidth() / 2f);
        SiaEditorToolsTest.touch(canvas, MotionEvent.ACTION_UP, canvas.getWidth() / 2f);
        assertSame(items.get(0), editor.mMainFragment.mSbItemsContainerView.getSbItemsContainer().getSelectedItem());
        // Selecting the text again switches the footer back to its sub bar.
        assertEquals(1, footer.getDisplayedChild());
    }

    @Test
    public void emptyTextAddsNothing() throws Exception {
        SiaActivityKt editor = openEditor();
        Fragment text = openTextEditor(editor);
        ((EditText) text.getView().findViewById(R.id.content_edit)).setText("");
        // With empty text, the label icon adds nothing.
        text.getView().findViewById(R.id.label_icon).performClick();
        idleFor(5);
        assertEquals(0, editor.mMainFragment.mSbItemsContainerView.getSbItemsContainer().items.size());
        // The latest toast must read the empty-text message.
        assertEquals(editor.getString(R.string.msg_text_empty), ShadowToast.getTextOfLatestToast());
    }
}
