package app.label;

/**
 * Names the seek bar that sets the selected overlay item's transparency.
 */
public interface LabelSource {
    /** The id the transparency seek bar is shown and checked under. */
    int getTransparencyId();
}
