package app.filepicker

/** A host that owns the non-UI thread handler the selected images bar posts its changes to. */
interface NonUiHost
