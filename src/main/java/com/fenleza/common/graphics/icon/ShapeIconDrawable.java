/*
 * A PlainIconDrawable from the drawable package, in one colour, labelled "Shape".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class ShapeIconDrawable extends PlainIconDrawable {
    public ShapeIconDrawable() {
        super(0xFF6A1B9A, "Shape");
    }
}
