/*
 * A PlainIconDrawable in one fixed colour, labelled "Menus".
 */
package com.fenleza.common.graphics.drawable;

public class GridIconDrawable extends PlainIconDrawable {
    public GridIconDrawable() {
        super(0xFF00838F, "Menus");
    }
}
