package recycler;

/**
 * Scratch state for a bounds query. flags holds four 3-bit groups, one for each comparison
 * (child start to bounds start, child start to bounds end, child end to bounds start, child end to
 * bounds end); each group lists the allowed results: 1 greater, 2 equal, 4 less. A group left 0 is
 * not checked.
 */
public final class ScrollState {
    public int flags;
    public int boundsStart;
    public int boundsEnd;
    public int childStart;
    public int childEnd;

    static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        if (x == y) {
            return 2;
        }
        return 4;
    }

    public boolean matches() {
        if ((flags & 7) != 0 && (flags & compare(childStart, boundsStart)) == 0) {
            return false;
        }
        if ((flags & (7 << 4)) != 0 && (flags & (compare(childStart, boundsEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & (7 << 8)) != 0 && (flags & (compare(childEnd, boundsStart) << 8)) == 0) {
            return false;
        }
        if ((flags & (7 << 12)) != 0 && (flags & (compare(childEnd, boundsEnd) << 12)) == 0) {
            return false;
        }
        return true;
    }
}
