package app.colorfilter;

import filters.FilterSettings;
import lazy.LazyValue;

import java.util.Arrays;

/**
 * Computes a 4x5 color matrix from three channel curves.
 */
public final class ColorMatrix2 {
    public final ChannelCurve saturationCurve;
    public final ChannelCurve contrastCurve;
    public final ChannelCurve brightnessCurve;

    public final LazyValue filter;

    /**
     * Row-major 4x5 matrix. Indices 0, 6, 12 and 18 are the diagonal, and 4, 9 and 14 are the RGB
     * offset column.
     */
    public final float[] matrix;

    {
        FilterSettings filterSettings = new FilterSettings(19);
        this.filter = new LazyValue(filterSettings);
        this.saturationCurve = new ChannelCurve(2);
        this.contrastCurve = new ChannelCurve(1);
        this.brightnessCurve = new ChannelCurve(0);
        this.matrix = new float[20];
    }

    /**
     * Writes the identity directly. This equals what computeMatrix gives with every curve at zero:
     * saturation 1, contrast scale 1, offset 0.
     */
    public  final void reset() {
        saturationCurve.setValue(0);
        contrastCurve.setValue(0);
        brightnessCurve.setValue(0);
        float[] mat = this.matrix;
        Arrays.fill(mat, 0.0F);
        mat[18] = 1.0F;
        mat[12] = 1.0F;
        mat[6] = 1.0F;
        mat[0] = 1.0F;
    }

    public  final void update(int saturation, int contrast, int brightness) {
        saturationCurve.setValue(saturation);
        contrastCurve.setValue(contrast);
        brightnessCurve.setValue(brightness);
        computeMatrix();
    }

    public  final void computeMatrix() {
        float[] mat = this.matrix;
        // Start from the identity matrix.
        Arrays.fill(mat, 0.0F);
        mat[18] = 1.0F;
        mat[12] = 1.0F;
        mat[6] = 1.0F;
        mat[0] = 1.0F;

        float contrastScale = contrastCurve.output + 1.0f;
        // For example, contrast 10 gives a scale of 1.5, so (1 - 1.5) * 127.5 = -63.75, plus the
        // brightness output of 4 per unit of brightness.
        float offset = ((1.0f - contrastScale) * 127.5f) + brightnessCurve.output;

        if (offset > 255.0f) {
            offset = 255.0f;
        }
        if (offset < -255.0f) {
            offset = -255.0f;
        }
        // Mix each channel with the luminance weights.
        float saturation = saturationCurve.output;
        // The weights 0.213 + 0.715 + 0.072 sum to 1, so each RGB row sums to contrastScale. At
        // saturation 1 every off-diagonal term is zero.
        float inv = 1.0f - saturation;
        float amount = 0.213f * inv;
        float amount2 = 0.715f * inv;
        float amount3 = inv * 0.072f;

        mat[0] = (amount + saturation) * contrastScale;
        mat[6] = (amount2 + saturation) * contrastScale;
        mat[12] = (saturation + amount3) * contrastScale;
        mat[5] = mat[10] = (amount * contrastScale);
        mat[1] = mat[11] = (amount2 * contrastScale);
        mat[2] = mat[7] = (amount3 * contrastScale);
        // The offset goes to R, G and B only; the alpha row stays at identity.
        mat[14] = offset;
        mat[9] = offset;
        mat[4] = offset;
    }
}
