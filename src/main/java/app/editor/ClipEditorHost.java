package app.editor;

/**
 * The screen that opens a clip for editing.
 */
public interface ClipEditorHost {
}
