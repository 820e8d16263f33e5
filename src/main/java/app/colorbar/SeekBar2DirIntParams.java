package app.colorbar;

/**
 * The range of a two-direction integer seek bar: its end values and the scale of each half (the
 * value a full positive or negative swing stands for).
 */
public final class SeekBar2DirIntParams {
    public int maxValue;
    public int minValue;
    public float positiveScale;
    public float negativeScale;
}
