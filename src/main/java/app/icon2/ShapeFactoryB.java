package app.icon2;

import android.graphics.Path;
import android.graphics.PointF;

import app.icon.IconDrawable;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new object for one MultiShapeDrawable slot on each call: the inner icon (an
 * IconDrawable of type 0) for kind 25, a PointF for 26, a Path for every other kind.
 */
public final class ShapeFactoryB implements Function0<Object> {
    public final int kind;

    public ShapeFactoryB(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
                return new IconDrawable(-1, 0);
            case 26:
                return new PointF();
            default:
                return new Path();
        }
    }
}
