package W3;

import android.graphics.Path;
import android.graphics.PointF;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new empty object for one icon slot on each call: a PointF for kind 23 (the anchor point
 * of a PathIcon4), a Path for every other kind.
 */
public final class ShapeFactory implements Function0<Object> {
    public final int kind;

    public ShapeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 23 ? new PointF() : new Path();
    }
}
