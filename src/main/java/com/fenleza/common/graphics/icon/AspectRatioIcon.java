/*
 * Same word as RatioIconDrawable, but in a different fixed colour.
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class AspectRatioIcon extends PlainIconDrawable {
    public AspectRatioIcon() {
        super(0xFFEF6C00, "Ratio");
    }
}
