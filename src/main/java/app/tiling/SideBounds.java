package app.tiling;

import app.brimenia.SideBound;

import java.util.ArrayList;

/**
 * Creates the bounds of the clip-cell layouts.
 */
public final class SideBounds {
    private SideBounds() {
    }

    /**
     * A new bound, appended to bounds. Mode 0 is a side of the square, 1 a bound across at height
     * y, 2 a bound upright at x.
     */
    @SuppressWarnings("unchecked")
    public static SideBound create(ArrayList bounds, int mode, float x, float y) {
        SideBound bound = new SideBound(mode, x, y);
        bounds.add(bound);
        return bound;
    }
}
