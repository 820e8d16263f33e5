/*
 * Turns a save message's code into a call on the collage activity. It runs on the main looper, so
 * the activity's views may be touched from there. Two of the codes carry the File in obj; the
 * out-of-memory code carries nothing.
 */
package com.fenleza.photofancie.lite.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

/** Tells the collage, on the main thread, how a save went (its MESSAGE_* codes). */
final class ResultHandler extends Handler {
    private final PhotoCollageActivity activity;

    ResultHandler(PhotoCollageActivity activity) {
        // The main looper lets a worker thread post the results here safely for the UI.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case PhotoCollageActivity.MESSAGE_SAVE_COMPLETED:
                // For both file codes, msg.obj must hold a File.
                activity.onImageSaved(((File) msg.obj).getPath());
                break;
            case PhotoCollageActivity.MESSAGE_HANDLE_SELECTED_FILES:
                activity.onOutputFileReady((File) msg.obj);
                break;
            case PhotoCollageActivity.MESSAGE_OUT_OF_MEMORY_ON_SAVE:
                activity.onOutOfMemory();
                break;
            // Any code not listed above counts as a failed save, including codes that are not
            // known here.
            default:
                activity.onSaveFailed();
                break;
        }
    }
}
