package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** The camera icon of the folder list: takes a picture into the folder list's camera file. */
final class CameraIconClickListener implements View.OnClickListener {
    private final ImageFolderListActivity activity;

    CameraIconClickListener(ImageFolderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.createCameraFile();
        BkgCameraTool.startCamera(activity, activity.getCameraFile());
    }
}
