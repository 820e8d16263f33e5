package app.ar.actionbar

/** The host of ShapeClipFragment: the collage screen whose main fragment holds the clipped item. */
interface ColorListener
