/*
 * Creates a new graphics object whose type is chosen by the kind fixed at construction. Each
 * create call builds a new instance and keeps no reference to it.
 */
package app.shape;

import function.Factory;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.fenleza.color.widget.HueSeekBarV0Kt;

import java.util.ArrayList;

public final class ReusableObjectFactory implements Factory {
    /**
     * Selects the type: kinds 0 to 4, 8 to 19 and 27 give a Path, 22 an ArrayList, 28 a Rect, and
     * 5 to 7, 20, 21, 23 to 26 and every other value, negative ones included, a RectF.
     */
    public final int kind;

    public ReusableObjectFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        // No kind throws or returns null, because the default branch covers every value not
        // listed.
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
                return new RectF();
            case 6:
                return new RectF();
            case 7:
                return new RectF();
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
            case 16:
                return new Path();
            case 17:
                return new Path();
            case 18:
                return new Path();
            case 19:
                return new Path();
            case 20:
                return new RectF();
            case 21:
                return new RectF();
            case 22:
                return new ArrayList();
            case 23:
                return new RectF();
            case 24:
                return new RectF();
            case 25:
                return new RectF();
            case 26:
                return new RectF();
            case 27:
                return new Path();
            case 28: {
                // The read only makes sure HueSeekBarV0Kt is initialized.
                int i = HueSeekBarV0Kt.sharedValue;
                return new Rect();
            }
            default: {
                // The default branch makes the same read before its RectF, so only the Path and
                // ArrayList kinds skip it.
                int i = HueSeekBarV0Kt.sharedValue;
                return new RectF();
            }
        }
    }
}
