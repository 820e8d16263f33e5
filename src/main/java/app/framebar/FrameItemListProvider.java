package app.framebar;

/**
 * Marks the host of a decoration (stroked shape) bar controller as its item list provider; the
 * BarController built for decorations keeps it as its setsProvider.
 */
public interface FrameItemListProvider {
}
