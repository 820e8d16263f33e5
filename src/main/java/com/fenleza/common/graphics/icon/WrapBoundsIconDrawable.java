/*
 * A PlainIconDrawable from the drawable package, in one colour, labelled "Wrap".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class WrapBoundsIconDrawable extends PlainIconDrawable {
    public WrapBoundsIconDrawable() {
        super(0xFF6A1B9A, "Wrap");
    }
}
