/*
 * A PlainIconDrawable in one fixed colour, labelled "Color".
 */
package com.fenleza.common.graphics.drawable;

public class ColorPickerIconDrawable extends PlainIconDrawable {
    public ColorPickerIconDrawable(float scaledDensity) {
        super(0xFF1565C0, "Color");
    }
}
