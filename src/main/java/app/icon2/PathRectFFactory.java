/*
 * Creates a new, empty graphics object whose type depends on the kind given at construction: a
 * PointF for 7, a RectF for 9, 10, 14, 15, 18 and 22, and a Path for every other number from 0 to
 * 28. Any kind outside 0 to 28, negatives included, gets a RectF.
 */
package app.icon2;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public final class PathRectFFactory implements functions.Factory {
    /**
     * Fixed at construction, so every create call on one instance returns the same type.
     */
    public final int kind;

    public PathRectFFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new Path();
            case 1:
                return new Path();
            case 2:
                return new Path();
            case 3:
                return new Path();
            case 4:
                return new Path();
            case 5:
                return new Path();
            case 6:
                return new Path();
            case 7:
                return new PointF();
            case 8:
                return new Path();
            case 9:
                return new RectF();
            case 10:
                return new RectF();
            case 11:
                return new Path();
            case 12:
                return new Path();
            case 13:
                return new Path();
            case 14:
                return new RectF();
            case 15:
                return new RectF();
            case 16:
                return new Path();
            case 17:
                return new Path();
            case 18:
                return new RectF();
            case 19:
                return new Path();
            case 20:
                return new Path();
            case 21:
                return new Path();
            case 22:
                return new RectF();
            case 23:
                return new Path();
            case 24:
                return new Path();
            case 25:
                return new Path();
            case 26:
                return new Path();
            case 27:
                return new Path();
            case 28:
                return new Path();
            default:
                return new RectF();
        }
    }
}
