/*
 * Holds one text sticker's settings, fixed once constructed. A null content becomes an empty
 * string, so getContent and isEmpty never see null.
 */
package com.fenleza.common.widget;

import android.graphics.Paint;
import android.graphics.Typeface;

/** A text sticker: its words, colour, shadow, alignment and typeface. */
public class TextItem {
    private final String content;
    private final int color;
    private final TextShadowStyle shadowStyle;
    private final Paint.Align align;
    private final Typeface typeface;

    public TextItem(String content, int color, TextShadowStyle shadowStyle, Paint.Align align, Typeface typeface) {
        this.content = content == null ? "" : content;
        this.color = color;
        // The shadow style, alignment and typeface are kept as given, null included.
        this.shadowStyle = shadowStyle;
        this.align = align;
        this.typeface = typeface;
    }

    /** Blank text counts as none. */
    public boolean isEmpty() {
        // Text of only spaces also counts as empty, though getContent still returns it as it is.
        return content.trim().isEmpty();
    }

    public String getContent() {
        return content;
    }

    public int getColor() {
        return color;
    }

    public TextShadowStyle getShadowStyle() {
        return shadowStyle;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
