/*
 * Same word as TextIcon, but in a different fixed colour.
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class TextEditIcon extends PlainIconDrawable {
    public TextEditIcon() {
        super(0xFFEF6C00, "Text");
    }
}
