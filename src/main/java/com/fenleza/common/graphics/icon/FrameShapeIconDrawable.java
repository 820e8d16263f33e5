/*
 * A PlainIconDrawable from the drawable package, in one colour, labelled "Shapes".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class FrameShapeIconDrawable extends PlainIconDrawable {
    public FrameShapeIconDrawable() {
        super(0xFF00838F, "Shapes");
    }
}
