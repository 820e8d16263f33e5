package app.collage

/** The host of CollageDialogFragment that keeps its adapter and item listener. */
interface ClipEditorState
