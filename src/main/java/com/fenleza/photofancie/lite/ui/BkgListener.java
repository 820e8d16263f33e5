package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** The background button: the background editor, with its tab. */
final class BkgListener implements View.OnClickListener {
    private final PhotoCollageActivity activity;

    BkgListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showBkgPanel(true);
    }
}
