package app.icon2;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new empty object for one icon slot on each call; kind picks its type: RectF for 14, 15
 * and 24, a Path for every other kind. The callers cast the value to that type.
 */
public final class CurvePathShape implements Function0<Object> {
    public final int kind;

    public CurvePathShape(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
            case 15:
            case 24:
                return new RectF();
            default:
                return new Path();
        }
    }
}
