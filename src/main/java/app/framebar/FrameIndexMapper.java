package app.framebar;

/**
 * Marks the host of a decoration (stroked shape) bar controller as its index mapper; the
 * BarController built for decorations keeps it as its indexMapper.
 */
public interface FrameIndexMapper {
}
