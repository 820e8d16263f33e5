package app.tabs;

import java.util.ArrayList;

import collections.CollectionUtils;

public final class ListFactory {
    /**
     * The list holds the single index 0.
     */
    public static final ArrayList getDefaultIndices() {
        ArrayList indices = CollectionUtils.listOf(new Integer[]{0});
        return indices;
    }
}
