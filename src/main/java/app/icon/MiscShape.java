package app.icon;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new empty object for one icon slot on each call; kind picks its type. The callers cast
 * the value they get, so each kind keeps the type its slot is read as: RectF for 4, 5, 14 to 16,
 * 28 and 29, PointF for 17, a Path for every other kind.
 */
public final class MiscShape implements Function0<Object> {
    public final int kind;

    public MiscShape(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
            case 5:
            case 14:
            case 15:
            case 16:
            case 28:
            case 29:
                return new RectF();
            case 17:
                return new PointF();
            default:
                return new Path();
        }
    }
}
