package app.filepicker

/** The host of a SliderFragment: takes the number typed on the slider's pad. */
interface RotationListener
