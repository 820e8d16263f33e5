/*
 * Supplies new empty geometry objects, such as the one DoubleStrokeFrameStyle hands to LazyValue.
 * Each createShape call returns a fresh RectF or Path, chosen only by the kind fixed at
 * construction.
 */
package app.icon3;

import android.graphics.Path;
import android.graphics.RectF;
import app.functions.Factory;

public final class ShapeFactory implements Factory {
    public final int kind;

    public ShapeFactory(int i) {
        this.kind = i;
    }

    // Returns a new, empty RectF or Path depending on the kind
    @Override
    public final Object createShape() {
        if (this.kind == 0) {
            return new RectF();
        }
        if (this.kind != 1) {
            // Kinds 0, 2, 4, 6, 9, 12, 14, 16, 18, 20, 22, 23 and 26 give a RectF; kind 1, every
            // other listed kind, and any unlisted value, negatives included, give a Path.
            return this.kind == 2 ? new RectF() : this.kind == 3 ? new Path() : this.kind == 4 ? new RectF() : this.kind == 5 ? new Path() : this.kind == 6 ? new RectF() : this.kind == 7 ? new Path() : this.kind == 8 ? new Path() : this.kind == 9 ? new RectF() : this.kind == 10 ? new Path() : this.kind == 11 ? new Path() : this.kind == 12 ? new RectF() : this.kind == 13 ? new Path() : this.kind == 14 ? new RectF() : this.kind == 15 ? new Path() : this.kind == 16 ? new RectF() : this.kind == 17 ? new Path() : this.kind == 18 ? new RectF() : this.kind == 19 ? new Path() : this.kind == 20 ? new RectF() : this.kind == 21 ? new Path() : this.kind == 22 ? new RectF() : this.kind == 23 ? new RectF() : this.kind == 24 ? new Path() : this.kind == 25 ? new Path() : this.kind == 26 ? new RectF() : this.kind == 27 ? new Path() : this.kind == 28 ? new Path() : new Path();
        }
        return new Path();
    }
}
