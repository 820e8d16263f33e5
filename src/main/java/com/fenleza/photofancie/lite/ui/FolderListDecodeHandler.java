/*
 * Runs on the looper it is given. For what 0, it resolves the camera uri off the main thread and
 * adds the first path to the selection; then, on the UI thread, it closes the dialog and refreshes
 * the selected-images bar. Every other value of what hides the banner on the UI thread.
 */
package com.fenleza.photofancie.lite.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.fenleza.common.util.MediaUtils;

import java.util.ArrayList;

/**
 * The folder list's work off the main thread: 0 picks the picture the camera took (its uri in
 * obj); 1, after the upgrade, takes the banner away.
 */
final class FolderListDecodeHandler extends Handler {
    private final ImageFolderListActivity activity;

    FolderListDecodeHandler(ImageFolderListActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            ArrayList<String> paths = MediaUtils.getFilePaths(activity, (Uri) msg.obj);
            if (!paths.isEmpty()) {
                // When no path is found, nothing is added, but the dialog below is still
                // dismissed.
                activity.liteManager.addSelectedPhoto(paths.get(0));
            }
            activity.runOnUiThread(() -> {
                activity.dismissDialog();
                // The bar may not exist yet, so it is refreshed only when set.
                if (activity.selectedImagesBar != null) {
                    activity.selectedImagesBar.refresh();
                }
            });
        } else {
            activity.runOnUiThread(() -> hideAd(activity.adView));
        }
    }

    /**
     * Null-safe: with no ad view, nothing happens.
     */
    static void hideAd(View adView) {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }
}
