package factory;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * Makes a new, empty geometry object for a type code on each call: the corner and handle points
 * of the crop hints (21 to 28) are points, every other code gives a path.
 */
public final class EmptyShape implements Factory {
    public final int type;

    public EmptyShape(int type) {
        this.type = type;
    }

    @Override
    public Object create() {
        switch (type) {
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return new PointF();
            default:
                return new Path();
        }
    }
}
