package com.fenleza.photofancie.lite.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The picker's work off the main thread: 0 reads the folder's pictures, newest first, for the
 * result handler to show; 11, after the upgrade, takes the banner away.
 */
final class PickerWorkHandler extends Handler {
    private final ImagePickerActivity activity;

    PickerWorkHandler(ImagePickerActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.getSharedState().files = ImageFiles.newestFirst(activity.folder);
            activity.getResultHandler().sendEmptyMessage(0);
        } else {
            activity.runOnUiThread(() -> FolderListDecodeHandler.hideAd(activity.adView));
        }
    }
}
