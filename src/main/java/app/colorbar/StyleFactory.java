/*
 * Creates a new object on each create() call, chosen by kind. Kinds 0 to 2 build an
 * IconStateDrawable from three PathIcon states, 3 an empty Rect, 4 an IntSize of 0×0 and 9 a
 * PointF. Kinds 7, 13 and the even kinds from 16 to 28 give a RectF. Every other kind, including
 * any value outside 0 to 28, gives an empty Path. Nothing is cached, so every call returns a
 * distinct instance.
 */
package app.colorbar;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import app.icon2.IconStateDrawable;
import app.icon2.PathIcon;
import function.Factory;

public final class StyleFactory implements Factory {
    /**
     * Fixed at construction; each create() call switches on it.
     */
    public final int kind;

    public StyleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        Object value;
        Object rect;
        switch (kind) {
            case 0:
            {
                // All three states get their own PathIcon instance of the same shape. Kinds 0, 1
                // and 2 differ only in the first PathIcon argument.
                value = new IconStateDrawable(new PathIcon(0, 2), new PathIcon(0, 2), new PathIcon(0, 2), 0.9f, 0.765f, 0.9f);

                return value;
            }
            case 1:
            {
                value = new IconStateDrawable(new PathIcon(1, 2), new PathIcon(1, 2), new PathIcon(1, 2), 0.9f, 0.765f, 0.9f);

                return value;
            }
            case 2:
            {
                value = new IconStateDrawable(new PathIcon(2, 2), new PathIcon(2, 2), new PathIcon(2, 2), 0.9f, 0.765f, 0.9f);

                return value;
            }
            case 3:
            {
                // A fresh empty Rect that the caller fills in.
                value = new Rect();

                return value;
            }
            case 4:
            {
                // Starts at zero size so callers can set it later.
                value = new IntSize(0, 0);

                return value;
            }
            case 5:
            {
                value = new Path();

                return value;
            }
            case 6:
            {
                value = new Path();

                return value;
            }
            case 7:
            {
                value = new RectF();

                return value;
            }
            case 8:
            {
                value = new Path();

                return value;
            }
            case 9:
            {
                value = new PointF();

                return value;
            }
            case 10:
            {
                value = new Path();

                return value;
            }
            case 11:
            {
                value = new Path();

                return value;
            }
            case 12:
            {
                value = new Path();

                return value;
            }
            case 13: {
                rect = new RectF();

                return rect;
            }
            case 14: {
                value = new Path();

                return value;
            }

            case 15:
            {
                value = new Path();

                return value;
            }
            case 16:
            {
                rect = new RectF();

                return rect;
            }
            case 17:
            {
                value = new Path();

                return value;
            }
            case 18:
            {
                rect = new RectF();

                return rect;
            }
            case 19:
            {
                value = new Path();

                return value;
            }
            case 20:
            {
                rect = new RectF();

                return rect;
            }
            case 21:
            {
                value = new Path();

                return value;
            }
            case 22:
            {
                rect = new RectF();

                return rect;
            }
            case 23:
            {
                value = new Path();

                return value;
            }
            case 24:
            {
                rect = new RectF();

                return rect;
            }
            case 25:
            {
                value = new Path();

                return value;
            }
            case 26:
            {
                rect = new RectF();

                return rect;
            }
            case 27:
            {
                value = new Path();

                return value;
            }
            case 28:
            {
                rect = new RectF();

                return rect;
            }
            // Negative kinds and kinds above 28 fall here and get an empty Path, like kinds 17, 19
            // and the other odd kinds up to 27.
            default:
            {
                value = new Path();

                return value;
            }
        }


    }
}
