package com.google.android.gms.internal.ads;

import java.util.Iterator;

/**
 * Stand-in for an iterator over cues (ad SDK media internals, not served); only the members the app calls.
 */
public final class Bv {
    private final Iterator iterator;

    public Bv(Iterator iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
