/*
 * Creates a new drawing object for a numeric kind: RectF for 0, 1, 3, 27 and 28, Path for the
 * kinds listed together, and PointF for the rest. Each call returns a new instance, so shapes
 * built from separate factories get separate objects to change.
 */
package app.icon2;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import function.Factory;

public final class ShapeFactory2 implements Factory {
    public final int kind;

    public ShapeFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        switch (kind) {
            case 0:
                return new RectF();
            case 1:
                return new RectF();
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 16:
            case 17:
            case 18:
            case 20:
            case 22:
            case 24:
            case 25:
            case 26:
                return new Path();
            case 3:
            case 27:
            case 28:
                return new RectF();
            case 8:
            case 9:
            case 12:
            case 14:
            case 15:
            case 19:
            case 21:
            case 23:
                return new PointF();
        }
        // Kinds not listed, including negative ones, also get a PointF.
        return new PointF();
    }
}
