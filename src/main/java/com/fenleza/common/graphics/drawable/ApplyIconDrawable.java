/*
 * A PlainIconDrawable in one fixed colour, labelled "Apply".
 */
package com.fenleza.common.graphics.drawable;

public class ApplyIconDrawable extends PlainIconDrawable {
    public ApplyIconDrawable() {
        super(0xFF2E7D32, "Apply");
    }
}
