/*
 * Checks IntRange as an inclusive stepped sequence. It covers iteration up and down, stopping at
 * the last value the step reaches, the iterator contract at the end, and that every empty range
 * equals EMPTY with hash -1.
 */
package app.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntRangeTest {
    /**
     * Collects the values through the for-each loop, so it goes through the range's own iterator.
     */
    private static List<Object> values(IntRange range) {
        List<Object> out = new ArrayList<>();
        for (Object value : range) {
            out.add(value);
        }
        return out;
    }

    @Test
    public void iterationVisitsEveryStepAndStopsAtTheLastReachableValue() {
        assertEquals(Arrays.asList(1, 2, 3), values(new IntRange(1, 3, 1)));
        // A step of 3 from 0 gives 0, 3, 6; the next value, 9, passes 7, so 7 itself is never
        // visited.
        assertEquals(Arrays.asList(0, 3, 6), values(new IntRange(0, 7, 3)));
        // A negative step counts down: 5, 3, 1, and the next value, -1, would pass 0.
        assertEquals(Arrays.asList(5, 3, 1), values(new IntRange(5, 0, -2)));
        assertEquals(Arrays.asList(4), values(new IntRange(4, 4, 1)));
        Iterator<?> it = new IntRange(2, 2, 1).iterator();
        it.next();
        assertFalse(it.hasNext());
        try {
            // Calling next on a finished iterator must throw NoSuchElementException, as the
            // Iterator contract requires.
            it.next();
            fail("a finished iterator must throw");
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void emptyRangesYieldNothingAndEqualEachOther() {
        // A start above the end with a positive step gives an empty range.
        IntRange empty = new IntRange(5, 2, 1);
        assertTrue(empty.isEmpty());
        assertTrue(values(empty).isEmpty());
        assertFalse(IntRange.EMPTY.iterator().hasNext());
        // Empty ranges compare equal whatever their bounds.
        assertEquals(IntRange.EMPTY, empty);
        assertEquals(-1, empty.hashCode());
        assertEquals(new IntRange(1, 3, 1), new IntRange(1, 3, 1));
        assertEquals(new IntRange(1, 3, 1).hashCode(), new IntRange(1, 3, 1).hashCode());
        assertNotEquals(new IntRange(1, 3, 1), new IntRange(1, 4, 1));
        assertEquals("1..3", new IntRange(1, 3, 1).toString());
    }
}
