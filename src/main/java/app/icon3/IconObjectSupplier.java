package app.icon3;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * Makes the new empty holders of a PathIcon layout on each call: a RectF for the even kinds (the
 * background box), a Path for the odd kinds (the outline).
 */
public final class IconObjectSupplier implements Function0<Object> {
    public final int kind;

    public IconObjectSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind % 2 == 0 ? new RectF() : new Path();
    }
}
