/*
 * A PlainIconDrawable in one fixed colour, labelled "Fancie".
 */
package com.fenleza.common.graphics.drawable;

public class ButtonIconDrawable extends PlainIconDrawable {
    public ButtonIconDrawable() {
        super(0xFF00838F, "Fancie");
    }
}
