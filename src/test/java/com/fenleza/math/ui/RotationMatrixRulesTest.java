/*
 * Checks the rules of the rotation matrix screen through the same keypad path: a typed angle wraps
 * modulo 360, and a component may be 0 unless the other already is. Choosing the coordinate
 * rotation turns the result the other way, and back closes the slider before the screen. The
 * helpers reuse RotationMatrixJobTest's start and slider lookup.
 */
package com.fenleza.math.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenleza.common.widget.SeekBar2DirFloatKt;
import com.fenleza.photofancie.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.filepicker.SliderFragment;
import app.layout.binding.SliderRowsBinding;
import app.transform.PointCoordinateFragment;
import app.transform.Transform2DFragment;

/** The rules the rotation matrix tool rests on: the angle range, the (0, 0) refusal, the turn kind, back. */
@RunWith(RobolectricTestRunner.class)
public class RotationMatrixRulesTest {

    /**
     * Clicking a field opens its slider; the lookup fails the test when none opened.
     */
    private static SliderRowsBinding open(RotationMatrix2dActivityKt activity, View field) {
        field.performClick();
        SliderFragment slider = RotationMatrixJobTest.slider(activity);
        return (SliderRowsBinding) slider.getBinding().content;
    }

    /**
     * Clears with key 11, types the keys, confirms and runs the looper, so the result is applied
     * before the caller reads it; with no keys this enters 0.
     */
    private static void type(SliderRowsBinding rows, View... keys) {
        rows.key11.performClick();
        for (View key : keys) key.performClick();
        ((View) rows.controls.endButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns null once the slider has closed.
     */
    private static Fragment sub(RotationMatrix2dActivityKt activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager2().findFragmentByTag("SubFragment");
    }

    @Test
    public void typedAngleIsTakenModulo360AndTurnsThePoint() {
        RotationMatrix2dActivityKt activity = RotationMatrixJobTest.start();
        Transform2DFragment main = activity.mainFragment;
        SliderRowsBinding rows = open(activity, (View) main.binding.iconH);
        assertEquals("Theta", ((TextView) rows.controls.titleView).getText().toString());
        type(rows, rows.key3, rows.key7, rows.key10);   // 370

        // 370 wraps to 10, and the seek bar, the history and the label all take the wrapped value.
        assertEquals(10f, ((SeekBar2DirFloatKt) main.binding.buttonK).getValue(), 0f);
        assertEquals(10f, main.history.theta, 0f);
        assertEquals("10.0", ((TextView) main.binding.iconH).getText().toString());
        double t = Math.toRadians(10);
        // The point (1, 1) turned by 10 degrees gives x' = cos t - sin t and y' = sin t + cos t.
        assertEquals(Math.cos(t) - Math.sin(t), main.mPtPrime.get(0), 1e-4);
        assertEquals(Math.sin(t) + Math.cos(t), main.mPtPrime.get(1), 1e-4);
        assertNull(sub(activity));
    }

    @Test
    public void zeroIsRefusedOnlyWhenTheOtherComponentIsZero() {
        RotationMatrix2dActivityKt activity = RotationMatrixJobTest.start();
        Transform2DFragment main = activity.mainFragment;
        // Passing no keys clears and confirms, so y is set to 0; x is still 1, so the point is not
        // (0, 0).
        type(open(activity, (View) main.binding.buttonJ), new View[0]);   // y = 0, x is 1: taken
        assertEquals("0.0", ((TextView) main.binding.buttonJ).getText().toString());
        assertEquals(0f, main.pt.get(1), 0f);

        type(open(activity, (View) main.binding.iconI), new View[0]);     // x = 0 would make (0, 0)
        // x = 0 with y already 0 is refused with a toast, and the value and its label keep 1.
        assertEquals(activity.getString(R.string.value_has_to_be_positive_number), ShadowToast.getTextOfLatestToast());
        assertEquals(1f, main.pt.get(0), 0f);
        assertEquals("1.0", ((TextView) main.binding.iconI).getText().toString());
        assertTrue("the slider stays open to be corrected", sub(activity) instanceof SliderFragment);
    }

    @Test
    public void rotatedCoordinateTurnsTheOtherWay() {
        RotationMatrix2dActivityKt activity = RotationMatrixJobTest.start();
        Transform2DFragment main = activity.mainFragment;
        assertEquals(activity.getString(R.string.rotate_point_title), ((TextView) main.binding.iconF).getText().toString());
        ((View) main.binding.iconF).performClick();
        Fragment chooser = sub(activity);
        assertTrue("no point/coordinate chooser: " + chooser, chooser instanceof PointCoordinateFragment);
        ((LinearLayout) ((PointCoordinateFragment) chooser).getBindings().reworkAutofill.owner).performClick();

        assertEquals(0, main.rotatedItem);
        // Clicking that chooser row sets rotatedItem to 0 and retitles the button.
        assertEquals(activity.getString(R.string.rotate_coordinate_title), ((TextView) main.binding.iconF).getText().toString());
        double t = Math.toRadians(-200);
        // The coordinate kind uses the transposed matrix: for (1, 1), x' = cos t + sin t and y' =
        // -sin t + cos t, the same as turning the point by -t.
        assertEquals(Math.cos(t) + Math.sin(t), main.mPtPrime.get(0), 1e-4);
        assertEquals(-Math.sin(t) + Math.cos(t), main.mPtPrime.get(1), 1e-4);
        assertNull(sub(activity));
    }

    @Test
    public void backClosesTheSliderFirstThenTheScreen() {
        RotationMatrix2dActivityKt activity = RotationMatrixJobTest.start();
        open(activity, (View) activity.mainFragment.binding.iconI);
        // The first back only closes the slider; the activity keeps running.
        activity.onBackPressed();
        assertNull(sub(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // With no slider open, back finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
