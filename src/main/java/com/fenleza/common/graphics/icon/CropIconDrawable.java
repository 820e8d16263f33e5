/*
 * A PlainIconDrawable from the drawable package, in one colour, labelled "Crop".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class CropIconDrawable extends PlainIconDrawable {
    public CropIconDrawable() {
        super(0xFF00838F, "Crop");
    }
}
