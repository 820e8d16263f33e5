package com.fenleza.common.utils;

import android.content.Context;

import com.fenleza.photofancie.lite.R;

public final class FolderDialogHelper {
    private FolderDialogHelper() {
    }

    /** Asks whether to take a picture of the album as the background. */
    public static CommonDialog create(Context context) {
        return new CommonDialog(context, R.string.album, R.string.dialog_message__bkg_from_album);
    }
}
