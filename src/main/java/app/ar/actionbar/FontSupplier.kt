package app.ar.actionbar

/** The host of ImagePickerFragment that is told which button was tapped. */
interface FontSupplier
