package app.ar.actionbar

/** The host of the template editor that acts on the tapped template. */
interface ClipActionListener
