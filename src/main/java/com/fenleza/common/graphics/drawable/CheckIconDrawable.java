/*
 * A PlainIconDrawable in one fixed colour, labelled "Done".
 */
package com.fenleza.common.graphics.drawable;

public class CheckIconDrawable extends PlainIconDrawable {
    public CheckIconDrawable() {
        super(0xFF2E7D32, "Done");
    }
}
