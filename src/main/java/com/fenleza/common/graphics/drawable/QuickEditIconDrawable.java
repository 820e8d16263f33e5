/*
 * A PlainIconDrawable in one fixed colour, labelled "Quick".
 */
package com.fenleza.common.graphics.drawable;

public class QuickEditIconDrawable extends PlainIconDrawable {
    public QuickEditIconDrawable() {
        super(0xFFEF6C00, "Quick");
    }
}
