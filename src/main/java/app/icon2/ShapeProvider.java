/*
 * A factory for LazyValue: invoke builds a new RectF, PointF, Path, Matrix or BoxIcon chosen by
 * kind, and any unlisted kind gets a PointF. CheckerboardIcon depends on kind 0 giving a RectF and
 * kind 1 giving a PointF.
 */
package app.icon2;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import kotlin.jvm.functions.Function0;

public final class ShapeProvider implements Function0<Object> {

    public final int kind;

    public ShapeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every call returns a new object, so each holder gets its own instance to change.
        switch (this.kind) {
            case 0:
            case 2:
            case 3:
            case 8:
            case 9:
            case 10:
            case 18:
            case 21:
            case 22:
            case 27:
            case 28:
                return new RectF();

            case 1:
            case 6:
            case 13:
            case 17:
            case 20:
            case 23:
            case 25:
                return new PointF();

            case 4:
            case 5:
            case 7:
            case 11:
            case 14:
            case 15:
            case 16:
            case 19:
            case 24:
                return new Path();

            case 12:
                return new BoxIcon();

            case 26:
                return new Matrix();

            default:
                return new PointF();
        }
    }
}
