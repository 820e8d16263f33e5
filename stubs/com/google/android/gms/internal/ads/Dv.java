package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an immutable list of cues (ad SDK media internals, not served); only the members the app calls.
 */
public final class Dv {
    private final List items;

    public Dv(List items) {
        this.items = new ArrayList(items);
    }

    public int size() {
        return items.size();
    }

    public Bv listIterator(int index) {
        return new Bv(items.listIterator(index));
    }
}
