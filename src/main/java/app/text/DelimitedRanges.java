package app.text;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The ranges of text lying between the delimiters that the matcher finds, in order.
 */
public final class DelimitedRanges implements Sequence {
    public final CharSequence input;
    public final DelimiterMatcher matcher;

    public DelimitedRanges(CharSequence input, DelimiterMatcher matcher) {
        this.input = input;
        this.matcher = matcher;
    }

    @Override
    public Iterator iterator() {
        return new DelimitedRangesIterator(this);
    }
}
