/*
 * Builds a new object on every invoke(), picking what to build from the kind given at
 * construction. Kinds 0–2 build an IconStateDrawable from three PathIcon3 instances and three
 * floats, and SwatchAdapter wraps these in LazyValue so each swatch drawable is created only when
 * first read. Other kinds return an empty Path, PointF, RectF, Matrix, Rect or FloatMatrix, or an
 * anti-aliased Paint set to fill or stroke.
 */
package app.textstyle;

import app.icon2.IconStateDrawable;
import app.icon2.PathIcon3;
import app.icon2.PathIcon4;

import math.FloatMatrix;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * Creates a fresh object of the given kind each time it is asked, e.g. as the initializer of a lazy value.
 */
public final class ShapeFactory implements Function0<Object>
{
    /**
     * Chosen once in the constructor and never changed, so a given factory always builds the same
     * kind of object.
     */
    public final int kind;


    public ShapeFactory(int kind)
    {
        this.kind = kind;
    }


    @Override
    public final Object invoke()
    {
        // Every call allocates a new object, so two callers of one factory never get the same
        // instance. Kind 28, and any value outside 0–28 including negatives, gives an empty RectF.
        return switch (this.kind)
        {
            // In kinds 0–2 the middle float is 0.85 times the other two: 0.75 × 0.85 = 0.6375
            // (0.63750005 as a float), and 0.65 × 0.85 = 0.5525.
            case 0 -> new IconStateDrawable(new PathIcon3(0), new PathIcon3(0), new PathIcon3(0), 0.75f, 0.63750005f,
                    0.75f);
            case 1 -> new IconStateDrawable(new PathIcon3(1), new PathIcon3(1), new PathIcon3(1), 0.75f, 0.63750005f,
                    0.75f);
            case 2 -> new IconStateDrawable(new PathIcon3(20, false, false), new PathIcon3(20, false, false),
                    new PathIcon3(20, false, false), 0.65f, 0.5525f, 0.65f);

            case 3 -> new Path();
            case 4 -> new Path();
            case 5 -> new PointF();
            case 6 -> new Path();
            case 7 -> new Path();

            case 8 -> new Path();
            case 9 -> new Path();
            case 10 -> new RectF();
            case 11 -> new Matrix();
            case 12 -> new PointF();
            case 13 -> new RectF();
            case 14 -> new Path();
            case 15 -> new PointF();

            case 16 -> new Path();
            case 17 -> new Path();
            case 18 -> new Path();
            case 19 -> new Path();
            case 20 -> new RectF();
            case 21 -> new Matrix();
            case 22 -> new Path();
            case 23 -> new RectF();

            case 24 -> new FloatMatrix(2, 2, null);
            case 25 -> new Rect();
            // Both paints are anti-aliased, and the kind picks the style: 26 fills and 27 strokes.
            case 26 -> {
                final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                yield paint;
            }
            case 27 -> {
                final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                yield paint;
            }

            case 28 -> new RectF();
            default -> new RectF();
        };
    }
}
