/*
 * Stores an edge position as a fraction that toPixels scales and rounds for a given size; the mode
 * chooses which scale component applies.
 */
package app.brimenia;

import android.graphics.PointF;

import app.tiling.MathUtil;

public final class SideBound {

    public final int mode;
    public final PointF scale;

    /**
     * The first argument becomes scale.x and the second scale.y.
     */
    public SideBound(int mode, float sy, float sX) {
        this.mode = mode;
        this.scale = new PointF(sy, sX);
    }

    public final int toPixels(int size) {
        return MathUtil.roundToInt(size * getScaleValue());
    }

    private float getScaleValue() {
        switch (mode) {
            case 0:
                // an x of -1 falls back to y
                return scale.x == -1.0F ? scale.y : scale.x;

            case 1:
                return scale.y;

            case 2:
                return scale.x;
        }
        // Unknown modes give 0, which places the edge at pixel 0.
        return 0.0F;
    }
}
