/*
 * Every message is handled the same way, whatever its code. The folder is listed, newest first, on
 * this handler's own looper thread. Then the array is handed to the UI thread, where the grid is
 * filled and the dialog closed.
 */
package com.fenleza.photofancie.lite.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

/** Reads the viewer's folder off the main thread (message 0), newest pictures first, and shows them. */
final class QueryHandler extends Handler {
    private final ImageViewerActivity activity;

    QueryHandler(ImageViewerActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // This is the slow file read, kept off the UI thread; only the finished array crosses
        // over.
        File[] files = ImageFiles.newestFirst(new File(activity.folderPath));
        activity.runOnUiThread(() -> {
            activity.imageFiles = files;
            // The grid gets its adapter only on the first result; after that, each result just
            // replaces the adapter's files.
            if (activity.gridAdapter == null) {
                activity.gridAdapter = activity.imageAdapter;
                activity.imageGrid.setAdapter(activity.gridAdapter);
            }
            activity.imageAdapter.setFiles(files);
            activity.dismissDialog();
        });
    }
}
