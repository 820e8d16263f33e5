/*
 * Tests that the text editor's font-file row, reached from the collage editor or from the photo
 * editor, starts the document picker for request 105, and that the folder picked there ends up in
 * the editor's font catalog. Each test makes real folders under the external storage root. It
 * captures the intent the editor fires instead of launching it, and builds the picker activity
 * from a copy of that intent. The file browser is then driven by tapping list rows, and the
 * picker's result intent is handed back to the editor with receiveResult. The picker must be
 * settled before tapEntry, because the browser's fileList is read right away.
 */
package com.fenleza.photofancie.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.fenleza.common.ui.DocPickerActivityKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;
import com.fenleza.sia.ui.SiaActivityKt;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import app.core2.ComponentHolder;
import app.filepicker.FileBrowserFragment;
import app.fontpicker.TextEditFragment;

/**
 * Job 9: the text editor's font-file row opens the document picker (request 105) at the fonts
 * folder; the user browses to a folder holding font files and picks it; the editor stores that
 * folder and loads its fonts.
 */
@RunWith(RobolectricTestRunner.class)
public class FontFolderJobTest {

    /** The collage's add menu, text category, then the text editor's font-file row. */
    private static Intent docPickerIntentFromTextEditor(CollageActivityKt collage) {
        // Category 1 is the add menu's text entry. addFromMenu taps footer action 8, then that
        // grid item, and the text editor then takes the menu's "SubFragment" tag.
        CollageSteps.addFromMenu(collage, 1);
        // The cast expects the same tag to now hold the text editor rather than the add menu.
        TextEditFragment editor = (TextEditFragment) collage.getSupportFragmentManager().findFragmentByTag("SubFragment");
        assertNotNull("the text editor is not shown", editor);
        ((View) ((ComponentHolder) editor.getBinding().g).source).performClick();
        // Settling first lets the click's posted work run, so the started intent is recorded
        // before it is read.
        CollageSteps.settle();
        // Under Robolectric nothing is launched. The shadow only records the intent, and this call
        // hands over the next recorded one.
        ShadowActivity.IntentForResult fired = shadowOf(collage).getNextStartedActivityForResult();
        assertNotNull("the font-file row starts nothing", fired);
        // requestCode is the activity's own field, so this checks the editor's bookkeeping as well
        // as the fired intent.
        assertEquals(105, collage.requestCode);
        return fired.intent;
    }

    /**
     * Returns null if the picker has no fragment under "fragmentTag". The cast assumes that
     * fragment is the file browser.
     */
    private static FileBrowserFragment browser(DocPickerActivityKt picker) {
        return (FileBrowserFragment) picker.getSupportFragmentManager().findFragmentByTag("fragmentTag");
    }

    private static void tapEntry(DocPickerActivityKt picker, String name) {
        FileBrowserFragment browser = browser(picker);
        int position = -1;
        // With duplicate names the last matching row wins. A name that isn't listed leaves -1,
        // which the next assert rejects.
        for (int i = 0; i < browser.fileList.size(); i++) if (browser.fileList.get(i).getName().equals(name)) position = i;
        assertTrue(name + " is not listed", position >= 0);
        // The row position is taken from fileList, so this relies on the list view showing rows in
        // fileList order.
        ListView entries = picker.findViewById(R.id.dir_list_view);
        // The blank View only stands in for the clicked row. The list's item-click listener does
        // the work.
        entries.performItemClick(new View(picker), position, 0);
    }

    @Test
    public void pickedFontFolderIsStoredAndItsFontsLoaded() throws Exception {
        // Nothing is made under the MyFonts folder except the two files below, so its listing can
        // be checked exactly.
        File root = Environment.getExternalStorageDirectory();
        File fonts = new File(root, "MyFonts");
        fonts.mkdirs();
        new File(fonts, "Hand.ttf").createNewFile();
        // The text file is there to prove the picker filters its listing down to folders and font
        // files.
        new File(fonts, "notes.txt").createNewFile();

        CollageActivityKt collage = CollageSteps.startCollage();
        Intent intent = docPickerIntentFromTextEditor(collage);
        assertEquals(DocPickerActivityKt.class.getName(), intent.getComponent().getClassName());
        // The picker opens at the storage root, not inside MyFonts, so the test has to browse into
        // it.
        assertEquals(root.getPath(), intent.getStringExtra("DefaultDirPath"));
        assertArrayEquals(new int[]{100, 101}, intent.getIntArrayExtra("fileTypesToShow"));
        // getBooleanExtra's default is true here, so passing proves the intent sets forWrite to
        // false explicitly.
        assertFalse(intent.getBooleanExtra("forWrite", true));

        // The picker gets a copy, so the intent later given to receiveResult is exactly the one
        // the editor fired.
        DocPickerActivityKt picker = Robolectric.buildActivity(DocPickerActivityKt.class, new Intent(intent)).setup().get();
        CollageSteps.settle();
        tapEntry(picker, "MyFonts");
        FileBrowserFragment browser = browser(picker);
        // The last entry of dirStack is the folder being shown, so this proves the tap opened
        // MyFonts.
        assertEquals(fonts, browser.dirStack.get(browser.dirStack.size() - 1));
        // folders and font files only
        assertEquals(1, browser.fileList.size());
        assertEquals("Hand.ttf", browser.fileList.get(0).getName());

        // With MyFonts open, this button ends the picker and returns the shown folder's path.
        picker.findViewById(R.id.panel_btn_refresh).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(fonts.getPath(), result.getStringExtra("DocFilePathPicked"));

        // Passing the fired intent lets the shadow match the result to request 105 and deliver it
        // to the collage's result handling.
        shadowOf(collage).receiveResult(intent, Activity.RESULT_OK, result);
        CollageSteps.settle();
        assertEquals(fonts.getPath(), collage.getFontCatalog().getFontsDirPath());
        // Only Hand.ttf is loaded; notes.txt in the same folder is left out.
        assertEquals(Arrays.asList("Hand.ttf"), collage.getFontCatalog().fileNames);
    }

    /** The photo editor's text editor opens the same picker; the folder comes back to it too. */
    @Test
    public void thePhotoEditorLoadsThePickedFontFolderToo() throws Exception {
        SiaMediaProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Storage is mounted before the folder is made, as the photo editor's font folder lives
        // there too.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File fonts = new File(Environment.getExternalStorageDirectory(), "EditorFonts");
        fonts.mkdirs();
        new File(fonts, "Serif.otf").createNewFile();

        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        TextEditFragment text = (TextEditFragment) SiaEditorJobTest.openTextEditor(editor);
        ((View) ((ComponentHolder) text.getBinding().g).source).performClick();
        CollageSteps.settle();
        ShadowActivity.IntentForResult fired = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull("the font-file row starts nothing", fired);
        // The photo editor uses the same request code, 105, as the collage editor.
        assertEquals(105, editor.requestCode);
        assertEquals(DocPickerActivityKt.class.getName(), fired.intent.getComponent().getClassName());

        DocPickerActivityKt picker = Robolectric.buildActivity(DocPickerActivityKt.class, new Intent(fired.intent)).setup().get();
        CollageSteps.settle();
        tapEntry(picker, "EditorFonts");
        // No settle is needed between the tap and this button. The first test shows that tapEntry
        // opens the folder at once.
        picker.findViewById(R.id.panel_btn_refresh).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(fonts.getPath(), result.getStringExtra("DocFilePathPicked"));

        shadowOf(editor).receiveResult(fired.intent, Activity.RESULT_OK, result);
        CollageSteps.settle();
        // The picked folder reaches the photo editor's own catalog, not only the collage's.
        assertEquals(fonts.getPath(), editor.getFontCatalog().getFontsDirPath());
        assertEquals(Arrays.asList("Serif.otf"), editor.getFontCatalog().fileNames);
    }

    @Test
    public void thePathPanelGoesBackUpAndTheBackButtonLeavesWithoutAFolder() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // mkdirs makes both A and B, so the test can go two levels down from the root.
        new File(root, "A/B").mkdirs();
        CollageActivityKt collage = CollageSteps.startCollage();
        Intent intent = docPickerIntentFromTextEditor(collage);
        DocPickerActivityKt picker = Robolectric.buildActivity(DocPickerActivityKt.class, new Intent(intent)).setup().get();
        CollageSteps.settle();
        // the font picker offers no new folder
        assertEquals(View.GONE, picker.findViewById(R.id.panel_add_row).getVisibility());
        tapEntry(picker, "A");
        tapEntry(picker, "B");
        FileBrowserFragment browser = browser(picker);
        // depth counts every stack entry after opening B. The root sits two entries below B, at
        // index depth - 3.
        int depth = browser.dirStack.size();

        // the title opens the path panel; its entry of the root goes back there
        picker.findViewById(R.id.panel_btn_crumb).performClick();
        View panel = picker.findViewById(R.id.path_row);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The path panel's list has one row per stack entry, which the next assert checks.
        ListView path = picker.findViewById(R.id.file_list_view);
        assertEquals(depth, path.getAdapter().getCount());
        // The root's row is at depth - 3. If depth were 4, row 1 is tapped and the stack is cut to
        // 2 entries, with the root at index 1.
        path.performItemClick(new View(picker), depth - 3, 0);
        assertEquals(depth - 2, browser.dirStack.size());
        assertEquals(root, browser.dirStack.get(depth - 3));
        // Choosing a path entry hides the panel again.
        assertEquals(View.GONE, panel.getVisibility());
        // The root's listing is back, with A as its first entry.
        assertEquals("A", browser.fileList.get(0).getName());

        // The back button leaves the picker with RESULT_CANCELED instead of picking the folder
        // being shown.
        picker.findViewById(R.id.panel_btn_back).performClick();
        CollageSteps.settle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        // The path is read before the cancelled result is delivered, so the check proves the
        // result changes nothing.
        String before = collage.getFontCatalog().getFontsDirPath();
        shadowOf(collage).receiveResult(intent, Activity.RESULT_CANCELED, shadowOf(picker).getResultIntent());
        CollageSteps.settle();
        assertEquals(before, collage.getFontCatalog().getFontsDirPath());
    }
}
