package app.ranges;

import java.util.Iterator;

/**
 * The integers from start towards end by step; end is the last value the steps reach.
 */
public class IntProgression implements Iterable {
    public final int start;
    public final int end;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.start = start;
        this.end = lastElement(start, endInclusive, step);
        this.step = step;
    }

    /** The last value reached from start by step without passing end. */
    static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(end - start, step);
        }
        return start <= end ? end : end + Math.floorMod(start - end, -step);
    }

    public boolean isEmpty() {
        return step > 0 ? start > end : start < end;
    }

    @Override
    public Iterator iterator() {
        return new IntRangeIterator(start, end, step);
    }
}
