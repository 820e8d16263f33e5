/*
 * Tests clipping in the collage under Robolectric with native graphics, so bitmaps carry real
 * pixel sizes. Most tests start the collage through CollageEditorJobTest, dismiss the opening
 * dialog, and tap the first cell on the topmost canvas child. They then find footer or clip-editor
 * buttons by walking the view tree for a click listener bound to an action number or kind. After
 * each click, the main looper is idled or CollageSteps.settle runs, so fragment transactions have
 * finished before the "SubFragment" and "DialogTag" fragments are read. ClipTemplateJobTest reuses
 * stickerFooterButton from here.
 */
package com.fenleza.photofancie.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import android.widget.AdapterView;

import app.ar.actionbar.BubbleFragment;
import app.ar.actionbar.ShapeClipFragment;
import app.crop.ClipStyleDialogFragment;
import app.grid.GridCell;
import app.ar.actionbar.ClipRegionFragment;
import app.ar.actionbar.ImagePickerFragment;
import app.collage.GridActionListener;
import app.collage.ui.ToolbarActionListener;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Clipping in the collage: a cell's footer opens the clip region editor on that cell's picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageClipTest {

    @Before
    public void setUp() {
        // Runs CollageEditorJobTest's setup on a throwaway instance, so both classes start from
        // the same prepared state.
        new CollageEditorJobTest().setUp();
    }

    /** A touch on the canvas as the user's finger gives it. */
    static void touch(View v, float x, float y) {
        // Down and up share one down time, and the up comes 50 ms later, well under the platform's
        // long-press timeout, so it reads as a tap. Idling the looper then runs anything the touch
        // posted.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The cell footer's button bound to the given action. */
    static View cellFooterButton(View view, int action) {
        // findButton hands each view's click listener and tag to the lambda. A view matches when
        // its GridActionListener maps that tag to the requested action.
        return CollageSteps.findButton(view, (l, tag) -> l instanceof GridActionListener
                && ((GridActionListener) l).getActions().get(tag) == action);
    }

    /** Tap on the first cell, then its clip button (action 3): the crop view shows the cell's picture; closing stops cleanly. */
    @Test
    public void cellClipShowsTheCellPicture() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        ((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag")).dismiss();
        ShadowLooper.idleMainLooper();
        ViewGroup canvas = collage.mMainFragment.binding.containerLayout;
        // The canvas's last child is the touch layer above the cells. A tap at a quarter of its
        // width and half its height lands in the first cell, which the selectedIndex 0 check
        // confirms.
        View touchLayer = canvas.getChildAt(canvas.getChildCount() - 1);
        touch(touchLayer, touchLayer.getWidth() / 4f, touchLayer.getHeight() / 2f);
        assertEquals(0, collage.mMainFragment.getGridsContainerView().getGridsContainer().selectedIndex);

        View clipButton = cellFooterButton(collage.mMainFragment.binding.footerBar.subFooterBar, 3);
        assertNotNull("the cell footer has no clip button", clipButton);
        // isShown proves that selecting the cell made the footer visible, not just that the button
        // exists.
        assertTrue("the cell footer is not shown", clipButton.isShown());
        clipButton.performClick();
        ShadowLooper.idleMainLooper();

        Fragment shown = CollageEditorJobTest.tagged(collage, "SubFragment");
        assertTrue("the clip editor is not shown: " + shown, shown instanceof ClipRegionFragment);
        ClipRegionFragment clip = (ClipRegionFragment) shown;
        assertNotNull("no crop view built", clip.mRectClipView);
        Bitmap shownPicture = clip.mRectClipView.bitmap;
        assertNotNull("the crop view has no picture", shownPicture);
        // the cell's picture, a.png (40x30)
        assertSame(collage.getSourceBitmap(), shownPicture);
        assertEquals(40, shownPicture.getWidth());
        assertEquals(30, shownPicture.getHeight());
        // The crop view must be its container's first child.
        assertSame(clip.mRectClipView, ((ViewGroup) clip.mRectClipView.getParent()).getChildAt(0));

        // closing the editor stops it and lets the picture go
        collage.removeSubFragment();
        ShadowLooper.idleMainLooper();
        assertNull(CollageEditorJobTest.tagged(collage, "SubFragment"));
        // A null bitmap after removal shows that closing the editor releases the picture
        // reference.
        assertNull(clip.mRectClipView.bitmap);
    }

    /** The sticker footer's button (app.collage.ui.ToolbarActionListener) bound to the given action. */
    static View stickerFooterButton(View view, int action) {
        // The same tree search as cellFooterButton, but it matches ToolbarActionListener actions,
        // the sticker footer's buttons.
        return CollageSteps.findButton(view, (l, tag) -> l instanceof ToolbarActionListener
                && ((ToolbarActionListener) l).getActions().get(tag) == action);
    }

    /** The first cell's picture moved onto the free layer (cell action 1): the new sticker. */
    static CollageActivityKt startWithSticker() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        ((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag")).dismiss();
        ShadowLooper.idleMainLooper();
        ViewGroup canvas = collage.mMainFragment.binding.containerLayout;
        View touchLayer = canvas.getChildAt(canvas.getChildCount() - 1);
        touch(touchLayer, touchLayer.getWidth() / 4f, touchLayer.getHeight() / 2f);
        // Cell action 1 moves the cell's picture onto the free layer. The assert below makes a
        // failed move explicit before any caller relies on the sticker.
        cellFooterButton(collage.mMainFragment.binding.footerBar.subFooterBar, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("no sticker made", collage.mMainFragment.sbItemsContainerView.getSbItemsContainer().getSelectedSticker());
        return collage;
    }

    /**
     * A sticker's clip edit (action 3) opens the rectangle editor on its picture with the one-time
     * hint bubble; its clip button (action 2) loads its picture and shows it.
     */
    @Test
    public void stickerClipLoadsThePictureAndOpensTheRectEditor() throws Exception {
        CollageActivityKt collage = startWithSticker();
        View decor = collage.getWindow().getDecorView();

        stickerFooterButton(decor, 3).performClick();
        CollageSteps.settle();
        Fragment shown = CollageEditorJobTest.tagged(collage, "SubFragment");
        assertTrue("the rectangle editor is not shown: " + shown, shown instanceof ClipRegionFragment);
        Bitmap picture = ((ClipRegionFragment) shown).mRectClipView.bitmap;
        assertNotNull("the rectangle editor has no picture", picture);
        assertEquals(40, picture.getWidth());
        // The hint bubble is added under "PromptFragmentTag", and its label must carry some text.
        Fragment bubble = collage.getSupportFragmentManager().findFragmentByTag("PromptFragmentTag");
        assertTrue(bubble instanceof BubbleFragment);
        assertTrue("the bubble shows no text", ((android.widget.TextView) bubble.requireView()
                .findViewById(R.id.bubble_label)).getText().length() > 0);
        // The rectangle editor is closed before the next button is tried, and its bitmap must be
        // released.
        collage.removeSubFragment();
        ShadowLooper.idleMainLooper();
        assertNull(((ClipRegionFragment) shown).mRectClipView.bitmap);

        stickerFooterButton(decor, 2).performClick();
        CollageSteps.settle();
        shown = CollageEditorJobTest.tagged(collage, "SubFragment");
        assertTrue("the clip picker is not shown: " + shown, shown instanceof ImagePickerFragment);
        assertNotNull("message 107 loaded no picture", collage.getSourceBitmap());
        assertEquals(40, collage.getSourceBitmap().getWidth());
    }

    /**
     * The free clip (picked in the clip style picker) shows its canvas and bars; its apply gives the
     * sticker a free clip, and the sticker's clip page then saves its cut-out as a new template.
     */
    @Test
    public void freeClipAppliesAndTheClipPageSavesTheCutOut() throws Exception {
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        // Installed before the collage starts, so the clip page's save writes into written and
        // gets media id 9.
        ClipTemplateJobTest.WritableMediaProvider.install(written);
        CollageActivityKt collage = startWithSticker();
        stickerFooterButton(collage.getWindow().getDecorView(), 3).performClick();
        CollageSteps.settle();
        // Kind 1 opens the clip style dialog under "DialogTag". Position 2 of its list is the free
        // clip, the third of the three styles counted in clipStyleButtonListsTheStyles.
        clipRegionButton(CollageEditorJobTest.tagged(collage, "SubFragment").requireView(), 1).performClick();
        ShadowLooper.idleMainLooper();
        AdapterView<?> styles = CollageSteps.findList(((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag"))
                .getDialog().getWindow().getDecorView());
        // performItemClick gets the adapter's own view for position 2, with id 2, as a real click
        // would pass.
        styles.performItemClick(styles.getAdapter().getView(2, null, styles), 2, 2);
        CollageSteps.settle();
        View free = CollageEditorJobTest.tagged(collage, "SubFragment").requireView();
        // Layout has run: the canvas container must have height, and the footer button with tag 0
        // must be wider than 1 px.
        assertTrue("no room for the free clip's canvas", free.findViewById(R.id.clip_container).getHeight() > 0);
        assertTrue("the free clip's footer buttons have no width",
                CollageSteps.findButton(free, (l, tag) -> tag == 0).getWidth() > 1);
        // panel_first_icon applies the free clip, after which the selected sticker's clip type
        // must be 2.
        free.findViewById(R.id.panel_first_icon).performClick();
        CollageSteps.settle();
        assertEquals(2, collage.mMainFragment.sbItemsContainerView.getSbItemsContainer().getSelectedSticker().getClipType());

        stickerFooterButton(collage.getWindow().getDecorView(), 2).performClick();
        CollageSteps.settle();
        // second_option on the clip page starts the save. Only pending transactions are run, not
        // the looper, so the wait dialog is caught under "DialogTag" before the save finishes.
        CollageEditorJobTest.tagged(collage, "SubFragment").requireView().findViewById(R.id.second_option).performClick();
        collage.getSupportFragmentManager().executePendingTransactions();
        assertTrue("the save shows no wait", CollageEditorJobTest.tagged(collage, "DialogTag") instanceof app.dialogs.MessageDialogFragment);
        CollageSteps.settle();
        // After settle, one template is stored, and the decoded cut-out is smaller than the 40x30
        // picture on both sides.
        assertEquals(1, collage.mClippedImgsManager.getCount());
        Bitmap saved = android.graphics.BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size());
        assertTrue("the template is not the cut-out: " + saved.getWidth(), saved.getWidth() < 40 && saved.getHeight() < 30);
    }

    /** The clip region editor's button of the given kind (0 close, 1 clip style, 2 done). */
    static View clipRegionButton(View view, int kind) throws Exception {
        // The listener is matched by its simple class name, and its kind is read through a
        // reflective getKind call, so no listener type is named here. A null getKind result would
        // throw on unboxing. The search is depth-first, returns the first match, and returns null
        // when nothing matches.
        View.OnClickListener l = shadowOf(view).getOnClickListener();
        if (l != null && l.getClass().getSimpleName().equals("ClipRegionClickListener")
                && (Integer) l.getClass().getMethod("getKind").invoke(l) == kind) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clipRegionButton(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The cell's clip editor's Done puts the edited clip on the selected cell and closes the editor. */
    @Test
    public void cellClipDoneClipsTheCell() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        ((DialogFragment) CollageEditorJobTest.tagged(collage, "DialogTag")).dismiss();
        ShadowLooper.idleMainLooper();
        ViewGroup canvas = collage.mMainFragment.binding.containerLayout;
        View touchLayer = canvas.getChildAt(canvas.getChildCount() - 1);
        touch(touchLayer, touchLayer.getWidth() / 4f, touchLayer.getHeight() / 2f);
        cellFooterButton(collage.mMainFragment.binding.footerBar.subFooterBar, 3).performClick();
        ShadowLooper.idleMainLooper();
        ClipRegionFragment clip = (ClipRegionFragment) CollageEditorJobTest.tagged(collage, "SubFragment");
        GridCell cell = (GridCell) collage.mMainFragment.getGridsContainerView().getGridsContainer().getSelectedCell();
        // Before Done, the editor holds its own clip object, not the cell's.
        assertNotSame(clip.mClip, cell.gridData.getClip());

        clipRegionButton(clip.requireView(), 2).performClick();
        ShadowLooper.idleMainLooper();
        // assertSame proves that Done hands the editor's clip object itself to the cell, not a
        // copy. The null check after it shows that the editor was removed.
        assertSame("the cell keeps its old clip", clip.mClip, cell.gridData.getClip());
        assertNull(CollageEditorJobTest.tagged(collage, "SubFragment"));
    }

    /** Leaving the app and coming back: the rectangle editor still shows its picture. */
    @Test
    public void rectEditorKeepsItsPictureWhenTheAppComesBack() throws Exception {
        CollageActivityKt collage = startWithSticker();
        stickerFooterButton(collage.getWindow().getDecorView(), 3).performClick();
        CollageSteps.settle();
        ClipRegionFragment rect = (ClipRegionFragment) CollageEditorJobTest.tagged(collage, "SubFragment");
        // Pause, stop, restart and start are called in the order Android uses when the app goes to
        // the background and returns. The editor's bitmap must still be there afterwards.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(collage);
        host.callActivityOnStop(collage);
        host.callActivityOnRestart(collage);
        host.callActivityOnStart(collage);
        assertNotNull("the picture is gone", rect.mRectClipView.bitmap);
    }

    /** The rectangle editor's style button lists the clip styles; picking the shape opens the shape editor. */
    @Test
    public void clipStyleButtonListsTheStyles() throws Exception {
        CollageActivityKt collage = startWithSticker();
        stickerFooterButton(collage.getWindow().getDecorView(), 3).performClick();
        CollageSteps.settle();
        ClipRegionFragment rect = (ClipRegionFragment) CollageEditorJobTest.tagged(collage, "SubFragment");

        // Kind 1 opens the clip style picker under "DialogTag".
        clipRegionButton(rect.requireView(), 1).performClick();
        ShadowLooper.idleMainLooper();
        Fragment picker = CollageEditorJobTest.tagged(collage, "DialogTag");
        assertTrue("no clip style picker: " + picker, picker instanceof ClipStyleDialogFragment);
        AdapterView<?> styles = CollageSteps.findList(((DialogFragment) picker).getDialog().getWindow().getDecorView());
        // tries left: rectangle, shape and free
        assertEquals(3, styles.getAdapter().getCount());
        // Position 1 of the style list is the shape style. Picking it must swap the sub fragment
        // for the shape editor.
        styles.performItemClick(styles.getAdapter().getView(1, null, styles), 1, 1);
        CollageSteps.settle();
        Fragment shown = CollageEditorJobTest.tagged(collage, "SubFragment");
        assertTrue("the shape editor is not shown: " + shown, shown instanceof ShapeClipFragment);
        // The shape strip must have been laid out with height, and clip_container must hold
        // exactly one child.
        assertTrue("the shape strip has no height", shown.requireView().findViewById(R.id.action_bar_view).getHeight() > 1);
        assertEquals("the shape editor holds no clip view", 1, ((ViewGroup) shown.requireView().findViewById(R.id.clip_container)).getChildCount());
    }

    /** The free clip's canvas with no picture to show (none in the cache): a touch on it is refused, not a crash. */
    @Test
    public void freeClipCanvasWithoutPictureRefusesATouch() throws Exception {
        CollageActivityKt collage = CollageEditorJobTest.startCollage();
        // The CropView is built directly, with a 400x400 size and null for its last two arguments.
        // An ACTION_DOWN at (10, 10) must return false rather than throw.
        app.crop.CropView canvas = new app.crop.CropView(collage, new app.colorbar.IntSize(400, 400), null, null);
        assertFalse(canvas.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }
}
