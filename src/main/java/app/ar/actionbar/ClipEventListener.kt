package app.ar.actionbar

/** The host of the clip template picker that takes the picked template. */
interface ClipEventListener
