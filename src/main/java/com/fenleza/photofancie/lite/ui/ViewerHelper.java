/*
 * Opens a saved picture in another app through a content URI. The same URI helper is also used by
 * ShareHelper.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Opens a saved picture in the viewer app. */
final class ViewerHelper {
    private final ImageViewerActivity activity;

    ViewerHelper(ImageViewerActivity activity) {
        this.activity = activity;
    }

    static Uri uriOf(Context context, File file) {
        // The authority is the package name plus .fileprovider; for example, package a.b gives
        // a.b.fileprovider. FileProvider throws IllegalArgumentException if this does not match a
        // declared provider, or if the file lies outside its paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    void view(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uriOf(activity, file), "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can view images, the error is only logged and the viewer stays open.
            e.printStackTrace();
        }
    }
}
