/*
 * A PlainIconDrawable in one fixed colour, labelled "Back".
 */
package com.fenleza.common.graphics.drawable;

public class BackIconDrawable extends PlainIconDrawable {
    public BackIconDrawable() {
        super(0xFF607D8B, "Back");
    }
}
