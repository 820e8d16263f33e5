package com.fenleza.photofancie.lite.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/** Reads the viewer's folder off the main thread (message 0), newest pictures first, and shows them. */
final class QueryHandler extends Handler {
    private final ImageViewerActivity activity;

    QueryHandler(ImageViewerActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        File[] found = new File(activity.folderPath).listFiles(ImageFiles::isImage);
        File[] files = found == null ? new File[0] : found;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        activity.runOnUiThread(() -> {
            activity.imageFiles = files;
            if (activity.gridAdapter == null) {
                activity.gridAdapter = activity.imageAdapter;
                activity.imageGrid.setAdapter(activity.gridAdapter);
            }
            activity.imageAdapter.setFiles(files);
            activity.dismissDialog();
        });
    }
}
