package app.shapes;

import android.graphics.Path;

import function.Factory;

/**
 * Makes a new, empty path for the shape icons on each call; the code only tells the icons apart.
 */
public final class ShapePathSupplier implements Factory {
    public final int kind;

    public ShapePathSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new Path();
    }
}
