/*
 * A PlainIconDrawable in one fixed colour, labelled "OK".
 */
package com.fenleza.common.graphics.drawable;

public class OkIconDrawable extends PlainIconDrawable {
    public OkIconDrawable() {
        super(0xFF2E7D32, "OK");
    }
}
