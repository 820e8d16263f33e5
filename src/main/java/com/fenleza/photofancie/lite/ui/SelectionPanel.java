/*
 * Offers a list of two sources. Choosing the album starts the system picker under request 203.
 * Choosing anything else goes to the camera.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Context;
import android.content.Intent;

import com.fenleza.photofancie.lite.R;

/** Where a picture for the selected photo comes from: the album (request 203) or the camera (204). */
final class SelectionPanel {
    private final PhotoCollageActivity activity;
    private final Context context;

    SelectionPanel(PhotoCollageActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    void show() {
        // The order here fixes which: 0 is the album and 1 is the camera.
        String[] sources = {context.getString(R.string.album), context.getString(R.string.camera)};
        activity.getMediaDialog().showList(null, sources, (dialog, which) -> {
            if (which == 0) {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"),
                        PhotoCollageActivity.INTENT_REQ_CODE_LOAD_FROM_GALLERY);
            } else {
                // The camera file must exist before startCamera reads it through getCameraFile.
                activity.initCameraFile();
                BkgCameraTool.startCamera(activity, activity.getCameraFile());
            }
        });
    }

    /**
     * Closes the source list if it is still open, for example when the screen goes away.
     */
    void release() {
        activity.getMediaDialog().dismiss();
    }
}
