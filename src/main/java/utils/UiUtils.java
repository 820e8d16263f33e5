package utils;

import android.content.res.Resources;

import com.fenleza.common.widget.ImgLabelBtnBarKt;

import footer.FooterBarController;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Screen helpers of the photo editor: the grid sizes its size bar offers with their shared label
 * list, and the height of the navigation bar.
 */
public final class UiUtils {
    public static ArrayList<String> gridSizeLabels;

    /** The tile categories (IconFactory.createIcon's 100 to 105) that the tile bar lists as tabs. */
    private static final ArrayList<Integer> gridSizes = new ArrayList<>(Arrays.asList(100, 101, 102, 103, 104, 105));

    private UiUtils() {
    }

    public static ArrayList<Integer> getGridSizes() {
        return gridSizes;
    }

    /**
     * Shows the adapter's item ids on bar, after its back button: one button an id, the one at
     * selectedIndex marked (none when it is out of range), scrolled back to the start.
     */
    public static void populateBar(ImgLabelBtnBarKt bar, int selectedIndex, FooterBarController.ItemsAdapter adapter) {
        bar.deselectAll();
        bar.setItemCount(adapter.itemIds.size(), true);
        if (selectedIndex >= 0 && selectedIndex < bar.getBtns().size()) {
            bar.getBtns().get(selectedIndex).setSelected(true);
        }
        bar.resetScroll();
    }

    /** The navigation bar's height in pixels, 0 when the system names none. */
    public static int getNavigationBarHeight(Resources resources) {
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
