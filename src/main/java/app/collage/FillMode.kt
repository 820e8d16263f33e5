package app.collage

/** The host of CollageDialogFragment that is told of the dialog's choices. */
interface FillMode
