package com.fenleza.photofancie.lite.ui;

/** Taps on the collage's photos: one selects it for editing; in swap mode a second swaps the two. */
public final class CollageEventListener {
    private final PhotoCollageActivity activity;

    CollageEventListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    public void onPhotoTapped(int index) {
        activity.onPhotoSelected();
    }

    public void onSwapTarget(int selected, int other) {
        activity.getSwapHelper().swap(selected, other);
    }
}
