package app.icon2;

import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new empty object for one icon slot on each call: a RectF for kind 29, a PointF for
 * every other kind.
 */
public final class GeometryFactory implements Function0<Object> {
    public final int kind;

    public GeometryFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 29 ? new RectF() : new PointF();
    }
}
