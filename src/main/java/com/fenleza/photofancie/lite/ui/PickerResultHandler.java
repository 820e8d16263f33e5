/*
 * Runs on the main looper, so the grid and the progress dialog are only touched on the UI thread.
 * Each message, whatever its code, shows the files the worker last stored in the shared state.
 */
package com.fenleza.photofancie.lite.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Shows in the grid, on the main thread, the pictures the picker's worker read. */
final class PickerResultHandler extends Handler {
    private final ImagePickerActivity activity;

    PickerResultHandler(ImagePickerActivity activity) {
        // The main looper is used, not the worker's, because views may only change on the UI
        // thread.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The adapter is built once, on the first result, and its loader is kept on the activity;
        // later results only replace its files.
        if (activity.imageAdapter == null) {
            activity.imageAdapter = new ImageGridAdapter(activity, activity.imageGrid, activity.columnWidth);
            activity.thumbnailLoader = activity.imageAdapter.loader;
            activity.imageGrid.setAdapter(activity.imageAdapter);
        }
        activity.imageAdapter.setFiles(activity.getSharedState().files);
        // The dialog closes only after the files are in the adapter.
        activity.dismissDialog();
    }
}
