/*
 * A PlainIconDrawable in one fixed colour, labelled "<".
 */
package com.fenleza.common.graphics.drawable;

public class NavIconDrawable extends PlainIconDrawable {
    public NavIconDrawable() {
        super(0xFF607D8B, "<");
    }
}
