package com.fenleza.common.graphics.drawable;

/** A check mark by level: 0 checked (green "On"), 1 unchecked (grey "Off"). */
public class CheckStateDrawable extends PlainIconDrawable {
    public CheckStateDrawable() {
        super(0xFF2E7D32, "On");
    }

    @Override
    protected boolean onLevelChange(int level) {
        setColor(level == 0 ? 0xFF2E7D32 : 0xFF757575);
        setWord(level == 0 ? "On" : "Off");
        return true;
    }
}
