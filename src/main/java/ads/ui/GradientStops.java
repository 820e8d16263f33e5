package ads.ui;

import android.util.SparseIntArray;

import java.util.ArrayList;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * A small holder with the field each of its users reads: the colour stops of a gradient palette,
 * the per-corner styles of a clip cell, the binding a promo row is built in, or the boundary
 * interface of a web message port.
 */
public final class GradientStops {
    public ArrayList colors;
    public Object values;
    public Object viewBinding;
    public WebMessagePortBoundaryInterface boundaryInterface;

    public GradientStops() {
    }

    public GradientStops(ArrayList colors) {
        this.colors = colors;
    }

    /**
     * Room for styles of capacity keys.
     */
    public GradientStops(int capacity) {
        this.values = new SparseIntArray(capacity);
    }
}
