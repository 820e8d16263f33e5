package app.ar.actionbar

/** The host of FreeClipFragment: the collage screen whose main fragment holds the clipped item. */
interface CollageHost
