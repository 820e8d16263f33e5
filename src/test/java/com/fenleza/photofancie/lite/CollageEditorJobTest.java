package com.fenleza.photofancie.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.clip.store.ClipStore;
import app.clip.store.TryOutManager;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.PromptDialogFragment;
import app.fonts.FontManager;
import app.grid.GridCell;
import app.gridstyle.GridStyleFragment;
import app.tabs.AdsHelper;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 3: the collage editor as the picker's Edit starts it, its welcome prompt, the title bar's
 * grid style screen and the try-out gate, and the exit prompt that hands the collage back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        Intent intent = new Intent("com.fenleza.photofancie.lite.ui.collage");
        intent.putExtra("gridStyle", 0);
        intent.putExtra("gridNumber", -1);
        intent.putExtra("CommonExtraName_isPro", false);
        ArrayList<ImageInfoQueried> images = new ArrayList<>();
        images.add(new ImageInfoQueried(picture("a.png"), 0));
        images.add(new ImageInfoQueried(picture("b.png"), 0));
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
        CollageActivityKt collage = Robolectric.buildActivity(CollageActivityKt.class, intent).setup().get();
        collage.onWindowFocusChanged(true);
        waitFor("the canvas", () -> collage.mMainFragment.getGridsContainerView() != null
                && collage.mMainFragment.getGridsContainerView().getVisibility() == View.VISIBLE
                && cells(collage).size() == 2 && ((GridCell) cells(collage).get(1)).gridData != null);
        return collage;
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
        // the images move into the new style's cells
        assertEquals(Uri.fromFile(new File(collage.getCacheDir(), "a.png")).toString(),
                ((GridCell) cells(collage).get(0)).gridData.imgData.uriString);
        assertEquals(Uri.fromFile(new File(collage.getCacheDir(), "b.png")).toString(),
                ((GridCell) cells(collage).get(1)).gridData.imgData.uriString);
    }
}
