package app.sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence seen as an Iterable, for for-each loops and collection sizing.
 */
public final class SequenceIterable implements Iterable {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
