package app.model;

/**
 * The colour state of a drawn shape: its colour (ARGB) and the alpha it is painted with, 0 to 255.
 */
public final class Bound {
    public int color;
    public int alpha;
}
