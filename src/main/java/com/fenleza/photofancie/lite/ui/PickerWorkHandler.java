package com.fenleza.photofancie.lite.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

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
            File[] found = activity.folder.listFiles(ImageFiles::isImage);
            File[] files = found == null ? new File[0] : found;
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            activity.getSharedState().files = files;
            activity.getResultHandler().sendEmptyMessage(0);
        } else {
            activity.runOnUiThread(() -> FolderListDecodeHandler.hideAd(activity.adView));
        }
    }
}
