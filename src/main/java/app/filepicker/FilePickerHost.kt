package app.filepicker

/** The document picker screen that hosts the file browser. */
interface FilePickerHost
