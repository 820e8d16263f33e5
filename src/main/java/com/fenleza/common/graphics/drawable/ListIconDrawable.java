/*
 * A PlainIconDrawable in one fixed colour, labelled "Items".
 */
package com.fenleza.common.graphics.drawable;

public class ListIconDrawable extends PlainIconDrawable {
    public ListIconDrawable() {
        super(0xFF00838F, "Items");
    }
}
