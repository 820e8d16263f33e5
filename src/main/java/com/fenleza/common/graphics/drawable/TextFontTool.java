/*
 * A PlainIconDrawable in one fixed colour, labelled "Font".
 */
package com.fenleza.common.graphics.drawable;

public class TextFontTool extends PlainIconDrawable {
    public TextFontTool() {
        super(0xFF6A1B9A, "Font");
    }
}
