package itemlists;

/**
 * Maps a parameter or mode id of the item style options to a style, font or alignment; -1 for an unmapped id.
 */
public interface ItemStyleSource {
    int getStyleMode(int paramId);

    int getFontMode(int paramId);

    int getFontIndex(int modeId);

    int getAlignIndex(int modeId);
}
