package app.bounds;

import android.graphics.Path;

/**
 * A frame with a border: the grids sit 5 % of the shorter side in from the edges, and the
 * background fills the frame's shape of its type around them.
 */
public final class PaddedBoundsEvent extends BoundsChangeEvent {
    // the id of each type; the inverse of AndroidUtils.createBoundsEventForId
    private static final int[] IDS = {
            112, 113, 114, 115, 116, 117, 118, 119, 101, 120,
            121, 122, 123, 124, 125, 102, 103, 104, 105, 106,
            107, 108, 109
    };

    public PaddedBoundsEvent(int type) {
        super(type, IDS[type]);
    }

    @Override
    public int getId() {
        return IDS[type];
    }

    @Override
    public float getRatio() {
        return 0.05f;
    }

    @Override
    public Path createPath(int width, int height) {
        Path path = new Path();
        addShape(path, 0f, 0f, width, height, cornerRatio(type) * Math.min(width, height));
        return path;
    }
}
