package app.icon2;

import android.graphics.Path;
import android.graphics.PointF;

import app.icon.IconDrawable;
import kotlin.jvm.functions.Function0;

/**
 * Makes a new object for one icon slot on each call; kind picks it: a PointF for 4, the nested
 * icon (an IconDrawable of type 0) for 29, an empty Path for every other kind.
 */
public final class OutlineShape implements Function0<Object> {
    public final int kind;

    public OutlineShape(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return new PointF();
            case 29:
                return new IconDrawable(-1, 0);
            default:
                return new Path();
        }
    }
}
