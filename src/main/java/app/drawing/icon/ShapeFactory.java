/*
 * Maps an integer code to a new, empty graphics or holder object, and implements Kotlin's
 * Function0 so it can serve as the initializer handed to LazyValue. Every invoke call allocates a
 * fresh instance, and the code alone decides the returned type.
 */
package app.drawing.icon;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import fill.GradientPoints;
import model.IntHolder;
import kotlin.jvm.functions.Function0;

// Creates the drawing objects behind the icons' lazily created fields, picked by type.
public final class ShapeFactory implements Function0<Object> {
    /**
     * Set once by the constructor; the icons here use 0, 1 and 5 for Path fields, 2 and 3 for
     * PointF fields, and 4 for a RectF field.
     */
    public final int type;

    public ShapeFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Codes 4, 13 and 14 give RectF; 2, 3, 9 and 10 give PointF; 11 gives an IntHolder and 12
        // a GradientPoints. Every other value, including negative codes and codes above 28, falls
        // through to a new Path.
        switch (this.type) {
            case 0:
                return new Path();
            case 1:
                return new Path();
            case 2:
                return new PointF();
            case 3:
                return new PointF();
            case 4:
                return new RectF();
            case 5:
                return new Path();
            case 6:
                return new Path();
            case 7:
                return new Path();
            case 8:
                return new Path();
            case 9:
                return new PointF();
            case 10:
                return new PointF();
            case 11:
                // Sets the holder's value to 0 explicitly before returning it.
                IntHolder holder = new IntHolder();
                holder.value = 0;
                return holder;
            case 12:
                return new GradientPoints();
            case 13:
                return new RectF();
            case 14:
                return new RectF();
            case 15:
                return new Path();
            case 16:
                return new Path();
            case 17:
                return new Path();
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
                return new Path();
        }
    }
}
