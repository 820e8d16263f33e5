package app.sliders;

import app.colorbar.SeekBarListener;

/**
 * Supplies the slider bar of the picture bounds: for each slider index its current value, its
 * upper limit and the listener that applies a new value.
 */
public interface BoundsSource {
    int getDefaultValue(int index);

    SeekBarListener getSeekBarListener(int index);

    int getLimit(int index);
}
