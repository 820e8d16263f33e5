package app.tiling;

import app.brimenia.SideBound;

import java.util.ArrayList;

/**
 * Creates the bounds of the clip-cell layouts; see SideBounds.create.
 */
public final class BoundFactory {
    private BoundFactory() {
    }

    public static SideBound addBound(ArrayList bounds, int mode, float x, float y) {
        return SideBounds.create(bounds, mode, x, y);
    }
}
