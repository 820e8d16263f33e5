/*
 * Hears an alpha value, 0 clear to 255 opaque, as AlphaSlider reports it.
 */
package com.fenleza.common.widget;

public interface AlphaChangeListener {
    void onAlphaChanged(int alpha);
}
