package com.fenleza.common.util;

import android.content.Context;

/** The dialog helper the collage screen keeps for its colour and photo-source choices. */
public class DialogHelper extends ActivityHelper {
    public DialogHelper(Context context) {
        super(context);
    }
}
