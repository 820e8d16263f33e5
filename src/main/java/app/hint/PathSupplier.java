/*
 * Builds a fresh, empty graphics object each time create is called, choosing its type from kind.
 * Kinds 16 to 21 yield a new RectF; every other kind, including negative values and values above
 * 28, yields a new Path.
 */
package app.hint;

import android.graphics.Path;
import android.graphics.RectF;

import function.Factory;

public final class PathSupplier implements Factory {
    public final int kind;

    public PathSupplier(int kind) {
        this.kind = kind;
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
                return new Path();
            case 8:
                return new Path();
            case 9:
                return new Path();
            case 10:
                return new Path();
            case 11:
                return new Path();
            case 12:
                return new Path();
            case 13:
                return new Path();
            case 14:
                return new Path();
            case 15:
                return new Path();
            // This is the only group of non-Path results. Cases 16 to 21 return an empty RectF, so
            // a caller that casts the result to Path cannot use these kinds.
            case 16:
                return new RectF();
            case 17:
                return new RectF();
            case 18:
                return new RectF();
            case 19:
                return new RectF();
            case 20:
                return new RectF();
            case 21:
                return new RectF();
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
