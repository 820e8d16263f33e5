package app.ar.actionbar

/** The host of ImageTilesFragment that holds the source and result bitmaps shown. */
interface PickerState
