package app.collection;

import androidx.collection.SimpleArrayMap;

/**
 * A small map, e.g. of the wrappers made for compat menu items.
 */
public final class FillMode extends SimpleArrayMap<Object, Object> {
    public FillMode(int capacity) {
        super(capacity);
    }
}
