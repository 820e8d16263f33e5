package app.transform

/** The host of Transform2DFragment: the rotation matrix screen. */
interface TransformHost
