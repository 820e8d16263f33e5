package filters;

import app.colorbar.IntSize;
import app.icon2.IconStateDrawable;
import app.icon2.PathIcon3;

import android.graphics.ColorMatrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new object for a type code on each call; the lazy holders take it as their initializer.
 */
public final class FilterSettings implements Function0 {
    public final int type;

    public FilterSettings(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 1:
                // The crop rect of a board.
                return new Rect();
            case 2:
                // The thumb size of a board.
                return new IntSize(0, 0);
            case 14:
            case 15:
                return new Path();
            case 16:
                return new Rect();
            case 19:
                return new ColorMatrix();
            case 20:
                return new RectF();
            case 24:
                // Drawables cached by value.
                return new SparseArray();
            case 29:
                // The first swatch of the text style list.
                return new IconStateDrawable(new PathIcon3(-1, 0), new PathIcon3(-1, 0), new PathIcon3(-1, 0), 0.75f,
                        0.63750005f, 0.75f);
            default:
                return new Path();
        }
    }
}
