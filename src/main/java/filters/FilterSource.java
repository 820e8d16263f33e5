package filters;

/**
 * Maps a parameter id of the filter, spacing and alignment options to its mode; -1 for an unmapped id.
 */
public interface FilterSource {
    int getFilterMode(int paramId);

    int getSpacingMode(int paramId);

    int getAlignMode(int paramId);
}
