package com.fenleza.photofancie.lite.ui;

/** The collage's aspect from the drag panel's slider: 0 square to 100 twice as wide. */
final class LayoutHelper {
    private final PhotoCollageActivity activity;

    LayoutHelper(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    void applyAspect(int index) {
        activity.onAspectSelected(index);
        activity.getCollageView().invalidate();
    }
}
