package catalog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The pages of the photo editor's background options bar (0 solid colors, 2 gradients, as
 * PagerController.refresh shows them and SiaFragment labels them), the counts its number options
 * offer, and the label and id lists the main fragment shares through here.
 */
public final class BkgCatalog {
    public static ArrayList<String> bkgTypeLabels;

    public static ArrayList<String> countLabels;

    public static ArrayList<Integer> footerItemIds;

    private static final ArrayList<Integer> bkgTypes = new ArrayList<>(Arrays.asList(0, 2));

    /** The tile variants 0 to 5, which every tile category (SiaFragment.getPatternIds) has. */
    private static final ArrayList<Integer> counts = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5));

    private BkgCatalog() {
    }

    public static ArrayList<Integer> getBkgTypes() {
        return bkgTypes;
    }

    public static ArrayList<Integer> getCounts() {
        return counts;
    }
}
