package com.fenleza.photofancie.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.clip.store.ClipStore;
import app.collage.BackgroundTileTabListener;
import app.clip.store.TryOutManager;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.PromptDialogFragment;
import app.fonts.FontManager;
import app.grid.CollageGridView;
import app.grid.GridCell;
import app.gridstyle.GridStyleFragment;
import app.tabs.AdsHelper;
import com.fenleza.common.widget.FooterBar0Kt;
import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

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

/**
 * Job 3: the collage editor as the picker's Edit starts it, its welcome prompt, the title bar's
 * grid style screen, and the footer's layout list pressed on the screen laid out at 1080x1920.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CollageEditorJobTest {

    @Before
    public void setUp() {
        // the shared instances live once per process; each test starts as a fresh process would
        TryOutManager.instance = null;
        AdsHelper.instance = null;
        ClipStore.instance = null;
        FontManager.INSTANCE = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    static Uri picture(String name) throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(png);
    }

    static ArrayList<?> cells(CollageActivityKt collage) {
        return collage.mMainFragment.getGridsContainerView().getGridsContainer().cells;
    }

    /** The editor started with the intent the picker's Edit fires (two images), its cells filled. */
    static CollageActivityKt startCollage() throws Exception {
        return startCollage(0, 2);
    }

    /** The editor started as the picker's Edit starts it, in the given grid style with that many images, its cells filled. */
    static CollageActivityKt startCollage(int gridStyle, int count) throws Exception {
        Intent intent = new Intent("com.fenleza.photofancie.lite.ui.collage");
        intent.putExtra("gridStyle", gridStyle);
        intent.putExtra("gridNumber", -1);
        intent.putExtra("CommonExtraName_isPro", false);
        ArrayList<ImageInfoQueried> images = new ArrayList<>();
        for (int i = 0; i < count; i++) images.add(new ImageInfoQueried(picture((char) ('a' + i) + ".png"), 0));
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
        CollageActivityKt collage = Robolectric.buildActivity(CollageActivityKt.class, intent).setup().get();
        collage.onWindowFocusChanged(true);
        waitFor("the canvas", () -> collage.mMainFragment.getGridsContainerView() != null
                && collage.mMainFragment.getGridsContainerView().getVisibility() == View.VISIBLE
                && cells(collage).size() == count && ((GridCell) cells(collage).get(count - 1)).gridData != null);
        return collage;
    }

    /** Lays the screen out at 1080x1920, as a phone shows it. */
    static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Lays the screen out, then presses v as a finger can: shown, on screen, a finger wide and high. */
    static void press(Activity activity, View v) {
        layOut(activity);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect shown = new Rect();
        float finger = 24 * v.getResources().getDisplayMetrics().density;
        assertTrue("out of reach: " + v, v.isShown() && shown.setIntersect(new Rect(0, 0, 1080, 1920),
                new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()))
                && shown.width() >= finger && shown.height() >= finger);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static Fragment tagged(CollageActivityKt collage, String tag) {
        return collage.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void welcomeThenGridStyleFromTheTitle() throws Exception {
        CollageActivityKt collage = startCollage();
        // a free user's first start: the welcome prompt names the ten tries
        Fragment prompt = tagged(collage, "DialogTag");
        assertTrue("no welcome prompt: " + prompt, prompt instanceof PromptDialogFragment);
        assertEquals(collage.getString(R.string.prompt_title_welcome_to_group), prompt.requireArguments().getString("PromptTitle"));
        ((DialogFragment) prompt).dismiss();

        collage.mMainFragment.requireView().findViewById(R.id.cf_title_text).performClick();
        ShadowLooper.idleMainLooper();
        Fragment styles = tagged(collage, "SubFragment");
        assertTrue("the title opens no grid styles: " + styles, styles instanceof GridStyleFragment);
        styles.requireView().findViewById(R.id.btn_free_lines).performClick();
        waitFor("the lines grid style", () -> collage.mMainFragment.getGridsContainerView().getGridStyle() == 2
                && cells(collage).size() == 2 && ((GridCell) cells(collage).get(1)).gridData != null);
        assertNull("the grid styles stay open", tagged(collage, "SubFragment"));
        assertFalse("the lines cells show no picture", ((GridCell) cells(collage).get(0)).getGridRect().isEmpty());
        // the images move into the new style's cells
        assertEquals(Uri.fromFile(new File(collage.getCacheDir(), "a.png")).toString(),
                ((GridCell) cells(collage).get(0)).gridData.imgData.uriString);
        assertEquals(Uri.fromFile(new File(collage.getCacheDir(), "b.png")).toString(),
                ((GridCell) cells(collage).get(1)).gridData.imgData.uriString);
    }

    /**
     * The footer's layout tool opens its cell-count tabs and layout list under the canvas, which
     * stays in view; another layout puts the cells elsewhere.
     */
    @Test
    public void layoutListUnderTheCanvas() throws Exception {
        CollageActivityKt collage = startCollage();
        ((DialogFragment) tagged(collage, "DialogTag")).dismiss();
        View root = collage.mMainFragment.requireView();
        press(collage, CollageSteps.findFooterButton(root, 0));
        press(collage, ((RecyclerView) root.findViewById(R.id.cf_secondary_list)).getChildAt(3));
        press(collage, ((RecyclerView) root.findViewById(R.id.cf_secondary_list)).getChildAt(2));
        layOut(collage);
        assertTrue("the lists cover the canvas", root.findViewById(R.id.cf_container_layout).getHeight() > 1920 / 2);
        assertEquals("the lists hide the canvas's foot", collage.mMainFragment.getClgController().size.height, collage.mMainFragment.getGridsContainerView().getHeight());
        Rect before = new Rect(((GridCell) cells(collage).get(0)).getCellBounds());
        press(collage, ((RecyclerView) root.findViewById(R.id.cf_primary_list)).getChildAt(1));
        waitFor("the other layout", () -> !before.equals(((GridCell) cells(collage).get(0)).getCellBounds()));
    }

    /**
     * A cell's menu goes back to the main bar; its Take out puts its picture on the board, selected,
     * with its own bar in front; the main bar's Background shows the background's own bar under its name.
     */
    @Test
    public void takeOutAndBackgroundShowTheirBars() throws Exception {
        CollageActivityKt collage = startCollage();
        ((DialogFragment) tagged(collage, "DialogTag")).dismiss();
        layOut(collage);
        View grids = collage.mMainFragment.getGridsContainerView();
        int[] at = new int[2];
        grids.getLocationInWindow(at);
        FooterBar0Kt footer = collage.mMainFragment.binding.footerBar;
        for (int tap = 0; tap < 2; tap++) {
            CollageClipTest.touch(grids.getRootView(), at[0] + grids.getWidth() / 4f, at[1] + grids.getHeight() / 2f);
            if (tap == 0) { // the cell menu's Back returns to the main bar
                press(collage, footer.subFooterBar.getBtnBack());
                assertEquals(0, footer.getDisplayedChild());
            }
        }
        press(collage, CollageSteps.findFooterButton(footer.subFooterBar, 1));
        assertEquals(1, collage.mMainFragment.sbItemsContainerView.getSbItemsContainer().items.size());
        press(collage, footer.mainFooterBar.getBtns().get(0)); // the sticker's bar shows, its Close leaves it
        press(collage, CollageSteps.findFooterButton(footer.mainFooterBar, 3));
        assertTrue(shadowOf(footer.subFooterBar.getBtns().get(0)).getOnClickListener() instanceof BackgroundTileTabListener);
        assertEquals(collage.getString(R.string.label_sia_component_1),
                ((TextView) collage.findViewById(R.id.cf_header_label)).getText().toString());
    }

    /** The ratio tool's toggle opens the ratio presets, whose 1 : 1 squares the canvas; a second tap closes the tool. */
    @Test
    public void ratioPresetSquaresTheCanvas() throws Exception {
        CollageActivityKt collage = startCollage();
        ((DialogFragment) tagged(collage, "DialogTag")).dismiss();
        View root = collage.mMainFragment.requireView();
        View ratio = CollageSteps.findFooterButton(collage.mMainFragment.binding.footerBar.mainFooterBar, 2);
        press(collage, ratio);
        press(collage, ((RecyclerView) root.findViewById(R.id.style_list)).getChildAt(0));
        press(collage, ((RecyclerView) root.findViewById(R.id.levels_list)).getChildAt(0));
        layOut(collage);
        View grids = collage.mMainFragment.getGridsContainerView();
        assertEquals(grids.getWidth(), grids.getHeight());
        press(collage, ratio);
        assertTrue("a second tap leaves the tool open", root.findViewById(R.id.cf_top_row).isShown());
    }

    /** The main bar's Borders shows the hint on the border between the cells; dragging it widens one cell and narrows the other. */
    @Test
    public void dragABorderResizesTheCells() throws Exception {
        CollageActivityKt collage = startCollage();
        ((DialogFragment) tagged(collage, "DialogTag")).dismiss();
        press(collage, CollageSteps.findFooterButton(collage.mMainFragment.binding.footerBar.mainFooterBar, 12));
        CollageGridView grids = collage.mMainFragment.getGridsContainerView();
        Rect left = ((GridCell) cells(collage).get(0)).getCellBounds(), right = ((GridCell) cells(collage).get(1)).getCellBounds();
        int leftWidth = left.width(), rightWidth = right.width(), by = grids.getGridsArea().baseRect.width() / 4;
        int[] at = new int[2];
        grids.getLocationInWindow(at);
        float x = at[0] + grids.getGridsArea().baseRect.left + right.left, y = at[1] + grids.getGridsArea().baseRect.top + right.centerY();
        long t = SystemClock.uptimeMillis();
        View root = grids.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, x + by / 2f, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, x + by, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, x + by, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(leftWidth + by, left.width(), 2);
        assertEquals(rightWidth - by, right.width(), 2);
    }

    /**
     * Free points, layout 19 of six cells: the point at (0.33, 0.8) moved left by its arrow takes
     * the wide cell on its right along, so no gap opens beside it.
     */
    @Test
    public void freePointMovedLeavesNoGap() throws Exception {
        CollageActivityKt collage = startCollage(0, 6);
        ((DialogFragment) tagged(collage, "DialogTag")).dismiss();
        collage.mMainFragment.requireView().findViewById(R.id.cf_title_text).performClick();
        ShadowLooper.idleMainLooper();
        tagged(collage, "SubFragment").requireView().findViewById(R.id.btn_free_points).performClick();
        waitFor("the points grid style", () -> collage.mMainFragment.getGridsContainerView().getGridStyle() == 1
                && cells(collage).size() == 6 && ((GridCell) cells(collage).get(5)).gridData != null);
        View root = collage.mMainFragment.requireView();
        press(collage, CollageSteps.findFooterButton(root, 0));
        RecyclerView layouts = root.findViewById(R.id.cf_primary_list);
        layouts.scrollToPosition(19);
        layOut(collage);
        press(collage, layouts.findViewHolderForAdapterPosition(19).itemView);
        press(collage, CollageSteps.findFooterButton(root, 13));
        CollageGridView grids = collage.mMainFragment.getGridsContainerView();
        Rect base = grids.getGridsArea().baseRect;
        int[] at = new int[2];
        grids.getLocationInWindow(at);
        CollageClipTest.touch(grids.getRootView(), at[0] + base.left + 0.33f * base.width(), at[1] + base.top + 0.8f * base.height());
        View left = CollageSteps.findButton(root, (l, tag) -> l instanceof app.collage.GridNudgeListener
                && ((app.colorbar.ActionClickListener2) l).getActions().get(tag) == 2);
        for (int i = 0; i < 10; i++) press(collage, left);
        // a spot the point's move left uncovered, at x 0.31 between y 0.6 and 0.8
        int x = Math.round(0.31f * base.width()), y = Math.round(0.7f * base.height());
        boolean covered = false;
        for (Object cell : cells(collage)) {
            android.graphics.Region in = new android.graphics.Region();
            in.setPath(((app.grid.freepoint.OutlineShape) cell).outline, new android.graphics.Region(0, 0, base.width(), base.height()));
            covered |= in.contains(x, y);
        }
        assertTrue("the moved point leaves a gap beside it", covered);
    }

    /** Started in the free-points style, as Home's start button opens it: another layout draws its cells. */
    @Test
    public void freePointStartPicksALayout() throws Exception {
        CollageActivityKt collage = startCollage(1, 2);
        ((DialogFragment) tagged(collage, "DialogTag")).dismiss();
        View root = collage.mMainFragment.requireView();
        press(collage, CollageSteps.findFooterButton(root, 0));
        press(collage, ((RecyclerView) root.findViewById(R.id.cf_primary_list)).getChildAt(1));
        assertNotNull("the cells have no colour mask to touch", ((app.grid.freepoint.OutlineShape) cells(collage).get(0)).mask);
    }

    /** Started in free points, the layout panel fits the canvas smaller: a tap just inside a cell's top edge still selects that cell. */
    @Test
    public void freePointTapAfterPanelSelectsTheCell() throws Exception {
        CollageActivityKt collage = startCollage(1, 2);
        ((DialogFragment) tagged(collage, "DialogTag")).dismiss();
        CollageGridView grids = collage.mMainFragment.getGridsContainerView();
        press(collage, CollageSteps.findFooterButton(collage.mMainFragment.requireView(), 0));
        android.graphics.RectF in = new android.graphics.RectF();
        ((app.grid.freepoint.OutlineShape) cells(collage).get(1)).outline.computeBounds(in, true);
        Rect base = grids.getGridsArea().baseRect;
        int[] at = new int[2];
        grids.getLocationInWindow(at);
        CollageClipTest.touch(grids.getRootView(), at[0] + base.left + in.centerX(), at[1] + base.top + in.top + 0.1f * in.height());
        assertEquals("a tap in the cell selects another cell or none", 1, grids.getGridsContainer().selectedIndex);
    }
}
