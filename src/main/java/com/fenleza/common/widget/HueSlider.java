/*
 * Moving the line reports the hue in degrees to a PaintStyle listener, while setHue only places
 * the line and reports nothing.
 */
package com.fenleza.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import app.picker.PaintStyle;

/** A horizontal hue strip, 0 at the left to 360 at the right. */
public class HueSlider extends GradientSlider {
    private PaintStyle listener = null;

    public HueSlider(Context context) {
        super(context, false);
    }

    @Override
    Shader makeShader(int width, int height) {
        // Seven stops at 0, 60 up to 360 degrees, evenly spaced, so red shows at both ends.
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        return new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP);
    }

    @Override
    void onFractionChanged(float fraction) {
        if (listener != null) {
            listener.onHueChanged(getHue());
        }
    }

    public float getHue() {
        // Fraction 0.5 gives hue 180.
        return fraction * 360f;
    }

    public void setHue(float hue) {
        // A hue of 420 is clamped to the right end, not wrapped around.
        fraction = Math.max(0f, Math.min(1f, hue / 360f));
        invalidate();
    }

    public void setOnHueChangeListener(PaintStyle listener) {
        this.listener = listener;
    }
}
