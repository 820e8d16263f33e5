package app.framebar;

/**
 * Marks the host of a decoration (stroked shape) bar controller as its colour source; the
 * BarController built for decorations keeps it as its itemProvider.
 */
public interface FrameColorSource {
}
