/*
 * Same word as StickerEditIcon, but in a different fixed colour.
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class StickerIcon extends PlainIconDrawable {
    public StickerIcon() {
        super(0xFF6A1B9A, "Sticker");
    }
}
