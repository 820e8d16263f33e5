package app.factory;

import android.graphics.PointF;
import android.graphics.RectF;

import app.colorbar.FloatSize;

import kotlin.jvm.functions.Function0;

/**
 * Makes the first value of a region editor's state, by type: 3 the region and 4 its largest frame
 * (empty rects), 5 the smallest region size and 6 the last touch point.
 */
public final class InitialValueFactory implements Function0 {
    public final int type;

    public InitialValueFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 3:
            case 4:
                return new RectF();
            case 5:
                return new FloatSize(0f, 0f);
            default:
                return new PointF();
        }
    }
}
