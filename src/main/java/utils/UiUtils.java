package utils;

import android.content.res.Resources;

import java.util.ArrayList;

/**
 * Screen helpers of the photo editor: the grid sizes its size bar offers with their shared label
 * list, and the height of the navigation bar.
 */
public final class UiUtils {
    public static ArrayList<String> gridSizeLabels;

    private static final ArrayList<Integer> gridSizes = new ArrayList<>();

    private UiUtils() {
    }

    public static ArrayList<Integer> getGridSizes() {
        return gridSizes;
    }

    /** The navigation bar's height in pixels, 0 when the system names none. */
    public static int getNavigationBarHeight(Resources resources) {
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
