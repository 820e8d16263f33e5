package app.filter.ui;

/**
 * The adjustment the two-way seek bar of the filter panel currently edits.
 */
public enum ColorMode {
    SATURATION, CONTRAST, BRIGHTNESS
}
