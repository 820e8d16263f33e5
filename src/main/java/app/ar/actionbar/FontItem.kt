package app.ar.actionbar

/** The host of ImagePickerFragment that supplies the preview bitmap. */
interface FontItem
