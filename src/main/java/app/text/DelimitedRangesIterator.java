package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.ranges.IntRange;

/**
 * Walks the ranges of a DelimitedRanges. Each range runs from the end of one delimiter to the
 * character before the next; the last runs to the end of the text.
 */
public final class DelimitedRangesIterator implements Iterator {
    public final DelimitedRanges ranges;
    private int currentStart;
    private int nextSearchIndex;
    private boolean done;

    public DelimitedRangesIterator(DelimitedRanges ranges) {
        this.ranges = ranges;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        CharSequence input = ranges.input;
        int[] found = nextSearchIndex > input.length() ? null : ranges.matcher.match(input, nextSearchIndex);
        if (found == null) {
            done = true;
            return new IntRange(currentStart, input.length() - 1, 1);
        }
        int index = found[0];
        int length = found[1];
        IntRange range = new IntRange(currentStart, index - 1, 1);
        currentStart = index + length;
        // An empty delimiter would match at the same place again: move on by one character.
        nextSearchIndex = currentStart + (length == 0 ? 1 : 0);
        return range;
    }
}
