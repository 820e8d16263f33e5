/*
 * Converts an integer setting into a float output by a per-mode linear map: output = value * scale
 * + initial. The mode picks both the slope and the intercept. The constructor fixes the slope and
 * seeds output with the intercept, and setValue recomputes output on each change.
 */
package app.colorfilter;

/**
 * Maps an integer value linearly onto a float output, starting from a per-mode initial value.
 */
public final class ChannelCurve {
    public final int mode;
    public int value;
    public final float scale;
    public float output;

    public ChannelCurve(int mode) {
        this.mode = mode;
        float scaleNumerator;
        switch (this.mode) {
            case 0:
                scaleNumerator = 128.0F;
                break;
            case 1:
            case 2:
            default:
                scaleNumerator = 1.0F;
                break;
        }
        int divisor;
        switch (this.mode) {
            case 0:
                divisor = 32;
                break;
            case 1:
                divisor = 20;
                break;
            case 2:
            default:
                divisor = 10;
                break;
        }
        // Mode 0 gives 128 / 32 = 4.0, mode 1 gives 1 / 20 = 0.05, and mode 2 or any other value
        // gives 1 / 10 = 0.1.
        this.scale = scaleNumerator / (float) divisor;
        this.output = initialValue();
    }

    public final float initialValue() {
        float initial;
        switch (this.mode) {
            case 0:
                initial = 0.0F;
                break;
            case 1:
                initial = 0.0F;
                break;
            case 2:
            default:
                initial = 1.0F;
        }

        return initial;
    }

    public final void setValue(int v) {
        this.value = v;
        float base = initialValue();
        // For example, mode 2 with v = 5 gives 5 * 0.1 + 1 = 1.5, and v = 0 yields just the
        // initial value.
        this.output = (float) v * this.scale + base;
    }
}
