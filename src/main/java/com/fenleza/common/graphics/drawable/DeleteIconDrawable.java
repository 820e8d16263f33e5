/*
 * A PlainIconDrawable in one fixed colour, labelled "Delete".
 */
package com.fenleza.common.graphics.drawable;

public class DeleteIconDrawable extends PlainIconDrawable {
    public DeleteIconDrawable() {
        super(0xFFC62828, "Delete");
    }
}
