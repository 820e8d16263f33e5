package barbinding;

import android.widget.ViewFlipper;

/**
 * A bar that flips between two rows: the flipper itself, the binding of its first row and of its
 * second row. kind names the bar (26 the free clip title bar, 27 its footer bar).
 */
public final class FlipperBinding {
    public final ViewFlipper flipper;
    public final Object first;
    public final Object second;
    public final int kind;

    public FlipperBinding(ViewFlipper flipper, Object first, Object second, int kind) {
        this.flipper = flipper;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
