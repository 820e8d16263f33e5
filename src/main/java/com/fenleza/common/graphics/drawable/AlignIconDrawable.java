/*
 * Labels the square with WORDS[align]; an align outside 0 to 2 throws
 * ArrayIndexOutOfBoundsException.
 */
package com.fenleza.common.graphics.drawable;

/** Text alignment 0 left, 1 centre, 2 right. */
public class AlignIconDrawable extends PlainIconDrawable {
    static final String[] WORDS = {"Left", "Center", "Right"};

    public AlignIconDrawable(int align) {
        super(0xFF6A1B9A, WORDS[align]);
    }
}
