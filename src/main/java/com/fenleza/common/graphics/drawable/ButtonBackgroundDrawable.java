package com.fenleza.common.graphics.drawable;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

/** The background of a text button: dark grey, lighter while pressed. */
public class ButtonBackgroundDrawable extends StateListDrawable {
    public ButtonBackgroundDrawable() {
        addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xFF9E9E9E));
        addState(new int[0], new ColorDrawable(0xFF424242));
    }
}
