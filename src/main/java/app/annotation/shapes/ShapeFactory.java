/*
 * Creates a new object for each call, chosen by the type code given at construction, for use as a
 * lazy supplier, as RectShape does with code 0 for a PointF. Codes 0, 7, 13 and 14 give PointF; 4
 * and 15 give FloatSize; 6, 11 and 16 to 26 give Path; 8 and 9 give TwoFingerGestureHandler; and
 * 12 gives ShapeGeometry. Callers cast the Object result to the type their code yields.
 */
package app.annotation.shapes;

import app.colorbar.FloatSize;
import app.colorbar.TwoFingerGestureHandler;
import function.Factory;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public final class ShapeFactory implements Factory {
    public final int type;

    public ShapeFactory(int type) {
        this.type = type;
    }
    @Override
    public Object create() {
        switch (type) {
            case 0:
                return new PointF();
            case 1:
                return new RectF();
            case 3:
                return new RectF();
            case 4:
                return new FloatSize();
            case 6:
                return new Path();
            case 7:
                return new PointF();
            case 8:
                return new TwoFingerGestureHandler();
            case 9:
                return new TwoFingerGestureHandler();
            case 11:
                return new Path();
            case 12:
                return new ShapeGeometry();
            case 13:
                return new PointF();
            case 14:
                return new PointF();
            case 15:
                return new FloatSize();
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return new Path();
            case 27:
                return  new RectF();
            // Every other code, including 1, 3, 27, negative and unknown values, also yields a
            // RectF.
            case 2:
            case 5:
            case 10:
            default:
                return new RectF();
        }
    }
}
