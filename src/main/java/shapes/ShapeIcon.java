package shapes;

import android.graphics.Path;

/**
 * An icon that hands out the path of its shape.
 */
public interface ShapeIcon {
    Path shapePath();
}
