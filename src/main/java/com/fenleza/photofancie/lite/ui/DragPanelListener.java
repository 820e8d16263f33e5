package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** The drag panel's photo button: back to editing the selected photo. */
final class DragPanelListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    DragPanelListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPhotoSelected();
    }
}
