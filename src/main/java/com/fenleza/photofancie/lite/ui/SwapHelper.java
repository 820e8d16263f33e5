package com.fenleza.photofancie.lite.ui;

/** Swaps two photos of the collage, then leaves swap mode. */
final class SwapHelper {
    private final PhotoCollageActivity activity;

    SwapHelper(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    void swap(int first, int second) {
        activity.photoFancieManager.swapPhotos(first, second);
        activity.getCollageView().setPhotoMode();
        activity.hideEditPanel();
        activity.getCollageView().invalidate();
    }
}
