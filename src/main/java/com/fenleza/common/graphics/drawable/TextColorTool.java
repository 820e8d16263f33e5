/*
 * A PlainIconDrawable in one fixed colour, labelled "Color".
 */
package com.fenleza.common.graphics.drawable;

public class TextColorTool extends PlainIconDrawable {
    public TextColorTool() {
        super(0xFF6A1B9A, "Color");
    }
}
