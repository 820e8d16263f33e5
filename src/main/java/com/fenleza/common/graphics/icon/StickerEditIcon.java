/*
 * Same word as StickerIcon, but in a different fixed colour.
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class StickerEditIcon extends PlainIconDrawable {
    public StickerEditIcon() {
        super(0xFFEF6C00, "Sticker");
    }
}
