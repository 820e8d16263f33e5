/*
 * Covers the sticker selection screen, reached from the collage editor and from the photo editor,
 * with help from CollageSteps and SiaEditorJobTest. An editor fires a request with code 100. open
 * builds the screen from that intent, and tap selects first a category tile and then a sticker
 * tile. The result carries "Category" and "Index", and passing it back through receiveResult
 * appends an ImageSticker to the editor's board. The tests also show that categories 8, 10 and 12
 * answer with an install prompt ("DialogTag") while their app is missing, and return normally once
 * it is installed. Further tests check back navigation and that every offered sticker draws.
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
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fenleza.common.widget.FooterBar0Kt;
import com.fenleza.common.widget.ImgLabelBtnBarKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;
import com.fenleza.photofancie.lite.ui.StickerSelectionActivityKt;
import com.fenleza.sia.ui.SiaActivityKt;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import app.annotation.shapes.ImageSticker;
import app.color.AppUtils;
import app.scrapbook.ScrapbookItemManager;

/**
 * Job 6: the collage editor's add menu opens the sticker selection (request 100), which hands the
 * picked sticker's category and index back; the editor then places that sticker on its board.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerSelectionJobTest {

    /** The collage's add menu, sticker category: the intent the editor fires. */
    private static Intent stickerIntentFromCollage(CollageActivityKt collage) {
        // Position 2 of the add menu is the sticker category, as the action and requestCode
        // asserted below confirm.
        CollageSteps.addFromMenu(collage, 2);
        // Reads the start the menu tap recorded; null here means the menu started nothing.
        ShadowActivity.IntentForResult fired = shadowOf(collage).getNextStartedActivityForResult();
        assertNotNull("the sticker category starts nothing", fired);
        // The editor keeps the request code in a field of its own, and the test checks it
        // directly.
        assertEquals(100, collage.requestCode);
        // Only the intent is returned; callers that feed a result back reuse it as the request
        // intent.
        return fired.intent;
    }

    private static StickerSelectionActivityKt open(Intent intent) {
        // A copy of the intent is passed, so the screen does not share an instance with the
        // caller's object.
        StickerSelectionActivityKt screen = Robolectric.buildActivity(StickerSelectionActivityKt.class, new Intent(intent)).setup().get();
        // Settling after setup lets the grids fill before the first tap.
        CollageSteps.settle();
        return screen;
    }

    private static void tap(GridView grid, int position) {
        // A new blank View and id 0 are passed, so these tests depend on the screen acting on the
        // position alone.
        grid.performItemClick(new View(grid.getContext()), position, 0);
        CollageSteps.settle();
    }

    @Test
    public void pickedStickerIsPlacedOnTheCollage() throws Exception {
        CollageActivityKt collage = CollageSteps.startCollage();
        Intent intent = stickerIntentFromCollage(collage);
        assertEquals("com.fenleza.photofancie.lite.ui.sticker_selection", intent.getAction());
        // The default given is true, so reading false proves the extra is present and set to
        // false.
        assertFalse(intent.getBooleanExtra("CommonExtraName_isPro", true));
        assertFalse(intent.getBooleanExtra("hasSquarePhotoInstalled", true));
        assertFalse(intent.getBooleanExtra("hasPinstaPhotoInstalled", true));

        StickerSelectionActivityKt screen = open(intent);
        // 17 category tiles; categories are addressed by position from 0 to 16.
        assertEquals(17, screen.mViewBinding.categoryGrid.getAdapter().getCount());
        tap(screen.mViewBinding.categoryGrid, 3);
        // Child 1 of the flipper is the sticker page, child 0 the categories.
        assertEquals(1, screen.mViewBinding.viewFlipper.getDisplayedChild());
        // Category 3 offers 16 stickers, so index 5 below is in range.
        assertEquals(16, screen.mViewBinding.stickerGrid.getAdapter().getCount());
        tap(screen.mViewBinding.stickerGrid, 5);

        // An ordinary category returns at once and closes the screen.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(3, result.getIntExtra("Category", -1));
        assertEquals(5, result.getIntExtra("Index", -1));

        // The board is taken and counted before the result arrives, so the check after it sees
        // exactly one added item.
        ScrapbookItemManager board = collage.mMainFragment.sbItemsContainerView.getSbItemsContainer();
        int before = board.items.size();
        // The original request intent goes back with the result so the editor matches it to its
        // request 100.
        shadowOf(collage).receiveResult(intent, Activity.RESULT_OK, result);
        CollageSteps.settle();
        assertEquals(before + 1, board.items.size());
        // The new item is appended, so it sits at index before, the old size.
        assertTrue((Object) board.items.get(before) instanceof ImageSticker);
    }

    /** The photo editor's decorations button offers the same stickers (its own request 100). */
    @Test
    public void thePhotoEditorPlacesThePickedStickerToo() throws Exception {
        // The photo editor needs the fake media store, the read permission and mounted storage
        // before openEditor can load a picture.
        SiaMediaProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SiaActivityKt editor = SiaEditorJobTest.openEditor();
        ImgLabelBtnBarKt footer = ((FooterBar0Kt) editor.mMainFragment.binding.g).mainFooterBar;
        // The last footer button opens the decorations menu.
        footer.getBtns().get(footer.getBtns().size() - 1).performClick();
        CollageSteps.settle();
        Fragment menu = editor.getSupportFragmentManager().findFragmentByTag("SubFragment");
        // The menu fragment's arguments list its categories in display order; the position of
        // category 2, the stickers, is found there.
        int[] categories = menu.requireArguments().getIntArray("newSbItemCategories");
        int position = -1;
        // If category 2 were absent, position would stay -1 and the click below would target no
        // real tile.
        for (int i = 0; i < categories.length; i++) if (categories[i] == 2) position = i;
        AdapterView<?> grid = CollageSteps.findList(menu.requireView());
        grid.performItemClick(new View(editor), position, 0);
        CollageSteps.settle();

        ShadowActivity.IntentForResult fired = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull("the sticker category starts nothing", fired);
        // The photo editor keeps its own requestCode, and it is also 100.
        assertEquals(100, editor.requestCode);
        assertEquals("com.fenleza.photofancie.lite.ui.sticker_selection", fired.intent.getAction());
        StickerSelectionActivityKt screen = open(fired.intent);
        // Category 0 with index 4 gives a pair different from the collage test, so the returned
        // extras cannot come from a constant.
        tap(screen.mViewBinding.categoryGrid, 0);
        tap(screen.mViewBinding.stickerGrid, 4);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(0, result.getIntExtra("Category", -1));
        assertEquals(4, result.getIntExtra("Index", -1));

        // Counted before the result is delivered, as in the collage test, so the check after it
        // sees one addition.
        int before = editor.mMainFragment.mSbItemsContainerView.getSbItemsContainer().items.size();
        shadowOf(editor).receiveResult(fired.intent, Activity.RESULT_OK, result);
        CollageSteps.settle();
        ArrayList<?> items = editor.mMainFragment.mSbItemsContainerView.getSbItemsContainer().items;
        assertEquals(before + 1, items.size());
        assertTrue(items.get(before) instanceof ImageSticker);
    }

    @Test
    public void aCategoryOfAnotherAppAsksToInstallItInsteadOfReturning() throws Exception {
        // Category 8 is tapped while no other app is installed, so the screen prompts instead of
        // returning.
        StickerSelectionActivityKt screen = open(stickerIntentFromCollage(CollageSteps.startCollage()));
        tap(screen.mViewBinding.categoryGrid, 8);
        tap(screen.mViewBinding.stickerGrid, 0);

        assertFalse(screen.isFinishing());
        // The prompt is a dialog fragment tagged "DialogTag" whose AppName argument names the app
        // to install.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("DialogTag"));
        // Category 8 asks for the app named by sticker_rec_apps_pinstaphoto.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sticker_rec_apps_pinstaphoto),
                screen.getSupportFragmentManager().findFragmentByTag("DialogTag").requireArguments().getString("AppName"));

        // the categories after 11 need the other app
        screen = open(stickerIntentFromCollage(CollageSteps.startCollage()));
        // Category 12 asks for the app named by sticker_rec_apps_square.
        tap(screen.mViewBinding.categoryGrid, 12);
        tap(screen.mViewBinding.stickerGrid, 0);
        assertFalse(screen.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sticker_rec_apps_square),
                screen.getSupportFragmentManager().findFragmentByTag("DialogTag").requireArguments().getString("AppName"));
    }

    /** After the install prompt sends the user to the store, the next tap looks for the app again. */
    @Test
    public void afterTheStorePromptTheInstalledAppIsFoundOnTheNextTap() throws Exception {
        StickerSelectionActivityKt screen = open(stickerIntentFromCollage(CollageSteps.startCollage()));
        // Category 10 also belongs to the app installed below as com.fenleza.pinstaphoto.
        tap(screen.mViewBinding.categoryGrid, 10);
        tap(screen.mViewBinding.stickerGrid, 1);
        Dialog prompt = CollageSteps.shownDialog(screen);
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CollageSteps.settle();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the prompt opens no store page", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertFalse(screen.isFinishing());

        PackageInfo other = new PackageInfo();
        other.packageName = "com.fenleza.pinstaphoto";
        // The package is installed after the collage built its intent, so the
        // hasPinstaPhotoInstalled extra is still false. The passing tap below shows the screen
        // checks the package manager again when a sticker is tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
        // The sticker page is still shown, so the same tile can be tapped again without picking
        // the category a second time.
        tap(screen.mViewBinding.stickerGrid, 1);
        assertTrue(screen.isFinishing());
        assertEquals(10, shadowOf(screen).getResultIntent().getIntExtra("Category", -1));
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("Index", -1));
    }

    @Test
    public void withTheOtherAppInstalledItsCategoryReturnsTheSticker() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.fenleza.pinstaphoto";
        // Installed before the collage starts, so the intent it fires already reports the app as
        // present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
        Intent intent = stickerIntentFromCollage(CollageSteps.startCollage());
        assertTrue(intent.getBooleanExtra("hasPinstaPhotoInstalled", false));

        StickerSelectionActivityKt screen = open(intent);
        // Category 9 belongs to the installed app and returns directly.
        tap(screen.mViewBinding.categoryGrid, 9);
        tap(screen.mViewBinding.stickerGrid, 2);
        assertTrue(screen.isFinishing());
        assertEquals(9, shadowOf(screen).getResultIntent().getIntExtra("Category", -1));
        // No prompt was shown on the way to the result.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("DialogTag"));
    }

    /** The tile's picture: the sticker it stands for, as the board draws it. */
    private static Drawable tile(GridView grid, int position) {
        // The adapter's tile views must be ImageViews; getView is called with no convertView, so
        // each call builds a new tile.
        return ((ImageView) grid.getAdapter().getView(position, null, grid)).getDrawable();
    }

    /**
     * Each category tile shows one of its stickers, and each sticker tile the sticker it stands for,
     * the icon an ImageSticker holds, which draws.
     */
    @Test
    public void everyOfferedStickerCanBeDrawn() throws Exception {
        // Every category is checked on the same screen, so each pass must leave the category page
        // showing.
        StickerSelectionActivityKt screen = open(stickerIntentFromCollage(CollageSteps.startCollage()));
        // One 120 by 120 bitmap serves as the target for every draw; only a failure while drawing
        // matters here.
        Canvas canvas = new Canvas(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888));
        int categories = screen.mViewBinding.categoryGrid.getAdapter().getCount();
        for (int category = 0; category < categories; category++) {
            // A category tile with no drawable fails the test with its position in the message.
            assertNotNull("category " + category + " shows no sticker", tile(screen.mViewBinding.categoryGrid, category));
            tap(screen.mViewBinding.categoryGrid, category);
            int stickers = screen.mViewBinding.stickerGrid.getAdapter().getCount();
            assertTrue(stickers > 0);
            for (int index = 0; index < stickers; index++) {
                Drawable icon = tile(screen.mViewBinding.stickerGrid, index);
                // The tile's drawable must be the same class as the icon AppUtils.createIcon makes
                // for that category and index.
                assertEquals(AppUtils.createIcon(category, index).getClass(), icon.getClass());
                icon.setBounds(0, 0, 120, 120);
                icon.draw(canvas);
            }
            // Back returns from the sticker page to the categories, so the next loop pass taps the
            // category grid again.
            screen.onBackPressed();
        }
    }

    @Test
    public void backOnTheStickerPageReturnsToTheCategories() throws Exception {
        // The controller is kept so the screen stays under test control across several back
        // presses.
        ActivityController<StickerSelectionActivityKt> controller = Robolectric.buildActivity(
                StickerSelectionActivityKt.class, stickerIntentFromCollage(CollageSteps.startCollage())).setup();
        StickerSelectionActivityKt screen = controller.get();
        tap(screen.mViewBinding.categoryGrid, 1);
        // the sticker page's own back arrow
        SiaEditorJobTest.tap(screen.mViewBinding.firstRow.iconView);
        CollageSteps.settle();
        // The arrow brings back child 0, the category page.
        assertEquals(0, screen.mViewBinding.viewFlipper.getDisplayedChild());
        tap(screen.mViewBinding.categoryGrid, 1);
        // The first system back from the sticker page only switches pages.
        screen.onBackPressed();
        assertEquals(0, screen.mViewBinding.viewFlipper.getDisplayedChild());
        // The screen is still open after that back press, with the categories showing.
        assertFalse(screen.isFinishing());
        // A second back, pressed on the category page, closes the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
