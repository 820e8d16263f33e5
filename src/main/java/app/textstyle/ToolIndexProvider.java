package app.textstyle;

/**
 * ToolbarActionListener asks it for action ids 4 and 6 before checking seek bars.
 */
public interface ToolIndexProvider {

    /**
     * Maps an action id to the index used by the tab menu bar.
     */
    int resolveIndex(int id);
}
