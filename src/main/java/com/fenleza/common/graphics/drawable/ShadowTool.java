/*
 * A PlainIconDrawable in one fixed colour, labelled "Shadow".
 */
package com.fenleza.common.graphics.drawable;

public class ShadowTool extends PlainIconDrawable {
    public ShadowTool() {
        super(0xFF6A1B9A, "Shadow");
    }
}
