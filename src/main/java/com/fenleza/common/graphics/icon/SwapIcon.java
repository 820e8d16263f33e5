/*
 * A PlainIconDrawable in one fixed colour, labelled "Swap".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class SwapIcon extends PlainIconDrawable {
    public SwapIcon() {
        super(0xFFEF6C00, "Swap");
    }
}
