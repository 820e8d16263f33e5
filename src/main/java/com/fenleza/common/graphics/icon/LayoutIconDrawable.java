/*
 * A PlainIconDrawable from the drawable package, in one colour, labelled "Layouts".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class LayoutIconDrawable extends PlainIconDrawable {
    public LayoutIconDrawable() {
        super(0xFF00838F, "Layouts");
    }
}
