package app.tool;

/**
 * A view that owns the items the editing tools create.
 */
public interface ToolOwner {
}
