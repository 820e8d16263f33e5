package app.tiling;

import java.util.ArrayList;

/**
 * The grid menu of the free-line (tiling) grids, grid style 2: items 0 to 11 but the corner
 * styles (10), which only corner clips (style 0) have. Built once into sCache and then changed in
 * place; item 2, the swap, heads it only while there is more than one cell.
 */
public final class TilingMenu {
    public static ArrayList<Integer> sCache;

    private TilingMenu() {
    }

    public static ArrayList<Integer> getMenuItems(int count) {
        if (sCache == null) {
            ArrayList<Integer> items = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                if (i != 2 && i != 10) {
                    items.add(i);
                }
            }
            sCache = items;
        }
        ArrayList<Integer> items = sCache;
        boolean hasSwap = items.get(0) == 2;
        if (count > 1 && !hasSwap) {
            items.add(0, 2);
        } else if (count <= 1 && hasSwap) {
            items.remove(0);
        }
        return items;
    }
}
