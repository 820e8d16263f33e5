/*
 * A PlainIconDrawable in one fixed colour, labelled "Full".
 */
package com.fenleza.common.graphics.drawable;

public class FullFunctionsIconDrawable extends PlainIconDrawable {
    public FullFunctionsIconDrawable() {
        super(0xFFEF6C00, "Full");
    }
}
