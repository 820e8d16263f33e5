package shapeoptions;

import java.util.ArrayList;

/**
 * Supplies the pattern and color ids of the shape styles and the background colors.
 */
public interface ShapeStyleSource {
    ArrayList<Integer> getPatternIds(int group);

    ArrayList<Integer> getColorIds();

    int getBkgColor(int index);
}
