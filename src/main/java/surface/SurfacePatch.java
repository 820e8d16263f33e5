package surface;

import java.util.ArrayList;

/**
 * One layout of the unit square for the free-line grids: the cells (Quad objects), the control
 * points they are made of, and the lines (ConstrainedLine objects) that hold the points. Any of the
 * three may be null, which stands for an empty layout.
 */
public final class SurfacePatch {
    public final ArrayList cells;
    public final ArrayList extraPoints;
    public final ArrayList extraLines;

    public SurfacePatch(ArrayList cells, ArrayList extraPoints, ArrayList extraLines) {
        this.cells = cells;
        this.extraPoints = extraPoints;
        this.extraLines = extraLines;
    }
}
