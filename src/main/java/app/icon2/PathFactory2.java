/*
 * Builds new Android graphics objects for lazy holders. create picks the object type from the kind
 * fixed at construction, so one factory instance always yields the same type. ShopIcon relies on
 * kinds 0 and 1 giving a Path and kinds 2 and 3 giving a RectF to match its casts.
 */
package app.icon2;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import app.func.Factory;

public final class PathFactory2 implements Factory {

    /**
     * Set once per instance; several factories may share a kind, because each create call returns
     * a separate object.
     */
    public final int kind;

    public PathFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        // Each call allocates a new object. Kinds 0–28 map to a Path, RectF, PointF or
        // RingArcDrawable, and a caller's cast must match the type listed for its kind or it
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return new Path();
            case 1:
                return new Path();
            case 2:
                return new RectF();
            case 3:
                return new RectF();
            case 4:
                return new Path();
            case 5:
                return new RingArcDrawable();
            case 6:
                return new PointF();
            case 7:
                return new PointF();
            case 8:
                return new PointF();
            case 9:
                return new PointF();
            case 10:
                return new PointF();
            case 11:
                return new PointF();
            case 12:
                return new PointF();
            case 13:
                return new PointF();
            case 14:
                return new RectF();
            case 15:
                return new Path();
            case 16:
                return new Path();
            case 17:
                return new RectF();
            case 18:
                return new Path();
            case 19:
                return new Path();
            case 20:
                return new Path();
            case 21:
                return new Path();
            case 22:
                return new Path();
            case 23:
                return new Path();
            case 24:
                return new RectF();
            case 25:
                return new RectF();
            case 26:
                return new RectF();
            case 27:
                return new RectF();
            case 28:
                return new RectF();
        }


        // Any kind outside 0–28, including a negative one, falls through to a plain Path rather
        // than failing.
        return new Path();
    }
}
