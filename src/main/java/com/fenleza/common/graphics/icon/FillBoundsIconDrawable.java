/*
 * A PlainIconDrawable from the drawable package, in one colour, labelled "Fill".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class FillBoundsIconDrawable extends PlainIconDrawable {
    public FillBoundsIconDrawable() {
        super(0xFF6A1B9A, "Fill");
    }
}
