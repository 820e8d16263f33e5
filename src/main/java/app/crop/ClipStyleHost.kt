package app.crop

/** The host of ClipStyleDialogFragment: the screen that offers the clip styles. */
interface ClipStyleHost
