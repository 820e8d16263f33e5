/*
 * Offers a saved picture to other apps through the system chooser.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Intent;

import com.fenleza.photofancie.lite.R;

import java.io.File;

/** Hands a saved picture to another app. */
final class ShareHelper {
    private final ImageViewerActivity activity;

    ShareHelper(ImageViewerActivity activity) {
        this.activity = activity;
    }

    void share(File file) {
        // The file goes as a content URI from ViewerHelper.uriOf with a read grant, so the
        // receiving app can open it without file access of its own.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, ViewerHelper.uriOf(activity, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}
