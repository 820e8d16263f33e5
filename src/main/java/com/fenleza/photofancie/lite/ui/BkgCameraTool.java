/*
 * Launches the camera app with request code 204, asking it to write the picture to a file the
 * background screen picks first.
 */
package com.fenleza.photofancie.lite.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.fenleza.photofancie.lite.R;

import java.io.File;

/** Takes a picture with the camera app into a file, for request 204. */
final class BkgCameraTool {
    private final FrameBkgSelectionActivity activity;

    BkgCameraTool(FrameBkgSelectionActivity activity) {
        this.activity = activity;
    }

    void capture() {
        // The file must be picked before it is read back, since startCamera sends that file as the
        // output target.
        activity.pickCameraImageFile();
        startCamera(activity, activity.getCameraImageFile());
    }

    static void startCamera(Activity activity, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a file the camera app gets no output target and no write grant.
        if (file != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, ViewerHelper.uriOf(activity, file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            activity.startActivityForResult(intent, 204);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.warning_toast__fail_to_capture, Toast.LENGTH_SHORT).show();
        }
    }
}
