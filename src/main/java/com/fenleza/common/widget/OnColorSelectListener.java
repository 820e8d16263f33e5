/*
 * Hears the chosen colour as one packed colour int.
 */
package com.fenleza.common.widget;

public interface OnColorSelectListener {
    void onColorSelected(int color);
}
