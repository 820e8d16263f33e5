/*
 * Creates a new object of a type picked by a numeric kind, and HintShape uses it as the source
 * behind a LazyValue. Each create call builds a fresh instance. The caller must cast the Object
 * result to the type its kind produces, or the cast fails at run time.
 */
package app.hint;

import app.colorbar.FloatSize;
import app.colorbar.IntSize;
import factory.Factory;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

public final class PathFactory implements Factory {

    public final int kind;

    public PathFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 10, 16 and 20 give an empty Path. Kinds 12, 13, 14, 18, 23 and 27 give a Rect,
     * and 15, 17, 24, 26 and 28 a RectF. Kinds 19, 21 and 22 give an ArrayList, 11 an IntSize of 0
     * by 0, and 25 a PointF. Any other value, negative included, gives a FloatSize. HintShape only
     * passes 0 to 9, so its Path casts hold.
     */
    @Override
    public final Object create() {
        switch (kind) {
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
                return new Path();
            case 8:
                return new Path();
            case 9:
                return new Path();
            case 10:
                return new Path();
            case 11:
                return new IntSize(0, 0);
            case 12:
                return new Rect();
            case 13:
                return new Rect();
            case 14:
                return new Rect();
            case 15:
                return new RectF();
            case 16:
                return new Path();
            case 17:
                return new RectF();
            case 18:
                return new Rect();
            case 19:
                return new ArrayList();
            case 20:
                return new Path();
            case 21:
                return new ArrayList();
            case 22:
                return new ArrayList();
            case 23:
                return new Rect();
            case 24:
                return new RectF();
            case 25:
                return new PointF();
            case 26:
                return new RectF();
            case 27:
                return new Rect();
            case 28:
                return new RectF();
            default:
                return new FloatSize();
        }
    }
}
