package app.pathstyle;

/**
 * Supplies the seek bar style that the line end marker options use.
 */
public interface BarStyleManager {
    int getStyle();
}
