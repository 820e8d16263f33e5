/*
 * Click handler that makes the frame background activity's camera tool capture, whichever view was
 * clicked.
 */
package com.fenleza.photofancie.lite.ui;

import android.view.View;

final class CameraClickListener implements View.OnClickListener {
    private final FrameBkgSelectionActivity activity;

    CameraClickListener(FrameBkgSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bkgCameraTool.capture();
    }
}
