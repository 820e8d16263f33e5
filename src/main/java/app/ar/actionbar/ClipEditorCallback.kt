package app.ar.actionbar

/** The host of ImageTilesFragment that is told when the tiles are closed. */
interface ClipEditorCallback
