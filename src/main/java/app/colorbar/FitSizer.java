/*
 * Fits the largest size with ratio ratioFc (width over height) inside width by height, or width by
 * fullHeight when resizeFc is true.
 */
package app.colorbar;

import app.tiling.MathUtil;

public final class FitSizer {
    public int width;
    public int height;
    public int fullHeight;

    public final IntSize computeFitSize(float ratioFc, boolean resizeFc) {
        int layers = height;
        if (resizeFc) {
            layers = fullHeight;
        }
        int canvasWidth = width;
        // Example: width 1000, height 500, ratio 1.5. The aspect is 2.0, which is above 1.5, so
        // the width becomes round(500 × 1.5) = 750 and the result is 750×500.
        float aspectRatio = (1.0f * canvasWidth) / layers;
        if (aspectRatio > ratioFc) {
            canvasWidth = MathUtil.roundToInt(layers * ratioFc);
        } else {
            layers = MathUtil.roundToInt(canvasWidth / ratioFc);
        }
        return new IntSize(canvasWidth, layers);
    }
}
