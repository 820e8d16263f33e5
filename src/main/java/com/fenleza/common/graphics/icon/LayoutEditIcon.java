/*
 * A PlainIconDrawable from the drawable package, in one colour, labelled "Layout".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class LayoutEditIcon extends PlainIconDrawable {
    public LayoutEditIcon() {
        super(0xFFEF6C00, "Layout");
    }
}
