package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** Picks a picture of the album (request 203) to put in place of the selected photo. */
final class PhotoListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    PhotoListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSelectionPanel().show();
    }
}
