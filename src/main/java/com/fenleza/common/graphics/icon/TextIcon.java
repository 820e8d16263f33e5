/*
 * Same word as TextEditIcon, but in a different fixed colour.
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class TextIcon extends PlainIconDrawable {
    public TextIcon() {
        super(0xFF6A1B9A, "Text");
    }
}
