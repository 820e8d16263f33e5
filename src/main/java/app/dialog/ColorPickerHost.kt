package app.dialog

/** A screen part that hosts the colour picker of the photo editor. */
interface ColorPickerHost
