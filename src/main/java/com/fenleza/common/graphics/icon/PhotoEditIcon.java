/*
 * A PlainIconDrawable from the drawable package, in one colour, labelled "Photo".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class PhotoEditIcon extends PlainIconDrawable {
    public PhotoEditIcon() {
        super(0xFFEF6C00, "Photo");
    }
}
