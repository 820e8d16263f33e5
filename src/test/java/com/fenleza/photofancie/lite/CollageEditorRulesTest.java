package com.fenleza.photofancie.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.bounds.ItemBoundsFactory;
import app.collage.bounds.FrameView;
import app.startup.AndroidUtils;
import app.colorbar.ActionClickListener2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.dialogs.ConfirmDialogFragment;
import app.fontpicker.ItemStyleFragment;
import android.widget.AdapterView;
import app.dialogs.ConfirmExitDialogFragment;
import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The collage editor's try-out gate and its exit prompt. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorRulesTest {

    @Before
    public void setUp() {
        new CollageEditorJobTest().setUp();
    }

    /** Ten tries used: the grid styles stay closed behind a toast. */
    @Test
    public void noTriesLeftClosesTheGridStyles() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("PhotoFancieTryOutPrefs", 0).edit().putInt("TryTimes", 10).commit();
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        assertFalse(collage.isProOrInProbation());
        collage.mMainFragment.requireView().findViewById(R.id.cf_title_text).performClick();
        ShadowLooper.idleMainLooper();
        assertNull("the grid styles open without tries", CollageEditorJobTest.tagged(collage, "SubFragment"));
        assertEquals(collage.getString(2131624133), ShadowToast.getTextOfLatestToast());
    }

    /** A later start with no tries left and the welcome seen asks to leave instead. */
    @Test
    public void laterStartWithoutTriesAsksToLeave() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("PhotoFancieTryOutPrefs", 0).edit().putInt("TryTimes", 10).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("PhotoFanciePrefs", 0).edit().putBoolean("hasTryOutPromptShown", true).commit();
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        Fragment shown = CollageEditorJobTest.tagged(collage, "DialogTag");
        assertTrue("no exit prompt: " + shown, shown instanceof ConfirmExitDialogFragment);
    }

    /**
     * Back closes an open tool's bar, a bar-less tool mode (Borders), or a selected item's bar first, then asks; confirming hands the grid style, the grid
     * number, the pro state and the images back.
     */
    @Test
    public void backConfirmedHandsTheCollageBack() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        ((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag")).dismiss();
        ShadowLooper.idleMainLooper();
        tapFooter(collage, 11);
        collage.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(CollageEditorJobTest.tagged(collage, "DialogTag"));
        assertFalse(collage.mMainFragment.getActionItemsBarContainer().isAnyBarVisible());
        collage.onFontApplied("Hello", 0, null, 107);
        collage.onBackPressed();
        assertFalse(collage.mMainFragment.sbItemsContainerView.getSbItemsContainer().hasSelection());
        tapFooter(collage, 12);
        collage.onBackPressed();
        assertTrue("back stays in Borders", collage.mMainFragment.requireView().findViewById(R.id.cf_title_text).isShown() && collage.mMainFragment.getClgController().mode == 0);
        collage.onBackPressed();
        ShadowLooper.idleMainLooper();
        Fragment confirm = CollageEditorJobTest.tagged(collage, "DialogTag");
        assertTrue("back asks nothing: " + confirm, confirm instanceof ConfirmDialogFragment);
        assertFalse(collage.isFinishing());
        ((AlertDialog) ((DialogFragment) confirm).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(collage.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(collage).getResultCode());
        Intent result = shadowOf(collage).getResultIntent();
        assertEquals(0, result.getIntExtra("gridStyle", -9));
        assertEquals(2, result.getIntExtra("gridNumber", -9));
        assertFalse(result.getBooleanExtra("CommonExtraName_isPro", true));
        ArrayList<ImageInfoQueried> images = result.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, images.size());
    }

    /** The footer's tool (footer action, as the footer binds it), tapped as the user would. */
    static void tapFooter(CollageActivityKt collage, int action) {
        View button = CollageSteps.findFooterButton(collage.mMainFragment.binding.footerBar.mainFooterBar, action);
        assertNotNull("no footer button for action " + action, button);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The picture bounds tool (footer action 11) opens its slider tabs in the options bar. */
    @Test
    public void boundsToolOpensTheOptionsBar() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        ((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag")).dismiss();
        ShadowLooper.idleMainLooper();
        tapFooter(collage, 11);
        View root = collage.mMainFragment.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.cf_toolbar).getVisibility());
        RecyclerView tabs = root.findViewById(R.id.levels_list);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertTrue(String.valueOf(tabs.getAdapter()), tabs.getAdapter() instanceof ItemBoundsFactory);
        assertEquals(4, tabs.getAdapter().getItemCount());
        assertEquals(collage.getString(2131623992), ((TextView) root.findViewById(R.id.cf_header_label)).getText().toString());
        // a second tap closes it again
        tapFooter(collage, 11);
        assertEquals(8, collage.mMainFragment.getClgController().mode);
    }

    /** The frame tool (footer action 6) lists the frames; a tap puts that frame round the collage. */
    @Test
    public void frameToolReplacesTheFrame() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        ((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag")).dismiss();
        ShadowLooper.idleMainLooper();
        tapFooter(collage, 6);
        RecyclerView frames = collage.mMainFragment.requireView().findViewById(R.id.cf_primary_list);
        assertEquals(View.VISIBLE, frames.getVisibility());
        View frame102 = null;
        for (int i = 0; i < frames.getChildCount(); i++) {
            if (Integer.valueOf(102).equals(frames.getChildAt(i).getTag())) frame102 = frames.getChildAt(i);
        }
        assertNotNull("no frame 102 listed", frame102);
        int before = collage.mMainFragment.bkgView.getFrame().getId();
        int expected = AndroidUtils.createBoundsEventForId(102).getId();
        assertNotEquals(expected, before);
        frame102.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(expected, collage.mMainFragment.bkgView.getFrame().getId());
    }

    /** The canvas's background layer spans the canvas and starts plain white, as the photo editor's does. */
    @Test
    public void backgroundLayerStartsWhite() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        FrameView bkg = collage.mMainFragment.bkgView;
        View canvas = collage.mMainFragment.binding.containerLayout;
        assertEquals(canvas.getWidth(), bkg.getWidth());
        assertEquals(canvas.getHeight(), bkg.getHeight());
        assertTrue(bkg.isSolidColorBkg());
        Bitmap shot = Bitmap.createBitmap(bkg.getWidth(), bkg.getHeight(), Bitmap.Config.ARGB_8888);
        bkg.draw(new Canvas(shot));
        assertEquals(Color.WHITE, shot.getPixel(bkg.getWidth() / 2, bkg.getHeight() / 2));
    }

    /**
     * The add menu's decorations (category 5), shapes (3) and dialog boxes (6) open the style
     * picker, where a pick adds that item; the grids' overlay (7) is added at once. The added item is
     * selected, which opens its bar under its title; closing the bar brings the collage's own bar
     * back, whose "clear all" (8) takes the items away.
     */
    @Test
    public void addMenuDecorationAddsIt() throws Exception {
        int[][] categoryAndStyles = {{5, 7}, {3, 7}, {6, 9}, {7, 0}};
        for (int[] c : categoryAndStyles) {
            CollageActivityKt collage = CollageEditorJobTest.startCollage();
            Fragment tip = CollageEditorJobTest.tagged(collage, "DialogTag");
            if (tip != null) ((DialogFragment) tip).dismiss();
            ShadowLooper.idleMainLooper();
            ArrayList<?> items = collage.mMainFragment.sbItemsContainerView.getSbItemsContainer().items;
            int before = items.size();
            CollageSteps.addFromMenu(collage, c[0]);
            Fragment styles = CollageEditorJobTest.tagged(collage, "SubFragment");
            if (c[1] > 0) {
                assertTrue("category " + c[0] + " opens no style picker: " + styles, styles instanceof ItemStyleFragment);
                AdapterView<?> grid = CollageSteps.findList(styles.requireView());
                assertEquals(c[1], grid.getAdapter().getCount());
                int pick = c[0] == 5 ? 5 : 1; // the decorations' sixth: a line, drawn as it is added
                grid.performItemClick(grid.getAdapter().getView(pick, null, grid), pick, pick);
                ShadowLooper.idleMainLooper();
            }
            assertNull(CollageEditorJobTest.tagged(collage, "SubFragment"));
            assertEquals("category " + c[0] + " added nothing", before + 1, items.size());
            if (c[0] == 5) assertNotNull("the sixth decoration has no line",
                    ((app.annotation.shapes.StrokedShape) items.get(items.size() - 1)).thirdPath);
            assertSame("category " + c[0] + ": the added item is not selected", items.get(items.size() - 1),
                    collage.mMainFragment.sbItemsContainerView.getSbItemsContainer().getSelectedItem());
            TextView title = collage.mMainFragment.requireView().findViewById(R.id.cf_header_label);
            assertTrue("category " + c[0] + ": the item's title is not shown", title.isShown() && title.length() > 0);
            if (c[0] == 7) { // the overlay's More opens its order actions, a finger high
                CollageEditorJobTest.press(collage, CollageSteps.findButton(collage.getWindow().getDecorView(), (l, tag) ->
                        l instanceof app.dialog.SiaClickListener && ((ActionClickListener2) l).getActions().get(tag) == 4));
                CollageEditorJobTest.press(collage, ((ViewGroup) collage.findViewById(R.id.action_layer)).getChildAt(0));
            }
            // the item's bar closes back to the collage's own bar with its add button
            tapFooter(collage, 0);
            View add = CollageSteps.findFooterButton(collage.mMainFragment.binding.footerBar.mainFooterBar, 8);
            assertTrue("category " + c[0] + ": no add button after the bar closes", add != null
                    && shadowOf(add).getOnClickListener() instanceof app.collage.CollageToolbarListener);
            CollageSteps.addFromMenu(collage, 8);
            assertTrue("category 8 left items", items.isEmpty());
        }
    }

    /** A text item's colour button opens the colour bar with its text, outline and shadow tabs. */
    @Test
    public void textColourOpensItsTabs() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        ((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag")).dismiss();
        collage.onFontApplied("Hello", 0, null, 107);
        ShadowLooper.idleMainLooper();
        CollageSteps.findButton(collage.getWindow().getDecorView(), (l, tag) -> l instanceof app.textstyle.ToolbarActionListener
                && ((app.textstyle.ToolbarActionListener) l).getActions().get(tag) == 3).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView tabs = collage.mMainFragment.requireView().findViewById(R.id.cf_secondary_list);
        assertEquals(3, tabs.getAdapter().getItemCount());
    }

    /** A text item turned slowly by its rotate handle, half a degree a move, turns with the finger. */
    @Test
    public void slowRotateDragTurnsTheText() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        ((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag")).dismiss();
        collage.onFontApplied("Hello", 0, null, 107);
        ShadowLooper.idleMainLooper();
        app.scrapbook.StickerBoardView board = collage.mMainFragment.sbItemsContainerView;
        app.annotation.shapes.TextElement text = (app.annotation.shapes.TextElement) board.getSbItemsContainer().getSelectedItem();
        text.touchState = 6; // the rotate handle, as a down on it sets
        float x = text.centerPt.x, y = text.centerPt.y;
        board.dragSelectedItem(new android.graphics.PointF(x + 200, y));
        for (int i = 1; i <= 90; i++) {
            double a = Math.toRadians(i * 0.5);
            board.onItemTouch(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE,
                    x + 200 * (float) Math.cos(a), y + 200 * (float) Math.sin(a), 0));
        }
        assertEquals(45, text.rotation, 1);
    }

    /** The decorations' style picker: the split-line cell (the fifth) shows another icon than the middle line's (the first). */
    @Test
    public void decorationCellsShowTheirOwnIcons() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        ((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag")).dismiss();
        CollageSteps.addFromMenu(collage, 5);
        CollageEditorJobTest.layOut(collage);
        AdapterView<?> grid = CollageSteps.findList(CollageEditorJobTest.tagged(collage, "SubFragment").requireView());
        Bitmap[] shots = new Bitmap[2];
        for (int i = 0; i < 2; i++) {
            View cell = grid.getChildAt(i * 4);
            shots[i] = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
            cell.draw(new Canvas(shots[i]));
        }
        assertFalse("the split line's cell shows the middle line's icon", shots[0].sameAs(shots[1]));
    }
}
