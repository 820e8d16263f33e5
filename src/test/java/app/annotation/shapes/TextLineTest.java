/*
 * Checks that TextLine offsets are applied to its original bounds rather than stacked, that a copy
 * moves independently, and that whitespace-only text counts as blank.
 */
package app.annotation.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLineTest {
    @Test
    public void alignmentOffsetsReplaceEachOtherAndCopiesMoveAlone() {
        TextLine line = new TextLine("ab");
        line.originalBounds.drawPoint.set(10f, 30f);
        line.originalBounds.underlineEndX = 5f;
        line.originalBounds.underlineStartX = 50f;
        line.setOffset(20f);
        // The second offset replaces the first: x is 10 + 7 = 17, not 10 + 20 + 7.
        line.setOffset(7f);
        assertEquals(17f, line.drawPoint.x, 0f);
        assertEquals(12f, line.underlineEndX, 0f);
        assertEquals(57f, line.underlineStartX, 0f);

        TextLine copy = new TextLine(line);
        // The copy starts from the moved values but keeps its own original bounds, so offset 0
        // returns its underline to 5 and 50, while the source keeps x 17 and y 0.
        copy.setOffset(0f);
        copy.drawPoint.y = 99f;
        assertEquals(17f, line.drawPoint.x, 0f);
        assertEquals(0f, line.drawPoint.y, 0f);
        assertEquals(5f, copy.underlineEndX, 0f);
        assertEquals(50f, copy.underlineStartX, 0f);

        assertTrue(new TextLine(" \t").isBlank());
        assertFalse(line.isBlank());
    }
}
