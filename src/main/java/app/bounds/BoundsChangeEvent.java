package app.bounds;

import android.graphics.Path;

/**
 * A frame of the picture: the outline the background is drawn in and the width of the border it
 * leaves around the grids, as a ratio of the shorter side. Frames are picked by id: 100 to 125
 * (group 100) and 200 to 226 (group 200); type is the frame's shape within its kind.
 */
public abstract class BoundsChangeEvent {
    public final int type;
    public int groupId;

    protected BoundsChangeEvent(int type, int id) {
        this.type = type;
        this.groupId = id / 100 * 100;
    }

    public abstract int getId();

    /**
     * The border width over the shorter side; 0 leaves no border.
     */
    public abstract float getRatio();

    public final float getWidthRatio() {
        return getRatio();
    }

    /**
     * The frame's outline for a width by height picture.
     */
    public abstract Path createPath(int width, int height);

    /**
     * The corner radius of shape type over the shorter side: type 0 is square, each further type
     * rounds the corners by another 2 %, at most to a half (an oval).
     */
    static float cornerRatio(int type) {
        return Math.min(0.5f, type * 0.02f);
    }

    static void addShape(Path path, float left, float top, float right, float bottom, float radius) {
        if (radius <= 0f) {
            path.addRect(left, top, right, bottom, Path.Direction.CW);
        } else {
            path.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);
        }
    }
}
