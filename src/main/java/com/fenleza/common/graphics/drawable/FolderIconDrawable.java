/*
 * A PlainIconDrawable in one fixed colour, labelled "Album".
 */
package com.fenleza.common.graphics.drawable;

public class FolderIconDrawable extends PlainIconDrawable {
    public FolderIconDrawable(float scaledDensity) {
        super(0xFF1565C0, "Album");
    }
}
