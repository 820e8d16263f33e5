/*
 * Checks IconDrawable3's layout and paints. setBounds fits a square on the shorter side, centres
 * it with translateX or translateY and lays the shape out in square coordinates. Each icon holds
 * only the fill or stroke paints it asks for, until clearPaint drops one.
 */
package app.icon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconDrawable3Test {
    @Test
    public void boundsCentreASquareOnTheShorterSideAndLayOutTheShapeInIt() {
        CrosshairIcon icon = new CrosshairIcon();
        icon.setBounds(0, 0, 100, 60);
        assertEquals(60f, icon.size, 0f);
        assertEquals(20f, icon.translateX, 0f);
        assertEquals(0f, icon.translateY, 0f);
        // The centre is in square coordinates, half of 60, not in the 100 px bounds.
        assertEquals(30f, icon.centerX, 0f);
        assertEquals(30f, icon.centerY, 0f);
        // The ring radius is 0.12 of the side: 7.2 at 60.
        assertEquals(7.2f, icon.ringRadius, 1e-4f);
        RectF stems = new RectF();
        icon.getStemPath().computeBounds(stems, true);
        // The stems span 9 to 51 down, 0.15 to 0.85 of 60, and 24 to 36 across, around the centre
        // at 30.
        assertEquals(new RectF(24f, 9f, 36f, 51f).toShortString(), round(stems).toShortString());

        icon.setBounds(0, 0, 40, 80);
        assertEquals(40f, icon.size, 0f);
        assertEquals(0f, icon.translateX, 0f);
        assertEquals(20f, icon.translateY, 0f);
        icon.getStemPath().computeBounds(stems, true);
        // At 40 px the stem bottom is 0.85 of 40, which is 34, so the shape scales with the side.
        assertEquals(34f, stems.bottom, 1e-3f);
    }

    @Test
    public void onlyTheRequestedPaintStylesGetAPaintAndClearingTheStrokeEmptiesIt() {
        ConcentricCirclesIcon rings = new ConcentricCirclesIcon();
        assertNull(rings.fillPaint);
        assertNotNull(rings.strokePaint);
        BoxIcon box = new BoxIcon();
        assertNotNull(box.fillPaint);
        assertNull(box.strokePaint);
        CrosshairIcon both = new CrosshairIcon();
        assertNotNull(both.fillPaint);
        assertNotNull(both.strokePaint);
        assertEquals(false, both.isStrokePaintEmpty());
        both.clearPaint(PathPaintStyle.FILL);
        assertNull(both.fillPaint);
        assertEquals(false, both.isStrokePaintEmpty());
        both.clearPaint(PathPaintStyle.STROKE);
        assertNull(both.strokePaint);
        assertEquals(true, both.isStrokePaintEmpty());
    }

    /**
     * Rounds each side so float noise from computeBounds doesn't break the string comparison.
     */
    private static RectF round(RectF r) {
        return new RectF(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }
}
