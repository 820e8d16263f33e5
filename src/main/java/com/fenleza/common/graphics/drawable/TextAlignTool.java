package com.fenleza.common.graphics.drawable;

/** The align tab's icon, showing the alignment 0 left, 1 centre or 2 right. */
public class TextAlignTool extends AlignIconDrawable {
    public TextAlignTool(int align) {
        super(align);
    }
}
