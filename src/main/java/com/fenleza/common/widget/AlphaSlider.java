package com.fenleza.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

/** A vertical strip of one colour, opaque at the top to clear at the bottom: picks the alpha. */
public class AlphaSlider extends GradientSlider {
    private AlphaChangeListener listener = null;
    private int color = Color.WHITE;

    public AlphaSlider(Context context) {
        super(context, true);
    }

    @Override
    Shader makeShader(int width, int height) {
        int opaque = color | 0xFF000000;
        return new LinearGradient(0, 0, 0, height, opaque, opaque & 0x00FFFFFF, Shader.TileMode.CLAMP);
    }

    @Override
    void onFractionChanged(float fraction) {
        if (listener != null) {
            listener.onAlphaChanged(getAlphaValue());
        }
    }

    /** Takes the colour of the strip and, from its alpha, the place of the line. */
    public void setColor(int color) {
        this.color = color;
        fraction = 1f - Color.alpha(color) / 255f;
        updateShader();
    }

    public int getAlphaValue() {
        return Math.round((1f - fraction) * 255);
    }

    public void setOnAlphaChangeListener(AlphaChangeListener listener) {
        this.listener = listener;
    }
}
