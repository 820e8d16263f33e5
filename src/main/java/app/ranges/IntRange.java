/*
 * A closed integer range start..end on IntProgression, empty when start is above end; equality and
 * hashing ignore the step.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    /**
     * Start 1 lies above end 0, so this range is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int startInclusive, int endInclusive, int step) {
        super(startInclusive, endInclusive, step);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        // All empty ranges are equal, so 5..2 equals 1..0, and hashCode returns -1 for each to
        // agree with that.
        if (isEmpty() && ((IntRange) other).isEmpty()) {
            return true;
        }
        IntRange otherRange = (IntRange) other;
        return start == otherRange.start && end == otherRange.end;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return end + start * 31;
    }

    @Override
    public final boolean isEmpty() {
        return start > end;
    }

    @Override
    public final String toString() {
        return start + ".." + end;
    }
}
