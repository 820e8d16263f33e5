package app.icon3;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new empty object for one icon slot on each call: a RectF for kind 26, a Path for every
 * other kind.
 */
public final class IconShapeFactory implements Function0<Object> {
    public final int kind;

    public IconShapeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 26 ? new RectF() : new Path();
    }
}
