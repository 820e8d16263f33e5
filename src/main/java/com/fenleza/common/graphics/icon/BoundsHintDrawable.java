package com.fenleza.common.graphics.icon;

import com.fenleza.common.graphics.drawable.PlainIconDrawable;

/** Whether a text background wraps the text (on) or fills the text's bounds (off). */
public class BoundsHintDrawable extends PlainIconDrawable {
    public BoundsHintDrawable(boolean wrap) {
        super(0xFF6A1B9A, wrap ? "Wrap" : "Fill");
    }
}
