/*
 * A PlainIconDrawable in one fixed colour, labelled "+Font".
 */
package com.fenleza.common.graphics.drawable;

public class AddFontIconDrawable extends PlainIconDrawable {
    public AddFontIconDrawable() {
        super(0xFF1565C0, "+Font");
    }
}
