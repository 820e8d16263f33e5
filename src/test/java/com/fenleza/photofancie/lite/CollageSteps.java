package com.fenleza.photofancie.lite;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BiPredicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.clip.store.ClipStore;
import app.fonts.FontManager;
import app.colorbar.ActionClickListener2;

/**
 * Test steps shared by the jobs reached inside the collage editor: the editor is started with the
 * intent the multi-image picker's Edit fires, and its add menu is opened as a user taps it.
 */
final class CollageSteps {
    private CollageSteps() {}

    /** Lets the editor's worker threads and the main looper run. */
    static void settle() {
        for (int i = 0; i < 8; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A small picture on the app's cache dir, picked as the collage's one image. */
    static Uri picture(String name) throws Exception {
        return CollageEditorJobTest.picture(name);
    }

    /** The collage editor as the picker's Edit starts it (request 100), with one image, up and drawn. */
    static CollageActivityKt startCollage() throws Exception {
        // the store is one instance per process; each test starts as a fresh process would
        ClipStore.instance = null;
        FontManager.INSTANCE = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = new Intent("com.fenleza.photofancie.lite.ui.collage");
        intent.putExtra("gridStyle", 0);
        intent.putExtra("gridNumber", -1);
        intent.putExtra("CommonExtraName_isPro", false);
        ArrayList<ImageInfoQueried> images = new ArrayList<>();
        images.add(new ImageInfoQueried(picture("collage.png"), 0));
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
        CollageActivityKt collage = Robolectric.buildActivity(CollageActivityKt.class, intent).setup().get();
        settle();
        collage.onWindowFocusChanged(true);
        settle();
        return collage;
    }

    /** Taps the footer button whose action is the given one. */
    static void tapFooter(CollageActivityKt collage, int action) {
        View button = findFooterButton(collage.getWindow().getDecorView(), action);
        assertNotNull("no footer button for action " + action, button);
        button.performClick();
        settle();
    }

    static View findFooterButton(View view, int action) {
        return findButton(view, (l, tag) -> l instanceof ActionClickListener2
                && ((ActionClickListener2) l).getActions().get(tag) == action);
    }

    /** The view under view whose click listener and Integer tag pass bound. */
    static View findButton(View view, BiPredicate<View.OnClickListener, Integer> bound) {
        View.OnClickListener l = shadowOf(view).getOnClickListener();
        if (l != null && view.getTag() instanceof Integer && bound.test(l, (Integer) view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i), bound);
                if (found != null) return found;
            }
        }
        return null;
    }

    static AdapterView<?> findList(View view) {
        if (view instanceof AdapterView) return (AdapterView<?>) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the add button (footer action 8), then the given category in the menu it opens. */
    static void addFromMenu(CollageActivityKt collage, int category) {
        tapFooter(collage, 8);
        Fragment menu = collage.getSupportFragmentManager().findFragmentByTag("SubFragment");
        assertNotNull("the add menu is not shown", menu);
        int[] categories = menu.requireArguments().getIntArray("newSbItemCategories");
        int position = -1;
        for (int i = 0; i < categories.length; i++) if (categories[i] == category) position = i;
        assertTrue("the add menu offers no category " + category, position >= 0);
        AdapterView<?> grid = findList(menu.requireView());
        grid.performItemClick(new View(collage), position, 0);
        settle();
    }

    /** The dialog shown under the activity's "DialogTag". */
    static Dialog shownDialog(androidx.fragment.app.FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("DialogTag");
        assertNotNull("no dialog shown", f);
        return ((DialogFragment) f).getDialog();
    }
}
