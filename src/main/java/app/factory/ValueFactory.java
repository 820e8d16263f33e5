package app.factory;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * Makes the first value of the free clip view's state, by type: 23 the bitmap's source rect, 24
 * its fitted destination rect, 26 the outline's dimming rect (empty rects), and 25 the drag start
 * point.
 */
public final class ValueFactory implements Function0 {
    public final int type;

    public ValueFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 23:
                return new Rect();
            case 25:
                return new PointF();
            default:
                return new RectF();
        }
    }
}
