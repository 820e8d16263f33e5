package catalog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The background types of the photo editor (0 color, 1 tile, 2 image, as Background.getType
 * returns them), the counts its number options offer, and the label and id lists the main
 * fragment shares through here.
 */
public final class BkgCatalog {
    public static ArrayList<String> bkgTypeLabels;

    public static ArrayList<String> countLabels;

    public static ArrayList<Integer> footerItemIds;

    private static final ArrayList<Integer> bkgTypes = new ArrayList<>(Arrays.asList(0, 1, 2));

    private static final ArrayList<Integer> counts = new ArrayList<>();

    private BkgCatalog() {
    }

    public static ArrayList<Integer> getBkgTypes() {
        return bkgTypes;
    }

    public static ArrayList<Integer> getCounts() {
        return counts;
    }
}
