package app.annotation.shapes;

import android.graphics.RectF;

/**
 * The frames of a text item: the text itself, its bounds and the bounds with the padding.
 */
public final class ShapeGeometry {
    public final RectF textRect = new RectF();
    public final RectF boundsRect = new RectF();
    public final RectF paddedRect = new RectF();
}
