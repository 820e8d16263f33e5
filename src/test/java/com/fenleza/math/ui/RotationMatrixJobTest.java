/*
 * Drives the rotation matrix screen end to end: start builds the activity from its manifest
 * intent, slider finds the open value editor after the main looper runs, and the test edits x
 * through the keypad. The order matters: clear, type, confirm, then idle the looper, so the
 * fragment change and the new values are in place before they are read.
 */
package com.fenleza.math.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.filepicker.SliderFragment;
import app.icon2.IconStateDrawable;
import app.icon2.LabelIcon;
import app.layout.binding.SliderRowsBinding;
import app.transform.Transform2DFragment;

/**
 * Job 10: nothing in the program starts the rotation matrix tool, so it is started from the intent its
 * manifest entry defines (an explicit, not exported component). Editing x through the keypad moves
 * the point, and the rotated point follows.
 */
@RunWith(RobolectricTestRunner.class)
public class RotationMatrixJobTest {

    /**
     * Resolving the intent first checks that the manifest really declares this activity; setup
     * then takes it from create through resume.
     */
    static RotationMatrix2dActivityKt start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, RotationMatrix2dActivityKt.class);
        assertEquals(RotationMatrix2dActivityKt.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(RotationMatrix2dActivityKt.class, intent).setup().get();
    }

    static SliderFragment slider(RotationMatrix2dActivityKt activity) {
        // Pending fragment transactions commit only once the main looper runs, so without this the
        // slider would not be found.
        ShadowLooper.idleMainLooper();
        Fragment sub = activity.getSupportFragmentManager2().findFragmentByTag("SubFragment");
        assertTrue("no slider open: " + sub, sub instanceof SliderFragment);
        return (SliderFragment) sub;
    }

    @Test
    public void editingXRotatesTheNewPoint() {
        RotationMatrix2dActivityKt activity = start();
        Transform2DFragment main = activity.mainFragment;
        TextView x = (TextView) main.binding.iconI;
        // x starts at 1.0, and y stays 1 throughout this test.
        assertEquals("1.0", x.getText().toString());

        x.performClick();
        SliderFragment slider = slider(activity);
        SliderRowsBinding rows = (SliderRowsBinding) slider.getBinding().content;
        assertEquals("X - Value", ((TextView) rows.controls.titleView).getText().toString());
        // The input shows 1 where the field shows 1.0.
        assertEquals("1", rows.inputText.getText().toString());
        // each key shows what it types
        assertEquals("3", ((LabelIcon) ((IconStateDrawable) rows.key3.getDrawable()).normalIcon).label);
        // Clearing first drops the 1 already entered, so the input becomes just 3, as asserted
        // next.
        rows.key11.performClick();   // clear
        rows.key3.performClick();    // 3
        assertEquals("3", rows.inputText.getText().toString());
        ((android.view.View) rows.controls.endButton).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("3.0", x.getText().toString());
        assertEquals(3f, main.pt.get(0), 0f);
        assertEquals(1f, main.pt.get(1), 0f);
        // the screen starts at theta -200 degrees, turning the point
        double t = Math.toRadians(-200);
        // With the point (3, 1): x' = 3 cos t - 1 sin t and y' = 3 sin t + 1 cos t, the standard
        // turn by t.
        assertEquals(3 * Math.cos(t) - Math.sin(t), main.mPtPrime.get(0), 1e-4);
        assertEquals(3 * Math.sin(t) + Math.cos(t), main.mPtPrime.get(1), 1e-4);
        // Confirming the value closes the slider.
        assertNull(activity.getSupportFragmentManager2().findFragmentByTag("SubFragment"));
    }
}
