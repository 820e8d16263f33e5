/*
 * Checks how a StrokeSize derives its stroke width and spacing from the first constructor
 * argument, the level and the third argument, and that a copy changes its level on its own.
 */
package app.annotation.shapes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StrokeSizeTest {
    @Test
    public void widthFollowsTheLevelWithTheKindsUnitAndOffset() {
        StrokeSize line = new StrokeSize(1000f, 5, 0);
        StrokeSize other = new StrokeSize(1000f, 5, 2);
        assertEquals(25f, line.strokeWidth, 1e-3f);
        assertEquals(12f, other.strokeWidth, 1e-3f);
        assertEquals(200f, line.spacing, 1e-3f);
        assertEquals(100f, other.spacing, 1e-3f);
        // Level 5 gave a width of 25 and level 2 gives 10, while the spacing stays at 200.
        line.setLevel(2);
        assertEquals(2, line.level);
        assertEquals(10f, line.strokeWidth, 1e-3f);
        assertEquals(200f, line.spacing, 1e-3f);

        // The copy keeps the source's level and width; raising it to 4 leaves the source at 10.
        StrokeSize copy = new StrokeSize(line, 1);
        assertEquals(10f, copy.strokeWidth, 1e-3f);
        assertEquals(2, copy.level);
        copy.setLevel(4);
        assertEquals(20f, copy.strokeWidth, 1e-3f);
        assertEquals(10f, line.strokeWidth, 1e-3f);
    }
}
