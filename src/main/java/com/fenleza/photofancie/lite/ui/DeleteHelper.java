/*
 * Files are deleted one at a time. Each file that is deleted gets a media-scan broadcast.
 * Afterwards a single message 0 goes to the viewer's query handler, even when some deletes failed
 * or the list was empty.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import java.io.File;
import java.util.List;

/** Deletes saved pictures, tells the media scanner, and reads the viewer's folder again. */
final class DeleteHelper {
    private final ImageViewerActivity activity;

    DeleteHelper(ImageViewerActivity activity) {
        this.activity = activity;
    }

    void delete(List<File> files) {
        for (File file : files) {
            // When delete returns false, that file gets no broadcast and no error is reported.
            if (file.delete()) {
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        }
        // The message is obtained with the query handler as its target and what set to 0.
        activity.getQueryHandler().sendMessage(Message.obtain(activity.getQueryHandler(), 0));
    }
}
