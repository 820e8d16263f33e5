/*
 * Checks that the state drawables pick their pressed, selected or normal icon from the view state,
 * with pressed winning when both are set. It also checks that they set each icon's scale and that
 * IconStateDrawable forwards rotation to all three.
 */
package app.icon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconStateDrawableTest {
    /**
     * Sets the state set and returns the drawable getCurrent picks; with no states that is the
     * normal icon.
     */
    private static Drawable current(Drawable d, int... state) {
        d.setState(state);
        return d.getCurrent();
    }

    @Test
    public void pressedAndSelectedStatesPickTheirIconAtTheirScale() {
        ToolIcon normal = new ToolIcon(0);
        ToolIcon pressed = new ToolIcon(0);
        ToolIcon selected = new ToolIcon(0);
        IconStateDrawable icon = new IconStateDrawable(normal, pressed, selected, 0.65f, 0.5525f, 0.7f);
        assertEquals(0.65f, normal.scale, 0f);
        assertEquals(0.5525f, pressed.scale, 0f);
        // The constructor writes the three scales onto the icons; 0.5525 is the normal 0.65 times
        // 0.85.
        assertEquals(0.7f, selected.scale, 0f);
        assertSame(pressed, current(icon, android.R.attr.state_pressed));
        assertSame(pressed, current(icon, android.R.attr.state_pressed, android.R.attr.state_selected));
        assertSame(selected, current(icon, android.R.attr.state_selected));
        assertSame(normal, current(icon));
        // Rotation goes to every icon, so a change of state keeps the turn.
        icon.setRotation(90);
        assertEquals(90, normal.rotation);
        assertEquals(90, pressed.rotation);
        assertEquals(90, selected.rotation);
    }

    @Test
    public void scaleStateShrinksOnlyThePressedDrawable() {
        CenteredText normal = new CenteredText("N", 0xffffffffL);
        CenteredText pressed = new CenteredText("P", 0xffffffffL);
        CenteredText selected = new CenteredText("S", 0xffffffffL);
        normal.scale = 0.5f;
        ScaleStateDrawable icon = new ScaleStateDrawable(normal, pressed, selected, 0.85f);
        // The scale set before construction is overwritten: normal and selected go back to 1, and
        // only pressed gets 0.85.
        assertEquals(1f, normal.scale, 0f);
        assertEquals(0.85f, pressed.scale, 0f);
        assertEquals(1f, selected.scale, 0f);
        assertSame(pressed, current(icon, android.R.attr.state_pressed, android.R.attr.state_selected));
        assertSame(selected, current(icon, android.R.attr.state_selected));
        assertSame(normal, current(icon));
    }
}
