/*
 * Holds two list references in final fields; the lists themselves can still be changed.
 */
package app.brimenia;

import java.util.ArrayList;

public final class ListPair {

    public final ArrayList firstList;
    public final ArrayList secondList;

    public ListPair(ArrayList first, ArrayList second) {
        this.firstList = first;
        this.secondList = second;
    }
}
