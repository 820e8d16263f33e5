/*
 * Builds a new mutable list holding just 0 on each call.
 */
package app.tabs;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    public static final ArrayList<Integer> getDefaultIndices() {
        ArrayList indices = CollectionsKt.arrayListOf(new Integer[]{0});
        return indices;
    }
}
