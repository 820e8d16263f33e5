package com.fenleza.common.text;

import com.fenleza.common.style.TextBkgStyle;

/** The backgrounds a text can have: none, a rectangle, a rounded rectangle or an oval. */
public enum TextBkgType implements TextBkgStyle {
    NO_BKG,
    RECT,
    ROUND_RECT,
    OVAL;

    /** The background the grid of the text background screen starts with. */
    public static int getDefaultIndex() {
        return NO_BKG.ordinal();
    }
}
