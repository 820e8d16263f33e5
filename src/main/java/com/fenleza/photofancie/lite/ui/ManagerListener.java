package com.fenleza.photofancie.lite.ui;

/** Hears from the collage screen's manager when the photos are decoded. */
public final class ManagerListener {
    private final PhotoCollageActivity activity;

    ManagerListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    public void onPhotosReady() {
        activity.onManagerReady();
    }
}
