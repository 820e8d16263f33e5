/*
 * A PlainIconDrawable in one fixed colour, labelled "Photos".
 */
package com.fenleza.common.graphics.drawable;

public class ScaledButtonIconDrawable extends PlainIconDrawable {
    public ScaledButtonIconDrawable() {
        super(0xFF00838F, "Photos");
    }
}
