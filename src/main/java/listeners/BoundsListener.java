package listeners;

/**
 * A background view that builds its tile image for a given tile size and color index.
 */
public interface BoundsListener {
    void setTileImgBkgSize(int width, int height);
}
