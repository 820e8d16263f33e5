/*
 * A PlainIconDrawable in one fixed colour, labelled "Saved".
 */
package com.fenleza.common.graphics.drawable;

public class ViewerIconDrawable extends PlainIconDrawable {
    public ViewerIconDrawable() {
        super(0xFF00838F, "Saved");
    }
}
