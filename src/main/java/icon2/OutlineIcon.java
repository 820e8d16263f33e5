package icon2;

import android.graphics.Path;

/**
 * An icon that hands out the path of its outline.
 */
public interface OutlineIcon {
    Path outlinePath();
}
