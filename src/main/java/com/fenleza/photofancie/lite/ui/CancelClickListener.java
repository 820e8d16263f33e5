package com.fenleza.photofancie.lite.ui;

import android.view.View;

/** Cancel of the background colour picker: asks, then goes back to the menus without the colour. */
final class CancelClickListener implements View.OnClickListener {
    private final FrameBkgSelectionActivity activity;

    CancelClickListener(FrameBkgSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getColorDialog().show((dialog, which) -> activity.showMenusPage());
    }
}
