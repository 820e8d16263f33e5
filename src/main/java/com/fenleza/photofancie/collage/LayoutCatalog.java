package com.fenleza.photofancie.collage;

/** The grid layouts of a collage, by index, each as rows and columns of cells. */
public final class LayoutCatalog {
    public static final int[] ROWS = {1, 1, 2, 2, 1, 3, 2, 3, 3};
    public static final int[] COLUMNS = {1, 2, 1, 2, 3, 1, 3, 2, 3};

    private LayoutCatalog() {
    }

    /** The first layout with a cell for each of count photos; the last one for more. */
    public static int getLayoutIndex(int count) {
        for (int i = 0; i < ROWS.length; i++) {
            if (ROWS[i] * COLUMNS[i] >= count) {
                return i;
            }
        }
        return ROWS.length - 1;
    }
}
