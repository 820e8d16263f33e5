package app.icon2;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new empty object for one icon slot on each call: a PointF for kinds 19, 21 and 29, a
 * RectF for 27 and 28, a Path for every other kind.
 */
public final class IndexedFactory implements Function0<Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
            case 21:
            case 29:
                return new PointF();
            case 27:
            case 28:
                return new RectF();
            default:
                return new Path();
        }
    }
}
