package app.tool;

/**
 * A view that the editing tools (shapes, lines, text) act on.
 */
public interface ToolListener {
}
