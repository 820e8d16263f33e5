package com.fenleza.common.utils;

import android.content.Context;

import com.fenleza.photofancie.lite.R;

public final class ColorDialogHelper {
    private ColorDialogHelper() {
    }

    /** Asks whether to leave the colour picker without taking its colour. */
    public static CommonDialog create(Context context) {
        return new CommonDialog(context, R.string.color_selection, R.string.dialog_message__discard_color);
    }
}
