package app.textstyle;

/**
 * ToolbarActionListener requests style 1 for the shadow width seek bar.
 */
public interface BarStyleProvider {

    /**
     * Returns the seek bar style for the given type.
     */
    int getBarStyle(int id);
}
