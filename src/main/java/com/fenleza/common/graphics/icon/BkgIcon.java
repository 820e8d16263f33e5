/*
 * A PlainIconDrawable in one fixed colour, labelled "Bkg".
 */
package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

public class BkgIcon extends PlainIconDrawable {
    public BkgIcon() {
        super(0xFFEF6C00, "Bkg");
    }
}
