/*
 * A PlainIconDrawable from the drawable package, in one colour, labelled "Info".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class ButtonIconDrawable extends PlainIconDrawable {
    public ButtonIconDrawable() {
        super(0xFF00838F, "Info");
    }
}
