package app.drawing;

import app.icon1.IconDrawable1;

/**
 * Builds the corner icons of the decoration footer.
 */
public final class Geometry {
    private Geometry() {
    }

    /** The icon of corner (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right). */
    public static IconDrawable1 create(int corner) {
        return new IconDrawable1(corner);
    }
}
