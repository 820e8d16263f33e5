/*
 * A PlainIconDrawable labelled "Camera"; both constructors give the same colour and word.
 */
package com.fenleza.common.graphics.drawable;

public class CameraIconDrawable extends PlainIconDrawable {
    public CameraIconDrawable() {
        super(0xFF1565C0, "Camera");
    }

    public CameraIconDrawable(float scaledDensity) {
        this();
    }
}
