package shapeoptions;

import java.util.ArrayList;

/**
 * Supplies the shape ids of a group and the grid the shape options lay them out in.
 */
public interface ShapeSource {
    ArrayList<Integer> getShapeIds(int group);

    int getRowCount();

    int getColumnCount();
}
