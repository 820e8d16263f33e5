package com.fenleza.common.widget;

/** Hears the colour the alpha, hue, saturation and value picker makes. */
public interface ColorSelectListener extends OnColorSelectListener {
}
