package app.model;

/**
 * The colour state of a drawn shape: its colour (ARGB) and the alpha it is painted with, 0 to 255.
 */
public final class Bound {
    public int color;
    public int alpha;
    /** As a free-line cell's limit on a moving corner: the limit in pixels, and kind 1 for an upper, 0 for a lower limit, -1 for none. */
    public int value;
    public int kind;
}
