package app.list;

import android.graphics.Typeface;
import android.util.LruCache;

/**
 * Stand-in for the androidx typeface cache; only the members the app calls.
 */
public final class TypefaceCache extends LruCache<String, Typeface> {
    public TypefaceCache(int maxSize) {
        super(maxSize);
    }
}
