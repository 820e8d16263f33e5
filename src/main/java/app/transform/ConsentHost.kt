package app.transform

/** The host of PointCoordinateFragment: the rotation matrix screen that takes the rotated item. */
interface ConsentHost
