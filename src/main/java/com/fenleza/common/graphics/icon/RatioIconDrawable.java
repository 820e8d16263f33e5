/*
 * Same word as AspectRatioIcon, but in a different fixed colour.
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class RatioIconDrawable extends PlainIconDrawable {
    public RatioIconDrawable() {
        super(0xFF6A1B9A, "Ratio");
    }
}
