package app.bounds;

import android.graphics.Path;

/**
 * A frame without border: the whole picture takes the shape of its type. Type 26 (id 200) is the
 * plain rectangle every picture starts with.
 */
public final class FixedBoundsEvent extends BoundsChangeEvent {
    // the id of each type; the inverse of AndroidUtils.createBoundsEventForId
    private static final int[] IDS = {
            210, 211, 212, 213, 214, 215, 216, 217, 218, 219,
            201, 220, 221, 222, 223, 224, 225, 226, 202, 203,
            204, 205, 206, 207, 208, 209, 200, 100, 110, 111
    };

    public FixedBoundsEvent(int type) {
        super(type, IDS[type]);
    }

    @Override
    public int getId() {
        return IDS[type];
    }

    @Override
    public float getRatio() {
        return 0f;
    }

    @Override
    public Path createPath(int width, int height) {
        Path path = new Path();
        float radius = type == 26 ? 0f : cornerRatio(type + 1) * Math.min(width, height);
        addShape(path, 0f, 0f, width, height, radius);
        return path;
    }
}
