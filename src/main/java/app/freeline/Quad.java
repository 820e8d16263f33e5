package app.freeline;

import java.util.ArrayList;

/**
 * A cell of a free-line grid, held by its four corner points in the order top-left, top-right,
 * bottom-right, bottom-left. Each corner point keeps the cell among its observers, so the cells
 * that follow a point can be found from it. optionalCodes is the shared list of option codes
 * that CompatUtils.updateOptionalCodes edits in place.
 */
public final class Quad implements ChangeListener {
    public static ArrayList<Integer> optionalCodes;

    public final ControlPoint topLeft;
    public final ControlPoint topRight;
    public final ControlPoint bottomRight;
    public final ControlPoint bottomLeft;

    public Quad(ControlPoint topLeft, ControlPoint topRight, ControlPoint bottomRight, ControlPoint bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        topLeft.addObserver(this);
        topRight.addObserver(this);
        bottomRight.addObserver(this);
        bottomLeft.addObserver(this);
    }
}
